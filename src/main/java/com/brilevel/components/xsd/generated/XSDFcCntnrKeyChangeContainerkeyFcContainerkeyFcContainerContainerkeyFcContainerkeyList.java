package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList
 * complex type: a list of rows, the row count and the product flags.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList", propOrder = {
    "row",
    "numRows",
    "productFlags"
})
public class XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList {

    // This field has no annotation, so the element name defaults to "row". Zero or more of them
    // may appear, before numRows.
    protected List<XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkey> row;
    // The row count is kept as text and set on its own; nothing in this class keeps it equal to
    // getRow().size().
    @XmlElement(required = true)
    protected String numRows;
    // The element is named ProductFlags with a capital P, unlike the field, and it is written
    // last.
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
     * {@link XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkey }
     * 
     * 
     */
    public List<XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkey> getRow() {
        // JAXB leaves this field null when the input has no row elements. Creating the list here
        // means callers never see null and can add rows to it directly.
        if (row == null) {
            row = new ArrayList<XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkey>();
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
