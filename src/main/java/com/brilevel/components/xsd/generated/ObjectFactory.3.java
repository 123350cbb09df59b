package com.brilevel.components.xsd.generated;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * Builds JAXB element wrappers for the generated XSD types.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareCifsName_QNAME = new QName("", "cdb_share.cifs_name");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerName_QNAME = new QName("", "cdb_server.name");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCifsDomainRid_QNAME = new QName("", "cdb_server.cifs_domain_rid");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFlags_QNAME = new QName("", "cdb_container_path.flags");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerFlags2_QNAME = new QName("", "cdb_server.flags2");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRid_QNAME = new QName("", "cdb_server.rid");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerProps_QNAME = new QName("", "cdb_server.props");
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
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRecordFlags_QNAME = new QName("", "cdb_container_path.recordFlags");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCapabilities_QNAME = new QName("", "cdb_server.capabilities");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerNfsDomainRid_QNAME = new QName("", "cdb_server.nfs_domain_rid");
    /**
     * This is the only constant here used with global scope; the ones above are paired with a
     * scope class in their factory methods.
     */
    private final static QName _ResultSetIscsiInitiatorIscsiInitiatorInst_QNAME = new QName("", "resultSet_iscsi_initiator_iscsi_initiator_inst");


    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.cifs_name", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareCifsName(String value) {
        // The scope class here must match the scope in the @XmlElementDecl. JAXB picks this method
        // only when cdb_share.cifs_name appears inside that type, so the same name under another
        // parent is not mapped here.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareCifsName_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.name", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerName(String value) {
        // JAXBElement throws IllegalArgumentException if the name or declared type is null, so
        // this constant must be initialised before any factory call. A null value is allowed and
        // yields an element whose isNil() is true.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerName_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.cifs_domain_rid", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCifsDomainRid(String value) {
        // The rid is carried as a String, so leading zeros and non-digit text pass through
        // unchanged, and nothing here checks its form.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCifsDomainRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.flags", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFlags(Long value) {
        // The declared type Long.class tells JAXB how to convert the value to text. It must change
        // together with the generic type and the parameter, or the value and its conversion
        // disagree.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFlags_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.flags2", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<Integer> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerFlags2(Integer value) {
        // flags2 is Integer while the other flag fields here are Long. A value too large for int
        // cannot be passed, so callers narrow it first.
        return new JAXBElement<Integer>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerFlags2_QNAME, Integer.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.rid", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRid(String value) {
        // Like the other rid elements, this one is a String, so comparisons on it are textual, not
        // numeric: "010" and "10" differ.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.props", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerProps(Long value) {
        // A null Long gives a nil element rather than zero, so callers that need an explicit 0
        // must pass it.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerProps_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.recordFlags", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRecordFlags(Long value) {
        // recordFlags uses the same Long wrapping as the share and container-path recordFlags
        // below, but each has its own QName and factory method. The names differ only in their
        // "cdb_server." prefix.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRecordFlags_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.parent_rid", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareParentRid(String value) {
        // parent_rid is a String like the other rids, so it can be compared directly with a share
        // rid's text.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareParentRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.status", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathStatus(Long value) {
        // status is wrapped as Long, and a null value yields an element whose isNil() is true, not
        // a default status.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathStatus_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.account_domain_name", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerAccountDomainName(String value) {
        // The account domain name passes through as text, and an empty string gives an empty
        // element, distinct from the nil produced by null.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerAccountDomainName_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.fsid", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<BigInteger> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFsid(BigInteger value) {
        // BigInteger carries values beyond long's range. For example, 18446744073709551615 (2^64 −
        // 1) fits here but would overflow a long.
        return new JAXBElement<BigInteger>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFsid_QNAME, BigInteger.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.share_rid", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathShareRid(String value) {
        // share_rid is a String like cdb_share.rid, so matching the two is a text comparison.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathShareRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.rid", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRid(String value) {
        // The container path rid is a String; its QName differs from the server and share rid
        // QNames only by prefix, so a mix-up between these constants still compiles.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.max_buffer_size", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxBufferSize(Long value) {
        // max_buffer_size is wrapped as Long, so sizes above Integer.MAX_VALUE (2147483647) fit
        // without wrapping negative.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxBufferSize_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.type", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerType(Long value) {
        // type is a Long here, so the value is written as a plain number with no mapping to names.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerType_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.rid", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRid(String value) {
        // The share rid's QName is distinct from cdb_container_path.share_rid even though both
        // hold a share's rid text.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.export_comment", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareExportComment(String value) {
        // The comment text is written as given, and JAXB escapes characters such as '<' and '&'
        // when marshalling.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareExportComment_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.max_mpx", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<Integer> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxMpx(Integer value) {
        // max_mpx is an Integer, and null yields an element whose isNil() is true instead of a
        // number.
        return new JAXBElement<Integer>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxMpx_QNAME, Integer.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.fids", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    public JAXBElement<byte[]> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFids(byte[] value) {
        // The hex text comes from the HexBinaryAdapter on this declaration, two digits per byte.
        // For example, bytes {0x0A, (byte) 0xFF} marshal as "0AFF", and unmarshalling turns that
        // text back into two bytes. An empty array gives empty element text. A null array gives an
        // element whose isNil() reports true.
        return new JAXBElement<byte[]>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFids_QNAME, byte[].class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, ((byte[]) value));
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.num_fids", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathNumFids(Long value) {
        // num_fids is a separate element from fids. Nothing in this factory ties the count to the
        // byte array's length, so callers keep them consistent.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathNumFids_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.security_mode", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<Short> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerSecurityMode(Short value) {
        // security_mode is a Short, so only values from -32768 to 32767 can be passed, and callers
        // narrow wider numbers first.
        return new JAXBElement<Short>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerSecurityMode_QNAME, Short.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.recordFlags", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRecordFlags(Long value) {
        // The share recordFlags element has its own QName, and its local name must keep the
        // camel-case "recordFlags" exactly, since matching is case-sensitive.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRecordFlags_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.recordFlags", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRecordFlags(Long value) {
        // The container path recordFlags element is wrapped as Long like the server and share
        // variants; only its prefix tells them apart.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRecordFlags_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.capabilities", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCapabilities(Long value) {
        // capabilities is carried as one Long value, and this method does no interpretation of
        // individual bits.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCapabilities_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.nfs_domain_rid", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerNfsDomainRid(String value) {
        // nfs_domain_rid is a String like cifs_domain_rid, so the two domain rids are kept as
        // text, not numbers.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerNfsDomainRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XSDIscsiInitiatorIscsiInitiatorInstList }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link XSDIscsiInitiatorIscsiInitiatorInstList }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_initiator_iscsi_initiator_inst")
    public JAXBElement<XSDIscsiInitiatorIscsiInitiatorInstList> createResultSetIscsiInitiatorIscsiInitiatorInst(XSDIscsiInitiatorIscsiInitiatorInstList value) {
        // JAXBElement stores a null scope as GlobalScope, so this element is recognised wherever
        // its name appears, including as a document root. The cdb_* elements above match only
        // inside XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.
        return new JAXBElement<XSDIscsiInitiatorIscsiInitiatorInstList>(_ResultSetIscsiInitiatorIscsiInitiatorInst_QNAME, XSDIscsiInitiatorIscsiInitiatorInstList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList }{@code >}}
     * 
     * @param value
     *     Java instance representing xml element's value.
     * @return
     *     the new instance of {@link JAXBElement }{@code <}{@link XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_cntnr_key_change_cdb_containerkey_cdb_fc_containerkey_cdb_fc_container_cdb_containerkey_cdb_fc_containerkey")
    public JAXBElement<XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList> createResultSetCdbFcCntnrKeyChangeCdbContainerkeyCdbFcContainerkeyCdbFcContainerCdbContainerkeyCdbFcContainerkey(XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList value) {
        // The null scope makes this a global element, as with the iSCSI result set above. The
        // QName passed here must carry the same local name as this method's @XmlElementDecl, or
        // the element written out will not be read back into this type.
        return new JAXBElement<XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList>(_ResultSetCdbFcCntnrKeyChangeCdbContainerkeyCdbFcContainerkeyCdbFcContainerCdbContainerkeyCdbFcContainerkey_QNAME, XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList.class, null, value);
    }

}
