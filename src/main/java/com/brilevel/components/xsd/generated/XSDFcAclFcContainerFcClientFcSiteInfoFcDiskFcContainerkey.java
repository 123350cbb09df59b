package com.brilevel.components.xsd.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkey", propOrder = {
    "cdbFcAclRid",
    "cdbFcAclRecordFlags",
    "cdbFcAclPortWwn",
    "cdbFcAclContainerId",
    "cdbFcAclOpBitmap",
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
    "cdbFcClientRid",
    "cdbFcClientRecordFlags",
    "cdbFcClientNodeWwn",
    "cdbFcClientPortWwn",
    "cdbFcClientVnodeWwn",
    "cdbFcClientVportWwn",
    "cdbFcClientDfClientHba",
    "cdbFcClientLoopId",
    "cdbFcClientPortId",
    "cdbFcClientLockedPortId",
    "cdbFcClientName",
    "cdbFcClientDescription",
    "cdbFcClientHostname",
    "cdbFcClientStatus",
    "cdbFcClientAuthStatus",
    "cdbFcClientVpindex",
    "cdbFcClientRaidAdminMode",
    "cdbFcClientPortLockMode",
    "cdbFcClientPoolLabel",
    "cdbFcSiteInfoRid",
    "cdbFcSiteInfoRecordFlags",
    "cdbFcSiteInfoClientNodeWwn",
    "cdbFcSiteInfoClientPortWwn",
    "cdbFcSiteInfoStorageNodeWwn",
    "cdbFcSiteInfoStoragePortWwn",
    "cdbFcSiteInfoNodeId",
    "cdbFcSiteInfoFcSiteName",
    "cdbFcSiteInfoFlags",
    "cdbFcSiteInfoPciId",
    "cdbFcSiteInfoSlotId",
    "cdbFcSiteInfoLinecardSlotId",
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
    "cdbFcContainerkeyRid",
    "cdbFcContainerkeyRecordFlags",
    "cdbFcContainerkeyHostPortWwn",
    "cdbFcContainerkeyPortWwn",
    "cdbFcContainerkeyLun",
    "cdbFcContainerkeyCkId",
    "cdbFcContainerkeyR1R2Key"
})
public class XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkey {

    // The XML element name is the name attribute in table.column form; the dot is legal in XML
    // names. Renaming the Java field leaves the wire name unchanged, but propOrder must be updated
    // with it. required = true shows up as minOccurs 1 in a schema built from this class.
    // Unmarshalling does not enforce it unless a Schema is set, so this field can still arrive
    // null, and a null String is left out when marshalling.
    @XmlElement(name = "cdb_fc_acl.rid", required = true)
    protected String cdbFcAclRid;
    // This is a primitive with no required flag, so it is always written, since it cannot be null.
    // A missing element leaves the Java default of 0, so zero and absent cannot be told apart.
    @XmlElement(name = "cdb_fc_acl.recordFlags")
    protected long cdbFcAclRecordFlags;
    @XmlElement(name = "cdb_fc_acl.port_wwn", required = true)
    protected String cdbFcAclPortWwn;
    // This container id is a plain String, while cdb_fc_container.container_id and the other ids
    // at 114 are hex-adapted byte[]. Matching the two means converting one side first, since their
    // Java types differ.
    @XmlElement(name = "cdb_fc_acl.container_id", required = true)
    protected String cdbFcAclContainerId;
    // The bitmap is held in a signed 64-bit long. A value with bit 63 set reads back negative in
    // Java and is written as a negative decimal number, so test bits with masks, not with
    // comparisons such as > 0.
    @XmlElement(name = "cdb_fc_acl.op_bitmap")
    protected long cdbFcAclOpBitmap;
    @XmlElement(name = "cdb_fc_container.rid", required = true)
    protected String cdbFcContainerRid;
    @XmlElement(name = "cdb_fc_container.recordFlags")
    protected long cdbFcContainerRecordFlags;
    // HexBinaryAdapter turns the bytes into hex text, two characters per byte. For example, bytes
    // 0x0A, 0xFF are written as "0AFF", and "0aff" parses back to the same two bytes. type =
    // String.class tells JAXB the adapted value is text. Without the adapter, a byte[] would go
    // out as base64, so existing documents would no longer round-trip. Parsing text of odd length
    // fails.
    @XmlElement(name = "cdb_fc_container.container_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerContainerId;
    @XmlElement(name = "cdb_fc_container.host_port_wwn", required = true)
    protected String cdbFcContainerHostPortWwn;
    @XmlElement(name = "cdb_fc_container.port_wwn", required = true)
    protected String cdbFcContainerPortWwn;
    // BigInteger puts no upper bound on the address. Nothing in this class ties start to end, so
    // any order between them is kept only by whoever sets them.
    @XmlElement(name = "cdb_fc_container.start_lba", required = true)
    protected BigInteger cdbFcContainerStartLba;
    @XmlElement(name = "cdb_fc_container.end_lba", required = true)
    protected BigInteger cdbFcContainerEndLba;
    // The clrtxt range is a second start/end pair, separate from start_lba/end_lba, and follows
    // the same rules: no bound and no ordering check here.
    @XmlElement(name = "cdb_fc_container.clrtxt_start_lba", required = true)
    protected BigInteger cdbFcContainerClrtxtStartLba;
    @XmlElement(name = "cdb_fc_container.clrtxt_end_lba", required = true)
    protected BigInteger cdbFcContainerClrtxtEndLba;
    // A LUN of 0 and a missing element both read back as 0.
    @XmlElement(name = "cdb_fc_container.lun")
    protected int cdbFcContainerLun;
    @XmlElement(name = "cdb_fc_container.vlun")
    protected int cdbFcContainerVlun;
    // Uses the same hex encoding as 114. Compare it with cdb_fc_containerkey.ck_id (264) using
    // Arrays.equals, because equals on two byte[] only tests whether they are the same array.
    @XmlElement(name = "cdb_fc_container.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerCkId;
    @XmlElement(name = "cdb_fc_container.description", required = true)
    protected String cdbFcContainerDescription;
    // The short fields below are written as decimal numbers and default to 0 when their element is
    // absent. Java short holds -32768 to 32767, so a larger value in the XML cannot be parsed into
    // it.
    @XmlElement(name = "cdb_fc_container.metadata_state")
    protected short cdbFcContainerMetadataState;
    @XmlElement(name = "cdb_fc_container.metadata_error")
    protected short cdbFcContainerMetadataError;
    @XmlElement(name = "cdb_fc_container.dha")
    protected short cdbFcContainerDha;
    // The client record starts here. Its string fields follow the same null and required rules as
    // 100.
    @XmlElement(name = "cdb_fc_client.rid", required = true)
    protected String cdbFcClientRid;
    @XmlElement(name = "cdb_fc_client.recordFlags")
    protected long cdbFcClientRecordFlags;
    @XmlElement(name = "cdb_fc_client.node_wwn", required = true)
    protected String cdbFcClientNodeWwn;
    @XmlElement(name = "cdb_fc_client.port_wwn", required = true)
    protected String cdbFcClientPortWwn;
    @XmlElement(name = "cdb_fc_client.vnode_wwn", required = true)
    protected String cdbFcClientVnodeWwn;
    @XmlElement(name = "cdb_fc_client.vport_wwn", required = true)
    protected String cdbFcClientVportWwn;
    @XmlElement(name = "cdb_fc_client.df_client_hba", required = true)
    protected String cdbFcClientDfClientHba;
    // loop_id is an int, while port_id and locked_port_id are long. Copying a port id into an int
    // would drop the upper 32 bits.
    @XmlElement(name = "cdb_fc_client.loop_id")
    protected int cdbFcClientLoopId;
    @XmlElement(name = "cdb_fc_client.port_id")
    protected long cdbFcClientPortId;
    @XmlElement(name = "cdb_fc_client.locked_port_id")
    protected long cdbFcClientLockedPortId;
    @XmlElement(name = "cdb_fc_client.name", required = true)
    protected String cdbFcClientName;
    @XmlElement(name = "cdb_fc_client.description", required = true)
    protected String cdbFcClientDescription;
    @XmlElement(name = "cdb_fc_client.hostname", required = true)
    protected String cdbFcClientHostname;
    @XmlElement(name = "cdb_fc_client.status")
    protected short cdbFcClientStatus;
    @XmlElement(name = "cdb_fc_client.auth_status")
    protected short cdbFcClientAuthStatus;
    @XmlElement(name = "cdb_fc_client.vpindex")
    protected short cdbFcClientVpindex;
    @XmlElement(name = "cdb_fc_client.raid_admin_mode")
    protected short cdbFcClientRaidAdminMode;
    @XmlElement(name = "cdb_fc_client.port_lock_mode")
    protected short cdbFcClientPortLockMode;
    @XmlElement(name = "cdb_fc_client.pool_label", required = true)
    protected String cdbFcClientPoolLabel;
    @XmlElement(name = "cdb_fc_site_info.rid", required = true)
    protected String cdbFcSiteInfoRid;
    @XmlElement(name = "cdb_fc_site_info.recordFlags")
    protected long cdbFcSiteInfoRecordFlags;
    @XmlElement(name = "cdb_fc_site_info.client_node_wwn", required = true)
    protected String cdbFcSiteInfoClientNodeWwn;
    @XmlElement(name = "cdb_fc_site_info.client_port_wwn", required = true)
    protected String cdbFcSiteInfoClientPortWwn;
    @XmlElement(name = "cdb_fc_site_info.storage_node_wwn", required = true)
    protected String cdbFcSiteInfoStorageNodeWwn;
    @XmlElement(name = "cdb_fc_site_info.storage_port_wwn", required = true)
    protected String cdbFcSiteInfoStoragePortWwn;
    // node_id uses hex encoding like 114. It is the only byte[] among the site info fields.
    @XmlElement(name = "cdb_fc_site_info.node_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcSiteInfoNodeId;
    @XmlElement(name = "cdb_fc_site_info.fc_site_name", required = true)
    protected String cdbFcSiteInfoFcSiteName;
    // flags is distinct from recordFlags at 184, and both are independent signed longs that
    // default to 0.
    @XmlElement(name = "cdb_fc_site_info.flags")
    protected long cdbFcSiteInfoFlags;
    @XmlElement(name = "cdb_fc_site_info.pci_id")
    protected long cdbFcSiteInfoPciId;
    @XmlElement(name = "cdb_fc_site_info.slot_id")
    protected long cdbFcSiteInfoSlotId;
    @XmlElement(name = "cdb_fc_site_info.linecard_slot_id")
    protected long cdbFcSiteInfoLinecardSlotId;
    // The disk record starts here. Its fields are independent of the container fields above, even
    // where the column names are the same.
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
    // This disk LBA range follows the same rules as the container range at 121: no bound and no
    // start-before-end check.
    @XmlElement(name = "cdb_fc_disk.start_lba", required = true)
    protected BigInteger cdbFcDiskStartLba;
    @XmlElement(name = "cdb_fc_disk.end_lba", required = true)
    protected BigInteger cdbFcDiskEndLba;
    // The disk's container_id is a String, while the container's container_id at 114 is
    // hex-adapted bytes.
    @XmlElement(name = "cdb_fc_disk.container_id", required = true)
    protected String cdbFcDiskContainerId;
    @XmlElement(name = "cdb_fc_disk.lun")
    protected int cdbFcDiskLun;
    @XmlElement(name = "cdb_fc_disk.target_id")
    protected int cdbFcDiskTargetId;
    @XmlElement(name = "cdb_fc_disk.unit_serial_num", required = true)
    protected String cdbFcDiskUnitSerialNum;
    // dev_id uses hex encoding like 114, so its text length is always twice the byte count.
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
    // The containerkey record starts here. It is the last group in propOrder, so its elements are
    // written after all the disk elements.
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
    // Matched against cdb_fc_container.ck_id (133) by content. Both are byte[], so use
    // Arrays.equals.
    @XmlElement(name = "cdb_fc_containerkey.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerkeyCkId;
    // Written as hex text like 114. The array is held by reference, so anything that edits it in
    // place changes what is marshalled.
    @XmlElement(name = "cdb_fc_containerkey.r1r2key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerkeyR1R2Key;

    /**
     * Gets the value of the cdbFcAclRid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcAclRid() {
        // Can return null even though the element is required, because unmarshalling does not
        // enforce required without a schema.
        return cdbFcAclRid;
    }

    /**
     * Sets the value of the cdbFcAclRid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcAclRid(String value) {
        // No check is made here. A null value makes the marshaller leave the element out of the
        // output.
        this.cdbFcAclRid = value;
    }

    /**
     * Gets the value of the cdbFcAclRecordFlags property.
     *
     */
    public long getCdbFcAclRecordFlags() {
        // Returns 0 both when the value was 0 and when the element was missing.
        return cdbFcAclRecordFlags;
    }

    /**
     * Sets the value of the cdbFcAclRecordFlags property.
     *
     */
    public void setCdbFcAclRecordFlags(long value) {
        this.cdbFcAclRecordFlags = value;
    }

    /**
     * Gets the value of the cdbFcAclPortWwn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcAclPortWwn() {
        return cdbFcAclPortWwn;
    }

    /**
     * Sets the value of the cdbFcAclPortWwn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcAclPortWwn(String value) {
        this.cdbFcAclPortWwn = value;
    }

    /**
     * Gets the value of the cdbFcAclContainerId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcAclContainerId() {
        return cdbFcAclContainerId;
    }

    /**
     * Sets the value of the cdbFcAclContainerId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcAclContainerId(String value) {
        this.cdbFcAclContainerId = value;
    }

    /**
     * Gets the value of the cdbFcAclOpBitmap property.
     *
     */
    public long getCdbFcAclOpBitmap() {
        // The raw signed long is returned. For example, a top-bit-only bitmap comes back as
        // Long.MIN_VALUE.
        return cdbFcAclOpBitmap;
    }

    /**
     * Sets the value of the cdbFcAclOpBitmap property.
     *
     */
    public void setCdbFcAclOpBitmap(long value) {
        this.cdbFcAclOpBitmap = value;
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
        // Returns the stored array itself, not a copy. Writing into it changes this object and the
        // next marshalled output.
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
        // Stores the caller's array as given. Later edits by the caller show through, and null
        // leaves the element out.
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
        // BigInteger is immutable, so the returned value cannot be used to change this object's
        // state.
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
        // Any BigInteger is accepted, including negatives and values past the end LBA, because no
        // range check is done.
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
        // Not compared with the start value when set. Code that relies on end being at least start
        // must check it itself.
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
        // 0 can mean LUN 0 or a missing element, because the field is primitive.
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
        // Stored apart from cdbFcContainerLun, and neither setter updates the other.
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
        // Returns the live array. Use Arrays.equals when comparing it with the containerkey ck_id.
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
        // Keeps the reference, so an array shared with the containerkey's ck_id would change for
        // both.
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
        // Any short is accepted because no set of allowed values is checked here.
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
     * Gets the value of the cdbFcClientRid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcClientRid() {
        return cdbFcClientRid;
    }

    /**
     * Sets the value of the cdbFcClientRid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcClientRid(String value) {
        this.cdbFcClientRid = value;
    }

    /**
     * Gets the value of the cdbFcClientRecordFlags property.
     *
     */
    public long getCdbFcClientRecordFlags() {
        return cdbFcClientRecordFlags;
    }

    /**
     * Sets the value of the cdbFcClientRecordFlags property.
     *
     */
    public void setCdbFcClientRecordFlags(long value) {
        this.cdbFcClientRecordFlags = value;
    }

    /**
     * Gets the value of the cdbFcClientNodeWwn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcClientNodeWwn() {
        return cdbFcClientNodeWwn;
    }

    /**
     * Sets the value of the cdbFcClientNodeWwn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcClientNodeWwn(String value) {
        this.cdbFcClientNodeWwn = value;
    }

    /**
     * Gets the value of the cdbFcClientPortWwn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcClientPortWwn() {
        return cdbFcClientPortWwn;
    }

    /**
     * Sets the value of the cdbFcClientPortWwn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcClientPortWwn(String value) {
        this.cdbFcClientPortWwn = value;
    }

    /**
     * Gets the value of the cdbFcClientVnodeWwn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcClientVnodeWwn() {
        return cdbFcClientVnodeWwn;
    }

    /**
     * Sets the value of the cdbFcClientVnodeWwn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcClientVnodeWwn(String value) {
        this.cdbFcClientVnodeWwn = value;
    }

    /**
     * Gets the value of the cdbFcClientVportWwn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcClientVportWwn() {
        return cdbFcClientVportWwn;
    }

    /**
     * Sets the value of the cdbFcClientVportWwn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcClientVportWwn(String value) {
        this.cdbFcClientVportWwn = value;
    }

    /**
     * Gets the value of the cdbFcClientDfClientHba property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcClientDfClientHba() {
        return cdbFcClientDfClientHba;
    }

    /**
     * Sets the value of the cdbFcClientDfClientHba property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcClientDfClientHba(String value) {
        this.cdbFcClientDfClientHba = value;
    }

    /**
     * Gets the value of the cdbFcClientLoopId property.
     *
     */
    public int getCdbFcClientLoopId() {
        return cdbFcClientLoopId;
    }

    /**
     * Sets the value of the cdbFcClientLoopId property.
     *
     */
    public void setCdbFcClientLoopId(int value) {
        this.cdbFcClientLoopId = value;
    }

    /**
     * Gets the value of the cdbFcClientPortId property.
     *
     */
    public long getCdbFcClientPortId() {
        // port_id is a long. Narrowing it to int drops the upper 32 bits.
        return cdbFcClientPortId;
    }

    /**
     * Sets the value of the cdbFcClientPortId property.
     *
     */
    public void setCdbFcClientPortId(long value) {
        this.cdbFcClientPortId = value;
    }

    /**
     * Gets the value of the cdbFcClientLockedPortId property.
     *
     */
    public long getCdbFcClientLockedPortId() {
        return cdbFcClientLockedPortId;
    }

    /**
     * Sets the value of the cdbFcClientLockedPortId property.
     *
     */
    public void setCdbFcClientLockedPortId(long value) {
        // Kept apart from cdbFcClientPortId, and setting one never changes the other.
        this.cdbFcClientLockedPortId = value;
    }

    /**
     * Gets the value of the cdbFcClientName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcClientName() {
        return cdbFcClientName;
    }

    /**
     * Sets the value of the cdbFcClientName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcClientName(String value) {
        this.cdbFcClientName = value;
    }

    /**
     * Gets the value of the cdbFcClientDescription property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcClientDescription() {
        return cdbFcClientDescription;
    }

    /**
     * Sets the value of the cdbFcClientDescription property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcClientDescription(String value) {
        this.cdbFcClientDescription = value;
    }

    /**
     * Gets the value of the cdbFcClientHostname property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcClientHostname() {
        return cdbFcClientHostname;
    }

    /**
     * Sets the value of the cdbFcClientHostname property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcClientHostname(String value) {
        this.cdbFcClientHostname = value;
    }

    /**
     * Gets the value of the cdbFcClientStatus property.
     *
     */
    public short getCdbFcClientStatus() {
        return cdbFcClientStatus;
    }

    /**
     * Sets the value of the cdbFcClientStatus property.
     *
     */
    public void setCdbFcClientStatus(short value) {
        this.cdbFcClientStatus = value;
    }

    /**
     * Gets the value of the cdbFcClientAuthStatus property.
     *
     */
    public short getCdbFcClientAuthStatus() {
        return cdbFcClientAuthStatus;
    }

    /**
     * Sets the value of the cdbFcClientAuthStatus property.
     *
     */
    public void setCdbFcClientAuthStatus(short value) {
        this.cdbFcClientAuthStatus = value;
    }

    /**
     * Gets the value of the cdbFcClientVpindex property.
     *
     */
    public short getCdbFcClientVpindex() {
        // The value is limited to the Java short range, -32768 to 32767.
        return cdbFcClientVpindex;
    }

    /**
     * Sets the value of the cdbFcClientVpindex property.
     *
     */
    public void setCdbFcClientVpindex(short value) {
        this.cdbFcClientVpindex = value;
    }

    /**
     * Gets the value of the cdbFcClientRaidAdminMode property.
     *
     */
    public short getCdbFcClientRaidAdminMode() {
        return cdbFcClientRaidAdminMode;
    }

    /**
     * Sets the value of the cdbFcClientRaidAdminMode property.
     *
     */
    public void setCdbFcClientRaidAdminMode(short value) {
        this.cdbFcClientRaidAdminMode = value;
    }

    /**
     * Gets the value of the cdbFcClientPortLockMode property.
     *
     */
    public short getCdbFcClientPortLockMode() {
        return cdbFcClientPortLockMode;
    }

    /**
     * Sets the value of the cdbFcClientPortLockMode property.
     *
     */
    public void setCdbFcClientPortLockMode(short value) {
        this.cdbFcClientPortLockMode = value;
    }

    /**
     * Gets the value of the cdbFcClientPoolLabel property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcClientPoolLabel() {
        return cdbFcClientPoolLabel;
    }

    /**
     * Sets the value of the cdbFcClientPoolLabel property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcClientPoolLabel(String value) {
        this.cdbFcClientPoolLabel = value;
    }

    /**
     * Gets the value of the cdbFcSiteInfoRid property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcSiteInfoRid() {
        return cdbFcSiteInfoRid;
    }

    /**
     * Sets the value of the cdbFcSiteInfoRid property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcSiteInfoRid(String value) {
        this.cdbFcSiteInfoRid = value;
    }

    /**
     * Gets the value of the cdbFcSiteInfoRecordFlags property.
     *
     */
    public long getCdbFcSiteInfoRecordFlags() {
        return cdbFcSiteInfoRecordFlags;
    }

    /**
     * Sets the value of the cdbFcSiteInfoRecordFlags property.
     *
     */
    public void setCdbFcSiteInfoRecordFlags(long value) {
        this.cdbFcSiteInfoRecordFlags = value;
    }

    /**
     * Gets the value of the cdbFcSiteInfoClientNodeWwn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcSiteInfoClientNodeWwn() {
        return cdbFcSiteInfoClientNodeWwn;
    }

    /**
     * Sets the value of the cdbFcSiteInfoClientNodeWwn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcSiteInfoClientNodeWwn(String value) {
        this.cdbFcSiteInfoClientNodeWwn = value;
    }

    /**
     * Gets the value of the cdbFcSiteInfoClientPortWwn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcSiteInfoClientPortWwn() {
        return cdbFcSiteInfoClientPortWwn;
    }

    /**
     * Sets the value of the cdbFcSiteInfoClientPortWwn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcSiteInfoClientPortWwn(String value) {
        this.cdbFcSiteInfoClientPortWwn = value;
    }

    /**
     * Gets the value of the cdbFcSiteInfoStorageNodeWwn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcSiteInfoStorageNodeWwn() {
        return cdbFcSiteInfoStorageNodeWwn;
    }

    /**
     * Sets the value of the cdbFcSiteInfoStorageNodeWwn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcSiteInfoStorageNodeWwn(String value) {
        this.cdbFcSiteInfoStorageNodeWwn = value;
    }

    /**
     * Gets the value of the cdbFcSiteInfoStoragePortWwn property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcSiteInfoStoragePortWwn() {
        return cdbFcSiteInfoStoragePortWwn;
    }

    /**
     * Sets the value of the cdbFcSiteInfoStoragePortWwn property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcSiteInfoStoragePortWwn(String value) {
        this.cdbFcSiteInfoStoragePortWwn = value;
    }

    /**
     * Gets the value of the cdbFcSiteInfoNodeId property.
     *
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbFcSiteInfoNodeId() {
        // Returns the stored node_id array, not a copy.
        return cdbFcSiteInfoNodeId;
    }

    /**
     * Sets the value of the cdbFcSiteInfoNodeId property.
     *
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbFcSiteInfoNodeId(byte[] value) {
        // The reference is stored as given. A null argument removes the element from the output.
        this.cdbFcSiteInfoNodeId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcSiteInfoFcSiteName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCdbFcSiteInfoFcSiteName() {
        return cdbFcSiteInfoFcSiteName;
    }

    /**
     * Sets the value of the cdbFcSiteInfoFcSiteName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCdbFcSiteInfoFcSiteName(String value) {
        this.cdbFcSiteInfoFcSiteName = value;
    }

    /**
     * Gets the value of the cdbFcSiteInfoFlags property.
     *
     */
    public long getCdbFcSiteInfoFlags() {
        // Distinct from cdbFcSiteInfoRecordFlags, though both are plain signed longs.
        return cdbFcSiteInfoFlags;
    }

    /**
     * Sets the value of the cdbFcSiteInfoFlags property.
     *
     */
    public void setCdbFcSiteInfoFlags(long value) {
        this.cdbFcSiteInfoFlags = value;
    }

    /**
     * Gets the value of the cdbFcSiteInfoPciId property.
     *
     */
    public long getCdbFcSiteInfoPciId() {
        return cdbFcSiteInfoPciId;
    }

    /**
     * Sets the value of the cdbFcSiteInfoPciId property.
     *
     */
    public void setCdbFcSiteInfoPciId(long value) {
        this.cdbFcSiteInfoPciId = value;
    }

    /**
     * Gets the value of the cdbFcSiteInfoSlotId property.
     *
     */
    public long getCdbFcSiteInfoSlotId() {
        return cdbFcSiteInfoSlotId;
    }

    /**
     * Sets the value of the cdbFcSiteInfoSlotId property.
     *
     */
    public void setCdbFcSiteInfoSlotId(long value) {
        this.cdbFcSiteInfoSlotId = value;
    }

    /**
     * Gets the value of the cdbFcSiteInfoLinecardSlotId property.
     *
     */
    public long getCdbFcSiteInfoLinecardSlotId() {
        return cdbFcSiteInfoLinecardSlotId;
    }

    /**
     * Sets the value of the cdbFcSiteInfoLinecardSlotId property.
     *
     */
    public void setCdbFcSiteInfoLinecardSlotId(long value) {
        this.cdbFcSiteInfoLinecardSlotId = value;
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
        // No bound or order check against the disk end LBA.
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
        // Returns the live dev_id array. Changes to it alter this object.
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
        // Holds the caller's array. Its hex text on output is always twice as long as the array.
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
        // Returns 0 when the element was missing.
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
        // Returns the live array. Compare it by content with the container ck_id.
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
        // The reference is stored without a copy.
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
        // Returns the live key bytes. Writing into the result edits this record.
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
        // Keeps the caller's array, so later changes to it are marshalled as they stand. Null
        // leaves the element out.
        this.cdbFcContainerkeyR1R2Key = ((byte[]) value);
    }

}
