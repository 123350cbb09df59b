package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 				Info of selected FC pools
 * 
 * <p>Java class for XSDFcPoolCollectionItemCollectionList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XSDFcPoolCollectionItemCollectionList"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}row" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="numRows" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element ref="{}ProductFlags"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcPoolCollectionItemCollectionList", propOrder = {
    "row",
    "numRows",
    "productFlags"
})
public class XSDFcPoolCollectionItemCollectionList {

    // With no annotation, field access binds this list to elements named row, one entry per
    // element in document order. Per propOrder these come before numRows.
    protected List<XSDFcPoolCollectionItemCollection> row;
    // Kept as text, as in the schema. Nothing here ties it to the size of row, so the two can
    // disagree.
    @XmlElement(required = true)
    protected String numRows;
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
     * {@link XSDFcPoolCollectionItemCollection }
     * 
     * 
     */
    public List<XSDFcPoolCollectionItemCollection> getRow() {
        // The list is created on first access, so getRow never returns null. A null list and an
        // empty one both marshal to no row elements. There is no setter, so contents are replaced
        // through the returned list.
        if (row == null) {
            row = new ArrayList<XSDFcPoolCollectionItemCollection>();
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
