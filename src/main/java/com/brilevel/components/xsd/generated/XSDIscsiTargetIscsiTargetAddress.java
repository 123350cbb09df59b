package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for XSDIscsiTargetIscsiTargetAddress complex type.
*
*/
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "XSDIscsiTargetIscsiTargetAddress", propOrder = { "iscsiTargetRid",
        "iscsiTargetRecordFlags", "iscsiTargetTgtName", "iscsiTargetTgtAlias", "iscsiTargetFlags",
        "iscsiTargetAddressRid", "iscsiTargetAddressRecordFlags", "iscsiTargetAddressTgtIp",
        "iscsiTargetAddressTgtPort", "iscsiTargetAddressTgtPortalGroup",
        "iscsiTargetAddressTgtName" } )
public class XSDIscsiTargetIscsiTargetAddress {

    // Fields are bound directly because of FIELD access, so JAXB reads and writes them without
    // calling the setters below, and checks added to a setter are skipped on unmarshal. The XML
    // names carry a table prefix and a dot, so renaming a field leaves the wire name unchanged.
    // propOrder lists the Java field names, though, and must be updated with any rename or the
    // JAXB context cannot be built.
    @XmlElement( name = "iscsi_target.rid", required = true )
    protected String iscsiTargetRid;

    // A primitive long is always written, and an absent element leaves it at 0, so a missing value
    // and a zero read the same.
    @XmlElement( name = "iscsi_target.recordFlags" )
    protected long iscsiTargetRecordFlags;

    // required = true only shapes a generated schema. Unless the unmarshaller validates against a
    // schema, a missing element simply leaves this null.
    @XmlElement( name = "iscsi_target.tgt_name", required = true )
    protected String iscsiTargetTgtName;

    @XmlElement( name = "iscsi_target.tgt_alias", required = true )
    protected String iscsiTargetTgtAlias;

    @XmlElement( name = "iscsi_target.flags" )
    protected long iscsiTargetFlags;

    // The iscsi_target_address fields follow the five iscsi_target fields in propOrder, so
    // documents must list them in that order. Each instance carries both the target columns and
    // the address columns.
    @XmlElement( name = "iscsi_target_address.rid", required = true )
    protected String iscsiTargetAddressRid;

    @XmlElement( name = "iscsi_target_address.recordFlags" )
    protected long iscsiTargetAddressRecordFlags;

    // Held as plain text; nothing here checks the address format.
    @XmlElement( name = "iscsi_target_address.tgt_ip", required = true )
    protected String iscsiTargetAddressTgtIp;

    // Port and portal group are int primitives. Absent elements read as 0, and a value past
    // 2147483647 cannot be held.
    @XmlElement( name = "iscsi_target_address.tgt_port" )
    protected int iscsiTargetAddressTgtPort;

    @XmlElement( name = "iscsi_target_address.tgt_portal_group" )
    protected int iscsiTargetAddressTgtPortalGroup;

    // This name is kept apart from iscsiTargetTgtName. No setter copies one into the other, so
    // both must be set.
    @XmlElement( name = "iscsi_target_address.tgt_name", required = true )
    protected String iscsiTargetAddressTgtName;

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
     * Gets the value of the iscsiTargetAddressRid property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getIscsiTargetAddressRid() {
        return iscsiTargetAddressRid;
    }

    /**
     * Sets the value of the iscsiTargetAddressRid property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setIscsiTargetAddressRid( String value ) {
        this.iscsiTargetAddressRid = value;
    }

    /**
     * Gets the value of the iscsiTargetAddressRecordFlags property.
     *
     * @return
     */
    public long getIscsiTargetAddressRecordFlags() {
        return iscsiTargetAddressRecordFlags;
    }

    /**
     * Sets the value of the iscsiTargetAddressRecordFlags property.
     *
     * @param value
     */
    public void setIscsiTargetAddressRecordFlags( long value ) {
        this.iscsiTargetAddressRecordFlags = value;
    }

    /**
     * Gets the value of the iscsiTargetAddressTgtIp property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getIscsiTargetAddressTgtIp() {
        return iscsiTargetAddressTgtIp;
    }

    /**
     * Sets the value of the iscsiTargetAddressTgtIp property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setIscsiTargetAddressTgtIp( String value ) {
        this.iscsiTargetAddressTgtIp = value;
    }

    /**
     * Gets the value of the iscsiTargetAddressTgtPort property.
     *
     */
    public int getIscsiTargetAddressTgtPort() {
        return iscsiTargetAddressTgtPort;
    }

    /**
     * Sets the value of the iscsiTargetAddressTgtPort property.
     *
     */
    public void setIscsiTargetAddressTgtPort( int value ) {
        this.iscsiTargetAddressTgtPort = value;
    }

    /**
     * Gets the value of the iscsiTargetAddressTgtPortalGroup property.
     *
     */
    public int getIscsiTargetAddressTgtPortalGroup() {
        return iscsiTargetAddressTgtPortalGroup;
    }

    /**
     * Sets the value of the iscsiTargetAddressTgtPortalGroup property.
     *
     */
    public void setIscsiTargetAddressTgtPortalGroup( int value ) {
        this.iscsiTargetAddressTgtPortalGroup = value;
    }

    /**
     * Gets the value of the iscsiTargetAddressTgtName property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getIscsiTargetAddressTgtName() {
        return iscsiTargetAddressTgtName;
    }

    /**
     * Sets the value of the iscsiTargetAddressTgtName property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setIscsiTargetAddressTgtName( String value ) {
        this.iscsiTargetAddressTgtName = value;
    }

}
