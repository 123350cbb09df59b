package com.brilevel.components.keyrecovery.head.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * One column of a row: its name and text value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "column", propOrder = {
    "value"
})
public class Column {

    @XmlValue
    protected String value;
    @XmlAttribute
    protected String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
