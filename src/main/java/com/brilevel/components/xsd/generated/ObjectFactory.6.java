package com.brilevel.components.xsd.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/*
 * QName constants and factory methods that wrap values for the cdb_vip, cdb_vif and cdb_domain
 * elements scoped to XSDServerRouteVipVipVifVifDomainDomainServerIpServer.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These cdb_domain constants are also used by the factory methods below, even though their
     * names mention a different path. A QName is matched only by namespace and local part, so
     * renaming a string here changes the element name in every method that uses it.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainRecordFlags_QNAME = new QName("", "cdb_domain.recordFlags");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainNetbiosName_QNAME = new QName("", "cdb_domain.netbios_name");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainType_QNAME = new QName("", "cdb_domain.type");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString1_QNAME = new QName("", "cdb_domain.attribute_string1");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString2_QNAME = new QName("", "cdb_domain.attribute_string2");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString3_QNAME = new QName("", "cdb_domain.attribute_string3");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString4_QNAME = new QName("", "cdb_domain.attribute_string4");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainFlags_QNAME = new QName("", "cdb_domain.flags");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainServerName_QNAME = new QName("", "cdb_domain.server_name");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAccessUserName_QNAME = new QName("", "cdb_domain.access_user_name");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainDcType_QNAME = new QName("", "cdb_domain.dc_type");

    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipAccountPassword_QNAME = new QName("", "cdb_vip.account_password");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVrid_QNAME = new QName("", "cdb_vip.vrid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipIp_QNAME = new QName("", "cdb_vip.ip");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRecordFlags_QNAME = new QName("", "cdb_vif.recordFlags");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRid_QNAME = new QName("", "cdb_vif.rid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipMemberId_QNAME = new QName("", "cdb_vip.member_id");
    /**
     * cdb_vip.rid and cdb_vif.rid are distinct local names that differ only before the dot, so the
     * two constants must not be merged.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRid_QNAME = new QName("", "cdb_vip.rid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifNetmask_QNAME = new QName("", "cdb_vif.netmask");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifParentVifRid_QNAME = new QName("", "cdb_vif.parent_vif_rid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifVlanId_QNAME = new QName("", "cdb_vif.vlan_id");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifName_QNAME = new QName("", "cdb_vif.name");
    /**
     * The *_rid values and parent_vif_rid are Strings, so no numeric range is checked when they
     * are built. An empty string is passed through unchanged as an element with empty content.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVifRid_QNAME = new QName("", "cdb_vip.vif_rid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNfsDomainRid_QNAME = new QName("", "cdb_vip.nfs_domain_rid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCifsDomainRid_QNAME = new QName("", "cdb_vip.cifs_domain_rid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpUserRid_QNAME = new QName("", "cdb_vip.tftp_user_rid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCertstore_QNAME = new QName("", "cdb_vip.certstore");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipHostname_QNAME = new QName("", "cdb_vip.hostname");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifFlags_QNAME = new QName("", "cdb_vif.flags");

    /**
     * The bytes are carried as hexBinary text, two hex digits per byte, so {0x0A, 0x1F} is written
     * as 0A1F. A hex string of odd length cannot be turned back into bytes and fails on unmarshal.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.account_password", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    public JAXBElement<byte[]> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipAccountPassword(byte[] value) {
        // The raw array is wrapped as it is, and the hex form appears only when the element is
        // marshalled.
        return new JAXBElement<byte[]>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipAccountPassword_QNAME, byte[].class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, ((byte[]) value));
    }
    /**
     * Short limits vrid to -32768..32767. If the type argument, the Class passed or the parameter
     * type changes, all three must change together.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.vrid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Short> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVrid(Short value) {
        // A null value is allowed here and in every other method. It gives an element whose
        // isNil() returns true, which differs from leaving the element out.
        return new JAXBElement<Short>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVrid_QNAME, Short.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * The scope attribute makes this declaration local. cdb_vip.ip maps to this method only inside
     * content of XSDServerRouteVipVipVifVifDomainDomainServerIpServer, and the same name under
     * another class needs its own declaration. The class passed as the third constructor argument
     * must stay the same as that scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.ip", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipIp(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipIp_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * The flag values here and in the other recordFlags and flags methods are Long, a signed
     * 64-bit value. They are not narrowed to a smaller type.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vif.recordFlags", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Long> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRecordFlags(Long value) {
        return new JAXBElement<Long>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRecordFlags_QNAME, Long.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_vif.rid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_vip.member_id", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Short> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipMemberId(Short value) {
        return new JAXBElement<Short>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipMemberId_QNAME, Short.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * The cdb_domain methods take their QNames from the shared set declared first. Only the scope
     * and the third constructor argument tie them to this class.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.server_name", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainServerName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainServerName_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_vip.rid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_vif.netmask", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifNetmask(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifNetmask_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_vif.parent_vif_rid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifParentVifRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifParentVifRid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.access_user_name", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainAccessUserName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAccessUserName_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * vlan_id is an Integer, while vrid, member_id, type and dc_type are Short, so the allowed
     * ranges differ between these numeric elements.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vif.vlan_id", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Integer> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifVlanId(Integer value) {
        return new JAXBElement<Integer>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifVlanId_QNAME, Integer.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_vif.name", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifName(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifName_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.dc_type", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Short> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainDcType(Short value) {
        return new JAXBElement<Short>(_XSDServerServerIpDomainDomainCdbDomainDcType_QNAME, Short.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_vip.vif_rid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVifRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVifRid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.recordFlags", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Long> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainRecordFlags(Long value) {
        return new JAXBElement<Long>(_XSDServerServerIpDomainDomainCdbDomainRecordFlags_QNAME, Long.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_vip.nfs_domain_rid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNfsDomainRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNfsDomainRid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.netbios_name", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainNetbiosName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainNetbiosName_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.type", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Short> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainType(Short value) {
        return new JAXBElement<Short>(_XSDServerServerIpDomainDomainCdbDomainType_QNAME, Short.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string1", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainAttributeString1(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString1_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string2", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainAttributeString2(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString2_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_vip.cifs_domain_rid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCifsDomainRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCifsDomainRid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string3", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainAttributeString3(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString3_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string4", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainAttributeString4(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString4_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_vip.tftp_user_rid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpUserRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpUserRid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * certstore uses the same hexBinary handling as account_password, so its byte length doubles
     * in the XML text. For example, a 1024-byte array becomes 2048 hex characters.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.certstore", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    public JAXBElement<byte[]> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCertstore(byte[] value) {
        return new JAXBElement<byte[]>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCertstore_QNAME, byte[].class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, ((byte[]) value));
    }

    @XmlElementDecl(namespace = "", name = "cdb_vip.hostname", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipHostname(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipHostname_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_vif.flags", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Long> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifFlags(Long value) {
        return new JAXBElement<Long>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifFlags_QNAME, Long.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.flags", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Long> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainFlags(Long value) {
        return new JAXBElement<Long>(_XSDServerServerIpDomainDomainCdbDomainFlags_QNAME, Long.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

}
