package com.brilevel.components.xsd.generated;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * These constants are keyed by element name only, so one QName serves every scope that
     * declares that name. The type named inside a constant's identifier need not match the scope
     * of the methods that use it. The empty namespace makes every element unqualified, and the dot
     * in names such as "cdb_container_path.container_rid" is part of the local name, not a path.
     */
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathContainerRid_QNAME = new QName("", "cdb_container_path.container_rid");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareType_QNAME = new QName("", "cdb_share.type");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareNfsName_QNAME = new QName("", "cdb_share.nfs_name");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathPath_QNAME = new QName("", "cdb_container_path.path");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareCifsName_QNAME = new QName("", "cdb_share.cifs_name");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerName_QNAME = new QName("", "cdb_server.name");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCifsDomainRid_QNAME = new QName("", "cdb_server.cifs_domain_rid");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFlags_QNAME = new QName("", "cdb_container_path.flags");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerFlags2_QNAME = new QName("", "cdb_server.flags2");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRid_QNAME = new QName("", "cdb_server.rid");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerProps_QNAME = new QName("", "cdb_server.props");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRecordFlags_QNAME = new QName("", "cdb_server.recordFlags");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareParentRid_QNAME = new QName("", "cdb_share.parent_rid");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathStatus_QNAME = new QName("", "cdb_container_path.status");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerAccountDomainName_QNAME = new QName("", "cdb_server.account_domain_name");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFsid_QNAME = new QName("", "cdb_container_path.fsid");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathShareRid_QNAME = new QName("", "cdb_container_path.share_rid");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRid_QNAME = new QName("", "cdb_container_path.rid");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxBufferSize_QNAME = new QName("", "cdb_server.max_buffer_size");
    private static final QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerType_QNAME = new QName("", "cdb_server.type");
    /**
     * The methods below pair these cdb_domain names with the
     * XSDServerRouteVipVipVifVifDomainDomainServerIpServer scope, even though the constant
     * identifiers mention a different type. Renaming a constant means updating every method that
     * refers to it.
     */
    private static final QName _XSDServerServerIpDomainDomainCdbDomainAccessUserPassword_QNAME = new QName("", "cdb_domain.access_user_password");
    private static final QName _XSDServerServerIpDomainDomainCdbDomainName_QNAME = new QName("", "cdb_domain.name");
    private static final QName _XSDServerServerIpDomainDomainCdbDomainRid_QNAME = new QName("", "cdb_domain.rid");
    private static final QName _XSDServerServerIpDomainDomainCdbDomainSid_QNAME = new QName("", "cdb_domain.sid");
    private static final QName _XSDServerServerIpDomainDomainCdbDomainKdcName_QNAME = new QName("", "cdb_domain.kdc_name");
    /**
     * In this factory, these three cdb_vip names are declared only for the
     * XSDServerRouteVipVipVifVifDomainDomainServerIpServer scope.
     */
    private static final QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRecordFlags_QNAME = new QName("", "cdb_vip.recordFlags");
    private static final QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNetmask_QNAME = new QName("", "cdb_vip.netmask");
    private static final QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpVshareRid_QNAME = new QName("", "cdb_vip.tftp_vshare_rid");

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.access_user_password", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainAccessUserPassword(String value) {
        // The QName passed here must have the same local name and namespace as the annotation
        // above. The annotation governs unmarshalling and the QName sets the tag written on
        // marshalling, so a mismatch produces output that this declaration does not read back. A
        // null value is accepted and gives an element whose isNil() returns true.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAccessUserPassword_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.name", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainName(String value) {
        // The same local name can be declared again under another scope with its own method. A
        // scoped declaration applies only inside the content of its scope class, so each scope
        // needs its own @XmlElementDecl.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainName_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.recordFlags", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Long> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRecordFlags(Long value) {
        // The declared type here is Long, while cdb_vip.netmask below is a String, so this flag
        // value is carried as a 64-bit signed number of at most 9,223,372,036,854,775,807.
        return new JAXBElement<Long>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRecordFlags_QNAME, Long.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.netmask", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNetmask(String value) {
        // The netmask is carried as text, and this factory applies no numeric or format check to
        // it.
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNetmask_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.rid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainRid(String value) {
        // Values whose names end in rid are typed as String throughout this file, so no numeric
        // parsing or range check happens at this layer.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainRid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.tftp_vshare_rid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpVshareRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpVshareRid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.sid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainSid(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainSid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.kdc_name", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainKdcName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainKdcName_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.type", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbShareType(Long value) {
        // From here on the scope class differs from the type named in the QName constants. The
        // scope given in the annotation decides where the element is accepted.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareType_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.container_rid", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathContainerRid(String value) {
        // The declared type argument must stay non-null, because JAXBElement rejects a null name
        // or declared type with IllegalArgumentException. Only the value may be null.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathContainerRid_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.nfs_name", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbShareNfsName(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareNfsName_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.path", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathPath(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathPath_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.cifs_name", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbShareCifsName(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareCifsName_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.name", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerName(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerName_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.flags", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathFlags(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFlags_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.cifs_domain_rid", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerCifsDomainRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCifsDomainRid_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.flags2", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Integer> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerFlags2(Integer value) {
        // cdb_server.flags2 is the only Integer-typed element in this factory, so its values are
        // limited to the 32-bit signed range. For example, 2147483648 (2^31) would not fit here,
        // while the Long-typed cdb_server.recordFlags and cdb_server.props could hold it.
        return new JAXBElement<Integer>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerFlags2_QNAME, Integer.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.rid", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRid_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.props", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerProps(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerProps_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.recordFlags", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerRecordFlags(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRecordFlags_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.parent_rid", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbShareParentRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareParentRid_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.account_domain_name", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerAccountDomainName(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerAccountDomainName_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.status", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathStatus(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathStatus_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.fsid", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<BigInteger> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathFsid(BigInteger value) {
        // BigInteger puts no upper bound on cdb_container_path.fsid, unlike the Long and Integer
        // elements. A value such as 18446744073709551615 (2^64 − 1) can be held here but exceeds
        // Long's maximum.
        return new JAXBElement<BigInteger>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFsid_QNAME, BigInteger.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.share_rid", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathShareRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathShareRid_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.rid", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRid_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.max_buffer_size", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerMaxBufferSize(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxBufferSize_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.type", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerType(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerType_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }
}
