package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for XSDFcContainerContainerkeyFcContainerkeyList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XSDFcContainerContainerkeyFcContainerkeyList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="row" type="{}XSDFcContainerContainerkeyFcContainerkey" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="numRows" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="1"/>
 *         &lt;element name="ProductFlags" type="{}XSDProductFlags"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcContainerContainerkeyFcContainerkeyList", propOrder = { "row", "numRows", "productFlags" })
public class XSDFcContainerContainerkeyFcContainerkeyList {

    // The element name defaults to "row" from the field name. An empty or null list writes no row
    // elements, matching minOccurs 0.
    protected List<XSDFcContainerContainerkeyFcContainerkey> row;
    // numRows is held as a string and is not derived from the row list. Keeping the two consistent
    // is left to the caller.
    @XmlElement(required = true)
    protected String numRows;
    // The explicit name maps the capitalized ProductFlags element onto this field.
    @XmlElement(name = "ProductFlags", required = true)
    protected XSDProductFlags productFlags;

    /**
     * Gets the value of the row property.
     * 
     */
    public List<XSDFcContainerContainerkeyFcContainerkey> getRow() {
        // Lazily created, so getRow never returns null even after unmarshalling a document with no
        // rows.
        if (row == null) {
            row = new ArrayList<XSDFcContainerContainerkeyFcContainerkey>();
        }
        // The same list instance is returned each time; adding to it is the only way to add rows.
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
