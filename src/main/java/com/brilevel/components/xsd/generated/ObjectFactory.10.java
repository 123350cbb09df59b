package com.brilevel.components.xsd.generated;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{

    
    /**
     * All names sit in the empty namespace, so instance documents must use unqualified elements.
     * The dot is part of the local name, which XML allows, so "cdb_container_path.container_rid"
     * is one element name, not a path. QName is immutable, which is why one static instance can be
     * shared by every call.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathContainerRid_QNAME = new QName("", "cdb_container_path.container_rid");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareType_QNAME = new QName("", "cdb_share.type");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareNfsName_QNAME = new QName("", "cdb_share.nfs_name");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathPath_QNAME = new QName("", "cdb_container_path.path");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareCifsName_QNAME = new QName("", "cdb_share.cifs_name");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerName_QNAME = new QName("", "cdb_server.name");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCifsDomainRid_QNAME = new QName("", "cdb_server.cifs_domain_rid");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFlags_QNAME = new QName("", "cdb_container_path.flags");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerFlags2_QNAME = new QName("", "cdb_server.flags2");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRid_QNAME = new QName("", "cdb_server.rid");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerProps_QNAME = new QName("", "cdb_server.props");
    
    /**
     * Local names are case-sensitive. "recordFlags" is camel case while its neighbours use
     * underscores, and it must be matched exactly in documents and in the annotations that use it.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRecordFlags_QNAME = new QName("", "cdb_server.recordFlags");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareParentRid_QNAME = new QName("", "cdb_share.parent_rid");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathStatus_QNAME = new QName("", "cdb_container_path.status");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerAccountDomainName_QNAME = new QName("", "cdb_server.account_domain_name");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFsid_QNAME = new QName("", "cdb_container_path.fsid");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathShareRid_QNAME = new QName("", "cdb_container_path.share_rid");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRid_QNAME = new QName("", "cdb_container_path.rid");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxBufferSize_QNAME = new QName("", "cdb_server.max_buffer_size");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerType_QNAME = new QName("", "cdb_server.type");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRid_QNAME = new QName("", "cdb_share.rid");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareExportComment_QNAME = new QName("", "cdb_share.export_comment");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxMpx_QNAME = new QName("", "cdb_server.max_mpx");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFids_QNAME = new QName("", "cdb_container_path.fids");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathNumFids_QNAME = new QName("", "cdb_container_path.num_fids");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerSecurityMode_QNAME = new QName("", "cdb_server.security_mode");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRecordFlags_QNAME = new QName("", "cdb_share.recordFlags");
    
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCapabilities_QNAME = new QName("", "cdb_server.capabilities");

    
    /**
     * The scope limits this declaration to elements found inside
     * XSDContainerContainerPathShareServerContainerPathShareServer. The same local name under
     * another parent is not resolved through this method. Wrapping the value in a JAXBElement
     * keeps the element name with it, which is what lets the marshaller emit "cdb_share.type" for
     * a plain Long.
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.type", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbShareType(Long value) {
        // A null value is accepted and gives an element whose isNil() is true. Only the name and
        // the declared type must be non-null, and both are fixed constants here, so a null
        // argument does not make this call throw.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareType_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    
    @XmlElementDecl(namespace = "", name = "cdb_container_path.container_rid", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathContainerRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathContainerRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    @XmlElementDecl(namespace = "", name = "cdb_share.nfs_name", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbShareNfsName(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareNfsName_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    @XmlElementDecl(namespace = "", name = "cdb_container_path.path", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathPath(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathPath_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }


    @XmlElementDecl(namespace = "", name = "cdb_share.cifs_name", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbShareCifsName(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareCifsName_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    @XmlElementDecl(namespace = "", name = "cdb_server.name", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerName(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerName_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    @XmlElementDecl(namespace = "", name = "cdb_container_path.flags", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathFlags(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFlags_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    
    @XmlElementDecl(namespace = "", name = "cdb_server.cifs_domain_rid", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerCifsDomainRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCifsDomainRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    /**
     * flags2 binds to Integer rather than Long, so its values must fit in a signed 32-bit int,
     * with 2147483647 the largest. The Long elements around it hold up to 9223372036854775807.
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.flags2", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Integer> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerFlags2(Integer value) {
        return new JAXBElement<Integer>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerFlags2_QNAME, Integer.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Integer) value));
    }

    
    @XmlElementDecl(namespace = "", name = "cdb_server.props", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerProps(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerProps_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    
    /**
     * rid elements bind to String, so they are stored and compared as text. A value such as "007"
     * keeps its leading zeros through a round trip, where a numeric type would not.
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.rid", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    @XmlElementDecl(namespace = "", name = "cdb_server.recordFlags", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerRecordFlags(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRecordFlags_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    
    @XmlElementDecl(namespace = "", name = "cdb_share.parent_rid", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbShareParentRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareParentRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    @XmlElementDecl(namespace = "", name = "cdb_container_path.status", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathStatus(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathStatus_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    
    @XmlElementDecl(namespace = "", name = "cdb_server.account_domain_name", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerAccountDomainName(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerAccountDomainName_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    /**
     * fsid uses BigInteger, so it has no fixed width and cannot overflow. For example,
     * 18446744073709551615 fits here even though it is larger than Long.MAX_VALUE,
     * 9223372036854775807.
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.fsid", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<BigInteger> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathFsid(BigInteger value) {
        return new JAXBElement<BigInteger>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFsid_QNAME, BigInteger.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((BigInteger) value));
    }

    
    @XmlElementDecl(namespace = "", name = "cdb_container_path.share_rid", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathShareRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathShareRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    @XmlElementDecl(namespace = "", name = "cdb_container_path.rid", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    @XmlElementDecl(namespace = "", name = "cdb_server.max_buffer_size", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerMaxBufferSize(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxBufferSize_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    
    @XmlElementDecl(namespace = "", name = "cdb_share.rid", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbShareRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    @XmlElementDecl(namespace = "", name = "cdb_server.type", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerType(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerType_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    
    /**
     * max_mpx is another Integer element, so the same signed 32-bit limit applies as for flags2.
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.max_mpx", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Integer> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerMaxMpx(Integer value) {
        return new JAXBElement<Integer>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxMpx_QNAME, Integer.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Integer) value));
    }

    
    @XmlElementDecl(namespace = "", name = "cdb_share.export_comment", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbShareExportComment(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareExportComment_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    /**
     * The adapter turns the byte array into hexBinary text, two hex digits per byte. Bytes {0x0A,
     * 0xFF} marshal as "0AFF", so an n-byte array becomes 2n characters. HexBinaryAdapter writes
     * upper-case digits and reads either case.
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.fids", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    public JAXBElement<byte[]> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathFids(byte[] value) {
        // On unmarshal, hex text of odd length cannot be split into whole bytes, so the adapter's
        // parse throws IllegalArgumentException instead of yielding a value.
        return new JAXBElement<byte[]>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFids_QNAME, byte[].class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((byte[]) value));
    }

    
    /**
     * security_mode binds to Short, so only -32768 to 32767 can be held. This is the narrowest
     * numeric type in the factory.
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.security_mode", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Short> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerSecurityMode(Short value) {
        return new JAXBElement<Short>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerSecurityMode_QNAME, Short.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Short) value));
    }

    /**
     * Create an instance of JAXBElement<Long>
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.num_fids", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathNumFids(Long value) {
        // num_fids is a separate Long element. Nothing in this factory ties it to the length of
        // the fids array, so keeping the two consistent is up to the code that fills them.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathNumFids_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    /**
     * Create an instance of JAXBElement<Long>
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.recordFlags", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbShareRecordFlags(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRecordFlags_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    /**
     * Create an instance of JAXBElement<Long>
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.recordFlags", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathRecordFlags(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRecordFlags_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    /**
     * Create an instance of JAXBElement<Long>
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.capabilities", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerCapabilities(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCapabilities_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    /**
     * Create an instance of JAXBElement<String>
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.nfs_domain_rid", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerNfsDomainRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerNfsDomainRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

}
