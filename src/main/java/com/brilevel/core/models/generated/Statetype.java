package com.brilevel.core.models.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for statetype complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statetype", namespace = "http://xml.netbeans.org/schema/keyproperties", propOrder = {
    "compromised",
    "active"
})
public class Statetype {

    @XmlElement(namespace = "http://xml.netbeans.org/schema/keyproperties")
    protected String compromised;
    @XmlElement(namespace = "http://xml.netbeans.org/schema/keyproperties")
    protected String active;

    /**
     * Gets the value of the compromised property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompromised() {
        return compromised;
    }

    /**
     * Sets the value of the compromised property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompromised(String value) {
        this.compromised = value;
    }

    /**
     * Gets the value of the active property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActive() {
        return active;
    }

    /**
     * Sets the value of the active property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActive(String value) {
        this.active = value;
    }

}
