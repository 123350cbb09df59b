package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for XSDIpsecRuleVipList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XSDIpsecRuleVipList">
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
@XmlType(name = "XSDIpsecRuleVipList", propOrder = { "row", "numRows", "productFlags" })
public class XSDIpsecRuleVipList {

	// With no @XmlElement, the element name defaults to the field name "row". The field stays null
	// until getRow() is called or rows are unmarshalled.
	protected List<XSDIpsecRuleVip> row;
	// numRows is plain text, and nothing here derives it from or checks it against the size of
	// row. Keep the two in step when building a list.
	@XmlElement(required = true)
	protected String numRows;
	// The XML name is capitalized "ProductFlags", unlike the Java field.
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
	 * Objects of the following type(s) are allowed in the list {@link XSDIpsecRuleVip }
	 * 
	 * 
	 */
	public List<XSDIpsecRuleVip> getRow() {
		// Lazy creation means getRow() never returns null, even when the XML holds no rows
		// (minOccurs="0").
		if (row == null) {
			row = new ArrayList<XSDIpsecRuleVip>();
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
