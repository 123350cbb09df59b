package com.brilevel.components.xsd.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for XSDDrtkn complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XSDDrtkn">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}cdb_drtkn.rid"/>
 *         &lt;element ref="{}cdb_drtkn.recordFlags"/>
 *         &lt;element ref="{}cdb_drtkn.rc_id"/>
 *         &lt;element ref="{}cdb_drtkn.dk_id"/>
 *         &lt;element ref="{}cdb_drtkn.label"/>
 *         &lt;element ref="{}cdb_drtkn.domain"/>
 *         &lt;element ref="{}cdb_drtkn.timestamp"/>
 *         &lt;element ref="{}cdb_drtkn.flags"/>
 *         &lt;element ref="{}cdb_drtkn.datakey"/>
 *         &lt;element ref="{}cdb_drtkn.authorizationkey"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDDrtkn", propOrder = {
    "cdbDrtknRid",
    "cdbDrtknRecordFlags",
    "cdbDrtknRcId",
    "cdbDrtknDkId",
    "cdbDrtknLabel",
    "cdbDrtknDomain",
    "cdbDrtknTimestamp",
    "cdbDrtknFlags",
    "cdbDrtknDatakey",
    "cdbDrtknAuthorizationkey"
})
public class XSDDrtkn {

    // The dotted element names need explicit name attributes. propOrder uses the Java field names
    // and must follow the schema order.
    @XmlElement(name = "cdb_drtkn.rid", required = true)
    protected String cdbDrtknRid;
    // As a primitive, this field can never be null and is always marshalled. It reads as 0 when
    // the element is absent.
    @XmlElement(name = "cdb_drtkn.recordFlags")
    protected long cdbDrtknRecordFlags;
    // HexBinaryAdapter turns the byte array into hex text, and type = String.class tells JAXB that
    // the XML side is that string. For example, bytes {0x0A, 0xFF} are written as "0AFF".
    @XmlElement(name = "cdb_drtkn.rc_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbDrtknRcId;
    @XmlElement(name = "cdb_drtkn.dk_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbDrtknDkId;
    @XmlElement(name = "cdb_drtkn.label", required = true)
    protected String cdbDrtknLabel;
    @XmlElement(name = "cdb_drtkn.domain", required = true)
    protected String cdbDrtknDomain;
    // The timestamp is a BigInteger, so it has no fixed width and cannot overflow. It is null when
    // not set.
    @XmlElement(name = "cdb_drtkn.timestamp", required = true)
    protected BigInteger cdbDrtknTimestamp;
    @XmlElement(name = "cdb_drtkn.flags")
    protected long cdbDrtknFlags;
    // The key bytes go through the same hex adapter. An empty array is written as empty element
    // text, and a null array leaves the element out.
    @XmlElement(name = "cdb_drtkn.datakey", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbDrtknDatakey;
    @XmlElement(name = "cdb_drtkn.authorizationkey", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbDrtknAuthorizationkey;

    /**
     * Gets the value of the cdbDrtknRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDrtknRid() {
        return cdbDrtknRid;
    }

    /**
     * Sets the value of the cdbDrtknRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDrtknRid(String value) {
        this.cdbDrtknRid = value;
    }

    /**
     * Gets the value of the cdbDrtknRecordFlags property.
     * 
     */
    public long getCdbDrtknRecordFlags() {
        return cdbDrtknRecordFlags;
    }

    /**
     * Sets the value of the cdbDrtknRecordFlags property.
     * 
     */
    public void setCdbDrtknRecordFlags(long value) {
        this.cdbDrtknRecordFlags = value;
    }

    /**
     * Gets the value of the cdbDrtknRcId property.
     * 
     * @return
     *     possible object is
     *     byte[]
     *     
     */
    public byte[] getCdbDrtknRcId() {
        // This returns the stored array itself, not a copy, so changes made through it alter this
        // object.
        return cdbDrtknRcId;
    }

    /**
     * Sets the value of the cdbDrtknRcId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     *     
     */
    public void setCdbDrtknRcId(byte[] value) {
        // The cast has no effect. The caller's array is kept by reference, so later changes to it
        // show up here and in marshalled output.
        this.cdbDrtknRcId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbDrtknDkId property.
     * 
     * @return
     *     possible object is
     *     byte[]
     *     
     */
    public byte[] getCdbDrtknDkId() {
        return cdbDrtknDkId;
    }

    /**
     * Sets the value of the cdbDrtknDkId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     *     
     */
    public void setCdbDrtknDkId(byte[] value) {
        this.cdbDrtknDkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbDrtknLabel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDrtknLabel() {
        return cdbDrtknLabel;
    }

    /**
     * Sets the value of the cdbDrtknLabel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDrtknLabel(String value) {
        this.cdbDrtknLabel = value;
    }

    /**
     * Gets the value of the cdbDrtknDomain property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDrtknDomain() {
        return cdbDrtknDomain;
    }

    /**
     * Sets the value of the cdbDrtknDomain property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDrtknDomain(String value) {
        this.cdbDrtknDomain = value;
    }

    /**
     * Gets the value of the cdbDrtknTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCdbDrtknTimestamp() {
        return cdbDrtknTimestamp;
    }

    /**
     * Sets the value of the cdbDrtknTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCdbDrtknTimestamp(BigInteger value) {
        this.cdbDrtknTimestamp = value;
    }

    /**
     * Gets the value of the cdbDrtknFlags property.
     * 
     */
    public long getCdbDrtknFlags() {
        return cdbDrtknFlags;
    }

    /**
     * Sets the value of the cdbDrtknFlags property.
     * 
     */
    public void setCdbDrtknFlags(long value) {
        this.cdbDrtknFlags = value;
    }

    /**
     * Gets the value of the cdbDrtknDatakey property.
     * 
     * @return
     *     possible object is
     *     byte[]
     *     
     */
    public byte[] getCdbDrtknDatakey() {
        return cdbDrtknDatakey;
    }

    /**
     * Sets the value of the cdbDrtknDatakey property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     *     
     */
    public void setCdbDrtknDatakey(byte[] value) {
        // As with the other byte fields, the array is stored without copying or checking its
        // length.
        this.cdbDrtknDatakey = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbDrtknAuthorizationkey property.
     * 
     * @return
     *     possible object is
     *     byte[]
     *     
     */
    public byte[] getCdbDrtknAuthorizationkey() {
        return cdbDrtknAuthorizationkey;
    }

    /**
     * Sets the value of the cdbDrtknAuthorizationkey property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     *     
     */
    public void setCdbDrtknAuthorizationkey(byte[] value) {
        this.cdbDrtknAuthorizationkey = ((byte[]) value);
    }

}
