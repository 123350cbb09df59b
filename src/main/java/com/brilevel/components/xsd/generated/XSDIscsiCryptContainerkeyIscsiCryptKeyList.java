package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Lists the rows of the join of the (iscsi_crypt),
 * (containerkey) and (iscsi_crypt_key) tables in the SMS database.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDIscsiCryptContainerkeyIscsiCryptKeyList", propOrder = {
        "row",
        "numRows",
        "productFlags"
})
public class XSDIscsiCryptContainerkeyIscsiCryptKeyList {

    /**
     * The row entries of the join.
     */
    protected List<XSDIscsiCryptContainerkeyIscsiCryptKey> row;
    /**
     * The number of rows being returned
     *
     */
    @XmlElement(required = true)
    protected String numRows;
    // The element name is capitalised, unlike the other element names. Renaming it changes the XML
    // that is produced and expected.
    @XmlElement(name = "ProductFlags", required = true)
    protected XSDProductFlags productFlags;

    /**
     * Gets the live list of rows, creating it on first access.
     */
    public List<XSDIscsiCryptContainerkeyIscsiCryptKey> getRow() {
        // The list is created lazily, so the field can stay null after unmarshalling with no rows.
        // This getter never returns null.
        if (row == null) {
            row = new ArrayList<XSDIscsiCryptContainerkeyIscsiCryptKey>();
        }
        // Returns the live list, and there is no setter. Callers add rows to it directly.
        return this.row;
    }

    /**
     * Gets the value of the numRows property.
     * 
     */
    public String getNumRows() {
        // This count is separate from the row list. Adding three rows leaves it unchanged.
        return numRows;
    }

    /**
     * Sets the value of the numRows property.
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
