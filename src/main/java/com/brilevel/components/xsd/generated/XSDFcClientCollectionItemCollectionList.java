package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcClientCollectionItemCollectionList", propOrder = {
        "row",
        "numRows",
        "productFlags"
})
public class XSDFcClientCollectionItemCollectionList {

    // With no @XmlElement, each entry is written as a repeated element named "row" after the
    // field. An empty list writes no row element at all.
    protected List<XSDFcClientCollectionItemCollection> row;
    // numRows is text copied from the document, not a count taken from row. Nothing here keeps the
    // two in step, so it need not equal getRow().size().
    @XmlElement(required = true)
    protected String numRows;
    // The capitalised element name differs from the other fields. XML names are case-sensitive, so
    // it must match the document exactly.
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
     * {@link XSDFcClientCollectionItemCollection }
     */
    public List<XSDFcClientCollectionItemCollection> getRow() {
        // getRow never returns null. A document without row elements leaves the field null, and
        // the first call swaps in an empty list that later adds go into.
        if (row == null) {
            row = new ArrayList<XSDFcClientCollectionItemCollection>();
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
