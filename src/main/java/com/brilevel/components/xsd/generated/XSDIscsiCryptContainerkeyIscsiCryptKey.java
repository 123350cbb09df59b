package com.brilevel.components.xsd.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Encapsulates the rows of the join of the (iscsi_crypt),
 * (containerkey) and (iscsi_crypt_key) tables in the SMS database.
 * Binary values are exchanged as hex strings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDIscsiCryptContainerkeyIscsiCryptKey", propOrder = {
        "iscsiCryptRid",
        "iscsiCryptRecordFlags",
        "iscsiCryptLkmCryptainerId",
        "iscsiCryptClrtxtStartLba",
        "iscsiCryptClrtxtEndLba",
        "iscsiCryptLun",
        "iscsiCryptVlun",
        "iscsiCryptCkId",
        "iscsiCryptTgtName",
        "iscsiCryptOwnerName",
        "iscsiCryptName",
        "iscsiCryptMetadataState",
        "iscsiCryptMetadataError",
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
public class XSDIscsiCryptContainerkeyIscsiCryptKey {

    /**
     * ROW ID of the target LUN
     *
     */
    @XmlElement(name = "iscsi_crypt.rid", required = true)
    protected String iscsiCryptRid;
    /**
     * Bitmask values for the iscsi_crypt.RecordFlags
     * parameter.
     *
     */
    @XmlElement(name = "iscsi_crypt.recordFlags")
    protected long iscsiCryptRecordFlags;
    /**
     * Value used to identify the cryptainer
     * (Label Key Material value).
     *
     */
    @XmlElement(name = "iscsi_crypt.lkm_cryptainer_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] iscsiCryptLkmCryptainerId;
    /**
     * Block offset of the start of the protected (encrypted)
     * region.
     *
     */
    @XmlElement(name = "iscsi_crypt.clrtxt_start_lba", required = true)
    protected BigInteger iscsiCryptClrtxtStartLba;
    /**
     * Block offset of the end of the protected (encrypted)
     * region.
     *
     */
    @XmlElement(name = "iscsi_crypt.clrtxt_end_lba", required = true)
    protected BigInteger iscsiCryptClrtxtEndLba;
    /**
     * LUN value
     *
     */
    @XmlElement(name = "iscsi_crypt.lun")
    protected int iscsiCryptLun;
    /**
     * Virtual LUN value
     *
     */
    @XmlElement(name = "iscsi_crypt.vlun")
    protected int iscsiCryptVlun;
    /**
     * ID of the container key for the target cryptainer.
     *
     */
    @XmlElement(name = "iscsi_crypt.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] iscsiCryptCkId;
    /**
     * Name of the target as provided by the initiator
     *
     */
    @XmlElement(name = "iscsi_crypt.tgt_name", required = true)
    protected String iscsiCryptTgtName;
    /**
     * Name of the owner
     *
     */
    @XmlElement(name = "iscsi_crypt.owner_name", required = true)
    protected String iscsiCryptOwnerName;
    /**
     * Name for this encrypted LUN
     *
     */
    @XmlElement(name = "iscsi_crypt.name", required = true)
    protected String iscsiCryptName;
    /**
     * Metadata parsing state of the cryptainer.
     *
     */
    @XmlElement(name = "iscsi_crypt.metadata_state")
    protected short iscsiCryptMetadataState;
    /**
     * Metadata error of the cryptainer.
     *
     */
    @XmlElement(name = "iscsi_crypt.metadata_error")
    protected short iscsiCryptMetadataError;
    /**
     * ROW ID of the target container key
     *
     */
    @XmlElement(name = "cdb_containerkey.rid", required = true)
    protected String cdbContainerkeyRid;
    /**
     * Bitmask values for the containerkey.RecordFlags
     * parameter.
     *
     */
    @XmlElement(name = "cdb_containerkey.recordFlags")
    protected long cdbContainerkeyRecordFlags;
    /**
     * Container Key identifier
     *
     */
    @XmlElement(name = "cdb_containerkey.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyCkId;
    /**
     * Reference container key identifier
     *
     */
    @XmlElement(name = "cdb_containerkey.dk_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyDkId;
    /**
     * Container key timestamp
     *
     */
    @XmlElement(name = "cdb_containerkey.timestamp", required = true)
    protected BigInteger cdbContainerkeyTimestamp;
    /**
     * The time when the CK expires.
     *
     */
    @XmlElement(name = "cdb_containerkey.expire_time", required = true)
    protected BigInteger cdbContainerkeyExpireTime;
    /**
     * The time when the CK can be purged.
     *
     */
    @XmlElement(name = "cdb_containerkey.purge_time", required = true)
    protected BigInteger cdbContainerkeyPurgeTime;
    /**
     * Human readable name/description of the CK.
     *
     */
    @XmlElement(name = "cdb_containerkey.name", required = true)
    protected String cdbContainerkeyName;
    /**
     * Version of container key format
     *
     */
    @XmlElement(name = "cdb_containerkey.alg_version")
    protected short cdbContainerkeyAlgVersion;
    /**
     * Container Key flags
     *
     */
    @XmlElement(name = "cdb_containerkey.flags")
    protected long cdbContainerkeyFlags;
    /**
     * Container Key material
     *
     */
    @XmlElement(name = "cdb_containerkey.key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyKey;
    /**
     * Used to verify the contents of the row.
     *
     */
    @XmlElement(name = "cdb_containerkey.signature", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeySignature;
    /**
     * The metadata object for the container key
     *
     */
    @XmlElement(name = "cdb_containerkey.meta", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyMeta;
    /**
     * The ROW ID of the target iSCSI Key
     *
     */
    @XmlElement(name = "iscsi_crypt_key.rid", required = true)
    protected String iscsiCryptKeyRid;
    /**
     * Bitmask values for the iscsi_crypt_key.RecordFlags
     * parameter.
     *
     */
    @XmlElement(name = "iscsi_crypt_key.recordFlags")
    protected long iscsiCryptKeyRecordFlags;
    /**
     * LUN value
     *
     */
    @XmlElement(name = "iscsi_crypt_key.lun")
    protected int iscsiCryptKeyLun;
    /**
     * ID of the container key.
     *
     */
    @XmlElement(name = "iscsi_crypt_key.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] iscsiCryptKeyCkId;
    /**
     * Name of the target as provided by the initiator
     *
     */
    @XmlElement(name = "iscsi_crypt_key.tgt_name", required = true)
    protected String iscsiCryptKeyTgtName;
    /**
     * Name of the iSCSI owner
     *
     */
    @XmlElement(name = "iscsi_crypt_key.owner_name", required = true)
    protected String iscsiCryptKeyOwnerName;
    /**
     * R1R2 key
     *
     */
    @XmlElement(name = "iscsi_crypt_key.r1r2key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] iscsiCryptKeyR1R2Key;

    /**
     * Gets the value of the iscsiCryptRid property.
     * 
     */
    public String getIscsiCryptRid() {
        // JAXB reads and writes the fields directly (FIELD access), so unmarshalling never goes
        // through these setters. The required flags only shape the schema. A document missing an
        // element still unmarshals, leaving that field null or zero.
        return iscsiCryptRid;
    }

    /**
     * Sets the value of the iscsiCryptRid property.
     * 
     */
    public void setIscsiCryptRid(String value) {
        // Accepts null. Nothing here enforces the required flag on the row ID element.
        this.iscsiCryptRid = value;
    }

    /**
     * Gets the value of the iscsiCryptRecordFlags property.
     * 
     */
    public long getIscsiCryptRecordFlags() {
        // This is a primitive field, so it is always marshalled, and a missing element reads back
        // as 0. A stored 0 cannot be told apart from an absent value.
        return iscsiCryptRecordFlags;
    }

    /**
     * Sets the value of the iscsiCryptRecordFlags property.
     * 
     */
    public void setIscsiCryptRecordFlags(long value) {
        // All 64 bits of the long are kept. This class does not interpret the meaning of any bit.
        this.iscsiCryptRecordFlags = value;
    }

    /**
     * Gets the value of the iscsiCryptLkmCryptainerId property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getIscsiCryptLkmCryptainerId() {
        // Returns the stored array itself, not a copy. Writing into it changes this row and what
        // will be marshalled.
        return iscsiCryptLkmCryptainerId;
    }

    /**
     * Sets the value of the iscsiCryptLkmCryptainerId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setIscsiCryptLkmCryptainerId(byte[] value) {
        // The cast has no effect: the caller's array is kept by reference, so later changes the
        // caller makes to it show up here. HexBinaryAdapter marshals the bytes as two hex digits
        // each, so bytes {0x0A, 0xFF} become "0AFF". A hex string of odd length is rejected when
        // unmarshalling.
        this.iscsiCryptLkmCryptainerId = ((byte[]) value);
    }

    /**
     * Gets the value of the iscsiCryptClrtxtStartLba property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getIscsiCryptClrtxtStartLba() {
        // BigInteger is unbounded, so block offsets beyond the long range survive a round trip.
        // The value is null if the element was missing.
        return iscsiCryptClrtxtStartLba;
    }

    /**
     * Sets the value of the iscsiCryptClrtxtStartLba property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setIscsiCryptClrtxtStartLba(BigInteger value) {
        // Not compared with the end value. Any ordering between start and end is left to the
        // caller.
        this.iscsiCryptClrtxtStartLba = value;
    }

    /**
     * Gets the value of the iscsiCryptClrtxtEndLba property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getIscsiCryptClrtxtEndLba() {
        // Null means the element was absent or never set. Callers doing arithmetic with it must
        // check for null first.
        return iscsiCryptClrtxtEndLba;
    }

    /**
     * Sets the value of the iscsiCryptClrtxtEndLba property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setIscsiCryptClrtxtEndLba(BigInteger value) {
        this.iscsiCryptClrtxtEndLba = value;
    }

    /**
     * Gets the value of the iscsiCryptLun property.
     * 
     */
    public int getIscsiCryptLun() {
        // Holds the full signed 32-bit range. No range check is made here.
        return iscsiCryptLun;
    }

    /**
     * Sets the value of the iscsiCryptLun property.
     * 
     */
    public void setIscsiCryptLun(int value) {
        this.iscsiCryptLun = value;
    }

    /**
     * Gets the value of the iscsiCryptVlun property.
     * 
     */
    public int getIscsiCryptVlun() {
        return iscsiCryptVlun;
    }

    /**
     * Sets the value of the iscsiCryptVlun property.
     * 
     */
    public void setIscsiCryptVlun(int value) {
        // Stored independently of the LUN value. Nothing in this class links the two.
        this.iscsiCryptVlun = value;
    }

    /**
     * Gets the value of the iscsiCryptCkId property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getIscsiCryptCkId() {
        // Returns the live array. Changes to it are seen by this object.
        return iscsiCryptCkId;
    }

    /**
     * Sets the value of the iscsiCryptCkId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setIscsiCryptCkId(byte[] value) {
        // Stored by reference, like the other byte arrays. This ck_id, the container key ck_id and
        // the crypt key ck_id are three separate fields. This class does not check that they
        // match.
        this.iscsiCryptCkId = ((byte[]) value);
    }

    /**
     * Gets the value of the iscsiCryptTgtName property.
     * 
     */
    public String getIscsiCryptTgtName() {
        return iscsiCryptTgtName;
    }

    /**
     * Sets the value of the iscsiCryptTgtName property.
     * 
     */
    public void setIscsiCryptTgtName(String value) {
        this.iscsiCryptTgtName = value;
    }

    /**
     * Gets the value of the iscsiCryptOwnerName property.
     * 
     */
    public String getIscsiCryptOwnerName() {
        return iscsiCryptOwnerName;
    }

    /**
     * Sets the value of the iscsiCryptOwnerName property.
     * 
     */
    public void setIscsiCryptOwnerName(String value) {
        this.iscsiCryptOwnerName = value;
    }

    /**
     * Gets the value of the iscsiCryptName property.
     * 
     */
    public String getIscsiCryptName() {
        return iscsiCryptName;
    }

    /**
     * Sets the value of the iscsiCryptName property.
     * 
     */
    public void setIscsiCryptName(String value) {
        this.iscsiCryptName = value;
    }

    /**
     * Gets the value of the iscsiCryptMetadataState property.
     * 
     */
    public short getIscsiCryptMetadataState() {
        // A short cannot carry values outside -32768..32767. A missing element reads back as 0,
        // which cannot be told apart from a real state of 0.
        return iscsiCryptMetadataState;
    }

    /**
     * Sets the value of the iscsiCryptMetadataState property.
     * 
     */
    public void setIscsiCryptMetadataState(short value) {
        this.iscsiCryptMetadataState = value;
    }

    /**
     * Gets the value of the iscsiCryptMetadataError property.
     * 
     */
    public short getIscsiCryptMetadataError() {
        return iscsiCryptMetadataError;
    }

    /**
     * Sets the value of the iscsiCryptMetadataError property.
     * 
     */
    public void setIscsiCryptMetadataError(short value) {
        // Set independently of the metadata state. No combination of state and error is checked
        // here.
        this.iscsiCryptMetadataError = value;
    }

    /**
     * Gets the value of the cdbContainerkeyRid property.
     * 
     */
    public String getCdbContainerkeyRid() {
        return cdbContainerkeyRid;
    }

    /**
     * Sets the value of the cdbContainerkeyRid property.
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
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbContainerkeyCkId() {
        // Returns the stored array itself. Modifying it changes the identifier that will be
        // marshalled.
        return cdbContainerkeyCkId;
    }

    /**
     * Sets the value of the cdbContainerkeyCkId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbContainerkeyCkId(byte[] value) {
        // Kept by reference. A caller reusing its buffer after this call would change this
        // identifier too.
        this.cdbContainerkeyCkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerkeyDkId property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbContainerkeyDkId() {
        return cdbContainerkeyDkId;
    }

    /**
     * Sets the value of the cdbContainerkeyDkId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbContainerkeyDkId(byte[] value) {
        // Kept by reference and not compared with any ck_id field.
        this.cdbContainerkeyDkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerkeyTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCdbContainerkeyTimestamp() {
        // Null if the element was absent. The unit of the number is not defined by this class.
        return cdbContainerkeyTimestamp;
    }

    /**
     * Sets the value of the cdbContainerkeyTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCdbContainerkeyTimestamp(BigInteger value) {
        // The timestamp, expire time and purge time are stored independently. No ordering among
        // them is checked here.
        this.cdbContainerkeyTimestamp = value;
    }

    /**
     * Gets the value of the cdbContainerkeyExpireTime property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCdbContainerkeyExpireTime() {
        return cdbContainerkeyExpireTime;
    }

    /**
     * Sets the value of the cdbContainerkeyExpireTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCdbContainerkeyExpireTime(BigInteger value) {
        // Not checked against the timestamp or the purge time.
        this.cdbContainerkeyExpireTime = value;
    }

    /**
     * Gets the value of the cdbContainerkeyPurgeTime property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCdbContainerkeyPurgeTime() {
        return cdbContainerkeyPurgeTime;
    }

    /**
     * Sets the value of the cdbContainerkeyPurgeTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCdbContainerkeyPurgeTime(BigInteger value) {
        // Not checked against the expire time. A purge time earlier than the expire time is
        // accepted as given.
        this.cdbContainerkeyPurgeTime = value;
    }

    /**
     * Gets the value of the cdbContainerkeyName property.
     * 
     */
    public String getCdbContainerkeyName() {
        return cdbContainerkeyName;
    }

    /**
     * Sets the value of the cdbContainerkeyName property.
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
        // Short range only, so values outside -32768..32767 cannot be carried. A missing element
        // reads back as 0.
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
        // This bitmask is separate from the record flags field. The two are set and marshalled
        // independently.
        this.cdbContainerkeyFlags = value;
    }

    /**
     * Gets the value of the cdbContainerkeyKey property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbContainerkeyKey() {
        // Returns the live array holding the key material. Clearing or changing it alters this
        // object's state.
        return cdbContainerkeyKey;
    }

    /**
     * Sets the value of the cdbContainerkeyKey property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbContainerkeyKey(byte[] value) {
        // The key bytes are kept by reference, not copied. When marshalled they appear in the XML
        // as hex text.
        this.cdbContainerkeyKey = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerkeySignature property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbContainerkeySignature() {
        return cdbContainerkeySignature;
    }

    /**
     * Sets the value of the cdbContainerkeySignature property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbContainerkeySignature(byte[] value) {
        // Stored as given. This class does not check the signature against the row contents.
        this.cdbContainerkeySignature = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerkeyMeta property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbContainerkeyMeta() {
        return cdbContainerkeyMeta;
    }

    /**
     * Sets the value of the cdbContainerkeyMeta property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbContainerkeyMeta(byte[] value) {
        // Kept by reference and hex-encoded when marshalled. Its inner structure is not parsed
        // here.
        this.cdbContainerkeyMeta = ((byte[]) value);
    }

    /**
     * Gets the value of the iscsiCryptKeyRid property.
     * 
     */
    public String getIscsiCryptKeyRid() {
        return iscsiCryptKeyRid;
    }

    /**
     * Sets the value of the iscsiCryptKeyRid property.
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
        return iscsiCryptKeyLun;
    }

    /**
     * Sets the value of the iscsiCryptKeyLun property.
     * 
     */
    public void setIscsiCryptKeyLun(int value) {
        // Not checked against the LUN of the crypt row.
        this.iscsiCryptKeyLun = value;
    }

    /**
     * Gets the value of the iscsiCryptKeyCkId property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getIscsiCryptKeyCkId() {
        return iscsiCryptKeyCkId;
    }

    /**
     * Sets the value of the iscsiCryptKeyCkId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setIscsiCryptKeyCkId(byte[] value) {
        // Kept by reference and not compared with the other two ck_id fields.
        this.iscsiCryptKeyCkId = ((byte[]) value);
    }

    /**
     * Gets the value of the iscsiCryptKeyTgtName property.
     * 
     */
    public String getIscsiCryptKeyTgtName() {
        return iscsiCryptKeyTgtName;
    }

    /**
     * Sets the value of the iscsiCryptKeyTgtName property.
     * 
     */
    public void setIscsiCryptKeyTgtName(String value) {
        this.iscsiCryptKeyTgtName = value;
    }

    /**
     * Gets the value of the iscsiCryptKeyOwnerName property.
     * 
     */
    public String getIscsiCryptKeyOwnerName() {
        return iscsiCryptKeyOwnerName;
    }

    /**
     * Sets the value of the iscsiCryptKeyOwnerName property.
     * 
     */
    public void setIscsiCryptKeyOwnerName(String value) {
        this.iscsiCryptKeyOwnerName = value;
    }

    /**
     * Gets the value of the iscsiCryptKeyR1R2Key property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getIscsiCryptKeyR1R2Key() {
        return iscsiCryptKeyR1R2Key;
    }

    /**
     * Sets the value of the iscsiCryptKeyR1R2Key property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setIscsiCryptKeyR1R2Key(byte[] value) {
        // Kept by reference and hex-encoded in the XML, like the other key material.
        this.iscsiCryptKeyR1R2Key = ((byte[]) value);
    }

}
