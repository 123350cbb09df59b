package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding class for one iscsi_target record. With field access JAXB works on the fields directly,
 * so these accessors are not called during marshalling. propOrder must name every bound field, or
 * creating the JAXBContext fails.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "XSDIscsiTarget", propOrder = {
        "iscsiTargetRid", "iscsiTargetRecordFlags", "iscsiTargetTgtName",
        "iscsiTargetTgtAlias", "iscsiTargetFlags"
} )
public class XSDIscsiTarget {

    @XmlElement( name = "iscsi_target.rid", required = true )
    protected String iscsiTargetRid;
    // recordFlags and iscsi_target.flags (below) are two separate long fields under different
    // element names. Only this one is documented as the record's flags.
    @XmlElement( name = "iscsi_target.recordFlags" )
    protected long iscsiTargetRecordFlags;
    // A required element that is missing leaves this null when unmarshalling without schema
    // validation.
    @XmlElement( name = "iscsi_target.tgt_name", required = true )
    protected String iscsiTargetTgtName;
    @XmlElement( name = "iscsi_target.tgt_alias", required = true )
    protected String iscsiTargetTgtAlias;
    // This field is primitive and not required. An absent element leaves 0, which reads the same
    // as an explicit 0.
    @XmlElement( name = "iscsi_target.flags" )
    protected long iscsiTargetFlags;

    /**
     * The iscsi_target.rid property related to this record.
     */
    public String getIscsiTargetRid() {
        return iscsiTargetRid;
    }

    /**
     * The iscsi_target.rid property related to this record.
     */
    public void setIscsiTargetRid( String value ) {
        this.iscsiTargetRid = value;
    }

    /**
     * Flags for the record.
     */
    public long getIscsiTargetRecordFlags() {
        return iscsiTargetRecordFlags;
    }

    /**
     * Flags for the record.
     */
    public void setIscsiTargetRecordFlags( long value ) {
        this.iscsiTargetRecordFlags = value;
    }

    /**
     * The iscsi_target.tgt_name property related to this record.
     */
    public String getIscsiTargetTgtName() {
        return iscsiTargetTgtName;
    }

    /**
     * The iscsi_target.tgt_name property related to this record.
     */
    public void setIscsiTargetTgtName( String value ) {
        this.iscsiTargetTgtName = value;
    }

    /**
     * The iscsi_target.tgt_alias property related to this record.
     */
    public String getIscsiTargetTgtAlias() {
        return iscsiTargetTgtAlias;
    }

    /**
     * The iscsi_target.tgt_alias property related to this record.
     */
    public void setIscsiTargetTgtAlias( String value ) {
        this.iscsiTargetTgtAlias = value;
    }

    /**
     * The iscsi_target.flags property related to this record.
     */
    public long getIscsiTargetFlags() {
        return iscsiTargetFlags;
    }

    /**
     * The iscsi_target.flags property related to this record.
     */
    public void setIscsiTargetFlags( long value ) {
        this.iscsiTargetFlags = value;
    }

}
