package com.brilevel.components.xsd.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry when a context is built from the package or from this class. The return
 * type of each no-argument create method below becomes a class that context knows. Removing a
 * method can leave its type unknown to a context built only from the package, and unmarshalling
 * that element then fails. Every create method returns a new object on each call and keeps no
 * reference to it, so the caller owns the result.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathContainerRid_QNAME = new QName("", "cdb_container_path.container_rid");
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareType_QNAME = new QName("", "cdb_share.type");
    /**
     * Paired with the String factory for "cdb_share.nfs_name". Keep the two spellings identical.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareNfsName_QNAME = new QName("", "cdb_share.nfs_name");
    /**
     * Paired with the String factory for "cdb_container_path.path". Keep the two spellings
     * identical.
     */
    private final static QName _XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathPath_QNAME = new QName("", "cdb_container_path.path");

    /**
     * Create an instance of {@link XSDVirtualShareShareServerRouteServerIpServerVipVipList }
     * 
     */
    public XSDVirtualShareShareServerRouteServerIpServerVipVipList createXSDVirtualShareShareServerRouteServerIpServerVipVipList() {
        // Returns a fresh object with only the class's own field initialisers applied. Nothing
        // here sets or validates content, so every required value must be filled in by the caller
        // before marshalling.
        return new XSDVirtualShareShareServerRouteServerIpServerVipVipList();
    }

    /**
     * Create an instance of {@link XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList }
     * 
     */
    public XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList createXSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList() {
        return new XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollectionList();
    }

    /**
     * Create an instance of {@link XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkey }
     * 
     */
    public XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkey createXSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkey() {
        return new XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkey();
    }

    /**
     * Create an instance of {@link XSDFcContainerContainerkeyFcContainerkeyList }
     * 
     */
    public XSDFcContainerContainerkeyFcContainerkeyList createXSDFcContainerContainerkeyFcContainerkeyList() {
        return new XSDFcContainerContainerkeyFcContainerkeyList();
    }

    /**
     * Create an instance of {@link XSDFcDeviceList }
     * 
     */
    public XSDFcDeviceList createXSDFcDeviceList() {
        return new XSDFcDeviceList();
    }

    /**
     * Create an instance of {@link XSDDrtkn }
     * 
     */
    public XSDDrtkn createXSDDrtkn() {
        // Returns a new XSDDrtkn on each call. The name is kept exactly as the class is named,
        // because the method name is derived from the return type.
        return new XSDDrtkn();
    }

    /**
     * Create an instance of {@link XSDFcAuthFcClient }
     * 
     */
    public XSDFcAuthFcClient createXSDFcAuthFcClient() {
        return new XSDFcAuthFcClient();
    }

    /**
     * Create an instance of {@link XSDDomain }
     * 
     */
    public XSDDomain createXSDDomain() {
        return new XSDDomain();
    }

    /**
     * Create an instance of {@link XSDIscsiInitiator }
     * 
     */
    public XSDIscsiInitiator createXSDIscsiInitiator() {
        return new XSDIscsiInitiator();
    }

    /**
     * Create an instance of {@link XSDContainerkeyFcContainerkey }
     * 
     */
    public XSDContainerkeyFcContainerkey createXSDContainerkeyFcContainerkey() {
        return new XSDContainerkeyFcContainerkey();
    }

    /**
     * Create an instance of {@link XSDFcDeviceCollectionItemCollectionList }
     * 
     */
    public XSDFcDeviceCollectionItemCollectionList createXSDFcDeviceCollectionItemCollectionList() {
        return new XSDFcDeviceCollectionItemCollectionList();
    }

    /**
     * Create an instance of {@link XSDFcSiteInfo }
     * 
     */
    public XSDFcSiteInfo createXSDFcSiteInfo() {
        return new XSDFcSiteInfo();
    }

    /**
     * Create an instance of {@link XSDServerIpVifServerList }
     * 
     */
    public XSDServerIpVifServerList createXSDServerIpVifServerList() {
        return new XSDServerIpVifServerList();
    }

    /**
     * Create an instance of {@link XSDFcHairpin }
     * 
     */
    public XSDFcHairpin createXSDFcHairpin() {
        return new XSDFcHairpin();
    }

    /**
     * Create an instance of {@link XSDFcPoolCollectionItemCollection }
     * 
     */
    public XSDFcPoolCollectionItemCollection createXSDFcPoolCollectionItemCollection() {
        return new XSDFcPoolCollectionItemCollection();
    }

    /**
     * Create an instance of {@link XSDIscsiInitGroupList }
     * 
     */
    public XSDIscsiInitGroupList createXSDIscsiInitGroupList() {
        return new XSDIscsiInitGroupList();
    }

    /**
     * Create an instance of {@link XSDPendingTrustees }
     * 
     */
    public XSDPendingTrustees createXSDPendingTrustees() {
        return new XSDPendingTrustees();
    }

    /**
     * Create an instance of {@link XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList }
     * 
     */
    public XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList createXSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList() {
        return new XSDIscsiCryptKeyChangeContainerkeyIscsiCryptKeyIscsiCryptContainerkeyIscsiCryptKeyList();
    }

    /**
     * Create an instance of {@link XSDServerServerIpDomainDomain }
     * 
     */
    public XSDServerServerIpDomainDomain createXSDServerServerIpDomainDomain() {
        return new XSDServerServerIpDomainDomain();
    }

    /**
     * Create an instance of {@link XSDTrusteeMappingList }
     * 
     */
    public XSDTrusteeMappingList createXSDTrusteeMappingList() {
        return new XSDTrusteeMappingList();
    }

    /**
     * Create an instance of {@link XSDContainerContainerPathShareServerContainerPathShareServer }
     * 
     */
    public XSDContainerContainerPathShareServerContainerPathShareServer createXSDContainerContainerPathShareServerContainerPathShareServer() {
        // This type is registered here separately from its List type further down. Each has its
        // own method, and removing either one affects only the type that method returns.
        return new XSDContainerContainerPathShareServerContainerPathShareServer();
    }

    /**
     * Create an instance of {@link XSDFcPoolAclList }
     * 
     */
    public XSDFcPoolAclList createXSDFcPoolAclList() {
        return new XSDFcPoolAclList();
    }

    /**
     * Create an instance of {@link XSDIpsecRuleVip }
     * 
     */
    public XSDIpsecRuleVip createXSDIpsecRuleVip() {
        return new XSDIpsecRuleVip();
    }

    /**
     * Create an instance of {@link XSDFcAuthFcClientList }
     * 
     */
    public XSDFcAuthFcClientList createXSDFcAuthFcClientList() {
        return new XSDFcAuthFcClientList();
    }

    /**
     * Create an instance of {@link XSDPrincipalGroupGroupChildDomainDomain }
     * 
     */
    public XSDPrincipalGroupGroupChildDomainDomain createXSDPrincipalGroupGroupChildDomainDomain() {
        return new XSDPrincipalGroupGroupChildDomainDomain();
    }

    /**
     * Create an instance of {@link XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkey }
     * 
     */
    public XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkey createXSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkey() {
        return new XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkey();
    }

    /**
     * Create an instance of {@link XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList }
     * 
     */
    public XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList createXSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList() {
        return new XSDFcCntnrKeyChangeContainerkeyFcContainerkeyFcContainerContainerkeyFcContainerkeyList();
    }

    /**
     * Create an instance of {@link XSDFcSiteInfoList }
     * 
     */
    public XSDFcSiteInfoList createXSDFcSiteInfoList() {
        return new XSDFcSiteInfoList();
    }

    /**
     * Create an instance of {@link XSDIscsiLu }
     * 
     */
    public XSDIscsiLu createXSDIscsiLu() {
        return new XSDIscsiLu();
    }

    /**
     * Create an instance of {@link XSDMachineList }
     * 
     */
    public XSDMachineList createXSDMachineList() {
        return new XSDMachineList();
    }

    /**
     * Create an instance of {@link XSDTrusteeLinkKey }
     * 
     */
    public XSDTrusteeLinkKey createXSDTrusteeLinkKey() {
        return new XSDTrusteeLinkKey();
    }

    /**
     * Create an instance of {@link XSDFcClientList }
     * 
     */
    public XSDFcClientList createXSDFcClientList() {
        return new XSDFcClientList();
    }

    /**
     * Create an instance of {@link XSDVridPriorityDbClusterMemberList }
     * 
     */
    public XSDVridPriorityDbClusterMemberList createXSDVridPriorityDbClusterMemberList() {
        return new XSDVridPriorityDbClusterMemberList();
    }

    /**
     * Create an instance of {@link XSDDomainList }
     * 
     */
    public XSDDomainList createXSDDomainList() {
        return new XSDDomainList();
    }

    /**
     * Create an instance of {@link XSDIscsiAcl }
     * 
     */
    public XSDIscsiAcl createXSDIscsiAcl() {
        return new XSDIscsiAcl();
    }

    /**
     * Create an instance of {@link XSDFcPoolAcl }
     * 
     */
    public XSDFcPoolAcl createXSDFcPoolAcl() {
        return new XSDFcPoolAcl();
    }

    /**
     * Create an instance of {@link XSDPrincipalDomainList }
     * 
     */
    public XSDPrincipalDomainList createXSDPrincipalDomainList() {
        return new XSDPrincipalDomainList();
    }

    /**
     * Create an instance of {@link XSDIscsiLuIscsiLuInstanceIscsiInitGroupList }
     * 
     */
    public XSDIscsiLuIscsiLuInstanceIscsiInitGroupList createXSDIscsiLuIscsiLuInstanceIscsiInitGroupList() {
        return new XSDIscsiLuIscsiLuInstanceIscsiInitGroupList();
    }

    /**
     * Create an instance of {@link XSDIscsiAclList }
     * 
     */
    public XSDIscsiAclList createXSDIscsiAclList() {
        return new XSDIscsiAclList();
    }

    /**
     * Create an instance of {@link XSDCollectionList }
     * 
     */
    public XSDCollectionList createXSDCollectionList() {
        return new XSDCollectionList();
    }

    /**
     * Create an instance of {@link XSDContainerkeyFcPoolList }
     * 
     */
    public XSDContainerkeyFcPoolList createXSDContainerkeyFcPoolList() {
        return new XSDContainerkeyFcPoolList();
    }

    /**
     * Create an instance of {@link XSDIscsiInitiatorIscsiInitiatorInst }
     * 
     */
    public XSDIscsiInitiatorIscsiInitiatorInst createXSDIscsiInitiatorIscsiInitiatorInst() {
        return new XSDIscsiInitiatorIscsiInitiatorInst();
    }

    /**
     * Create an instance of {@link XSDIscsiLuIscsiLuInstanceIscsiInitGroup }
     * 
     */
    public XSDIscsiLuIscsiLuInstanceIscsiInitGroup createXSDIscsiLuIscsiLuInstanceIscsiInitGroup() {
        return new XSDIscsiLuIscsiLuInstanceIscsiInitGroup();
    }

    /**
     * Create an instance of {@link XSDFcDeviceCollectionItemCollection }
     * 
     */
    public XSDFcDeviceCollectionItemCollection createXSDFcDeviceCollectionItemCollection() {
        return new XSDFcDeviceCollectionItemCollection();
    }

    /**
     * Create an instance of {@link XSDFcClient }
     * 
     */
    public XSDFcClient createXSDFcClient() {
        return new XSDFcClient();
    }

    /**
     * Create an instance of {@link XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection }
     * 
     */
    public XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection createXSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection() {
        return new XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection();
    }

    /**
     * Create an instance of {@link XSDIscsiTargetList }
     * 
     */
    public XSDIscsiTargetList createXSDIscsiTargetList() {
        return new XSDIscsiTargetList();
    }

    /**
     * Create an instance of {@link XSDIscsiInitiatorIscsiInitiatorAddressList }
     * 
     */
    public XSDIscsiInitiatorIscsiInitiatorAddressList createXSDIscsiInitiatorIscsiInitiatorAddressList() {
        return new XSDIscsiInitiatorIscsiInitiatorAddressList();
    }

    /**
     * Create an instance of {@link XSDServerIpVifServer }
     * 
     */
    public XSDServerIpVifServer createXSDServerIpVifServer() {
        return new XSDServerIpVifServer();
    }

    /**
     * Create an instance of {@link XSDIscsiTargetIscsiTargetAddressList }
     * 
     */
    public XSDIscsiTargetIscsiTargetAddressList createXSDIscsiTargetIscsiTargetAddressList() {
        return new XSDIscsiTargetIscsiTargetAddressList();
    }

    /**
     * Create an instance of {@link XSDTrusteeLinkKeyList }
     * 
     */
    public XSDTrusteeLinkKeyList createXSDTrusteeLinkKeyList() {
        return new XSDTrusteeLinkKeyList();
    }

    /**
     * Create an instance of {@link XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList }
     * 
     */
    public XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList createXSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList() {
        return new XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDeviceList();
    }

    /**
     * Create an instance of {@link XSDContainerkeyFcTapeFcPool }
     * 
     */
    public XSDContainerkeyFcTapeFcPool createXSDContainerkeyFcTapeFcPool() {
        return new XSDContainerkeyFcTapeFcPool();
    }

    /**
     * Create an instance of {@link XSDVridPriorityDbClusterMember }
     * 
     */
    public XSDVridPriorityDbClusterMember createXSDVridPriorityDbClusterMember() {
        return new XSDVridPriorityDbClusterMember();
    }

    /**
     * Create an instance of {@link XSDFcContainerContainerkeyFcContainerkey }
     * 
     */
    public XSDFcContainerContainerkeyFcContainerkey createXSDFcContainerContainerkeyFcContainerkey() {
        return new XSDFcContainerContainerkeyFcContainerkey();
    }

    /**
     * Create an instance of {@link XSDContainerkeyIscsiCryptKey }
     * 
     */
    public XSDContainerkeyIscsiCryptKey createXSDContainerkeyIscsiCryptKey() {
        return new XSDContainerkeyIscsiCryptKey();
    }

    /**
     * Create an instance of {@link XSDIscsiTargetIscsiTargetAddress }
     * 
     */
    public XSDIscsiTargetIscsiTargetAddress createXSDIscsiTargetIscsiTargetAddress() {
        return new XSDIscsiTargetIscsiTargetAddress();
    }

    /**
     * Create an instance of {@link XSDContainerkeyFcPool }
     * 
     */
    public XSDContainerkeyFcPool createXSDContainerkeyFcPool() {
        return new XSDContainerkeyFcPool();
    }

    /**
     * Create an instance of {@link XSDIscsiTargetIscsiTargetInstance }
     * 
     */
    public XSDIscsiTargetIscsiTargetInstance createXSDIscsiTargetIscsiTargetInstance() {
        return new XSDIscsiTargetIscsiTargetInstance();
    }

    /**
     * Create an instance of {@link XSDContainerContainerPathShareServerContainerPathShareServerIpAcl }
     * 
     */
    public XSDContainerContainerPathShareServerContainerPathShareServerIpAcl createXSDContainerContainerPathShareServerContainerPathShareServerIpAcl() {
        // This is the class named as scope by all four element declarations at the end of this
        // class. Renaming or moving it means updating every one of those scope arguments, or the
        // elements stop being recognised inside it.
        return new XSDContainerContainerPathShareServerContainerPathShareServerIpAcl();
    }

    /**
     * Create an instance of {@link XSDContainerContainerPathShareServerContainerPathShareServerIpAclList }
     * 
     */
    public XSDContainerContainerPathShareServerContainerPathShareServerIpAclList createXSDContainerContainerPathShareServerContainerPathShareServerIpAclList() {
        return new XSDContainerContainerPathShareServerContainerPathShareServerIpAclList();
    }

    /**
     * Create an instance of {@link XSDFcHairpinList }
     * 
     */
    public XSDFcHairpinList createXSDFcHairpinList() {
        return new XSDFcHairpinList();
    }

    /**
     * Create an instance of {@link XSDIscsiInitiatorIscsiInitiatorAddress }
     * 
     */
    public XSDIscsiInitiatorIscsiInitiatorAddress createXSDIscsiInitiatorIscsiInitiatorAddress() {
        return new XSDIscsiInitiatorIscsiInitiatorAddress();
    }

    /**
     * Create an instance of {@link XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList }
     * 
     */
    public XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList createXSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList() {
        return new XSDFcAclFcContainerFcClientFcSiteInfoFcDiskFcContainerkeyList();
    }

    /**
     * Create an instance of {@link XSDFcDevice }
     * 
     */
    public XSDFcDevice createXSDFcDevice() {
        return new XSDFcDevice();
    }

    /**
     * Create an instance of {@link XSDPrincipalDomain }
     * 
     */
    public XSDPrincipalDomain createXSDPrincipalDomain() {
        return new XSDPrincipalDomain();
    }

    /**
     * Create an instance of {@link XSDProductFlags.Flag }
     * 
     */
    public XSDProductFlags.Flag createXSDProductFlagsFlag() {
        // Flag is created without an enclosing XSDProductFlags instance, which only compiles while
        // Flag stays a static nested class. The method name joins outer and inner names, so its
        // return type is the nested class, not XSDProductFlags.
        return new XSDProductFlags.Flag();
    }

    /**
     * Create an instance of {@link XSDMachine }
     * 
     */
    public XSDMachine createXSDMachine() {
        return new XSDMachine();
    }

    /**
     * Create an instance of {@link XSDFcDisk }
     * 
     */
    public XSDFcDisk createXSDFcDisk() {
        return new XSDFcDisk();
    }

    /**
     * Create an instance of {@link XSDPrincipalGroupGroupChildDomainDomainList }
     * 
     */
    public XSDPrincipalGroupGroupChildDomainDomainList createXSDPrincipalGroupGroupChildDomainDomainList() {
        return new XSDPrincipalGroupGroupChildDomainDomainList();
    }

    /**
     * Create an instance of {@link XSDContainerkeyIscsiCryptKeyList }
     * 
     */
    public XSDContainerkeyIscsiCryptKeyList createXSDContainerkeyIscsiCryptKeyList() {
        return new XSDContainerkeyIscsiCryptKeyList();
    }

    /**
     * Create an instance of {@link XSDIscsiLuList }
     * 
     */
    public XSDIscsiLuList createXSDIscsiLuList() {
        return new XSDIscsiLuList();
    }

    /**
     * Create an instance of {@link XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer }
     * 
     */
    public XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer() {
        // Returns a new object each time, like every other no-argument method here. The caller
        // sets all content before marshalling.
        return new XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer();
    }

    /**
     * Create an instance of {@link XSDVipVifVifDomainDomain }
     * 
     */
    public XSDVipVifVifDomainDomain createXSDVipVifVifDomainDomain() {
        return new XSDVipVifVifDomainDomain();
    }

    /**
     * Create an instance of {@link XSDServerRouteVipVipVifVifDomainDomainServerIpServerList }
     * 
     */
    public XSDServerRouteVipVipVifVifDomainDomainServerIpServerList createXSDServerRouteVipVipVifVifDomainDomainServerIpServerList() {
        return new XSDServerRouteVipVipVifVifDomainDomainServerIpServerList();
    }

    /**
     * Create an instance of {@link XSDServerServerIpDomainDomainList }
     * 
     */
    public XSDServerServerIpDomainDomainList createXSDServerServerIpDomainDomainList() {
        return new XSDServerServerIpDomainDomainList();
    }

    /**
     * Create an instance of {@link XSDIscsiCryptContainerkeyIscsiCryptKeyList }
     * 
     */
    public XSDIscsiCryptContainerkeyIscsiCryptKeyList createXSDIscsiCryptContainerkeyIscsiCryptKeyList() {
        return new XSDIscsiCryptContainerkeyIscsiCryptKeyList();
    }

    /**
     * Create an instance of {@link XSDIpsecRuleVipList }
     * 
     */
    public XSDIpsecRuleVipList createXSDIpsecRuleVipList() {
        return new XSDIpsecRuleVipList();
    }

    /**
     * Create an instance of {@link XSDServerRouteVipVipVifVifDomainDomainServerIpServer }
     * 
     */
    public XSDServerRouteVipVipVifVifDomainDomainServerIpServer createXSDServerRouteVipVipVifVifDomainDomainServerIpServer() {
        return new XSDServerRouteVipVipVifVifDomainDomainServerIpServer();
    }

    /**
     * Create an instance of {@link XSDIscsiInitiatorList }
     * 
     */
    public XSDIscsiInitiatorList createXSDIscsiInitiatorList() {
        return new XSDIscsiInitiatorList();
    }

    /**
     * Create an instance of {@link XSDIscsiCryptContainerkeyIscsiCryptKey }
     * 
     */
    public XSDIscsiCryptContainerkeyIscsiCryptKey createXSDIscsiCryptContainerkeyIscsiCryptKey() {
        return new XSDIscsiCryptContainerkeyIscsiCryptKey();
    }

    /**
     * Create an instance of {@link XSDFcDiskList }
     * 
     */
    public XSDFcDiskList createXSDFcDiskList() {
        return new XSDFcDiskList();
    }

    /**
     * Create an instance of {@link XSDProductFlags }
     * 
     */
    public XSDProductFlags createXSDProductFlags() {
        // XSDProductFlags and its nested Flag each have their own create method. Registration
        // follows the return type, so a method for one does not stand in for the other.
        return new XSDProductFlags();
    }

    /**
     * Create an instance of {@link XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice }
     * 
     */
    public XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice createXSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice() {
        return new XSDFcContainerFcDiskContainerkeyFcContainerkeyFcDevice();
    }

    /**
     * Create an instance of {@link XSDIscsiTargetIscsiTargetInstanceList }
     * 
     */
    public XSDIscsiTargetIscsiTargetInstanceList createXSDIscsiTargetIscsiTargetInstanceList() {
        return new XSDIscsiTargetIscsiTargetInstanceList();
    }

    /**
     * Create an instance of {@link XSDVirtualShareShareServerRouteServerIpServerVipVip }
     * 
     */
    public XSDVirtualShareShareServerRouteServerIpServerVipVip createXSDVirtualShareShareServerRouteServerIpServerVipVip() {
        return new XSDVirtualShareShareServerRouteServerIpServerVipVip();
    }

    /**
     * Create an instance of {@link XSDDrtknList }
     * 
     */
    public XSDDrtknList createXSDDrtknList() {
        return new XSDDrtknList();
    }

    /**
     * Create an instance of {@link XSDPendingTrusteesList }
     * 
     */
    public XSDPendingTrusteesList createXSDPendingTrusteesList() {
        return new XSDPendingTrusteesList();
    }

    /**
     * Create an instance of {@link XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList }
     * 
     */
    public XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList createXSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList() {
        return new XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServerList();
    }

    /**
     * Create an instance of {@link XSDContainerContainerPathShareServerContainerPathShareServerList }
     * 
     */
    public XSDContainerContainerPathShareServerContainerPathShareServerList createXSDContainerContainerPathShareServerContainerPathShareServerList() {
        // Registered separately from the element type it is named after. A fresh instance starts
        // with whatever that class initialises itself, and nothing here adds entries.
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
        return new XSDIscsiInitGroup();
    }

    /**
     * Create an instance of {@link XSDIscsiInitiatorIscsiInitiatorInstList }
     * 
     */
    public XSDIscsiInitiatorIscsiInitiatorInstList createXSDIscsiInitiatorIscsiInitiatorInstList() {
        return new XSDIscsiInitiatorIscsiInitiatorInstList();
    }

    /**
     * Create an instance of {@link XSDCollection }
     * 
     */
    public XSDCollection createXSDCollection() {
        return new XSDCollection();
    }

    /**
     * Create an instance of {@link XSDShareServer }
     * 
     */
    public XSDShareServer createXSDShareServer() {
        return new XSDShareServer();
    }

    /**
     * Create an instance of {@link XSDContainerkeyFcTapeFcPoolList }
     * 
     */
    public XSDContainerkeyFcTapeFcPoolList createXSDContainerkeyFcTapeFcPoolList() {
        return new XSDContainerkeyFcTapeFcPoolList();
    }

    /**
     * Create an instance of {@link XSDFcClientCollectionItemCollection }
     * 
     */
    public XSDFcClientCollectionItemCollection createXSDFcClientCollectionItemCollection() {
        return new XSDFcClientCollectionItemCollection();
    }

    /**
     * Create an instance of {@link XSDShareServerList }
     * 
     */
    public XSDShareServerList createXSDShareServerList() {
        return new XSDShareServerList();
    }

    /**
     * Create an instance of {@link XSDFcPoolCollectionItemCollectionList }
     * 
     */
    public XSDFcPoolCollectionItemCollectionList createXSDFcPoolCollectionItemCollectionList() {
        return new XSDFcPoolCollectionItemCollectionList();
    }

    /**
     * Create an instance of {@link XSDIscsiTarget }
     * 
     */
    public XSDIscsiTarget createXSDIscsiTarget() {
        return new XSDIscsiTarget();
    }

    /**
     * Create an instance of {@link XSDTrusteeMapping }
     * 
     */
    public XSDTrusteeMapping createXSDTrusteeMapping() {
        return new XSDTrusteeMapping();
    }

    /**
     * Create an instance of {@link XSDContainerkeyFcContainerkeyList }
     * 
     */
    public XSDContainerkeyFcContainerkeyList createXSDContainerkeyFcContainerkeyList() {
        return new XSDContainerkeyFcContainerkeyList();
    }

    /**
     * Create an instance of {@link XSDVipVifVifDomainDomainList }
     * 
     */
    public XSDVipVifVifDomainDomainList createXSDVipVifVifDomainDomainList() {
        return new XSDVipVifVifDomainDomainList();
    }

    /**
     * Create an instance of {@link XSDFcClientCollectionItemCollectionList }
     * 
     */
    public XSDFcClientCollectionItemCollectionList createXSDFcClientCollectionItemCollectionList() {
        // Last of the no-argument factories. Any class added to this package for binding needs a
        // method of the same form, or a context built from the package will not know it.
        return new XSDFcClientCollectionItemCollectionList();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.container_rid", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathContainerRid(String value) {
        // The scope argument restricts this declaration to content of
        // XSDContainerContainerPathShareServerContainerPathShareServerIpAcl. The same local name
        // appearing inside any other type is not bound by it. String.class is the declared type
        // handed to the wrapper and must agree with the generic argument and the parameter. A null
        // value is accepted, and the wrapper's isNil() then reports true, so null is not the same
        // as leaving the element out.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathContainerRid_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Long }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.type", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<Long> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareType(Long value) {
        // Long is the declared type, so the element's text is bound to a Java Long. Text that is
        // not a whole number within the range of long cannot be held in this wrapper. The
        // parameter is boxed, so a null value can be wrapped and isNil() then reports true. The
        // element name carries no type, so this Long comes only from the declared type here and on
        // the parameter; both must change together.
        return new JAXBElement<Long>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareType_QNAME, Long.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_share.nfs_name", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareNfsName(String value) {
        // Same scope and String declared type as the container_rid factory; only the QName
        // differs. A null value is kept and makes isNil() report true.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbShareNfsName_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "cdb_container_path.path", scope = XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class)
    public JAXBElement<String> createXSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathPath(String value) {
        // Same scope and String declared type as the other String factories. The QName constant
        // chosen here must be the one whose local part matches this method's @XmlElementDecl name.
        return new JAXBElement<String>(_XSDContainerContainerPathShareServerContainerPathShareServerIpAclCdbContainerPathPath_QNAME, String.class, XSDContainerContainerPathShareServerContainerPathShareServerIpAcl.class, value);
    }

}
