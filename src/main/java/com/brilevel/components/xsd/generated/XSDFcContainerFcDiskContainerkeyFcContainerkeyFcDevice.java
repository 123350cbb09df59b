package com.brilevel.components.xsd.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice", propOrder = {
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
    "cdbFcDiskRid",
    "cdbFcDiskRecordFlags",
    "cdbFcDiskHostPortWwn",
    "cdbFcDiskNodeWwn",
    "cdbFcDiskPortWwn",
    "cdbFcDiskDfStorageHba",
    "cdbFcDiskStartLba",
    "cdbFcDiskEndLba",
    "cdbFcDiskContainerId",
    "cdbFcDiskLun",
    "cdbFcDiskTargetId",
    "cdbFcDiskUnitSerialNum",
    "cdbFcDiskDevId",
    "cdbFcDiskStatus",
    "cdbFcDiskInfo",
    "cdbFcDiskLight",
    "cdbFcDiskName",
    "cdbFcDiskDescription",
    "cdbFcDiskHidden",
    "cdbFcDiskVendorId",
    "cdbFcDiskProductId",
    "cdbFcDiskProductRev",
    "cdbFcDiskScsiDevType",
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
    "cdbFcDeviceRid",
    "cdbFcDeviceRecordFlags",
    "cdbFcDeviceNodeWwn",
    "cdbFcDevicePortWwn",
    "cdbFcDeviceVnodeWwn",
    "cdbFcDeviceVportWwn",
    "cdbFcDeviceDfStorageHba",
    "cdbFcDeviceVpindex",
    "cdbFcDeviceMapType",
    "cdbFcDeviceName",
    "cdbFcDeviceHidden"
})
public class XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice {

    // JAXB reads and writes these fields directly because access is FIELD, so it never calls the
    // getters and setters below. Any check or conversion added to an accessor is skipped during
    // marshalling and unmarshalling. Every field must also appear in propOrder on the class, which
    // fixes the order of elements on output. Renaming, adding or removing a field without updating
    // that list makes the JAXB context fail to build.
    @XmlElement(name = "cdb_fc_container.rid", required = true)
    protected String cdbFcContainerRid;
    // Primitive long: if the element is missing, the field keeps its default of 0, which looks the
    // same as an explicit 0. Marshalling always writes it, even when it was never set. This holds
    // for every long, int and short field in this class.
    @XmlElement(name = "cdb_fc_container.recordFlags")
    protected long cdbFcContainerRecordFlags;
    // HexBinaryAdapter turns the bytes into a hex string for XML and parses them back on input.
    // For example, the bytes {0x0A, 0xFF} are written as "0AFF", two characters per byte. Input
    // with an odd number of hex digits, or with characters that are not hex, cannot be parsed into
    // bytes. A null array produces no element on output.
    @XmlElement(name = "cdb_fc_container.container_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerContainerId;
    @XmlElement(name = "cdb_fc_container.host_port_wwn", required = true)
    protected String cdbFcContainerHostPortWwn;
    @XmlElement(name = "cdb_fc_container.port_wwn", required = true)
    protected String cdbFcContainerPortWwn;
    // BigInteger has no fixed width, so large block addresses never overflow here, even past
    // Long.MAX_VALUE. The field is null when the element is missing. Nothing in this class checks
    // that the start does not exceed the end.
    @XmlElement(name = "cdb_fc_container.start_lba", required = true)
    protected BigInteger cdbFcContainerStartLba;
    @XmlElement(name = "cdb_fc_container.end_lba", required = true)
    protected BigInteger cdbFcContainerEndLba;
    // This pair is stored separately from start_lba/end_lba. Nothing in this class relates the two
    // ranges to each other or checks their order.
    @XmlElement(name = "cdb_fc_container.clrtxt_start_lba", required = true)
    protected BigInteger cdbFcContainerClrtxtStartLba;
    @XmlElement(name = "cdb_fc_container.clrtxt_end_lba", required = true)
    protected BigInteger cdbFcContainerClrtxtEndLba;
    // Primitive int: values outside -2147483648..2147483647 in the XML cannot be stored here. A
    // missing element leaves 0, which is also a possible real value.
    @XmlElement(name = "cdb_fc_container.lun")
    protected int cdbFcContainerLun;
    @XmlElement(name = "cdb_fc_container.vlun")
    protected int cdbFcContainerVlun;
    // Stored as raw bytes and carried in XML as hex through the same adapter as container_id.
    // Compare these values with Arrays.equals, not ==, because arrays use reference equality.
    @XmlElement(name = "cdb_fc_container.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerCkId;
    @XmlElement(name = "cdb_fc_container.description", required = true)
    protected String cdbFcContainerDescription;
    // Primitive short: only -32768..32767 fits, and XML values outside that range cannot be
    // stored. A missing element leaves 0, so an absent value and 0 look the same.
    @XmlElement(name = "cdb_fc_container.metadata_state")
    protected short cdbFcContainerMetadataState;
    @XmlElement(name = "cdb_fc_container.metadata_error")
    protected short cdbFcContainerMetadataError;
    @XmlElement(name = "cdb_fc_container.dha")
    protected short cdbFcContainerDha;
    // The rid of each prefixed group is a separate String field. Nothing in this class keeps them
    // equal to, or consistent with, one another.
    @XmlElement(name = "cdb_fc_disk.rid", required = true)
    protected String cdbFcDiskRid;
    @XmlElement(name = "cdb_fc_disk.recordFlags")
    protected long cdbFcDiskRecordFlags;
    @XmlElement(name = "cdb_fc_disk.host_port_wwn", required = true)
    protected String cdbFcDiskHostPortWwn;
    @XmlElement(name = "cdb_fc_disk.node_wwn", required = true)
    protected String cdbFcDiskNodeWwn;
    @XmlElement(name = "cdb_fc_disk.port_wwn", required = true)
    protected String cdbFcDiskPortWwn;
    @XmlElement(name = "cdb_fc_disk.df_storage_hba", required = true)
    protected String cdbFcDiskDfStorageHba;
    @XmlElement(name = "cdb_fc_disk.start_lba", required = true)
    protected BigInteger cdbFcDiskStartLba;
    @XmlElement(name = "cdb_fc_disk.end_lba", required = true)
    protected BigInteger cdbFcDiskEndLba;
    // Unlike cdb_fc_container.container_id, this is a plain String with no hex adapter. The XML
    // text is kept as written, so any comparison with the byte[] form needs one side converted
    // first.
    @XmlElement(name = "cdb_fc_disk.container_id", required = true)
    protected String cdbFcDiskContainerId;
    @XmlElement(name = "cdb_fc_disk.lun")
    protected int cdbFcDiskLun;
    @XmlElement(name = "cdb_fc_disk.target_id")
    protected int cdbFcDiskTargetId;
    @XmlElement(name = "cdb_fc_disk.unit_serial_num", required = true)
    protected String cdbFcDiskUnitSerialNum;
    // Hex-encoded in XML like the other byte[] fields. The array here is exactly what the adapter
    // produced, with no length check.
    @XmlElement(name = "cdb_fc_disk.dev_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcDiskDevId;
    @XmlElement(name = "cdb_fc_disk.status")
    protected short cdbFcDiskStatus;
    @XmlElement(name = "cdb_fc_disk.info", required = true)
    protected String cdbFcDiskInfo;
    @XmlElement(name = "cdb_fc_disk.light")
    protected short cdbFcDiskLight;
    @XmlElement(name = "cdb_fc_disk.name", required = true)
    protected String cdbFcDiskName;
    @XmlElement(name = "cdb_fc_disk.description", required = true)
    protected String cdbFcDiskDescription;
    @XmlElement(name = "cdb_fc_disk.hidden")
    protected short cdbFcDiskHidden;
    @XmlElement(name = "cdb_fc_disk.vendor_id", required = true)
    protected String cdbFcDiskVendorId;
    @XmlElement(name = "cdb_fc_disk.product_id", required = true)
    protected String cdbFcDiskProductId;
    @XmlElement(name = "cdb_fc_disk.product_rev", required = true)
    protected String cdbFcDiskProductRev;
    @XmlElement(name = "cdb_fc_disk.scsi_dev_type")
    protected short cdbFcDiskScsiDevType;
    // Fields from here through cdb_containerkey.meta carry the cdb_containerkey prefix. They are
    // bound the same way as the other groups, and only their position in propOrder separates them
    // in the XML.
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
    // timestamp, expire_time and purge_time are unbounded BigIntegers. Nothing in this class
    // checks their order or their unit. Each one is null when its element is missing.
    @XmlElement(name = "cdb_containerkey.timestamp", required = true)
    protected BigInteger cdbContainerkeyTimestamp;
    @XmlElement(name = "cdb_containerkey.expire_time", required = true)
    protected BigInteger cdbContainerkeyExpireTime;
    @XmlElement(name = "cdb_containerkey.purge_time", required = true)
    protected BigInteger cdbContainerkeyPurgeTime;
    @XmlElement(name = "cdb_containerkey.name", required = true)
    protected String cdbContainerkeyName;
    // Primitive short, so a missing element reads as 0. It cannot be told apart from an explicit
    // version 0.
    @XmlElement(name = "cdb_containerkey.alg_version")
    protected short cdbContainerkeyAlgVersion;
    // Unlike recordFlags, this is a separate long, and both are kept side by side. Setting one
    // never changes the other.
    @XmlElement(name = "cdb_containerkey.flags")
    protected long cdbContainerkeyFlags;
    // The key bytes are written into the XML as hex text, so anyone with the marshalled document
    // can read them. The field holds the caller's array itself, not a copy (see the setter).
    @XmlElement(name = "cdb_containerkey.key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyKey;
    // Hex-encoded like key. This class never computes or checks the signature against any other
    // field.
    @XmlElement(name = "cdb_containerkey.signature", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeySignature;
    // Hex-encoded like key. A null value leaves the element out of marshalled output.
    @XmlElement(name = "cdb_containerkey.meta", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyMeta;
    @XmlElement(name = "cdb_fc_containerkey.rid", required = true)
    protected String cdbFcContainerkeyRid;
    @XmlElement(name = "cdb_fc_containerkey.recordFlags")
    protected long cdbFcContainerkeyRecordFlags;
    @XmlElement(name = "cdb_fc_containerkey.host_port_wwn", required = true)
    protected String cdbFcContainerkeyHostPortWwn;
    @XmlElement(name = "cdb_fc_containerkey.port_wwn", required = true)
    protected String cdbFcContainerkeyPortWwn;
    @XmlElement(name = "cdb_fc_containerkey.lun")
    protected int cdbFcContainerkeyLun;
    // Same element suffix as cdb_containerkey.ck_id and cdb_fc_container.ck_id, but held as a
    // separate array. Changing one never updates the others.
    @XmlElement(name = "cdb_fc_containerkey.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerkeyCkId;
    // Hex-encoded bytes. The element name is lowercase "r1r2key", while the Java field uses
    // R1R2Key; only the element name in the annotation must match the XML.
    @XmlElement(name = "cdb_fc_containerkey.r1r2key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerkeyR1R2Key;
    @XmlElement(name = "cdb_fc_device.rid", required = true)
    protected String cdbFcDeviceRid;
    @XmlElement(name = "cdb_fc_device.recordFlags")
    protected long cdbFcDeviceRecordFlags;
    // WWN values are plain Strings. No format, length or case is checked in this class, and the
    // text round-trips exactly as given.
    @XmlElement(name = "cdb_fc_device.node_wwn", required = true)
    protected String cdbFcDeviceNodeWwn;
    @XmlElement(name = "cdb_fc_device.port_wwn", required = true)
    protected String cdbFcDevicePortWwn;
    @XmlElement(name = "cdb_fc_device.vnode_wwn", required = true)
    protected String cdbFcDeviceVnodeWwn;
    @XmlElement(name = "cdb_fc_device.vport_wwn", required = true)
    protected String cdbFcDeviceVportWwn;
    @XmlElement(name = "cdb_fc_device.df_storage_hba", required = true)
    protected String cdbFcDeviceDfStorageHba;
    // Primitive short, so a missing element reads as 0. Only -32768..32767 can be stored.
    @XmlElement(name = "cdb_fc_device.vpindex")
    protected short cdbFcDeviceVpindex;
    @XmlElement(name = "cdb_fc_device.map_type")
    protected short cdbFcDeviceMapType;
    @XmlElement(name = "cdb_fc_device.name", required = true)
    protected String cdbFcDeviceName;
    // Primitive short, not boolean, so any value in the short range is kept as is. A missing
    // element reads as 0.
    @XmlElement(name = "cdb_fc_device.hidden")
    protected short cdbFcDeviceHidden;

    /**
     * Gets the value of the cdbFcContainerRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcContainerRid() {
        // Returns null if the element was missing on unmarshal or the field was never set.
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
        // Accepts null, which makes marshalling leave this element out entirely. Even so, the
        // schema marks it required.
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
        // Returns the stored array itself, not a copy. Writing into it changes this object's value
        // and the next marshalled output.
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
        // The cast does nothing at run time. The caller's array is stored by reference, so later
        // changes the caller makes to it show up here. Pass a copy if the caller will keep
        // modifying its array.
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
        // May be null. Callers doing arithmetic or compareTo on the result must handle null first.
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
        // Returns the stored array, so callers must not modify it unless they mean to change this
        // object.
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
        // Stores the caller's reference. Mutating the array after this call changes the value that
        // is marshalled.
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
     * Gets the value of the cdbFcDiskRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDiskRid() {
        return cdbFcDiskRid;
    }

    /**
     * Sets the value of the cdbFcDiskRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDiskRid(String value) {
        this.cdbFcDiskRid = value;
    }

    /**
     * Gets the value of the cdbFcDiskRecordFlags property.
     * 
     */
    public long getCdbFcDiskRecordFlags() {
        return cdbFcDiskRecordFlags;
    }

    /**
     * Sets the value of the cdbFcDiskRecordFlags property.
     * 
     */
    public void setCdbFcDiskRecordFlags(long value) {
        this.cdbFcDiskRecordFlags = value;
    }

    /**
     * Gets the value of the cdbFcDiskHostPortWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDiskHostPortWwn() {
        return cdbFcDiskHostPortWwn;
    }

    /**
     * Sets the value of the cdbFcDiskHostPortWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDiskHostPortWwn(String value) {
        this.cdbFcDiskHostPortWwn = value;
    }

    /**
     * Gets the value of the cdbFcDiskNodeWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDiskNodeWwn() {
        return cdbFcDiskNodeWwn;
    }

    /**
     * Sets the value of the cdbFcDiskNodeWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDiskNodeWwn(String value) {
        this.cdbFcDiskNodeWwn = value;
    }

    /**
     * Gets the value of the cdbFcDiskPortWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDiskPortWwn() {
        return cdbFcDiskPortWwn;
    }

    /**
     * Sets the value of the cdbFcDiskPortWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDiskPortWwn(String value) {
        this.cdbFcDiskPortWwn = value;
    }

    /**
     * Gets the value of the cdbFcDiskDfStorageHba property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDiskDfStorageHba() {
        return cdbFcDiskDfStorageHba;
    }

    /**
     * Sets the value of the cdbFcDiskDfStorageHba property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDiskDfStorageHba(String value) {
        this.cdbFcDiskDfStorageHba = value;
    }

    /**
     * Gets the value of the cdbFcDiskStartLba property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCdbFcDiskStartLba() {
        return cdbFcDiskStartLba;
    }

    /**
     * Sets the value of the cdbFcDiskStartLba property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCdbFcDiskStartLba(BigInteger value) {
        this.cdbFcDiskStartLba = value;
    }

    /**
     * Gets the value of the cdbFcDiskEndLba property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCdbFcDiskEndLba() {
        return cdbFcDiskEndLba;
    }

    /**
     * Sets the value of the cdbFcDiskEndLba property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCdbFcDiskEndLba(BigInteger value) {
        this.cdbFcDiskEndLba = value;
    }

    /**
     * Gets the value of the cdbFcDiskContainerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDiskContainerId() {
        return cdbFcDiskContainerId;
    }

    /**
     * Sets the value of the cdbFcDiskContainerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDiskContainerId(String value) {
        this.cdbFcDiskContainerId = value;
    }

    /**
     * Gets the value of the cdbFcDiskLun property.
     * 
     */
    public int getCdbFcDiskLun() {
        return cdbFcDiskLun;
    }

    /**
     * Sets the value of the cdbFcDiskLun property.
     * 
     */
    public void setCdbFcDiskLun(int value) {
        this.cdbFcDiskLun = value;
    }

    /**
     * Gets the value of the cdbFcDiskTargetId property.
     * 
     */
    public int getCdbFcDiskTargetId() {
        return cdbFcDiskTargetId;
    }

    /**
     * Sets the value of the cdbFcDiskTargetId property.
     * 
     */
    public void setCdbFcDiskTargetId(int value) {
        this.cdbFcDiskTargetId = value;
    }

    /**
     * Gets the value of the cdbFcDiskUnitSerialNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDiskUnitSerialNum() {
        return cdbFcDiskUnitSerialNum;
    }

    /**
     * Sets the value of the cdbFcDiskUnitSerialNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDiskUnitSerialNum(String value) {
        this.cdbFcDiskUnitSerialNum = value;
    }

    /**
     * Gets the value of the cdbFcDiskDevId property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbFcDiskDevId() {
        return cdbFcDiskDevId;
    }

    /**
     * Sets the value of the cdbFcDiskDevId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbFcDiskDevId(byte[] value) {
        this.cdbFcDiskDevId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcDiskStatus property.
     * 
     */
    public short getCdbFcDiskStatus() {
        return cdbFcDiskStatus;
    }

    /**
     * Sets the value of the cdbFcDiskStatus property.
     * 
     */
    public void setCdbFcDiskStatus(short value) {
        this.cdbFcDiskStatus = value;
    }

    /**
     * Gets the value of the cdbFcDiskInfo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDiskInfo() {
        return cdbFcDiskInfo;
    }

    /**
     * Sets the value of the cdbFcDiskInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDiskInfo(String value) {
        this.cdbFcDiskInfo = value;
    }

    /**
     * Gets the value of the cdbFcDiskLight property.
     * 
     */
    public short getCdbFcDiskLight() {
        return cdbFcDiskLight;
    }

    /**
     * Sets the value of the cdbFcDiskLight property.
     * 
     */
    public void setCdbFcDiskLight(short value) {
        this.cdbFcDiskLight = value;
    }

    /**
     * Gets the value of the cdbFcDiskName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDiskName() {
        return cdbFcDiskName;
    }

    /**
     * Sets the value of the cdbFcDiskName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDiskName(String value) {
        this.cdbFcDiskName = value;
    }

    /**
     * Gets the value of the cdbFcDiskDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDiskDescription() {
        return cdbFcDiskDescription;
    }

    /**
     * Sets the value of the cdbFcDiskDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDiskDescription(String value) {
        this.cdbFcDiskDescription = value;
    }

    /**
     * Gets the value of the cdbFcDiskHidden property.
     * 
     */
    public short getCdbFcDiskHidden() {
        return cdbFcDiskHidden;
    }

    /**
     * Sets the value of the cdbFcDiskHidden property.
     * 
     */
    public void setCdbFcDiskHidden(short value) {
        this.cdbFcDiskHidden = value;
    }

    /**
     * Gets the value of the cdbFcDiskVendorId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDiskVendorId() {
        return cdbFcDiskVendorId;
    }

    /**
     * Sets the value of the cdbFcDiskVendorId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDiskVendorId(String value) {
        this.cdbFcDiskVendorId = value;
    }

    /**
     * Gets the value of the cdbFcDiskProductId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDiskProductId() {
        return cdbFcDiskProductId;
    }

    /**
     * Sets the value of the cdbFcDiskProductId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDiskProductId(String value) {
        this.cdbFcDiskProductId = value;
    }

    /**
     * Gets the value of the cdbFcDiskProductRev property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDiskProductRev() {
        return cdbFcDiskProductRev;
    }

    /**
     * Sets the value of the cdbFcDiskProductRev property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDiskProductRev(String value) {
        this.cdbFcDiskProductRev = value;
    }

    /**
     * Gets the value of the cdbFcDiskScsiDevType property.
     * 
     */
    public short getCdbFcDiskScsiDevType() {
        return cdbFcDiskScsiDevType;
    }

    /**
     * Sets the value of the cdbFcDiskScsiDevType property.
     * 
     */
    public void setCdbFcDiskScsiDevType(short value) {
        this.cdbFcDiskScsiDevType = value;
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
        // Returns the stored array itself. Compare it with Arrays.equals against the other ck_id
        // fields.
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
        // Stores the reference as given, with no copy and no null check.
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
        // Returns the stored array, not a copy.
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
        // Stores the caller's array by reference.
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
        // May be null when the element was absent. No unit or epoch is enforced here.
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
        // Returns 0 both when the element was absent and when it was explicitly 0.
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
        // Returns the live key array, not a copy. Overwriting its contents, for example clearing
        // it, also changes what this object holds and marshals.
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
        // Keeps the caller's array itself. Clearing that array later clears the key held here too.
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
        // Returns the stored array, not a copy.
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
        // Stores the reference, so a later change by the caller alters the signature held here.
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
        // Returns the stored array, not a copy.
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
        // Stores the caller's array by reference, with no copy.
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
        // Returns the stored array, not a copy.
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
        // Stores the reference. This does not update the ck_id fields in the other groups.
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
        // Returns the live array, and changes to it show up in the next marshalled output.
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
        // Stores the caller's array by reference, with no copy or length check.
        this.cdbFcContainerkeyR1R2Key = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcDeviceRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDeviceRid() {
        return cdbFcDeviceRid;
    }

    /**
     * Sets the value of the cdbFcDeviceRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDeviceRid(String value) {
        this.cdbFcDeviceRid = value;
    }

    /**
     * Gets the value of the cdbFcDeviceRecordFlags property.
     * 
     */
    public long getCdbFcDeviceRecordFlags() {
        return cdbFcDeviceRecordFlags;
    }

    /**
     * Sets the value of the cdbFcDeviceRecordFlags property.
     * 
     */
    public void setCdbFcDeviceRecordFlags(long value) {
        this.cdbFcDeviceRecordFlags = value;
    }

    /**
     * Gets the value of the cdbFcDeviceNodeWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDeviceNodeWwn() {
        // Returned exactly as read from XML, with no normalisation of case or separators.
        return cdbFcDeviceNodeWwn;
    }

    /**
     * Sets the value of the cdbFcDeviceNodeWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDeviceNodeWwn(String value) {
        this.cdbFcDeviceNodeWwn = value;
    }

    /**
     * Gets the value of the cdbFcDevicePortWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDevicePortWwn() {
        return cdbFcDevicePortWwn;
    }

    /**
     * Sets the value of the cdbFcDevicePortWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDevicePortWwn(String value) {
        // Stored as given. No WWN format is checked.
        this.cdbFcDevicePortWwn = value;
    }

    /**
     * Gets the value of the cdbFcDeviceVnodeWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDeviceVnodeWwn() {
        return cdbFcDeviceVnodeWwn;
    }

    /**
     * Sets the value of the cdbFcDeviceVnodeWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDeviceVnodeWwn(String value) {
        this.cdbFcDeviceVnodeWwn = value;
    }

    /**
     * Gets the value of the cdbFcDeviceVportWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDeviceVportWwn() {
        return cdbFcDeviceVportWwn;
    }

    /**
     * Sets the value of the cdbFcDeviceVportWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDeviceVportWwn(String value) {
        this.cdbFcDeviceVportWwn = value;
    }

    /**
     * Gets the value of the cdbFcDeviceDfStorageHba property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDeviceDfStorageHba() {
        return cdbFcDeviceDfStorageHba;
    }

    /**
     * Sets the value of the cdbFcDeviceDfStorageHba property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDeviceDfStorageHba(String value) {
        this.cdbFcDeviceDfStorageHba = value;
    }

    /**
     * Gets the value of the cdbFcDeviceVpindex property.
     * 
     */
    public short getCdbFcDeviceVpindex() {
        return cdbFcDeviceVpindex;
    }

    /**
     * Sets the value of the cdbFcDeviceVpindex property.
     * 
     */
    public void setCdbFcDeviceVpindex(short value) {
        // Any short is accepted, and no range beyond the type's own is checked.
        this.cdbFcDeviceVpindex = value;
    }

    /**
     * Gets the value of the cdbFcDeviceMapType property.
     * 
     */
    public short getCdbFcDeviceMapType() {
        return cdbFcDeviceMapType;
    }

    /**
     * Sets the value of the cdbFcDeviceMapType property.
     * 
     */
    public void setCdbFcDeviceMapType(short value) {
        this.cdbFcDeviceMapType = value;
    }

    /**
     * Gets the value of the cdbFcDeviceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcDeviceName() {
        return cdbFcDeviceName;
    }

    /**
     * Sets the value of the cdbFcDeviceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcDeviceName(String value) {
        this.cdbFcDeviceName = value;
    }

    /**
     * Gets the value of the cdbFcDeviceHidden property.
     * 
     */
    public short getCdbFcDeviceHidden() {
        return cdbFcDeviceHidden;
    }

    /**
     * Sets the value of the cdbFcDeviceHidden property.
     * 
     */
    public void setCdbFcDeviceHidden(short value) {
        this.cdbFcDeviceHidden = value;
    }

}
