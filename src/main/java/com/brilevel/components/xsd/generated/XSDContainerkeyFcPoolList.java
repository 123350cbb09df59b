package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDContainerkeyFcPoolList", propOrder = {
    "row",
    "numRows",
    "productFlags"
})
public class XSDContainerkeyFcPoolList {

    protected List<XSDContainerkeyFcPool> row;
    // numRows is a free string, not computed from the list. After adding three rows it still holds
    // whatever was set before, so callers must update it themselves.
    @XmlElement(required = true)
    protected String numRows;
    @XmlElement(name = "ProductFlags", required = true)
    protected XSDProductFlags productFlags;

    /**
     * Gets the value of the row property.
     *
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the row property.
     *
     * For example, to add a new item, do as follows:
     * <pre>
     * getRow().add(newItem);
     * </pre>
     *
     *
     * Objects of the following type(s) are allowed in the list
     * {@link XSDContainerkeyFcPool }
     *
     *
     */
    public List<XSDContainerkeyFcPool> getRow() {
        // The list is created on first access, so getRow never returns null. An empty list
        // marshals to no row elements.
        if (row == null) {
            row = new ArrayList<XSDContainerkeyFcPool>();
        }
        return this.row;
    }

    /**
     * Gets the value of the numRows property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNumRows() {
        return numRows;
    }

    /**
     * Sets the value of the numRows property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNumRows(String value) {
        this.numRows = value;
    }

    /**
     * Gets the value of the productFlags property.
     *
     * @return possible object is {@link XSDProductFlags }
     *
     */
    public XSDProductFlags getProductFlags() {
        return productFlags;
    }

    /**
     * Sets the value of the productFlags property.
     *
     * @param value allowed object is {@link XSDProductFlags }
     *
     */
    public void setProductFlags(XSDProductFlags value) {
        this.productFlags = value;
    }

}
