package com.brilevel.components.keyrecovery.head.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of the appliance's configuration database (configdb.xml of a backup): its tables and its
 * system properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configdb", propOrder = {
    "table",
    "property"
})
@XmlRootElement(name = "configdb")
public class Configdb {

    protected List<Table> table;
    protected List<Property> property;
    @XmlAttribute
    protected String product;
    @XmlAttribute
    protected String version;

    public List<Table> getTable() {
        if (table == null) {
            table = new ArrayList<Table>();
        }
        return this.table;
    }

    public List<Property> getProperty() {
        if (property == null) {
            property = new ArrayList<Property>();
        }
        return this.property;
    }

    public String getProduct() {
        return product;
    }

    public String getVersion() {
        return version;
    }
}
