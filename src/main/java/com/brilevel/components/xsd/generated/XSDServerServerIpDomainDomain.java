package com.brilevel.components.xsd.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XSDServerServerIpDomainDomain complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDServerServerIpDomainDomain", propOrder = {
    "cdbServerRid",
    "cdbServerRecordFlags",
    "cdbServerName",
    "cdbServerType",
    "cdbServerFlags2",
    "cdbServerMaxMpx",
    "cdbServerMaxBufferSize",
    "cdbServerCapabilities",
    "cdbServerSecurityMode",
    "cdbServerCifsDomainRid",
    "cdbServerNfsDomainRid",
    "cdbServerAccountDomainName",
    "cdbServerProps",
    "cdbServerIpRid",
    "cdbServerIpRecordFlags",
    "cdbServerIpServerRid",
    "cdbServerIpName",
    "cdbServerIpIp",
    "cdbServerIpServerAccessVifRid",
    "domainGroup"
})
public class XSDServerServerIpDomainDomain {

    // XML element names are fixed here, separate from the Java field names. A field can be renamed
    // without changing the XML, but propOrder above lists field names, so it must be updated to
    // match.
    @XmlElement(name = "cdb_server.rid", required = true)
    protected String cdbServerRid;
    // Primitive fields default to 0 when the element is absent, so a missing element and an
    // explicit 0 look the same to callers.
    @XmlElement(name = "cdb_server.recordFlags")
    protected long cdbServerRecordFlags;
    // required = true only shapes the schema contract. Nothing in this class stops the field from
    // being null, and no setter checks it.
    @XmlElement(name = "cdb_server.name", required = true)
    protected String cdbServerName;
    @XmlElement(name = "cdb_server.type")
    protected long cdbServerType;
    @XmlElement(name = "cdb_server.flags2")
    protected int cdbServerFlags2;
    @XmlElement(name = "cdb_server.max_mpx")
    protected int cdbServerMaxMpx;
    @XmlElement(name = "cdb_server.max_buffer_size")
    protected long cdbServerMaxBufferSize;
    @XmlElement(name = "cdb_server.capabilities")
    protected long cdbServerCapabilities;
    // The Java type is short, so only values from -32768 to 32767 fit. A wider value in the XML
    // cannot be stored here.
    @XmlElement(name = "cdb_server.security_mode")
    protected short cdbServerSecurityMode;
    @XmlElement(name = "cdb_server.cifs_domain_rid", required = true)
    protected String cdbServerCifsDomainRid;
    @XmlElement(name = "cdb_server.nfs_domain_rid", required = true)
    protected String cdbServerNfsDomainRid;
    @XmlElement(name = "cdb_server.account_domain_name", required = true)
    protected String cdbServerAccountDomainName;
    @XmlElement(name = "cdb_server.props")
    protected long cdbServerProps;
    // From this field on come the cdb_server_ip elements. They follow the cdb_server block in the
    // same flat row, and propOrder keeps that sequence.
    @XmlElement(name = "cdb_server_ip.rid", required = true)
    protected String cdbServerIpRid;
    @XmlElement(name = "cdb_server_ip.recordFlags")
    protected long cdbServerIpRecordFlags;
    @XmlElement(name = "cdb_server_ip.server_rid", required = true)
    protected String cdbServerIpServerRid;
    @XmlElement(name = "cdb_server_ip.name", required = true)
    protected String cdbServerIpName;
    @XmlElement(name = "cdb_server_ip.ip", required = true)
    protected String cdbServerIpIp;
    @XmlElement(name = "cdb_server_ip.server_access_vif_rid", required = true)
    protected String cdbServerIpServerAccessVifRid;
    // Each entry in the list carries its own element name, so one list holds all the cdb_domain
    // values together. The order of the names in this annotation does not matter.
    @XmlElementRefs({
        // Each name here must have a matching @XmlElementDecl in this package's JAXB registry.
        // Without one, JAXB cannot bind that element.
        @XmlElementRef(name = "cdb_domain.sid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.kdc_name", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.access_user_name", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.attribute_string3", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.recordFlags", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.attribute_string2", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.netbios_name", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.server_name", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.dc_type", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.access_user_password", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.attribute_string4", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.flags", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.name", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.rid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.attribute_string1", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.type", type = JAXBElement.class)
    })
    protected List<JAXBElement<? extends Serializable>> domainGroup;

    /**
     * Gets the value of the cdbServerRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbServerRid() {
        return cdbServerRid;
    }

    /**
     * Sets the value of the cdbServerRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbServerRid(String value) {
        this.cdbServerRid = value;
    }

    /**
     * Gets the value of the cdbServerRecordFlags property.
     * 
     */
    public long getCdbServerRecordFlags() {
        return cdbServerRecordFlags;
    }

    /**
     * Sets the value of the cdbServerRecordFlags property.
     * 
     */
    public void setCdbServerRecordFlags(long value) {
        this.cdbServerRecordFlags = value;
    }

    /**
     * Gets the value of the cdbServerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbServerName() {
        return cdbServerName;
    }

    /**
     * Sets the value of the cdbServerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbServerName(String value) {
        this.cdbServerName = value;
    }

    /**
     * Gets the value of the cdbServerType property.
     * 
     */
    public long getCdbServerType() {
        return cdbServerType;
    }

    /**
     * Sets the value of the cdbServerType property.
     * 
     */
    public void setCdbServerType(long value) {
        this.cdbServerType = value;
    }

    /**
     * Gets the value of the cdbServerFlags2 property.
     * 
     */
    public int getCdbServerFlags2() {
        return cdbServerFlags2;
    }

    /**
     * Sets the value of the cdbServerFlags2 property.
     * 
     */
    public void setCdbServerFlags2(int value) {
        this.cdbServerFlags2 = value;
    }

    /**
     * Gets the value of the cdbServerMaxMpx property.
     * 
     */
    public int getCdbServerMaxMpx() {
        return cdbServerMaxMpx;
    }

    /**
     * Sets the value of the cdbServerMaxMpx property.
     * 
     */
    public void setCdbServerMaxMpx(int value) {
        this.cdbServerMaxMpx = value;
    }

    /**
     * Gets the value of the cdbServerMaxBufferSize property.
     * 
     */
    public long getCdbServerMaxBufferSize() {
        return cdbServerMaxBufferSize;
    }

    /**
     * Sets the value of the cdbServerMaxBufferSize property.
     * 
     */
    public void setCdbServerMaxBufferSize(long value) {
        this.cdbServerMaxBufferSize = value;
    }

    /**
     * Gets the value of the cdbServerCapabilities property.
     * 
     */
    public long getCdbServerCapabilities() {
        return cdbServerCapabilities;
    }

    /**
     * Sets the value of the cdbServerCapabilities property.
     * 
     */
    public void setCdbServerCapabilities(long value) {
        this.cdbServerCapabilities = value;
    }

    /**
     * Gets the value of the cdbServerSecurityMode property.
     * 
     */
    public short getCdbServerSecurityMode() {
        return cdbServerSecurityMode;
    }

    /**
     * Sets the value of the cdbServerSecurityMode property.
     * 
     */
    public void setCdbServerSecurityMode(short value) {
        this.cdbServerSecurityMode = value;
    }

    /**
     * Gets the value of the cdbServerCifsDomainRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbServerCifsDomainRid() {
        return cdbServerCifsDomainRid;
    }

    /**
     * Sets the value of the cdbServerCifsDomainRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbServerCifsDomainRid(String value) {
        this.cdbServerCifsDomainRid = value;
    }

    /**
     * Gets the value of the cdbServerNfsDomainRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbServerNfsDomainRid() {
        return cdbServerNfsDomainRid;
    }

    /**
     * Sets the value of the cdbServerNfsDomainRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbServerNfsDomainRid(String value) {
        this.cdbServerNfsDomainRid = value;
    }

    /**
     * Gets the value of the cdbServerAccountDomainName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbServerAccountDomainName() {
        return cdbServerAccountDomainName;
    }

    /**
     * Sets the value of the cdbServerAccountDomainName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbServerAccountDomainName(String value) {
        this.cdbServerAccountDomainName = value;
    }

    /**
     * Gets the value of the cdbServerProps property.
     * 
     */
    public long getCdbServerProps() {
        return cdbServerProps;
    }

    /**
     * Sets the value of the cdbServerProps property.
     * 
     */
    public void setCdbServerProps(long value) {
        this.cdbServerProps = value;
    }

    /**
     * Gets the value of the cdbServerIpRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbServerIpRid() {
        return cdbServerIpRid;
    }

    /**
     * Sets the value of the cdbServerIpRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbServerIpRid(String value) {
        this.cdbServerIpRid = value;
    }

    /**
     * Gets the value of the cdbServerIpRecordFlags property.
     * 
     */
    public long getCdbServerIpRecordFlags() {
        return cdbServerIpRecordFlags;
    }

    /**
     * Sets the value of the cdbServerIpRecordFlags property.
     * 
     */
    public void setCdbServerIpRecordFlags(long value) {
        this.cdbServerIpRecordFlags = value;
    }

    /**
     * Gets the value of the cdbServerIpServerRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbServerIpServerRid() {
        return cdbServerIpServerRid;
    }

    /**
     * Sets the value of the cdbServerIpServerRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbServerIpServerRid(String value) {
        this.cdbServerIpServerRid = value;
    }

    /**
     * Gets the value of the cdbServerIpName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbServerIpName() {
        return cdbServerIpName;
    }

    /**
     * Sets the value of the cdbServerIpName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbServerIpName(String value) {
        this.cdbServerIpName = value;
    }

    /**
     * Gets the value of the cdbServerIpIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbServerIpIp() {
        return cdbServerIpIp;
    }

    /**
     * Sets the value of the cdbServerIpIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbServerIpIp(String value) {
        this.cdbServerIpIp = value;
    }

    /**
     * Gets the value of the cdbServerIpServerAccessVifRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbServerIpServerAccessVifRid() {
        return cdbServerIpServerAccessVifRid;
    }

    /**
     * Sets the value of the cdbServerIpServerAccessVifRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbServerIpServerAccessVifRid(String value) {
        this.cdbServerIpServerAccessVifRid = value;
    }

    /**
     * Gets the value of the domainGroup property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the domainGroup property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDomainGroup().add(newItem);
     * </pre>
     * 
     */
    public List<JAXBElement<? extends Serializable>> getDomainGroup() {
        // The list is created on first access, so this getter never returns null. The field itself
        // stays null until something fills it.
        if (domainGroup == null) {
            domainGroup = new ArrayList<JAXBElement<? extends Serializable>>();
        }
        // This returns the live list, not a copy. Edits through it change what is marshalled.
        return this.domainGroup;
    }

}
