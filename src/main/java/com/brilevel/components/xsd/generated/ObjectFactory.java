package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    /**
     * Every QName here has an empty namespace URI, so it names an unqualified element.
     * QName.equals compares both the namespace URI and the local part. An element that arrives in
     * any namespace will therefore not match, even if its local part is identical. In this group
     * the local part has the form table.column. The dot is an ordinary character in an XML name
     * and must be kept.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathContainerRid_QNAME =
            new QName("", "cdb_container_path.container_rid");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareType_QNAME =
            new QName("", "cdb_share.type");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareNfsName_QNAME =
            new QName("", "cdb_share.nfs_name");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathPath_QNAME =
            new QName("", "cdb_container_path.path");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareCifsName_QNAME =
            new QName("", "cdb_share.cifs_name");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerName_QNAME =
            new QName("", "cdb_server.name");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCifsDomainRid_QNAME =
            new QName("", "cdb_server.cifs_domain_rid");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFlags_QNAME =
            new QName("", "cdb_container_path.flags");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerFlags2_QNAME =
            new QName("", "cdb_server.flags2");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRid_QNAME =
            new QName("", "cdb_server.rid");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerProps_QNAME =
            new QName("", "cdb_server.props");
    /**
     * Local parts are case-sensitive and copied as they stand. recordFlags is camel case while its
     * neighbours use underscores, so it must not be normalized to record_flags.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerRecordFlags_QNAME =
            new QName("", "cdb_server.recordFlags");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareParentRid_QNAME =
            new QName("", "cdb_share.parent_rid");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathStatus_QNAME =
            new QName("", "cdb_container_path.status");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerAccountDomainName_QNAME =
            new QName("", "cdb_server.account_domain_name");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFsid_QNAME =
            new QName("", "cdb_container_path.fsid");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathShareRid_QNAME =
            new QName("", "cdb_container_path.share_rid");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRid_QNAME =
            new QName("", "cdb_container_path.rid");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxBufferSize_QNAME =
            new QName("", "cdb_server.max_buffer_size");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerType_QNAME =
            new QName("", "cdb_server.type");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRid_QNAME =
            new QName("", "cdb_share.rid");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareExportComment_QNAME =
            new QName("", "cdb_share.export_comment");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerMaxMpx_QNAME =
            new QName("", "cdb_server.max_mpx");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathFids_QNAME =
            new QName("", "cdb_container_path.fids");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathNumFids_QNAME =
            new QName("", "cdb_container_path.num_fids");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerSecurityMode_QNAME =
            new QName("", "cdb_server.security_mode");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareRecordFlags_QNAME =
            new QName("", "cdb_share.recordFlags");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathRecordFlags_QNAME =
            new QName("", "cdb_container_path.recordFlags");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerCapabilities_QNAME =
            new QName("", "cdb_server.capabilities");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbServerNfsDomainRid_QNAME =
            new QName("", "cdb_server.nfs_domain_rid");
    /**
     * Result-set elements are named "resultSet_" followed by table names joined with underscores.
     * A table that occurs twice in the chain is written twice. For example, line 138 ends in
     * cdb_domain_cdb_domain. Removing the apparent duplicate would produce a different element
     * name.
     */
    private final static QName _ResultSetIscsiInitiatorIscsiInitiatorInst_QNAME =
            new QName("", "resultSet_iscsi_initiator_iscsi_initiator_inst");
    /**
     * The argument is wrapped onto its own line only for width. The local part is still one string
     * literal, and every repeated segment in it is significant. The field name keeps the
     * abbreviation Cntnr exactly as the local part spells it.
     */
    private final static QName _ResultSetCdbFcCntnrKeyChangeCdbContainerkeyCdbFcContainerkeyCdbFcContainerCdbContainerkeyCdbFcContainerkey_QNAME =
            new QName("",
                    "resultSet_cdb_fc_cntnr_key_change_cdb_containerkey_cdb_fc_containerkey_cdb_fc_container_cdb_containerkey_cdb_fc_containerkey");
    private final static QName _ResultSetIscsiTargetIscsiTargetAddress_QNAME =
            new QName("", "resultSet_iscsi_target_iscsi_target_address");
    private final static QName _ResultSetCdbContainerkeyCdbFcContainerkey_QNAME =
            new QName("", "resultSet_cdb_containerkey_cdb_fc_containerkey");
    /**
     * Smallest two-table case: resultSet_cdb_share_cdb_server maps to
     * _ResultSetCdbShareCdbServer_QNAME. The same pattern scales to the long names below.
     */
    private final static QName _ResultSetCdbShareCdbServer_QNAME =
            new QName("", "resultSet_cdb_share_cdb_server");
    private final static QName _ResultSetCdbCollection_QNAME =
            new QName("", "resultSet_cdb_collection");
    private final static QName _ResultSetCdbFcDisk_QNAME =
            new QName("", "resultSet_cdb_fc_disk");
    private final static QName _ResultSetCdbFcSiteInfo_QNAME =
            new QName("", "resultSet_cdb_fc_site_info");
    private final static QName _ResultSetCdbContainerkeyIscsiCryptKey_QNAME =
            new QName("", "resultSet_cdb_containerkey_iscsi_crypt_key");
    private final static QName _ResultSetIscsiInitiator_QNAME =
            new QName("", "resultSet_iscsi_initiator");
    private final static QName _ResultSetCdbFcDeviceCdbCollectionItemCdbCollection_QNAME =
            new QName("",
                    "resultSet_cdb_fc_device_cdb_collection_item_cdb_collection");
    private final static QName _ResultSetCdbMachine_QNAME =
            new QName("", "resultSet_cdb_machine");
    private final static QName _ResultSetCdbFcClient_QNAME =
            new QName("", "resultSet_cdb_fc_client");
    private final static QName _ResultSetCdbFcPoolAcl_QNAME =
            new QName("", "resultSet_cdb_fc_pool_acl");
    private final static QName _ResultSetCdbFcAuthCdbFcClient_QNAME =
            new QName("", "resultSet_cdb_fc_auth_cdb_fc_client");
    private final static QName _ResultSetCdbPrincipalCdbDomain_QNAME =
            new QName("", "resultSet_cdb_principal_cdb_domain");
    private final static QName _ResultSetIscsiCryptCdbContainerkeyIscsiCryptKey_QNAME =
            new QName("",
                    "resultSet_iscsi_crypt_cdb_containerkey_iscsi_crypt_key");
    private final static QName _ResultSetCdbPrincipalCdbGroupCdbGroupChildCdbDomainCdbDomain_QNAME =
            new QName("",
                    "resultSet_cdb_principal_cdb_group_cdb_group_child_cdb_domain_cdb_domain");
    private final static QName _ResultSetIscsiLuIscsiLuInstanceIscsiInitGroup_QNAME =
            new QName("",
                    "resultSet_iscsi_lu_iscsi_lu_instance_iscsi_init_group");
    private final static QName _ResultSetCdbFcContainerCdbContainerkeyCdbFcContainerkeyCdbCollectionItemCdbCollection_QNAME =
            new QName("",
                    "resultSet_cdb_fc_container_cdb_containerkey_cdb_fc_containerkey_cdb_collection_item_cdb_collection");
    private final static QName _ResultSetCdbVridPriorityDbClusterMember_QNAME =
            new QName("", "resultSet_cdb_vrid_priority_db_cluster_member");
    private final static QName _ResultSetIscsiTargetIscsiTargetInstance_QNAME =
            new QName("", "resultSet_iscsi_target_iscsi_target_instance");
    private final static QName _ResultSetCdbFcContainerCdbContainerkeyCdbFcContainerkey_QNAME =
            new QName("",
                    "resultSet_cdb_fc_container_cdb_containerkey_cdb_fc_containerkey");
    /**
     * This local part repeats cdb_container_path_cdb_share_cdb_server twice in a row. Line 184 is
     * the same chain followed by cdb_ip_acl. The two names differ only in that suffix, so they
     * must stay distinct.
     */
    private final static QName _ResultSetCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServer_QNAME =
            new QName("",
                    "resultSet_cdb_container_cdb_container_path_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server");
    private final static QName _ResultSetIscsiInitiatorIscsiInitiatorAddress_QNAME =
            new QName("", "resultSet_iscsi_initiator_iscsi_initiator_address");
    private final static QName _ResultSetCdbPendingTrustees_QNAME =
            new QName("", "resultSet_cdb_pending_trustees");
    private final static QName _ResultSetIscsiTarget_QNAME =
            new QName("", "resultSet_iscsi_target");
    private final static QName _ResultSetCdbIpsecRuleCdbVip_QNAME =
            new QName("", "resultSet_cdb_ipsec_rule_cdb_vip");
    private final static QName _ResultSetCdbDrtkn_QNAME =
            new QName("", "resultSet_cdb_drtkn");
    private final static QName _ResultSetCdbVipCdbVifCdbVifCdbDomainCdbDomain_QNAME =
            new QName("",
                    "resultSet_cdb_vip_cdb_vif_cdb_vif_cdb_domain_cdb_domain");
    private final static QName _ResultSetCdbServerCdbServerIpCdbDomainCdbDomain_QNAME =
            new QName("",
                    "resultSet_cdb_server_cdb_server_ip_cdb_domain_cdb_domain");
    private final static QName _ResultSetIscsiAcl_QNAME =
            new QName("", "resultSet_iscsi_acl");
    private final static QName _ResultSetCdbContainerkeyCdbFcTapeCdbFcPool_QNAME =
            new QName("", "resultSet_cdb_containerkey_cdb_fc_tape_cdb_fc_pool");
    private final static QName _ResultSetCdbFcAclCdbFcContainerCdbFcClientCdbFcSiteInfoCdbFcDiskCdbFcContainerkey_QNAME =
            new QName("",
                    "resultSet_cdb_fc_acl_cdb_fc_container_cdb_fc_client_cdb_fc_site_info_cdb_fc_disk_cdb_fc_containerkey");
    private final static QName _ResultSetIscsiCryptKeyChangeCdbContainerkeyIscsiCryptKeyIscsiCryptCdbContainerkeyIscsiCryptKey_QNAME =
            new QName("",
                    "resultSet_iscsi_crypt_key_change_cdb_containerkey_iscsi_crypt_key_iscsi_crypt_cdb_containerkey_iscsi_crypt_key");
    private final static QName _ResultSetCdbServerIpCdbVifCdbServer_QNAME =
            new QName("", "resultSet_cdb_server_ip_cdb_vif_cdb_server");
    private final static QName _ResultSetIscsiInitGroup_QNAME =
            new QName("", "resultSet_iscsi_init_group");
    private final static QName _ResultSetCdbTrusteeMapping_QNAME =
            new QName("", "resultSet_cdb_trustee_mapping");
    private final static QName _ResultSetCdbFcContainerCdbFcDiskCdbContainerkeyCdbFcContainerkeyCdbFcDevice_QNAME =
            new QName("",
                    "resultSet_cdb_fc_container_cdb_fc_disk_cdb_containerkey_cdb_fc_containerkey_cdb_fc_device");
    private final static QName _ResultSetCdbFcPoolCdbCollectionItemCdbCollection_QNAME =
            new QName("",
                    "resultSet_cdb_fc_pool_cdb_collection_item_cdb_collection");
    private final static QName _ResultSetCdbDomain_QNAME =
            new QName("", "resultSet_cdb_domain");
    private final static QName _ResultSetCdbContainerkeyCdbFcPool_QNAME =
            new QName("", "resultSet_cdb_containerkey_cdb_fc_pool");
    private final static QName _ResultSetCdbFcDevice_QNAME =
            new QName("", "resultSet_cdb_fc_device");
    private final static QName _ResultSetCdbFcClientCdbCollectionItemCdbCollection_QNAME =
            new QName("",
                    "resultSet_cdb_fc_client_cdb_collection_item_cdb_collection");
    private final static QName _ResultSetCdbContainerActionCdbPrincipalCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServer_QNAME =
            new QName("",
                    "resultSet_cdb_container_action_cdb_principal_cdb_container_cdb_container_path_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server");
    private final static QName _ResultSetCdbTrusteeLinkKey_QNAME =
            new QName("", "resultSet_cdb_trustee_link_key");
    private final static QName _ResultSetCdbFcHairpin_QNAME =
            new QName("", "resultSet_cdb_fc_hairpin");
    private final static QName _ResultSetCdbVirtualShareCdbShareCdbServerRouteCdbServerIpCdbServerCdbVipCdbVip_QNAME =
            new QName("",
                    "resultSet_cdb_virtual_share_cdb_share_cdb_server_route_cdb_server_ip_cdb_server_cdb_vip_cdb_vip");
    private final static QName _ResultSetIscsiLu_QNAME =
            new QName("", "resultSet_iscsi_lu");
    private final static QName _ResultSetCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServerCdbIpAcl_QNAME =
            new QName("",
                    "resultSet_cdb_container_cdb_container_path_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server_cdb_ip_acl");
    private final static QName _ResultSetCdbServerRouteCdbVipCdbVipCdbVifCdbVifCdbDomainCdbDomainCdbServerIpCdbServer_QNAME =
            new QName("",
                    "resultSet_cdb_server_route_cdb_vip_cdb_vip_cdb_vif_cdb_vif_cdb_domain_cdb_domain_cdb_server_ip_cdb_server");
    /**
     * The cdb_domain.* column names share the XSDServerServerIpDomainDomain prefix in their field
     * names. The table part of the local name is still cdb_domain, whatever the field prefix says.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainRecordFlags_QNAME =
            new QName("", "cdb_domain.recordFlags");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainNetbiosName_QNAME =
            new QName("", "cdb_domain.netbios_name");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainType_QNAME =
            new QName("", "cdb_domain.type");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString1_QNAME =
            new QName("", "cdb_domain.attribute_string1");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString2_QNAME =
            new QName("", "cdb_domain.attribute_string2");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString3_QNAME =
            new QName("", "cdb_domain.attribute_string3");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAttributeString4_QNAME =
            new QName("", "cdb_domain.attribute_string4");
    /**
     * Like the other columns, this one is only an element name. The constant holds no value of its
     * own.
     */
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAccessUserPassword_QNAME =
            new QName("", "cdb_domain.access_user_password");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainFlags_QNAME =
            new QName("", "cdb_domain.flags");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainServerName_QNAME =
            new QName("", "cdb_domain.server_name");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainName_QNAME =
            new QName("", "cdb_domain.name");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainRid_QNAME =
            new QName("", "cdb_domain.rid");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainSid_QNAME =
            new QName("", "cdb_domain.sid");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainAccessUserName_QNAME =
            new QName("", "cdb_domain.access_user_name");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainKdcName_QNAME =
            new QName("", "cdb_domain.kdc_name");
    private final static QName _XSDServerServerIpDomainDomainCdbDomainDcType_QNAME =
            new QName("", "cdb_domain.dc_type");
    /**
     * cdb_vip.* and cdb_vif.* columns are interleaved under one field prefix. The table names
     * differ by a single letter, so check that part of the string as carefully as the column part
     * when adding or copying an entry.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipFlags_QNAME =
            new QName("", "cdb_vip.flags");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipAccountPassword_QNAME =
            new QName("", "cdb_vip.account_password");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVrid_QNAME =
            new QName("", "cdb_vip.vrid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipIp_QNAME =
            new QName("", "cdb_vip.ip");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRecordFlags_QNAME =
            new QName("", "cdb_vif.recordFlags");
    /**
     * cdb_vif.rid is paired with cdb_vip.rid at line 236. The two local parts differ only in the
     * p/f of the table name, and both must exist as separate constants.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifRid_QNAME =
            new QName("", "cdb_vif.rid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipMemberId_QNAME =
            new QName("", "cdb_vip.member_id");
    /**
     * See line 232. This is the vip table's rid, not the vif one.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRid_QNAME =
            new QName("", "cdb_vip.rid");
    /**
     * Both tables have a netmask column: cdb_vif.netmask here and cdb_vip.netmask at line 262.
     * They are separate elements and cannot be merged into one constant.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifNetmask_QNAME =
            new QName("", "cdb_vif.netmask");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifParentVifRid_QNAME =
            new QName("", "cdb_vif.parent_vif_rid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifVlanId_QNAME =
            new QName("", "cdb_vif.vlan_id");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifName_QNAME =
            new QName("", "cdb_vif.name");
    /**
     * cdb_vip.vif_rid is a column of the vip table whose name refers to the vif table. It is
     * distinct from cdb_vif.rid at line 232.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipVifRid_QNAME =
            new QName("", "cdb_vip.vif_rid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNfsDomainRid_QNAME =
            new QName("", "cdb_vip.nfs_domain_rid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCifsDomainRid_QNAME =
            new QName("", "cdb_vip.cifs_domain_rid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpUserRid_QNAME =
            new QName("", "cdb_vip.tftp_user_rid");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipCertstore_QNAME =
            new QName("", "cdb_vip.certstore");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipHostname_QNAME =
            new QName("", "cdb_vip.hostname");
    /**
     * Both tables have flags and recordFlags columns, at lines 222, 230, 258 and 260. Each
     * table-column pair needs its own constant.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVifFlags_QNAME =
            new QName("", "cdb_vif.flags");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipRecordFlags_QNAME =
            new QName("", "cdb_vip.recordFlags");
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipNetmask_QNAME =
            new QName("", "cdb_vip.netmask");
    /**
     * Declaration order carries no meaning. Static fields initialize in textual order, but no
     * constant reads another. Every local part in this class is currently unique. A new entry that
     * repeats an existing local part, with the same empty namespace, would be equal() to it and
     * indistinguishable when elements are looked up by QName.
     */
    private final static QName _XSDServerRouteVipVipVifVifDomainDomainServerIpServerCdbVipTftpVshareRid_QNAME =
            new QName("", "cdb_vip.tftp_vshare_rid");

}
