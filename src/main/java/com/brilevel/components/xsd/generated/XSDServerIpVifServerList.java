package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for XSDServerIpVifServerList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDServerIpVifServerList", propOrder = {
    "row",
    "numRows",
    "productFlags"
})
public class XSDServerIpVifServerList {

    // Without an XmlElement annotation the element name defaults to the field name, row. The field
    // stays null until getRow is called or a row element is read.
    protected List<XSDServerIpVifServer> row;
    // numRows is held as text, and nothing here ties it to the size of row, so keeping the two
    // consistent falls to whoever fills this object.
    @XmlElement(required = true)
    protected String numRows;
    // The element is named ProductFlags with a capital P, unlike the field name.
    @XmlElement(name = "ProductFlags", required = true)
    protected XSDProductFlags productFlags;

    /** Gets the value of the row property.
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
     * {@link XSDServerIpVifServer }
     * 
     * 
     */
    public List<XSDServerIpVifServer> getRow() {
        if (row == null) {
            // The list is created on first access so callers can always add through getRow without
            // a null check. An empty list marshals to no row elements at all.
            row = new ArrayList<XSDServerIpVifServer>();
        }
        return this.row;
    }

    /**
     * Gets the value of the numRows property.
     * 
     * @return
     *         possible object is
     *         {@link String }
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
     *         possible object is
     *         {@link XSDProductFlags }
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
