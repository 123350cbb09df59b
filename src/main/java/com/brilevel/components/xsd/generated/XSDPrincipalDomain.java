package com.brilevel.components.xsd.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for XSDPrincipalDomain complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XSDPrincipalDomain"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="cdb_principal.rid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cdb_principal.recordFlags" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="cdb_principal.pword_type" type="{http://www.w3.org/2001/XMLSchema}short" minOccurs="0"/&gt;
 *         &lt;element name="cdb_principal.pword" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/&gt;
 *         &lt;element name="cdb_principal.name_id" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="cdb_principal.name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cdb_principal.domain_name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cdb_principal.fullname" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cdb_principal.fileserver_nt_hash" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/&gt;
 *         &lt;element name="cdb_principal.fileserver_lm_hash" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/&gt;
 *         &lt;element name="cdb_principal.datafort_nt_hash" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/&gt;
 *         &lt;element name="cdb_principal.datafort_lm_hash" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/&gt;
 *         &lt;element name="cdb_principal.gid" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="cdb_principal.ip" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cdb_principal.mac" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cdb_principal.sid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cdb_principal.flags" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="cdb_principal.salt" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/&gt;
 *         &lt;element name="cdb_principal.pword_creation_time" type="{http://www.w3.org/2001/XMLSchema}integer"/&gt;
 *         &lt;element name="cdb_domain.rid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cdb_domain.recordFlags" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="cdb_domain.name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cdb_domain.server_name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cdb_domain.netbios_name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cdb_domain.access_user_name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cdb_domain.access_user_password" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cdb_domain.attribute_string1" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cdb_domain.attribute_string2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cdb_domain.attribute_string3" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cdb_domain.attribute_string4" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cdb_domain.type" type="{http://www.w3.org/2001/XMLSchema}short" minOccurs="0"/&gt;
 *         &lt;element name="cdb_domain.dc_type" type="{http://www.w3.org/2001/XMLSchema}short" minOccurs="0"/&gt;
 *         &lt;element name="cdb_domain.flags" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="cdb_domain.sid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="cdb_domain.kdc_name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDPrincipalDomain", propOrder = {
    "cdbPrincipalRid",
    "cdbPrincipalRecordFlags",
    "cdbPrincipalPwordType",
    "cdbPrincipalPword",
    "cdbPrincipalNameId",
    "cdbPrincipalName",
    "cdbPrincipalDomainName",
    "cdbPrincipalFullname",
    "cdbPrincipalFileserverNtHash",
    "cdbPrincipalFileserverLmHash",
    "cdbPrincipalDatafortNtHash",
    "cdbPrincipalDatafortLmHash",
    "cdbPrincipalGid",
    "cdbPrincipalIp",
    "cdbPrincipalMac",
    "cdbPrincipalSid",
    "cdbPrincipalFlags",
    "cdbPrincipalSalt",
    "cdbPrincipalPwordCreationTime",
    "cdbDomainRid",
    "cdbDomainRecordFlags",
    "cdbDomainName",
    "cdbDomainServerName",
    "cdbDomainNetbiosName",
    "cdbDomainAccessUserName",
    "cdbDomainAccessUserPassword",
    "cdbDomainAttributeString1",
    "cdbDomainAttributeString2",
    "cdbDomainAttributeString3",
    "cdbDomainAttributeString4",
    "cdbDomainType",
    "cdbDomainDcType",
    "cdbDomainFlags",
    "cdbDomainSid",
    "cdbDomainKdcName"
})
public class XSDPrincipalDomain {

    // The schema names contain dots and underscores, so every field needs an explicit name to
    // bind. Changing a name breaks binding with documents that use the schema names. propOrder
    // lists the Java field names, not the XML names, and fixes the output order: all principal
    // fields first, then all domain fields. A renamed field must be renamed in propOrder too.
    @XmlElement(name = "cdb_principal.rid", required = true)
    protected String cdbPrincipalRid;
    // The schema makes this element optional, but the field is a primitive long. When the element
    // is absent the field keeps 0, so a missing value and an explicit 0 look the same. A primitive
    // is never null, so marshalling always writes the element.
    @XmlElement(name = "cdb_principal.recordFlags")
    protected long cdbPrincipalRecordFlags;
    // xs:short maps to a Java short, range -32768 to 32767. As with the other optional primitives,
    // an absent element reads as 0.
    @XmlElement(name = "cdb_principal.pword_type")
    protected short cdbPrincipalPwordType;
    // HexBinaryAdapter writes the bytes as hex text and parses them back, two characters per byte.
    // For example, the bytes 0x0A 0xFF become "0AFF", and a 16-byte array becomes 32 characters.
    // type = String.class tells JAXB that the XML side is text. A hex string of odd length cannot
    // be parsed back into bytes.
    @XmlElement(name = "cdb_principal.pword", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbPrincipalPword;
    // The schema makes this optional, but the field is a primitive int. An absent element leaves
    // 0.
    @XmlElement(name = "cdb_principal.name_id")
    protected int cdbPrincipalNameId;
    @XmlElement(name = "cdb_principal.name", required = true)
    protected String cdbPrincipalName;
    @XmlElement(name = "cdb_principal.domain_name", required = true)
    protected String cdbPrincipalDomainName;
    @XmlElement(name = "cdb_principal.fullname", required = true)
    protected String cdbPrincipalFullname;
    // This field is hex-encoded by HexBinaryAdapter the same way as cdbPrincipalPword, two
    // characters per byte.
    @XmlElement(name = "cdb_principal.fileserver_nt_hash", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbPrincipalFileserverNtHash;
    // This field is hex-encoded by HexBinaryAdapter the same way as cdbPrincipalPword.
    @XmlElement(name = "cdb_principal.fileserver_lm_hash", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbPrincipalFileserverLmHash;
    // This field is hex-encoded by HexBinaryAdapter the same way as cdbPrincipalPword.
    @XmlElement(name = "cdb_principal.datafort_nt_hash", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbPrincipalDatafortNtHash;
    // This field is hex-encoded by HexBinaryAdapter the same way as cdbPrincipalPword.
    @XmlElement(name = "cdb_principal.datafort_lm_hash", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbPrincipalDatafortLmHash;
    // The schema makes this optional, but the field is a primitive long. An absent element leaves
    // 0, and the element is always marshalled.
    @XmlElement(name = "cdb_principal.gid")
    protected long cdbPrincipalGid;
    // This is kept as plain text. The setter does no format check on the value.
    @XmlElement(name = "cdb_principal.ip", required = true)
    protected String cdbPrincipalIp;
    // This is kept as plain text. The setter does no format check on the value.
    @XmlElement(name = "cdb_principal.mac", required = true)
    protected String cdbPrincipalMac;
    // This is kept as plain text and is separate from cdbDomainSid. The setter does no format
    // check.
    @XmlElement(name = "cdb_principal.sid", required = true)
    protected String cdbPrincipalSid;
    // This flags field follows the same rule: an absent element and an explicit 0 cannot be told
    // apart.
    @XmlElement(name = "cdb_principal.flags")
    protected long cdbPrincipalFlags;
    // This field is hex-encoded like the other byte[] fields. The setter keeps the caller's array,
    // not a copy.
    @XmlElement(name = "cdb_principal.salt", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbPrincipalSalt;
    // xs:integer has no size limit, so this field is a BigInteger rather than a long. Unlike the
    // primitive fields, it stays null until it is set or unmarshalled.
    @XmlElement(name = "cdb_principal.pword_creation_time", required = true)
    protected BigInteger cdbPrincipalPwordCreationTime;
    // The domain half of the record starts here, with the same explicit-name rule as the principal
    // fields.
    @XmlElement(name = "cdb_domain.rid", required = true)
    protected String cdbDomainRid;
    // The schema makes this optional, but the field is a primitive long. An absent element leaves
    // 0.
    @XmlElement(name = "cdb_domain.recordFlags")
    protected long cdbDomainRecordFlags;
    @XmlElement(name = "cdb_domain.name", required = true)
    protected String cdbDomainName;
    @XmlElement(name = "cdb_domain.server_name", required = true)
    protected String cdbDomainServerName;
    @XmlElement(name = "cdb_domain.netbios_name", required = true)
    protected String cdbDomainNetbiosName;
    @XmlElement(name = "cdb_domain.access_user_name", required = true)
    protected String cdbDomainAccessUserName;
    // Unlike the hexBinary fields, this is an ordinary string with no adapter. It is written as
    // element text exactly as set.
    @XmlElement(name = "cdb_domain.access_user_password", required = true)
    protected String cdbDomainAccessUserPassword;
    @XmlElement(name = "cdb_domain.attribute_string1", required = true)
    protected String cdbDomainAttributeString1;
    @XmlElement(name = "cdb_domain.attribute_string2", required = true)
    protected String cdbDomainAttributeString2;
    @XmlElement(name = "cdb_domain.attribute_string3", required = true)
    protected String cdbDomainAttributeString3;
    @XmlElement(name = "cdb_domain.attribute_string4", required = true)
    protected String cdbDomainAttributeString4;
    // The schema makes this optional, but the field is a primitive short. An absent element leaves
    // 0.
    @XmlElement(name = "cdb_domain.type")
    protected short cdbDomainType;
    // The schema makes this optional, but the field is a primitive short. An absent element leaves
    // 0.
    @XmlElement(name = "cdb_domain.dc_type")
    protected short cdbDomainDcType;
    // The schema makes this optional, but the field is a primitive long. An absent element leaves
    // 0, and the element is always marshalled.
    @XmlElement(name = "cdb_domain.flags")
    protected long cdbDomainFlags;
    @XmlElement(name = "cdb_domain.sid", required = true)
    protected String cdbDomainSid;
    @XmlElement(name = "cdb_domain.kdc_name", required = true)
    protected String cdbDomainKdcName;

    /**
     * Gets the value of the cdbPrincipalRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbPrincipalRid() {
        return cdbPrincipalRid;
    }

    /**
     * Sets the value of the cdbPrincipalRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbPrincipalRid(String value) {
        // required = true only marks the element as mandatory in the schema. This setter still
        // accepts null.
        this.cdbPrincipalRid = value;
    }

    /**
     * Gets the value of the cdbPrincipalRecordFlags property.
     * 
     */
    public long getCdbPrincipalRecordFlags() {
        // This returns 0 both when the element was absent and when it held 0.
        return cdbPrincipalRecordFlags;
    }

    /**
     * Sets the value of the cdbPrincipalRecordFlags property.
     * 
     */
    public void setCdbPrincipalRecordFlags(long value) {
        this.cdbPrincipalRecordFlags = value;
    }

    /**
     * Gets the value of the cdbPrincipalPwordType property.
     * 
     */
    public short getCdbPrincipalPwordType() {
        return cdbPrincipalPwordType;
    }

    /**
     * Sets the value of the cdbPrincipalPwordType property.
     * 
     */
    public void setCdbPrincipalPwordType(short value) {
        this.cdbPrincipalPwordType = value;
    }

    /**
     * Gets the value of the cdbPrincipalPword property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbPrincipalPword() {
        // This returns the stored array itself. Changing its bytes changes this object's value
        // without a setter call.
        return cdbPrincipalPword;
    }

    /**
     * Sets the value of the cdbPrincipalPword property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbPrincipalPword(byte[] value) {
        // The array is stored by reference, not copied. Later changes the caller makes to its
        // bytes show up in this object and in what it marshals.
        this.cdbPrincipalPword = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbPrincipalNameId property.
     * 
     */
    public int getCdbPrincipalNameId() {
        return cdbPrincipalNameId;
    }

    /**
     * Sets the value of the cdbPrincipalNameId property.
     * 
     */
    public void setCdbPrincipalNameId(int value) {
        this.cdbPrincipalNameId = value;
    }

    /**
     * Gets the value of the cdbPrincipalName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbPrincipalName() {
        return cdbPrincipalName;
    }

    /**
     * Sets the value of the cdbPrincipalName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbPrincipalName(String value) {
        this.cdbPrincipalName = value;
    }

    /**
     * Gets the value of the cdbPrincipalDomainName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbPrincipalDomainName() {
        return cdbPrincipalDomainName;
    }

    /**
     * Sets the value of the cdbPrincipalDomainName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbPrincipalDomainName(String value) {
        this.cdbPrincipalDomainName = value;
    }

    /**
     * Gets the value of the cdbPrincipalFullname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbPrincipalFullname() {
        return cdbPrincipalFullname;
    }

    /**
     * Sets the value of the cdbPrincipalFullname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbPrincipalFullname(String value) {
        this.cdbPrincipalFullname = value;
    }

    /**
     * Gets the value of the cdbPrincipalFileserverNtHash property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbPrincipalFileserverNtHash() {
        return cdbPrincipalFileserverNtHash;
    }

    /**
     * Sets the value of the cdbPrincipalFileserverNtHash property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbPrincipalFileserverNtHash(byte[] value) {
        this.cdbPrincipalFileserverNtHash = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbPrincipalFileserverLmHash property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbPrincipalFileserverLmHash() {
        return cdbPrincipalFileserverLmHash;
    }

    /**
     * Sets the value of the cdbPrincipalFileserverLmHash property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbPrincipalFileserverLmHash(byte[] value) {
        this.cdbPrincipalFileserverLmHash = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbPrincipalDatafortNtHash property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbPrincipalDatafortNtHash() {
        return cdbPrincipalDatafortNtHash;
    }

    /**
     * Sets the value of the cdbPrincipalDatafortNtHash property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbPrincipalDatafortNtHash(byte[] value) {
        this.cdbPrincipalDatafortNtHash = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbPrincipalDatafortLmHash property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbPrincipalDatafortLmHash() {
        return cdbPrincipalDatafortLmHash;
    }

    /**
     * Sets the value of the cdbPrincipalDatafortLmHash property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbPrincipalDatafortLmHash(byte[] value) {
        this.cdbPrincipalDatafortLmHash = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbPrincipalGid property.
     * 
     */
    public long getCdbPrincipalGid() {
        return cdbPrincipalGid;
    }

    /**
     * Sets the value of the cdbPrincipalGid property.
     * 
     */
    public void setCdbPrincipalGid(long value) {
        this.cdbPrincipalGid = value;
    }

    /**
     * Gets the value of the cdbPrincipalIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbPrincipalIp() {
        return cdbPrincipalIp;
    }

    /**
     * Sets the value of the cdbPrincipalIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbPrincipalIp(String value) {
        this.cdbPrincipalIp = value;
    }

    /**
     * Gets the value of the cdbPrincipalMac property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbPrincipalMac() {
        return cdbPrincipalMac;
    }

    /**
     * Sets the value of the cdbPrincipalMac property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbPrincipalMac(String value) {
        this.cdbPrincipalMac = value;
    }

    /**
     * Gets the value of the cdbPrincipalSid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbPrincipalSid() {
        return cdbPrincipalSid;
    }

    /**
     * Sets the value of the cdbPrincipalSid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbPrincipalSid(String value) {
        this.cdbPrincipalSid = value;
    }

    /**
     * Gets the value of the cdbPrincipalFlags property.
     * 
     */
    public long getCdbPrincipalFlags() {
        return cdbPrincipalFlags;
    }

    /**
     * Sets the value of the cdbPrincipalFlags property.
     * 
     */
    public void setCdbPrincipalFlags(long value) {
        this.cdbPrincipalFlags = value;
    }

    /**
     * Gets the value of the cdbPrincipalSalt property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbPrincipalSalt() {
        return cdbPrincipalSalt;
    }

    /**
     * Sets the value of the cdbPrincipalSalt property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbPrincipalSalt(byte[] value) {
        this.cdbPrincipalSalt = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbPrincipalPwordCreationTime property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCdbPrincipalPwordCreationTime() {
        // This may return null. Unlike the numeric primitive fields, this one has no default of 0.
        return cdbPrincipalPwordCreationTime;
    }

    /**
     * Sets the value of the cdbPrincipalPwordCreationTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCdbPrincipalPwordCreationTime(BigInteger value) {
        this.cdbPrincipalPwordCreationTime = value;
    }

    /**
     * Gets the value of the cdbDomainRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainRid() {
        return cdbDomainRid;
    }

    /**
     * Sets the value of the cdbDomainRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainRid(String value) {
        this.cdbDomainRid = value;
    }

    /**
     * Gets the value of the cdbDomainRecordFlags property.
     * 
     */
    public long getCdbDomainRecordFlags() {
        return cdbDomainRecordFlags;
    }

    /**
     * Sets the value of the cdbDomainRecordFlags property.
     * 
     */
    public void setCdbDomainRecordFlags(long value) {
        this.cdbDomainRecordFlags = value;
    }

    /**
     * Gets the value of the cdbDomainName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainName() {
        return cdbDomainName;
    }

    /**
     * Sets the value of the cdbDomainName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainName(String value) {
        this.cdbDomainName = value;
    }

    /**
     * Gets the value of the cdbDomainServerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainServerName() {
        return cdbDomainServerName;
    }

    /**
     * Sets the value of the cdbDomainServerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainServerName(String value) {
        this.cdbDomainServerName = value;
    }

    /**
     * Gets the value of the cdbDomainNetbiosName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainNetbiosName() {
        return cdbDomainNetbiosName;
    }

    /**
     * Sets the value of the cdbDomainNetbiosName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainNetbiosName(String value) {
        this.cdbDomainNetbiosName = value;
    }

    /**
     * Gets the value of the cdbDomainAccessUserName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainAccessUserName() {
        return cdbDomainAccessUserName;
    }

    /**
     * Sets the value of the cdbDomainAccessUserName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainAccessUserName(String value) {
        this.cdbDomainAccessUserName = value;
    }

    /**
     * Gets the value of the cdbDomainAccessUserPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainAccessUserPassword() {
        return cdbDomainAccessUserPassword;
    }

    /**
     * Sets the value of the cdbDomainAccessUserPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainAccessUserPassword(String value) {
        this.cdbDomainAccessUserPassword = value;
    }

    /**
     * Gets the value of the cdbDomainAttributeString1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainAttributeString1() {
        return cdbDomainAttributeString1;
    }

    /**
     * Sets the value of the cdbDomainAttributeString1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainAttributeString1(String value) {
        this.cdbDomainAttributeString1 = value;
    }

    /**
     * Gets the value of the cdbDomainAttributeString2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainAttributeString2() {
        return cdbDomainAttributeString2;
    }

    /**
     * Sets the value of the cdbDomainAttributeString2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainAttributeString2(String value) {
        this.cdbDomainAttributeString2 = value;
    }

    /**
     * Gets the value of the cdbDomainAttributeString3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainAttributeString3() {
        return cdbDomainAttributeString3;
    }

    /**
     * Sets the value of the cdbDomainAttributeString3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainAttributeString3(String value) {
        this.cdbDomainAttributeString3 = value;
    }

    /**
     * Gets the value of the cdbDomainAttributeString4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainAttributeString4() {
        return cdbDomainAttributeString4;
    }

    /**
     * Sets the value of the cdbDomainAttributeString4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainAttributeString4(String value) {
        this.cdbDomainAttributeString4 = value;
    }

    /**
     * Gets the value of the cdbDomainType property.
     * 
     */
    public short getCdbDomainType() {
        return cdbDomainType;
    }

    /**
     * Sets the value of the cdbDomainType property.
     * 
     */
    public void setCdbDomainType(short value) {
        this.cdbDomainType = value;
    }

    /**
     * Gets the value of the cdbDomainDcType property.
     * 
     */
    public short getCdbDomainDcType() {
        return cdbDomainDcType;
    }

    /**
     * Sets the value of the cdbDomainDcType property.
     * 
     */
    public void setCdbDomainDcType(short value) {
        this.cdbDomainDcType = value;
    }

    /**
     * Gets the value of the cdbDomainFlags property.
     * 
     */
    public long getCdbDomainFlags() {
        return cdbDomainFlags;
    }

    /**
     * Sets the value of the cdbDomainFlags property.
     * 
     */
    public void setCdbDomainFlags(long value) {
        this.cdbDomainFlags = value;
    }

    /**
     * Gets the value of the cdbDomainSid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainSid() {
        return cdbDomainSid;
    }

    /**
     * Sets the value of the cdbDomainSid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainSid(String value) {
        this.cdbDomainSid = value;
    }

    /**
     * Gets the value of the cdbDomainKdcName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainKdcName() {
        return cdbDomainKdcName;
    }

    /**
     * Sets the value of the cdbDomainKdcName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainKdcName(String value) {
        this.cdbDomainKdcName = value;
    }

}
