package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XSDFcDeviceCollectionItemCollection
 * <p/>
 * Java class for XSDFcDeviceCollectionItemCollection complex type.
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="XSDFcDeviceCollectionItemCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cdb_fc_device.rid"/>
 *         &lt;element name="cdb_fc_device.recordFlags"/>
 *         &lt;element name="cdb_fc_device.node_wwn"/>
 *         &lt;element name="cdb_fc_device.port_wwn"/>
 *         &lt;element name="cdb_fc_device.vnode_wwn"/>
 *         &lt;element name="cdb_fc_device.vport_wwn"/>
 *         &lt;element name="cdb_fc_device.df_storage_hba"/>
 *         &lt;element name="cdb_fc_device.vpindex"/>
 *         &lt;element name="cdb_fc_device.map_type"/>
 *         &lt;element name="cdb_fc_device.name"/>
 *         &lt;element name="cdb_fc_device.hidden"/>
 *         &lt;element name="cdb_collection_item.rid"/>
 *         &lt;element name="cdb_collection_item.recordFlags"/>
 *         &lt;element name="cdb_collection_item.collection_id"/>
 *         &lt;element name="cdb_collection_item.item_id"/>
 *         &lt;element name="cdb_collection.rid"/>
 *         &lt;element name="cdb_collection.recordFlags"/>
 *         &lt;element name="cdb_collection.name"/>
 *         &lt;element name="cdb_collection.type"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcDeviceCollectionItemCollection", propOrder = {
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
        "cdbFcDeviceHidden",
        "cdbCollectionItemRid",
        "cdbCollectionItemRecordFlags",
        "cdbCollectionItemCollectionId",
        "cdbCollectionItemItemId",
        "cdbCollectionRid",
        "cdbCollectionRecordFlags",
        "cdbCollectionName",
        "cdbCollectionType"
})
public class XSDFcDeviceCollectionItemCollection {

    // One flat row that combines three record groups, told apart by the prefixes cdb_fc_device,
    // cdb_collection_item and cdb_collection. The first eleven fields match XSDFcDevice one for
    // one, but the two classes share no type, so values must be copied field by field. Element
    // names are given explicitly because they contain dots. propOrder must list every field under
    // its Java name in this order.
    @XmlElement(name = "cdb_fc_device.rid", required = true)
    protected String cdbFcDeviceRid;
    // Primitive fields default to 0 when their element is absent, and they are always written on
    // output. A 0 flag value therefore cannot be told apart from a missing element.
    @XmlElement(name = "cdb_fc_device.recordFlags")
    protected long cdbFcDeviceRecordFlags;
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
    // vpindex, map_type, hidden and cdb_collection.type are shorts and hold -32768 to 32767.
    @XmlElement(name = "cdb_fc_device.vpindex")
    protected short cdbFcDeviceVpindex;
    @XmlElement(name = "cdb_fc_device.map_type")
    protected short cdbFcDeviceMapType;
    @XmlElement(name = "cdb_fc_device.name", required = true)
    protected String cdbFcDeviceName;
    // hidden is a short, not a boolean, so any value in that range can be stored.
    @XmlElement(name = "cdb_fc_device.hidden")
    protected short cdbFcDeviceHidden;
    // Each group carries its own rid and recordFlags. They are separate fields, so cdbFcDeviceRid
    // and cdbCollectionItemRid can hold different values in the same row.
    @XmlElement(name = "cdb_collection_item.rid", required = true)
    protected String cdbCollectionItemRid;
    @XmlElement(name = "cdb_collection_item.recordFlags")
    protected long cdbCollectionItemRecordFlags;
    // collection_id and item_id are stored exactly as read. Nothing in this class checks them
    // against any rid in the same row.
    @XmlElement(name = "cdb_collection_item.collection_id", required = true)
    protected String cdbCollectionItemCollectionId;
    @XmlElement(name = "cdb_collection_item.item_id", required = true)
    protected String cdbCollectionItemItemId;
    // required=true only marks the element as required in a generated schema. Any String field
    // here can still be null on a new object or after a setter call with null.
    @XmlElement(name = "cdb_collection.rid", required = true)
    protected String cdbCollectionRid;
    @XmlElement(name = "cdb_collection.recordFlags")
    protected long cdbCollectionRecordFlags;
    @XmlElement(name = "cdb_collection.name", required = true)
    protected String cdbCollectionName;
    // An absent type element leaves 0, the same as an explicit 0.
    @XmlElement(name = "cdb_collection.type")
    protected short cdbCollectionType;

    /**
     * Gets the value of the cdbFcDeviceRid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbFcDeviceRid() {
        // Returns null when the element was absent from the input or was never set.
        return cdbFcDeviceRid;
    }

    /**
     * Sets the value of the cdbFcDeviceRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbFcDeviceRid(String value) {
        // JAXB fills fields directly under field access and does not call setters. Logic placed
        // here would not run for unmarshalled rows.
        this.cdbFcDeviceRid = value;
    }

    /**
     * Gets the value of the cdbFcDeviceRecordFlags property.
     */
    public long getCdbFcDeviceRecordFlags() {
        return cdbFcDeviceRecordFlags;
    }

    /**
     * Sets the value of the cdbFcDeviceRecordFlags property.
     */
    public void setCdbFcDeviceRecordFlags(long value) {
        this.cdbFcDeviceRecordFlags = value;
    }

    /**
     * Gets the value of the cdbFcDeviceNodeWwn property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbFcDeviceNodeWwn() {
        return cdbFcDeviceNodeWwn;
    }

    /**
     * Sets the value of the cdbFcDeviceNodeWwn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbFcDeviceNodeWwn(String value) {
        this.cdbFcDeviceNodeWwn = value;
    }

    /**
     * Gets the value of the cdbFcDevicePortWwn property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbFcDevicePortWwn() {
        return cdbFcDevicePortWwn;
    }

    /**
     * Sets the value of the cdbFcDevicePortWwn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbFcDevicePortWwn(String value) {
        this.cdbFcDevicePortWwn = value;
    }

    /**
     * Gets the value of the cdbFcDeviceVnodeWwn property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbFcDeviceVnodeWwn() {
        return cdbFcDeviceVnodeWwn;
    }

    /**
     * Sets the value of the cdbFcDeviceVnodeWwn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbFcDeviceVnodeWwn(String value) {
        this.cdbFcDeviceVnodeWwn = value;
    }

    /**
     * Gets the value of the cdbFcDeviceVportWwn property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbFcDeviceVportWwn() {
        return cdbFcDeviceVportWwn;
    }

    /**
     * Sets the value of the cdbFcDeviceVportWwn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbFcDeviceVportWwn(String value) {
        this.cdbFcDeviceVportWwn = value;
    }

    /**
     * Gets the value of the cdbFcDeviceDfStorageHba property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbFcDeviceDfStorageHba() {
        return cdbFcDeviceDfStorageHba;
    }

    /**
     * Sets the value of the cdbFcDeviceDfStorageHba property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbFcDeviceDfStorageHba(String value) {
        this.cdbFcDeviceDfStorageHba = value;
    }

    /**
     * Gets the value of the cdbFcDeviceVpindex property.
     */
    public short getCdbFcDeviceVpindex() {
        return cdbFcDeviceVpindex;
    }

    /**
     * Sets the value of the cdbFcDeviceVpindex property.
     */
    public void setCdbFcDeviceVpindex(short value) {
        this.cdbFcDeviceVpindex = value;
    }

    /**
     * Gets the value of the cdbFcDeviceMapType property.
     */
    public short getCdbFcDeviceMapType() {
        return cdbFcDeviceMapType;
    }

    /**
     * Sets the value of the cdbFcDeviceMapType property.
     */
    public void setCdbFcDeviceMapType(short value) {
        this.cdbFcDeviceMapType = value;
    }

    /**
     * Gets the value of the cdbFcDeviceName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbFcDeviceName() {
        return cdbFcDeviceName;
    }

    /**
     * Sets the value of the cdbFcDeviceName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbFcDeviceName(String value) {
        this.cdbFcDeviceName = value;
    }

    /**
     * Gets the value of the cdbFcDeviceHidden property.
     */
    public short getCdbFcDeviceHidden() {
        return cdbFcDeviceHidden;
    }

    /**
     * Sets the value of the cdbFcDeviceHidden property.
     */
    public void setCdbFcDeviceHidden(short value) {
        this.cdbFcDeviceHidden = value;
    }

    /**
     * Gets the value of the cdbCollectionItemRid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbCollectionItemRid() {
        return cdbCollectionItemRid;
    }

    /**
     * Sets the value of the cdbCollectionItemRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbCollectionItemRid(String value) {
        this.cdbCollectionItemRid = value;
    }

    /**
     * Gets the value of the cdbCollectionItemRecordFlags property.
     */
    public long getCdbCollectionItemRecordFlags() {
        return cdbCollectionItemRecordFlags;
    }

    /**
     * Sets the value of the cdbCollectionItemRecordFlags property.
     */
    public void setCdbCollectionItemRecordFlags(long value) {
        this.cdbCollectionItemRecordFlags = value;
    }

    /**
     * Gets the value of the cdbCollectionItemCollectionId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbCollectionItemCollectionId() {
        return cdbCollectionItemCollectionId;
    }

    /**
     * Sets the value of the cdbCollectionItemCollectionId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbCollectionItemCollectionId(String value) {
        this.cdbCollectionItemCollectionId = value;
    }

    /**
     * Gets the value of the cdbCollectionItemItemId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbCollectionItemItemId() {
        return cdbCollectionItemItemId;
    }

    /**
     * Sets the value of the cdbCollectionItemItemId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbCollectionItemItemId(String value) {
        this.cdbCollectionItemItemId = value;
    }

    /**
     * Gets the value of the cdbCollectionRid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbCollectionRid() {
        return cdbCollectionRid;
    }

    /**
     * Sets the value of the cdbCollectionRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbCollectionRid(String value) {
        this.cdbCollectionRid = value;
    }

    /**
     * Gets the value of the cdbCollectionRecordFlags property.
     */
    public long getCdbCollectionRecordFlags() {
        return cdbCollectionRecordFlags;
    }

    /**
     * Sets the value of the cdbCollectionRecordFlags property.
     */
    public void setCdbCollectionRecordFlags(long value) {
        this.cdbCollectionRecordFlags = value;
    }

    /**
     * Gets the value of the cdbCollectionName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbCollectionName() {
        return cdbCollectionName;
    }

    /**
     * Sets the value of the cdbCollectionName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbCollectionName(String value) {
        this.cdbCollectionName = value;
    }

    /**
     * Gets the value of the cdbCollectionType property.
     */
    public short getCdbCollectionType() {
        return cdbCollectionType;
    }

    /**
     * Sets the value of the cdbCollectionType property.
     */
    public void setCdbCollectionType(short value) {
        this.cdbCollectionType = value;
    }

}
