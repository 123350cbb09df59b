package com.brilevel.components.xsd.generator;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArgInst complex type (the arg-inst element inside a arg: a predefined
 * parameter type instead of a dtype).
 * 
 * <pre>
 * &lt;complexType name="ArgInst">
 *   &lt;attribute name="type" type="string" use="required"/>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArgInst")
public class ArgInst {

    @XmlAttribute(required = true)
    protected String type;

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

}
