package com.brilevel.components.xsd.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * FIELD access makes JAXB read and write these fields directly. The getters and setters below are
 * therefore not called during marshalling or unmarshalling, and any check added to them will not
 * run on XML input. The propOrder list fixes the order in which elements are written. It must name
 * every mapped field exactly once: a field added without being listed, or a listed name with no
 * matching field, makes JAXBContext creation fail. The type flattens four record groups into one
 * element, each group marked by its own name prefix: cdb_fc_cntnr_key_change, cdb_containerkey,
 * cdb_fc_containerkey and cdb_fc_container.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkey", propOrder = {
    "cdbFcCntnrKeyChangeRid",
    "cdbFcCntnrKeyChangeRecordFlags",
    "cdbFcCntnrKeyChangeContainerId",
    "cdbFcCntnrKeyChangeDfStorageHba",
    "cdbFcCntnrKeyChangeNewckId",
    "cdbFcCntnrKeyChangeStatus",
    "cdbFcCntnrKeyChangeError",
    "cdbFcCntnrKeyChangeProgress",
    "cdbFcCntnrKeyChangeNodata",
    "cdbFcCntnrKeyChangeNoaccess",
    "cdbFcCntnrKeyChangeFlags",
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
    "cdbFcContainerkeyRid",
    "cdbFcContainerkeyRecordFlags",
    "cdbFcContainerkeyHostPortWwn",
    "cdbFcContainerkeyPortWwn",
    "cdbFcContainerkeyLun",
    "cdbFcContainerkeyCkId",
    "cdbFcContainerkeyR1R2Key",
    "cdbFcContainerRid",
    "cdbFcContainerRecordFlags",
    "cdbFcContainerContainerId",
    "cdbFcContainerHostPortWwn",
    "cdbFcContainerPortWwn",
    "cdbFcContainerStartLba",
    "cdbFcContainerEndLba",
    "cdbFcContainerClrtxtStartLba",
    "cdbFcContainerClrtxtEndLba",
    "cdbFcContainerLun",
    "cdbFcContainerVlun",
    "cdbFcContainerCkId",
    "cdbFcContainerDescription",
    "cdbFcContainerMetadataState",
    "cdbFcContainerMetadataError",
    "cdbFcContainerDha"
})
public class XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkey {

    // Element names are given explicitly, with a dot between the record prefix and the column.
    // Renaming a Java field therefore leaves the XML unchanged, while editing a name string
    // changes what is read and written. The required flag only marks the element as mandatory in a
    // schema generated from this class. Without schema validation, a missing element just leaves
    // the field null.
    @XmlElement(name = "cdb_fc_cntnr_key_change.rid", required = true)
    protected String cdbFcCntnrKeyChangeRid;
    // A primitive field is always written on marshal, because it cannot be null. On unmarshal, an
    // absent element leaves it at 0, so a stored 0 cannot be told apart from a missing value. The
    // same holds for every long, int and short field in this class.
    @XmlElement(name = "cdb_fc_cntnr_key_change.recordFlags")
    protected long cdbFcCntnrKeyChangeRecordFlags;
    // This container id is plain text, while cdb_fc_container.container_id further down holds raw
    // bytes written as hex. Comparing the two needs a conversion between text and bytes first.
    @XmlElement(name = "cdb_fc_cntnr_key_change.container_id", required = true)
    protected String cdbFcCntnrKeyChangeContainerId;
    @XmlElement(name = "cdb_fc_cntnr_key_change.df_storage_hba", required = true)
    protected String cdbFcCntnrKeyChangeDfStorageHba;
    // HexBinaryAdapter carries this byte array as hex text, two characters per byte. For example,
    // the bytes 0x0A and 0xFF are written as "0AFF", and "0AFF" or "0aff" both read back as those
    // two bytes. A value of odd length, or one with a non-hex character, cannot be converted. The
    // String type tells JAXB that the XML side is this hex text rather than the base64 form used
    // for a byte array by default.
    @XmlElement(name = "cdb_fc_cntnr_key_change.newck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcCntnrKeyChangeNewckId;
    // A Java short holds -32768 to 32767, so this field and the other short fields can only carry
    // values in that range.
    @XmlElement(name = "cdb_fc_cntnr_key_change.status")
    protected short cdbFcCntnrKeyChangeStatus;
    @XmlElement(name = "cdb_fc_cntnr_key_change.error")
    protected short cdbFcCntnrKeyChangeError;
    @XmlElement(name = "cdb_fc_cntnr_key_change.progress")
    protected short cdbFcCntnrKeyChangeProgress;
    @XmlElement(name = "cdb_fc_cntnr_key_change.nodata")
    protected short cdbFcCntnrKeyChangeNodata;
    @XmlElement(name = "cdb_fc_cntnr_key_change.noaccess")
    protected short cdbFcCntnrKeyChangeNoaccess;
    @XmlElement(name = "cdb_fc_cntnr_key_change.flags")
    protected long cdbFcCntnrKeyChangeFlags;
    // Each group has its own rid and recordFlags. The four rid values are independent strings, and
    // nothing in this class keeps them consistent with one another.
    @XmlElement(name = "cdb_containerkey.rid", required = true)
    protected String cdbContainerkeyRid;
    @XmlElement(name = "cdb_containerkey.recordFlags")
    protected long cdbContainerkeyRecordFlags;
    // A ck_id appears in three groups here, and the key-change group adds newck_id. All four are
    // byte arrays with the same hex encoding, and this class neither compares nor links them.
    @XmlElement(name = "cdb_containerkey.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyCkId;
    @XmlElement(name = "cdb_containerkey.dk_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyDkId;
    // BigInteger has no fixed width, so these time values cannot overflow while held here. A
    // caller that narrows one to long has to handle values outside the long range. An absent
    // element leaves the field null, not zero.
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
    // The key bytes travel as hex text in the XML, so anything that logs or stores the marshalled
    // document holds them in readable form.
    @XmlElement(name = "cdb_containerkey.key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyKey;
    // The signature and meta bytes are carried as opaque values. This class neither produces nor
    // verifies the signature.
    @XmlElement(name = "cdb_containerkey.signature", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeySignature;
    @XmlElement(name = "cdb_containerkey.meta", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyMeta;
    @XmlElement(name = "cdb_fc_containerkey.rid", required = true)
    protected String cdbFcContainerkeyRid;
    @XmlElement(name = "cdb_fc_containerkey.recordFlags")
    protected long cdbFcContainerkeyRecordFlags;
    // The WWN fields are plain strings. No format or length is checked here, so whatever text is
    // set is written unchanged.
    @XmlElement(name = "cdb_fc_containerkey.host_port_wwn", required = true)
    protected String cdbFcContainerkeyHostPortWwn;
    @XmlElement(name = "cdb_fc_containerkey.port_wwn", required = true)
    protected String cdbFcContainerkeyPortWwn;
    // The LUN fields are signed 32-bit ints, so a value above 2147483647 cannot be represented.
    @XmlElement(name = "cdb_fc_containerkey.lun")
    protected int cdbFcContainerkeyLun;
    @XmlElement(name = "cdb_fc_containerkey.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerkeyCkId;
    @XmlElement(name = "cdb_fc_containerkey.r1r2key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerkeyR1R2Key;
    @XmlElement(name = "cdb_fc_container.rid", required = true)
    protected String cdbFcContainerRid;
    @XmlElement(name = "cdb_fc_container.recordFlags")
    protected long cdbFcContainerRecordFlags;
    @XmlElement(name = "cdb_fc_container.container_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerContainerId;
    @XmlElement(name = "cdb_fc_container.host_port_wwn", required = true)
    protected String cdbFcContainerHostPortWwn;
    @XmlElement(name = "cdb_fc_container.port_wwn", required = true)
    protected String cdbFcContainerPortWwn;
    // The four LBA bounds are BigInteger like the time values, so arithmetic on them needs
    // BigInteger methods. Nothing in this class requires a start to be at most its end.
    @XmlElement(name = "cdb_fc_container.start_lba", required = true)
    protected BigInteger cdbFcContainerStartLba;
    @XmlElement(name = "cdb_fc_container.end_lba", required = true)
    protected BigInteger cdbFcContainerEndLba;
    @XmlElement(name = "cdb_fc_container.clrtxt_start_lba", required = true)
    protected BigInteger cdbFcContainerClrtxtStartLba;
    @XmlElement(name = "cdb_fc_container.clrtxt_end_lba", required = true)
    protected BigInteger cdbFcContainerClrtxtEndLba;
    @XmlElement(name = "cdb_fc_container.lun")
    protected int cdbFcContainerLun;
    @XmlElement(name = "cdb_fc_container.vlun")
    protected int cdbFcContainerVlun;
    @XmlElement(name = "cdb_fc_container.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerCkId;
    // A null description is left out of the XML on marshal, while an empty string is written as an
    // empty element and reads back as an empty string, not null.
    @XmlElement(name = "cdb_fc_container.description", required = true)
    protected String cdbFcContainerDescription;
    @XmlElement(name = "cdb_fc_container.metadata_state")
    protected short cdbFcContainerMetadataState;
    @XmlElement(name = "cdb_fc_container.metadata_error")
    protected short cdbFcContainerMetadataError;
    @XmlElement(name = "cdb_fc_container.dha")
    protected short cdbFcContainerDha;

    /**
     * Gets the value of the cdbFcCntnrKeyChangeRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcCntnrKeyChangeRid() {
        return cdbFcCntnrKeyChangeRid;
    }

    /**
     * Sets the value of the cdbFcCntnrKeyChangeRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcCntnrKeyChangeRid(String value) {
        // The setters for object-typed fields accept null without complaint. A field left null is
        // omitted from the XML, which the required flag alone does not prevent.
        this.cdbFcCntnrKeyChangeRid = value;
    }

    /**
     * Gets the value of the cdbFcCntnrKeyChangeRecordFlags property.
     * 
     */
    public long getCdbFcCntnrKeyChangeRecordFlags() {
        return cdbFcCntnrKeyChangeRecordFlags;
    }

    /**
     * Sets the value of the cdbFcCntnrKeyChangeRecordFlags property.
     * 
     */
    public void setCdbFcCntnrKeyChangeRecordFlags(long value) {
        this.cdbFcCntnrKeyChangeRecordFlags = value;
    }

    /**
     * Gets the value of the cdbFcCntnrKeyChangeContainerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcCntnrKeyChangeContainerId() {
        return cdbFcCntnrKeyChangeContainerId;
    }

    /**
     * Sets the value of the cdbFcCntnrKeyChangeContainerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcCntnrKeyChangeContainerId(String value) {
        this.cdbFcCntnrKeyChangeContainerId = value;
    }

    /**
     * Gets the value of the cdbFcCntnrKeyChangeDfStorageHba property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcCntnrKeyChangeDfStorageHba() {
        return cdbFcCntnrKeyChangeDfStorageHba;
    }

    /**
     * Sets the value of the cdbFcCntnrKeyChangeDfStorageHba property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcCntnrKeyChangeDfStorageHba(String value) {
        this.cdbFcCntnrKeyChangeDfStorageHba = value;
    }

    /**
     * Gets the value of the cdbFcCntnrKeyChangeNewckId property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbFcCntnrKeyChangeNewckId() {
        // This returns the stored array itself, so writing into it changes this object. It is null
        // if the value was never set or the element was absent on input.
        return cdbFcCntnrKeyChangeNewckId;
    }

    /**
     * Sets the value of the cdbFcCntnrKeyChangeNewckId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbFcCntnrKeyChangeNewckId(byte[] value) {
        // The array is stored as given, not copied, and the cast changes nothing. Later changes
        // the caller makes to the array show up in this object and in the next marshal. Every
        // byte[] setter in this class behaves the same way.
        this.cdbFcCntnrKeyChangeNewckId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcCntnrKeyChangeStatus property.
     * 
     */
    public short getCdbFcCntnrKeyChangeStatus() {
        return cdbFcCntnrKeyChangeStatus;
    }

    /**
     * Sets the value of the cdbFcCntnrKeyChangeStatus property.
     * 
     */
    public void setCdbFcCntnrKeyChangeStatus(short value) {
        this.cdbFcCntnrKeyChangeStatus = value;
    }

    /**
     * Gets the value of the cdbFcCntnrKeyChangeError property.
     * 
     */
    public short getCdbFcCntnrKeyChangeError() {
        return cdbFcCntnrKeyChangeError;
    }

    /**
     * Sets the value of the cdbFcCntnrKeyChangeError property.
     * 
     */
    public void setCdbFcCntnrKeyChangeError(short value) {
        this.cdbFcCntnrKeyChangeError = value;
    }

    /**
     * Gets the value of the cdbFcCntnrKeyChangeProgress property.
     * 
     */
    public short getCdbFcCntnrKeyChangeProgress() {
        return cdbFcCntnrKeyChangeProgress;
    }

    /**
     * Sets the value of the cdbFcCntnrKeyChangeProgress property.
     * 
     */
    public void setCdbFcCntnrKeyChangeProgress(short value) {
        this.cdbFcCntnrKeyChangeProgress = value;
    }

    /**
     * Gets the value of the cdbFcCntnrKeyChangeNodata property.
     * 
     */
    public short getCdbFcCntnrKeyChangeNodata() {
        return cdbFcCntnrKeyChangeNodata;
    }

    /**
     * Sets the value of the cdbFcCntnrKeyChangeNodata property.
     * 
     */
    public void setCdbFcCntnrKeyChangeNodata(short value) {
        this.cdbFcCntnrKeyChangeNodata = value;
    }

    /**
     * Gets the value of the cdbFcCntnrKeyChangeNoaccess property.
     * 
     */
    public short getCdbFcCntnrKeyChangeNoaccess() {
        return cdbFcCntnrKeyChangeNoaccess;
    }

    /**
     * Sets the value of the cdbFcCntnrKeyChangeNoaccess property.
     * 
     */
    public void setCdbFcCntnrKeyChangeNoaccess(short value) {
        this.cdbFcCntnrKeyChangeNoaccess = value;
    }

    /**
     * Gets the value of the cdbFcCntnrKeyChangeFlags property.
     * 
     */
    public long getCdbFcCntnrKeyChangeFlags() {
        return cdbFcCntnrKeyChangeFlags;
    }

    /**
     * Sets the value of the cdbFcCntnrKeyChangeFlags property.
     * 
     */
    public void setCdbFcCntnrKeyChangeFlags(long value) {
        this.cdbFcCntnrKeyChangeFlags = value;
    }

    /**
     * Gets the value of the cdbContainerkeyRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbContainerkeyRid() {
        return cdbContainerkeyRid;
    }

    /**
     * Sets the value of the cdbContainerkeyRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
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
        // This keeps the caller's array rather than a copy, as the other byte[] setters do.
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
        // This keeps the caller's array rather than a copy, as the other byte[] setters do.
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
        this.cdbContainerkeyPurgeTime = value;
    }

    /**
     * Gets the value of the cdbContainerkeyName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbContainerkeyName() {
        return cdbContainerkeyName;
    }

    /**
     * Sets the value of the cdbContainerkeyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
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
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbContainerkeyKey() {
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
        // The caller's array is kept, not copied, so clearing that array afterwards also clears
        // the key held here.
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
        // The signature array is shared with the caller, so changing it after this call changes
        // what is marshalled.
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
        // The meta array is shared with the caller in the same way as the other byte[] values.
        this.cdbContainerkeyMeta = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcContainerkeyRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcContainerkeyRid() {
        return cdbFcContainerkeyRid;
    }

    /**
     * Sets the value of the cdbFcContainerkeyRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcContainerkeyRid(String value) {
        this.cdbFcContainerkeyRid = value;
    }

    /**
     * Gets the value of the cdbFcContainerkeyRecordFlags property.
     * 
     */
    public long getCdbFcContainerkeyRecordFlags() {
        return cdbFcContainerkeyRecordFlags;
    }

    /**
     * Sets the value of the cdbFcContainerkeyRecordFlags property.
     * 
     */
    public void setCdbFcContainerkeyRecordFlags(long value) {
        this.cdbFcContainerkeyRecordFlags = value;
    }

    /**
     * Gets the value of the cdbFcContainerkeyHostPortWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcContainerkeyHostPortWwn() {
        return cdbFcContainerkeyHostPortWwn;
    }

    /**
     * Sets the value of the cdbFcContainerkeyHostPortWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcContainerkeyHostPortWwn(String value) {
        this.cdbFcContainerkeyHostPortWwn = value;
    }

    /**
     * Gets the value of the cdbFcContainerkeyPortWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcContainerkeyPortWwn() {
        return cdbFcContainerkeyPortWwn;
    }

    /**
     * Sets the value of the cdbFcContainerkeyPortWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcContainerkeyPortWwn(String value) {
        this.cdbFcContainerkeyPortWwn = value;
    }

    /**
     * Gets the value of the cdbFcContainerkeyLun property.
     * 
     */
    public int getCdbFcContainerkeyLun() {
        return cdbFcContainerkeyLun;
    }

    /**
     * Sets the value of the cdbFcContainerkeyLun property.
     * 
     */
    public void setCdbFcContainerkeyLun(int value) {
        this.cdbFcContainerkeyLun = value;
    }

    /**
     * Gets the value of the cdbFcContainerkeyCkId property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbFcContainerkeyCkId() {
        return cdbFcContainerkeyCkId;
    }

    /**
     * Sets the value of the cdbFcContainerkeyCkId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbFcContainerkeyCkId(byte[] value) {
        // This keeps the caller's array rather than a copy.
        this.cdbFcContainerkeyCkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcContainerkeyR1R2Key property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbFcContainerkeyR1R2Key() {
        return cdbFcContainerkeyR1R2Key;
    }

    /**
     * Sets the value of the cdbFcContainerkeyR1R2Key property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbFcContainerkeyR1R2Key(byte[] value) {
        // The caller's array is kept, not copied, so later writes to it change the value held
        // here.
        this.cdbFcContainerkeyR1R2Key = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcContainerRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcContainerRid() {
        return cdbFcContainerRid;
    }

    /**
     * Sets the value of the cdbFcContainerRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcContainerRid(String value) {
        this.cdbFcContainerRid = value;
    }

    /**
     * Gets the value of the cdbFcContainerRecordFlags property.
     * 
     */
    public long getCdbFcContainerRecordFlags() {
        return cdbFcContainerRecordFlags;
    }

    /**
     * Sets the value of the cdbFcContainerRecordFlags property.
     * 
     */
    public void setCdbFcContainerRecordFlags(long value) {
        this.cdbFcContainerRecordFlags = value;
    }

    /**
     * Gets the value of the cdbFcContainerContainerId property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbFcContainerContainerId() {
        return cdbFcContainerContainerId;
    }

    /**
     * Sets the value of the cdbFcContainerContainerId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbFcContainerContainerId(byte[] value) {
        // This container id is stored as the caller's array, not a copy, and is unrelated in type
        // to the String container id of the key-change group.
        this.cdbFcContainerContainerId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcContainerHostPortWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcContainerHostPortWwn() {
        return cdbFcContainerHostPortWwn;
    }

    /**
     * Sets the value of the cdbFcContainerHostPortWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcContainerHostPortWwn(String value) {
        this.cdbFcContainerHostPortWwn = value;
    }

    /**
     * Gets the value of the cdbFcContainerPortWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcContainerPortWwn() {
        return cdbFcContainerPortWwn;
    }

    /**
     * Sets the value of the cdbFcContainerPortWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcContainerPortWwn(String value) {
        this.cdbFcContainerPortWwn = value;
    }

    /**
     * Gets the value of the cdbFcContainerStartLba property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCdbFcContainerStartLba() {
        return cdbFcContainerStartLba;
    }

    /**
     * Sets the value of the cdbFcContainerStartLba property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCdbFcContainerStartLba(BigInteger value) {
        this.cdbFcContainerStartLba = value;
    }

    /**
     * Gets the value of the cdbFcContainerEndLba property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCdbFcContainerEndLba() {
        return cdbFcContainerEndLba;
    }

    /**
     * Sets the value of the cdbFcContainerEndLba property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCdbFcContainerEndLba(BigInteger value) {
        this.cdbFcContainerEndLba = value;
    }

    /**
     * Gets the value of the cdbFcContainerClrtxtStartLba property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCdbFcContainerClrtxtStartLba() {
        return cdbFcContainerClrtxtStartLba;
    }

    /**
     * Sets the value of the cdbFcContainerClrtxtStartLba property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCdbFcContainerClrtxtStartLba(BigInteger value) {
        this.cdbFcContainerClrtxtStartLba = value;
    }

    /**
     * Gets the value of the cdbFcContainerClrtxtEndLba property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCdbFcContainerClrtxtEndLba() {
        return cdbFcContainerClrtxtEndLba;
    }

    /**
     * Sets the value of the cdbFcContainerClrtxtEndLba property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCdbFcContainerClrtxtEndLba(BigInteger value) {
        this.cdbFcContainerClrtxtEndLba = value;
    }

    /**
     * Gets the value of the cdbFcContainerLun property.
     * 
     */
    public int getCdbFcContainerLun() {
        return cdbFcContainerLun;
    }

    /**
     * Sets the value of the cdbFcContainerLun property.
     * 
     */
    public void setCdbFcContainerLun(int value) {
        this.cdbFcContainerLun = value;
    }

    /**
     * Gets the value of the cdbFcContainerVlun property.
     * 
     */
    public int getCdbFcContainerVlun() {
        return cdbFcContainerVlun;
    }

    /**
     * Sets the value of the cdbFcContainerVlun property.
     * 
     */
    public void setCdbFcContainerVlun(int value) {
        this.cdbFcContainerVlun = value;
    }

    /**
     * Gets the value of the cdbFcContainerCkId property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbFcContainerCkId() {
        return cdbFcContainerCkId;
    }

    /**
     * Sets the value of the cdbFcContainerCkId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbFcContainerCkId(byte[] value) {
        // This keeps the caller's array rather than a copy, as the other byte[] setters do.
        this.cdbFcContainerCkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcContainerDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcContainerDescription() {
        return cdbFcContainerDescription;
    }

    /**
     * Sets the value of the cdbFcContainerDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcContainerDescription(String value) {
        this.cdbFcContainerDescription = value;
    }

    /**
     * Gets the value of the cdbFcContainerMetadataState property.
     * 
     */
    public short getCdbFcContainerMetadataState() {
        return cdbFcContainerMetadataState;
    }

    /**
     * Sets the value of the cdbFcContainerMetadataState property.
     * 
     */
    public void setCdbFcContainerMetadataState(short value) {
        this.cdbFcContainerMetadataState = value;
    }

    /**
     * Gets the value of the cdbFcContainerMetadataError property.
     * 
     */
    public short getCdbFcContainerMetadataError() {
        return cdbFcContainerMetadataError;
    }

    /**
     * Sets the value of the cdbFcContainerMetadataError property.
     * 
     */
    public void setCdbFcContainerMetadataError(short value) {
        this.cdbFcContainerMetadataError = value;
    }

    /**
     * Gets the value of the cdbFcContainerDha property.
     * 
     */
    public short getCdbFcContainerDha() {
        return cdbFcContainerDha;
    }

    /**
     * Sets the value of the cdbFcContainerDha property.
     * 
     */
    public void setCdbFcContainerDha(short value) {
        this.cdbFcContainerDha = value;
    }

}
