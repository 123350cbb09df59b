package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Result wrapper holding joined iscsi_lu, iscsi_lu_instance and iscsi_init_group rows plus a count
 * and product flags.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "XSDIscsiLuIscsiLuInstanceIscsiInitGroupList", propOrder = {
        "row", "numRows", "productFlags"
} )
public class XSDIscsiLuIscsiLuInstanceIscsiInitGroupList {

    // With no annotation, each entry is written as a repeated "row" element in list order. There
    // is no setter, so callers fill the list through getRow().
    protected List<XSDIscsiLuIscsiLuInstanceIscsiInitGroup> row;
    // numRows is a String kept apart from row. Nothing here keeps it equal to the list size.
    @XmlElement( required = true )
    protected String numRows;
    @XmlElement( name = "ProductFlags", required = true )
    protected XSDProductFlags productFlags;

    /**
     * Gets the value of the row property.
     */
    public List<XSDIscsiLuIscsiLuInstanceIscsiInitGroup> getRow() {
        // The list is created on first use, so getRow never returns null and always hands back the
        // live list.
        if ( row == null ) {
            row = new ArrayList<XSDIscsiLuIscsiLuInstanceIscsiInitGroup>();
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
