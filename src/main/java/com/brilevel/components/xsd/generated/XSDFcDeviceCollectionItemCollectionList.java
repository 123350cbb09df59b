package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XSDFcDeviceCollectionItemCollectionList
 * <p/>
 * Java class for XSDFcDeviceCollectionItemCollectionList complex type.
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="XSDFcDeviceCollectionItemCollectionList">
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
@XmlType(name = "XSDFcDeviceCollectionItemCollectionList", propOrder = {
        "row",
        "numRows",
        "productFlags"
})
public class XSDFcDeviceCollectionItemCollectionList {

    // The schema allows zero or more row elements. With no annotation, each entry is written as an
    // element named "row" after the field, in list order.
    protected List<XSDFcDeviceCollectionItemCollection> row;
    // numRows is text, not a number. Nothing here keeps it equal to the size of the row list, so
    // both must be updated together.
    @XmlElement(required = true)
    protected String numRows;
    // The element name is capitalised and differs from the field name. propOrder lists the field
    // name.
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
     * {@link XSDFcDeviceCollectionItemCollection }
     */
    public List<XSDFcDeviceCollectionItemCollection> getRow() {
        // The field stays null when no rows were read. Creating the list on first access means
        // callers never see null.
        if (row == null) {
            row = new ArrayList<XSDFcDeviceCollectionItemCollection>();
        }
        // The stored list itself is returned, so changes to it are what gets marshalled.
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
