package com.brilevel.components.xsd.generator;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for Group complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Group">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="maxOccurs" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Group", propOrder = {
    "value"
})
public class Group {

    // The element text holds the group name. maxOccurs is an Integer so that an absent attribute
    // can be told apart from a given value.
    @XmlValue
    protected String value;
    @XmlAttribute
    protected Integer maxOccurs;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the maxOccurs property.
     *     
     */
    public int getMaxOccurs()
    {
    	// An absent attribute counts as 1, which is also the XML Schema default for maxOccurs. The
    	// generator writes this value into the schema unchanged.
    	if(maxOccurs == null)
    		return 1;

        return maxOccurs;
    }

    /**
     * Sets the value of the maxOccurs property.
     *     
     */
    public void setMaxOccurs(Integer value) {
        this.maxOccurs = value;
    }

}
