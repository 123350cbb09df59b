package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Result wrapper holding iscsi_lu rows plus a count and product flags.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "XSDIscsiLuList", propOrder = {
    "row", "numRows", "productFlags"
} )
public class XSDIscsiLuList {

    // Each entry becomes one "row" element, in list order. With no setter, rows are added through
    // getRow().
    protected List<XSDIscsiLu> row;
    // numRows is free text and is not derived from row, so the two can disagree.
    @XmlElement( required = true )
    protected String numRows;
    @XmlElement( name = "ProductFlags", required = true )
    protected XSDProductFlags productFlags;

    /**
     * Gets the value of the row property.
     */
    public List<XSDIscsiLu> getRow() {
        // The list is created lazily, so callers get an empty live list instead of null.
        if (row == null) {
            row = new ArrayList<XSDIscsiLu>();
        }
        return this.row;
    }

    /**
     * The numRows property related to this record.
     */
    public String getNumRows() {
        return numRows;
    }

    /**
     * The numRows property related to this record.
     */
    public void setNumRows( String value ) {
        this.numRows = value;
    }

    /**
     * The productFlags property related to this record.
     */
    public XSDProductFlags getProductFlags() {
        return productFlags;
    }

    /**
     * The productFlags property related to this record.
     */
    public void setProductFlags( XSDProductFlags value ) {
        this.productFlags = value;
    }

}
