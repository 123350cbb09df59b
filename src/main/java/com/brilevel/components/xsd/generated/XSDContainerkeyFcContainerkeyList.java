package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDContainerkeyFcContainerkeyList", propOrder = {
    "row",
    "numRows",
    "productFlags"
})
public class XSDContainerkeyFcContainerkeyList {

    protected List<XSDContainerkeyFcContainerkey> row;
    // numRows is a plain string with no link to the row list. After three getRow().add calls it
    // still holds its old value, so it must be set separately.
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
     * {@link XSDContainerkeyFcContainerkey }
     *
     *
     */
    public List<XSDContainerkeyFcContainerkey> getRow() {
        // Lazy creation means getRow never returns null. An empty list marshals to no row elements
        // at all.
        if (row == null) {
            row = new ArrayList<XSDContainerkeyFcContainerkey>();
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
