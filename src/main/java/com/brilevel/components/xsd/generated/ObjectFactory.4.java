package com.brilevel.components.xsd.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _ResultSetIscsiTargetIscsiTargetAddress_QNAME = new QName("", "resultSet_iscsi_target_iscsi_target_address");
    private final static QName _ResultSetCdbContainerkeyCdbFcContainerkey_QNAME = new QName("", "resultSet_cdb_containerkey_cdb_fc_containerkey");
    private final static QName _ResultSetCdbShareCdbServer_QNAME = new QName("", "resultSet_cdb_share_cdb_server");
    private final static QName _ResultSetCdbCollection_QNAME = new QName("", "resultSet_cdb_collection");
    private final static QName _ResultSetCdbFcDisk_QNAME = new QName("", "resultSet_cdb_fc_disk");
    private final static QName _ResultSetCdbFcSiteInfo_QNAME = new QName("", "resultSet_cdb_fc_site_info");
    private final static QName _ResultSetCdbContainerkeyIscsiCryptKey_QNAME = new QName("", "resultSet_cdb_containerkey_iscsi_crypt_key");
    private final static QName _ResultSetIscsiInitiator_QNAME = new QName("", "resultSet_iscsi_initiator");
    private final static QName _ResultSetCdbFcDeviceCdbCollectionItemCdbCollection_QNAME = new QName("", "resultSet_cdb_fc_device_cdb_collection_item_cdb_collection");
    private final static QName _ResultSetCdbMachine_QNAME = new QName("", "resultSet_cdb_machine");
    private final static QName _ResultSetCdbFcClient_QNAME = new QName("", "resultSet_cdb_fc_client");
    private final static QName _ResultSetCdbFcPoolAcl_QNAME = new QName("", "resultSet_cdb_fc_pool_acl");
    private final static QName _ResultSetCdbFcAuthCdbFcClient_QNAME = new QName("", "resultSet_cdb_fc_auth_cdb_fc_client");
    private final static QName _ResultSetCdbPrincipalCdbDomain_QNAME = new QName("", "resultSet_cdb_principal_cdb_domain");
    private final static QName _ResultSetIscsiCryptCdbContainerkeyIscsiCryptKey_QNAME = new QName("", "resultSet_iscsi_crypt_cdb_containerkey_iscsi_crypt_key");
    private final static QName _ResultSetCdbPrincipalCdbGroupCdbGroupChildCdbDomainCdbDomain_QNAME = new QName("", "resultSet_cdb_principal_cdb_group_cdb_group_child_cdb_domain_cdb_domain");
    private final static QName _ResultSetIscsiLuIscsiLuInstanceIscsiInitGroup_QNAME = new QName("", "resultSet_iscsi_lu_iscsi_lu_instance_iscsi_init_group");
    private final static QName _ResultSetCdbFcContainerCdbContainerkeyCdbFcContainerkeyCdbCollectionItemCdbCollection_QNAME = new QName("", "resultSet_cdb_fc_container_cdb_containerkey_cdb_fc_containerkey_cdb_collection_item_cdb_collection");
    private final static QName _ResultSetCdbVridPriorityDbClusterMember_QNAME = new QName("", "resultSet_cdb_vrid_priority_db_cluster_member");
    private final static QName _ResultSetIscsiTargetIscsiTargetInstance_QNAME = new QName("", "resultSet_iscsi_target_iscsi_target_instance");
    private final static QName _ResultSetCdbFcContainerCdbContainerkeyCdbFcContainerkey_QNAME = new QName("", "resultSet_cdb_fc_container_cdb_containerkey_cdb_fc_containerkey");
    private final static QName _ResultSetCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServer_QNAME = new QName("", "resultSet_cdb_container_cdb_container_path_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server");
    private final static QName _ResultSetIscsiInitiatorIscsiInitiatorAddress_QNAME = new QName("", "resultSet_iscsi_initiator_iscsi_initiator_address");
    private final static QName _ResultSetCdbPendingTrustees_QNAME = new QName("", "resultSet_cdb_pending_trustees");
    private final static QName _ResultSetIscsiTarget_QNAME = new QName("", "resultSet_iscsi_target");
    private final static QName _ResultSetCdbIpsecRuleCdbVip_QNAME = new QName("", "resultSet_cdb_ipsec_rule_cdb_vip");
    private final static QName _ResultSetCdbDrtkn_QNAME = new QName("", "resultSet_cdb_drtkn");
    private final static QName _ResultSetCdbVipCdbVifCdbVifCdbDomainCdbDomain_QNAME = new QName("", "resultSet_cdb_vip_cdb_vif_cdb_vif_cdb_domain_cdb_domain");
    private final static QName _ResultSetCdbServerCdbServerIpCdbDomainCdbDomain_QNAME = new QName("", "resultSet_cdb_server_cdb_server_ip_cdb_domain_cdb_domain");

    /**
     * Wraps a result list so it can be marshalled as a named root element, since the list class
     * alone carries no element name. A new JAXBElement is built on every call because setValue can
     * change it, while the QName constants are immutable and shared by all calls.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_target_iscsi_target_address")
    public JAXBElement<XSDIscsiTargetIscsiTargetAddressList> createResultSetIscsiTargetIscsiTargetAddress(XSDIscsiTargetIscsiTargetAddressList value) {
        // The JAXBElement arguments are element name, declared type, scope and value. A null scope
        // marks the element as global, so it can be a document root rather than only a child
        // inside one enclosing type. The declared type is what the marshaller compares against the
        // value's runtime class; passing a subclass makes it add an xsi:type attribute. A null
        // value is accepted and makes isNil() report true.
        return new JAXBElement<XSDIscsiTargetIscsiTargetAddressList>(_ResultSetIscsiTargetIscsiTargetAddress_QNAME, XSDIscsiTargetIscsiTargetAddressList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_containerkey_cdb_fc_containerkey")
    public JAXBElement<XSDContainerkeyFcContainerkeyList> createResultSetCdbContainerkeyCdbFcContainerkey(XSDContainerkeyFcContainerkeyList value) {
        return new JAXBElement<XSDContainerkeyFcContainerkeyList>(_ResultSetCdbContainerkeyCdbFcContainerkey_QNAME, XSDContainerkeyFcContainerkeyList.class, null, value);
    }

    /**
     * Type names drop the "cdb" tokens that the element names keep. For example,
     * resultSet_cdb_share_cdb_server maps to XSDShareServerList. Match a schema element to its
     * factory method by the element name in the annotation, not by the class name.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_share_cdb_server")
    public JAXBElement<XSDShareServerList> createResultSetCdbShareCdbServer(XSDShareServerList value) {
        return new JAXBElement<XSDShareServerList>(_ResultSetCdbShareCdbServer_QNAME, XSDShareServerList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_collection")
    public JAXBElement<XSDCollectionList> createResultSetCdbCollection(XSDCollectionList value) {
        return new JAXBElement<XSDCollectionList>(_ResultSetCdbCollection_QNAME, XSDCollectionList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_disk")
    public JAXBElement<XSDFcDiskList> createResultSetCdbFcDisk(XSDFcDiskList value) {
        return new JAXBElement<XSDFcDiskList>(_ResultSetCdbFcDisk_QNAME, XSDFcDiskList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_site_info")
    public JAXBElement<XSDFcSiteInfoList> createResultSetCdbFcSiteInfo(XSDFcSiteInfoList value) {
        return new JAXBElement<XSDFcSiteInfoList>(_ResultSetCdbFcSiteInfo_QNAME, XSDFcSiteInfoList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_containerkey_iscsi_crypt_key")
    public JAXBElement<XSDContainerkeyIscsiCryptKeyList> createResultSetCdbContainerkeyIscsiCryptKey(XSDContainerkeyIscsiCryptKeyList value) {
        return new JAXBElement<XSDContainerkeyIscsiCryptKeyList>(_ResultSetCdbContainerkeyIscsiCryptKey_QNAME, XSDContainerkeyIscsiCryptKeyList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_initiator")
    public JAXBElement<XSDIscsiInitiatorList> createResultSetIscsiInitiator(XSDIscsiInitiatorList value) {
        return new JAXBElement<XSDIscsiInitiatorList>(_ResultSetIscsiInitiator_QNAME, XSDIscsiInitiatorList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_device_cdb_collection_item_cdb_collection")
    public JAXBElement<XSDFcDeviceCollectionItemCollectionList> createResultSetCdbFcDeviceCdbCollectionItemCdbCollection(XSDFcDeviceCollectionItemCollectionList value) {
        return new JAXBElement<XSDFcDeviceCollectionItemCollectionList>(_ResultSetCdbFcDeviceCdbCollectionItemCdbCollection_QNAME, XSDFcDeviceCollectionItemCollectionList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_machine")
    public JAXBElement<XSDMachineList> createResultSetCdbMachine(XSDMachineList value) {
        return new JAXBElement<XSDMachineList>(_ResultSetCdbMachine_QNAME, XSDMachineList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_client")
    public JAXBElement<XSDFcClientList> createResultSetCdbFcClient(XSDFcClientList value) {
        return new JAXBElement<XSDFcClientList>(_ResultSetCdbFcClient_QNAME, XSDFcClientList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_pool_acl")
    public JAXBElement<XSDFcPoolAclList> createResultSetCdbFcPoolAcl(XSDFcPoolAclList value) {
        return new JAXBElement<XSDFcPoolAclList>(_ResultSetCdbFcPoolAcl_QNAME, XSDFcPoolAclList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_auth_cdb_fc_client")
    public JAXBElement<XSDFcAuthFcClientList> createResultSetCdbFcAuthCdbFcClient(XSDFcAuthFcClientList value) {
        return new JAXBElement<XSDFcAuthFcClientList>(_ResultSetCdbFcAuthCdbFcClient_QNAME, XSDFcAuthFcClientList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_principal_cdb_domain")
    public JAXBElement<XSDPrincipalDomainList> createResultSetCdbPrincipalCdbDomain(XSDPrincipalDomainList value) {
        return new JAXBElement<XSDPrincipalDomainList>(_ResultSetCdbPrincipalCdbDomain_QNAME, XSDPrincipalDomainList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_crypt_cdb_containerkey_iscsi_crypt_key")
    public JAXBElement<XSDIscsiCryptContainerkeyIscsiCryptKeyList> createResultSetIscsiCryptCdbContainerkeyIscsiCryptKey(XSDIscsiCryptContainerkeyIscsiCryptKeyList value) {
        return new JAXBElement<XSDIscsiCryptContainerkeyIscsiCryptKeyList>(_ResultSetIscsiCryptCdbContainerkeyIscsiCryptKey_QNAME, XSDIscsiCryptContainerkeyIscsiCryptKeyList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_principal_cdb_group_cdb_group_child_cdb_domain_cdb_domain")
    public JAXBElement<XSDPrincipalGroupGroupChildDomainDomainList> createResultSetCdbPrincipalCdbGroupCdbGroupChildCdbDomainCdbDomain(XSDPrincipalGroupGroupChildDomainDomainList value) {
        return new JAXBElement<XSDPrincipalGroupGroupChildDomainDomainList>(_ResultSetCdbPrincipalCdbGroupCdbGroupChildCdbDomainCdbDomain_QNAME, XSDPrincipalGroupGroupChildDomainDomainList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_lu_iscsi_lu_instance_iscsi_init_group")
    public JAXBElement<XSDIscsiLuIscsiLuInstanceIscsiInitGroupList> createResultSetIscsiLuIscsiLuInstanceIscsiInitGroup(XSDIscsiLuIscsiLuInstanceIscsiInitGroupList value) {
        return new JAXBElement<XSDIscsiLuIscsiLuInstanceIscsiInitGroupList>(_ResultSetIscsiLuIscsiLuInstanceIscsiInitGroup_QNAME, XSDIscsiLuIscsiLuInstanceIscsiInitGroupList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_container_cdb_containerkey_cdb_fc_containerkey_cdb_collection_item_cdb_collection")
    public JAXBElement<XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList> createResultSetCdbFcContainerCdbContainerkeyCdbFcContainerkeyCdbCollectionItemCdbCollection(XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList value) {
        return new JAXBElement<XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList>(_ResultSetCdbFcContainerCdbContainerkeyCdbFcContainerkeyCdbCollectionItemCdbCollection_QNAME, XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_vrid_priority_db_cluster_member")
    public JAXBElement<XSDVridPriorityDbClusterMemberList> createResultSetCdbVridPriorityDbClusterMember(XSDVridPriorityDbClusterMemberList value) {
        return new JAXBElement<XSDVridPriorityDbClusterMemberList>(_ResultSetCdbVridPriorityDbClusterMember_QNAME, XSDVridPriorityDbClusterMemberList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_target_iscsi_target_instance")
    public JAXBElement<XSDIscsiTargetIscsiTargetInstanceList> createResultSetIscsiTargetIscsiTargetInstance(XSDIscsiTargetIscsiTargetInstanceList value) {
        return new JAXBElement<XSDIscsiTargetIscsiTargetInstanceList>(_ResultSetIscsiTargetIscsiTargetInstance_QNAME, XSDIscsiTargetIscsiTargetInstanceList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_container_cdb_containerkey_cdb_fc_containerkey")
    public JAXBElement<XSDFcContainerContainerkeyFcContainerkeyList> createResultSetCdbFcContainerCdbContainerkeyCdbFcContainerkey(XSDFcContainerContainerkeyFcContainerkeyList value) {
        return new JAXBElement<XSDFcContainerContainerkeyFcContainerkeyList>(_ResultSetCdbFcContainerCdbContainerkeyCdbFcContainerkey_QNAME, XSDFcContainerContainerkeyFcContainerkeyList.class, null, value);
    }

    /**
     * Repeated segments, such as container_path_cdb_share_cdb_server appearing twice, are part of
     * the element name and stay as written in the annotation, the QName and the type name.
     * Collapsing them changes the element name, and documents using the longer form would no
     * longer match this declaration.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_cdb_container_cdb_container_path_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server")
    public JAXBElement<XSDContainerContainerPathShareServerContainerPathShareServerList> createResultSetCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServer(XSDContainerContainerPathShareServerContainerPathShareServerList value) {
        return new JAXBElement<XSDContainerContainerPathShareServerContainerPathShareServerList>(_ResultSetCdbContainerCdbContainerPathCdbShareCdbServerCdbContainerPathCdbShareCdbServer_QNAME, XSDContainerContainerPathShareServerContainerPathShareServerList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_initiator_iscsi_initiator_address")
    public JAXBElement<XSDIscsiInitiatorIscsiInitiatorAddressList> createResultSetIscsiInitiatorIscsiInitiatorAddress(XSDIscsiInitiatorIscsiInitiatorAddressList value) {
        return new JAXBElement<XSDIscsiInitiatorIscsiInitiatorAddressList>(_ResultSetIscsiInitiatorIscsiInitiatorAddress_QNAME, XSDIscsiInitiatorIscsiInitiatorAddressList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_pending_trustees")
    public JAXBElement<XSDPendingTrusteesList> createResultSetCdbPendingTrustees(XSDPendingTrusteesList value) {
        return new JAXBElement<XSDPendingTrusteesList>(_ResultSetCdbPendingTrustees_QNAME, XSDPendingTrusteesList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_target")
    public JAXBElement<XSDIscsiTargetList> createResultSetIscsiTarget(XSDIscsiTargetList value) {
        return new JAXBElement<XSDIscsiTargetList>(_ResultSetIscsiTarget_QNAME, XSDIscsiTargetList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_ipsec_rule_cdb_vip")
    public JAXBElement<XSDIpsecRuleVipList> createResultSetCdbIpsecRuleCdbVip(XSDIpsecRuleVipList value) {
        return new JAXBElement<XSDIpsecRuleVipList>(_ResultSetCdbIpsecRuleCdbVip_QNAME, XSDIpsecRuleVipList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_drtkn")
    public JAXBElement<XSDDrtknList> createResultSetCdbDrtkn(XSDDrtknList value) {
        return new JAXBElement<XSDDrtknList>(_ResultSetCdbDrtkn_QNAME, XSDDrtknList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_vip_cdb_vif_cdb_vif_cdb_domain_cdb_domain")
    public JAXBElement<XSDVipVifVifDomainDomainList> createResultSetCdbVipCdbVifCdbVifCdbDomainCdbDomain(XSDVipVifVifDomainDomainList value) {
        return new JAXBElement<XSDVipVifVifDomainDomainList>(_ResultSetCdbVipCdbVifCdbVifCdbDomainCdbDomain_QNAME, XSDVipVifVifDomainDomainList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_server_cdb_server_ip_cdb_domain_cdb_domain")
    public JAXBElement<XSDServerServerIpDomainDomainList> createResultSetCdbServerCdbServerIpCdbDomainCdbDomain(XSDServerServerIpDomainDomainList value) {
        return new JAXBElement<XSDServerServerIpDomainDomainList>(_ResultSetCdbServerCdbServerIpCdbDomainCdbDomain_QNAME, XSDServerServerIpDomainDomainList.class, null, value);
    }

    /**
     * Each method from here on follows the same pattern. It refers to its own QName constant, and
     * that constant's local name must equal the name in the annotation above the method.
     */
    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_acl")
    public JAXBElement<XSDIscsiAclList> createResultSetIscsiAcl(XSDIscsiAclList value) {
        return new JAXBElement<XSDIscsiAclList>(_ResultSetIscsiAcl_QNAME, XSDIscsiAclList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_containerkey_cdb_fc_tape_cdb_fc_pool")
    public JAXBElement<XSDContainerkeyFcTapeFcPoolList> createResultSetCdbContainerkeyCdbFcTapeCdbFcPool(XSDContainerkeyFcTapeFcPoolList value) {
        return new JAXBElement<XSDContainerkeyFcTapeFcPoolList>(_ResultSetCdbContainerkeyCdbFcTapeCdbFcPool_QNAME, XSDContainerkeyFcTapeFcPoolList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_cdb_fc_acl_cdb_fc_container_cdb_fc_client_cdb_fc_site_info_cdb_fc_disk_cdb_fc_containerkey")
    public JAXBElement<XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList> createResultSetCdbFcAclCdbFcContainerCdbFcClientCdbFcSiteInfoCdbFcDiskCdbFcContainerkey(XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList value) {
        return new JAXBElement<XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList>(_ResultSetCdbFcAclCdbFcContainerCdbFcClientCdbFcSiteInfoCdbFcDiskCdbFcContainerkey_QNAME, XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "resultSet_iscsi_crypt_key_change_cdb_containerkey_iscsi_crypt_key_iscsi_crypt_cdb_containerkey_iscsi_crypt_key")
    public JAXBElement<XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList> createResultSetIscsiCryptKeyChangeCdbContainerkeyIscsiCryptKeyIscsiCryptCdbContainerkeyIscsiCryptKey(XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList value) {
        return new JAXBElement<XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList>(_ResultSetIscsiCryptKeyChangeCdbContainerkeyIscsiCryptKeyIscsiCryptCdbContainerkeyIscsiCryptKey_QNAME, XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList.class, null, value);
    }

}
