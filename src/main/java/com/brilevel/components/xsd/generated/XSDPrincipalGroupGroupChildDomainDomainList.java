package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XSDPrincipalGroupGroupChildDomainDomainList complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDPrincipalGroupGroupChildDomainDomainList", propOrder = {
        "row",
        "numRows",
        "productFlags"
})
public class XSDPrincipalGroupGroupChildDomainDomainList {

    // This field has no @XmlElement, yet field access still binds it, to one repeated "row"
    // element per entry.
    protected List<XSDPrincipalGroupGroupChildDomainDomain> row;
    // numRows is text, not a count this class keeps; nothing here makes it equal getRow().size().
    @XmlElement(required = true)
    protected String numRows;
    // The element name is capitalised ProductFlags, unlike the field name.
    @XmlElement(name = "ProductFlags", required = true)
    protected XSDProductFlags productFlags;

    /**
     * Gets the value of the row property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the row property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRow().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link XSDPrincipalGroupGroupChildDomainDomain }
     */
    public List<XSDPrincipalGroupGroupChildDomainDomain> getRow() {
        // The list is created on first access, so callers never see null; the returned list is
        // live.
        if (row == null) {
            row = new ArrayList<XSDPrincipalGroupGroupChildDomainDomain>();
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
