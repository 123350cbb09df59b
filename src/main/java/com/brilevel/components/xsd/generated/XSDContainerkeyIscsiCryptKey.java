package com.brilevel.components.xsd.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for XSDContainerkeyIscsiCryptKey complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="XSDContainerkeyIscsiCryptKey">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cdb_containerkey.rid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_containerkey.recordFlags" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="cdb_containerkey.ck_id" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="cdb_containerkey.dk_id" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="cdb_containerkey.timestamp" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="cdb_containerkey.expire_time" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="cdb_containerkey.purge_time" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="cdb_containerkey.name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_containerkey.alg_version" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="cdb_containerkey.flags" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="cdb_containerkey.key" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="cdb_containerkey.signature" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="cdb_containerkey.meta" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="iscsi_crypt_key.rid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="iscsi_crypt_key.recordFlags" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="iscsi_crypt_key.lun" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="iscsi_crypt_key.ck_id" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="iscsi_crypt_key.tgt_name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="iscsi_crypt_key.owner_name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="iscsi_crypt_key.r1r2key" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDContainerkeyIscsiCryptKey", propOrder = {
"cdbContainerkeyRid",
"cdbContainerkeyRecordFlags",
"cdbContainerkeyCkId",
"cdbContainerkeyDkId",
"cdbContainerkeyTimestamp",
"cdbContainerkeyExpireTime",
"cdbContainerkeyPurgeTime",
"cdbContainerkeyName",
"cdbContainerkeyAlgVersion",
"cdbContainerkeyFlags",
"cdbContainerkeyKey",
"cdbContainerkeySignature",
"cdbContainerkeyMeta",
"iscsiCryptKeyRid",
"iscsiCryptKeyRecordFlags",
"iscsiCryptKeyLun",
"iscsiCryptKeyCkId",
"iscsiCryptKeyTgtName",
"iscsiCryptKeyOwnerName",
"iscsiCryptKeyR1R2Key"
})
public class XSDContainerkeyIscsiCryptKey {

    // Field access means JAXB binds these fields directly, bypassing the getters and setters. Each
    // field name must match its propOrder entry, or building the JAXBContext fails. The required
    // flag only marks the element as mandatory in the schema, so an unvalidated document without
    // it leaves this null.
    @XmlElement(name = "cdb_containerkey.rid", required = true)
    protected String cdbContainerkeyRid;
    // A primitive long reads as 0 when the element is absent, so a missing value cannot be told
    // apart from 0.
    @XmlElement(name = "cdb_containerkey.recordFlags")
    protected long cdbContainerkeyRecordFlags;
    // HexBinaryAdapter writes the bytes as hex text, two digits per byte, so 16 bytes become 32
    // characters. Text with an odd digit count or a non-hex character cannot be parsed back.
    @XmlElement(name = "cdb_containerkey.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyCkId;
    @XmlElement(name = "cdb_containerkey.dk_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyDkId;
    // xs:integer is unbounded, hence BigInteger. It is null when the element is missing, and
    // narrowing it to a long is exact only for values within 64 bits.
    @XmlElement(name = "cdb_containerkey.timestamp", required = true)
    protected BigInteger cdbContainerkeyTimestamp;
    @XmlElement(name = "cdb_containerkey.expire_time", required = true)
    protected BigInteger cdbContainerkeyExpireTime;
    @XmlElement(name = "cdb_containerkey.purge_time", required = true)
    protected BigInteger cdbContainerkeyPurgeTime;
    @XmlElement(name = "cdb_containerkey.name", required = true)
    protected String cdbContainerkeyName;
    // This is a Java short with a range of -32768 to 32767. An absent element leaves 0.
    @XmlElement(name = "cdb_containerkey.alg_version")
    protected short cdbContainerkeyAlgVersion;
    @XmlElement(name = "cdb_containerkey.flags")
    protected long cdbContainerkeyFlags;
    // The key bytes are kept in a plain array that this class never copies or clears.
    @XmlElement(name = "cdb_containerkey.key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyKey;
    @XmlElement(name = "cdb_containerkey.signature", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeySignature;
    @XmlElement(name = "cdb_containerkey.meta", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyMeta;
    // From here on the fields belong to the iscsi_crypt_key record. The dotted prefix keeps its
    // rid and recordFlags apart from the cdb_containerkey fields of the same name.
    @XmlElement(name = "iscsi_crypt_key.rid", required = true)
    protected String iscsiCryptKeyRid;
    @XmlElement(name = "iscsi_crypt_key.recordFlags")
    protected long iscsiCryptKeyRecordFlags;
    // xs:int maps to a 32-bit Java int. An absent element reads as 0, which is indistinguishable
    // from LUN 0.
    @XmlElement(name = "iscsi_crypt_key.lun")
    protected int iscsiCryptKeyLun;
    // This is separate from cdb_containerkey.ck_id. This class does not check that the two ids are
    // equal.
    @XmlElement(name = "iscsi_crypt_key.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] iscsiCryptKeyCkId;
    @XmlElement(name = "iscsi_crypt_key.tgt_name", required = true)
    protected String iscsiCryptKeyTgtName;
    @XmlElement(name = "iscsi_crypt_key.owner_name", required = true)
    protected String iscsiCryptKeyOwnerName;
    // This is hex-encoded like the other byte fields. A null value omits the element on output.
    @XmlElement(name = "iscsi_crypt_key.r1r2key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] iscsiCryptKeyR1R2Key;

    /**
     * Gets the value of the cdbContainerkeyRid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbContainerkeyRid() {
        return cdbContainerkeyRid;
    }

    /**
     * Sets the value of the cdbContainerkeyRid property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbContainerkeyRid(String value) {
        this.cdbContainerkeyRid = value;
    }

    /**
     * Gets the value of the cdbContainerkeyRecordFlags property.
     * 
     */
    public long getCdbContainerkeyRecordFlags() {
        return cdbContainerkeyRecordFlags;
    }

    /**
     * Sets the value of the cdbContainerkeyRecordFlags property.
     * 
     */
    public void setCdbContainerkeyRecordFlags(long value) {
        this.cdbContainerkeyRecordFlags = value;
    }

    /**
     * Gets the value of the cdbContainerkeyCkId property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getCdbContainerkeyCkId() {
        // This returns the stored array itself, so caller changes alter this object.
        return cdbContainerkeyCkId;
    }

    /**
     * Sets the value of the cdbContainerkeyCkId property.
     * 
     * @param value
     *            allowed object is byte[]
     */
    public void setCdbContainerkeyCkId(byte[] value) {
        // The cast does nothing for a byte[] argument. The array is stored without copying, so
        // later changes by the caller are seen here.
        this.cdbContainerkeyCkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerkeyDkId property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getCdbContainerkeyDkId() {
        return cdbContainerkeyDkId;
    }

    /**
     * Sets the value of the cdbContainerkeyDkId property.
     * 
     * @param value
     *            allowed object is byte[]
     */
    public void setCdbContainerkeyDkId(byte[] value) {
        this.cdbContainerkeyDkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerkeyTimestamp property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getCdbContainerkeyTimestamp() {
        return cdbContainerkeyTimestamp;
    }

    /**
     * Sets the value of the cdbContainerkeyTimestamp property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     * 
     */
    public void setCdbContainerkeyTimestamp(BigInteger value) {
        this.cdbContainerkeyTimestamp = value;
    }

    /**
     * Gets the value of the cdbContainerkeyExpireTime property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getCdbContainerkeyExpireTime() {
        // This may be null, and it is not compared with timestamp or purge_time here.
        return cdbContainerkeyExpireTime;
    }

    /**
     * Sets the value of the cdbContainerkeyExpireTime property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     * 
     */
    public void setCdbContainerkeyExpireTime(BigInteger value) {
        this.cdbContainerkeyExpireTime = value;
    }

    /**
     * Gets the value of the cdbContainerkeyPurgeTime property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getCdbContainerkeyPurgeTime() {
        return cdbContainerkeyPurgeTime;
    }

    /**
     * Sets the value of the cdbContainerkeyPurgeTime property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     * 
     */
    public void setCdbContainerkeyPurgeTime(BigInteger value) {
        this.cdbContainerkeyPurgeTime = value;
    }

    /**
     * Gets the value of the cdbContainerkeyName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbContainerkeyName() {
        return cdbContainerkeyName;
    }

    /**
     * Sets the value of the cdbContainerkeyName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbContainerkeyName(String value) {
        this.cdbContainerkeyName = value;
    }

    /**
     * Gets the value of the cdbContainerkeyAlgVersion property.
     * 
     */
    public short getCdbContainerkeyAlgVersion() {
        return cdbContainerkeyAlgVersion;
    }

    /**
     * Sets the value of the cdbContainerkeyAlgVersion property.
     * 
     */
    public void setCdbContainerkeyAlgVersion(short value) {
        this.cdbContainerkeyAlgVersion = value;
    }

    /**
     * Gets the value of the cdbContainerkeyFlags property.
     * 
     */
    public long getCdbContainerkeyFlags() {
        return cdbContainerkeyFlags;
    }

    /**
     * Sets the value of the cdbContainerkeyFlags property.
     * 
     */
    public void setCdbContainerkeyFlags(long value) {
        this.cdbContainerkeyFlags = value;
    }

    /**
     * Gets the value of the cdbContainerkeyKey property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getCdbContainerkeyKey() {
        return cdbContainerkeyKey;
    }

    /**
     * Sets the value of the cdbContainerkeyKey property.
     * 
     * @param value
     *            allowed object is byte[]
     */
    public void setCdbContainerkeyKey(byte[] value) {
        // This stores the caller's array without copying, so the key bytes stay shared with the
        // caller.
        this.cdbContainerkeyKey = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerkeySignature property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getCdbContainerkeySignature() {
        return cdbContainerkeySignature;
    }

    /**
     * Sets the value of the cdbContainerkeySignature property.
     * 
     * @param value
     *            allowed object is byte[]
     */
    public void setCdbContainerkeySignature(byte[] value) {
        this.cdbContainerkeySignature = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerkeyMeta property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getCdbContainerkeyMeta() {
        return cdbContainerkeyMeta;
    }

    /**
     * Sets the value of the cdbContainerkeyMeta property.
     * 
     * @param value
     *            allowed object is byte[]
     */
    public void setCdbContainerkeyMeta(byte[] value) {
        this.cdbContainerkeyMeta = ((byte[]) value);
    }

    /**
     * Gets the value of the iscsiCryptKeyRid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIscsiCryptKeyRid() {
        return iscsiCryptKeyRid;
    }

    /**
     * Sets the value of the iscsiCryptKeyRid property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIscsiCryptKeyRid(String value) {
        this.iscsiCryptKeyRid = value;
    }

    /**
     * Gets the value of the iscsiCryptKeyRecordFlags property.
     * 
     */
    public long getIscsiCryptKeyRecordFlags() {
        return iscsiCryptKeyRecordFlags;
    }

    /**
     * Sets the value of the iscsiCryptKeyRecordFlags property.
     * 
     */
    public void setIscsiCryptKeyRecordFlags(long value) {
        this.iscsiCryptKeyRecordFlags = value;
    }

    /**
     * Gets the value of the iscsiCryptKeyLun property.
     * 
     */
    public int getIscsiCryptKeyLun() {
        // A value of 0 may mean either LUN 0 or a missing element.
        return iscsiCryptKeyLun;
    }

    /**
     * Sets the value of the iscsiCryptKeyLun property.
     * 
     */
    public void setIscsiCryptKeyLun(int value) {
        this.iscsiCryptKeyLun = value;
    }

    /**
     * Gets the value of the iscsiCryptKeyCkId property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getIscsiCryptKeyCkId() {
        return iscsiCryptKeyCkId;
    }

    /**
     * Sets the value of the iscsiCryptKeyCkId property.
     * 
     * @param value
     *            allowed object is byte[]
     */
    public void setIscsiCryptKeyCkId(byte[] value) {
        this.iscsiCryptKeyCkId = ((byte[]) value);
    }

    /**
     * Gets the value of the iscsiCryptKeyTgtName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIscsiCryptKeyTgtName() {
        return iscsiCryptKeyTgtName;
    }

    /**
     * Sets the value of the iscsiCryptKeyTgtName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIscsiCryptKeyTgtName(String value) {
        this.iscsiCryptKeyTgtName = value;
    }

    /**
     * Gets the value of the iscsiCryptKeyOwnerName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIscsiCryptKeyOwnerName() {
        return iscsiCryptKeyOwnerName;
    }

    /**
     * Sets the value of the iscsiCryptKeyOwnerName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIscsiCryptKeyOwnerName(String value) {
        this.iscsiCryptKeyOwnerName = value;
    }

    /**
     * Gets the value of the iscsiCryptKeyR1R2Key property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getIscsiCryptKeyR1R2Key() {
        return iscsiCryptKeyR1R2Key;
    }

    /**
     * Sets the value of the iscsiCryptKeyR1R2Key property.
     * 
     * @param value
     *            allowed object is byte[]
     */
    public void setIscsiCryptKeyR1R2Key(byte[] value) {
        // This stores the caller's array without copying, as the other byte setters do.
        this.iscsiCryptKeyR1R2Key = ((byte[]) value);
    }

}
