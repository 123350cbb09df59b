package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList
 * <p/>
 * Java class for XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList complex type.
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}row"/>
 *         &lt;element ref="{}numRows"/>
 *         &lt;element ref="{}ProductFlags"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList", propOrder = {
        "row",
        "numRows",
        "productFlags"
})
public class XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList {

    // With field access and no annotation, JAXB binds this list to repeated elements named "row"
    // after the field. Entries are written in list order, one element each.
    protected List<XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice> row;
    // numRows is kept as the text that was read. Nothing in this class ties it to the size of the
    // row list, so a caller changing rows must update it as well.
    @XmlElement(required = true)
    protected String numRows;
    // The element name is capitalised and so differs from the field name. propOrder still lists
    // the field name, productFlags.
    @XmlElement(name = "ProductFlags", required = true)
    protected XSDProductFlags productFlags;

    /**
     * Gets the value of the row property.
     * <p/>
     * <p/>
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
     * {@link com.brilevel.components.xsd.generated.XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice}
     */
    public List<XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice> getRow() {
        // A null field means no rows, which is the state after reading input with no row elements.
        // Creating the list here means callers never get null.
        if (row == null) {
            row = new ArrayList<XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice>();
        }
        // The caller gets the stored list itself, so adding to or removing from it changes what is
        // marshalled.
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
