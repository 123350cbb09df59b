package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XSDContainerkeyFcTapeFcPoolList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XSDContainerkeyFcTapeFcPoolList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="row" type="XSDContainerkeyFcTapeFcPool" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="numRows" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ProductFlags" type="XSDProductFlags"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDContainerkeyFcTapeFcPoolList", propOrder = {
"row",
"numRows",
"productFlags"
})
public class XSDContainerkeyFcTapeFcPoolList {

    // This field has no @XmlElement, so the element name defaults to the field name, row. With
    // minOccurs 0, a null or empty list marshals as no row elements at all.
    protected List<XSDContainerkeyFcTapeFcPool> row;
    // numRows is kept as text and set on its own. Nothing here derives it from row.size() or
    // checks that the two agree.
    @XmlElement(required = true)
    protected String numRows;
    // The XML name is ProductFlags, while propOrder refers to the field name productFlags.
    @XmlElement(name = "ProductFlags", required = true)
    protected XSDProductFlags productFlags;

    /**
     * Gets the value of the row property.
     * 
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the row property.
     * 
     * 
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRow().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link XSDContainerkeyFcTapeFcPool }
     */
    public List<XSDContainerkeyFcTapeFcPool> getRow() {
        // The list is created lazily so getRow never returns null. Since there is no setter,
        // callers fill the list through this reference.
        if (row == null) {
            row = new ArrayList<>();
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
