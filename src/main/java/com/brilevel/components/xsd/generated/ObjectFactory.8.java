package com.brilevel.components.xsd.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

// Factory methods that wrap container, share, server, domain and virtual interface values as JAXB elements.
@XmlRegistry
public class ObjectFactory {

	/**
	 * Every element name here uses the empty namespace, so it marshals unqualified with no prefix.
	 * The local parts contain dots and must match the schema text exactly. QName equality compares
	 * only namespace and local part, so one constant can serve several scopes. Its field name
	 * spells one class path, but it is also reused under other scopes below.
	 */
	private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRid_QNAME = new QName("", "cdb_share.rid");
	private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareExportComment_QNAME = new QName("", "cdb_share.export_comment");
	private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxMpx_QNAME = new QName("", "cdb_server.max_mpx");
	private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFids_QNAME = new QName("", "cdb_container_path.fids");
	private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathNumFids_QNAME = new QName("", "cdb_container_path.num_fids");
	private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerSecurityMode_QNAME = new QName("", "cdb_server.security_mode");
	/**
	 * The local part is written "recordFlags" in camel case, unlike the snake_case names around
	 * it. Keep the spelling as it stands, or documents that use it will no longer match this
	 * declaration.
	 */
	private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRecordFlags_QNAME = new QName("", "cdb_share.recordFlags");
	private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRecordFlags_QNAME = new QName("", "cdb_container_path.recordFlags");
	private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCapabilities_QNAME = new QName("", "cdb_server.capabilities");
	private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerNfsDomainRid_QNAME = new QName("", "cdb_server.nfs_domain_rid");
	/**
	 * The field names of these domain constants spell a server path, yet the factory methods below
	 * use them under the XSDVipVifVifDomainDomain scope. The field name says nothing about where
	 * the element may appear.
	 */
	private final static QName _XSDServerServerIpDomainDomainCdbDomainRecordFlags_QNAME = new QName("", "cdb_domain.recordFlags");
	private final static QName _XSDServerServerIpDomainDomainCdbDomainNetbiosName_QNAME = new QName("", "cdb_domain.netbios_name");
	private final static QName _XSDServerServerIpDomainDomainCdbDomainType_QNAME = new QName("", "cdb_domain.type");
	private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString1_QNAME = new QName("", "cdb_domain.attribute_string1");
	private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString2_QNAME = new QName("", "cdb_domain.attribute_string2");
	private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString3_QNAME = new QName("", "cdb_domain.attribute_string3");
	private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString4_QNAME = new QName("", "cdb_domain.attribute_string4");
	private final static QName _XSDServerServerIpDomainDomainCdbDomainAccessUserPassword_QNAME = new QName("", "cdb_domain.access_user_password");
	private final static QName _XSDServerServerIpDomainDomainCdbDomainFlags_QNAME = new QName("", "cdb_domain.flags");
	private final static QName _XSDServerServerIpDomainDomainCdbDomainServerName_QNAME = new QName("", "cdb_domain.server_name");
	private final static QName _XSDServerServerIpDomainDomainCdbDomainName_QNAME = new QName("", "cdb_domain.name");
	private final static QName _XSDServerServerIpDomainDomainCdbDomainRid_QNAME = new QName("", "cdb_domain.rid");
	private final static QName _XSDServerServerIpDomainDomainCdbDomainSid_QNAME = new QName("", "cdb_domain.sid");
	private final static QName _XSDServerServerIpDomainDomainCdbDomainAccessUserName_QNAME = new QName("", "cdb_domain.access_user_name");
	/**
	 * These vif constants are likewise named after a route path and used under the domain scope.
	 * Renaming a field changes nothing on the wire; changing the string does.
	 */
	private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRecordFlags_QNAME = new QName("", "cdb_vif.recordFlags");
	private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRid_QNAME = new QName("", "cdb_vif.rid");
	private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifNetmask_QNAME = new QName("", "cdb_vif.netmask");
	private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifParentVifRid_QNAME = new QName("", "cdb_vif.parent_vif_rid");
	private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifVlanId_QNAME = new QName("", "cdb_vif.vlan_id");
	private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifFlags_QNAME = new QName("", "cdb_vif.flags");

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_share.rid", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbShareRid(String value) {
		// The JAXBElement constructor takes name, declared type, scope and value, in that order.
		// The scope class passed here must stay equal to the scope in the @XmlElementDecl above,
		// and the QName must match its name. A null value is accepted, and JAXBElement.isNil()
		// then reports true instead of an empty string.
		return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRid_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_share.export_comment", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbShareExportComment(String value) {
		return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareExportComment_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_server.max_mpx", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	public JAXBElement<Integer> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerMaxMpx(Integer value) {
		// Integer is boxed, so a null value marks the element as nil rather than defaulting to 0.
		return new JAXBElement<Integer>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxMpx_QNAME, Integer.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_container_path.fids", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	@XmlJavaTypeAdapter(HexBinaryAdapter.class)
	public JAXBElement<byte[]> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathFids(byte[] value) {
		// Through HexBinaryAdapter the bytes travel as hex text, two digits per byte. For example,
		// {0x0A, (byte) 0xFF} is written as "0AFF". On the way back, text of odd length such as
		// "0AF" cannot be parsed and raises IllegalArgumentException.
		return new JAXBElement<byte[]>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFids_QNAME, byte[].class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, ((byte[]) value));
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_container_path.num_fids", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathNumFids(Long value) {
		// The count travels as its own element beside the fids bytes. Nothing in this factory
		// checks that the two agree.
		return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathNumFids_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_server.security_mode", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	public JAXBElement<Short> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerSecurityMode(Short value) {
		// Short limits the value to -32768 through 32767. A wider number must be narrowed by the
		// caller before it reaches this method.
		return new JAXBElement<Short>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerSecurityMode_QNAME, Short.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_share.recordFlags", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbShareRecordFlags(Long value) {
		// Long holds flag words above 2147483647; for example, 0xFFFFFFFF is 4294967295, which
		// Integer could not carry. Null gives a nil element, not a zero flag word.
		return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRecordFlags_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_container_path.recordFlags", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathRecordFlags(Long value) {
		return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRecordFlags_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_server.capabilities", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerCapabilities(Long value) {
		return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCapabilities_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_server.nfs_domain_rid", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerNfsDomainRid(String value) {
		return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerNfsDomainRid_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.recordFlags", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<Long> createXSDVipVifVifDomainDomainCdbDomainRecordFlags(Long value) {
		// From here on the scope is XSDVipVifVifDomainDomain. The same local name may also be
		// declared under other scopes, and each pairing of scope and name needs its own factory
		// method.
		return new JAXBElement<Long>(_XSDServerServerIpDomainDomainCdbDomainRecordFlags_QNAME, Long.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.netbios_name", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainNetbiosName(String value) {
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainNetbiosName_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.type", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<Short> createXSDVipVifVifDomainDomainCdbDomainType(Short value) {
		// As with security_mode, the type is limited to the Short range, and a null value yields a
		// nil element.
		return new JAXBElement<Short>(_XSDServerServerIpDomainDomainCdbDomainType_QNAME, Short.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string1", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainAttributeString1(String value) {
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString1_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string2", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainAttributeString2(String value) {
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString2_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string3", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainAttributeString3(String value) {
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString3_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string4", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainAttributeString4(String value) {
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString4_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_vif.flags", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<Long> createXSDVipVifVifDomainDomainCdbVifFlags(Long value) {
		// A cdb_vif element is declared inside the domain scope here. It shares its QName constant
		// with every other scope that uses cdb_vif.flags.
		return new JAXBElement<Long>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifFlags_QNAME, Long.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.access_user_password", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainAccessUserPassword(String value) {
		// The string is wrapped exactly as passed. No encoding or transformation happens in this
		// method.
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAccessUserPassword_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_vif.rid", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbVifRid(String value) {
		// The record id is carried as a String, so no numeric parsing or range check happens here.
		return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRid_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_vif.recordFlags", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<Long> createXSDVipVifVifDomainDomainCdbVifRecordFlags(Long value) {
		return new JAXBElement<Long>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRecordFlags_QNAME, Long.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.flags", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<Long> createXSDVipVifVifDomainDomainCdbDomainFlags(Long value) {
		return new JAXBElement<Long>(_XSDServerServerIpDomainDomainCdbDomainFlags_QNAME, Long.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.server_name", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainServerName(String value) {
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainServerName_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.name", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainName(String value) {
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainName_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.rid", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainRid(String value) {
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainRid_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_vif.netmask", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbVifNetmask(String value) {
		// The netmask is a plain String, and this method checks no address format.
		return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifNetmask_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_vif.parent_vif_rid", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbVifParentVifRid(String value) {
		return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifParentVifRid_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.access_user_name", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainAccessUserName(String value) {
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAccessUserName_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.sid", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainSid(String value) {
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainSid_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_vif.vlan_id", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<Integer> createXSDVipVifVifDomainDomainCdbVifVlanId(Integer value) {
		// Any Integer is accepted, and no VLAN range check happens here.
		return new JAXBElement<Integer>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifVlanId_QNAME, Integer.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.kdc_name", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainKdcName(String value) {
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainKdcName_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_vif.name", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbVifName(String value) {
		return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifName_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.dc_type", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<Short> createXSDVipVifVifDomainDomainCdbDomainDcType(Short value) {
		// Same pattern as cdb_domain.type. The scope class and element name given in the
		// constructor must agree with the annotation above it.
		return new JAXBElement<Short>(_XSDServerServerIpDomainDomainCdbDomainDcType_QNAME, Short.class, XSDVipVifVifDomainDomain.class, value);
	}

}
