package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for XSDIscsiTargetList complex type.
*
*/
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "XSDIscsiTargetList", propOrder = { "row", "numRows",
        "productFlags" } )
public class XSDIscsiTargetList {

    // Each XSDIscsiTarget is written as a repeated "row" element in list order. Nothing is written
    // for a null or empty list.
    protected List<XSDIscsiTarget> row;

    // Held as text and set independently of row; it is not recomputed when rows change.
    @XmlElement( required = true )
    protected String numRows;

    // The XML name is capitalised "ProductFlags", unlike row and numRows. Without schema
    // validation a null here is still accepted.
    @XmlElement( name = "ProductFlags", required = true )
    protected XSDProductFlags productFlags;

    /**
     * Gets the value of the row property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the row property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getRow().add( newItem );
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link XSDIscsiTarget }
     *
     *
     */
    public List<XSDIscsiTarget> getRow() {
        // The list is created on first access so callers can add rows without a setter. Adding
        // rows does not update numRows.
        if ( row == null ) {
            row = new ArrayList<XSDIscsiTarget>();
        }
        return this.row;
    }

    /**
     * Gets the value of the numRows property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getNumRows() {
        return numRows;
    }

    /**
     * Sets the value of the numRows property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setNumRows( String value ) {
        this.numRows = value;
    }

    /**
     * Gets the value of the productFlags property.
     *
     * @return
     *         possible object is
     *         {@link XSDProductFlags }
     */
    public XSDProductFlags getProductFlags() {
        return productFlags;
    }

    /**
     * Sets the value of the productFlags property.
     *
     * @param value
     *            allowed object is
     *            {@link XSDProductFlags }
     */
    public void setProductFlags( XSDProductFlags value ) {
        this.productFlags = value;
    }

}
