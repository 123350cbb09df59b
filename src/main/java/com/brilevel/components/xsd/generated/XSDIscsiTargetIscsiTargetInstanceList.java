package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for XSDIscsiTargetIscsiTargetInstanceList complex type.
*
*/
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "XSDIscsiTargetIscsiTargetInstanceList", propOrder = { "row", "numRows",
        "productFlags" } )
public class XSDIscsiTargetIscsiTargetInstanceList {

    // With no @XmlElement the list is marshalled as repeated "row" elements in list order. Null
    // and empty lists both yield none.
    protected List<XSDIscsiTargetIscsiTargetInstance> row;

    // This is a string, not a count computed from row, so it is only as accurate as the last
    // setNumRows call. If it was set to "0" before rows were added, it still reads "0".
    @XmlElement( required = true )
    protected String numRows;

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
     * {@link XSDIscsiTargetIscsiTargetInstance }
     *
     *
     */
    public List<XSDIscsiTargetIscsiTargetInstance> getRow() {
        // Lazy creation means getRow() never returns null, and the returned list is the one that
        // gets marshalled.
        if ( row == null ) {
            row = new ArrayList<XSDIscsiTargetIscsiTargetInstance>();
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
