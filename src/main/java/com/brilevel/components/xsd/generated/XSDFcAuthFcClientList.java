package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class forXSDFcAuthFcClientList complex type.
 * 
 * <p>The followingscheme fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XSDFcAuthFcClientList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="row" type="XSDFcAuthFcClient" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "XSDFcAuthFcClientList", propOrder = {
    "row",
    "numRows",
    "productFlags"
})
public class XSDFcAuthFcClientList {

    // No annotation is given, so each entry uses the element name "row" taken from the field. Zero
    // or more entries may appear.
    protected List<XSDFcAuthFcClient> row;
    // numRows is a String set on its own. Nothing here derives it from, or checks it against, the
    // size of row. After three rows are added, it still reads whatever was last set.
    @XmlElement(required = true)
    protected String numRows;
    // The explicit name keeps the capital P of the XML element. Without it, the name would come
    // from the lower-case field.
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
     * {@link XSDFcAuthFcClient }
     * 
     * 
     */
    public List<XSDFcAuthFcClient> getRow() {
        // The list is created on first call, so this getter never returns null. A document with no
        // row elements still yields an empty list.
        if (row == null) {
            row = new ArrayList<XSDFcAuthFcClient>();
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
