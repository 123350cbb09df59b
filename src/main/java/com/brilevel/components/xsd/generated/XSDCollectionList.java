package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Result wrapper for collection records. Rows are written first as repeated elements, then
 * numRows, then ProductFlags, in propOrder sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDCollectionList", propOrder = {
        "row",
        "numRows",
        "productFlags"
})
public class XSDCollectionList {

    // With no annotation, each entry is written as an element named after the field, row, repeated
    // once per item.
    protected List<XSDCollection> row;
    // The row count is carried as text. Nothing here keeps it equal to getRow().size().
    @XmlElement(required = true)
    protected String numRows;
    @XmlElement(name = "ProductFlags", required = true)
    protected XSDProductFlags productFlags;

    /**
     * Gets the value of the row property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the row property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRow().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link XSDCollection }
     * 
     * 
     */
    public List<XSDCollection> getRow() {
        // The list is created lazily, so callers never see null. Repeated calls return the same
        // list, and adding to it is the only way to fill rows.
        if (row == null) {
            row = new ArrayList<XSDCollection>();
        }
        return this.row;
    }

    /**
     * Gets the value of the numRows property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNumRows() {
        return numRows;
    }

    /**
     * Sets the value of the numRows property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNumRows(String value) {
        this.numRows = value;
    }

    /**
     * Gets the value of the productFlags property.
     * 
     * @return possible object is {@link XSDProductFlags }
     * 
     */
    public XSDProductFlags getProductFlags() {
        return productFlags;
    }

    /**
     * Sets the value of the productFlags property.
     * 
     * @param value
     *            allowed object is {@link XSDProductFlags }
     * 
     */
    public void setProductFlags(XSDProductFlags value) {
        this.productFlags = value;
    }

}
