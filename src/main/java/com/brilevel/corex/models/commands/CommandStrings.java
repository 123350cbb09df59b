/*
 * Holds the text of the command names as public static final String constants. Each value is a
 * lowercase phrase of space-separated words that runs from a top-level noun to a verb, such as
 * "host group add", and the constants are grouped by that first word. The class has no methods or
 * state. Editing a value here changes the command text for every user of the constant.
 */
package com.brilevel.corex.models.commands;

public class CommandStrings
{
    /**
     * List commands for several top-level nouns. Each value ends in the verb "list".
     */
    public static final String kFcsiteList = "fcsite list";
    public static final String kUserList = "user list";
    public static final String kUserRoleList = "user role list";
    public static final String kTrusteeUnapprovedList = "trustee unapproved list";
    public static final String kTrusteeList = "trustee list";
    
    /**
     * Single two-word command. It does not follow the noun-then-verb pattern of the list commands.
     */
    public static final String kCliDocumentation = "cli documentation";
    
    /**
     * Single-word commands with no prefix. Only "ipsec list" elsewhere also uses a one-word noun.
     */
    public static final String kChallenge = "challenge";
    public static final String kAuthenticate = "authenticate";
    
    /**
     * Get and set share the "system property" prefix, so only the last word tells them apart.
     */
    public static final String kSystemPropertyGet = "system property get";
    public static final String kSystemPropertySet = "system property set";
    
    public static final String kSystemLicenseList = "system license list";
    public static final String kSystemVersion = "system version";
    
    public static final String kSystemUtilLcdmessages = "system util lcdmessages";
    
    public static final String kSystemCryptoRcList = "system crypto rc list";
    
    public static final String kSystemCertificateGet = "system certificate get";
        
    public static final String kSystemLogList = "system log list";
    
    public static final String kSystemTimezoneList = "system timezone list";
    
    /**
     * Matches the prefix that CommandUtil.createClusterRexecCommand puts before another command's
     * name. That method adds a trailing space itself, so this value has none.
     */
    public static final String kClusterRexec = "cluster rexec";

    /**
     * Cluster queries. The member and vrid lists sit one level deeper, under "cluster config".
     */
    public static final String kClusterConfigMemberList = "cluster config member list";
    public static final String kClusterState = "cluster state";
    public static final String kClusterConfigVridList = "cluster config vrid list";
    
    /**
     * Three db commands that differ only in their last word.
     */
    public static final String kDbBegin = "db begin";
    public static final String kDbCommit = "db commit";
    public static final String kDbRollback = "db rollback";
    
    /**
     * Host commands nest up to four words deep, as in "host group host move". A group-scoped
     * command repeats the noun after "group".
     */
    public static final String kHostGroupList = "host group list";
    public static final String kHostList = "host list";
    public static final String kHostGroupHostList = "host group host list";
    public static final String kHostPurge = "host purge";
    public static final String kHostRescan = "host rescan";
    public static final String kHostAdd = "host add";
    public static final String kHostGroupAdd = "host group add";
    public static final String kHostGroupSet = "host group set";
    public static final String kHostGroupRemove = "host group remove";
    public static final String kHostGroupHostMove = "host group host move";
    public static final String kHostAuthList = "host auth list";
    
    /**
     * Fccryptainer commands follow the same group nesting as the host commands. The path, keys,
     * rekey and perm sub-commands each take their own word.
     */
    public static final String kFccryptainerList = "fccryptainer list";
    public static final String kFccryptainerGroupAdd = "fccryptainer group add";
    public static final String kFccryptainerGroupList = "fccryptainer group list";
    public static final String kFccryptainerGroupFccryptainerList = "fccryptainer group fccryptainer list";
    public static final String kFccryptainerRemove = "fccryptainer remove";
    public static final String kFccryptainerPath = "fccryptainer path";
    public static final String kFccryptainerKeysList = "fccryptainer keys list";
    public static final String kFccryptainerRekeyList = "fccryptainer rekey list";
    public static final String kFccryptainerPermList = "fccryptainer perm list";
    
    public static final String kDeviceList = "device list";
    public static final String kDeviceGroupList = "device group list";
    public static final String kDeviceGroupAdd = "device group add";
    public static final String kDeviceGroupDeviceList = "device group device list";
    
    /**
     * Disk commands reuse the path, purge and rescan verbs of the host and fccryptainer sets.
     */
    public static final String kDiskList = "disk list";
    public static final String kDiskPath = "disk path";
    public static final String kDiskPurge = "disk purge";
    public static final String kDiskRescan = "disk rescan";
    public static final String kDiskCryptocopyList = "disk cryptocopy list";
    
    public static final String kPoolGroupList = "pool group list";
    public static final String kPoolGroupPoolList = "pool group pool list";
    public static final String kPoolPermList = "pool perm list";
    public static final String kPoolList = "pool list";
    
    public static final String kTapeList = "tape list";
    
    public static final String kKfcWwnGet = "kfc wwn get";
    
    /**
     * The value is the single word "ipsec", while the constant name splits it as IpSec.
     */
    public static final String kIpSecList = "ipsec list";
    
    /**
     * The rekey progress command shares the "cryptainer rekey" prefix with the rekey list command.
     */
    public static final String kCryptainerList = "cryptainer list";
    public static final String kCryptainerIpList = "cryptainer ip list";
    public static final String kCryptainerRekeyList = "cryptainer rekey list";
    public static final String kCryptainerRekeyProgress = "cryptainer rekey progress";
    
    public static final String kShareVirtualList = "share virtual list";
    public static final String kShareList = "share list";
    public static final String kDomainList = "domain list";
    public static final String kServerIpList = "server ip list";
    public static final String kServerRouteList = "server route list";
    public static final String kVipList = "vip list";
    
    public static final String kCryptainerAclList = "cryptainer acl list";
    
    
    /**
     * Both values end in "certificate set". This one's value starts with "system", like
     * kSystemCertificateGet, so look it up by the value and not by the constant-name pattern.
     */
    public static final String kCertificateSet = "system certificate set";
    public static final String kVipCertificateSet = "vip certificate set";
    
    // ISCSI
    public static final String kIscsiInitiatorList = "iscsi initiator list";
    /**
     * The iSCSI commands carry an extra leading "iscsi" word in front of the same noun-and-verb
     * pattern.
     */
    public static final String kIscsiInitiatorPathList = "iscsi initiator path list";
    public static final String kIscsiInitiatorAddressList = "iscsi initiator address list";
    // Cryptainer
    public static final String kIscsiCryptainerRekeyList = "iscsi cryptainer rekey list";
    public static final String kIscsiCryptainerList = "iscsi cryptainer list";
    public static final String kIscsiCryptainerPermList = "iscsi cryptainer perm list";
    public static final String kIscsiCryptainerKeysList = "iscsi cryptainer keys list";
    // Target
    public static final String kIscsiTargetList = "iscsi target list";
    public static final String kIscsiTargetAddressList = "iscsi target address list";
    public static final String kIscsiTargetPathList = "iscsi target path list";
    public static final String kIscsiLuList = "iscsi lu list";
    public static final String kIscsiLuPathList = "iscsi lu path list";
    
    // igroups
    public static final String kIscsiIgroupList = "iscsi igroup list";
    
    // LKM
    public static final String kLkmStatus = "lkm status";
    /**
     * The last value nests "server" under "lkm", giving a three-word list command.
     */
    public static final String kLkmServerList = "lkm server list";
}
