/*
 * Holds one flattened result row that joins a server route with its VIP, VIF and domain data and
 * the server IP and server records it points to, bound to XML through JAXB field access. Single
 * columns sit in typed fields named after their dotted element names. The VIP, VIF and domain
 * columns are collected as tagged element lists whose entries carry their own names. Scalars are
 * read and written through plain accessors. The three lists have only getters that create them on
 * first use, so callers fill them in place.
 */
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
 * Field access means JAXB reads and writes the fields directly, not through the accessors, so
 * logic added to a setter is skipped during unmarshalling. The propOrder list fixes the element
 * sequence on output: the six route columns, then every VIP entry, every VIF entry and every
 * domain entry, then the server IP and server columns. A field added to the class must also be
 * named here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDServerRouteVipVipVifVifDomainDomainServerIpServer", propOrder = {
    "cdbServerRouteRid",
    "cdbServerRouteRecordFlags",
    "cdbServerRouteFlags",
    "cdbServerRouteServerIpRid",
    "cdbServerRouteClientAccessVipRid",
    "cdbServerRouteServerAccessVipRid",
    "vipGroup",
    "vifGroup",
    "domainGroup",
    "cdbServerIpRid",
    "cdbServerIpRecordFlags",
    "cdbServerIpServerRid",
    "cdbServerIpName",
    "cdbServerIpIp",
    "cdbServerIpServerAccessVifRid",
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
public class XSDServerRouteVipVipVifVifDomainDomainServerIpServer {

    // The required flag shapes the schema contract only. Plain unmarshalling does not reject a row
    // missing this element, so the getter can still return null.
    @XmlElement(name = "cdb_server_route.rid", required = true)
    protected String cdbServerRouteRid;
    // A primitive long cannot be null, so an absent element leaves the default 0. For example, a
    // row without cdb_server_route.recordFlags reads back as 0, the same as an explicit 0.
    @XmlElement(name = "cdb_server_route.recordFlags")
    protected long cdbServerRouteRecordFlags;
    @XmlElement(name = "cdb_server_route.flags")
    protected long cdbServerRouteFlags;
    @XmlElement(name = "cdb_server_route.server_ip_rid", required = true)
    protected String cdbServerRouteServerIpRid;
    @XmlElement(name = "cdb_server_route.client_access_vip_rid", required = true)
    protected String cdbServerRouteClientAccessVipRid;
    @XmlElement(name = "cdb_server_route.server_access_vip_rid", required = true)
    protected String cdbServerRouteServerAccessVipRid;
    // VIP columns are held as a list of JAXBElement values rather than fields, and each entry's
    // getName() tells which column it carries. Entries stay in the order they were read, and the
    // list may hold any subset of these fifteen names, including none. The order of the names in
    // this annotation has no effect on output order.
    @XmlElementRefs({
        @XmlElementRef(name = "cdb_vip.vrid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.ip", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.tftp_user_rid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.cifs_domain_rid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.account_password", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.certstore", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.netmask", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.tftp_vshare_rid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.nfs_domain_rid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.flags", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.member_id", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.vif_rid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.recordFlags", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.rid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.hostname", type = JAXBElement.class)
    })
    protected List<JAXBElement<?>> vipGroup;
    // Same tagged-list scheme for the seven VIF columns. Unlike the VIP list, its element values
    // are bounded to Serializable types.
    @XmlElementRefs({
        @XmlElementRef(name = "cdb_vif.flags", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vif.parent_vif_rid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vif.recordFlags", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vif.netmask", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vif.name", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vif.vlan_id", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vif.rid", type = JAXBElement.class)
    })
    protected List<JAXBElement<? extends Serializable>> vifGroup;
    // Same tagged-list scheme for the sixteen domain columns, bounded to Serializable values like
    // the VIF list.
    @XmlElementRefs({
        @XmlElementRef(name = "cdb_domain.attribute_string3", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.attribute_string2", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.netbios_name", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.attribute_string4", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.access_user_password", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.name", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.attribute_string1", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.rid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.sid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.type", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.kdc_name", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.dc_type", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.flags", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.server_name", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.access_user_name", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_domain.recordFlags", type = JAXBElement.class)
    })
    protected List<JAXBElement<? extends Serializable>> domainGroup;
    // Server IP columns follow the three lists in output order. Their String fields carry the same
    // null-if-absent rule as the route columns.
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
    // The server record's columns close the row.
    @XmlElement(name = "cdb_server.rid", required = true)
    protected String cdbServerRid;
    @XmlElement(name = "cdb_server.recordFlags")
    protected long cdbServerRecordFlags;
    @XmlElement(name = "cdb_server.name", required = true)
    protected String cdbServerName;
    @XmlElement(name = "cdb_server.type")
    protected long cdbServerType;
    // Read as int, so the element text must fit in 32 bits, unlike the long flag fields around it.
    @XmlElement(name = "cdb_server.flags2")
    protected int cdbServerFlags2;
    @XmlElement(name = "cdb_server.max_mpx")
    protected int cdbServerMaxMpx;
    @XmlElement(name = "cdb_server.max_buffer_size")
    protected long cdbServerMaxBufferSize;
    @XmlElement(name = "cdb_server.capabilities")
    protected long cdbServerCapabilities;
    // Stored as a short, the narrowest numeric column in the row. Its range is -32768 to 32767.
    @XmlElement(name = "cdb_server.security_mode")
    protected short cdbServerSecurityMode;
    @XmlElement(name = "cdb_server.cifs_domain_rid", required = true)
    protected String cdbServerCifsDomainRid;
    @XmlElement(name = "cdb_server.nfs_domain_rid", required = true)
    protected String cdbServerNfsDomainRid;
    @XmlElement(name = "cdb_server.account_domain_name", required = true)
    protected String cdbServerAccountDomainName;
    // Last element written for the row. An absent element reads back as 0.
    @XmlElement(name = "cdb_server.props")
    protected long cdbServerProps;

    // Scalar accessors only read or assign the field, with no checks. Both null and empty strings
    // pass through unchanged.
    public String getCdbServerRouteRid() {
        return cdbServerRouteRid;
    }

    public void setCdbServerRouteRid(String value) {
        this.cdbServerRouteRid = value;
    }

    public long getCdbServerRouteRecordFlags() {
        return cdbServerRouteRecordFlags;
    }

    public void setCdbServerRouteRecordFlags(long value) {
        this.cdbServerRouteRecordFlags = value;
    }

    public long getCdbServerRouteFlags() {
        return cdbServerRouteFlags;
    }

    public void setCdbServerRouteFlags(long value) {
        this.cdbServerRouteFlags = value;
    }

    public String getCdbServerRouteServerIpRid() {
        return cdbServerRouteServerIpRid;
    }

    public void setCdbServerRouteServerIpRid(String value) {
        this.cdbServerRouteServerIpRid = value;
    }

    public String getCdbServerRouteClientAccessVipRid() {
        return cdbServerRouteClientAccessVipRid;
    }

    public void setCdbServerRouteClientAccessVipRid(String value) {
        this.cdbServerRouteClientAccessVipRid = value;
    }

    public String getCdbServerRouteServerAccessVipRid() {
        return cdbServerRouteServerAccessVipRid;
    }

    public void setCdbServerRouteServerAccessVipRid(String value) {
        this.cdbServerRouteServerAccessVipRid = value;
    }

    // Creates the list on first call and then returns that same instance every time, so calling
    // the getter never yields null. Because there is no setter, entries are added or removed
    // through the returned list, and those changes are what get marshalled.
    public List<JAXBElement<?>> getVipGroup() {
        if (vipGroup == null) {
            vipGroup = new ArrayList<JAXBElement<?>>();
        }
        return this.vipGroup;
    }

    // Same lazy creation as the VIP getter; the returned VIF list is the live field.
    public List<JAXBElement<? extends Serializable>> getVifGroup() {
        if (vifGroup == null) {
            vifGroup = new ArrayList<JAXBElement<? extends Serializable>>();
        }
        return this.vifGroup;
    }

    // Same lazy creation; the domain list is live, so clearing it drops every domain column from
    // the next marshal.
    public List<JAXBElement<? extends Serializable>> getDomainGroup() {
        if (domainGroup == null) {
            domainGroup = new ArrayList<JAXBElement<? extends Serializable>>();
        }
        return this.domainGroup;
    }

    public String getCdbServerIpRid() {
        return cdbServerIpRid;
    }

    public void setCdbServerIpRid(String value) {
        this.cdbServerIpRid = value;
    }

    public long getCdbServerIpRecordFlags() {
        return cdbServerIpRecordFlags;
    }

    public void setCdbServerIpRecordFlags(long value) {
        this.cdbServerIpRecordFlags = value;
    }

    public String getCdbServerIpServerRid() {
        return cdbServerIpServerRid;
    }

    public void setCdbServerIpServerRid(String value) {
        this.cdbServerIpServerRid = value;
    }

    public String getCdbServerIpName() {
        return cdbServerIpName;
    }

    public void setCdbServerIpName(String value) {
        this.cdbServerIpName = value;
    }

    public String getCdbServerIpIp() {
        return cdbServerIpIp;
    }

    public void setCdbServerIpIp(String value) {
        this.cdbServerIpIp = value;
    }

    public String getCdbServerIpServerAccessVifRid() {
        return cdbServerIpServerAccessVifRid;
    }

    public void setCdbServerIpServerAccessVifRid(String value) {
        this.cdbServerIpServerAccessVifRid = value;
    }

    public String getCdbServerRid() {
        return cdbServerRid;
    }

    public void setCdbServerRid(String value) {
        this.cdbServerRid = value;
    }

    public long getCdbServerRecordFlags() {
        return cdbServerRecordFlags;
    }

    public void setCdbServerRecordFlags(long value) {
        this.cdbServerRecordFlags = value;
    }

    public String getCdbServerName() {
        return cdbServerName;
    }

    public void setCdbServerName(String value) {
        this.cdbServerName = value;
    }

    // Returns 0 when the element was absent, which cannot be told apart from a stored type of 0.
    public long getCdbServerType() {
        return cdbServerType;
    }

    public void setCdbServerType(long value) {
        this.cdbServerType = value;
    }

    public int getCdbServerFlags2() {
        return cdbServerFlags2;
    }

    public void setCdbServerFlags2(int value) {
        this.cdbServerFlags2 = value;
    }

    public int getCdbServerMaxMpx() {
        return cdbServerMaxMpx;
    }

    public void setCdbServerMaxMpx(int value) {
        this.cdbServerMaxMpx = value;
    }

    public long getCdbServerMaxBufferSize() {
        return cdbServerMaxBufferSize;
    }

    public void setCdbServerMaxBufferSize(long value) {
        this.cdbServerMaxBufferSize = value;
    }

    public long getCdbServerCapabilities() {
        return cdbServerCapabilities;
    }

    public void setCdbServerCapabilities(long value) {
        this.cdbServerCapabilities = value;
    }

    // Returns the short as stored; a caller widening it to int keeps the sign, so a stored -1
    // becomes -1.
    public short getCdbServerSecurityMode() {
        return cdbServerSecurityMode;
    }

    public void setCdbServerSecurityMode(short value) {
        this.cdbServerSecurityMode = value;
    }

    public String getCdbServerCifsDomainRid() {
        return cdbServerCifsDomainRid;
    }

    public void setCdbServerCifsDomainRid(String value) {
        this.cdbServerCifsDomainRid = value;
    }

    public String getCdbServerNfsDomainRid() {
        return cdbServerNfsDomainRid;
    }

    public void setCdbServerNfsDomainRid(String value) {
        this.cdbServerNfsDomainRid = value;
    }

    public String getCdbServerAccountDomainName() {
        return cdbServerAccountDomainName;
    }

    public void setCdbServerAccountDomainName(String value) {
        this.cdbServerAccountDomainName = value;
    }

    // Like the other long getters, returns 0 for an absent cdb_server.props element.
    public long getCdbServerProps() {
        return cdbServerProps;
    }

    public void setCdbServerProps(long value) {
        this.cdbServerProps = value;
    }

}
