/*
 * Maps XML element names to Java types for a JAXB context and builds the wrapper objects that
 * carry those elements. QName constants fix each element's local name in the empty namespace.
 * No-argument creators return fresh instances of the bound classes. One-argument creators wrap a
 * value in a JAXBElement tagged with one of those QNames. Global resultSet_ elements carry a List
 * type and no scope, while dotted names such as cdb_domain.name are declared once per enclosing
 * class, so one QName constant serves several scopes; nothing is kept between calls and every
 * create method returns a new object.
 */
package com.brilevel.components.xsd.generated;

import java.math.BigInteger;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    /**
     * Element name cdb_container_path.container_rid in the empty namespace. Although the constant
     * is named after the IpAcl class, three creators pass it, one for each of three scopes:
     * XSDContainerContainerPathShareServerContainerPathShareServerIpAcl,
     * XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer and
     * XSDContainerContainerPathShareServerContainerPathShareServer. Changing the string here
     * renames the element in all three. The same three-scope sharing holds for each constant from
     * here through cdb_server.nfs_domain_rid.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathContainerRid_QNAME =
            new QName("", "cdb_container_path.container_rid");
    /**
     * Name for cdb_share.type. All three of its creators wrap a Long, so the element text is a
     * plain decimal integer, for example 2.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareType_QNAME =
            new QName("", "cdb_share.type");
    /**
     * Name for cdb_share.nfs_name, carried as a String in the three container scopes. An empty
     * string is a real value and is not the same as passing null.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareNfsName_QNAME =
            new QName("", "cdb_share.nfs_name");
    /**
     * Name for cdb_container_path.path, a String element in the three container scopes.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathPath_QNAME =
            new QName("", "cdb_container_path.path");
    /**
     * Name for cdb_share.cifs_name. XML allows a dot inside an element name, so this local part is
     * used exactly as written, with no escaping.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareCifsName_QNAME =
            new QName("", "cdb_share.cifs_name");
    /**
     * Name for cdb_server.name. The text before the dot is part of the local name, not a namespace
     * prefix, because the namespace URI passed is the empty string.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerName_QNAME =
            new QName("", "cdb_server.name");
    /**
     * Name for cdb_server.cifs_domain_rid. Like every *_rid name in this group, its creators carry
     * a String, not a number.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCifsDomainRid_QNAME =
            new QName("", "cdb_server.cifs_domain_rid");
    /**
     * Name for cdb_container_path.flags, which its creators wrap as a Long.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFlags_QNAME =
            new QName("", "cdb_container_path.flags");
    /**
     * Name for cdb_server.flags2. Its creators take an Integer rather than the Long used by the
     * other flag names, so the largest value they accept is 2147483647.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerFlags2_QNAME =
            new QName("", "cdb_server.flags2");
    /**
     * Name for cdb_server.rid, a String element in the three container scopes.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRid_QNAME =
            new QName("", "cdb_server.rid");
    /**
     * Name for cdb_server.props, wrapped as a Long.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerProps_QNAME =
            new QName("", "cdb_server.props");
    /**
     * Name for cdb_server.recordFlags, with a capital F. XML names are case-sensitive, so an
     * element spelled recordflags in a document would not match this declaration.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRecordFlags_QNAME =
            new QName("", "cdb_server.recordFlags");
    /**
     * Name for cdb_share.parent_rid, a String element.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareParentRid_QNAME =
            new QName("", "cdb_share.parent_rid");
    /**
     * Name for cdb_container_path.status, wrapped as a Long.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathStatus_QNAME =
            new QName("", "cdb_container_path.status");
    /**
     * Name for cdb_server.account_domain_name, a String element.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerAccountDomainName_QNAME =
            new QName("", "cdb_server.account_domain_name");
    /**
     * Name for cdb_container_path.fsid. Its creators are the only ones in this group that take a
     * BigInteger, so a value above Long.MAX_VALUE, such as 18446744073709551615, can still be
     * carried.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFsid_QNAME =
            new QName("", "cdb_container_path.fsid");
    /**
     * Name for cdb_container_path.share_rid, a String element.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathShareRid_QNAME =
            new QName("", "cdb_container_path.share_rid");
    /**
     * Name for cdb_container_path.rid. It is a separate name from cdb_server.rid and
     * cdb_share.rid, even though all three end in rid.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRid_QNAME =
            new QName("", "cdb_container_path.rid");
    /**
     * Name for cdb_server.max_buffer_size, wrapped as a Long.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxBufferSize_QNAME =
            new QName("", "cdb_server.max_buffer_size");
    /**
     * Name for cdb_server.type, also a Long. It differs from cdb_share.type only in the text
     * before the dot, so the two constants must not be swapped.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerType_QNAME =
            new QName("", "cdb_server.type");
    /**
     * Name for cdb_share.rid, a String element.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRid_QNAME =
            new QName("", "cdb_share.rid");
    /**
     * Name for cdb_share.export_comment, a free-text String element.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareExportComment_QNAME =
            new QName("", "cdb_share.export_comment");
    /**
     * Name for cdb_server.max_mpx. Like cdb_server.flags2, its creators take an Integer.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxMpx_QNAME =
            new QName("", "cdb_server.max_mpx");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFids_QNAME =
            new QName("", "cdb_container_path.fids");
    /**
     * Name for cdb_container_path.num_fids, wrapped as a Long.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathNumFids_QNAME =
            new QName("", "cdb_container_path.num_fids");
    /**
     * Name for cdb_server.security_mode. Its creators take a Short, which holds values from -32768
     * to 32767.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerSecurityMode_QNAME =
            new QName("", "cdb_server.security_mode");
    /**
     * Name for cdb_share.recordFlags, wrapped as a Long.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRecordFlags_QNAME =
            new QName("", "cdb_share.recordFlags");
    /**
     * Name for cdb_container_path.recordFlags. It shares its suffix with the cdb_server and
     * cdb_share forms, but it is a distinct element name and so needs its own constant.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRecordFlags_QNAME =
            new QName("", "cdb_container_path.recordFlags");
    /**
     * Name for cdb_server.capabilities, wrapped as a Long.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCapabilities_QNAME =
            new QName("", "cdb_server.capabilities");
    /**
     * Name for cdb_server.nfs_domain_rid, a String element. It is the last of the thirty names
     * shared by the three container scopes.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerNfsDomainRid_QNAME =
            new QName("", "cdb_server.nfs_domain_rid");
    /**
     * Name of the global element resultSet_iscsi_initiator_iscsi_initiator_inst. Only
     * createResultSetIscsiInitiatorIscsiInitiatorInst uses it, and that method passes a null
     * scope, so the element can appear as a document root. The same holds for every resultSet_
     * constant below.
     */
    private final static QName _ResultSetIscsiInitiatorIscsiInitiatorInst_QNAME =
            new QName("", "resultSet_iscsi_initiator_iscsi_initiator_inst");
    /**
     * Global name whose value type is
     * XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList. The
     * Java class name drops each cdb_ prefix and the resultSet_ prefix and adds List.
     */
    private final static QName _ResultSetCdbFcCntnrKeyChangeCdbContainerkeyCdbFcContainerkeyCdbFcContainerCdbContainerkeyCdbFcContainerkey_QNAME =
            new QName("",
                    "resultSet_cdb_fc_cntnr_key_change_cdb_containerkey_cdb_fc_containerkey_cdb_fc_container_cdb_containerkey_cdb_fc_containerkey");
    /**
     * Global name resultSet_iscsi_target_iscsi_target_address, paired with
     * XSDIscsiTargetIscsiTargetAddressList.
     */
    private final static QName _ResultSetIscsiTargetIscsiTargetAddress_QNAME =
            new QName("", "resultSet_iscsi_target_iscsi_target_address");
    /**
     * Global name paired with XSDContainerkeyFcContainerkeyList.
     */
    private final static QName _ResultSetCdbContainerkeyCdbFcContainerkey_QNAME =
            new QName("", "resultSet_cdb_containerkey_cdb_fc_containerkey");
    /**
     * Global name resultSet_cdb_share_cdb_server, paired with XSDShareServerList. It shows the
     * naming pattern: the cdb_ prefixes are dropped and List is added.
     */
    private final static QName _ResultSetCdbShareCdbServer_QNAME =
            new QName("", "resultSet_cdb_share_cdb_server");
    /**
     * Global name paired with XSDCollectionList.
     */
    private final static QName _ResultSetCdbCollection_QNAME =
            new QName("", "resultSet_cdb_collection");
    /**
     * Global name paired with XSDFcDiskList.
     */
    private final static QName _ResultSetCdbFcDisk_QNAME =
            new QName("", "resultSet_cdb_fc_disk");
    /**
     * Global name paired with XSDFcSiteInfoList.
     */
    private final static QName _ResultSetCdbFcSiteInfo_QNAME =
            new QName("", "resultSet_cdb_fc_site_info");
    /**
     * Global name paired with XSDContainerkeyIscsiCryptKeyList.
     */
    private final static QName _ResultSetCdbContainerkeyIscsiCryptKey_QNAME =
            new QName("", "resultSet_cdb_containerkey_iscsi_crypt_key");
    /**
     * Global name resultSet_iscsi_initiator, paired with XSDIscsiInitiatorList. The iscsi_ part
     * stays in the class name as Iscsi; only cdb_ is dropped.
     */
    private final static QName _ResultSetIscsiInitiator_QNAME =
            new QName("", "resultSet_iscsi_initiator");
    /**
     * Global name paired with XSDFcDeviceCollectionItemCollectionList.
     */
    private final static QName _ResultSetCdbFcDeviceCdbCollectionItemCdbCollection_QNAME =
            new QName("",
                    "resultSet_cdb_fc_device_cdb_collection_item_cdb_collection");
    /**
     * Global name paired with XSDMachineList.
     */
    private final static QName _ResultSetCdbMachine_QNAME =
            new QName("", "resultSet_cdb_machine");
    /**
     * Global name paired with XSDFcClientList.
     */
    private final static QName _ResultSetCdbFcClient_QNAME =
            new QName("", "resultSet_cdb_fc_client");
    /**
     * Global name paired with XSDFcPoolAclList.
     */
    private final static QName _ResultSetCdbFcPoolAcl_QNAME =
            new QName("", "resultSet_cdb_fc_pool_acl");
    /**
     * Global name paired with XSDFcAuthFcClientList.
     */
    private final static QName _ResultSetCdbFcAuthCdbFcClient_QNAME =
            new QName("", "resultSet_cdb_fc_auth_cdb_fc_client");
    /**
     * Global name paired with XSDPrincipalDomainList.
     */
    private final static QName _ResultSetCdbPrincipalCdbDomain_QNAME =
            new QName("", "resultSet_cdb_principal_cdb_domain");
    /**
     * Global name paired with XSDIscsiCryptContainerkeyIscsiCryptKeyList.
     */
    private final static QName _ResultSetIscsiCryptCdbContainerkeyIscsiCryptKey_QNAME =
            new QName("",
                    "resultSet_iscsi_crypt_cdb_containerkey_iscsi_crypt_key");
    /**
     * Global name paired with XSDPrincipalGroupGroupChildDomainDomainList.
     */
    private final static QName _ResultSetCdbPrincipalCdbGroupCdbGroupChildCdbDomainCdbDomain_QNAME =
            new QName("",
                    "resultSet_cdb_principal_cdb_group_cdb_group_child_cdb_domain_cdb_domain");
    /**
     * Global name paired with XSDIscsiLuIscsiLuInstanceIscsiInitGroupList.
     */
    private final static QName _ResultSetIscsiLuIscsiLuInstanceIscsiInitGroup_QNAME =
            new QName("",
                    "resultSet_iscsi_lu_iscsi_lu_instance_iscsi_init_group");
    /**
     * Global name paired with
     * XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList.
     */
    private final static QName _ResultSetCdbFcContainerCdbContainerkeyCdbFcContainerkeyCdbCollectionItemCdbCollection_QNAME =
            new QName("",
                    "resultSet_cdb_fc_container_cdb_containerkey_cdb_fc_containerkey_cdb_collection_item_cdb_collection");
    /**
     * Global name paired with XSDVridPriorityDbClusterMemberList. Here db_ survives in the class
     * name as Db, while cdb_ is removed.
     */
    private final static QName _ResultSetCdbVridPriorityDbClusterMember_QNAME =
            new QName("", "resultSet_cdb_vrid_priority_db_cluster_member");
    /**
     * Global name paired with XSDIscsiTargetIscsiTargetInstanceList.
     */
    private final static QName _ResultSetIscsiTargetIscsiTargetInstance_QNAME =
            new QName("", "resultSet_iscsi_target_iscsi_target_instance");
    /**
     * Global name paired with XSDFcContainerContainerkeyFcContainerkeyList.
     */
    private final static QName _ResultSetCdbFcContainerCdbContainerkeyCdbFcContainerkey_QNAME =
            new QName("",
                    "resultSet_cdb_fc_container_cdb_containerkey_cdb_fc_containerkey");
    /**
     * Global name paired with XSDContainerContainerPathShareServerContainerPathShareServerList.
     */
    private final static QName _ResultSetCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServer_QNAME =
            new QName("",
                    "resultSet_cdb_container_cdb_container_path_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server");
    /**
     * Global name paired with XSDIscsiInitiatorIscsiInitiatorAddressList.
     */
    private final static QName _ResultSetIscsiInitiatorIscsiInitiatorAddress_QNAME =
            new QName("", "resultSet_iscsi_initiator_iscsi_initiator_address");
    /**
     * Global name paired with XSDPendingTrusteesList.
     */
    private final static QName _ResultSetCdbPendingTrustees_QNAME =
            new QName("", "resultSet_cdb_pending_trustees");
    /**
     * Global name paired with XSDIscsiTargetList.
     */
    private final static QName _ResultSetIscsiTarget_QNAME =
            new QName("", "resultSet_iscsi_target");
    /**
     * Global name paired with XSDIpsecRuleVipList.
     */
    private final static QName _ResultSetCdbIpsecRuleCdbVip_QNAME =
            new QName("", "resultSet_cdb_ipsec_rule_cdb_vip");
    /**
     * Global name paired with XSDDrtknList.
     */
    private final static QName _ResultSetCdbDrtkn_QNAME =
            new QName("", "resultSet_cdb_drtkn");
    /**
     * Global name paired with XSDVipVifVifDomainDomainList.
     */
    private final static QName _ResultSetCdbVipCdbVifCdbVifCdbDomainCdbDomain_QNAME =
            new QName("",
                    "resultSet_cdb_vip_cdb_vif_cdb_vif_cdb_domain_cdb_domain");
    /**
     * Global name paired with XSDServerServerIpDomainDomainList.
     */
    private final static QName _ResultSetCdbServerCdbServerIpCdbDomainCdbDomain_QNAME =
            new QName("",
                    "resultSet_cdb_server_cdb_server_ip_cdb_domain_cdb_domain");
    /**
     * Global name paired with XSDIscsiAclList.
     */
    private final static QName _ResultSetIscsiAcl_QNAME =
            new QName("", "resultSet_iscsi_acl");
    /**
     * Global name paired with XSDContainerkeyFcTapeFcPoolList.
     */
    private final static QName _ResultSetCdbContainerkeyCdbFcTapeCdbFcPool_QNAME =
            new QName("", "resultSet_cdb_containerkey_cdb_fc_tape_cdb_fc_pool");
    /**
     * Global name paired with XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList.
     */
    private final static QName _ResultSetCdbFcAclCdbFcContainerCdbFcClientCdbFcSiteInfoCdbFcDiskCdbFcContainerkey_QNAME =
            new QName("",
                    "resultSet_cdb_fc_acl_cdb_fc_container_cdb_fc_client_cdb_fc_site_info_cdb_fc_disk_cdb_fc_containerkey");
    /**
     * Global name paired with
     * XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList.
     */
    private final static QName _ResultSetIscsiCryptKeyChangeCdbContainerkeyIscsiCryptKeyIscsiCryptCdbContainerkeyIscsiCryptKey_QNAME =
            new QName("",
                    "resultSet_iscsi_crypt_key_change_cdb_containerkey_iscsi_crypt_key_iscsi_crypt_cdb_containerkey_iscsi_crypt_key");
    /**
     * Global name paired with XSDServerIpVifServerList.
     */
    private final static QName _ResultSetCdbServerIpCdbVifCdbServer_QNAME =
            new QName("", "resultSet_cdb_server_ip_cdb_vif_cdb_server");
    /**
     * Global name paired with XSDIscsiInitGroupList.
     */
    private final static QName _ResultSetIscsiInitGroup_QNAME =
            new QName("", "resultSet_iscsi_init_group");
    /**
     * Global name paired with XSDTrusteeMappingList.
     */
    private final static QName _ResultSetCdbTrusteeMapping_QNAME =
            new QName("", "resultSet_cdb_trustee_mapping");
    /**
     * Global name paired with XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList.
     */
    private final static QName _ResultSetCdbFcContainerCdbFcDiskCdbContainerkeyCdbFcContainerkeyCdbFcDevice_QNAME =
            new QName("",
                    "resultSet_cdb_fc_container_cdb_fc_disk_cdb_containerkey_cdb_fc_containerkey_cdb_fc_device");
    /**
     * Global name paired with XSDFcPoolCollectionItemCollectionList.
     */
    private final static QName _ResultSetCdbFcPoolCdbCollectionItemCdbCollection_QNAME =
            new QName("",
                    "resultSet_cdb_fc_pool_cdb_collection_item_cdb_collection");
    /**
     * Global name paired with XSDDomainList.
     */
    private final static QName _ResultSetCdbDomain_QNAME =
            new QName("", "resultSet_cdb_domain");
    /**
     * Global name paired with XSDContainerkeyFcPoolList.
     */
    private final static QName _ResultSetCdbContainerkeyCdbFcPool_QNAME =
            new QName("", "resultSet_cdb_containerkey_cdb_fc_pool");
    /**
     * Global name paired with XSDFcDeviceList.
     */
    private final static QName _ResultSetCdbFcDevice_QNAME =
            new QName("", "resultSet_cdb_fc_device");
    /**
     * Global name paired with XSDFcClientCollectionItemCollectionList.
     */
    private final static QName _ResultSetCdbFcClientCdbCollectionItemCdbCollection_QNAME =
            new QName("",
                    "resultSet_cdb_fc_client_cdb_collection_item_cdb_collection");
    /**
     * Global name paired with
     * XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList.
     */
    private final static QName _ResultSetCdbContainerActionCdbPrincipalCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServer_QNAME =
            new QName("",
                    "resultSet_cdb_container_action_cdb_principal_cdb_container_cdb_container_path_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server");
    /**
     * Global name paired with XSDTrusteeLinkKeyList.
     */
    private final static QName _ResultSetCdbTrusteeLinkKey_QNAME =
            new QName("", "resultSet_cdb_trustee_link_key");
    /**
     * Global name paired with XSDFcHairpinList.
     */
    private final static QName _ResultSetCdbFcHairpin_QNAME =
            new QName("", "resultSet_cdb_fc_hairpin");
    /**
     * Global name paired with XSDVirtualShareShareServerRouteServerIpServerVipVipList.
     */
    private final static QName _ResultSetCdbVirtualShareCdbShareCdbServerRouteCdbServerIpCdbServerCdbVipCdbVip_QNAME =
            new QName("",
                    "resultSet_cdb_virtual_share_cdb_share_cdb_server_route_cdb_server_ip_cdb_server_cdb_vip_cdb_vip");
    /**
     * Global name paired with XSDIscsiLuList.
     */
    private final static QName _ResultSetIscsiLu_QNAME =
            new QName("", "resultSet_iscsi_lu");
    /**
     * Global name paired with
     * XSDContainerContainerPathShareServerContainerPathShareServerIpAclList.
     */
    private final static QName _ResultSetCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServerCdbIpAcl_QNAME =
            new QName("",
                    "resultSet_cdb_container_cdb_container_path_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server_cdb_ip_acl");
    /**
     * Global name paired with XSDServerRouteVipVipVifVifDomainDomainServerIpServerList. It is the
     * last of the resultSet_ constants.
     */
    private final static QName _ResultSetCdbServerRouteCdbVipCdbVipCdbVifCdbVifCdbDomainCdbDomainCdbServerIpCdbServer_QNAME =
            new QName("",
                    "resultSet_cdb_server_route_cdb_vip_cdb_vip_cdb_vif_cdb_vif_cdb_domain_cdb_domain_cdb_server_ip_cdb_server");
    /**
     * First of sixteen cdb_domain.* names. Each is passed by four creators, one per scope:
     * XSDServerServerIpDomainDomain, XSDServerRouteVipVipVifVifDomainDomainServerIpServer,
     * XSDVipVifVifDomainDomain and XSDPrincipalGroupGroupChildDomainDomain. The constant names
     * only the first of these, but it serves all four.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainRecordFlags_QNAME =
            new QName("", "cdb_domain.recordFlags");
    /**
     * Name for cdb_domain.netbios_name, a String element in all four domain scopes.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainNetbiosName_QNAME =
            new QName("", "cdb_domain.netbios_name");
    /**
     * Name for cdb_domain.type. Its creators wrap a Short, unlike cdb_share.type and
     * cdb_server.type, which use Long.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainType_QNAME =
            new QName("", "cdb_domain.type");
    /**
     * Name for cdb_domain.attribute_string1. It is one of four numbered String names; each number
     * is a separate element, with its own constant and its own creators.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString1_QNAME =
            new QName("", "cdb_domain.attribute_string1");
    /**
     * Name for cdb_domain.attribute_string2.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString2_QNAME =
            new QName("", "cdb_domain.attribute_string2");
    /**
     * Name for cdb_domain.attribute_string3.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString3_QNAME =
            new QName("", "cdb_domain.attribute_string3");
    /**
     * Name for cdb_domain.attribute_string4, the last of the numbered attribute names.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString4_QNAME =
            new QName("", "cdb_domain.attribute_string4");
    /**
     * Name for cdb_domain.access_user_password. Its creators take a String and use no adapter, so
     * the value is written as plain element text; this differs from cdb_vip.account_password,
     * which is hex-encoded.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAccessUserPassword_QNAME =
            new QName("", "cdb_domain.access_user_password");
    /**
     * Name for cdb_domain.flags, wrapped as a Long.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainFlags_QNAME =
            new QName("", "cdb_domain.flags");
    /**
     * Name for cdb_domain.server_name, a String element.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainServerName_QNAME =
            new QName("", "cdb_domain.server_name");
    /**
     * Name for cdb_domain.name. It differs from cdb_domain.server_name and from cdb_vif.name only
     * in its local part.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainName_QNAME =
            new QName("", "cdb_domain.name");
    /**
     * Name for cdb_domain.rid, a String element.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainRid_QNAME =
            new QName("", "cdb_domain.rid");
    /**
     * Name for cdb_domain.sid, a String element.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainSid_QNAME =
            new QName("", "cdb_domain.sid");
    /**
     * Name for cdb_domain.access_user_name, a String element.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAccessUserName_QNAME =
            new QName("", "cdb_domain.access_user_name");
    /**
     * Name for cdb_domain.kdc_name, a String element.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainKdcName_QNAME =
            new QName("", "cdb_domain.kdc_name");
    /**
     * Name for cdb_domain.dc_type, wrapped as a Short. It is the last of the sixteen domain names.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainDcType_QNAME =
            new QName("", "cdb_domain.dc_type");
    /**
     * First of the cdb_vip.* names; there are fifteen, mixed in with cdb_vif.* constants below.
     * Each cdb_vip name serves two scopes: XSDServerRouteVipVipVifVifDomainDomainServerIpServer
     * and XSDVirtualShareShareServerRouteServerIpServerVipVip. This one, cdb_vip.flags, is wrapped
     * as a Long.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipFlags_QNAME =
            new QName("", "cdb_vip.flags");
    /**
     * Name for cdb_vip.account_password. Both of its creators take a byte[] through
     * HexBinaryAdapter, so the bytes are written as hexadecimal text.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipAccountPassword_QNAME =
            new QName("", "cdb_vip.account_password");
    /**
     * Name for cdb_vip.vrid, wrapped as a Short.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVrid_QNAME =
            new QName("", "cdb_vip.vrid");
    /**
     * Name for cdb_vip.ip. It is carried as a String, so no address parsing or validation happens
     * here.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipIp_QNAME =
            new QName("", "cdb_vip.ip");
    /**
     * First of seven cdb_vif.* names. Each serves
     * XSDServerRouteVipVipVifVifDomainDomainServerIpServer and XSDVipVifVifDomainDomain. This one,
     * cdb_vif.recordFlags, is a Long.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRecordFlags_QNAME =
            new QName("", "cdb_vif.recordFlags");
    /**
     * Name for cdb_vif.rid, a String element.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRid_QNAME =
            new QName("", "cdb_vif.rid");
    /**
     * Name for cdb_vip.member_id, wrapped as a Short.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipMemberId_QNAME =
            new QName("", "cdb_vip.member_id");
    /**
     * Name for cdb_vip.rid. It is a separate element from cdb_vif.rid and cdb_domain.rid.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRid_QNAME =
            new QName("", "cdb_vip.rid");
    /**
     * Name for cdb_vif.netmask, a String element.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifNetmask_QNAME =
            new QName("", "cdb_vif.netmask");
    /**
     * Name for cdb_vif.parent_vif_rid, a String element.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifParentVifRid_QNAME =
            new QName("", "cdb_vif.parent_vif_rid");
    /**
     * Name for cdb_vif.vlan_id. It is the only cdb_vif name whose creators take an Integer.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifVlanId_QNAME =
            new QName("", "cdb_vif.vlan_id");
    /**
     * Name for cdb_vif.name, a String element.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifName_QNAME =
            new QName("", "cdb_vif.name");
    /**
     * Name for cdb_vip.vif_rid, a String element.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVifRid_QNAME =
            new QName("", "cdb_vip.vif_rid");
    /**
     * Name for cdb_vip.nfs_domain_rid, a String element.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNfsDomainRid_QNAME =
            new QName("", "cdb_vip.nfs_domain_rid");
    /**
     * Name for cdb_vip.cifs_domain_rid, a String element.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCifsDomainRid_QNAME =
            new QName("", "cdb_vip.cifs_domain_rid");
    /**
     * Name for cdb_vip.tftp_user_rid, a String element.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpUserRid_QNAME =
            new QName("", "cdb_vip.tftp_user_rid");
    /**
     * Name for cdb_vip.certstore. Like account_password, its creators take a byte[] through
     * HexBinaryAdapter.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCertstore_QNAME =
            new QName("", "cdb_vip.certstore");
    /**
     * Name for cdb_vip.hostname, a String element.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipHostname_QNAME =
            new QName("", "cdb_vip.hostname");
    /**
     * Name for cdb_vif.flags, wrapped as a Long. It is the last of the seven cdb_vif names.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifFlags_QNAME =
            new QName("", "cdb_vif.flags");
    /**
     * Name for cdb_vip.recordFlags, wrapped as a Long.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRecordFlags_QNAME =
            new QName("", "cdb_vip.recordFlags");
    /**
     * Name for cdb_vip.netmask. It is separate from cdb_vif.netmask, though both carry a String.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNetmask_QNAME =
            new QName("", "cdb_vip.netmask");
    /**
     * Name for cdb_vip.tftp_vshare_rid, a String element. It is the last constant in the class.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpVshareRid_QNAME =
            new QName("", "cdb_vip.tftp_vshare_rid");

    /**
     * Create an instance of {@link XSDVirtualShareShareServerRouteServerIpServerVipVipList }
     * 
     */
    public XSDVirtualShareShareServerRouteServerIpServerVipVipList createXSDVirtualShareShareServerRouteServerIpServerVipVipList() {
        // Returns a new XSDVirtualShareShareServerRouteServerIpServerVipVipList. That type is the
        // value of the global
        // resultSet_cdb_virtual_share_cdb_share_cdb_server_route_cdb_server_ip_cdb_server_cdb_vip_cdb_vip
        // element, which createResultSetCdbVirtualShare... wraps further down.
        return new XSDVirtualShareShareServerRouteServerIpServerVipVipList();
    }

    /**
     * Create an instance of {@link XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList }
     * 
     */
    public XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList createXSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList() {
        // Returns a new, empty collection-item List. Its global element is created by
        // createResultSetCdbFcContainerCdbContainerkeyCdbFcContainerkeyCdbCollectionItemCdbCollection.
        return new XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList();
    }

    /**
     * Create an instance of {@link XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkey }
     * 
     */
    public XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkey createXSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkey() {
        // Returns the non-List counterpart of the FcCntnrKeyChange List type. This factory
        // declares no element directly for this class.
        return new XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkey();
    }

    /**
     * Create an instance of {@link XSDFcContainerContainerkeyFcContainerkeyList }
     * 
     */
    public XSDFcContainerContainerkeyFcContainerkeyList createXSDFcContainerContainerkeyFcContainerkeyList() {
        // Returns a new XSDFcContainerContainerkeyFcContainerkeyList, the value type of
        // resultSet_cdb_fc_container_cdb_containerkey_cdb_fc_containerkey.
        return new XSDFcContainerContainerkeyFcContainerkeyList();
    }

    /**
     * Create an instance of {@link XSDFcDeviceList }
     * 
     */
    public XSDFcDeviceList createXSDFcDeviceList() {
        // Returns a new XSDFcDeviceList, the value type of resultSet_cdb_fc_device.
        return new XSDFcDeviceList();
    }

    /**
     * Create an instance of {@link XSDDrtkn }
     * 
     */
    public XSDDrtkn createXSDDrtkn() {
        // Returns a new XSDDrtkn. Only its List form, XSDDrtknList, is bound to a global element
        // here.
        return new XSDDrtkn();
    }

    /**
     * Create an instance of {@link XSDFcAuthFcClient }
     * 
     */
    public XSDFcAuthFcClient createXSDFcAuthFcClient() {
        // Returns a new XSDFcAuthFcClient, whose List form is wrapped by
        // createResultSetCdbFcAuthCdbFcClient.
        return new XSDFcAuthFcClient();
    }

    /**
     * Create an instance of {@link XSDDomain }
     * 
     */
    public XSDDomain createXSDDomain() {
        // Returns a new XSDDomain, the single-item form next to XSDDomainList.
        return new XSDDomain();
    }

    /**
     * Create an instance of {@link XSDIscsiInitiator }
     * 
     */
    public XSDIscsiInitiator createXSDIscsiInitiator() {
        // Returns a new XSDIscsiInitiator, the single-item form next to XSDIscsiInitiatorList.
        return new XSDIscsiInitiator();
    }

    /**
     * Create an instance of {@link XSDContainerkeyFcContainerkey }
     * 
     */
    public XSDContainerkeyFcContainerkey createXSDContainerkeyFcContainerkey() {
        // Returns a new XSDContainerkeyFcContainerkey, the single-item form next to
        // XSDContainerkeyFcContainerkeyList.
        return new XSDContainerkeyFcContainerkey();
    }

    /**
     * Create an instance of {@link XSDFcDeviceCollectionItemCollectionList }
     * 
     */
    public XSDFcDeviceCollectionItemCollectionList createXSDFcDeviceCollectionItemCollectionList() {
        // Returns a new XSDFcDeviceCollectionItemCollectionList, the value of
        // resultSet_cdb_fc_device_cdb_collection_item_cdb_collection.
        return new XSDFcDeviceCollectionItemCollectionList();
    }

    /**
     * Create an instance of {@link XSDFcSiteInfo }
     * 
     */
    public XSDFcSiteInfo createXSDFcSiteInfo() {
        // Returns a new XSDFcSiteInfo, the single-item form next to XSDFcSiteInfoList.
        return new XSDFcSiteInfo();
    }

    /**
     * Create an instance of {@link XSDServerIpVifServerList }
     * 
     */
    public XSDServerIpVifServerList createXSDServerIpVifServerList() {
        // Returns a new XSDServerIpVifServerList, the value of
        // resultSet_cdb_server_ip_cdb_vif_cdb_server.
        return new XSDServerIpVifServerList();
    }

    /**
     * Create an instance of {@link XSDFcHairpin }
     * 
     */
    public XSDFcHairpin createXSDFcHairpin() {
        // Returns a new XSDFcHairpin, the single-item form next to XSDFcHairpinList.
        return new XSDFcHairpin();
    }

    /**
     * Create an instance of {@link XSDFcPoolCollectionItemCollection }
     * 
     */
    public XSDFcPoolCollectionItemCollection createXSDFcPoolCollectionItemCollection() {
        // Returns a new XSDFcPoolCollectionItemCollection, the single-item form next to its List.
        return new XSDFcPoolCollectionItemCollection();
    }

    /**
     * Create an instance of {@link XSDIscsiInitGroupList }
     * 
     */
    public XSDIscsiInitGroupList createXSDIscsiInitGroupList() {
        // Returns a new XSDIscsiInitGroupList, the value of resultSet_iscsi_init_group.
        return new XSDIscsiInitGroupList();
    }

    /**
     * Create an instance of {@link XSDPendingTrustees }
     * 
     */
    public XSDPendingTrustees createXSDPendingTrustees() {
        // Returns a new XSDPendingTrustees, the single-item form next to XSDPendingTrusteesList.
        return new XSDPendingTrustees();
    }

    /**
     * Create an instance of {@link XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList }
     * 
     */
    public XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList createXSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList() {
        // Returns a new List for the iSCSI crypt key change element wrapped by
        // createResultSetIscsiCryptKeyChangeCdbContainerkeyIscsiCryptKeyIscsiCryptCdbContainerkeyIscsiCryptKey.
        return new XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList();
    }

    /**
     * Create an instance of {@link XSDServerServerIpDomainDomain }
     * 
     */
    public XSDServerServerIpDomainDomain createXSDServerServerIpDomainDomain() {
        // Returns a new XSDServerServerIpDomainDomain. That class is the scope of the sixteen
        // cdb_domain.* declarations whose constants carry its name.
        return new XSDServerServerIpDomainDomain();
    }

    /**
     * Create an instance of {@link XSDTrusteeMappingList }
     * 
     */
    public XSDTrusteeMappingList createXSDTrusteeMappingList() {
        // Returns a new XSDTrusteeMappingList, the value of resultSet_cdb_trustee_mapping.
        return new XSDTrusteeMappingList();
    }

    /**
     * Create an instance of {@link XSDContainerContainerPathShareServerContainerPathShareServer }
     * 
     */
    public XSDContainerContainerPathShareServerContainerPathShareServer createXSDContainerContainerPathShareServerContainerPathShareServer() {
        // Returns a new XSDContainerContainerPathShareServerContainerPathShareServer. That class
        // is the scope of thirty cdb_container_path, cdb_share and cdb_server declarations at the
        // end of the class.
        return new XSDContainerContainerPathShareServerContainerPathShareServer();
    }

    /**
     * Create an instance of {@link XSDFcPoolAclList }
     * 
     */
    public XSDFcPoolAclList createXSDFcPoolAclList() {
        // Returns a new XSDFcPoolAclList, the value of resultSet_cdb_fc_pool_acl.
        return new XSDFcPoolAclList();
    }

    /**
     * Create an instance of {@link XSDIpsecRuleVip }
     * 
     */
    public XSDIpsecRuleVip createXSDIpsecRuleVip() {
        // Returns a new XSDIpsecRuleVip, the single-item form next to XSDIpsecRuleVipList.
        return new XSDIpsecRuleVip();
    }

    /**
     * Create an instance of {@link XSDFcAuthFcClientList }
     * 
     */
    public XSDFcAuthFcClientList createXSDFcAuthFcClientList() {
        // Returns a new XSDFcAuthFcClientList, the value of resultSet_cdb_fc_auth_cdb_fc_client.
        return new XSDFcAuthFcClientList();
    }

    /**
     * Create an instance of {@link XSDPrincipalGroupGroupChildDomainDomain }
     * 
     */
    public XSDPrincipalGroupGroupChildDomainDomain createXSDPrincipalGroupGroupChildDomainDomain() {
        // Returns a new XSDPrincipalGroupGroupChildDomainDomain. That class is one of the four
        // scopes that share the cdb_domain.* names.
        return new XSDPrincipalGroupGroupChildDomainDomain();
    }

    /**
     * Create an instance of {@link XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkey }
     * 
     */
    public XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkey createXSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkey() {
        // Returns a new single-item FcAcl type, whose List form is wrapped by the long
        // resultSet_cdb_fc_acl_... creator.
        return new XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkey();
    }

    /**
     * Create an instance of {@link XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList }
     * 
     */
    public XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList createXSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList() {
        // Returns a new FcCntnrKeyChange List. It is the value type passed to
        // createResultSetCdbFcCntnrKeyChange..., the second global creator.
        return new XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList();
    }

    /**
     * Create an instance of {@link XSDFcSiteInfoList }
     * 
     */
    public XSDFcSiteInfoList createXSDFcSiteInfoList() {
        // Returns a new XSDFcSiteInfoList, the value of resultSet_cdb_fc_site_info.
        return new XSDFcSiteInfoList();
    }

    /**
     * Create an instance of {@link XSDIscsiLu }
     * 
     */
    public XSDIscsiLu createXSDIscsiLu() {
        // Returns a new XSDIscsiLu, the single-item form next to XSDIscsiLuList.
        return new XSDIscsiLu();
    }

    /**
     * Create an instance of {@link XSDMachineList }
     * 
     */
    public XSDMachineList createXSDMachineList() {
        // Returns a new XSDMachineList, the value of resultSet_cdb_machine.
        return new XSDMachineList();
    }

    /**
     * Create an instance of {@link XSDTrusteeLinkKey }
     * 
     */
    public XSDTrusteeLinkKey createXSDTrusteeLinkKey() {
        // Returns a new XSDTrusteeLinkKey, the single-item form next to XSDTrusteeLinkKeyList.
        return new XSDTrusteeLinkKey();
    }

    /**
     * Create an instance of {@link XSDFcClientList }
     * 
     */
    public XSDFcClientList createXSDFcClientList() {
        // Returns a new XSDFcClientList, the value of resultSet_cdb_fc_client.
        return new XSDFcClientList();
    }

    /**
     * Create an instance of {@link XSDVridPriorityDbClusterMemberList }
     * 
     */
    public XSDVridPriorityDbClusterMemberList createXSDVridPriorityDbClusterMemberList() {
        // Returns a new XSDVridPriorityDbClusterMemberList, the value of
        // resultSet_cdb_vrid_priority_db_cluster_member.
        return new XSDVridPriorityDbClusterMemberList();
    }

    /**
     * Create an instance of {@link XSDDomainList }
     * 
     */
    public XSDDomainList createXSDDomainList() {
        // Returns a new XSDDomainList, the value of resultSet_cdb_domain.
        return new XSDDomainList();
    }

    /**
     * Create an instance of {@link XSDIscsiAcl }
     * 
     */
    public XSDIscsiAcl createXSDIscsiAcl() {
        // Returns a new XSDIscsiAcl, the single-item form next to XSDIscsiAclList.
        return new XSDIscsiAcl();
    }

    /**
     * Create an instance of {@link XSDFcPoolAcl }
     * 
     */
    public XSDFcPoolAcl createXSDFcPoolAcl() {
        // Returns a new XSDFcPoolAcl, the single-item form next to XSDFcPoolAclList.
        return new XSDFcPoolAcl();
    }

    /**
     * Create an instance of {@link XSDPrincipalDomainList }
     * 
     */
    public XSDPrincipalDomainList createXSDPrincipalDomainList() {
        // Returns a new XSDPrincipalDomainList, the value of resultSet_cdb_principal_cdb_domain.
        return new XSDPrincipalDomainList();
    }

    /**
     * Create an instance of {@link XSDIscsiLuIscsiLuInstanceIscsiInitGroupList }
     * 
     */
    public XSDIscsiLuIscsiLuInstanceIscsiInitGroupList createXSDIscsiLuIscsiLuInstanceIscsiInitGroupList() {
        // Returns a new XSDIscsiLuIscsiLuInstanceIscsiInitGroupList, the value of
        // resultSet_iscsi_lu_iscsi_lu_instance_iscsi_init_group.
        return new XSDIscsiLuIscsiLuInstanceIscsiInitGroupList();
    }

    /**
     * Create an instance of {@link XSDIscsiAclList }
     * 
     */
    public XSDIscsiAclList createXSDIscsiAclList() {
        // Returns a new XSDIscsiAclList, the value of resultSet_iscsi_acl.
        return new XSDIscsiAclList();
    }

    /**
     * Create an instance of {@link XSDCollectionList }
     * 
     */
    public XSDCollectionList createXSDCollectionList() {
        // Returns a new XSDCollectionList, the value of resultSet_cdb_collection.
        return new XSDCollectionList();
    }

    /**
     * Create an instance of {@link XSDContainerkeyFcPoolList }
     * 
     */
    public XSDContainerkeyFcPoolList createXSDContainerkeyFcPoolList() {
        // Returns a new XSDContainerkeyFcPoolList, the value of
        // resultSet_cdb_containerkey_cdb_fc_pool.
        return new XSDContainerkeyFcPoolList();
    }

    /**
     * Create an instance of {@link XSDIscsiInitiatorIscsiInitiatorInst }
     * 
     */
    public XSDIscsiInitiatorIscsiInitiatorInst createXSDIscsiInitiatorIscsiInitiatorInst() {
        // Returns a new XSDIscsiInitiatorIscsiInitiatorInst, the single-item form next to its
        // List.
        return new XSDIscsiInitiatorIscsiInitiatorInst();
    }

    /**
     * Create an instance of {@link XSDIscsiLuIscsiLuInstanceIscsiInitGroup }
     * 
     */
    public XSDIscsiLuIscsiLuInstanceIscsiInitGroup createXSDIscsiLuIscsiLuInstanceIscsiInitGroup() {
        // Returns a new XSDIscsiLuIscsiLuInstanceIscsiInitGroup, the single-item form next to its
        // List.
        return new XSDIscsiLuIscsiLuInstanceIscsiInitGroup();
    }

    /**
     * Create an instance of {@link XSDFcDeviceCollectionItemCollection }
     * 
     */
    public XSDFcDeviceCollectionItemCollection createXSDFcDeviceCollectionItemCollection() {
        // Returns a new XSDFcDeviceCollectionItemCollection, the single-item form next to its
        // List.
        return new XSDFcDeviceCollectionItemCollection();
    }

    /**
     * Create an instance of {@link XSDFcClient }
     * 
     */
    public XSDFcClient createXSDFcClient() {
        // Returns a new XSDFcClient, the single-item form next to XSDFcClientList.
        return new XSDFcClient();
    }

    /**
     * Create an instance of {@link XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection }
     * 
     */
    public XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection createXSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection() {
        // Returns a new single-item FcContainer collection type, the counterpart of the List
        // created near the top of this block.
        return new XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection();
    }

    /**
     * Create an instance of {@link XSDIscsiTargetList }
     * 
     */
    public XSDIscsiTargetList createXSDIscsiTargetList() {
        // Returns a new XSDIscsiTargetList, the value of resultSet_iscsi_target.
        return new XSDIscsiTargetList();
    }

    /**
     * Create an instance of {@link XSDIscsiInitiatorIscsiInitiatorAddressList }
     * 
     */
    public XSDIscsiInitiatorIscsiInitiatorAddressList createXSDIscsiInitiatorIscsiInitiatorAddressList() {
        // Returns a new XSDIscsiInitiatorIscsiInitiatorAddressList, the value of
        // resultSet_iscsi_initiator_iscsi_initiator_address.
        return new XSDIscsiInitiatorIscsiInitiatorAddressList();
    }

    /**
     * Create an instance of {@link XSDServerIpVifServer }
     * 
     */
    public XSDServerIpVifServer createXSDServerIpVifServer() {
        // Returns a new XSDServerIpVifServer, the single-item form next to
        // XSDServerIpVifServerList.
        return new XSDServerIpVifServer();
    }

    /**
     * Create an instance of {@link XSDIscsiTargetIscsiTargetAddressList }
     * 
     */
    public XSDIscsiTargetIscsiTargetAddressList createXSDIscsiTargetIscsiTargetAddressList() {
        // Returns a new XSDIscsiTargetIscsiTargetAddressList, the value of
        // resultSet_iscsi_target_iscsi_target_address.
        return new XSDIscsiTargetIscsiTargetAddressList();
    }

    /**
     * Create an instance of {@link XSDTrusteeLinkKeyList }
     * 
     */
    public XSDTrusteeLinkKeyList createXSDTrusteeLinkKeyList() {
        // Returns a new XSDTrusteeLinkKeyList, the value of resultSet_cdb_trustee_link_key.
        return new XSDTrusteeLinkKeyList();
    }

    /**
     * Create an instance of {@link XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList }
     * 
     */
    public XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList createXSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList() {
        // Returns a new XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList, the value of
        // the matching resultSet_ element.
        return new XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList();
    }

    /**
     * Create an instance of {@link XSDContainerkeyFcTapeFcPool }
     * 
     */
    public XSDContainerkeyFcTapeFcPool createXSDContainerkeyFcTapeFcPool() {
        // Returns a new XSDContainerkeyFcTapeFcPool, the single-item form next to its List.
        return new XSDContainerkeyFcTapeFcPool();
    }

    /**
     * Create an instance of {@link XSDVridPriorityDbClusterMember }
     * 
     */
    public XSDVridPriorityDbClusterMember createXSDVridPriorityDbClusterMember() {
        // Returns a new XSDVridPriorityDbClusterMember, the single-item form next to its List.
        return new XSDVridPriorityDbClusterMember();
    }

    /**
     * Create an instance of {@link XSDFcContainerContainerkeyFcContainerkey }
     * 
     */
    public XSDFcContainerContainerkeyFcContainerkey createXSDFcContainerContainerkeyFcContainerkey() {
        // Returns a new XSDFcContainerContainerkeyFcContainerkey, the single-item form next to its
        // List.
        return new XSDFcContainerContainerkeyFcContainerkey();
    }

    /**
     * Create an instance of {@link XSDContainerkeyIscsiCryptKey }
     * 
     */
    public XSDContainerkeyIscsiCryptKey createXSDContainerkeyIscsiCryptKey() {
        // Returns a new XSDContainerkeyIscsiCryptKey, the single-item form next to its List.
        return new XSDContainerkeyIscsiCryptKey();
    }

    /**
     * Create an instance of {@link XSDIscsiTargetIscsiTargetAddress }
     * 
     */
    public XSDIscsiTargetIscsiTargetAddress createXSDIscsiTargetIscsiTargetAddress() {
        // Returns a new XSDIscsiTargetIscsiTargetAddress, the single-item form next to its List.
        return new XSDIscsiTargetIscsiTargetAddress();
    }

    /**
     * Create an instance of {@link XSDContainerkeyFcPool }
     * 
     */
    public XSDContainerkeyFcPool createXSDContainerkeyFcPool() {
        // Returns a new XSDContainerkeyFcPool, the single-item form next to its List.
        return new XSDContainerkeyFcPool();
    }

    /**
     * Create an instance of {@link XSDIscsiTargetIscsiTargetInstance }
     * 
     */
    public XSDIscsiTargetIscsiTargetInstance createXSDIscsiTargetIscsiTargetInstance() {
        // Returns a new XSDIscsiTargetIscsiTargetInstance, the single-item form next to its List.
        return new XSDIscsiTargetIscsiTargetInstance();
    }

    /**
     * Create an instance of {@link XSDContainerContainerPathShareServerContainerPathShareServerIpAcl }
     * 
     */
    public XSDContainerContainerPathShareServerContainerPathShareServerIpAcl createXSDContainerContainerPathShareServerContainerPathShareServerIpAcl() {
        // Returns a new XSDContainerContainerPathShareServerContainerPathShareServerIpAcl. That
        // class is the first scope whose thirty element creators begin after the no-argument
        // creators.
        return new XSDContainerContainerPathShareServerContainerPathShareServerIpAcl();
    }

    /**
     * Create an instance of {@link XSDContainerContainerPathShareServerContainerPathShareServerIpAclList }
     * 
     */
    public XSDContainerContainerPathShareServerContainerPathShareServerIpAclList createXSDContainerContainerPathShareServerContainerPathShareServerIpAclList() {
        // Returns the IpAcl List, the value of the longest container resultSet_ element, the one
        // ending in cdb_ip_acl.
        return new XSDContainerContainerPathShareServerContainerPathShareServerIpAclList();
    }

    /**
     * Create an instance of {@link XSDFcHairpinList }
     * 
     */
    public XSDFcHairpinList createXSDFcHairpinList() {
        // Returns a new XSDFcHairpinList, the value of resultSet_cdb_fc_hairpin.
        return new XSDFcHairpinList();
    }

    /**
     * Create an instance of {@link XSDIscsiInitiatorIscsiInitiatorAddress }
     * 
     */
    public XSDIscsiInitiatorIscsiInitiatorAddress createXSDIscsiInitiatorIscsiInitiatorAddress() {
        // Returns a new XSDIscsiInitiatorIscsiInitiatorAddress, the single-item form next to its
        // List.
        return new XSDIscsiInitiatorIscsiInitiatorAddress();
    }

    /**
     * Create an instance of {@link XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList }
     * 
     */
    public XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList createXSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList() {
        // Returns a new FcAcl List, the value of
        // resultSet_cdb_fc_acl_cdb_fc_container_cdb_fc_client_cdb_fc_site_info_cdb_fc_disk_cdb_fc_containerkey.
        return new XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList();
    }

    /**
     * Create an instance of {@link XSDFcDevice }
     * 
     */
    public XSDFcDevice createXSDFcDevice() {
        // Returns a new XSDFcDevice, the single-item form next to XSDFcDeviceList.
        return new XSDFcDevice();
    }

    /**
     * Create an instance of {@link XSDPrincipalDomain }
     * 
     */
    public XSDPrincipalDomain createXSDPrincipalDomain() {
        // Returns a new XSDPrincipalDomain, the single-item form next to XSDPrincipalDomainList.
        return new XSDPrincipalDomain();
    }

    /**
     * Create an instance of {@link XSDProductFlags.Flag }
     * 
     */
    public XSDProductFlags.Flag createXSDProductFlagsFlag() {
        // Returns a new XSDProductFlags.Flag. Creating it with new and no enclosing instance
        // compiles only because Flag is a static nested class of XSDProductFlags.
        return new XSDProductFlags.Flag();
    }

    /**
     * Create an instance of {@link XSDMachine }
     * 
     */
    public XSDMachine createXSDMachine() {
        // Returns a new XSDMachine, the single-item form next to XSDMachineList.
        return new XSDMachine();
    }

    /**
     * Create an instance of {@link XSDFcDisk }
     * 
     */
    public XSDFcDisk createXSDFcDisk() {
        // Returns a new XSDFcDisk, the single-item form next to XSDFcDiskList.
        return new XSDFcDisk();
    }

    /**
     * Create an instance of {@link XSDPrincipalGroupGroupChildDomainDomainList }
     * 
     */
    public XSDPrincipalGroupGroupChildDomainDomainList createXSDPrincipalGroupGroupChildDomainDomainList() {
        // Returns a new XSDPrincipalGroupGroupChildDomainDomainList, the value of
        // resultSet_cdb_principal_cdb_group_cdb_group_child_cdb_domain_cdb_domain.
        return new XSDPrincipalGroupGroupChildDomainDomainList();
    }

    /**
     * Create an instance of {@link XSDContainerkeyIscsiCryptKeyList }
     * 
     */
    public XSDContainerkeyIscsiCryptKeyList createXSDContainerkeyIscsiCryptKeyList() {
        // Returns a new XSDContainerkeyIscsiCryptKeyList, the value of
        // resultSet_cdb_containerkey_iscsi_crypt_key.
        return new XSDContainerkeyIscsiCryptKeyList();
    }

    /**
     * Create an instance of {@link XSDIscsiLuList }
     * 
     */
    public XSDIscsiLuList createXSDIscsiLuList() {
        // Returns a new XSDIscsiLuList, the value of resultSet_iscsi_lu.
        return new XSDIscsiLuList();
    }

    /**
     * Create an instance of {@link XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer }
     * 
     */
    public XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer() {
        // Returns a new ContainerAction object. That class is the scope of the thirty container
        // element creators in the middle of the class.
        return new XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer();
    }

    /**
     * Create an instance of {@link XSDVipVifVifDomainDomain }
     * 
     */
    public XSDVipVifVifDomainDomain createXSDVipVifVifDomainDomain() {
        // Returns a new XSDVipVifVifDomainDomain. It is the scope for twenty-three declarations:
        // the sixteen cdb_domain names and the seven cdb_vif names.
        return new XSDVipVifVifDomainDomain();
    }

    /**
     * Create an instance of {@link XSDServerRouteVipVipVifVifDomainDomainServerIpServerList }
     * 
     */
    public XSDServerRouteVipVipVifVifDomainDomainServerIpServerList createXSDServerRouteVipVipVifVifDomainDomainServerIpServerList() {
        // Returns a new XSDServerRouteVipVipVifVifDomainDomainServerIpServerList, the value of the
        // last resultSet_ element.
        return new XSDServerRouteVipVipVifVifDomainDomainServerIpServerList();
    }

    /**
     * Create an instance of {@link XSDServerServerIpDomainDomainList }
     * 
     */
    public XSDServerServerIpDomainDomainList createXSDServerServerIpDomainDomainList() {
        // Returns a new XSDServerServerIpDomainDomainList, the value of
        // resultSet_cdb_server_cdb_server_ip_cdb_domain_cdb_domain.
        return new XSDServerServerIpDomainDomainList();
    }

    /**
     * Create an instance of {@link XSDIscsiCryptContainerkeyIscsiCryptKeyList }
     * 
     */
    public XSDIscsiCryptContainerkeyIscsiCryptKeyList createXSDIscsiCryptContainerkeyIscsiCryptKeyList() {
        // Returns a new XSDIscsiCryptContainerkeyIscsiCryptKeyList, the value of
        // resultSet_iscsi_crypt_cdb_containerkey_iscsi_crypt_key.
        return new XSDIscsiCryptContainerkeyIscsiCryptKeyList();
    }

    /**
     * Create an instance of {@link XSDIpsecRuleVipList }
     * 
     */
    public XSDIpsecRuleVipList createXSDIpsecRuleVipList() {
        // Returns a new XSDIpsecRuleVipList, the value of resultSet_cdb_ipsec_rule_cdb_vip.
        return new XSDIpsecRuleVipList();
    }

    /**
     * Create an instance of {@link XSDServerRouteVipVipVifVifDomainDomainServerIpServer }
     * 
     */
    public XSDServerRouteVipVipVifVifDomainDomainServerIpServer createXSDServerRouteVipVipVifVifDomainDomainServerIpServer() {
        // Returns a new XSDServerRouteVipVipVifVifDomainDomainServerIpServer. It is the widest
        // scope here, with thirty-eight declarations: fifteen cdb_vip, seven cdb_vif and sixteen
        // cdb_domain names.
        return new XSDServerRouteVipVipVifVifDomainDomainServerIpServer();
    }

    /**
     * Create an instance of {@link XSDIscsiInitiatorList }
     * 
     */
    public XSDIscsiInitiatorList createXSDIscsiInitiatorList() {
        // Returns a new XSDIscsiInitiatorList, the value of resultSet_iscsi_initiator.
        return new XSDIscsiInitiatorList();
    }

    /**
     * Create an instance of {@link XSDIscsiCryptContainerkeyIscsiCryptKey }
     * 
     */
    public XSDIscsiCryptContainerkeyIscsiCryptKey createXSDIscsiCryptContainerkeyIscsiCryptKey() {
        // Returns a new XSDIscsiCryptContainerkeyIscsiCryptKey, the single-item form next to its
        // List.
        return new XSDIscsiCryptContainerkeyIscsiCryptKey();
    }

    /**
     * Create an instance of {@link XSDFcDiskList }
     * 
     */
    public XSDFcDiskList createXSDFcDiskList() {
        // Returns a new XSDFcDiskList, the value of resultSet_cdb_fc_disk.
        return new XSDFcDiskList();
    }

    /**
     * Create an instance of {@link XSDProductFlags }
     * 
     */
    public XSDProductFlags createXSDProductFlags() {
        // Returns a new XSDProductFlags, the outer class of Flag. No element in this factory is
        // declared with this type.
        return new XSDProductFlags();
    }

    /**
     * Create an instance of {@link XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice }
     * 
     */
    public XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice createXSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice() {
        // Returns a new XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice, the single-item
        // form next to its List.
        return new XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice();
    }

    /**
     * Create an instance of {@link XSDIscsiTargetIscsiTargetInstanceList }
     * 
     */
    public XSDIscsiTargetIscsiTargetInstanceList createXSDIscsiTargetIscsiTargetInstanceList() {
        // Returns a new XSDIscsiTargetIscsiTargetInstanceList, the value of
        // resultSet_iscsi_target_iscsi_target_instance.
        return new XSDIscsiTargetIscsiTargetInstanceList();
    }

    /**
     * Create an instance of {@link XSDVirtualShareShareServerRouteServerIpServerVipVip }
     * 
     */
    public XSDVirtualShareShareServerRouteServerIpServerVipVip createXSDVirtualShareShareServerRouteServerIpServerVipVip() {
        // Returns a new XSDVirtualShareShareServerRouteServerIpServerVipVip. It is the scope of
        // the fifteen cdb_vip declarations near the end of the class.
        return new XSDVirtualShareShareServerRouteServerIpServerVipVip();
    }

    /**
     * Create an instance of {@link XSDDrtknList }
     * 
     */
    public XSDDrtknList createXSDDrtknList() {
        // Returns a new XSDDrtknList, the value of resultSet_cdb_drtkn.
        return new XSDDrtknList();
    }

    /**
     * Create an instance of {@link XSDPendingTrusteesList }
     * 
     */
    public XSDPendingTrusteesList createXSDPendingTrusteesList() {
        // Returns a new XSDPendingTrusteesList, the value of resultSet_cdb_pending_trustees.
        return new XSDPendingTrusteesList();
    }

    /**
     * Create an instance of {@link XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList }
     * 
     */
    public XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList() {
        // Returns a new ContainerAction List, the value of the resultSet_cdb_container_action_...
        // element.
        return new XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList();
    }

    /**
     * Create an instance of {@link XSDContainerContainerPathShareServerContainerPathShareServerList }
     * 
     */
    public XSDContainerContainerPathShareServerContainerPathShareServerList createXSDContainerContainerPathShareServerContainerPathShareServerList() {
        // Returns a new XSDContainerContainerPathShareServerContainerPathShareServerList. It is
        // the value type of the container resultSet_ element without the ip_acl suffix.
        return new XSDContainerContainerPathShareServerContainerPathShareServerList();
    }

    /**
     * Create an instance of {@link XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKey }
     * 
     */
    public XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKey createXSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKey() {
        return new XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKey();
    }

    /**
     * Create an instance of {@link XSDIscsiInitGroup }
     * 
     */
    public XSDIscsiInitGroup createXSDIscsiInitGroup() {
        // Returns a new XSDIscsiInitGroup, the single-item form next to XSDIscsiInitGroupList.
        return new XSDIscsiInitGroup();
    }

    /**
     * Create an instance of {@link XSDIscsiInitiatorIscsiInitiatorInstList }
     * 
     */
    public XSDIscsiInitiatorIscsiInitiatorInstList createXSDIscsiInitiatorIscsiInitiatorInstList() {
        // Returns a new XSDIscsiInitiatorIscsiInitiatorInstList, the value of the first global
        // creator, createResultSetIscsiInitiatorIscsiInitiatorInst.
        return new XSDIscsiInitiatorIscsiInitiatorInstList();
    }

    /**
     * Create an instance of {@link XSDCollection }
     * 
     */
    public XSDCollection createXSDCollection() {
        // Returns a new XSDCollection, the single-item form next to XSDCollectionList.
        return new XSDCollection();
    }

    /**
     * Create an instance of {@link XSDShareServer }
     * 
     */
    public XSDShareServer createXSDShareServer() {
        // Returns a new XSDShareServer, the single-item form next to XSDShareServerList.
        return new XSDShareServer();
    }

    /**
     * Create an instance of {@link XSDContainerkeyFcTapeFcPoolList }
     * 
     */
    public XSDContainerkeyFcTapeFcPoolList createXSDContainerkeyFcTapeFcPoolList() {
        // Returns a new XSDContainerkeyFcTapeFcPoolList, the value of
        // resultSet_cdb_containerkey_cdb_fc_tape_cdb_fc_pool.
        return new XSDContainerkeyFcTapeFcPoolList();
    }

    /**
     * Create an instance of {@link XSDFcClientCollectionItemCollection }
     * 
     */
    public XSDFcClientCollectionItemCollection createXSDFcClientCollectionItemCollection() {
        // Returns a new XSDFcClientCollectionItemCollection, the single-item form next to its
        // List.
        return new XSDFcClientCollectionItemCollection();
    }

    /**
     * Create an instance of {@link XSDShareServerList }
     * 
     */
    public XSDShareServerList createXSDShareServerList() {
        // Returns a new XSDShareServerList, the value of resultSet_cdb_share_cdb_server.
        return new XSDShareServerList();
    }

    /**
     * Create an instance of {@link XSDFcPoolCollectionItemCollectionList }
     * 
     */
    public XSDFcPoolCollectionItemCollectionList createXSDFcPoolCollectionItemCollectionList() {
        // Returns a new XSDFcPoolCollectionItemCollectionList, the value of
        // resultSet_cdb_fc_pool_cdb_collection_item_cdb_collection.
        return new XSDFcPoolCollectionItemCollectionList();
    }

    /**
     * Create an instance of {@link XSDIscsiTarget }
     * 
     */
    public XSDIscsiTarget createXSDIscsiTarget() {
        // Returns a new XSDIscsiTarget, the single-item form next to XSDIscsiTargetList.
        return new XSDIscsiTarget();
    }

    /**
     * Create an instance of {@link XSDTrusteeMapping }
     * 
     */
    public XSDTrusteeMapping createXSDTrusteeMapping() {
        // Returns a new XSDTrusteeMapping, the single-item form next to XSDTrusteeMappingList.
        return new XSDTrusteeMapping();
    }

    /**
     * Create an instance of {@link XSDContainerkeyFcContainerkeyList }
     * 
     */
    public XSDContainerkeyFcContainerkeyList createXSDContainerkeyFcContainerkeyList() {
        // Returns a new XSDContainerkeyFcContainerkeyList, the value of
        // resultSet_cdb_containerkey_cdb_fc_containerkey.
        return new XSDContainerkeyFcContainerkeyList();
    }

    /**
     * Create an instance of {@link XSDVipVifVifDomainDomainList }
     * 
     */
    public XSDVipVifVifDomainDomainList createXSDVipVifVifDomainDomainList() {
        // Returns a new XSDVipVifVifDomainDomainList, the value of
        // resultSet_cdb_vip_cdb_vif_cdb_vif_cdb_domain_cdb_domain.
        return new XSDVipVifVifDomainDomainList();
    }

    /**
     * Create an instance of {@link XSDFcClientCollectionItemCollectionList }
     * 
     */
    public XSDFcClientCollectionItemCollectionList createXSDFcClientCollectionItemCollectionList() {
        // Returns a new XSDFcClientCollectionItemCollectionList. It is the last no-argument
        // creator; the element creators that follow take a value.
        return new XSDFcClientCollectionItemCollectionList();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.container_rid", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathContainerRid(String value) {
        // Wraps value under cdb_container_path.container_rid with the IpAcl class as scope, so the
        // runtime applies this declaration only when the name appears within that class. The other
        // two container classes reach the same name through their own creators. For the value R1
        // the element marshals as
        // <cdb_container_path.container_rid>R1</cdb_container_path.container_rid>. A null value
        // gives a JAXBElement whose isNil() is true.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathContainerRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.type", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareType(Long value) {
        // Wraps a Long under cdb_share.type in the IpAcl scope. Long.class is passed as the
        // declared type, which is what the runtime uses to write the text, so 5L appears as 5.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareType_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.nfs_name", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareNfsName(String value) {
        // Wraps a String under cdb_share.nfs_name in the IpAcl scope. The string is stored as
        // given, with no trimming or checks.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareNfsName_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.path", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathPath(String value) {
        // Wraps a String under cdb_container_path.path in the IpAcl scope. Characters such as < or
        // & in the path are escaped by the marshaller, not here.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathPath_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }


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
        // Wraps a String under cdb_share.cifs_name in the IpAcl scope. The QName comes from the
        // shared constant, so its text can change without touching this method.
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
        // Wraps a String under cdb_server.name in the IpAcl scope. The JAXBElement constructor
        // throws only if the name or the declared type is null, and both are fixed and non-null
        // here.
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
        // Wraps a String under cdb_server.cifs_domain_rid in the IpAcl scope.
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
        // Wraps a Long under cdb_container_path.flags in the IpAcl scope. For 4294967295L, which
        // is well within the range of Long, the element text is 4294967295.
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
        // Wraps an Integer under cdb_server.flags2 in the IpAcl scope. The caller must already
        // hold the value as an Integer, so a long above 2147483647 has to be narrowed before this
        // call.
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
        // Wraps a String under cdb_server.rid in the IpAcl scope.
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
        // Wraps a Long under cdb_server.props in the IpAcl scope.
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
        // Wraps a Long under cdb_server.recordFlags in the IpAcl scope. It uses a different
        // constant from cdb_share.recordFlags and cdb_container_path.recordFlags.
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
        // Wraps a String under cdb_share.parent_rid in the IpAcl scope.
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
        // Wraps a Long under cdb_container_path.status in the IpAcl scope.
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
        // Wraps a String under cdb_server.account_domain_name in the IpAcl scope.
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
        // Wraps a BigInteger under cdb_container_path.fsid in the IpAcl scope. A value too large
        // for a Long, such as 2 to the 64th power, is still carried intact.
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
        // Wraps a String under cdb_container_path.share_rid in the IpAcl scope.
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
        // Wraps a String under cdb_container_path.rid in the IpAcl scope.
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
        // Wraps a Long under cdb_server.max_buffer_size in the IpAcl scope.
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
        // Wraps a Long under cdb_server.type in the IpAcl scope. This is not the cdb_share.type
        // creator above, although both take a Long.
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
        // Wraps a String under cdb_share.rid in the IpAcl scope.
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
        // Wraps a String under cdb_share.export_comment in the IpAcl scope.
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
        // Wraps an Integer under cdb_server.max_mpx in the IpAcl scope.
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
        // Wraps raw bytes under cdb_container_path.fids. Because of the HexBinaryAdapter
        // annotation, the bytes {0x01, 0xAB} marshal as the text 01AB. When the element is read
        // back, an odd-length hex string makes the adapter's parse throw IllegalArgumentException.
        // The array is passed by reference, so changing it after this call changes what is
        // marshalled.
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
        // Wraps a Long under cdb_container_path.num_fids in the IpAcl scope. Nothing here checks
        // this count against the length of the fids bytes.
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
        // Wraps a Short under cdb_server.security_mode in the IpAcl scope. The value must fit in
        // -32768 to 32767 before it reaches this method.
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
        // Wraps a Long under cdb_share.recordFlags in the IpAcl scope.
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
        // Wraps a Long under cdb_container_path.recordFlags in the IpAcl scope.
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
        // Wraps a Long under cdb_server.capabilities in the IpAcl scope.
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
        // Wraps a String under cdb_server.nfs_domain_rid. It is the last of the thirty
        // IpAcl-scoped creators.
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
        // Wraps a whole list object as the global resultSet_iscsi_initiator_iscsi_initiator_inst
        // element. The scope argument is null, which marks a global declaration. Unmarshalling a
        // document with this root therefore yields a JAXBElement holding an
        // XSDIscsiInitiatorIscsiInitiatorInstList.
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
        // Global creator for the fc container key change result set. Like every resultSet_
        // creator, it passes the List class as the declared type and null as the scope.
        return new JAXBElement<XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList>(_ResultSetCdbFcCntnrKeyChangeCdbContainerkeyCdbFcContainerkeyCdbFcContainerCdbContainerkeyCdbFcContainerkey_QNAME, XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList.class, null, value);
    }

    /**
     * Global declaration for resultSet_iscsi_target_iscsi_target_address with an
     * XSDIscsiTargetIscsiTargetAddressList value. Passing null for value still builds the element,
     * and its isNil() then reports true.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_target_iscsi_target_address")
    public JAXBElement<XSDIscsiTargetIscsiTargetAddressList> createResultSetIscsiTargetIscsiTargetAddress(XSDIscsiTargetIscsiTargetAddressList value) {
        return new JAXBElement<XSDIscsiTargetIscsiTargetAddressList>(_ResultSetIscsiTargetIscsiTargetAddress_QNAME, XSDIscsiTargetIscsiTargetAddressList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDContainerkeyFcContainerkeyList as
     * resultSet_cdb_containerkey_cdb_fc_containerkey.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_containerkey_cdb_fc_containerkey")
    public JAXBElement<XSDContainerkeyFcContainerkeyList> createResultSetCdbContainerkeyCdbFcContainerkey(XSDContainerkeyFcContainerkeyList value) {
        return new JAXBElement<XSDContainerkeyFcContainerkeyList>(_ResultSetCdbContainerkeyCdbFcContainerkey_QNAME, XSDContainerkeyFcContainerkeyList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDShareServerList as resultSet_cdb_share_cdb_server.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_share_cdb_server")
    public JAXBElement<XSDShareServerList> createResultSetCdbShareCdbServer(XSDShareServerList value) {
        return new JAXBElement<XSDShareServerList>(_ResultSetCdbShareCdbServer_QNAME, XSDShareServerList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDCollectionList as resultSet_cdb_collection.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_collection")
    public JAXBElement<XSDCollectionList> createResultSetCdbCollection(XSDCollectionList value) {
        return new JAXBElement<XSDCollectionList>(_ResultSetCdbCollection_QNAME, XSDCollectionList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDFcDiskList as resultSet_cdb_fc_disk.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_disk")
    public JAXBElement<XSDFcDiskList> createResultSetCdbFcDisk(XSDFcDiskList value) {
        return new JAXBElement<XSDFcDiskList>(_ResultSetCdbFcDisk_QNAME, XSDFcDiskList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDFcSiteInfoList as resultSet_cdb_fc_site_info.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_site_info")
    public JAXBElement<XSDFcSiteInfoList> createResultSetCdbFcSiteInfo(XSDFcSiteInfoList value) {
        return new JAXBElement<XSDFcSiteInfoList>(_ResultSetCdbFcSiteInfo_QNAME, XSDFcSiteInfoList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDContainerkeyIscsiCryptKeyList as
     * resultSet_cdb_containerkey_iscsi_crypt_key.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_containerkey_iscsi_crypt_key")
    public JAXBElement<XSDContainerkeyIscsiCryptKeyList> createResultSetCdbContainerkeyIscsiCryptKey(XSDContainerkeyIscsiCryptKeyList value) {
        return new JAXBElement<XSDContainerkeyIscsiCryptKeyList>(_ResultSetCdbContainerkeyIscsiCryptKey_QNAME, XSDContainerkeyIscsiCryptKeyList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDIscsiInitiatorList as resultSet_iscsi_initiator.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_initiator")
    public JAXBElement<XSDIscsiInitiatorList> createResultSetIscsiInitiator(XSDIscsiInitiatorList value) {
        return new JAXBElement<XSDIscsiInitiatorList>(_ResultSetIscsiInitiator_QNAME, XSDIscsiInitiatorList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDFcDeviceCollectionItemCollectionList as
     * resultSet_cdb_fc_device_cdb_collection_item_cdb_collection.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_device_cdb_collection_item_cdb_collection")
    public JAXBElement<XSDFcDeviceCollectionItemCollectionList> createResultSetCdbFcDeviceCdbCollectionItemCdbCollection(XSDFcDeviceCollectionItemCollectionList value) {
        return new JAXBElement<XSDFcDeviceCollectionItemCollectionList>(_ResultSetCdbFcDeviceCdbCollectionItemCdbCollection_QNAME, XSDFcDeviceCollectionItemCollectionList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDMachineList as resultSet_cdb_machine.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_machine")
    public JAXBElement<XSDMachineList> createResultSetCdbMachine(XSDMachineList value) {
        return new JAXBElement<XSDMachineList>(_ResultSetCdbMachine_QNAME, XSDMachineList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDFcClientList as resultSet_cdb_fc_client.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_client")
    public JAXBElement<XSDFcClientList> createResultSetCdbFcClient(XSDFcClientList value) {
        return new JAXBElement<XSDFcClientList>(_ResultSetCdbFcClient_QNAME, XSDFcClientList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDFcPoolAclList as resultSet_cdb_fc_pool_acl.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_pool_acl")
    public JAXBElement<XSDFcPoolAclList> createResultSetCdbFcPoolAcl(XSDFcPoolAclList value) {
        return new JAXBElement<XSDFcPoolAclList>(_ResultSetCdbFcPoolAcl_QNAME, XSDFcPoolAclList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDFcAuthFcClientList as resultSet_cdb_fc_auth_cdb_fc_client.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_auth_cdb_fc_client")
    public JAXBElement<XSDFcAuthFcClientList> createResultSetCdbFcAuthCdbFcClient(XSDFcAuthFcClientList value) {
        return new JAXBElement<XSDFcAuthFcClientList>(_ResultSetCdbFcAuthCdbFcClient_QNAME, XSDFcAuthFcClientList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDPrincipalDomainList as resultSet_cdb_principal_cdb_domain.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_principal_cdb_domain")
    public JAXBElement<XSDPrincipalDomainList> createResultSetCdbPrincipalCdbDomain(XSDPrincipalDomainList value) {
        return new JAXBElement<XSDPrincipalDomainList>(_ResultSetCdbPrincipalCdbDomain_QNAME, XSDPrincipalDomainList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDIscsiCryptContainerkeyIscsiCryptKeyList as
     * resultSet_iscsi_crypt_cdb_containerkey_iscsi_crypt_key.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_crypt_cdb_containerkey_iscsi_crypt_key")
    public JAXBElement<XSDIscsiCryptContainerkeyIscsiCryptKeyList> createResultSetIscsiCryptCdbContainerkeyIscsiCryptKey(XSDIscsiCryptContainerkeyIscsiCryptKeyList value) {
        return new JAXBElement<XSDIscsiCryptContainerkeyIscsiCryptKeyList>(_ResultSetIscsiCryptCdbContainerkeyIscsiCryptKey_QNAME, XSDIscsiCryptContainerkeyIscsiCryptKeyList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDPrincipalGroupGroupChildDomainDomainList. Items in that
     * list are XSDPrincipalGroupGroupChildDomainDomain objects, which have their own scoped
     * cdb_domain.* creators further down.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_principal_cdb_group_cdb_group_child_cdb_domain_cdb_domain")
    public JAXBElement<XSDPrincipalGroupGroupChildDomainDomainList> createResultSetCdbPrincipalCdbGroupCdbGroupChildCdbDomainCdbDomain(XSDPrincipalGroupGroupChildDomainDomainList value) {
        return new JAXBElement<XSDPrincipalGroupGroupChildDomainDomainList>(_ResultSetCdbPrincipalCdbGroupCdbGroupChildCdbDomainCdbDomain_QNAME, XSDPrincipalGroupGroupChildDomainDomainList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDIscsiLuIscsiLuInstanceIscsiInitGroupList as
     * resultSet_iscsi_lu_iscsi_lu_instance_iscsi_init_group.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_lu_iscsi_lu_instance_iscsi_init_group")
    public JAXBElement<XSDIscsiLuIscsiLuInstanceIscsiInitGroupList> createResultSetIscsiLuIscsiLuInstanceIscsiInitGroup(XSDIscsiLuIscsiLuInstanceIscsiInitGroupList value) {
        return new JAXBElement<XSDIscsiLuIscsiLuInstanceIscsiInitGroupList>(_ResultSetIscsiLuIscsiLuInstanceIscsiInitGroup_QNAME, XSDIscsiLuIscsiLuInstanceIscsiInitGroupList.class, null, value);
    }

    /**
     * Global declaration wrapping the FcContainer collection-item List under its long resultSet_
     * name.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_container_cdb_containerkey_cdb_fc_containerkey_cdb_collection_item_cdb_collection")
    public JAXBElement<XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList> createResultSetCdbFcContainerCdbContainerkeyCdbFcContainerkeyCdbCollectionItemCdbCollection(XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList value) {
        return new JAXBElement<XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList>(_ResultSetCdbFcContainerCdbContainerkeyCdbFcContainerkeyCdbCollectionItemCdbCollection_QNAME, XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDVridPriorityDbClusterMemberList as
     * resultSet_cdb_vrid_priority_db_cluster_member.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_vrid_priority_db_cluster_member")
    public JAXBElement<XSDVridPriorityDbClusterMemberList> createResultSetCdbVridPriorityDbClusterMember(XSDVridPriorityDbClusterMemberList value) {
        return new JAXBElement<XSDVridPriorityDbClusterMemberList>(_ResultSetCdbVridPriorityDbClusterMember_QNAME, XSDVridPriorityDbClusterMemberList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDIscsiTargetIscsiTargetInstanceList as
     * resultSet_iscsi_target_iscsi_target_instance.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_target_iscsi_target_instance")
    public JAXBElement<XSDIscsiTargetIscsiTargetInstanceList> createResultSetIscsiTargetIscsiTargetInstance(XSDIscsiTargetIscsiTargetInstanceList value) {
        return new JAXBElement<XSDIscsiTargetIscsiTargetInstanceList>(_ResultSetIscsiTargetIscsiTargetInstance_QNAME, XSDIscsiTargetIscsiTargetInstanceList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDFcContainerContainerkeyFcContainerkeyList as
     * resultSet_cdb_fc_container_cdb_containerkey_cdb_fc_containerkey.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_container_cdb_containerkey_cdb_fc_containerkey")
    public JAXBElement<XSDFcContainerContainerkeyFcContainerkeyList> createResultSetCdbFcContainerCdbContainerkeyCdbFcContainerkey(XSDFcContainerContainerkeyFcContainerkeyList value) {
        return new JAXBElement<XSDFcContainerContainerkeyFcContainerkeyList>(_ResultSetCdbFcContainerCdbContainerkeyCdbFcContainerkey_QNAME, XSDFcContainerContainerkeyFcContainerkeyList.class, null, value);
    }

    /**
     * Global declaration for the container, path, share and server result set. Its List holds the
     * class that scopes the last thirty element creators in the class.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_container_cdb_container_path_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server")
    public JAXBElement<XSDContainerContainerPathShareServerContainerPathShareServerList> createResultSetCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServer(XSDContainerContainerPathShareServerContainerPathShareServerList value) {
        return new JAXBElement<XSDContainerContainerPathShareServerContainerPathShareServerList>(_ResultSetCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServer_QNAME, XSDContainerContainerPathShareServerContainerPathShareServerList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDIscsiInitiatorIscsiInitiatorAddressList as
     * resultSet_iscsi_initiator_iscsi_initiator_address.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_initiator_iscsi_initiator_address")
    public JAXBElement<XSDIscsiInitiatorIscsiInitiatorAddressList> createResultSetIscsiInitiatorIscsiInitiatorAddress(XSDIscsiInitiatorIscsiInitiatorAddressList value) {
        return new JAXBElement<XSDIscsiInitiatorIscsiInitiatorAddressList>(_ResultSetIscsiInitiatorIscsiInitiatorAddress_QNAME, XSDIscsiInitiatorIscsiInitiatorAddressList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDPendingTrusteesList as resultSet_cdb_pending_trustees.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_pending_trustees")
    public JAXBElement<XSDPendingTrusteesList> createResultSetCdbPendingTrustees(XSDPendingTrusteesList value) {
        return new JAXBElement<XSDPendingTrusteesList>(_ResultSetCdbPendingTrustees_QNAME, XSDPendingTrusteesList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDIscsiTargetList as resultSet_iscsi_target.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_target")
    public JAXBElement<XSDIscsiTargetList> createResultSetIscsiTarget(XSDIscsiTargetList value) {
        return new JAXBElement<XSDIscsiTargetList>(_ResultSetIscsiTarget_QNAME, XSDIscsiTargetList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDIpsecRuleVipList as resultSet_cdb_ipsec_rule_cdb_vip.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_ipsec_rule_cdb_vip")
    public JAXBElement<XSDIpsecRuleVipList> createResultSetCdbIpsecRuleCdbVip(XSDIpsecRuleVipList value) {
        return new JAXBElement<XSDIpsecRuleVipList>(_ResultSetCdbIpsecRuleCdbVip_QNAME, XSDIpsecRuleVipList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDDrtknList as resultSet_cdb_drtkn.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_drtkn")
    public JAXBElement<XSDDrtknList> createResultSetCdbDrtkn(XSDDrtknList value) {
        return new JAXBElement<XSDDrtknList>(_ResultSetCdbDrtkn_QNAME, XSDDrtknList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDVipVifVifDomainDomainList. Items in that list are
     * XSDVipVifVifDomainDomain objects, which scope twenty-three creators below.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_vip_cdb_vif_cdb_vif_cdb_domain_cdb_domain")
    public JAXBElement<XSDVipVifVifDomainDomainList> createResultSetCdbVipCdbVifCdbVifCdbDomainCdbDomain(XSDVipVifVifDomainDomainList value) {
        return new JAXBElement<XSDVipVifVifDomainDomainList>(_ResultSetCdbVipCdbVifCdbVifCdbDomainCdbDomain_QNAME, XSDVipVifVifDomainDomainList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDServerServerIpDomainDomainList. Items in that list are
     * XSDServerServerIpDomainDomain objects, which scope the sixteen cdb_domain creators that
     * follow this block.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_server_cdb_server_ip_cdb_domain_cdb_domain")
    public JAXBElement<XSDServerServerIpDomainDomainList> createResultSetCdbServerCdbServerIpCdbDomainCdbDomain(XSDServerServerIpDomainDomainList value) {
        return new JAXBElement<XSDServerServerIpDomainDomainList>(_ResultSetCdbServerCdbServerIpCdbDomainCdbDomain_QNAME, XSDServerServerIpDomainDomainList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDIscsiAclList as resultSet_iscsi_acl.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_acl")
    public JAXBElement<XSDIscsiAclList> createResultSetIscsiAcl(XSDIscsiAclList value) {
        return new JAXBElement<XSDIscsiAclList>(_ResultSetIscsiAcl_QNAME, XSDIscsiAclList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDContainerkeyFcTapeFcPoolList as
     * resultSet_cdb_containerkey_cdb_fc_tape_cdb_fc_pool.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_containerkey_cdb_fc_tape_cdb_fc_pool")
    public JAXBElement<XSDContainerkeyFcTapeFcPoolList> createResultSetCdbContainerkeyCdbFcTapeCdbFcPool(XSDContainerkeyFcTapeFcPoolList value) {
        return new JAXBElement<XSDContainerkeyFcTapeFcPoolList>(_ResultSetCdbContainerkeyCdbFcTapeCdbFcPool_QNAME, XSDContainerkeyFcTapeFcPoolList.class, null, value);
    }

    /**
     * Global declaration wrapping the FcAcl List. Its element name joins six table names, each
     * with the cdb_ prefix.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_acl_cdb_fc_container_cdb_fc_client_cdb_fc_site_info_cdb_fc_disk_cdb_fc_containerkey")
    public JAXBElement<XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList> createResultSetCdbFcAclCdbFcContainerCdbFcClientCdbFcSiteInfoCdbFcDiskCdbFcContainerkey(XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList value) {
        return new JAXBElement<XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList>(_ResultSetCdbFcAclCdbFcContainerCdbFcClientCdbFcSiteInfoCdbFcDiskCdbFcContainerkey_QNAME, XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList.class, null, value);
    }

    /**
     * Global declaration wrapping the iSCSI crypt key change List under its long resultSet_ name.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_crypt_key_change_cdb_containerkey_iscsi_crypt_key_iscsi_crypt_cdb_containerkey_iscsi_crypt_key")
    public JAXBElement<XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList> createResultSetIscsiCryptKeyChangeCdbContainerkeyIscsiCryptKeyIscsiCryptCdbContainerkeyIscsiCryptKey(XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList value) {
        return new JAXBElement<XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList>(_ResultSetIscsiCryptKeyChangeCdbContainerkeyIscsiCryptKeyIscsiCryptCdbContainerkeyIscsiCryptKey_QNAME, XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDServerIpVifServerList as
     * resultSet_cdb_server_ip_cdb_vif_cdb_server.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_server_ip_cdb_vif_cdb_server")
    public JAXBElement<XSDServerIpVifServerList> createResultSetCdbServerIpCdbVifCdbServer(XSDServerIpVifServerList value) {
        return new JAXBElement<XSDServerIpVifServerList>(_ResultSetCdbServerIpCdbVifCdbServer_QNAME, XSDServerIpVifServerList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDIscsiInitGroupList as resultSet_iscsi_init_group.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_init_group")
    public JAXBElement<XSDIscsiInitGroupList> createResultSetIscsiInitGroup(XSDIscsiInitGroupList value) {
        return new JAXBElement<XSDIscsiInitGroupList>(_ResultSetIscsiInitGroup_QNAME, XSDIscsiInitGroupList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDTrusteeMappingList as resultSet_cdb_trustee_mapping.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_trustee_mapping")
    public JAXBElement<XSDTrusteeMappingList> createResultSetCdbTrusteeMapping(XSDTrusteeMappingList value) {
        return new JAXBElement<XSDTrusteeMappingList>(_ResultSetCdbTrusteeMapping_QNAME, XSDTrusteeMappingList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList
     * under its resultSet_ name.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_container_cdb_fc_disk_cdb_containerkey_cdb_fc_containerkey_cdb_fc_device")
    public JAXBElement<XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList> createResultSetCdbFcContainerCdbFcDiskCdbContainerkeyCdbFcContainerkeyCdbFcDevice(XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList value) {
        return new JAXBElement<XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList>(_ResultSetCdbFcContainerCdbFcDiskCdbContainerkeyCdbFcContainerkeyCdbFcDevice_QNAME, XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDFcPoolCollectionItemCollectionList as
     * resultSet_cdb_fc_pool_cdb_collection_item_cdb_collection.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_pool_cdb_collection_item_cdb_collection")
    public JAXBElement<XSDFcPoolCollectionItemCollectionList> createResultSetCdbFcPoolCdbCollectionItemCdbCollection(XSDFcPoolCollectionItemCollectionList value) {
        return new JAXBElement<XSDFcPoolCollectionItemCollectionList>(_ResultSetCdbFcPoolCdbCollectionItemCdbCollection_QNAME, XSDFcPoolCollectionItemCollectionList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDDomainList as resultSet_cdb_domain.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_domain")
    public JAXBElement<XSDDomainList> createResultSetCdbDomain(XSDDomainList value) {
        return new JAXBElement<XSDDomainList>(_ResultSetCdbDomain_QNAME, XSDDomainList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDContainerkeyFcPoolList as
     * resultSet_cdb_containerkey_cdb_fc_pool.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_containerkey_cdb_fc_pool")
    public JAXBElement<XSDContainerkeyFcPoolList> createResultSetCdbContainerkeyCdbFcPool(XSDContainerkeyFcPoolList value) {
        return new JAXBElement<XSDContainerkeyFcPoolList>(_ResultSetCdbContainerkeyCdbFcPool_QNAME, XSDContainerkeyFcPoolList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDFcDeviceList as resultSet_cdb_fc_device.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_device")
    public JAXBElement<XSDFcDeviceList> createResultSetCdbFcDevice(XSDFcDeviceList value) {
        return new JAXBElement<XSDFcDeviceList>(_ResultSetCdbFcDevice_QNAME, XSDFcDeviceList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDFcClientCollectionItemCollectionList as
     * resultSet_cdb_fc_client_cdb_collection_item_cdb_collection.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_client_cdb_collection_item_cdb_collection")
    public JAXBElement<XSDFcClientCollectionItemCollectionList> createResultSetCdbFcClientCdbCollectionItemCdbCollection(XSDFcClientCollectionItemCollectionList value) {
        return new JAXBElement<XSDFcClientCollectionItemCollectionList>(_ResultSetCdbFcClientCdbCollectionItemCdbCollection_QNAME, XSDFcClientCollectionItemCollectionList.class, null, value);
    }

    /**
     * Global declaration for the container action result set. Items in its List are
     * ContainerAction objects, which scope thirty creators further down.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_container_action_cdb_principal_cdb_container_cdb_container_path_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server")
    public JAXBElement<XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList> createResultSetCdbContainerActionCdbPrincipalCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServer(XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList value) {
        return new JAXBElement<XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList>(_ResultSetCdbContainerActionCdbPrincipalCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServer_QNAME, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDTrusteeLinkKeyList as resultSet_cdb_trustee_link_key.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_trustee_link_key")
    public JAXBElement<XSDTrusteeLinkKeyList> createResultSetCdbTrusteeLinkKey(XSDTrusteeLinkKeyList value) {
        return new JAXBElement<XSDTrusteeLinkKeyList>(_ResultSetCdbTrusteeLinkKey_QNAME, XSDTrusteeLinkKeyList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDFcHairpinList as resultSet_cdb_fc_hairpin.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_hairpin")
    public JAXBElement<XSDFcHairpinList> createResultSetCdbFcHairpin(XSDFcHairpinList value) {
        return new JAXBElement<XSDFcHairpinList>(_ResultSetCdbFcHairpin_QNAME, XSDFcHairpinList.class, null, value);
    }

    /**
     * Global declaration for the virtual share result set. Items in its List are
     * XSDVirtualShareShareServerRouteServerIpServerVipVip objects, which scope fifteen cdb_vip
     * creators.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_virtual_share_cdb_share_cdb_server_route_cdb_server_ip_cdb_server_cdb_vip_cdb_vip")
    public JAXBElement<XSDVirtualShareShareServerRouteServerIpServerVipVipList> createResultSetCdbVirtualShareCdbShareCdbServerRouteCdbServerIpCdbServerCdbVipCdbVip(XSDVirtualShareShareServerRouteServerIpServerVipVipList value) {
        return new JAXBElement<XSDVirtualShareShareServerRouteServerIpServerVipVipList>(_ResultSetCdbVirtualShareCdbShareCdbServerRouteCdbServerIpCdbServerCdbVipCdbVip_QNAME, XSDVirtualShareShareServerRouteServerIpServerVipVipList.class, null, value);
    }

    /**
     * Global declaration wrapping an XSDIscsiLuList as resultSet_iscsi_lu.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_lu")
    public JAXBElement<XSDIscsiLuList> createResultSetIscsiLu(XSDIscsiLuList value) {
        return new JAXBElement<XSDIscsiLuList>(_ResultSetIscsiLu_QNAME, XSDIscsiLuList.class, null, value);
    }

    /**
     * Global declaration for the container result set with the ip_acl suffix. Items in its List
     * are IpAcl objects, which scope the first thirty element creators.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_container_cdb_container_path_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server_cdb_ip_acl")
    public JAXBElement<XSDContainerContainerPathShareServerContainerPathShareServerIpAclList> createResultSetCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServerCdbIpAcl(XSDContainerContainerPathShareServerContainerPathShareServerIpAclList value) {
        return new JAXBElement<XSDContainerContainerPathShareServerContainerPathShareServerIpAclList>(_ResultSetCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServerCdbIpAcl_QNAME, XSDContainerContainerPathShareServerContainerPathShareServerIpAclList.class, null, value);
    }

    /**
     * Global declaration for the server route result set. It is the last resultSet_ creator, and
     * items in its List scope thirty-eight element creators.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_server_route_cdb_vip_cdb_vip_cdb_vif_cdb_vif_cdb_domain_cdb_domain_cdb_server_ip_cdb_server")
    public JAXBElement<XSDServerRouteVipVipVifVifDomainDomainServerIpServerList> createResultSetCdbServerRouteCdbVipCdbVipCdbVifCdbVifCdbDomainCdbDomainCdbServerIpCdbServer(XSDServerRouteVipVipVifVifDomainDomainServerIpServerList value) {
        return new JAXBElement<XSDServerRouteVipVipVifVifDomainDomainServerIpServerList>(_ResultSetCdbServerRouteCdbVipCdbVipCdbVifCdbVifCdbDomainCdbDomainCdbServerIpCdbServer_QNAME, XSDServerRouteVipVipVifVifDomainDomainServerIpServerList.class, null, value);
    }

    /**
     * First of sixteen creators scoped to XSDServerServerIpDomainDomain. This one wraps a Long
     * under cdb_domain.recordFlags. The same name inside the other three domain-bearing classes
     * goes through their own creators with the same QName.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.recordFlags", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<Long> createXSDServerServerIpDomainDomainCdbDomainRecordFlags(Long value) {
        return new JAXBElement<Long>(_XSDServerServerIpDomainDomainCdbDomainRecordFlags_QNAME, Long.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * Wraps a String under cdb_domain.netbios_name in the XSDServerServerIpDomainDomain scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.netbios_name", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainNetbiosName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainNetbiosName_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * Wraps a Short under cdb_domain.type. A caller holding an int must narrow it to short first,
     * for example (short) 3.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.type", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<Short> createXSDServerServerIpDomainDomainCdbDomainType(Short value) {
        return new JAXBElement<Short>(_XSDServerServerIpDomainDomainCdbDomainType_QNAME, Short.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * Wraps a String under cdb_domain.attribute_string1 in the XSDServerServerIpDomainDomain
     * scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string1", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainAttributeString1(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString1_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * Wraps a String under cdb_domain.attribute_string2 in the same scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string2", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainAttributeString2(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString2_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * Wraps a String under cdb_domain.attribute_string3 in the same scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string3", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainAttributeString3(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString3_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * Wraps a String under cdb_domain.attribute_string4 in the same scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string4", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainAttributeString4(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString4_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * Wraps a String under cdb_domain.access_user_password. No adapter is applied, so the text
     * appears in the XML exactly as passed.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.access_user_password", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainAccessUserPassword(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAccessUserPassword_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * Wraps a Long under cdb_domain.flags in the XSDServerServerIpDomainDomain scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.flags", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<Long> createXSDServerServerIpDomainDomainCdbDomainFlags(Long value) {
        return new JAXBElement<Long>(_XSDServerServerIpDomainDomainCdbDomainFlags_QNAME, Long.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * Wraps a String under cdb_domain.server_name in the same scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.server_name", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainServerName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainServerName_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * Wraps a String under cdb_domain.name in the same scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.name", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainName_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * Wraps a String under cdb_domain.rid in the same scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.rid", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainRid(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainRid_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * Wraps a String under cdb_domain.sid in the same scope. The text is carried unparsed.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.sid", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainSid(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainSid_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * Wraps a String under cdb_domain.access_user_name in the same scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.access_user_name", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainAccessUserName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAccessUserName_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * Wraps a String under cdb_domain.kdc_name in the same scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.kdc_name", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<String> createXSDServerServerIpDomainDomainCdbDomainKdcName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainKdcName_QNAME, String.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * Wraps a Short under cdb_domain.dc_type. It is the last creator for the
     * XSDServerServerIpDomainDomain scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.dc_type", scope = XSDServerServerIpDomainDomain.class)
    public JAXBElement<Short> createXSDServerServerIpDomainDomainCdbDomainDcType(Short value) {
        return new JAXBElement<Short>(_XSDServerServerIpDomainDomainCdbDomainDcType_QNAME, Short.class, XSDServerServerIpDomainDomain.class, value);
    }

    /**
     * First of thirty-eight creators scoped to
     * XSDServerRouteVipVipVifVifDomainDomainServerIpServer. This one wraps a Long under
     * cdb_vip.flags. The order of the creators in this block does not affect element order in the
     * XML, which the bound class governs.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.flags", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Long> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipFlags(Long value) {
        return new JAXBElement<Long>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipFlags_QNAME, Long.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps bytes under cdb_vip.account_password with HexBinaryAdapter. An empty array marshals as
     * empty element text, while null gives a nil element.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.account_password", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    public JAXBElement<byte[]> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipAccountPassword(byte[] value) {
        return new JAXBElement<byte[]>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipAccountPassword_QNAME, byte[].class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, ((byte[]) value));
    }
    /**
     * Wraps a Short under cdb_vip.vrid in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.vrid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Short> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVrid(Short value) {
        return new JAXBElement<Short>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVrid_QNAME, Short.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a String under cdb_vip.ip in the server route scope. Any string is accepted, including
     * one that is not an address.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.ip", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipIp(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipIp_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a Long under cdb_vif.recordFlags in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vif.recordFlags", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Long> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRecordFlags(Long value) {
        return new JAXBElement<Long>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRecordFlags_QNAME, Long.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a String under cdb_vif.rid in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vif.rid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a Short under cdb_vip.member_id in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.member_id", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Short> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipMemberId(Short value) {
        return new JAXBElement<Short>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipMemberId_QNAME, Short.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a String under cdb_domain.server_name. It reuses the constant named for
     * XSDServerServerIpDomainDomain but passes the server route class as scope, so the scope
     * argument, not the constant's name, decides where the declaration applies.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.server_name", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainServerName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainServerName_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a String under cdb_vip.rid in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.rid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a String under cdb_vif.netmask in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vif.netmask", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifNetmask(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifNetmask_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a String under cdb_vif.parent_vif_rid in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vif.parent_vif_rid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifParentVifRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifParentVifRid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a String under cdb_domain.access_user_name in the server route scope, reusing the
     * domain-group constant.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.access_user_name", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainAccessUserName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAccessUserName_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps an Integer under cdb_vif.vlan_id in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vif.vlan_id", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Integer> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifVlanId(Integer value) {
        return new JAXBElement<Integer>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifVlanId_QNAME, Integer.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a String under cdb_vif.name in the server route scope. This element is separate from
     * cdb_domain.name.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vif.name", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifName(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifName_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a Short under cdb_domain.dc_type in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.dc_type", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Short> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainDcType(Short value) {
        return new JAXBElement<Short>(_XSDServerServerIpDomainDomainCdbDomainDcType_QNAME, Short.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a String under cdb_vip.vif_rid in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.vif_rid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVifRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVifRid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a Long under cdb_domain.recordFlags in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.recordFlags", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Long> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainRecordFlags(Long value) {
        return new JAXBElement<Long>(_XSDServerServerIpDomainDomainCdbDomainRecordFlags_QNAME, Long.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a String under cdb_vip.nfs_domain_rid in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.nfs_domain_rid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNfsDomainRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNfsDomainRid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a String under cdb_domain.netbios_name in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.netbios_name", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainNetbiosName(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainNetbiosName_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a Short under cdb_domain.type in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.type", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Short> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainType(Short value) {
        return new JAXBElement<Short>(_XSDServerServerIpDomainDomainCdbDomainType_QNAME, Short.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a String under cdb_domain.attribute_string1 in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string1", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainAttributeString1(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString1_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a String under cdb_domain.attribute_string2 in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string2", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainAttributeString2(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString2_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a String under cdb_vip.cifs_domain_rid in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.cifs_domain_rid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCifsDomainRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCifsDomainRid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a String under cdb_domain.attribute_string3 in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string3", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainAttributeString3(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString3_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a String under cdb_domain.attribute_string4 in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string4", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainAttributeString4(String value) {
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString4_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a String under cdb_vip.tftp_user_rid in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.tftp_user_rid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpUserRid(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpUserRid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps bytes under cdb_vip.certstore with HexBinaryAdapter. Each byte becomes two hex
     * characters, so a 1024-byte array produces 2048 characters of element text.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.certstore", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    public JAXBElement<byte[]> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCertstore(byte[] value) {
        return new JAXBElement<byte[]>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCertstore_QNAME, byte[].class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, ((byte[]) value));
    }

    /**
     * Wraps a String under cdb_vip.hostname in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.hostname", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipHostname(String value) {
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipHostname_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a Long under cdb_vif.flags in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_vif.flags", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Long> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifFlags(Long value) {
        return new JAXBElement<Long>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifFlags_QNAME, Long.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Wraps a Long under cdb_domain.flags in the server route scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.flags", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Long> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainFlags(Long value) {
        return new JAXBElement<Long>(_XSDServerServerIpDomainDomainCdbDomainFlags_QNAME, Long.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.access_user_password", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainAccessUserPassword(String value) {
        // Wraps a String under cdb_domain.access_user_password in the server route scope. As in
        // the other domain scopes, the value is plain text with no adapter.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAccessUserPassword_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.name", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainName(String value) {
        // Wraps a String under cdb_domain.name in the server route scope.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainName_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.recordFlags", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<Long> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRecordFlags(Long value) {
        // Wraps a Long under cdb_vip.recordFlags in the server route scope.
        return new JAXBElement<Long>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRecordFlags_QNAME, Long.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.netmask", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNetmask(String value) {
        // Wraps a String under cdb_vip.netmask in the server route scope. It is a different
        // element from cdb_vif.netmask above.
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNetmask_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.rid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainRid(String value) {
        // Wraps a String under cdb_domain.rid in the server route scope.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainRid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.tftp_vshare_rid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpVshareRid(String value) {
        // Wraps a String under cdb_vip.tftp_vshare_rid in the server route scope.
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpVshareRid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.sid", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainSid(String value) {
        // Wraps a String under cdb_domain.sid in the server route scope.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainSid_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.kdc_name", scope = XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class)
    public JAXBElement<String> createXSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbDomainKdcName(String value) {
        // Wraps a String under cdb_domain.kdc_name. It is the last of the thirty-eight server
        // route creators.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainKdcName_QNAME, String.class, XSDServerRouteVipVipVifVifDomainDomainServerIpServer.class, value);
    }
    
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.type", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbShareType(Long value) {
        // First of thirty creators scoped to the ContainerAction class. It reuses the IpAcl-named
        // constant for cdb_share.type with a different scope class, so the same element name is
        // recognised inside ContainerAction objects too. Passing 7L yields the text 7.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareType_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.container_rid", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathContainerRid(String value) {
        // Wraps a String under cdb_container_path.container_rid in the ContainerAction scope.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathContainerRid_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.nfs_name", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbShareNfsName(String value) {
        // Wraps a String under cdb_share.nfs_name in the ContainerAction scope.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareNfsName_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.path", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathPath(String value) {
        // Wraps a String under cdb_container_path.path in the ContainerAction scope.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathPath_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.cifs_name", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbShareCifsName(String value) {
        // Wraps a String under cdb_share.cifs_name in the ContainerAction scope.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareCifsName_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.name", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerName(String value) {
        // Wraps a String under cdb_server.name in the ContainerAction scope.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerName_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.flags", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathFlags(Long value) {
        // Wraps a Long under cdb_container_path.flags in the ContainerAction scope.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFlags_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.cifs_domain_rid", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerCifsDomainRid(String value) {
        // Wraps a String under cdb_server.cifs_domain_rid in the ContainerAction scope.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCifsDomainRid_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.flags2", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Integer> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerFlags2(Integer value) {
        // Wraps an Integer under cdb_server.flags2 in the ContainerAction scope, matching the
        // Integer type used in the IpAcl scope.
        return new JAXBElement<Integer>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerFlags2_QNAME, Integer.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.rid", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerRid(String value) {
        // Wraps a String under cdb_server.rid in the ContainerAction scope.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRid_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.props", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerProps(Long value) {
        // Wraps a Long under cdb_server.props in the ContainerAction scope.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerProps_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.recordFlags", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerRecordFlags(Long value) {
        // Wraps a Long under cdb_server.recordFlags in the ContainerAction scope.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRecordFlags_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.parent_rid", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbShareParentRid(String value) {
        // Wraps a String under cdb_share.parent_rid in the ContainerAction scope.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareParentRid_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.account_domain_name", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerAccountDomainName(String value) {
        // Wraps a String under cdb_server.account_domain_name in the ContainerAction scope.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerAccountDomainName_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.status", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathStatus(Long value) {
        // Wraps a Long under cdb_container_path.status in the ContainerAction scope.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathStatus_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.fsid", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<BigInteger> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathFsid(BigInteger value) {
        // Wraps a BigInteger under cdb_container_path.fsid in the ContainerAction scope. A
        // negative BigInteger is accepted here without any check.
        return new JAXBElement<BigInteger>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFsid_QNAME, BigInteger.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.share_rid", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathShareRid(String value) {
        // Wraps a String under cdb_container_path.share_rid in the ContainerAction scope.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathShareRid_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.rid", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathRid(String value) {
        // Wraps a String under cdb_container_path.rid in the ContainerAction scope.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRid_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.max_buffer_size", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerMaxBufferSize(Long value) {
        // Wraps a Long under cdb_server.max_buffer_size in the ContainerAction scope.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxBufferSize_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.type", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerType(Long value) {
        // Wraps a Long under cdb_server.type in the ContainerAction scope.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerType_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
    }

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_share.rid", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbShareRid(String value) {
		// Wraps a String under cdb_share.rid in the ContainerAction scope.
		return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRid_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_share.export_comment", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbShareExportComment(String value) {
		// Wraps a String under cdb_share.export_comment in the ContainerAction scope.
		return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareExportComment_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_server.max_mpx", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	public JAXBElement<Integer> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerMaxMpx(Integer value) {
		// Wraps an Integer under cdb_server.max_mpx in the ContainerAction scope.
		return new JAXBElement<Integer>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxMpx_QNAME, Integer.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link byte[]}{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_container_path.fids", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	@XmlJavaTypeAdapter(HexBinaryAdapter.class)
	public JAXBElement<byte[]> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathFids(byte[] value) {
		// Wraps bytes under cdb_container_path.fids in the ContainerAction scope. The
		// HexBinaryAdapter annotation on this method is what makes the bytes travel as hex, the
		// same as in the IpAcl scope; without it, a byte[] element would use JAXB's default binary
		// form.
		return new JAXBElement<byte[]>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFids_QNAME, byte[].class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, ((byte[]) value));
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_container_path.num_fids", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathNumFids(Long value) {
		// Wraps a Long under cdb_container_path.num_fids in the ContainerAction scope.
		return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathNumFids_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_server.security_mode", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	public JAXBElement<Short> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerSecurityMode(Short value) {
		// Wraps a Short under cdb_server.security_mode in the ContainerAction scope.
		return new JAXBElement<Short>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerSecurityMode_QNAME, Short.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_share.recordFlags", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbShareRecordFlags(Long value) {
		// Wraps a Long under cdb_share.recordFlags in the ContainerAction scope.
		return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRecordFlags_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_container_path.recordFlags", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbContainerPathRecordFlags(Long value) {
		// Wraps a Long under cdb_container_path.recordFlags in the ContainerAction scope.
		return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRecordFlags_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_server.capabilities", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	public JAXBElement<Long> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerCapabilities(Long value) {
		// Wraps a Long under cdb_server.capabilities in the ContainerAction scope.
		return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCapabilities_QNAME, Long.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_server.nfs_domain_rid", scope = XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class)
	public JAXBElement<String> createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerCdbServerNfsDomainRid(String value) {
		// Wraps a String under cdb_server.nfs_domain_rid. It is the last of the thirty
		// ContainerAction creators.
		return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerNfsDomainRid_QNAME, String.class, XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.recordFlags", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<Long> createXSDVipVifVifDomainDomainCdbDomainRecordFlags(Long value) {
		// First of twenty-three creators scoped to XSDVipVifVifDomainDomain. This one wraps a Long
		// under cdb_domain.recordFlags. The scope has no cdb_vip.* declarations, only cdb_domain
		// and cdb_vif names.
		return new JAXBElement<Long>(_XSDServerServerIpDomainDomainCdbDomainRecordFlags_QNAME, Long.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.netbios_name", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainNetbiosName(String value) {
		// Wraps a String under cdb_domain.netbios_name in the XSDVipVifVifDomainDomain scope.
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainNetbiosName_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.type", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<Short> createXSDVipVifVifDomainDomainCdbDomainType(Short value) {
		// Wraps a Short under cdb_domain.type in the XSDVipVifVifDomainDomain scope.
		return new JAXBElement<Short>(_XSDServerServerIpDomainDomainCdbDomainType_QNAME, Short.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string1", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainAttributeString1(String value) {
		// Wraps a String under cdb_domain.attribute_string1 in the XSDVipVifVifDomainDomain scope.
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString1_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string2", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainAttributeString2(String value) {
		// Wraps a String under cdb_domain.attribute_string2 in that scope.
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString2_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string3", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainAttributeString3(String value) {
		// Wraps a String under cdb_domain.attribute_string3 in that scope.
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString3_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string4", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainAttributeString4(String value) {
		// Wraps a String under cdb_domain.attribute_string4 in that scope.
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString4_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_vif.flags", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<Long> createXSDVipVifVifDomainDomainCdbVifFlags(Long value) {
		// Wraps a Long under cdb_vif.flags, reusing the constant named for the server route class,
		// with XSDVipVifVifDomainDomain as scope.
		return new JAXBElement<Long>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifFlags_QNAME, Long.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.access_user_password", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainAccessUserPassword(String value) {
		// Wraps a String under cdb_domain.access_user_password in the XSDVipVifVifDomainDomain
		// scope.
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAccessUserPassword_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_vif.rid", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbVifRid(String value) {
		// Wraps a String under cdb_vif.rid in the XSDVipVifVifDomainDomain scope.
		return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRid_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_vif.recordFlags", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<Long> createXSDVipVifVifDomainDomainCdbVifRecordFlags(Long value) {
		// Wraps a Long under cdb_vif.recordFlags in the XSDVipVifVifDomainDomain scope.
		return new JAXBElement<Long>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRecordFlags_QNAME, Long.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.flags", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<Long> createXSDVipVifVifDomainDomainCdbDomainFlags(Long value) {
		// Wraps a Long under cdb_domain.flags in the XSDVipVifVifDomainDomain scope.
		return new JAXBElement<Long>(_XSDServerServerIpDomainDomainCdbDomainFlags_QNAME, Long.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.server_name", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainServerName(String value) {
		// Wraps a String under cdb_domain.server_name in the XSDVipVifVifDomainDomain scope.
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainServerName_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.name", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainName(String value) {
		// Wraps a String under cdb_domain.name in the XSDVipVifVifDomainDomain scope.
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainName_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.rid", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainRid(String value) {
		// Wraps a String under cdb_domain.rid in the XSDVipVifVifDomainDomain scope.
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainRid_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_vif.netmask", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbVifNetmask(String value) {
		// Wraps a String under cdb_vif.netmask in the XSDVipVifVifDomainDomain scope.
		return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifNetmask_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_vif.parent_vif_rid", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbVifParentVifRid(String value) {
		// Wraps a String under cdb_vif.parent_vif_rid in the XSDVipVifVifDomainDomain scope.
		return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifParentVifRid_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.access_user_name", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainAccessUserName(String value) {
		// Wraps a String under cdb_domain.access_user_name in the XSDVipVifVifDomainDomain scope.
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAccessUserName_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.sid", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainSid(String value) {
		// Wraps a String under cdb_domain.sid in the XSDVipVifVifDomainDomain scope.
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainSid_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_vif.vlan_id", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<Integer> createXSDVipVifVifDomainDomainCdbVifVlanId(Integer value) {
		// Wraps an Integer under cdb_vif.vlan_id in the XSDVipVifVifDomainDomain scope. For
		// example, 100 marshals as the text 100.
		return new JAXBElement<Integer>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifVlanId_QNAME, Integer.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.kdc_name", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbDomainKdcName(String value) {
		// Wraps a String under cdb_domain.kdc_name in the XSDVipVifVifDomainDomain scope.
		return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainKdcName_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_vif.name", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<String> createXSDVipVifVifDomainDomainCdbVifName(String value) {
		// Wraps a String under cdb_vif.name in the XSDVipVifVifDomainDomain scope.
		return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifName_QNAME, String.class, XSDVipVifVifDomainDomain.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Short }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "cdb_domain.dc_type", scope = XSDVipVifVifDomainDomain.class)
	public JAXBElement<Short> createXSDVipVifVifDomainDomainCdbDomainDcType(Short value) {
		// Wraps a Short under cdb_domain.dc_type. It is the last of the twenty-three
		// XSDVipVifVifDomainDomain creators.
		return new JAXBElement<Short>(_XSDServerServerIpDomainDomainCdbDomainDcType_QNAME, Short.class, XSDVipVifVifDomainDomain.class, value);
	}

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.recordFlags", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<Long> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainRecordFlags(Long value) {
        // First of sixteen creators scoped to XSDPrincipalGroupGroupChildDomainDomain, the fourth
        // class that shares the cdb_domain.* constants. This one wraps a Long under
        // cdb_domain.recordFlags.
        return new JAXBElement<Long>(_XSDServerServerIpDomainDomainCdbDomainRecordFlags_QNAME, Long.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.netbios_name", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainNetbiosName(String value) {
        // Wraps a String under cdb_domain.netbios_name in the principal group scope.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainNetbiosName_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link Short }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.type", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<Short> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainType(Short value) {
        // Wraps a Short under cdb_domain.type in the principal group scope.
        return new JAXBElement<Short>(_XSDServerServerIpDomainDomainCdbDomainType_QNAME, Short.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string1", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainAttributeString1(String value) {
        // Wraps a String under cdb_domain.attribute_string1 in the principal group scope.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString1_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string2", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainAttributeString2(String value) {
        // Wraps a String under cdb_domain.attribute_string2 in the principal group scope.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString2_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string3", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainAttributeString3(String value) {
        // Wraps a String under cdb_domain.attribute_string3 in the principal group scope.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString3_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.attribute_string4", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainAttributeString4(String value) {
        // Wraps a String under cdb_domain.attribute_string4 in the principal group scope.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAttributeString4_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.flags", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<Long> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainFlags(Long value) {
        // Wraps a Long under cdb_domain.flags in the principal group scope.
        return new JAXBElement<Long>(_XSDServerServerIpDomainDomainCdbDomainFlags_QNAME, Long.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.access_user_password", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainAccessUserPassword(String value) {
        // Wraps a String under cdb_domain.access_user_password in the principal group scope.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAccessUserPassword_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.server_name", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainServerName(String value) {
        // Wraps a String under cdb_domain.server_name in the principal group scope.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainServerName_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.name", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainName(String value) {
        // Wraps a String under cdb_domain.name in the principal group scope.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainName_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.rid", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainRid(String value) {
        // Wraps a String under cdb_domain.rid in the principal group scope.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainRid_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.sid", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainSid(String value) {
        // Wraps a String under cdb_domain.sid in the principal group scope.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainSid_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.access_user_name", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainAccessUserName(String value) {
        // Wraps a String under cdb_domain.access_user_name in the principal group scope.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainAccessUserName_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.kdc_name", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<String> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainKdcName(String value) {
        // Wraps a String under cdb_domain.kdc_name in the principal group scope.
        return new JAXBElement<String>(_XSDServerServerIpDomainDomainCdbDomainKdcName_QNAME, String.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link Short }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_domain.dc_type", scope = XSDPrincipalGroupGroupChildDomainDomain.class)
    public JAXBElement<Short> createXSDPrincipalGroupGroupChildDomainDomainCdbDomainDcType(Short value) {
        // Wraps a Short under cdb_domain.dc_type. It is the last principal group creator, and
        // after it each cdb_domain constant has been used in all four scopes.
        return new JAXBElement<Short>(_XSDServerServerIpDomainDomainCdbDomainDcType_QNAME, Short.class, XSDPrincipalGroupGroupChildDomainDomain.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.vif_rid", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<String> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipVifRid(String value) {
        // First of fifteen creators scoped to XSDVirtualShareShareServerRouteServerIpServerVipVip.
        // Each reuses a cdb_vip constant named for the server route class; this one wraps a String
        // under cdb_vip.vif_rid.
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVifRid_QNAME, String.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.nfs_domain_rid", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<String> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipNfsDomainRid(String value) {
        // Wraps a String under cdb_vip.nfs_domain_rid in the virtual share scope.
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNfsDomainRid_QNAME, String.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.flags", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<Long> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipFlags(Long value) {
        // Wraps a Long under cdb_vip.flags in the virtual share scope.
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
        // Wraps bytes under cdb_vip.account_password in the virtual share scope, hex-encoded by
        // the adapter. Without the annotation on this method, the element would not use hex even
        // though the server route creator does, because each declaration carries its own adapter.
        return new JAXBElement<byte[]>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipAccountPassword_QNAME, byte[].class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, ((byte[]) value));
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.cifs_domain_rid", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<String> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipCifsDomainRid(String value) {
        // Wraps a String under cdb_vip.cifs_domain_rid in the virtual share scope.
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCifsDomainRid_QNAME, String.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link Short }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.vrid", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<Short> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipVrid(Short value) {
        // Wraps a Short under cdb_vip.vrid in the virtual share scope.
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
        // Wraps bytes under cdb_vip.certstore in the virtual share scope as hex text. The array
        // {0x00, 0x10} marshals as 0010.
        return new JAXBElement<byte[]>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCertstore_QNAME, byte[].class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, ((byte[]) value));
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.tftp_user_rid", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<String> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipTftpUserRid(String value) {
        // Wraps a String under cdb_vip.tftp_user_rid in the virtual share scope.
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpUserRid_QNAME, String.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.hostname", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<String> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipHostname(String value) {
        // Wraps a String under cdb_vip.hostname in the virtual share scope.
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipHostname_QNAME, String.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.ip", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<String> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipIp(String value) {
        // Wraps a String under cdb_vip.ip in the virtual share scope.
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipIp_QNAME, String.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link Short }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.member_id", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<Short> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipMemberId(Short value) {
        // Wraps a Short under cdb_vip.member_id in the virtual share scope.
        return new JAXBElement<Short>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipMemberId_QNAME, Short.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link Long }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.recordFlags", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<Long> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipRecordFlags(Long value) {
        // Wraps a Long under cdb_vip.recordFlags in the virtual share scope.
        return new JAXBElement<Long>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRecordFlags_QNAME, Long.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.rid", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<String> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipRid(String value) {
        // Wraps a String under cdb_vip.rid in the virtual share scope.
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRid_QNAME, String.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.netmask", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<String> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipNetmask(String value) {
        // Wraps a String under cdb_vip.netmask in the virtual share scope.
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNetmask_QNAME, String.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    /**
     * Create an instance of
     * {@link javax.xml.bind.JAXBElement}{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_vip.tftp_vshare_rid", scope = XSDVirtualShareShareServerRouteServerIpServerVipVip.class)
    public JAXBElement<String> createXSDVirtualShareShareServerRouteServerIpServerVipVipCdbVipTftpVshareRid(String value) {
        // Wraps a String under cdb_vip.tftp_vshare_rid. It is the last of the fifteen virtual
        // share creators, and after it every cdb_vip constant has been used in both of its scopes.
        return new JAXBElement<String>(_XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpVshareRid_QNAME, String.class, XSDVirtualShareShareServerRouteServerIpServerVipVip.class, value);
    }

    
    /**
     * First of thirty creators scoped to
     * XSDContainerContainerPathShareServerContainerPathShareServer, the third container scope.
     * This one wraps a Long under cdb_share.type. It mirrors the IpAcl and ContainerAction
     * versions and passes the same QName constant.
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.type", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbShareType(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareType_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    
    /**
     * Wraps a String under cdb_container_path.container_rid in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.container_rid", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathContainerRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathContainerRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    /**
     * Wraps a String under cdb_share.nfs_name in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.nfs_name", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbShareNfsName(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareNfsName_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    /**
     * Wraps a String under cdb_container_path.path in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.path", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathPath(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathPath_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }


    /**
     * Wraps a String under cdb_share.cifs_name in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.cifs_name", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbShareCifsName(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareCifsName_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    /**
     * Wraps a String under cdb_server.name in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.name", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerName(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerName_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    /**
     * Wraps a Long under cdb_container_path.flags in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.flags", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathFlags(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFlags_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    
    /**
     * Wraps a String under cdb_server.cifs_domain_rid in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.cifs_domain_rid", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerCifsDomainRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCifsDomainRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    /**
     * Wraps an Integer under cdb_server.flags2 in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.flags2", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Integer> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerFlags2(Integer value) {
        return new JAXBElement<Integer>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerFlags2_QNAME, Integer.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Integer) value));
    }

    
    /**
     * Wraps a Long under cdb_server.props in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.props", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerProps(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerProps_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    
    /**
     * Wraps a String under cdb_server.rid in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.rid", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    /**
     * Wraps a Long under cdb_server.recordFlags in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.recordFlags", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerRecordFlags(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRecordFlags_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    
    /**
     * Wraps a String under cdb_share.parent_rid in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.parent_rid", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbShareParentRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareParentRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    /**
     * Wraps a Long under cdb_container_path.status in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.status", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathStatus(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathStatus_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    
    /**
     * Wraps a String under cdb_server.account_domain_name in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.account_domain_name", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerAccountDomainName(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerAccountDomainName_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    /**
     * Wraps a BigInteger under cdb_container_path.fsid in the third container scope. The declared
     * type BigInteger.class must match the value type used by the bound class, or marshalled and
     * parsed values will not line up.
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.fsid", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<BigInteger> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathFsid(BigInteger value) {
        return new JAXBElement<BigInteger>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFsid_QNAME, BigInteger.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((BigInteger) value));
    }

    
    /**
     * Wraps a String under cdb_container_path.share_rid in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.share_rid", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathShareRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathShareRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    /**
     * Wraps a String under cdb_container_path.rid in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.rid", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    /**
     * Wraps a Long under cdb_server.max_buffer_size in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.max_buffer_size", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerMaxBufferSize(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxBufferSize_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    
    /**
     * Wraps a String under cdb_share.rid in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.rid", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbShareRid(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    /**
     * Wraps a Long under cdb_server.type in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.type", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerType(Long value) {
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerType_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    
    /**
     * Wraps an Integer under cdb_server.max_mpx in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.max_mpx", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Integer> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerMaxMpx(Integer value) {
        return new JAXBElement<Integer>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxMpx_QNAME, Integer.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Integer) value));
    }

    
    /**
     * Wraps a String under cdb_share.export_comment in the third container scope.
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.export_comment", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbShareExportComment(String value) {
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareExportComment_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

    
    /**
     * Wraps bytes under cdb_container_path.fids in the third container scope, hex-encoded by
     * HexBinaryAdapter. After this declaration, all three container scopes write fids the same
     * way.
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.fids", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    public JAXBElement<byte[]> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathFids(byte[] value) {
        return new JAXBElement<byte[]>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFids_QNAME, byte[].class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((byte[]) value));
    }

    
    /**
     * Wraps a Short under cdb_server.security_mode in the third container scope.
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
        // Wraps a Long under cdb_container_path.num_fids in the third container scope.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathNumFids_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    /**
     * Create an instance of JAXBElement<Long>
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.recordFlags", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbShareRecordFlags(Long value) {
        // Wraps a Long under cdb_share.recordFlags in the third container scope.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRecordFlags_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    /**
     * Create an instance of JAXBElement<Long>
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.recordFlags", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbContainerPathRecordFlags(Long value) {
        // Wraps a Long under cdb_container_path.recordFlags in the third container scope.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRecordFlags_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    /**
     * Create an instance of JAXBElement<Long>
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.capabilities", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerCapabilities(Long value) {
        // Wraps a Long under cdb_server.capabilities in the third container scope.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCapabilities_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((Long) value));
    }

    /**
     * Create an instance of JAXBElement<String>
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_server.nfs_domain_rid", scope = XSDContainerContainerPathShareServerContainerPathShareServer.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerCdbServerNfsDomainRid(String value) {
        // Wraps a String under cdb_server.nfs_domain_rid. It is the final creator, and after it
        // each of the thirty container constants has been used in all three container scopes.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerNfsDomainRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServer.class, ((String) value));
    }

}
