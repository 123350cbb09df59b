package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for XSDIscsiAcl complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XSDIscsiAcl">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="iscsi_acl.rid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="iscsi_acl.recordFlags" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *         &lt;element name="iscsi_acl.cryptainer_id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="iscsi_acl.op_bitmap" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="iscsi_acl.init_name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDIscsiAcl", propOrder = { "iscsiAclRid", "iscsiAclRecordFlags", "iscsiAclCryptainerId",
		"iscsiAclOpBitmap", "iscsiAclInitName" })
public class XSDIscsiAcl {

	// Fields are bound directly through FIELD access, so the setters are not used on unmarshal.
	// Every field must appear in propOrder, which fixes output order. Without schema validation, a
	// missing required string element leaves the field null.
	@XmlElement(name = "iscsi_acl.rid", required = true)
	protected String iscsiAclRid;
	// xsd:unsignedInt needs a long to hold up to 4294967295. Being primitive, this field is always
	// written and reads 0 when the element is absent.
	@XmlElement(name = "iscsi_acl.recordFlags")
	protected long iscsiAclRecordFlags;
	@XmlElement(name = "iscsi_acl.cryptainer_id", required = true)
	protected String iscsiAclCryptainerId;
	// xsd:long matches Java long exactly, so all 64 bits of the bitmap fit. A bitmap with only bit
	// 63 set reads as -9223372036854775808.
	@XmlElement(name = "iscsi_acl.op_bitmap")
	protected long iscsiAclOpBitmap;
	@XmlElement(name = "iscsi_acl.init_name", required = true)
	protected String iscsiAclInitName;

	/**
	 * Gets the value of the iscsiAclRid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIscsiAclRid() {
		return iscsiAclRid;
	}

	/**
	 * Sets the value of the iscsiAclRid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIscsiAclRid(String value) {
		this.iscsiAclRid = value;
	}

	/**
	 * Gets the value of the iscsiAclRecordFlags property.
	 * 
	 */
	public long getIscsiAclRecordFlags() {
		return iscsiAclRecordFlags;
	}

	/**
	 * Sets the value of the iscsiAclRecordFlags property.
	 * 
	 */
	public void setIscsiAclRecordFlags(long value) {
		this.iscsiAclRecordFlags = value;
	}

	/**
	 * Gets the value of the iscsiAclCryptainerId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIscsiAclCryptainerId() {
		return iscsiAclCryptainerId;
	}

	/**
	 * Sets the value of the iscsiAclCryptainerId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIscsiAclCryptainerId(String value) {
		this.iscsiAclCryptainerId = value;
	}

	/**
	 * Gets the value of the iscsiAclOpBitmap property.
	 * 
	 */
	public long getIscsiAclOpBitmap() {
		return iscsiAclOpBitmap;
	}

	/**
	 * Sets the value of the iscsiAclOpBitmap property.
	 * 
	 */
	public void setIscsiAclOpBitmap(long value) {
		// Any long is accepted; no bit is checked or masked here.
		this.iscsiAclOpBitmap = value;
	}

	/**
	 * Gets the value of the iscsiAclInitName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIscsiAclInitName() {
		return iscsiAclInitName;
	}

	/**
	 * Sets the value of the iscsiAclInitName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIscsiAclInitName(String value) {
		this.iscsiAclInitName = value;
	}

}
