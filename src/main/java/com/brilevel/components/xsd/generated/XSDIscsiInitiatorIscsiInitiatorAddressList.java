package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XSDIscsiInitiatorIscsiInitiatorAddressList complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDIscsiInitiatorIscsiInitiatorAddressList", propOrder = {
    "row",
    "numRows",
    "productFlags"
})
public class XSDIscsiInitiatorIscsiInitiatorAddressList {

    // Rows are written as repeated "row" elements in list order, before numRows and ProductFlags,
    // as propOrder requires.
    protected List<XSDIscsiInitiatorIscsiInitiatorAddress> row;
    // numRows is text that nothing here keeps equal to row.size(). Two rows with numRows "5" are
    // kept exactly as given.
    @XmlElement(required = true)
    protected String numRows;
    // ProductFlags is required in the schema only, so without validation this may be null.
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
     * {@link XSDIscsiInitiatorIscsiInitiatorAddress }
     * 
     * 
     */
    public List<XSDIscsiInitiatorIscsiInitiatorAddress> getRow() {
        // Until this first runs, the field itself may be null, so read row through getRow.
        if (row == null) {
            row = new ArrayList<XSDIscsiInitiatorIscsiInitiatorAddress>();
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
