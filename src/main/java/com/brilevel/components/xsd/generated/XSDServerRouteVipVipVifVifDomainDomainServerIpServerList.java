package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Because access is by field, the row field is bound even without an annotation. Its element name
 * defaults to "row".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDServerRouteVipVipVifVifDomainDomainServerIpServerList", propOrder = {
    "row",
    "numRows",
    "productFlags"
})
public class XSDServerRouteVipVipVifVifDomainDomainServerIpServerList {

    // This field can stay null until getRow() is called. An unset or empty list writes no row
    // elements.
    protected List<XSDServerRouteVipVipVifVifDomainDomainServerIpServer> row;
    // numRows is free text. Nothing here checks that it matches getRow().size(), so it must be
    // kept in step by hand.
    @XmlElement(required = true)
    protected String numRows;
    // This is bound to the XML name ProductFlags, which differs from the field's casing.
    @XmlElement(name = "ProductFlags", required = true)
    protected XSDProductFlags productFlags;

    /**
     * Gets the value of the row property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the row property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRow().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XSDServerRouteVipVipVifVifDomainDomainServerIpServer }
     *
     *
     */
    public List<XSDServerRouteVipVipVifVifDomainDomainServerIpServer> getRow() {
        // Lazy creation means getRow() never returns null.
        if (row == null) {
            row = new ArrayList<XSDServerRouteVipVipVifVifDomainDomainServerIpServer>();
        }
        return this.row;
    }

    /**
     * Gets the value of the numRows property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNumRows() {
        return numRows;
    }

    /**
     * Sets the value of the numRows property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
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
