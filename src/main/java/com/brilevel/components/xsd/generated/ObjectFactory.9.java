package com.brilevel.components.xsd.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the generated package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _XSDServerServerIpDomainDomainCdbDomainRecordFlags_QNAME = new QName("", "cdb_domain.recordFlags");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainNetbiosName_QNAME = new QName("", "cdb_domain.netbios_name");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainType_QNAME = new QName("", "cdb_domain.type");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString1_QNAME = new QName("", "cdb_domain.attribute_string1");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString2_QNAME = new QName("", "cdb_domain.attribute_string2");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString3_QNAME = new QName("", "cdb_domain.attribute_string3");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString4_QNAME = new QName("", "cdb_domain.attribute_string4");
    /**
     * This password is carried as a plain String element with no encoding. That differs from
     * cdb_vip.account_password below, which is bound to bytes and written as hex.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAccessUserPassword_QNAME = new QName("", "cdb_domain.access_user_password");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainFlags_QNAME = new QName("", "cdb_domain.flags");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainServerName_QNAME = new QName("", "cdb_domain.server_name");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainName_QNAME = new QName("", "cdb_domain.name");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainRid_QNAME = new QName("", "cdb_domain.rid");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainSid_QNAME = new QName("", "cdb_domain.sid");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAccessUserName_QNAME = new QName("", "cdb_domain.access_user_name");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainKdcName_QNAME = new QName("", "cdb_domain.kdc_name");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainDcType_QNAME = new QName("", "cdb_domain.dc_type");
    /**
     * The cdb_vip constants also use the empty namespace. A QName holds only namespace and local
     * part, so one constant serves any scope that declares the same element name.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipFlags_QNAME = new QName("", "cdb_vip.flags");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipAccountPassword_QNAME = new QName("", "cdb_vip.account_password");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVrid_QNAME = new QName("", "cdb_vip.vrid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipIp_QNAME = new QName("", "cdb_vip.ip");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipMemberId_QNAME = new QName("", "cdb_vip.member_id");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRid_QNAME = new QName("", "cdb_vip.rid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVifRid_QNAME = new QName("", "cdb_vip.vif_rid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNfsDomainRid_QNAME = new QName("", "cdb_vip.nfs_domain_rid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCifsDomainRid_QNAME = new QName("", "cdb_vip.cifs_domain_rid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpUserRid_QNAME = new QName("", "cdb_vip.tftp_user_rid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCertstore_QNAME = new QName("", "cdb_vip.certstore");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipHostname_QNAME = new QName("", "cdb_vip.hostname");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRecordFlags_QNAME = new QName("", "cdb_vip.recordFlags");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNetmask_QNAME = new QName("", "cdb_vip.netmask");

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.recordFlags", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<Long> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainRecordFlags(Long value) {
        // The third argument is the scope and has to be the same class named in the
        // @XmlElementDecl above. JAXB resolves a scoped element by the pair of scope and name, so
        // the two must stay in step. A null value is accepted, and the resulting element then
        // reports isNil() as true.
        return new JAXBElement<Long>(_XSDServerServerIpDomainDomainCdbDomainRecordFlags_QNAME, Long.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.netbios_name", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainNetbiosName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainNetbiosName_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link Short }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.type", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<Short> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainType(Short value) {
        // The Short.class argument must agree with the generic type. JAXB uses the declared type
        // to convert the element text, so changing one without the other breaks marshalling for
        // this element.
        return new JAXBElement<Short>(_XSDServerServerIpDomainDomainCdbDomainType_QNAME, Short.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string1", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainAttributeString1(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString1_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string2", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainAttributeString2(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString2_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string3", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainAttributeString3(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString3_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string4", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainAttributeString4(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString4_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.flags", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<Long> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainFlags(Long value) {
        // Both flags and recordFlags are carried as Long. Nothing here checks the value against
        // the range of the schema type. Such a check happens only when a Schema is set for
        // validation on the marshaller or unmarshaller.
        return new JAXBElement<Long>(_XSDServerServerIpDomainDomainCdbDomainFlags_QNAME, Long.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.access_user_password", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainAccessUserPassword(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAccessUserPassword_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.server_name", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainServerName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainServerName_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.name", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainName_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.rid", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainRid(String value) {
        // The rid and sid values are plain strings with no format check in the factory. Whatever
        // text is passed is written as is.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainRid_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.sid", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainSid(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainSid_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.access_user_name", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainAccessUserName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAccessUserName_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.kdc_name", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainKdcName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainKdcName_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link Short }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.dc_type", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<Short> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainDcType(Short value) {
        return new JAXBElement<Short>(_XSDServerServerIpDomainDomainCdbDomainDcType_QNAME, Short.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.vif_rid", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<String> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipVifRid(String value) {
        // From here on the scope is the virtual share VIP class, while the QName constants keep
        // their server-route names. Only the "cdb_vip.*" local part and the scope class take part
        // in matching, not the constant's Java name.
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVifRid_QNAME, String.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.nfs_domain_rid", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<String> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipNfsDomainRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNfsDomainRid_QNAME, String.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.flags", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<Long> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipFlags(Long value) {
        // These VIP flags use the same Long type as cdb_domain.flags. Only the prefix before the
        // dot separates the two element names, since both use the empty namespace.
        return new JAXBElement<Long>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipFlags_QNAME, Long.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <byte[]>}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.account_password", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    public JAXBElement<byte[]> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipAccountPassword(byte[] value) {
        // The @XmlJavaTypeAdapter on the factory method switches this byte[] element from JAXB's
        // default base64 text to hex, at two hex digits per byte. For example, bytes {0x0A, 0xFF}
        // are written as "0AFF", and a 16-byte value takes 32 characters. Removing the annotation
        // would silently change the text format on both reading and writing. When reading, hex
        // text with an odd number of digits cannot be decoded. The cast to byte[] has no effect.
        return new JAXBElement<byte[]>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipAccountPassword_QNAME, byte[].class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, ((byte[]) value));
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.cifs_domain_rid", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<String> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipCifsDomainRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCifsDomainRid_QNAME, String.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link Short }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.vrid", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<Short> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipVrid(Short value) {
        // The vrid and member_id fields use Short, next to the Long used for the flag fields. As
        // with the other elements, the Short.class argument must stay in step with the generic
        // type.
        return new JAXBElement<Short>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVrid_QNAME, Short.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <byte[]>}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.certstore", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    public JAXBElement<byte[]> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipCertstore(byte[] value) {
        // This uses the same hex binding as account_password, so the certstore bytes double in
        // length as text. A 2048-byte store becomes 4096 characters in the XML.
        return new JAXBElement<byte[]>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCertstore_QNAME, byte[].class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, ((byte[]) value));
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.tftp_user_rid", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<String> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipTftpUserRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpUserRid_QNAME, String.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.hostname", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<String> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipHostname(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipHostname_QNAME, String.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.ip", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<String> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipIp(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipIp_QNAME, String.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link Short }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.member_id", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<Short> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipMemberId(Short value) {
        return new JAXBElement<Short>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipMemberId_QNAME, Short.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.recordFlags", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<Long> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipRecordFlags(Long value) {
        // recordFlags exists under both cdb_domain and cdb_vip. The prefix before the dot is what
        // keeps the two element names apart.
        return new JAXBElement<Long>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRecordFlags_QNAME, Long.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.rid", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<String> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRid_QNAME, String.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.netmask", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<String> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipNetmask(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNetmask_QNAME, String.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.tftp_vshare_rid", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<String> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipTftpVshareRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpVshareRid_QNAME, String.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

}
