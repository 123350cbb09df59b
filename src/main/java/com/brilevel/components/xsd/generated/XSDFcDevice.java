package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XSDFcDevice
 *
 * Java class for XSDFcDevice complex type.
 *
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="XSDFcDevice">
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
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcDevice", propOrder = {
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
public class XSDFcDevice {

    // The XML names contain dots and underscores, so each field names its element explicitly.
    // propOrder must list these Java field names, all of them and in this order, or JAXB rejects
    // the class. required=true only marks the element as required in a generated schema; the field
    // can still be null on a new object.
    @XmlElement(name = "cdb_fc_device.rid", required = true)
    protected String cdbFcDeviceRid;
    // Primitive fields carry no required flag because they cannot be null. An absent element
    // leaves the default 0, and marshalling always writes them, so a stored 0 cannot be told apart
    // from a missing element.
    @XmlElement(name = "cdb_fc_device.recordFlags")
    protected long cdbFcDeviceRecordFlags;
    // WWN values are held as plain strings in whatever form the input used. No parsing, case
    // folding or format check happens here.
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
    // A short holds -32768 to 32767, and vpindex, map_type and hidden share that range.
    @XmlElement(name = "cdb_fc_device.vpindex")
    protected short cdbFcDeviceVpindex;
    @XmlElement(name = "cdb_fc_device.map_type")
    protected short cdbFcDeviceMapType;
    @XmlElement(name = "cdb_fc_device.name", required = true)
    protected String cdbFcDeviceName;
    // hidden is a short, not a boolean, so any value in range can be stored; this class does not
    // limit it to 0 and 1.
    @XmlElement(name = "cdb_fc_device.hidden")
    protected short cdbFcDeviceHidden;

    /**
     * Gets the value of the cdbFcDeviceRid property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getCdbFcDeviceRid() {
        // Returns null when the element was absent from the input or was never set.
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
        // With field access JAXB writes the field directly, so this setter is not called during
        // unmarshalling. Checks added here would not apply to data that was read in.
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
     * @return possible object is
     *         {@link String }
     *
     */
    public String getCdbFcDeviceNodeWwn() {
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
     * @return possible object is
     *         {@link String }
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
        this.cdbFcDevicePortWwn = value;
    }

    /**
     * Gets the value of the cdbFcDeviceVnodeWwn property.
     *
     * @return possible object is
     *         {@link String }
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
     * @return possible object is
     *         {@link String }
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
     * @return possible object is
     *         {@link String }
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
     * @return possible object is
     *         {@link String }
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
