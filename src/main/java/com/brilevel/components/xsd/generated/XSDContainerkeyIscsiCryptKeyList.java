package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XSDContainerkeyIscsiCryptKeyList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XSDContainerkeyIscsiCryptKeyList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}row" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}numRows"/>
 *         &lt;element ref="{}ProductFlags"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDContainerkeyIscsiCryptKeyList", propOrder = {
    "row",
    "numRows",
    "productFlags"
})
public class XSDContainerkeyIscsiCryptKeyList {

    // No XmlElement annotation is needed here, because with field access the element name defaults
    // to the field name "row". The field stays null until unmarshalling fills it or getRow() is
    // first called.
    protected List<XSDContainerkeyIscsiCryptKey> row;
    // numRows is held as text and is never computed from the row list. Whoever adds or removes
    // rows must set it to match.
    @XmlElement(required = true)
    protected String numRows;
    // The name attribute is needed because the XML element "ProductFlags" is capitalized and the
    // field is not.
    @XmlElement(name = "ProductFlags", required = true)
    protected XSDProductFlags productFlags;

    /**
     * Gets the value of the row property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the row property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRow().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XSDContainerkeyIscsiCryptKey }
     * 
     * 
     */
    public List<XSDContainerkeyIscsiCryptKey> getRow() {
        // Creating the list on first use means callers never get null. An empty list marshals as
        // zero row elements, which minOccurs="0" allows.
        if (row == null) {
            row = new ArrayList<XSDContainerkeyIscsiCryptKey>();
        }
        return this.row;
    }

    /**
     * Gets the value of the numRows property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumRows() {
        return numRows;
    }

    /**
     * Sets the value of the numRows property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumRows(String value) {
        this.numRows = value;
    }

    /**
     * Gets the value of the productFlags property.
     * 
     * @return
     *     possible object is
     *     {@link XSDProductFlags }
     *     
     */
    public XSDProductFlags getProductFlags() {
        return productFlags;
    }

    /**
     * Sets the value of the productFlags property.
     * 
     * @param value
     *     allowed object is
     *     {@link XSDProductFlags }
     *     
     */
    public void setProductFlags(XSDProductFlags value) {
        this.productFlags = value;
    }

}
