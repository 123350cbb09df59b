/*
 * Wraps a set of rows of the combined record type, together with a row count and product flags,
 * for JAXB binding.
 */
package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDVirtualShareShareServerRouteServerIpServerVipVipList", propOrder = {
    "row",
    "numRows",
    "productFlags"
})
public class XSDVirtualShareShareServerRouteServerIpServerVipVipList {

    // This field has no annotation, so each entry binds to an element named row. The list may be
    // empty.
    protected List<XSDVirtualShareShareServerRouteServerIpServerVipVip> row;
    // numRows is free text and is not computed from the row list's size, so the two values can
    // disagree.
    @XmlElement(required = true)
    protected String numRows;
    @XmlElement(name = "ProductFlags", required = true)
    protected XSDProductFlags productFlags;

    // Creates the list on first use and returns the live list. With no setter, rows are added
    // through this reference.
    public List<XSDVirtualShareShareServerRouteServerIpServerVipVip> getRow() {
        if (row == null) {
            row = new ArrayList<>();
        }
        return this.row;
    }

    public String getNumRows() {
        return numRows;
    }

    public void setNumRows(String value) {
        this.numRows = value;
    }

    public XSDProductFlags getProductFlags() {
        return productFlags;
    }

    public void setProductFlags(XSDProductFlags value) {
        this.productFlags = value;
    }

}
