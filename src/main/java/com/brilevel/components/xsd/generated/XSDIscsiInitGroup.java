package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XSDIscsiInitGroup complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDIscsiInitGroup", propOrder = {
    "iscsiInitGroupRid",
    "iscsiInitGroupRecordFlags",
    "iscsiInitGroupTgtName",
    "iscsiInitGroupInitName",
    "iscsiInitGroupInitGroupName"
})
public class XSDIscsiInitGroup {

    // Fields are bound directly under FIELD access, so unmarshalling fills them without calling
    // the setters. The dotted element names must match exactly, and every field must stay listed
    // in propOrder, which also fixes the order elements are written in.
    @XmlElement(name = "iscsi_init_group.rid", required = true)
    protected String iscsiInitGroupRid;
    // This has no required flag and a primitive type, so a missing element leaves it at 0 and
    // marshalling always writes it. An absent value and a zero value therefore look the same.
    @XmlElement(name = "iscsi_init_group.recordFlags")
    protected long iscsiInitGroupRecordFlags;
    // required only describes the schema. Without a schema set on the unmarshaller, a missing
    // element leaves this null instead of failing.
    @XmlElement(name = "iscsi_init_group.tgt_name", required = true)
    protected String iscsiInitGroupTgtName;
    @XmlElement(name = "iscsi_init_group.init_name", required = true)
    protected String iscsiInitGroupInitName;
    // The group name is held apart from the target and initiator names, and nothing here checks it
    // against them.
    @XmlElement(name = "iscsi_init_group.init_group_name", required = true)
    protected String iscsiInitGroupInitGroupName;

    /**
     * Gets the value of the iscsiInitGroupRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIscsiInitGroupRid() {
        return iscsiInitGroupRid;
    }

    /**
     * Sets the value of the iscsiInitGroupRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIscsiInitGroupRid(String value) {
        this.iscsiInitGroupRid = value;
    }

    /**
     * Gets the value of the iscsiInitGroupRecordFlags property.
     * 
     */
    public long getIscsiInitGroupRecordFlags() {
        return iscsiInitGroupRecordFlags;
    }

    /**
     * Sets the value of the iscsiInitGroupRecordFlags property.
     * 
     */
    public void setIscsiInitGroupRecordFlags(long value) {
        this.iscsiInitGroupRecordFlags = value;
    }

    /**
     * Gets the value of the iscsiInitGroupTgtName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIscsiInitGroupTgtName() {
        return iscsiInitGroupTgtName;
    }

    /**
     * Sets the value of the iscsiInitGroupTgtName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIscsiInitGroupTgtName(String value) {
        this.iscsiInitGroupTgtName = value;
    }

    /**
     * Gets the value of the iscsiInitGroupInitName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIscsiInitGroupInitName() {
        return iscsiInitGroupInitName;
    }

    /**
     * Sets the value of the iscsiInitGroupInitName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIscsiInitGroupInitName(String value) {
        this.iscsiInitGroupInitName = value;
    }

    /**
     * Gets the value of the iscsiInitGroupInitGroupName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIscsiInitGroupInitGroupName() {
        return iscsiInitGroupInitGroupName;
    }

    /**
     * Sets the value of the iscsiInitGroupInitGroupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIscsiInitGroupInitGroupName(String value) {
        this.iscsiInitGroupInitGroupName = value;
    }

}
