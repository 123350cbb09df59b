package com.brilevel.components.xsd.generator;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CommandTree complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CommandTree">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}cmd"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommandTree", propOrder = {
    "cmd"
})
public class CommandTree {

    // Marked required, but JAXB leaves the field null when cmd is missing and no schema validation
    // is set. getCmd can therefore still return null.
    @XmlElement(required = true)
    protected Cmd cmd;

    /**
     * Gets the value of the cmd property.
     * 
     * @return
     *     possible object is
     *     {@link Cmd }
     *     
     */
    public Cmd getCmd() {
        return cmd;
    }

    /**
     * Sets the value of the cmd property.
     * 
     * @param value
     *     allowed object is
     *     {@link Cmd }
     *     
     */
    public void setCmd(Cmd value) {
        this.cmd = value;
    }

}
