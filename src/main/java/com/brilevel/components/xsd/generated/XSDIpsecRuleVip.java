package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for XSDIpsecRuleVip complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XSDIpsecRuleVip">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cdb_ipsec_rule.rid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_ipsec_rule.recordFlags" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *         &lt;element name="cdb_ipsec_rule.vip_rid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_ipsec_rule.remote_ip" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_ipsec_rule.remote_masklen" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="cdb_ipsec_rule.flags" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *         &lt;element name="cdb_ipsec_rule.shared_secret" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="cdb_vip.rid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_vip.recordFlags" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *         &lt;element name="cdb_vip.vif_rid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_vip.cifs_domain_rid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_vip.nfs_domain_rid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_vip.hostname" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_vip.ip" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_vip.netmask" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_vip.account_password" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="cdb_vip.flags" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *         &lt;element name="cdb_vip.vrid" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="cdb_vip.member_id" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="cdb_vip.certstore" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="cdb_vip.tftp_vshare_rid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_vip.tftp_user_rid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDIpsecRuleVip", propOrder = { "cdbIpsecRuleRid", "cdbIpsecRuleRecordFlags",
		"cdbIpsecRuleVipRid", "cdbIpsecRuleRemoteIp", "cdbIpsecRuleRemoteMasklen", "cdbIpsecRuleFlags",
		"cdbIpsecRuleSharedSecret", "cdbVipRid", "cdbVipRecordFlags", "cdbVipVifRid", "cdbVipCifsDomainRid",
		"cdbVipNfsDomainRid", "cdbVipHostname", "cdbVipIp", "cdbVipNetmask", "cdbVipAccountPassword", "cdbVipFlags",
		"cdbVipVrid", "cdbVipMemberId", "cdbVipCertstore", "cdbVipTftpVshareRid", "cdbVipTftpUserRid" })
public class XSDIpsecRuleVip {

	// Fields are bound directly because of XmlAccessType.FIELD, so JAXB reads and writes them
	// without calling the getters and setters below; a check added to a setter is skipped on
	// unmarshal. Every field must be named in propOrder, which also fixes the element order on
	// output. The required flag only marks the schema; without schema validation a missing element
	// leaves the field null.
	@XmlElement(name = "cdb_ipsec_rule.rid", required = true)
	protected String cdbIpsecRuleRid;
	// xsd:unsignedInt spans 0 to 4294967295, which does not fit a Java int, hence long. A
	// primitive cannot be null, so this element is always written on marshal and stays 0 when
	// absent on unmarshal.
	@XmlElement(name = "cdb_ipsec_rule.recordFlags")
	protected long cdbIpsecRuleRecordFlags;
	@XmlElement(name = "cdb_ipsec_rule.vip_rid", required = true)
	protected String cdbIpsecRuleVipRid;
	@XmlElement(name = "cdb_ipsec_rule.remote_ip", required = true)
	protected String cdbIpsecRuleRemoteIp;
	// xsd:short maps one-to-one to Java short, -32768 to 32767; no narrower range is enforced
	// here.
	@XmlElement(name = "cdb_ipsec_rule.remote_masklen")
	protected short cdbIpsecRuleRemoteMasklen;
	@XmlElement(name = "cdb_ipsec_rule.flags")
	protected long cdbIpsecRuleFlags;
	// HexBinaryAdapter turns the byte array into hex text and back, two characters per byte, so
	// bytes 0x0A, 0xFF become "0AFF". type = String.class tells JAXB that the XML side is that
	// string.
	@XmlElement(name = "cdb_ipsec_rule.shared_secret", required = true, type = String.class)
	@XmlJavaTypeAdapter(HexBinaryAdapter.class)
	protected byte[] cdbIpsecRuleSharedSecret;
	// From here on every element carries the cdb_vip. prefix instead of cdb_ipsec_rule., so both
	// sets sit flat in one row. The dotted names must match the XML exactly.
	@XmlElement(name = "cdb_vip.rid", required = true)
	protected String cdbVipRid;
	@XmlElement(name = "cdb_vip.recordFlags")
	protected long cdbVipRecordFlags;
	@XmlElement(name = "cdb_vip.vif_rid", required = true)
	protected String cdbVipVifRid;
	@XmlElement(name = "cdb_vip.cifs_domain_rid", required = true)
	protected String cdbVipCifsDomainRid;
	@XmlElement(name = "cdb_vip.nfs_domain_rid", required = true)
	protected String cdbVipNfsDomainRid;
	@XmlElement(name = "cdb_vip.hostname", required = true)
	protected String cdbVipHostname;
	@XmlElement(name = "cdb_vip.ip", required = true)
	protected String cdbVipIp;
	@XmlElement(name = "cdb_vip.netmask", required = true)
	protected String cdbVipNetmask;
	// Same hex mapping as the shared secret: raw bytes in memory, hex text in the marshalled XML.
	@XmlElement(name = "cdb_vip.account_password", required = true, type = String.class)
	@XmlJavaTypeAdapter(HexBinaryAdapter.class)
	protected byte[] cdbVipAccountPassword;
	@XmlElement(name = "cdb_vip.flags")
	protected long cdbVipFlags;
	// Same short range as remote_masklen applies here and to member_id.
	@XmlElement(name = "cdb_vip.vrid")
	protected short cdbVipVrid;
	@XmlElement(name = "cdb_vip.member_id")
	protected short cdbVipMemberId;
	// Same hex mapping; the byte array is held whole, with no size limit here.
	@XmlElement(name = "cdb_vip.certstore", required = true, type = String.class)
	@XmlJavaTypeAdapter(HexBinaryAdapter.class)
	protected byte[] cdbVipCertstore;
	@XmlElement(name = "cdb_vip.tftp_vshare_rid", required = true)
	protected String cdbVipTftpVshareRid;
	@XmlElement(name = "cdb_vip.tftp_user_rid", required = true)
	protected String cdbVipTftpUserRid;

	/**
	 * Gets the value of the cdbIpsecRuleRid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCdbIpsecRuleRid() {
		return cdbIpsecRuleRid;
	}

	/**
	 * Sets the value of the cdbIpsecRuleRid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCdbIpsecRuleRid(String value) {
		this.cdbIpsecRuleRid = value;
	}

	/**
	 * Gets the value of the cdbIpsecRuleRecordFlags property.
	 * 
	 */
	public long getCdbIpsecRuleRecordFlags() {
		return cdbIpsecRuleRecordFlags;
	}

	/**
	 * Sets the value of the cdbIpsecRuleRecordFlags property.
	 * 
	 */
	public void setCdbIpsecRuleRecordFlags(long value) {
		// No range check: a negative value or one above 4294967295 is stored as given and falls
		// outside xsd:unsignedInt when marshalled.
		this.cdbIpsecRuleRecordFlags = value;
	}

	/**
	 * Gets the value of the cdbIpsecRuleVipRid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCdbIpsecRuleVipRid() {
		return cdbIpsecRuleVipRid;
	}

	/**
	 * Sets the value of the cdbIpsecRuleVipRid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCdbIpsecRuleVipRid(String value) {
		this.cdbIpsecRuleVipRid = value;
	}

	/**
	 * Gets the value of the cdbIpsecRuleRemoteIp property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCdbIpsecRuleRemoteIp() {
		return cdbIpsecRuleRemoteIp;
	}

	/**
	 * Sets the value of the cdbIpsecRuleRemoteIp property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCdbIpsecRuleRemoteIp(String value) {
		this.cdbIpsecRuleRemoteIp = value;
	}

	/**
	 * Gets the value of the cdbIpsecRuleRemoteMasklen property.
	 * 
	 */
	public short getCdbIpsecRuleRemoteMasklen() {
		return cdbIpsecRuleRemoteMasklen;
	}

	/**
	 * Sets the value of the cdbIpsecRuleRemoteMasklen property.
	 * 
	 */
	public void setCdbIpsecRuleRemoteMasklen(short value) {
		// No range check beyond what short itself allows.
		this.cdbIpsecRuleRemoteMasklen = value;
	}

	/**
	 * Gets the value of the cdbIpsecRuleFlags property.
	 * 
	 */
	public long getCdbIpsecRuleFlags() {
		return cdbIpsecRuleFlags;
	}

	/**
	 * Sets the value of the cdbIpsecRuleFlags property.
	 * 
	 */
	public void setCdbIpsecRuleFlags(long value) {
		this.cdbIpsecRuleFlags = value;
	}

	/**
	 * Gets the value of the cdbIpsecRuleSharedSecret property.
	 * 
	 * @return possible object is byte[]
	 */
	public byte[] getCdbIpsecRuleSharedSecret() {
		// Returns the stored array itself, not a copy, so changes made by the caller alter this
		// object.
		return cdbIpsecRuleSharedSecret;
	}

	/**
	 * Sets the value of the cdbIpsecRuleSharedSecret property.
	 * 
	 * @param value
	 *            allowed object is byte[]
	 */
	public void setCdbIpsecRuleSharedSecret(byte[] value) {
		// The cast has no effect. The caller's array is kept by reference, so later writes to it
		// show up here and in the next marshal.
		this.cdbIpsecRuleSharedSecret = ((byte[]) value);
	}

	/**
	 * Gets the value of the cdbVipRid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCdbVipRid() {
		return cdbVipRid;
	}

	/**
	 * Sets the value of the cdbVipRid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCdbVipRid(String value) {
		this.cdbVipRid = value;
	}

	/**
	 * Gets the value of the cdbVipRecordFlags property.
	 * 
	 */
	public long getCdbVipRecordFlags() {
		return cdbVipRecordFlags;
	}

	/**
	 * Sets the value of the cdbVipRecordFlags property.
	 * 
	 */
	public void setCdbVipRecordFlags(long value) {
		this.cdbVipRecordFlags = value;
	}

	/**
	 * Gets the value of the cdbVipVifRid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCdbVipVifRid() {
		return cdbVipVifRid;
	}

	/**
	 * Sets the value of the cdbVipVifRid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCdbVipVifRid(String value) {
		this.cdbVipVifRid = value;
	}

	/**
	 * Gets the value of the cdbVipCifsDomainRid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCdbVipCifsDomainRid() {
		return cdbVipCifsDomainRid;
	}

	/**
	 * Sets the value of the cdbVipCifsDomainRid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCdbVipCifsDomainRid(String value) {
		this.cdbVipCifsDomainRid = value;
	}

	/**
	 * Gets the value of the cdbVipNfsDomainRid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCdbVipNfsDomainRid() {
		return cdbVipNfsDomainRid;
	}

	/**
	 * Sets the value of the cdbVipNfsDomainRid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCdbVipNfsDomainRid(String value) {
		this.cdbVipNfsDomainRid = value;
	}

	/**
	 * Gets the value of the cdbVipHostname property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCdbVipHostname() {
		return cdbVipHostname;
	}

	/**
	 * Sets the value of the cdbVipHostname property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCdbVipHostname(String value) {
		this.cdbVipHostname = value;
	}

	/**
	 * Gets the value of the cdbVipIp property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCdbVipIp() {
		return cdbVipIp;
	}

	/**
	 * Sets the value of the cdbVipIp property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCdbVipIp(String value) {
		this.cdbVipIp = value;
	}

	/**
	 * Gets the value of the cdbVipNetmask property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCdbVipNetmask() {
		return cdbVipNetmask;
	}

	/**
	 * Sets the value of the cdbVipNetmask property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCdbVipNetmask(String value) {
		this.cdbVipNetmask = value;
	}

	/**
	 * Gets the value of the cdbVipAccountPassword property.
	 * 
	 * @return possible object is byte[]
	 */
	public byte[] getCdbVipAccountPassword() {
		// Returns the stored array itself; the caller shares it with this object.
		return cdbVipAccountPassword;
	}

	/**
	 * Sets the value of the cdbVipAccountPassword property.
	 * 
	 * @param value
	 *            allowed object is byte[]
	 */
	public void setCdbVipAccountPassword(byte[] value) {
		// Kept by reference like the shared secret; later changes to the caller's array reach this
		// field.
		this.cdbVipAccountPassword = ((byte[]) value);
	}

	/**
	 * Gets the value of the cdbVipFlags property.
	 * 
	 */
	public long getCdbVipFlags() {
		return cdbVipFlags;
	}

	/**
	 * Sets the value of the cdbVipFlags property.
	 * 
	 */
	public void setCdbVipFlags(long value) {
		this.cdbVipFlags = value;
	}

	/**
	 * Gets the value of the cdbVipVrid property.
	 * 
	 */
	public short getCdbVipVrid() {
		return cdbVipVrid;
	}

	/**
	 * Sets the value of the cdbVipVrid property.
	 * 
	 */
	public void setCdbVipVrid(short value) {
		this.cdbVipVrid = value;
	}

	/**
	 * Gets the value of the cdbVipMemberId property.
	 * 
	 */
	public short getCdbVipMemberId() {
		return cdbVipMemberId;
	}

	/**
	 * Sets the value of the cdbVipMemberId property.
	 * 
	 */
	public void setCdbVipMemberId(short value) {
		this.cdbVipMemberId = value;
	}

	/**
	 * Gets the value of the cdbVipCertstore property.
	 * 
	 * @return possible object is byte[]
	 */
	public byte[] getCdbVipCertstore() {
		// Returns the stored array itself, not a copy.
		return cdbVipCertstore;
	}

	/**
	 * Sets the value of the cdbVipCertstore property.
	 * 
	 * @param value
	 *            allowed object is byte[]
	 */
	public void setCdbVipCertstore(byte[] value) {
		// Kept by reference; the caller's later changes reach this field.
		this.cdbVipCertstore = ((byte[]) value);
	}

	/**
	 * Gets the value of the cdbVipTftpVshareRid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCdbVipTftpVshareRid() {
		return cdbVipTftpVshareRid;
	}

	/**
	 * Sets the value of the cdbVipTftpVshareRid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCdbVipTftpVshareRid(String value) {
		this.cdbVipTftpVshareRid = value;
	}

	/**
	 * Gets the value of the cdbVipTftpUserRid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCdbVipTftpUserRid() {
		return cdbVipTftpUserRid;
	}

	/**
	 * Sets the value of the cdbVipTftpUserRid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCdbVipTftpUserRid(String value) {
		this.cdbVipTftpUserRid = value;
	}

}
