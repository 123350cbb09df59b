package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XSDIscsiInitGroupList complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDIscsiInitGroupList", propOrder = {
    "row",
    "numRows",
    "productFlags"
})
public class XSDIscsiInitGroupList {

    // With no XmlElement annotation, each list entry is read and written as a repeated "row"
    // element. No row elements yields an empty list on the first getRow call, not an error.
    protected List<XSDIscsiInitGroup> row;
    // numRows is kept as text and nothing ties it to the size of row. Three rows may arrive with
    // numRows "2", and adding a row does not change it.
    @XmlElement(required = true)
    protected String numRows;
    // The element is named ProductFlags with a capital P, unlike the field.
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
     * {@link XSDIscsiInitGroup }
     * 
     * 
     */
    public List<XSDIscsiInitGroup> getRow() {
        if (row == null) {
            row = new ArrayList<XSDIscsiInitGroup>();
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
