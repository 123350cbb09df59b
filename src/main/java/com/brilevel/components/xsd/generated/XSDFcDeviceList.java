package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XSDFcDeviceList
 * <p/>
 * Java class for XSDFcDeviceList complex type.
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="XSDFcDeviceList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}row" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}numRows"/>
 *         &lt;element ref="{}ProductFlags"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcDeviceList", propOrder = {
        "row",
        "numRows",
        "productFlags"
})
public class XSDFcDeviceList {

    // Zero or more row elements are allowed. Each XSDFcDevice in the list is written as one
    // element named "row", in list order.
    protected List<XSDFcDevice> row;
    // numRows is stored as text, and this class does not keep it in step with the size of the row
    // list.
    @XmlElement(required = true)
    protected String numRows;
    // The XML name "ProductFlags" differs in case from the field name.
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
     * {@link XSDFcDevice }
     */
    public List<XSDFcDevice> getRow() {
        // A null field means no rows were read. Creating the list here spares callers a null
        // check.
        if (row == null) {
            row = new ArrayList<XSDFcDevice>();
        }
        // The stored list is returned, not a copy, so additions change the marshalled output.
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
