package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for XSDIscsiAclList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XSDIscsiAclList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}row" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="numRows" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "XSDIscsiAclList", propOrder = { "row", "numRows", "productFlags" })
public class XSDIscsiAclList {

	// The element name defaults to "row" from the field name. The field is null until getRow() is
	// called or rows are unmarshalled.
	protected List<XSDIscsiAcl> row;
	// numRows is text and is neither derived from nor checked against row.size(), so callers keep
	// the two consistent.
	@XmlElement(required = true)
	protected String numRows;
	// Maps to the capitalized element "ProductFlags".
	@XmlElement(name = "ProductFlags", required = true)
	protected XSDProductFlags productFlags;

	/**
	 * Gets the value of the row property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
	 * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
	 * the row property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getRow().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link XSDIscsiAcl }
	 * 
	 * 
	 */
	public List<XSDIscsiAcl> getRow() {
		// Lazy creation means getRow() never returns null, even for an ACL list with no rows
		// (minOccurs="0").
		if (row == null) {
			row = new ArrayList<XSDIscsiAcl>();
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
	 * @param value
	 *            allowed object is {@link String }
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
	 * @param value
	 *            allowed object is {@link XSDProductFlags }
	 * 
	 */
	public void setProductFlags(XSDProductFlags value) {
		this.productFlags = value;
	}

}
