package com.brilevel.components.xsd.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory methods that wrap result-set lists and domain and route values in JAXB elements, each tied to
 * its XML element name and scope.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ResultSetCdbServerIpCdbVifCdbServer_QNAME = new QName("", "resultSet_cdb_server_ip_cdb_vif_cdb_server");
    private final static QName _ResultSetIscsiInitGroup_QNAME = new QName("", "resultSet_iscsi_init_group");
    private final static QName _ResultSetCdbTrusteeMapping_QNAME = new QName("", "resultSet_cdb_trustee_mapping");
    private final static QName _ResultSetCdbFcContainerCdbFcDiskCdbContainerkeyCdbFcContainerkeyCdbFcDevice_QNAME = new QName("", "resultSet_cdb_fc_container_cdb_fc_disk_cdb_containerkey_cdb_fc_containerkey_cdb_fc_device");
    private final static QName _ResultSetCdbFcPoolCdbCollectionItemCdbCollection_QNAME = new QName("", "resultSet_cdb_fc_pool_cdb_collection_item_cdb_collection");
    private final static QName _ResultSetCdbDomain_QNAME = new QName("", "resultSet_cdb_domain");
    private final static QName _ResultSetCdbContainerkeyCdbFcPool_QNAME = new QName("", "resultSet_cdb_containerkey_cdb_fc_pool");
    private final static QName _ResultSetCdbFcDevice_QNAME = new QName("", "resultSet_cdb_fc_device");
    private final static QName _ResultSetCdbFcClientCdbCollectionItemCdbCollection_QNAME = new QName("", "resultSet_cdb_fc_client_cdb_collection_item_cdb_collection");
    private final static QName _ResultSetCdbTrusteeLinkKey_QNAME = new QName("", "resultSet_cdb_trustee_link_key");
    private final static QName _ResultSetCdbFcHairpin_QNAME = new QName("", "resultSet_cdb_fc_hairpin");
    private final static QName _ResultSetCdbVirtualShareCdbShareCdbServerRouteCdbServerIpCdbServerCdbVipCdbVip_QNAME = new QName("", "resultSet_cdb_virtual_share_cdb_share_cdb_server_route_cdb_server_ip_cdb_server_cdb_vip_cdb_vip");
    private final static QName _ResultSetIscsiLu_QNAME = new QName("", "resultSet_iscsi_lu");
    private final static QName _ResultSetCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServerCdbIpAcl_QNAME = new QName("", "resultSet_cdb_container_cdb_container_path_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server_cdb_ip_acl");
    private final static QName _ResultSetCdbServerRouteCdbVipCdbVipCdbVifCdbVifCdbDomainCdbDomainCdbServerIpCdbServer_QNAME = new QName("", "resultSet_cdb_server_route_cdb_vip_cdb_vip_cdb_vif_cdb_vif_cdb_domain_cdb_domain_cdb_server_ip_cdb_server");
    /**
     * Field-level names are qualified by a table-style prefix and a dot, as in "cdb_domain.flags".
     * The dot is a legal XML name character, so each full string is a single local name. It is not
     * a path, and nothing splits it at the dot.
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

    /**
     * With no scope given, this is a global declaration. Once this registry is part of the
     * JAXBContext, a document whose root is "resultSet_cdb_server_ip_cdb_vif_cdb_server"
     * unmarshals to a JAXBElement holding this list type.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_server_ip_cdb_vif_cdb_server")
    public JAXBElement<XSDServerIpVifServerList> createResultSetCdbServerIpCdbVifCdbServer(XSDServerIpVifServerList value) {
        // The third argument is the scope. It is null here to match the unscoped annotation above.
        // A non-null scope would make the element's declaration disagree with the registry entry
        // for the same name.
        return new JAXBElement<XSDServerIpVifServerList>(_ResultSetCdbServerIpCdbVifCdbServer_QNAME, XSDServerIpVifServerList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_init_group")
    public JAXBElement<XSDIscsiInitGroupList> createResultSetIscsiInitGroup(XSDIscsiInitGroupList value) {
        return new JAXBElement<XSDIscsiInitGroupList>(_ResultSetIscsiInitGroup_QNAME, XSDIscsiInitGroupList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_trustee_mapping")
    public JAXBElement<XSDTrusteeMappingList> createResultSetCdbTrusteeMapping(XSDTrusteeMappingList value) {
        return new JAXBElement<XSDTrusteeMappingList>(_ResultSetCdbTrusteeMapping_QNAME, XSDTrusteeMappingList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_container_cdb_fc_disk_cdb_containerkey_cdb_fc_containerkey_cdb_fc_device")
    public JAXBElement<XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList> createResultSetCdbFcContainerCdbFcDiskCdbContainerkeyCdbFcContainerkeyCdbFcDevice(XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList value) {
        return new JAXBElement<XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList>(_ResultSetCdbFcContainerCdbFcDiskCdbContainerkeyCdbFcContainerkeyCdbFcDevice_QNAME, XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_pool_cdb_collection_item_cdb_collection")
    public JAXBElement<XSDFcPoolCollectionItemCollectionList> createResultSetCdbFcPoolCdbCollectionItemCdbCollection(XSDFcPoolCollectionItemCollectionList value) {
        return new JAXBElement<XSDFcPoolCollectionItemCollectionList>(_ResultSetCdbFcPoolCdbCollectionItemCdbCollection_QNAME, XSDFcPoolCollectionItemCollectionList.class, null, value);
    }

    /**
     * Every resultSet_* factory follows the same pattern. The value is wrapped as given, with no
     * copy or validation. A null value produces an element that JAXBElement reports as nil.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_domain")
    public JAXBElement<XSDDomainList> createResultSetCdbDomain(XSDDomainList value) {
        return new JAXBElement<XSDDomainList>(_ResultSetCdbDomain_QNAME, XSDDomainList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_containerkey_cdb_fc_pool")
    public JAXBElement<XSDContainerkeyFcPoolList> createResultSetCdbContainerkeyCdbFcPool(XSDContainerkeyFcPoolList value) {
        return new JAXBElement<XSDContainerkeyFcPoolList>(_ResultSetCdbContainerkeyCdbFcPool_QNAME, XSDContainerkeyFcPoolList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_device")
    public JAXBElement<XSDFcDeviceList> createResultSetCdbFcDevice(XSDFcDeviceList value) {
        return new JAXBElement<XSDFcDeviceList>(_ResultSetCdbFcDevice_QNAME, XSDFcDeviceList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_client_cdb_collection_item_cdb_collection")
    public JAXBElement<XSDFcClientCollectionItemCollectionList> createResultSetCdbFcClientCdbCollectionItemCdbCollection(XSDFcClientCollectionItemCollectionList value) {
        return new JAXBElement<XSDFcClientCollectionItemCollectionList>(_ResultSetCdbFcClientCdbCollectionItemCdbCollection_QNAME, XSDFcClientCollectionItemCollectionList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_container_action_cdb_principal_cdb_container_cdb_container_path_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server")
    public JAXBElement<XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList> createResultSetCdbContainerActionCdbPrincipalCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServer(XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList value) {
        return new JAXBElement<XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList>(_ResultSetCdbContainerActionCdbPrincipalCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServer_QNAME, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_trustee_link_key")
    public JAXBElement<XSDTrusteeLinkKeyList> createResultSetCdbTrusteeLinkKey(XSDTrusteeLinkKeyList value) {
        return new JAXBElement<XSDTrusteeLinkKeyList>(_ResultSetCdbTrusteeLinkKey_QNAME, XSDTrusteeLinkKeyList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_hairpin")
    public JAXBElement<XSDFcHairpinList> createResultSetCdbFcHairpin(XSDFcHairpinList value) {
        return new JAXBElement<XSDFcHairpinList>(_ResultSetCdbFcHairpin_QNAME, XSDFcHairpinList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_virtual_share_cdb_share_cdb_server_route_cdb_server_ip_cdb_server_cdb_vip_cdb_vip")
    public JAXBElement<XSDVirtualShareShareServerRouteServerIpServerVipVipList> createResultSetCdbVirtualShareCdbShareCdbServerRouteCdbServerIpCdbServerCdbVipCdbVip(XSDVirtualShareShareServerRouteServerIpServerVipVipList value) {
        return new JAXBElement<XSDVirtualShareShareServerRouteServerIpServerVipVipList>(_ResultSetCdbVirtualShareCdbShareCdbServerRouteCdbServerIpCdbServerCdbVipCdbVip_QNAME, XSDVirtualShareShareServerRouteServerIpServerVipVipList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_lu")
    public JAXBElement<XSDIscsiLuList> createResultSetIscsiLu(XSDIscsiLuList value) {
        return new JAXBElement<XSDIscsiLuList>(_ResultSetIscsiLu_QNAME, XSDIscsiLuList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_container_cdb_container_path_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server_cdb_ip_acl")
    public JAXBElement<XSDContainerContainerPathShareServerContainerPathShareServerIpAclList> createResultSetCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServerCdbIpAcl(XSDContainerContainerPathShareServerContainerPathShareServerIpAclList value) {
        return new JAXBElement<XSDContainerContainerPathShareServerContainerPathShareServerIpAclList>(_ResultSetCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServerCdbIpAcl_QNAME, XSDContainerContainerPathShareServerContainerPathShareServerIpAclList.class, null, value);
    }

    /**
     * The element name and the Java type name list their parts in the same order. When adding a
     * new result set, keep the QName constant, the annotation name and the class literal in step.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_server_route_cdb_vip_cdb_vip_cdb_vif_cdb_vif_cdb_domain_cdb_domain_cdb_server_ip_cdb_server")
    public JAXBElement<XSDServerRouteVipVipVifVifDomainDomainServerIpServerList> createResultSetCdbServerRouteCdbVipCdbVipCdbVifCdbVifCdbDomainCdbDomainCdbServerIpCdbServer(XSDServerRouteVipVipVifVifDomainDomainServerIpServerList value) {
        return new JAXBElement<XSDServerRouteVipVipVifVifDomainDomainServerIpServerList>(_ResultSetCdbServerRouteCdbVipCdbVipCdbVifCdbVifCdbDomainCdbDomainCdbServerIpCdbServer_QNAME, XSDServerRouteVipVipVifVifDomainDomainServerIpServerList.class, null, value);
    }

    /**
     * This declaration is scoped to XSDServerServerIpDomainDomain. "cdb_domain.recordFlags"
     * resolves to this method only inside that type. The same local name under any other type is
     * not matched by this entry.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.recordFlags", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<Long> createXSDServerServerIpDomainDomainCdbDomainRecordFlags(Long value) {
        // The scope class passed here must be the same class named in the annotation's scope. The
        // declared type Long.class must match the generic parameter, because JAXB uses it to
        // choose the lexical form it writes.
        return new JAXBElement<Long>(_XSDServerServerIpDomainDomainCdbDomainRecordFlags_QNAME, Long.class, XSDServerServerIpDomainDomain.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.netbios_name", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainNetbiosName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainNetbiosName_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * "cdb_domain.type" is carried as Short. "recordFlags" and "flags" are carried as Long.
     * Changing either boxed type changes how the value is parsed, and an out-of-range number in
     * the XML will not fit the narrower type.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.type", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<Short> createXSDServerServerIpDomainDomainCdbDomainType(Short value) {
        return new JAXBElement<Short>(_XSDServerServerIpDomainDomainCdbDomainType_QNAME, Short.class, XSDServerServerIpDomainDomain.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string1", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainAttributeString1(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString1_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string2", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainAttributeString2(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString2_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string3", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainAttributeString3(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString3_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string4", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainAttributeString4(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString4_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * The value is placed in the element content exactly as passed. This factory applies no
     * encoding or masking to it.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.access_user_password", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainAccessUserPassword(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAccessUserPassword_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.flags", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<Long> createXSDServerServerIpDomainDomainCdbDomainFlags(Long value) {
        return new JAXBElement<Long>(_XSDServerServerIpDomainDomainCdbDomainFlags_QNAME, Long.class, XSDServerServerIpDomainDomain.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.server_name", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainServerName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainServerName_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.name", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainName_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * "rid" and "sid" are carried as String, not as numbers. Their text passes through unchanged,
     * leading zeros and separators included.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.rid", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainRid(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainRid_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * Using boxed types and JAXBElement wrappers lets these fields tell an absent element apart
     * from a present one whose value is null. A plain field could not record that difference.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.sid", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainSid(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainSid_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.access_user_name", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainAccessUserName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAccessUserName_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    @XmlElementDecl(namespace = "", name = "cdb_domain.kdc_name", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainKdcName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainKdcName_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * "dc_type" uses Short like "type". The two must stay consistent with the schema if either one
     * changes.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.dc_type", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<Short> createXSDServerServerIpDomainDomainCdbDomainDcType(Short value) {
        return new JAXBElement<Short>(_XSDServerServerIpDomainDomainCdbDomainDcType_QNAME, Short.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * The scope here is XSDServerRouteVipVipVifVifDomainDomainServerIpServer, not the domain type
     * used above. So "cdb_vip.flags" is matched only inside that type. Moving it under another
     * type needs a separate scoped declaration.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.flags", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Long> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipFlags(Long value) {
        return new JAXBElement<Long>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipFlags_QNAME, Long.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

}
