package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="row" type="{}XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="numRows" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="1"/>
 *         &lt;element name="ProductFlags" type="{}XSDProductFlags"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList", propOrder = { "row", "numRows", "productFlags" })
public class XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList {

    // With no XmlElement annotation the element name defaults to the field name "row". Each entry
    // becomes one row element, and an empty or null list writes none.
    protected List<XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection> row;
    // numRows is a separate string, not computed from the row list. Nothing here keeps it in step
    // with the list size; for example, three rows need "3" set by hand.
    @XmlElement(required = true)
    protected String numRows;
    // The XML element is capitalized ProductFlags while the field is productFlags.
    @XmlElement(name = "ProductFlags", required = true)
    protected XSDProductFlags productFlags;

    /**
     * Gets the value of the row property.
     * 
     */
    public List<XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection> getRow() {
        // Created on first access so callers never get null. There is no setter; rows are added
        // through the returned list.
        if (row == null) {
            row = new ArrayList<XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection>();
        }
        // The live list is returned, not a copy, so changes to it affect what is marshalled.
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
