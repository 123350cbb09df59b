package com.brilevel.components.xsd.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for the XSDFcContainerContainerkeyFcContainerkey complex type: one row joining
 * the cdb_fc_container, cdb_containerkey and cdb_fc_containerkey records.
 * Binary values are carried as hex strings.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcContainerContainerkeyFcContainerkey", propOrder = {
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
    "cdbFcContainerDha",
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
    "cdbFcContainerkeyR1R2Key"
})
public class XSDFcContainerContainerkeyFcContainerkey {

    // Elements are written in propOrder, grouped by record: cdb_fc_container first, then
    // cdb_containerkey, then cdb_fc_containerkey. Each element name is the record and the column
    // joined by a dot. The order of the fields in the source does not change the output, but every
    // mapped field must be listed in propOrder or the JAXB context fails to build. required = true
    // only marks the element mandatory in the schema: a setter still accepts null, and a null
    // field is left out on output.
    @XmlElement(name = "cdb_fc_container.rid", required = true)
    protected String cdbFcContainerRid;
    // A primitive cannot be null, so this element is always written, and an absent element reads
    // back as 0, the same as an explicit 0. The same holds for every long, int and short field
    // here.
    @XmlElement(name = "cdb_fc_container.recordFlags")
    protected long cdbFcContainerRecordFlags;
    // The adapter writes these bytes as hex text instead of the base64 that JAXB uses for byte[]
    // by default, so the bytes 0x0A, 0xFF become "0AFF". type = String.class names that text form
    // for the element. On reading, an odd number of hex digits is rejected. Every byte[] field
    // below is carried the same way.
    @XmlElement(name = "cdb_fc_container.container_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerContainerId;
    @XmlElement(name = "cdb_fc_container.host_port_wwn", required = true)
    protected String cdbFcContainerHostPortWwn;
    @XmlElement(name = "cdb_fc_container.port_wwn", required = true)
    protected String cdbFcContainerPortWwn;
    // BigInteger has no upper bound, so values beyond the long range are kept whole. Nothing here
    // checks that the start is at or below the end.
    @XmlElement(name = "cdb_fc_container.start_lba", required = true)
    protected BigInteger cdbFcContainerStartLba;
    @XmlElement(name = "cdb_fc_container.end_lba", required = true)
    protected BigInteger cdbFcContainerEndLba;
    // This clear-text range is held apart from the range above, and the class does not relate one
    // to the other.
    @XmlElement(name = "cdb_fc_container.clrtxt_start_lba", required = true)
    protected BigInteger cdbFcContainerClrtxtStartLba;
    @XmlElement(name = "cdb_fc_container.clrtxt_end_lba", required = true)
    protected BigInteger cdbFcContainerClrtxtEndLba;
    @XmlElement(name = "cdb_fc_container.lun")
    protected int cdbFcContainerLun;
    @XmlElement(name = "cdb_fc_container.vlun")
    protected int cdbFcContainerVlun;
    // Each of the three records carries a ck_id, here and in the two groups below. Nothing in this
    // class checks that they match.
    @XmlElement(name = "cdb_fc_container.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerCkId;
    @XmlElement(name = "cdb_fc_container.description", required = true)
    protected String cdbFcContainerDescription;
    // A short holds -32768 to 32767, and a wider value cannot be kept in this field.
    @XmlElement(name = "cdb_fc_container.metadata_state")
    protected short cdbFcContainerMetadataState;
    @XmlElement(name = "cdb_fc_container.metadata_error")
    protected short cdbFcContainerMetadataError;
    @XmlElement(name = "cdb_fc_container.dha")
    protected short cdbFcContainerDha;
    // Each record's rid is kept as a String, so no numeric form or range is checked.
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
    // Timestamp, expire time and purge time are stored as given, and no order among them is
    // checked here.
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
    // Key, signature and meta bytes go into the XML as plain hex, so any marshalled copy of this
    // object carries them in that form.
    @XmlElement(name = "cdb_containerkey.key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyKey;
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
    // Host port WWN, port WWN and LUN repeat the cdb_fc_container columns in separate fields, and
    // setting one pair never updates the other.
    @XmlElement(name = "cdb_fc_containerkey.host_port_wwn", required = true)
    protected String cdbFcContainerkeyHostPortWwn;
    @XmlElement(name = "cdb_fc_containerkey.port_wwn", required = true)
    protected String cdbFcContainerkeyPortWwn;
    @XmlElement(name = "cdb_fc_containerkey.lun")
    protected int cdbFcContainerkeyLun;
    @XmlElement(name = "cdb_fc_containerkey.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerkeyCkId;
    // This is the last element in propOrder, so it closes each row in the output.
    @XmlElement(name = "cdb_fc_containerkey.r1r2key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerkeyR1R2Key;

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
        // This returns the stored array itself, so writing into it changes this object.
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
        // The caller's array is stored as is, not copied, so later changes to it show in this
        // object and in anything marshalled from it.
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
        // This hands out the stored array, not a copy.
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
        // The array is kept by reference like the other byte[] fields, so reusing the caller's
        // buffer afterwards changes the stored key.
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
        this.cdbFcContainerkeyR1R2Key = ((byte[]) value);
    }

}
