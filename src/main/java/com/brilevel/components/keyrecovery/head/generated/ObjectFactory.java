package com.brilevel.components.keyrecovery.head.generated;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the configuration database binding (configdb.xml of a backup).
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public Configdb createConfigdb() {
        return new Configdb();
    }

    public Table createTable() {
        return new Table();
    }

    public Row createRow() {
        return new Row();
    }

    public Column createColumn() {
        return new Column();
    }

    public Property createProperty() {
        return new Property();
    }
}
