package com.brilevel.components.keyrecovery.san2.generated;

import com.brilevel.components.keyrecovery.head.generated.Configdb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the configuration database binding of SAN 2.x appliances, whose configdb.xml has the
 * layout of the current version (head.generated).
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public Configdb createConfigdb() {
        return new Configdb();
    }
}
