package com.brilevel.components.keyrecovery.san2;

import com.brilevel.components.keyrecovery.head.generated.Configdb;

/**
 * The key hierarchy of a configuration database backup of a SAN 2.x appliance, whose recovery
 * cards are Crypto2 data recovery cards. Its configuration database has the layout of the NAS 3.x
 * one, so it is read the same way.
 */
public class KeyHierarchyImpl extends com.brilevel.components.keyrecovery.nas3.KeyHierarchyImpl {

    public KeyHierarchyImpl(Configdb configdb) {
        super(configdb);
    }
}
