package com.brilevel.components.xsd.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Binding class for one iscsi_lu record. With field access JAXB reads and writes the fields
 * directly, so these getters and setters are bypassed when marshalling and unmarshalling, and
 * logic added to them will not run then.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "XSDIscsiLu", propOrder = {
    "iscsiLuRid", "iscsiLuRecordFlags", "iscsiLuStartLba", "iscsiLuEndLba", "iscsiLuCryptainerId",
    "iscsiLuLun", "iscsiLuTgtName", "iscsiLuOwnerName", "iscsiLuVendorId",
    "iscsiLuProductId", "iscsiLuProductRev", "iscsiLuName", "iscsiLuUnitSerialNum", "iscsiLuDevId",
    "iscsiLuScsiDevType", "iscsiLuLight", "iscsiLuHidden"
} )
public class XSDIscsiLu {

    // propOrder lists every bound field and fixes the element order in the output. Adding,
    // removing or renaming a field here needs the same change in that list, or creating the
    // JAXBContext fails.
    @XmlElement( name = "iscsi_lu.rid", required = true )
    protected String iscsiLuRid;
    // Primitive fields such as this one are not marked required. A missing element leaves 0, which
    // cannot be told apart from an explicit 0.
    @XmlElement( name = "iscsi_lu.recordFlags" )
    protected long iscsiLuRecordFlags;
    // BigInteger maps to an unbounded xs:integer, so block addresses beyond the long range still
    // round-trip.
    @XmlElement( name = "iscsi_lu.start_lba", required = true )
    protected BigInteger iscsiLuStartLba;
    @XmlElement( name = "iscsi_lu.end_lba", required = true )
    protected BigInteger iscsiLuEndLba;
    @XmlElement( name = "iscsi_lu.cryptainer_id", required = true )
    protected String iscsiLuCryptainerId;
    @XmlElement( name = "iscsi_lu.lun" )
    protected int iscsiLuLun;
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
    // The adapter writes the bytes as a hexBinary string with two hex digits per byte, so {0x0A,
    // 0xFF} becomes "0AFF". On reading, a string of odd length or with a non-hex character fails
    // to parse.
    @XmlElement( name = "iscsi_lu.dev_id", required = true, type = String.class )
    @XmlJavaTypeAdapter( HexBinaryAdapter.class )
    protected byte[] iscsiLuDevId;
    @XmlElement( name = "iscsi_lu.scsi_dev_type" )
    protected short iscsiLuScsiDevType;
    @XmlElement( name = "iscsi_lu.light" )
    protected short iscsiLuLight;
    @XmlElement( name = "iscsi_lu.hidden" )
    protected short iscsiLuHidden;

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
        // Returns the stored array itself, so changes to it change this record.
        return iscsiLuDevId;
    }

    /**
     * The iscsi_lu.dev_id property related to this record.
     */
    public void setIscsiLuDevId( byte[] value ) {
        // Keeps the caller's array without copying it, so later changes by the caller show up
        // here.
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

}
