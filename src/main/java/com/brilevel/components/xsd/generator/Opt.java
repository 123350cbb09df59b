package com.brilevel.components.xsd.generator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Opt complex type (one opt of a command's action). The content is mixed: a
 * description text, or a opt-inst element naming a predefined type.
 * 
 * <pre>
 * &lt;complexType name="Opt" mixed="true">
 *   &lt;sequence>
 *     &lt;element name="opt-inst" type="OptInst" minOccurs="0"/>
 *   &lt;/sequence>
 *   &lt;attribute name="name" type="string"/>
 *   &lt;attribute name="sname" type="string"/>
 *   &lt;attribute name="dtype" type="string"/>
 *   &lt;attribute name="parser" type="string"/>
 *   &lt;attribute name="desc" type="string"/>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Opt", propOrder = {
    "content"
})
public class Opt {

    @XmlElementRef(name = "opt-inst", type = JAXBElement.class, required = false)
    @XmlMixed
    protected List<Serializable> content;
    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String sname;
    @XmlAttribute
    protected String dtype;
    @XmlAttribute
    protected String parser;
    @XmlAttribute
    protected String desc;

    /**
     * Gets the value of the content property (live list, never null). Objects of the following
     * type(s) are allowed in the list: {@link String }, {@link JAXBElement }{@code <}{@link OptInst }{@code >}
     */
    public List<Serializable> getContent() {
        if (content == null) {
            content = new ArrayList<Serializable>();
        }
        return this.content;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    /**
     * Short name, used by the generator when the option has no name.
     */
    public String getSname() {
        return sname;
    }

    public void setSname(String value) {
        this.sname = value;
    }

    public String getDtype() {
        return dtype;
    }

    public void setDtype(String value) {
        this.dtype = value;
    }

    public String getParser() {
        return parser;
    }

    public void setParser(String value) {
        this.parser = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String value) {
        this.desc = value;
    }

}
