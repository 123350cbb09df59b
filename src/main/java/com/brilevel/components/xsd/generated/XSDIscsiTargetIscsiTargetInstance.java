package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for XSDIscsiTargetIscsiTargetInstance complex type.
*
*/
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "XSDIscsiTargetIscsiTargetInstance", propOrder = { "iscsiTargetRid",
        "iscsiTargetRecordFlags", "iscsiTargetTgtName", "iscsiTargetTgtAlias", "iscsiTargetFlags",
        "iscsiTargetInstanceRid", "iscsiTargetInstanceRecordFlags", "iscsiTargetInstanceTgtName",
        "iscsiTargetInstanceSiteId" } )
public class XSDIscsiTargetIscsiTargetInstance {

    // Under FIELD access JAXB fills these fields directly, without the setters. The dotted XML
    // names are fixed by the annotations, while propOrder refers to the Java field names, so both
    // must change together when a field is renamed.
    @XmlElement( name = "iscsi_target.rid", required = true )
    protected String iscsiTargetRid;

    // Primitive longs are always written and stay 0 when their element is absent, so a missing
    // value cannot be told from 0.
    @XmlElement( name = "iscsi_target.recordFlags" )
    protected long iscsiTargetRecordFlags;

    // required = true affects schema generation only. Unless the unmarshaller validates against a
    // schema, a missing element leaves this null.
    @XmlElement( name = "iscsi_target.tgt_name", required = true )
    protected String iscsiTargetTgtName;

    @XmlElement( name = "iscsi_target.tgt_alias", required = true )
    protected String iscsiTargetTgtAlias;

    @XmlElement( name = "iscsi_target.flags" )
    protected long iscsiTargetFlags;

    // The five iscsi_target fields come first and the iscsi_target_instance fields after them,
    // matching propOrder. A document with the two groups interleaved does not match the declared
    // sequence.
    @XmlElement( name = "iscsi_target_instance.rid", required = true )
    protected String iscsiTargetInstanceRid;

    @XmlElement( name = "iscsi_target_instance.recordFlags" )
    protected long iscsiTargetInstanceRecordFlags;

    // Kept separately from iscsiTargetTgtName; nothing here keeps the two equal.
    @XmlElement( name = "iscsi_target_instance.tgt_name", required = true )
    protected String iscsiTargetInstanceTgtName;

    // A short holds only -32768 to 32767, so a site id of 40000 does not fit. An absent element
    // reads as 0.
    @XmlElement( name = "iscsi_target_instance.site_id" )
    protected short iscsiTargetInstanceSiteId;

    /**
     * Gets the value of the iscsiTargetRid property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getIscsiTargetRid() {
        return iscsiTargetRid;
    }

    /**
     * Sets the value of the iscsiTargetRid property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setIscsiTargetRid( String value ) {
        this.iscsiTargetRid = value;
    }

    /**
     * Gets the value of the iscsiTargetRecordFlags property.
     *
     * @return
     */
    public long getIscsiTargetRecordFlags() {
        return iscsiTargetRecordFlags;
    }

    /**
     * Sets the value of the iscsiTargetRecordFlags property.
     *
     * @param value
     */
    public void setIscsiTargetRecordFlags( long value ) {
        this.iscsiTargetRecordFlags = value;
    }

    /**
     * Gets the value of the iscsiTargetTgtName property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getIscsiTargetTgtName() {
        return iscsiTargetTgtName;
    }

    /**
     * Sets the value of the iscsiTargetTgtName property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setIscsiTargetTgtName( String value ) {
        this.iscsiTargetTgtName = value;
    }

    /**
     * Gets the value of the iscsiTargetTgtAlias property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getIscsiTargetTgtAlias() {
        return iscsiTargetTgtAlias;
    }

    /**
     * Sets the value of the iscsiTargetTgtAlias property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setIscsiTargetTgtAlias( String value ) {
        this.iscsiTargetTgtAlias = value;
    }

    /**
     * Gets the value of the iscsiTargetFlags property.
     *
     * @return
     */
    public long getIscsiTargetFlags() {
        return iscsiTargetFlags;
    }

    /**
     * Sets the value of the iscsiTargetFlags property.
     *
     * @param value
     */
    public void setIscsiTargetFlags( long value ) {
        this.iscsiTargetFlags = value;
    }

    /**
     * Gets the value of the iscsiTargetInstanceRid property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getIscsiTargetInstanceRid() {
        return iscsiTargetInstanceRid;
    }

    /**
     * Sets the value of the iscsiTargetInstanceRid property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setIscsiTargetInstanceRid( String value ) {
        this.iscsiTargetInstanceRid = value;
    }

    /**
     * Gets the value of the iscsiTargetInstanceRecordFlags property.
     *
     * @return
     */
    public long getIscsiTargetInstanceRecordFlags() {
        return iscsiTargetInstanceRecordFlags;
    }

    /**
     * Sets the value of the iscsiTargetInstanceRecordFlags property.
     *
     * @param value
     */
    public void setIscsiTargetInstanceRecordFlags( long value ) {
        this.iscsiTargetInstanceRecordFlags = value;
    }

    /**
     * Gets the value of the iscsiTargetInstanceTgtName property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getIscsiTargetInstanceTgtName() {
        return iscsiTargetInstanceTgtName;
    }

    /**
     * Sets the value of the iscsiTargetInstanceTgtName property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setIscsiTargetInstanceTgtName( String value ) {
        this.iscsiTargetInstanceTgtName = value;
    }

    /**
     * Gets the value of the iscsiTargetInstanceSiteId property.
     *
     */
    public short getIscsiTargetInstanceSiteId() {
        return iscsiTargetInstanceSiteId;
    }

    /**
     * Sets the value of the iscsiTargetInstanceSiteId property.
     *
     */
    public void setIscsiTargetInstanceSiteId( short value ) {
        this.iscsiTargetInstanceSiteId = value;
    }

}
