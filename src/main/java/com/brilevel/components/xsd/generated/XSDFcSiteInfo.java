package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 		FC Site info column attributes
 * 
 * <p>Java class for XSDFcSiteInfo complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcSiteInfo", propOrder = {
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
    "cdbFcSiteInfoLinecardSlotId"
})
public class XSDFcSiteInfo {

    // Under field access JAXB binds these fields directly, and the setters are used only by
    // application code. The XML names come from the annotations. A renamed field has to be renamed
    // in propOrder too, or building the JAXB context fails.
    @XmlElement(name = "cdb_fc_site_info.rid", required = true)
    protected String cdbFcSiteInfoRid;
    // Primitives are always written. When the element is absent on input the field stays 0, so
    // absence and a real 0 cannot be told apart.
    @XmlElement(name = "cdb_fc_site_info.recordFlags")
    protected long cdbFcSiteInfoRecordFlags;
    // The four WWN values are stored as text exactly as received, with no format check in this
    // class. A null here is written by omitting the element, even though required marks it as
    // mandatory in the schema.
    @XmlElement(name = "cdb_fc_site_info.client_node_wwn", required = true)
    protected String cdbFcSiteInfoClientNodeWwn;
    @XmlElement(name = "cdb_fc_site_info.client_port_wwn", required = true)
    protected String cdbFcSiteInfoClientPortWwn;
    @XmlElement(name = "cdb_fc_site_info.storage_node_wwn", required = true)
    protected String cdbFcSiteInfoStorageNodeWwn;
    @XmlElement(name = "cdb_fc_site_info.storage_port_wwn", required = true)
    protected String cdbFcSiteInfoStoragePortWwn;
    // The adapter maps the bytes to hexBinary text with two hex digits per byte, so the bytes
    // {0x01, 0xFF} are written as "01FF". Here type = String.class declares that text as the
    // XML-side type. Input with an odd digit count or non-hex characters cannot be parsed.
    @XmlElement(name = "cdb_fc_site_info.node_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcSiteInfoNodeId;
    @XmlElement(name = "cdb_fc_site_info.fc_site_name", required = true)
    protected String cdbFcSiteInfoFcSiteName;
    @XmlElement(name = "cdb_fc_site_info.flags")
    protected long cdbFcSiteInfoFlags;
    // The PCI id and both slot ids are longs, so each is always emitted. Any of them reads back as
    // 0 when the element is missing.
    @XmlElement(name = "cdb_fc_site_info.pci_id")
    protected long cdbFcSiteInfoPciId;
    @XmlElement(name = "cdb_fc_site_info.slot_id")
    protected long cdbFcSiteInfoSlotId;
    @XmlElement(name = "cdb_fc_site_info.linecard_slot_id")
    protected long cdbFcSiteInfoLinecardSlotId;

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
        // The caller's array is kept by reference, not copied, and the getter returns that same
        // array. Later edits to it change what gets marshalled.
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

}
