/*
 * Binds one XML row element through JAXB field access to a flat set of columns from virtual-share,
 * share, server-route, server-ip and server records, followed by a repeating group of cdb_vip
 * elements. Unmarshalling writes the annotated fields directly, so the getters and setters here
 * serve only Java callers and do no checking or conversion. The propOrder list fixes the order in
 * which elements are written on marshalling, with vipGroup last. The list type later in this
 * document holds instances of this class as its row entries.
 */
package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDVirtualShareShareServerRouteServerIpServerVipVip", propOrder = {
    "cdbVirtualShareRid",
    "cdbVirtualShareRecordFlags",
    "cdbVirtualShareServerRouteRid",
    "cdbVirtualShareShareRid",
    "cdbVirtualShareVirtualCifsName",
    "cdbVirtualShareVirtualNfsName",
    "cdbVirtualShareType",
    "cdbShareRid",
    "cdbShareRecordFlags",
    "cdbShareParentRid",
    "cdbShareType",
    "cdbShareCifsName",
    "cdbShareNfsName",
    "cdbShareExportComment",
    "cdbServerRouteRid",
    "cdbServerRouteRecordFlags",
    "cdbServerRouteFlags",
    "cdbServerRouteServerIpRid",
    "cdbServerRouteClientAccessVipRid",
    "cdbServerRouteServerAccessVipRid",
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
    "cdbServerProps",
    "vipGroup"
})
public class XSDVirtualShareShareServerRouteServerIpServerVipVip {

    // Each element name joins a record prefix and a column name with a dot. propOrder refers to
    // the Java field names, not these element names, so renaming a field means updating propOrder
    // as well.
    @XmlElement(name = "cdb_virtual_share.rid", required = true)
    protected String cdbVirtualShareRid;
    // Primitive numeric fields start at 0 and are never null. After unmarshalling, an absent
    // element and an explicit 0 therefore look the same.
    @XmlElement(name = "cdb_virtual_share.recordFlags")
    protected long cdbVirtualShareRecordFlags;
    // required = true marks the element as mandatory in a schema derived from these annotations.
    // Unless the unmarshaller validates against a schema, a missing element just leaves the String
    // field null.
    @XmlElement(name = "cdb_virtual_share.server_route_rid", required = true)
    protected String cdbVirtualShareServerRouteRid;
    @XmlElement(name = "cdb_virtual_share.share_rid", required = true)
    protected String cdbVirtualShareShareRid;
    @XmlElement(name = "cdb_virtual_share.virtual_cifs_name", required = true)
    protected String cdbVirtualShareVirtualCifsName;
    @XmlElement(name = "cdb_virtual_share.virtual_nfs_name", required = true)
    protected String cdbVirtualShareVirtualNfsName;
    @XmlElement(name = "cdb_virtual_share.type")
    protected long cdbVirtualShareType;
    // Share columns start here. cdbShareParentRid, like every rid field in this class, is kept as
    // an opaque String and is never parsed.
    @XmlElement(name = "cdb_share.rid", required = true)
    protected String cdbShareRid;
    @XmlElement(name = "cdb_share.recordFlags")
    protected long cdbShareRecordFlags;
    @XmlElement(name = "cdb_share.parent_rid", required = true)
    protected String cdbShareParentRid;
    @XmlElement(name = "cdb_share.type")
    protected long cdbShareType;
    @XmlElement(name = "cdb_share.cifs_name", required = true)
    protected String cdbShareCifsName;
    @XmlElement(name = "cdb_share.nfs_name", required = true)
    protected String cdbShareNfsName;
    @XmlElement(name = "cdb_share.export_comment", required = true)
    protected String cdbShareExportComment;
    // Server-route columns start here. The three *_rid fields hold identifiers only, and nothing
    // in this class resolves them to other records.
    @XmlElement(name = "cdb_server_route.rid", required = true)
    protected String cdbServerRouteRid;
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
    // Server-ip columns start here. cdbServerIpIp is a plain String, so no address format is
    // checked when it is unmarshalled or set.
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
    // Server columns start here. They mix long, int and short fields, so callers must pass and
    // expect the matching primitive type for each accessor.
    @XmlElement(name = "cdb_server.rid", required = true)
    protected String cdbServerRid;
    @XmlElement(name = "cdb_server.recordFlags")
    protected long cdbServerRecordFlags;
    @XmlElement(name = "cdb_server.name", required = true)
    protected String cdbServerName;
    @XmlElement(name = "cdb_server.type")
    protected long cdbServerType;
    // flags2 and max_mpx are int rather than long, so values above 2147483647 cannot be held in
    // these fields.
    @XmlElement(name = "cdb_server.flags2")
    protected int cdbServerFlags2;
    @XmlElement(name = "cdb_server.max_mpx")
    protected int cdbServerMaxMpx;
    @XmlElement(name = "cdb_server.max_buffer_size")
    protected long cdbServerMaxBufferSize;
    @XmlElement(name = "cdb_server.capabilities")
    protected long cdbServerCapabilities;
    // security_mode is a short, which limits it to the range -32768 to 32767.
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
    // Each cdb_vip child element, whatever its listed name, becomes one JAXBElement in vipGroup,
    // kept in document order. An entry's getName() tells which column it is, and getValue() gives
    // its content. The list can hold any number of entries, including repeats of one name, so
    // order is the only thing that relates the entries to each other.
    @XmlElementRefs({
        @XmlElementRef(name = "cdb_vip.tftp_user_rid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.nfs_domain_rid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.account_password", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.tftp_vshare_rid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.ip", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.rid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.vif_rid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.recordFlags", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.certstore", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.netmask", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.cifs_domain_rid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.vrid", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.hostname", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.flags", type = JAXBElement.class),
        @XmlElementRef(name = "cdb_vip.member_id", type = JAXBElement.class)
    })
    protected List<JAXBElement<?>> vipGroup;

    // The plain accessors that follow neither validate nor copy their values, and the String
    // setters accept null.
    public String getCdbVirtualShareRid() {
        return cdbVirtualShareRid;
    }

    public void setCdbVirtualShareRid(String value) {
        this.cdbVirtualShareRid = value;
    }

    public long getCdbVirtualShareRecordFlags() {
        return cdbVirtualShareRecordFlags;
    }

    public void setCdbVirtualShareRecordFlags(long value) {
        this.cdbVirtualShareRecordFlags = value;
    }

    public String getCdbVirtualShareServerRouteRid() {
        return cdbVirtualShareServerRouteRid;
    }

    public void setCdbVirtualShareServerRouteRid(String value) {
        this.cdbVirtualShareServerRouteRid = value;
    }

    public String getCdbVirtualShareShareRid() {
        return cdbVirtualShareShareRid;
    }

    public void setCdbVirtualShareShareRid(String value) {
        this.cdbVirtualShareShareRid = value;
    }

    public String getCdbVirtualShareVirtualCifsName() {
        return cdbVirtualShareVirtualCifsName;
    }

    public void setCdbVirtualShareVirtualCifsName(String value) {
        this.cdbVirtualShareVirtualCifsName = value;
    }

    public String getCdbVirtualShareVirtualNfsName() {
        return cdbVirtualShareVirtualNfsName;
    }

    public void setCdbVirtualShareVirtualNfsName(String value) {
        this.cdbVirtualShareVirtualNfsName = value;
    }

    public long getCdbVirtualShareType() {
        return cdbVirtualShareType;
    }

    public void setCdbVirtualShareType(long value) {
        this.cdbVirtualShareType = value;
    }

    public String getCdbShareRid() {
        return cdbShareRid;
    }

    public void setCdbShareRid(String value) {
        this.cdbShareRid = value;
    }

    public long getCdbShareRecordFlags() {
        return cdbShareRecordFlags;
    }

    public void setCdbShareRecordFlags(long value) {
        this.cdbShareRecordFlags = value;
    }

    public String getCdbShareParentRid() {
        return cdbShareParentRid;
    }

    public void setCdbShareParentRid(String value) {
        this.cdbShareParentRid = value;
    }

    public long getCdbShareType() {
        return cdbShareType;
    }

    public void setCdbShareType(long value) {
        this.cdbShareType = value;
    }

    public String getCdbShareCifsName() {
        return cdbShareCifsName;
    }

    public void setCdbShareCifsName(String value) {
        this.cdbShareCifsName = value;
    }

    public String getCdbShareNfsName() {
        return cdbShareNfsName;
    }

    public void setCdbShareNfsName(String value) {
        this.cdbShareNfsName = value;
    }

    public String getCdbShareExportComment() {
        return cdbShareExportComment;
    }

    public void setCdbShareExportComment(String value) {
        this.cdbShareExportComment = value;
    }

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

    public long getCdbServerProps() {
        return cdbServerProps;
    }

    public void setCdbServerProps(long value) {
        this.cdbServerProps = value;
    }

    // Returns the live list and has no setter, so callers add or remove vip entries through this
    // reference. Changes made through it appear the next time the object is marshalled.
    public List<JAXBElement<?>> getVipGroup() {
        if (vipGroup == null) {
            // Runs only when unmarshalling has not already set the list. A row with no vip
            // elements therefore still yields a non-null, empty list.
            vipGroup = new ArrayList<>();
        }
        return this.vipGroup;
    }

}
