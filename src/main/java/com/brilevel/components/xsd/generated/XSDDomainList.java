package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XSDDomainList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XSDDomainList">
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
@XmlType(name = "XSDDomainList", propOrder = {
    "row",
    "numRows",
    "productFlags"
})
public class XSDDomainList {

    // With field access and no annotation, this maps to elements named "row". The field is null
    // until unmarshalling fills it or getRow() creates it.
    protected List<XSDDomain> row;
    // numRows is plain text that is never derived from the size of the row list. It must be set
    // separately whenever rows change.
    @XmlElement(required = true)
    protected String numRows;
    // The explicit name keeps the capitalized XML element "ProductFlags" mapped to the lower-case
    // field.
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
     * {@link XSDDomain }
     * 
     * 
     */
    public List<XSDDomain> getRow() {
        // After the first call the list is never reset to null. Every later call returns the same
        // live list, and an empty list produces no row elements.
        if (row == null) {
            row = new ArrayList<XSDDomain>();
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
