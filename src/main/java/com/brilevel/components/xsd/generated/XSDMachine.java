package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for XSDMachine complex type.
*
*/
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "XSDMachine", propOrder = { "cdbMachineRid", "cdbMachineRecordFlags",
        "cdbMachineHostName", "cdbMachineValidDomain", "cdbMachineFlags" } )
public class XSDMachine {

    // JAXB binds these fields directly (FIELD access), so the setters are not called during
    // unmarshal. Dotted names like "cdb_machine.rid" are the XML element names. The Java names can
    // change only if propOrder is updated with them.
    @XmlElement( name = "cdb_machine.rid", required = true )
    protected String cdbMachineRid;

    // recordFlags and flags are separate primitive longs. Each is always marshalled and reads as 0
    // when absent.
    @XmlElement( name = "cdb_machine.recordFlags" )
    protected long cdbMachineRecordFlags;

    // required = true does not make the unmarshaller reject a missing host name unless a schema is
    // set; the field then stays null.
    @XmlElement( name = "cdb_machine.host_name", required = true )
    protected String cdbMachineHostName;

    @XmlElement( name = "cdb_machine.valid_domain", required = true )
    protected String cdbMachineValidDomain;

    @XmlElement( name = "cdb_machine.flags" )
    protected long cdbMachineFlags;

    /**
     * Gets the value of the cdbMachineRid property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getCdbMachineRid() {
        return cdbMachineRid;
    }

    /**
     * Sets the value of the cdbMachineRid property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setCdbMachineRid( String value ) {
        this.cdbMachineRid = value;
    }

    /**
     * Gets the value of the cdbMachineRecordFlags property.
     *
     * @return
     */
    public long getCdbMachineRecordFlags() {
        return cdbMachineRecordFlags;
    }

    /**
     * Sets the value of the cdbMachineRecordFlags property.
     *
     * @param value
     */
    public void setCdbMachineRecordFlags( long value ) {
        this.cdbMachineRecordFlags = value;
    }

    /**
     * Gets the value of the cdbMachineHostName property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getCdbMachineHostName() {
        return cdbMachineHostName;
    }

    /**
     * Sets the value of the cdbMachineHostName property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setCdbMachineHostName( String value ) {
        this.cdbMachineHostName = value;
    }

    /**
     * Gets the value of the cdbMachineValidDomain property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getCdbMachineValidDomain() {
        return cdbMachineValidDomain;
    }

    /**
     * Sets the value of the cdbMachineValidDomain property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setCdbMachineValidDomain( String value ) {
        this.cdbMachineValidDomain = value;
    }

    /**
     * Gets the value of the cdbMachineFlags property.
     *
     * @return
     */
    public long getCdbMachineFlags() {
        return cdbMachineFlags;
    }

    /**
     * Sets the value of the cdbMachineFlags property.
     *
     * @param value
     */
    public void setCdbMachineFlags( long value ) {
        this.cdbMachineFlags = value;
    }

}
