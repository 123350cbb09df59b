package com.brilevel.coreuix;

import com.brilevel.core.ResourceManager;

/**
 * Label strings for UI fields, grouped by area, plus lookups from numeric domain codes to labels.
 * Every constant except kCryptainerTM is a compile-time constant that javac copies into callers,
 * so changing a literal needs callers recompiled. kCryptainerTM calls
 * ResourceManager.getTradeMark() and is evaluated once, when this class initializes.
 */
public class LabelFactory
{
    /** Record ID label */
    public static final String kRecordID = "Record ID";
    /** Cryptainer Record ID label */
    public static final String kCryptainerRecordID = "Cryptainer Record ID";
    /** Cryptainer ID label */
    public static final String kCryptainerID = "Cryptainer ID";
    /** Cryptainer Name label */
    public static final String kCryptainerName = "Cryptainer Name";

    /** Name label */
    public static final String kName = "Name";
    /** Type label */
    public static final String kType = "Type";
    /** Alias label */
    public static final String kAlias = "Alias";
    
    /** Node WWN label */
    public static final String kNodeWWN = "Node WWN";
    /** Port WWN label */
    public static final String kPortWWN = "Port WWN";
    /** Discovering WWN label */
    public static final String kDiscoveringWWN = "Discovering WWN";
    /** Disk Port WWN label */
    public static final String kDiskPortWWN = "Disk Port WWN";
    /** Discovering FC Site Name label */
    public static final String kDiscoveringFCSiteName = "Discovering FC Site Name";
    /** Host Port WWN label */
    public static final String kHostPortWWN = "Host Port WWN";
    /** Device Port WWN label */
    public static final String kDevicePortWWN = "Device Port WWN";
    /** Loop ID label */
    public static final String kLoopID = "Loop ID";
    /** Port ID label */
    public static final String kPortID = "Port ID";
    /** Locked on Port label */
    public static final String kLockedOnPort = "Locked on Port";
    /** Virtual Node WWN label */
    public static final String kVirtualNodeWWN = "Virtual Node WWN";
    /** Virtual Port WWN label */
    public static final String kVirtualPortWWN = "Virtual Port WWN";
    /** Virtual Port Index label */
    public static final String kVirtualPortIndex = "Virtual Port Index";
    /** Label of Default Pool label */
    public static final String kLabelOfDefaultPool = "Label of Default Pool";
    /** Host Collection Name label */
    public static final String kHostCollectionName = "Host Collection Name";
    /** Device Collection Name label */
    public static final String kDeviceCollectionName = "Device Collection Name";
    /** Encryption label */
    public static final String kEncryption = "Encryption";
    /** Port Forwarding label */
    public static final String kPortForwarding = "Port Forwarding";
    /** Map Type label */
    public static final String kMapType = "Map Type";
    /** Description label */
    public static final String kDescription = "Description";
    /** LUN label */
    public static final String kLUN = "LUN";
    
    /** Led label */
    public static final String kLed = "Led";

    /** Virtual LUN label */
    public static final String kVirtualLUN = "Virtual LUN";
    /** Start LBA label */
    public static final String kStartLBA = "Start LBA";
    /** End LBA label */
    public static final String kEndLBA = "End LBA";
    /** Encrypted label */
    public static final String kEncrypted = "Encrypted";
    /** Authentication label */
    public static final String kAuthentication = "Authentication";
    /** Rekey Status label */
    public static final String kRekeyStatus = "Rekey Status";
    /** Rekey Progress label */
    public static final String kRekeyProgress = "Rekey Progress";
    /** Rekey Error label */
    public static final String kRekeyError = "Rekey Error";
    /** Unit Serial Number label */
    public static final String kUnitSerialNumber = "Unit Serial Number";
    /** Vendor label */
    public static final String kVendor = "Vendor";
    /** Product label */
    public static final String kProduct = "Product";
    /** Version label */
    public static final String kVersion = "Version";
    /** Information label */
    public static final String kInformation = "Information";
    /** Alternative Port WWN label */
    public static final String kAlternativePortWWN = "Alternative Port WWN";
    /** Alternative Host Port WWN label */
    public static final String kAlternativeHostPortWWN = "Alternative Host Port WWN";
    /** Storage Side Port label */
    public static final String kStorageSidePort = "Storage Side Port";
    /** RAID Admin Mode label */
    public static final String kRAIDAdminMode = "RAID Admin Mode";

    /** Hostname label */
    public static final String kHostname = "Hostname";
    
    /** IP Hostname label */
    public static final String kIPHostname = "IP Hostname";
    /** Virtual Hostname label */
    public static final String kVirtualHostname = "Virtual Hostname";
    
    /** Virtual Server label */
    public static final String kVirtualServer = "Virtual Server";

    /** Pool Label label */
    public static final String kPoolLabel = "Pool Label";
    /** Pool Key ID label */
    public static final String kPoolKeyID = "Pool Key ID";
    
    /** Tape Key ID label */
    public static final String kTapeKeyID = "Tape Key ID";
    /** Key Policy label */
    public static final String kKeyPolicy = "Key Policy";
    /** Media Label */
    public static final String kMediaLabel = "Media Label";
    /** Key Lifespan label */
    public static final String kKeyLifespan = "Key Lifespan";
    /** Key Read/Write Span label */
    public static final String kKeyReadWriteSpan = "Key Read/Write Span";
    
    /** Member IP label */
    public static final String kMemberIP = "Member IP";
    /** Member ID label */
    public static final String kMemberID = "Member ID";
    /** Is Local Node label */
    public static final String kIsLocalNode = "Is Local Node";
    /** Node ID label */
    public static final String kNodeID = "Node ID";
    /** IP Address label */
    public static final String kIPAddress = "IP Address";
    /** Netmask label */
    public static final String kNetmask = "Netmask";

    /** IP Range label */
    public static final String kIPRange = "IP Range";
    /** Port label */
    public static final String kPort = "Port";
    /** Portal Group label */
    public static final String kPortalGroup = "Portal Group";

    /** Member Name label */
    public static final String kMemberName = "Member Name";
    /** Can be Coordinator label */
    public static final String kCanbeCoordinator = "Can be Coordinator";
    /** Is Coordinator label */
    public static final String kIsCoordinator = "Is Coordinator";
    
    /** SCSI ID label */
    public static final String kSCSIID = "SCSI ID";
    /** DataFort HBA label */
    public static final String kDataFortHBA = "DataFort HBA";
    /** Logical Unit Name label */
    public static final String kLogicalUnitName = "Logical Unit Name";
    /** Number of Items label */
    public static final String kNumberOfItems = "Number of Items";

    // iSCSI labels
    /** Target Name label. */
    public static final String kTargetName = "Target Name";
    /** Owner label. */
    public static final String kOwner = "Owner";
    /** Initiator Group Name label. */
    public static final String kInitiatorGroupName = "Initiator Group Name";
    /** Initiator Name label. */
    public static final String kInitiatorName = "Initiator Name";
    /** Group label. */
    public static final String kGroup = "Group";
    /** Confirm Password label. */
    public static final String kConfirmPassword = "Confirm Password";
    
    /** CIFS Domain Type label. */
    public static final String kCIFS = "CIFS";
    /** NFS Domain Type label. */
    public static final String kNFS = "NFS";
    /** CIFS Domain label. */
    public static final String kCIFSDomain = "CIFS Domain";
    /** NFS Domain label. */
    public static final String kNFSDomain = "NFS Domain";
    /** CIFS Name label. */
    public static final String kCIFSName = "CIFS Name";
    /** NFS Name label. */
    public static final String kNFSName = "NFS Name";

    /** Windows Domain Controller Type label. */
    public static final String kWindows = "Windows";
    /** LDAP Directory Domain Controller Type label. */
    public static final String kLDAP = "LDAP";
    /** NIS Directory Domain Controller Type label. */
    public static final String kNIS = "NIS";
    /** Userless Domain Controller Type label. */
    public static final String kUserless = "Userless";
    /** Local Domain Controller Type label. */
    public static final String kLocal = "Local";
    /** Domain Name label. */
    public static final String kDomainName = "Domain Name";
    /** Domain Controller label. */
    public static final String kDomainController = "Domain Controller";
    /** Domain Backend Type label. */
    public static final String kDomainBackendType = "Domain Backend Type";
    /** Server | Domain Controller label. */
    public static final String kServerDomainController = "Server | Domain Controller";
    /** Access User label. */
    public static final String kAccessUser = "Access User";
    /** Access Password label. */
    public static final String kAccessPassword = "Access Password";
    /** NIS Server label. */
    public static final String kNISServer = "NIS Server";
    /** Root Username label. */
    public static final String kRootUsername = "Root Username";
    /** Root Password label. */
    public static final String kRootPassword = "Root Password";
    /** Domain Name (for Reference Only) label. */
    public static final String kDomainNameforReferenceOnly = "Domain Name (for Reference Only)";
    /** LDAP Server label. */
    public static final String kLDAPServer = "LDAP Server";
    /** KDC label. */
    public static final String kKDC = "KDC";
    /** Kerberos Realm label. */
    public static final String kKerberosRealm = "Kerberos Realm";
    /** LDAP Schema label. */
    public static final String kLDAPSchema = "LDAP Schema";
    /** LDAP Bind label. */
    public static final String kLDAPBind = "LDAP Bind";
    /** Unix ID label. */
    public static final String kUnixID = "Unix ID";
    /** Group ID label. */
    public static final String kGroupID = "Group ID";
    
    /** NETBIOS label. */
    public static final String kNETBIOS = "NETBIOS";
    /** Server Hostname label. */
    public static final String kServerHostname = "Server Hostname";
    /** Server IP label. */
    public static final String kServerIP = "Server IP";
    /** Server IP Hostname label. */
    public static final String kServerIPHostname = "Server IP Hostname";
    /** iSCSI Access label. */
    public static final String kiSCSIAccess = "iSCSI Access";
    /** iSCSI label. */
    public static final String kiSCSI = "iSCSI";
    
    // path labels
    public static final String kPath = "Path";
    public static final String kCryptainerPath = "Cryptainer Path";
    
    // encryption labels
    public static final String kCryptainerTM = "Cryptainer" 
        + ResourceManager.getTradeMark();
    public static final String kDataEncryption = "Data Encryption";
    public static final String kData = "Data";
    public static final String kInitialEncryption = "Initial Encryption";
    public static final String kFilenameEncryption = "Filename Encryption";
    public static final String kFilenames = "Filenames";
    
    // CIFS advanced options labels
    public static final String kRequireIPsec = "Require IPsec";
    public static final String kSyncWindowsACLs = "Sync Windows ACLs";
    public static final String kOnFailover = "On (Failover)";
    public static final String kOffStationary = "Off (Stationary)";
    
    // SMB Signatures labels
    public static final String kClientSideSMBSignatures = "Client-Side SMB Signatures";
    public static final String kServerSideSMBSignatures = "Server-Side SMB Signatures";
    
    // LDAP advanced options labels
    public static final String kJoinedCIFSDomain = "Joined CIFS Domain";
    public static final String kAddDN = "Add DN"; 
    
    // Network labels
    public static final String kOnInterface = "On Interface";
    public static final String kVLANID = "VLAN ID";
    public static final String kVRID = "VRID";
    public static final String kInterfaceName = "Interface Name";
    public static final String kCIFSAccess = "CIFS Access";
    public static final String kNFSAccess = "NFS Access";
    public static final String kHTTPAccess = "HTTP Access";
    public static final String kFTPAccess = "FTP Access";
    public static final String kFloating = "Floating";
    public static final String kTFTPMode = "TFTP Mode";
    
    /** Share Record ID label */
    public static final String kShareRecordID = "Share Record ID";
    
    /**
     * Returns the label for a domain type.
     * @param pDomainType domain type (1 = CIFS, 2 = NFS)
     * @return String label, or null for an unknown type
     */
    public static String getDomainTypeString(short pDomainType) 
    { 
        // Stays null for any code not matched below, so callers must handle a null label.
        String returnString = null; 
        // Codes here start at 1, while getDomainDcTypeString starts at 0. For example, 1 is CIFS
        // here but Windows there, so the two code sets must not be mixed.
        switch (pDomainType)
        {
        case 1 : returnString =  LabelFactory.kCIFS; break;
        case 2 : returnString = LabelFactory.kNFS; break;
        }
        return returnString; 
    }
    
    /**
     * Returns the label for a domain controller type.
     * @param pDomainDcType domain controller type
     * @return String label, or null for an unknown type
     */
    public static String getDomainDcTypeString(short pDomainDcType)
    { 
        // Stays null for codes outside 0..4, including negatives.
        String returnString = null; 
        // The case values are the codes themselves. Renumbering them changes which label every
        // stored code shows.
        switch (pDomainDcType)
        {
            // order: local, windows, nis, ldap, userless
            
        case 0 : returnString = LabelFactory.kLocal; break;
        case 1 : returnString = LabelFactory.kWindows; break;
        case 2 : returnString = LabelFactory.kNIS; break;
        case 3 : returnString = LabelFactory.kLDAP; break;
        case 4 : returnString = LabelFactory.kUserless; break;
        }
        return returnString; 
    }
}
