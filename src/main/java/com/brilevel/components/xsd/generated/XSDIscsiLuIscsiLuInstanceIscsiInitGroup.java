package com.brilevel.components.xsd.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * One row that joins an iscsi_lu record with an iscsi_lu_instance record and an iscsi_init_group
 * record. Field access applies, so the accessors below are bypassed by JAXB. The first seventeen
 * fields and their element names match XSDIscsiLu one for one, but this class does not extend it,
 * so any change there has to be repeated here by hand.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "XSDIscsiLuIscsiLuInstanceIscsiInitGroup", propOrder = {
        "iscsiLuRid", "iscsiLuRecordFlags", "iscsiLuStartLba", "iscsiLuEndLba", "iscsiLuCryptainerId",
        "iscsiLuLun", "iscsiLuTgtName", "iscsiLuOwnerName", "iscsiLuVendorId",
        "iscsiLuProductId", "iscsiLuProductRev", "iscsiLuName", "iscsiLuUnitSerialNum", "iscsiLuDevId",
        "iscsiLuScsiDevType", "iscsiLuLight", "iscsiLuHidden", "iscsiLuInstanceRid",
        "iscsiLuInstanceRecordFlags", "iscsiLuInstanceLun", "iscsiLuInstanceTgtName", "iscsiLuInstanceOwnerName",
        "iscsiLuInstanceSiteId", "iscsiLuInstanceStatus", "iscsiInitGroupRid", "iscsiInitGroupRecordFlags",
        "iscsiInitGroupTgtName", "iscsiInitGroupInitName", "iscsiInitGroupInitGroupName"
} )
public class XSDIscsiLuIscsiLuInstanceIscsiInitGroup {

    // propOrder lists all twenty-nine bound fields in output order. A field added, removed or
    // renamed without the same change in that list makes JAXBContext creation fail. The
    // "iscsi_lu.", "iscsi_lu_instance." and "iscsi_init_group." prefixes are what keep the three
    // rid and three recordFlags elements apart.
    @XmlElement( name = "iscsi_lu.rid", required = true )
    protected String iscsiLuRid;
    @XmlElement( name = "iscsi_lu.recordFlags" )
    protected long iscsiLuRecordFlags;
    @XmlElement( name = "iscsi_lu.start_lba", required = true )
    protected BigInteger iscsiLuStartLba;
    @XmlElement( name = "iscsi_lu.end_lba", required = true )
    protected BigInteger iscsiLuEndLba;
    @XmlElement( name = "iscsi_lu.cryptainer_id", required = true )
    protected String iscsiLuCryptainerId;
    // iscsi_lu.lun and iscsi_lu_instance.lun are separate fields, and nothing in this class keeps
    // them equal.
    @XmlElement( name = "iscsi_lu.lun" )
    protected int iscsiLuLun;
    // tgt_name is held three times, once under each table prefix, and owner_name twice. Each one
    // is set on its own, and this class never checks that they agree.
    @XmlElement( name = "iscsi_lu.tgt_name", required = true )
    protected String iscsiLuTgtName;
    @XmlElement( name = "iscsi_lu.owner_name", required = true )
    protected String iscsiLuOwnerName;
    @XmlElement( name = "iscsi_lu.vendor_id", required = true )
    protected String iscsiLuVendorId;
    @XmlElement( name = "iscsi_lu.product_id", required = true )
    protected String iscsiLuProductId;
    @XmlElement( name = "iscsi_lu.product_rev", required = true )
    protected String iscsiLuProductRev;
    @XmlElement( name = "iscsi_lu.name", required = true )
    protected String iscsiLuName;
    @XmlElement( name = "iscsi_lu.unit_serial_num", required = true )
    protected String iscsiLuUnitSerialNum;
    // The dev_id bytes travel as a hexBinary string, two hex digits per byte, so {0x0A, 0xFF} is
    // written as "0AFF". A value of odd length fails to parse on reading.
    @XmlElement( name = "iscsi_lu.dev_id", required = true, type = String.class )
    @XmlJavaTypeAdapter( HexBinaryAdapter.class )
    protected byte[] iscsiLuDevId;
    @XmlElement( name = "iscsi_lu.scsi_dev_type" )
    protected short iscsiLuScsiDevType;
    @XmlElement( name = "iscsi_lu.light" )
    protected short iscsiLuLight;
    @XmlElement( name = "iscsi_lu.hidden" )
    protected short iscsiLuHidden;
    // When unmarshalled without schema validation, a missing required element leaves this String
    // null.
    @XmlElement( name = "iscsi_lu_instance.rid", required = true )
    protected String iscsiLuInstanceRid;
    // Like the other recordFlags fields, this is a primitive. An absent element reads as 0.
    @XmlElement( name = "iscsi_lu_instance.recordFlags" )
    protected long iscsiLuInstanceRecordFlags;
    @XmlElement( name = "iscsi_lu_instance.lun" )
    protected int iscsiLuInstanceLun;
    @XmlElement( name = "iscsi_lu_instance.tgt_name", required = true )
    protected String iscsiLuInstanceTgtName;
    @XmlElement( name = "iscsi_lu_instance.owner_name", required = true )
    protected String iscsiLuInstanceOwnerName;
    // site_id and status are primitive shorts. When the element is absent both stay 0, which looks
    // the same as a real 0.
    @XmlElement( name = "iscsi_lu_instance.site_id" )
    protected short iscsiLuInstanceSiteId;
    @XmlElement( name = "iscsi_lu_instance.status" )
    protected short iscsiLuInstanceStatus;
    @XmlElement( name = "iscsi_init_group.rid", required = true )
    protected String iscsiInitGroupRid;
    @XmlElement( name = "iscsi_init_group.recordFlags" )
    protected long iscsiInitGroupRecordFlags;
    @XmlElement( name = "iscsi_init_group.tgt_name", required = true )
    protected String iscsiInitGroupTgtName;
    @XmlElement( name = "iscsi_init_group.init_name", required = true )
    protected String iscsiInitGroupInitName;
    @XmlElement( name = "iscsi_init_group.init_group_name", required = true )
    protected String iscsiInitGroupInitGroupName;

    /**
     * The iscsi_lu.rid property related to this record.
     */
    public String getIscsiLuRid() {
        return iscsiLuRid;
    }

    /**
     * The iscsi_lu.rid property related to this record.
     */
    public void setIscsiLuRid( String value ) {
        this.iscsiLuRid = value;
    }

    /**
     * Flags for the record.
     */
    public long getIscsiLuRecordFlags() {
        return iscsiLuRecordFlags;
    }

    /**
     * Flags for the record.
     */
    public void setIscsiLuRecordFlags( long value ) {
        this.iscsiLuRecordFlags = value;
    }

    /**
     * The iscsi_lu.start_lba property related to this record.
     */
    public BigInteger getIscsiLuStartLba() {
        return iscsiLuStartLba;
    }

    /**
     * The iscsi_lu.start_lba property related to this record.
     */
    public void setIscsiLuStartLba( BigInteger value ) {
        this.iscsiLuStartLba = value;
    }

    /**
     * The iscsi_lu.end_lba property related to this record.
     */
    public BigInteger getIscsiLuEndLba() {
        return iscsiLuEndLba;
    }

    /**
     * The iscsi_lu.end_lba property related to this record.
     */
    public void setIscsiLuEndLba( BigInteger value ) {
        this.iscsiLuEndLba = value;
    }

    /**
     * The iscsi_lu.cryptainer_id property related to this record.
     */
    public String getIscsiLuCryptainerId() {
        return iscsiLuCryptainerId;
    }

    /**
     * The iscsi_lu.cryptainer_id property related to this record.
     */
    public void setIscsiLuCryptainerId( String value ) {
        this.iscsiLuCryptainerId = value;
    }

    /**
     * The iscsi_lu.lun property related to this record.
     */
    public int getIscsiLuLun() {
        return iscsiLuLun;
    }

    /**
     * The iscsi_lu.lun property related to this record.
     */
    public void setIscsiLuLun( int value ) {
        this.iscsiLuLun = value;
    }

    /**
     * The iscsi_lu.tgt_name property related to this record.
     */
    public String getIscsiLuTgtName() {
        return iscsiLuTgtName;
    }

    /**
     * The iscsi_lu.tgt_name property related to this record.
     */
    public void setIscsiLuTgtName( String value ) {
        this.iscsiLuTgtName = value;
    }

    /**
     * The iscsi_lu.owner_name property related to this record.
     */
    public String getIscsiLuOwnerName() {
        return iscsiLuOwnerName;
    }

    /**
     * The iscsi_lu.owner_name property related to this record.
     */
    public void setIscsiLuOwnerName( String value ) {
        this.iscsiLuOwnerName = value;
    }

    /**
     * The iscsi_lu.vendor_id property related to this record.
     */
    public String getIscsiLuVendorId() {
        return iscsiLuVendorId;
    }

    /**
     * The iscsi_lu.vendor_id property related to this record.
     */
    public void setIscsiLuVendorId( String value ) {
        this.iscsiLuVendorId = value;
    }

    /**
     * The iscsi_lu.product_id property related to this record.
     */
    public String getIscsiLuProductId() {
        return iscsiLuProductId;
    }

    /**
     * The iscsi_lu.product_id property related to this record.
     */
    public void setIscsiLuProductId( String value ) {
        this.iscsiLuProductId = value;
    }

    /**
     * The iscsi_lu.product_rev property related to this record.
     */
    public String getIscsiLuProductRev() {
        return iscsiLuProductRev;
    }

    /**
     * The iscsi_lu.product_rev property related to this record.
     */
    public void setIscsiLuProductRev( String value ) {
        this.iscsiLuProductRev = value;
    }

    /**
     * The iscsi_lu.name property related to this record.
     */
    public String getIscsiLuName() {
        return iscsiLuName;
    }

    /**
     * The iscsi_lu.name property related to this record.
     */
    public void setIscsiLuName( String value ) {
        this.iscsiLuName = value;
    }

    /**
     * The iscsi_lu.unit_serial_num property related to this record.
     */
    public String getIscsiLuUnitSerialNum() {
        return iscsiLuUnitSerialNum;
    }

    /**
     * The iscsi_lu.unit_serial_num property related to this record.
     */
    public void setIscsiLuUnitSerialNum( String value ) {
        this.iscsiLuUnitSerialNum = value;
    }

    /**
     * The iscsi_lu.dev_id property related to this record.
     */
    public byte[] getIscsiLuDevId() {
        // Returns the stored array itself; writing into it alters this row.
        return iscsiLuDevId;
    }

    /**
     * The iscsi_lu.dev_id property related to this record.
     */
    public void setIscsiLuDevId( byte[] value ) {
        // Stores the given array without copying it.
        this.iscsiLuDevId = value;
    }

    /**
     * The iscsi_lu.scsi_dev_type property related to this record.
     */
    public short getIscsiLuScsiDevType() {
        return iscsiLuScsiDevType;
    }

    /**
     * The iscsi_lu.scsi_dev_type property related to this record.
     */
    public void setIscsiLuScsiDevType( short value ) {
        this.iscsiLuScsiDevType = value;
    }

    /**
     * The iscsi_lu.light property related to this record.
     */
    public short getIscsiLuLight() {
        return iscsiLuLight;
    }

    /**
     * The iscsi_lu.light property related to this record.
     */
    public void setIscsiLuLight( short value ) {
        this.iscsiLuLight = value;
    }

    /**
     * The iscsi_lu.hidden property related to this record.
     */
    public short getIscsiLuHidden() {
        return iscsiLuHidden;
    }

    /**
     * The iscsi_lu.hidden property related to this record.
     */
    public void setIscsiLuHidden( short value ) {
        this.iscsiLuHidden = value;
    }

    /**
     * The iscsi_lu_instance.rid property related to this record.
     */
    public String getIscsiLuInstanceRid() {
        return iscsiLuInstanceRid;
    }

    /**
     * The iscsi_lu_instance.rid property related to this record.
     */
    public void setIscsiLuInstanceRid( String value ) {
        this.iscsiLuInstanceRid = value;
    }

    /**
     * Flags for the record.
     */
    public long getIscsiLuInstanceRecordFlags() {
        return iscsiLuInstanceRecordFlags;
    }

    /**
     * Flags for the record.
     */
    public void setIscsiLuInstanceRecordFlags( long value ) {
        this.iscsiLuInstanceRecordFlags = value;
    }

    /**
     * The iscsi_lu_instance.lun property related to this record.
     */
    public int getIscsiLuInstanceLun() {
        return iscsiLuInstanceLun;
    }

    /**
     * The iscsi_lu_instance.lun property related to this record.
     */
    public void setIscsiLuInstanceLun( int value ) {
        this.iscsiLuInstanceLun = value;
    }

    /**
     * The iscsi_lu_instance.tgt_name property related to this record.
     */
    public String getIscsiLuInstanceTgtName() {
        return iscsiLuInstanceTgtName;
    }

    /**
     * The iscsi_lu_instance.tgt_name property related to this record.
     */
    public void setIscsiLuInstanceTgtName( String value ) {
        this.iscsiLuInstanceTgtName = value;
    }

    /**
     * The iscsi_lu_instance.owner_name property related to this record.
     */
    public String getIscsiLuInstanceOwnerName() {
        return iscsiLuInstanceOwnerName;
    }

    /**
     * The iscsi_lu_instance.owner_name property related to this record.
     */
    public void setIscsiLuInstanceOwnerName( String value ) {
        this.iscsiLuInstanceOwnerName = value;
    }

    /**
     * The iscsi_lu_instance.site_id property related to this record.
     */
    public short getIscsiLuInstanceSiteId() {
        return iscsiLuInstanceSiteId;
    }

    /**
     * The iscsi_lu_instance.site_id property related to this record.
     */
    public void setIscsiLuInstanceSiteId( short value ) {
        this.iscsiLuInstanceSiteId = value;
    }

    /**
     * The iscsi_lu_instance.status property related to this record.
     */
    public short getIscsiLuInstanceStatus() {
        return iscsiLuInstanceStatus;
    }

    /**
     * The iscsi_lu_instance.status property related to this record.
     */
    public void setIscsiLuInstanceStatus( short value ) {
        this.iscsiLuInstanceStatus = value;
    }

    /**
     * The iscsi_init_group.rid property related to this record.
     */
    public String getIscsiInitGroupRid() {
        return iscsiInitGroupRid;
    }

    /**
     * The iscsi_init_group.rid property related to this record.
     */
    public void setIscsiInitGroupRid( String value ) {
        this.iscsiInitGroupRid = value;
    }

    /**
     * Flags for the record.
     */
    public long getIscsiInitGroupRecordFlags() {
        return iscsiInitGroupRecordFlags;
    }

    /**
     * Flags for the record.
     */
    public void setIscsiInitGroupRecordFlags( long value ) {
        this.iscsiInitGroupRecordFlags = value;
    }

    /**
     * The iscsi_init_group.tgt_name property related to this record.
     */
    public String getIscsiInitGroupTgtName() {
        return iscsiInitGroupTgtName;
    }

    /**
     * The iscsi_init_group.tgt_name property related to this record.
     */
    public void setIscsiInitGroupTgtName( String value ) {
        this.iscsiInitGroupTgtName = value;
    }

    /**
     * The iscsi_init_group.init_name property related to this record.
     */
    public String getIscsiInitGroupInitName() {
        return iscsiInitGroupInitName;
    }

    /**
     * The iscsi_init_group.init_name property related to this record.
     */
    public void setIscsiInitGroupInitName( String value ) {
        this.iscsiInitGroupInitName = value;
    }

    /**
     * The iscsi_init_group.init_group_name property related to this record.
     */
    public String getIscsiInitGroupInitGroupName() {
        return iscsiInitGroupInitGroupName;
    }

    /**
     * The iscsi_init_group.init_group_name property related to this record.
     */
    public void setIscsiInitGroupInitGroupName( String value ) {
        this.iscsiInitGroupInitGroupName = value;
    }

}
