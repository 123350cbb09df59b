package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Result wrapper for the joined container records. The order is fixed by propOrder: all row
 * elements first, then numRows, then ProductFlags. The entries must match the field names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList", propOrder = {
        "row",
        "numRows",
        "productFlags"
})
public class XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList {

    // Without an annotation, each record is written as a repeated element named row. When no rows
    // are present, the field stays null until getRow() is first called.
    protected List<XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer> row;
    // The count is text rather than a number. Nothing here checks it against the actual number of
    // rows.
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
     * Objects of the following type(s) are allowed in the list
     * {@link XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer }
     * 
     * 
     */
    public List<XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer> getRow() {
        // The list is created lazily, so callers never see null. The same instance comes back on
        // every call, and filling it through getRow().add is the only way to supply rows.
        if (row == null) {
            row = new ArrayList<XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer>();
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
