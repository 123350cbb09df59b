package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XSDIscsiInitiatorIscsiInitiatorInst complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDIscsiInitiatorIscsiInitiatorInst", propOrder = {
    "iscsiInitiatorRid",
    "iscsiInitiatorRecordFlags",
    "iscsiInitiatorInitName",
    "iscsiInitiatorInitAlias",
    "iscsiInitiatorInstRid",
    "iscsiInitiatorInstRecordFlags",
    "iscsiInitiatorInstInitName",
    "iscsiInitiatorInstSiteId",
    "iscsiInitiatorInstStatus"
})
public class XSDIscsiInitiatorIscsiInitiatorInst {

    // Each instance holds an iscsi_initiator record followed by an iscsi_initiator_inst record.
    // propOrder fixes that order for all nine elements and must list any field that is added.
    // Field access means unmarshalling writes the fields directly and skips the setters.
    @XmlElement(name = "iscsi_initiator.rid", required = true)
    protected String iscsiInitiatorRid;
    // An omitted recordFlags element leaves 0, the same as an explicit 0, because long is
    // primitive.
    @XmlElement(name = "iscsi_initiator.recordFlags")
    protected long iscsiInitiatorRecordFlags;
    @XmlElement(name = "iscsi_initiator.init_name", required = true)
    protected String iscsiInitiatorInitName;
    @XmlElement(name = "iscsi_initiator.init_alias", required = true)
    protected String iscsiInitiatorInitAlias;
    // The inst rid and init_name are separate from the initiator ones, and nothing here keeps them
    // consistent.
    @XmlElement(name = "iscsi_initiator_inst.rid", required = true)
    protected String iscsiInitiatorInstRid;
    @XmlElement(name = "iscsi_initiator_inst.recordFlags")
    protected long iscsiInitiatorInstRecordFlags;
    // required is not enforced without a schema, so a missing init_name leaves this null.
    @XmlElement(name = "iscsi_initiator_inst.init_name", required = true)
    protected String iscsiInitiatorInstInitName;
    // site_id is a short, so only -32768 to 32767 fit, and a larger number in the XML cannot be
    // held here. Being primitive, a missing element reads as 0.
    @XmlElement(name = "iscsi_initiator_inst.site_id")
    protected short iscsiInitiatorInstSiteId;
    // status has the same short range and the same 0 default when absent, so a 0 read back may
    // mean the element was never sent.
    @XmlElement(name = "iscsi_initiator_inst.status")
    protected short iscsiInitiatorInstStatus;

    /**
     * Gets the value of the iscsiInitiatorRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIscsiInitiatorRid() {
        return iscsiInitiatorRid;
    }

    /**
     * Sets the value of the iscsiInitiatorRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIscsiInitiatorRid(String value) {
        this.iscsiInitiatorRid = value;
    }

    /**
     * Gets the value of the iscsiInitiatorRecordFlags property.
     * 
     */
    public long getIscsiInitiatorRecordFlags() {
        return iscsiInitiatorRecordFlags;
    }

    /**
     * Sets the value of the iscsiInitiatorRecordFlags property.
     * 
     */
    public void setIscsiInitiatorRecordFlags(long value) {
        this.iscsiInitiatorRecordFlags = value;
    }

    /**
     * Gets the value of the iscsiInitiatorInitName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIscsiInitiatorInitName() {
        return iscsiInitiatorInitName;
    }

    /**
     * Sets the value of the iscsiInitiatorInitName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIscsiInitiatorInitName(String value) {
        this.iscsiInitiatorInitName = value;
    }

    /**
     * Gets the value of the iscsiInitiatorInitAlias property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIscsiInitiatorInitAlias() {
        return iscsiInitiatorInitAlias;
    }

    /**
     * Sets the value of the iscsiInitiatorInitAlias property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIscsiInitiatorInitAlias(String value) {
        this.iscsiInitiatorInitAlias = value;
    }

    /**
     * Gets the value of the iscsiInitiatorInstRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIscsiInitiatorInstRid() {
        return iscsiInitiatorInstRid;
    }

    /**
     * Sets the value of the iscsiInitiatorInstRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIscsiInitiatorInstRid(String value) {
        this.iscsiInitiatorInstRid = value;
    }

    /**
     * Gets the value of the iscsiInitiatorInstRecordFlags property.
     * 
     */
    public long getIscsiInitiatorInstRecordFlags() {
        return iscsiInitiatorInstRecordFlags;
    }

    /**
     * Sets the value of the iscsiInitiatorInstRecordFlags property.
     * 
     */
    public void setIscsiInitiatorInstRecordFlags(long value) {
        this.iscsiInitiatorInstRecordFlags = value;
    }

    /**
     * Gets the value of the iscsiInitiatorInstInitName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIscsiInitiatorInstInitName() {
        return iscsiInitiatorInstInitName;
    }

    /**
     * Sets the value of the iscsiInitiatorInstInitName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIscsiInitiatorInstInitName(String value) {
        this.iscsiInitiatorInstInitName = value;
    }

    /**
     * Gets the value of the iscsiInitiatorInstSiteId property.
     * 
     */
    public short getIscsiInitiatorInstSiteId() {
        return iscsiInitiatorInstSiteId;
    }

    /**
     * Sets the value of the iscsiInitiatorInstSiteId property.
     * 
     */
    public void setIscsiInitiatorInstSiteId(short value) {
        this.iscsiInitiatorInstSiteId = value;
    }

    /**
     * Gets the value of the iscsiInitiatorInstStatus property.
     * 
     */
    public short getIscsiInitiatorInstStatus() {
        return iscsiInitiatorInstStatus;
    }

    /**
     * Sets the value of the iscsiInitiatorInstStatus property.
     * 
     */
    public void setIscsiInitiatorInstStatus(short value) {
        this.iscsiInitiatorInstStatus = value;
    }

}
