package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcClientList", propOrder = {
        "row",
        "numRows",
        "productFlags"
})
public class XSDFcClientList {

    // Rows are repeated elements named "row" after this field. Zero rows write nothing, and a
    // document without them leaves the field null.
    protected List<XSDFcClient> row;
    // numRows stays a String and is never checked against the size of row.
    @XmlElement(required = true)
    protected String numRows;
    // The element is spelled "ProductFlags" with a capital P. Matching is case-sensitive, so a
    // lowercase name in the document leaves the field null.
    @XmlElement(name = "ProductFlags", required = true)
    protected XSDProductFlags productFlags;

    /**
     * Gets the value of the row property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the row property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRow().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XSDFcClient }
     */
    public List<XSDFcClient> getRow() {
        // A null field is replaced by an empty list on first access, so callers can always add to
        // the returned live list.
        if (row == null) {
            row = new ArrayList<XSDFcClient>();
        }
        return this.row;
    }

    /**
     * Gets the value of the numRows property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNumRows() {
        return numRows;
    }

    /**
     * Sets the value of the numRows property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNumRows(String value) {
        this.numRows = value;
    }

    /**
     * Gets the value of the productFlags property.
     *
     * @return possible object is
     * {@link XSDProductFlags }
     */
    public XSDProductFlags getProductFlags() {
        return productFlags;
    }

    /**
     * Sets the value of the productFlags property.
     *
     * @param value allowed object is
     *              {@link XSDProductFlags }
     */
    public void setProductFlags(XSDProductFlags value) {
        this.productFlags = value;
    }

}
