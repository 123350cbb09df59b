package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** <p>Java class for XSDServerIpVifServer complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDServerIpVifServer", propOrder = {
    "cdbServerIpRid",
    "cdbServerIpRecordFlags",
    "cdbServerIpServerRid",
    "cdbServerIpName",
    "cdbServerIpIp",
    "cdbServerIpServerAccessVifRid",
    "cdbVifRid",
    "cdbVifRecordFlags",
    "cdbVifParentVifRid",
    "cdbVifFlags",
    "cdbVifNetmask",
    "cdbVifName",
    "cdbVifVlanId",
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
    "cdbServerProps"
})
public class XSDServerIpVifServer {

    // Fields are bound directly because of XmlAccessType.FIELD, so the getters and setters play no
    // part in reading or writing XML. Each field name must also appear in the propOrder list
    // above, which fixes the element order on output. Renaming a field without updating that list
    // makes the JAXB context fail to build. Element names carry a table prefix and a dot, as in
    // cdb_server_ip.rid, and must match the document exactly.
    @XmlElement(name = "cdb_server_ip.rid", required = true)
    protected String cdbServerIpRid;
    // A primitive field cannot be null, so when this element is missing the value stays 0 and
    // cannot be told apart from an explicit 0. The same holds for every long, int and short field
    // below.
    @XmlElement(name = "cdb_server_ip.recordFlags")
    protected long cdbServerIpRecordFlags;
    @XmlElement(name = "cdb_server_ip.server_rid", required = true)
    protected String cdbServerIpServerRid;
    @XmlElement(name = "cdb_server_ip.name", required = true)
    protected String cdbServerIpName;
    @XmlElement(name = "cdb_server_ip.ip", required = true)
    protected String cdbServerIpIp;
    // required = true shapes the generated schema. Without schema validation on the unmarshaller,
    // a missing element simply leaves this String field null, so readers of any required field
    // should still expect null.
    @XmlElement(name = "cdb_server_ip.server_access_vif_rid", required = true)
    protected String cdbServerIpServerAccessVifRid;
    // Three record groups share one flat type: the cdb_server_ip fields come first, then cdb_vif,
    // then cdb_server. propOrder keeps them in that sequence.
    @XmlElement(name = "cdb_vif.rid", required = true)
    protected String cdbVifRid;
    @XmlElement(name = "cdb_vif.recordFlags")
    protected long cdbVifRecordFlags;
    @XmlElement(name = "cdb_vif.parent_vif_rid", required = true)
    protected String cdbVifParentVifRid;
    @XmlElement(name = "cdb_vif.flags")
    protected long cdbVifFlags;
    @XmlElement(name = "cdb_vif.netmask", required = true)
    protected String cdbVifNetmask;
    @XmlElement(name = "cdb_vif.name", required = true)
    protected String cdbVifName;
    // The vlan_id is bound as int, so a value outside the int range in the document cannot be held
    // here.
    @XmlElement(name = "cdb_vif.vlan_id")
    protected int cdbVifVlanId;
    @XmlElement(name = "cdb_server.rid", required = true)
    protected String cdbServerRid;
    @XmlElement(name = "cdb_server.recordFlags")
    protected long cdbServerRecordFlags;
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
    // security_mode is bound as short, so only values from -32768 to 32767 fit. A larger number in
    // the document does not parse into this field.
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

    /**
     * Gets the value of the cdbServerIpRid property.
     * 
     * @return
     *         possible object is
     *         {@link String }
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
        // The setter stores the value as given, with no null or format check, so any string is
        // accepted.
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
     *         possible object is
     *         {@link String }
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
     *         possible object is
     *         {@link String }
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
     *         possible object is
     *         {@link String }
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
        // The address is kept as text. Nothing here or in unmarshalling checks that it is a
        // well-formed IP address, and the netmask below is handled the same way.
        this.cdbServerIpIp = value;
    }

    /**
     * Gets the value of the cdbServerIpServerAccessVifRid property.
     * 
     * @return
     *         possible object is
     *         {@link String }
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
     * Gets the value of the cdbVifRid property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getCdbVifRid() {
        return cdbVifRid;
    }

    /**
     * Sets the value of the cdbVifRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbVifRid(String value) {
        this.cdbVifRid = value;
    }

    /**
     * Gets the value of the cdbVifRecordFlags property.
     * 
     */
    public long getCdbVifRecordFlags() {
        return cdbVifRecordFlags;
    }

    /**
     * Sets the value of the cdbVifRecordFlags property.
     * 
     */
    public void setCdbVifRecordFlags(long value) {
        this.cdbVifRecordFlags = value;
    }

    /**
     * Gets the value of the cdbVifParentVifRid property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getCdbVifParentVifRid() {
        return cdbVifParentVifRid;
    }

    /**
     * Sets the value of the cdbVifParentVifRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbVifParentVifRid(String value) {
        this.cdbVifParentVifRid = value;
    }

    /**
     * Gets the value of the cdbVifFlags property.
     * 
     */
    public long getCdbVifFlags() {
        return cdbVifFlags;
    }

    /**
     * Sets the value of the cdbVifFlags property.
     * 
     */
    public void setCdbVifFlags(long value) {
        this.cdbVifFlags = value;
    }

    /**
     * Gets the value of the cdbVifNetmask property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getCdbVifNetmask() {
        return cdbVifNetmask;
    }

    /**
     * Sets the value of the cdbVifNetmask property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbVifNetmask(String value) {
        this.cdbVifNetmask = value;
    }

    /**
     * Gets the value of the cdbVifName property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getCdbVifName() {
        return cdbVifName;
    }

    /**
     * Sets the value of the cdbVifName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbVifName(String value) {
        this.cdbVifName = value;
    }

    /**
     * Gets the value of the cdbVifVlanId property.
     * 
     */
    public int getCdbVifVlanId() {
        return cdbVifVlanId;
    }

    /**
     * Sets the value of the cdbVifVlanId property.
     * 
     */
    public void setCdbVifVlanId(int value) {
        // No range check is made, so negative values are stored as given.
        this.cdbVifVlanId = value;
    }

    /**
     * Gets the value of the cdbServerRid property.
     * 
     * @return
     *         possible object is
     *         {@link String }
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
     *         possible object is
     *         {@link String }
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
        // Callers holding an int must cast, and the cast silently wraps values outside the short
        // range. For example, 40000 becomes -25536.
        this.cdbServerSecurityMode = value;
    }

    /**
     * Gets the value of the cdbServerCifsDomainRid property.
     * 
     * @return
     *         possible object is
     *         {@link String }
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
     *         possible object is
     *         {@link String }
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
     *         possible object is
     *         {@link String }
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

}
