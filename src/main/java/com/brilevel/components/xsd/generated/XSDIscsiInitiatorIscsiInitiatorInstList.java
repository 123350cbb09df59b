package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XSDIscsiInitiatorIscsiInitiatorInstList complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDIscsiInitiatorIscsiInitiatorInstList", propOrder = {
    "row",
    "numRows",
    "productFlags"
})
public class XSDIscsiInitiatorIscsiInitiatorInstList {

    // Each inst row is one repeated "row" element. Rows keep their list order on output, ahead of
    // numRows and ProductFlags.
    protected List<XSDIscsiInitiatorIscsiInitiatorInst> row;
    // numRows is a string and is not recomputed from row. After getRow().add(...) on a list read
    // with numRows "4", it still says "4".
    @XmlElement(required = true)
    protected String numRows;
    // The capitalised element name ProductFlags differs from the field name.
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
     * {@link XSDIscsiInitiatorIscsiInitiatorInst }
     * 
     * 
     */
    public List<XSDIscsiInitiatorIscsiInitiatorInst> getRow() {
        // The field stays null until the first call, so row should be read through getRow, which
        // always gives a non-null list.
        if (row == null) {
            row = new ArrayList<XSDIscsiInitiatorIscsiInitiatorInst>();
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
