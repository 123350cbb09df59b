package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XSDIscsiInitiatorIscsiInitiatorAddress complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDIscsiInitiatorIscsiInitiatorAddress", propOrder = {
    "iscsiInitiatorRid",
    "iscsiInitiatorRecordFlags",
    "iscsiInitiatorInitName",
    "iscsiInitiatorInitAlias",
    "iscsiInitiatorAddressRid",
    "iscsiInitiatorAddressRecordFlags",
    "iscsiInitiatorAddressInitIp",
    "iscsiInitiatorAddressInitName"
})
public class XSDIscsiInitiatorIscsiInitiatorAddress {

    // Each instance carries an iscsi_initiator record and an iscsi_initiator_address record side
    // by side. propOrder lists all eight fields, so the four initiator elements are written before
    // the four address elements. Field access means the setters are not used while reading.
    @XmlElement(name = "iscsi_initiator.rid", required = true)
    protected String iscsiInitiatorRid;
    // A missing recordFlags element in either half reads as 0, since primitive longs cannot be
    // null. Each half keeps its own flags.
    @XmlElement(name = "iscsi_initiator.recordFlags")
    protected long iscsiInitiatorRecordFlags;
    // This name and the address init_name are separate fields. Nothing here copies one into the
    // other or checks that they match.
    @XmlElement(name = "iscsi_initiator.init_name", required = true)
    protected String iscsiInitiatorInitName;
    @XmlElement(name = "iscsi_initiator.init_alias", required = true)
    protected String iscsiInitiatorInitAlias;
    // The address rid is independent of the initiator rid; setting one never touches the other.
    @XmlElement(name = "iscsi_initiator_address.rid", required = true)
    protected String iscsiInitiatorAddressRid;
    // Like the initiator flags, a missing element reads as 0 and 0 is always written, so absence
    // cannot be told from zero.
    @XmlElement(name = "iscsi_initiator_address.recordFlags")
    protected long iscsiInitiatorAddressRecordFlags;
    // The IP is held as text with no format check. Whatever string the XML holds, including an
    // empty one, is stored as is.
    @XmlElement(name = "iscsi_initiator_address.init_ip", required = true)
    protected String iscsiInitiatorAddressInitIp;
    @XmlElement(name = "iscsi_initiator_address.init_name", required = true)
    protected String iscsiInitiatorAddressInitName;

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
     * Gets the value of the iscsiInitiatorAddressRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIscsiInitiatorAddressRid() {
        return iscsiInitiatorAddressRid;
    }

    /**
     * Sets the value of the iscsiInitiatorAddressRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIscsiInitiatorAddressRid(String value) {
        this.iscsiInitiatorAddressRid = value;
    }

    /**
     * Gets the value of the iscsiInitiatorAddressRecordFlags property.
     * 
     */
    public long getIscsiInitiatorAddressRecordFlags() {
        return iscsiInitiatorAddressRecordFlags;
    }

    /**
     * Sets the value of the iscsiInitiatorAddressRecordFlags property.
     * 
     */
    public void setIscsiInitiatorAddressRecordFlags(long value) {
        this.iscsiInitiatorAddressRecordFlags = value;
    }

    /**
     * Gets the value of the iscsiInitiatorAddressInitIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIscsiInitiatorAddressInitIp() {
        return iscsiInitiatorAddressInitIp;
    }

    /**
     * Sets the value of the iscsiInitiatorAddressInitIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIscsiInitiatorAddressInitIp(String value) {
        this.iscsiInitiatorAddressInitIp = value;
    }

    /**
     * Gets the value of the iscsiInitiatorAddressInitName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIscsiInitiatorAddressInitName() {
        return iscsiInitiatorAddressInitName;
    }

    /**
     * Sets the value of the iscsiInitiatorAddressInitName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIscsiInitiatorAddressInitName(String value) {
        this.iscsiInitiatorAddressInitName = value;
    }

}
