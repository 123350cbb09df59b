package com.brilevel.components.xsd.generated;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3c.dom.Element;

 /** row for containerkey_iscsi_crypt_key_iscsi_crypt_containerkey_iscsi_crypt_key
   */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKey", propOrder = {
    "iscsiCryptKeyChangeRid",
    "iscsiCryptKeyChangeRecordFlags",
    "iscsiCryptKeyChangeCryptainerId",
    "iscsiCryptKeyChangeNewckId",
    "iscsiCryptKeyChangeSiteId",
    "iscsiCryptKeyChangeStatus",
    "iscsiCryptKeyChangeError",
    "iscsiCryptKeyChangeProgress",
    "iscsiCryptKeyChangeNodata",
    "iscsiCryptKeyChangeNoaccess",
    "iscsiCryptKeyChangeFlags",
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
    "iscsiCryptKeyR1R2Key",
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
    "any"
})
public class XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKey {

    // Each element name is a table name and a column name joined by a dot, and the dotted names
    // come in four groups in propOrder. Renaming an element changes the XML this class reads and
    // writes, so both sides must change together. Field access means JAXB reads and writes these
    // fields directly and never calls the setters, so a check added to a setter does not run on
    // unmarshal. A new field must also be added to propOrder, or building the JAXB context fails.
    @XmlElement(name = "iscsi_crypt_key_change.rid", required = true)
    protected String iscsiCryptKeyChangeRid;
    // This field, and every other long, int and short field here, cannot hold null. An absent
    // element leaves it at 0, so a missing value and a real 0 look the same, and marshalling
    // always writes the element.
    @XmlElement(name = "iscsi_crypt_key_change.recordFlags")
    protected long iscsiCryptKeyChangeRecordFlags;
    // required = true shapes the generated schema. Unless a schema is set on the unmarshaller, a
    // missing element leaves this field null, and a null field is left out when marshalling.
    @XmlElement(name = "iscsi_crypt_key_change.cryptainer_id", required = true)
    protected String iscsiCryptKeyChangeCryptainerId;
    // The bytes are written as hexBinary text through HexBinaryAdapter, and type = String.class
    // makes the schema treat them as a string. For example, the two bytes 0x0A and 0xFF marshal as
    // "0AFF". An odd number of hex digits cannot form whole bytes and is rejected on unmarshal.
    @XmlElement(name = "iscsi_crypt_key_change.newck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] iscsiCryptKeyChangeNewckId;
    // xs:short covers -32768 to 32767, and a larger number in the XML does not fit this field.
    @XmlElement(name = "iscsi_crypt_key_change.site_id")
    protected short iscsiCryptKeyChangeSiteId;
    @XmlElement(name = "iscsi_crypt_key_change.status")
    protected short iscsiCryptKeyChangeStatus;
    @XmlElement(name = "iscsi_crypt_key_change.error")
    protected short iscsiCryptKeyChangeError;
    @XmlElement(name = "iscsi_crypt_key_change.progress")
    protected short iscsiCryptKeyChangeProgress;
    @XmlElement(name = "iscsi_crypt_key_change.nodata")
    protected short iscsiCryptKeyChangeNodata;
    @XmlElement(name = "iscsi_crypt_key_change.noaccess")
    protected short iscsiCryptKeyChangeNoaccess;
    @XmlElement(name = "iscsi_crypt_key_change.flags")
    protected long iscsiCryptKeyChangeFlags;
    // The fields from here to cdbContainerkeyMeta are the cdb_containerkey columns of the join.
    // Each joined table brings its own rid and recordFlags, so the four rid values are separate
    // and need not be equal.
    @XmlElement(name = "cdb_containerkey.rid", required = true)
    protected String cdbContainerkeyRid;
    @XmlElement(name = "cdb_containerkey.recordFlags")
    protected long cdbContainerkeyRecordFlags;
    @XmlElement(name = "cdb_containerkey.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyCkId;
    @XmlElement(name = "cdb_containerkey.dk_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyDkId;
    // BigInteger maps to xs:integer with no fixed width, so large values never overflow here.
    // BigInteger.longValue silently drops high bits, so use longValueExact wherever a long is
    // needed.
    @XmlElement(name = "cdb_containerkey.timestamp", required = true)
    protected BigInteger cdbContainerkeyTimestamp;
    @XmlElement(name = "cdb_containerkey.expire_time", required = true)
    protected BigInteger cdbContainerkeyExpireTime;
    @XmlElement(name = "cdb_containerkey.purge_time", required = true)
    protected BigInteger cdbContainerkeyPurgeTime;
    @XmlElement(name = "cdb_containerkey.name", required = true)
    protected String cdbContainerkeyName;
    @XmlElement(name = "cdb_containerkey.alg_version")
    protected short cdbContainerkeyAlgVersion;
    @XmlElement(name = "cdb_containerkey.flags")
    protected long cdbContainerkeyFlags;
    // Like the other byte[] fields, the key, the signature and the meta are held as the exact
    // array given, with no length check. An empty array is kept and marshals as an empty element.
    @XmlElement(name = "cdb_containerkey.key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyKey;
    @XmlElement(name = "cdb_containerkey.signature", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeySignature;
    @XmlElement(name = "cdb_containerkey.meta", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyMeta;
    // The fields from here to iscsiCryptKeyR1R2Key are the iscsi_crypt_key columns. Its ck_id is a
    // separate field from cdbContainerkeyCkId and iscsiCryptCkId, and nothing in this class makes
    // them agree.
    @XmlElement(name = "iscsi_crypt_key.rid", required = true)
    protected String iscsiCryptKeyRid;
    @XmlElement(name = "iscsi_crypt_key.recordFlags")
    protected long iscsiCryptKeyRecordFlags;
    @XmlElement(name = "iscsi_crypt_key.lun")
    protected int iscsiCryptKeyLun;
    @XmlElement(name = "iscsi_crypt_key.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] iscsiCryptKeyCkId;
    @XmlElement(name = "iscsi_crypt_key.tgt_name", required = true)
    protected String iscsiCryptKeyTgtName;
    @XmlElement(name = "iscsi_crypt_key.owner_name", required = true)
    protected String iscsiCryptKeyOwnerName;
    @XmlElement(name = "iscsi_crypt_key.r1r2key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] iscsiCryptKeyR1R2Key;
    // The fields from here to iscsiCryptMetadataError are the iscsi_crypt columns of the join.
    @XmlElement(name = "iscsi_crypt.rid", required = true)
    protected String iscsiCryptRid;
    @XmlElement(name = "iscsi_crypt.recordFlags")
    protected long iscsiCryptRecordFlags;
    @XmlElement(name = "iscsi_crypt.lkm_cryptainer_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] iscsiCryptLkmCryptainerId;
    // The start and end LBA are unrelated in this class. Nothing here checks that the start is at
    // most the end, so any ordering rule belongs to the code that fills them.
    @XmlElement(name = "iscsi_crypt.clrtxt_start_lba", required = true)
    protected BigInteger iscsiCryptClrtxtStartLba;
    @XmlElement(name = "iscsi_crypt.clrtxt_end_lba", required = true)
    protected BigInteger iscsiCryptClrtxtEndLba;
    @XmlElement(name = "iscsi_crypt.lun")
    protected int iscsiCryptLun;
    @XmlElement(name = "iscsi_crypt.vlun")
    protected int iscsiCryptVlun;
    @XmlElement(name = "iscsi_crypt.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] iscsiCryptCkId;
    @XmlElement(name = "iscsi_crypt.tgt_name", required = true)
    protected String iscsiCryptTgtName;
    @XmlElement(name = "iscsi_crypt.owner_name", required = true)
    protected String iscsiCryptOwnerName;
    @XmlElement(name = "iscsi_crypt.name", required = true)
    protected String iscsiCryptName;
    @XmlElement(name = "iscsi_crypt.metadata_state")
    protected short iscsiCryptMetadataState;
    @XmlElement(name = "iscsi_crypt.metadata_error")
    protected short iscsiCryptMetadataError;
    // Child elements that match none of the names above are collected here as DOM Elements, so a
    // row with extra columns still unmarshals without error. Because any is last in propOrder,
    // they are written back after all the named elements.
    @XmlAnyElement
    protected List<Element> any;

    /**
     * Gets the value of the iscsiCryptKeyChangeRid property.
     *
     * @return possible object is {@link String }
     */
    public String getIscsiCryptKeyChangeRid() {
        return iscsiCryptKeyChangeRid;
    }

    /**
     * Sets the value of the iscsiCryptKeyChangeRid property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIscsiCryptKeyChangeRid(String value) {
        this.iscsiCryptKeyChangeRid = value;
    }

    /**
     * Gets the value of the iscsiCryptKeyChangeRecordFlags property.
     *
     */
    public long getIscsiCryptKeyChangeRecordFlags() {
        return iscsiCryptKeyChangeRecordFlags;
    }

    /**
     * Sets the value of the iscsiCryptKeyChangeRecordFlags property.
     *
     */
    public void setIscsiCryptKeyChangeRecordFlags(long value) {
        this.iscsiCryptKeyChangeRecordFlags = value;
    }

    /**
     * Gets the value of the iscsiCryptKeyChangeCryptainerId property.
     *
     * @return possible object is {@link String }
     */
    public String getIscsiCryptKeyChangeCryptainerId() {
        return iscsiCryptKeyChangeCryptainerId;
    }

    /**
     * Sets the value of the iscsiCryptKeyChangeCryptainerId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIscsiCryptKeyChangeCryptainerId(String value) {
        this.iscsiCryptKeyChangeCryptainerId = value;
    }

    /**
     * Gets the value of the iscsiCryptKeyChangeNewckId property.
     *
     * @return possible object is byte[]
     */
    public byte[] getIscsiCryptKeyChangeNewckId() {
        // Returns the stored array itself, not a copy, so writing into it changes this row and the
        // next marshal.
        return iscsiCryptKeyChangeNewckId;
    }

    /**
     * Sets the value of the iscsiCryptKeyChangeNewckId property.
     *
     * @param value allowed object is byte[]
     */
    public void setIscsiCryptKeyChangeNewckId(byte[] value) {
        // The cast does nothing. The caller's array is kept as is, so later changes to it show up
        // in this object, and null clears the field.
        this.iscsiCryptKeyChangeNewckId = ((byte[]) value);
    }

    /**
     * Gets the value of the iscsiCryptKeyChangeSiteId property.
     *
     */
    public short getIscsiCryptKeyChangeSiteId() {
        return iscsiCryptKeyChangeSiteId;
    }

    /**
     * Sets the value of the iscsiCryptKeyChangeSiteId property.
     *
     */
    public void setIscsiCryptKeyChangeSiteId(short value) {
        this.iscsiCryptKeyChangeSiteId = value;
    }

    /**
     * Gets the value of the iscsiCryptKeyChangeStatus property.
     *
     */
    public short getIscsiCryptKeyChangeStatus() {
        return iscsiCryptKeyChangeStatus;
    }

    /**
     * Sets the value of the iscsiCryptKeyChangeStatus property.
     *
     */
    public void setIscsiCryptKeyChangeStatus(short value) {
        this.iscsiCryptKeyChangeStatus = value;
    }

    /**
     * Gets the value of the iscsiCryptKeyChangeError property.
     *
     */
    public short getIscsiCryptKeyChangeError() {
        return iscsiCryptKeyChangeError;
    }

    /**
     * Sets the value of the iscsiCryptKeyChangeError property.
     *
     */
    public void setIscsiCryptKeyChangeError(short value) {
        this.iscsiCryptKeyChangeError = value;
    }

    /**
     * Gets the value of the iscsiCryptKeyChangeProgress property.
     *
     */
    public short getIscsiCryptKeyChangeProgress() {
        return iscsiCryptKeyChangeProgress;
    }

    /**
     * Sets the value of the iscsiCryptKeyChangeProgress property.
     *
     */
    public void setIscsiCryptKeyChangeProgress(short value) {
        this.iscsiCryptKeyChangeProgress = value;
    }

    /**
     * Gets the value of the iscsiCryptKeyChangeNodata property.
     *
     */
    public short getIscsiCryptKeyChangeNodata() {
        return iscsiCryptKeyChangeNodata;
    }

    /**
     * Sets the value of the iscsiCryptKeyChangeNodata property.
     *
     */
    public void setIscsiCryptKeyChangeNodata(short value) {
        this.iscsiCryptKeyChangeNodata = value;
    }

    /**
     * Gets the value of the iscsiCryptKeyChangeNoaccess property.
     *
     */
    public short getIscsiCryptKeyChangeNoaccess() {
        return iscsiCryptKeyChangeNoaccess;
    }

    /**
     * Sets the value of the iscsiCryptKeyChangeNoaccess property.
     *
     */
    public void setIscsiCryptKeyChangeNoaccess(short value) {
        this.iscsiCryptKeyChangeNoaccess = value;
    }

    /**
     * Gets the value of the iscsiCryptKeyChangeFlags property.
     *
     */
    public long getIscsiCryptKeyChangeFlags() {
        return iscsiCryptKeyChangeFlags;
    }

    /**
     * Sets the value of the iscsiCryptKeyChangeFlags property.
     *
     */
    public void setIscsiCryptKeyChangeFlags(long value) {
        this.iscsiCryptKeyChangeFlags = value;
    }

    /**
     * Gets the value of the cdbContainerkeyRid property.
     *
     * @return possible object is {@link String }
     */
    public String getCdbContainerkeyRid() {
        return cdbContainerkeyRid;
    }

    /**
     * Sets the value of the cdbContainerkeyRid property.
     *
     * @param value allowed object is {@link String }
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
        // Returns the same array the setter received or the unmarshaller built, with no copy.
        return cdbContainerkeyCkId;
    }

    /**
     * Sets the value of the cdbContainerkeyCkId property.
     *
     * @param value allowed object is byte[]
     */
    public void setCdbContainerkeyCkId(byte[] value) {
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
     * @param value allowed object is byte[]
     */
    public void setCdbContainerkeyDkId(byte[] value) {
        this.cdbContainerkeyDkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerkeyTimestamp property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getCdbContainerkeyTimestamp() {
        return cdbContainerkeyTimestamp;
    }

    /**
     * Sets the value of the cdbContainerkeyTimestamp property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setCdbContainerkeyTimestamp(BigInteger value) {
        this.cdbContainerkeyTimestamp = value;
    }

    /**
     * Gets the value of the cdbContainerkeyExpireTime property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getCdbContainerkeyExpireTime() {
        return cdbContainerkeyExpireTime;
    }

    /**
     * Sets the value of the cdbContainerkeyExpireTime property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setCdbContainerkeyExpireTime(BigInteger value) {
        this.cdbContainerkeyExpireTime = value;
    }

    /**
     * Gets the value of the cdbContainerkeyPurgeTime property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getCdbContainerkeyPurgeTime() {
        return cdbContainerkeyPurgeTime;
    }

    /**
     * Sets the value of the cdbContainerkeyPurgeTime property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setCdbContainerkeyPurgeTime(BigInteger value) {
        this.cdbContainerkeyPurgeTime = value;
    }

    /**
     * Gets the value of the cdbContainerkeyName property.
     *
     * @return possible object is {@link String }
     */
    public String getCdbContainerkeyName() {
        return cdbContainerkeyName;
    }

    /**
     * Sets the value of the cdbContainerkeyName property.
     *
     * @param value allowed object is {@link String }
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
     * @param value allowed object is byte[]
     */
    public void setCdbContainerkeyKey(byte[] value) {
        // The key bytes are stored by reference. Clearing or reusing the caller's array afterwards
        // also changes what this object marshals.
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
     * @param value allowed object is byte[]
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
     * @param value allowed object is byte[]
     */
    public void setCdbContainerkeyMeta(byte[] value) {
        this.cdbContainerkeyMeta = ((byte[]) value);
    }

    /**
     * Gets the value of the iscsiCryptKeyRid property.
     *
     * @return possible object is {@link String }
     */
    public String getIscsiCryptKeyRid() {
        return iscsiCryptKeyRid;
    }

    /**
     * Sets the value of the iscsiCryptKeyRid property.
     *
     * @param value allowed object is {@link String }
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
     * @param value allowed object is byte[]
     */
    public void setIscsiCryptKeyCkId(byte[] value) {
        this.iscsiCryptKeyCkId = ((byte[]) value);
    }

    /**
     * Gets the value of the iscsiCryptKeyTgtName property.
     *
     * @return possible object is {@link String }
     */
    public String getIscsiCryptKeyTgtName() {
        return iscsiCryptKeyTgtName;
    }

    /**
     * Sets the value of the iscsiCryptKeyTgtName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIscsiCryptKeyTgtName(String value) {
        this.iscsiCryptKeyTgtName = value;
    }

    /**
     * Gets the value of the iscsiCryptKeyOwnerName property.
     *
     * @return possible object is {@link String }
     */
    public String getIscsiCryptKeyOwnerName() {
        return iscsiCryptKeyOwnerName;
    }

    /**
     * Sets the value of the iscsiCryptKeyOwnerName property.
     *
     * @param value allowed object is {@link String }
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
        // Returns the stored array without copying, the same as every other byte[] getter here.
        return iscsiCryptKeyR1R2Key;
    }

    /**
     * Sets the value of the iscsiCryptKeyR1R2Key property.
     *
     * @param value allowed object is byte[]
     */
    public void setIscsiCryptKeyR1R2Key(byte[] value) {
        this.iscsiCryptKeyR1R2Key = ((byte[]) value);
    }

    /**
     * Gets the value of the iscsiCryptRid property.
     *
     * @return possible object is {@link String }
     */
    public String getIscsiCryptRid() {
        return iscsiCryptRid;
    }

    /**
     * Sets the value of the iscsiCryptRid property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIscsiCryptRid(String value) {
        this.iscsiCryptRid = value;
    }

    /**
     * Gets the value of the iscsiCryptRecordFlags property.
     *
     */
    public long getIscsiCryptRecordFlags() {
        return iscsiCryptRecordFlags;
    }

    /**
     * Sets the value of the iscsiCryptRecordFlags property.
     *
     */
    public void setIscsiCryptRecordFlags(long value) {
        this.iscsiCryptRecordFlags = value;
    }

    /**
     * Gets the value of the iscsiCryptLkmCryptainerId property.
     *
     * @return possible object is byte[]
     */
    public byte[] getIscsiCryptLkmCryptainerId() {
        return iscsiCryptLkmCryptainerId;
    }

    /**
     * Sets the value of the iscsiCryptLkmCryptainerId property.
     *
     * @param value allowed object is byte[]
     */
    public void setIscsiCryptLkmCryptainerId(byte[] value) {
        this.iscsiCryptLkmCryptainerId = ((byte[]) value);
    }

    /**
     * Gets the value of the iscsiCryptClrtxtStartLba property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getIscsiCryptClrtxtStartLba() {
        return iscsiCryptClrtxtStartLba;
    }

    /**
     * Sets the value of the iscsiCryptClrtxtStartLba property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setIscsiCryptClrtxtStartLba(BigInteger value) {
        this.iscsiCryptClrtxtStartLba = value;
    }

    /**
     * Gets the value of the iscsiCryptClrtxtEndLba property.
     *
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getIscsiCryptClrtxtEndLba() {
        return iscsiCryptClrtxtEndLba;
    }

    /**
     * Sets the value of the iscsiCryptClrtxtEndLba property.
     *
     * @param value allowed object is {@link BigInteger }
     */
    public void setIscsiCryptClrtxtEndLba(BigInteger value) {
        this.iscsiCryptClrtxtEndLba = value;
    }

    /**
     * Gets the value of the iscsiCryptLun property.
     *
     */
    public int getIscsiCryptLun() {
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
        this.iscsiCryptVlun = value;
    }

    /**
     * Gets the value of the iscsiCryptCkId property.
     *
     * @return possible object is byte[]
     */
    public byte[] getIscsiCryptCkId() {
        return iscsiCryptCkId;
    }

    /**
     * Sets the value of the iscsiCryptCkId property.
     *
     * @param value allowed object is byte[]
     */
    public void setIscsiCryptCkId(byte[] value) {
        this.iscsiCryptCkId = ((byte[]) value);
    }

    /**
     * Gets the value of the iscsiCryptTgtName property.
     *
     * @return possible object is {@link String }
     */
    public String getIscsiCryptTgtName() {
        return iscsiCryptTgtName;
    }

    /**
     * Sets the value of the iscsiCryptTgtName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIscsiCryptTgtName(String value) {
        this.iscsiCryptTgtName = value;
    }

    /**
     * Gets the value of the iscsiCryptOwnerName property.
     *
     * @return possible object is {@link String }
     */
    public String getIscsiCryptOwnerName() {
        return iscsiCryptOwnerName;
    }

    /**
     * Sets the value of the iscsiCryptOwnerName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIscsiCryptOwnerName(String value) {
        this.iscsiCryptOwnerName = value;
    }

    /**
     * Gets the value of the iscsiCryptName property.
     *
     * @return possible object is {@link String }
     */
    public String getIscsiCryptName() {
        return iscsiCryptName;
    }

    /**
     * Sets the value of the iscsiCryptName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIscsiCryptName(String value) {
        this.iscsiCryptName = value;
    }

    /**
     * Gets the value of the iscsiCryptMetadataState property.
     *
     */
    public short getIscsiCryptMetadataState() {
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
        this.iscsiCryptMetadataError = value;
    }

    /**
     * Gets the value of the any property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the any property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getAny().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Element }
     *
     *
     */
    public List<Element> getAny() {
        // The list is created on first use so callers never get null. A row unmarshalled with no
        // extra elements has no list until this is called.
        if (any == null) {
            any = new ArrayList<Element>();
        }
        // The live field is returned, so elements added to it are written on the next marshal.
        return this.any;
    }

}
