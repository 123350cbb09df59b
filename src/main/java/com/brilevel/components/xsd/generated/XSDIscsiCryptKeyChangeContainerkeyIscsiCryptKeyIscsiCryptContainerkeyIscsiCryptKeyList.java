package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

 /** iscsi_crypt_key_change join container_keys join iscsi_crypt_keys join iscsi_crypt
   */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList", propOrder = {
    "row",
    "numRows",
    "productFlags"
})
public class XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList {

    // With no annotation, each entry is written as a repeated element named row. A null or empty
    // list writes no row elements.
    protected List<XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKey> row;
    // numRows is kept as text. It is neither parsed nor compared with the size of row, so a value
    // that disagrees with the list passes through unchanged.
    @XmlElement(required = true)
    protected String numRows;
    // The XML element is capitalised as ProductFlags, unlike the field name, so documents must use
    // that exact spelling.
    @XmlElement(name = "ProductFlags", required = true)
    protected XSDProductFlags productFlags;

    /**
     * Gets the value of the row property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the row property.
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
     * Objects of the following type(s) are allowed in the list {@link XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKey }
     *
     *
     */
    public List<XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKey> getRow() {
        // The list is created on first use, so getRow never returns null and rows can be added to
        // a fresh object.
        if (row == null) {
            row = new ArrayList<XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKey>();
        }
        return this.row;
    }

    /**
     * Gets the value of the numRows property.
     *
     * @return possible object is {@link String }
     */
    public String getNumRows() {
        return numRows;
    }

    /**
     * Sets the value of the numRows property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNumRows(String value) {
        this.numRows = value;
    }

    /**
     * Gets the value of the productFlags property.
     *
     * @return possible object is {@link XSDProductFlags }
     */
    public XSDProductFlags getProductFlags() {
        return productFlags;
    }

    /**
     * Sets the value of the productFlags property.
     *
     * @param value allowed object is {@link XSDProductFlags }
     */
    public void setProductFlags(XSDProductFlags value) {
        this.productFlags = value;
    }

}
