package com.brilevel.core.actions;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.InputComponent;

import java.awt.Component;
import java.awt.Font;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * An {@code Input} represents a single argument/option in a command line. It
 * knows the flag to be put before its value and the label displayed for it.
 * It can also hold some steering data about validation and about whether an
 * empty value is still sent.
 */
public class Input
{
    /**
     * A pseudo-value inserted in place of a {@code String} that indicates the
     * presence of a flag/parameter that doesn't require an argument.
     */
    public static final String kEnableFlag = "ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS";

    /**
     * A pseudo-value inserted in place of a {@code String} that indicates the
     * absence of a flag/parameter that doesn't require an argument.
     */
    public static final String kDisableFlag = "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS";

    /** Defaulted host port wwn ({@value}) */
    public static final String kVoidHostPortWwn = "ff:ff:ff:ff:ff:ff:ff:ff";

    // Shared, Internal Representation

    /** Defaulted when deleting a rule ({@value}) */
    public static final String kTrash = "Trash";
    
    /** Defaulted when renaming a record ({@value}) */
    public static final String kNewName = "New Name";

    /** Record's name ({@value}) */
    public static final String kName = "Name";
    
    /** A DataFort filer's name ({@value}) */
    public static final String kFilerName = "Filer Name";

    /** A DataFort filer's updated name ({@value}) */
    public static final String kNewFilerName = "New Filer Name";

    /** Record's description ({@value}) */
    public static final String kDescription = "Description";

    /** A record's information ({@value}) */
    public static final String kInformation = "Information";

    /** A generic record's value ({@value}) */
    public static final String kValue = "Value";

    // Shared, Configuration-Specific
    
    /** Entry's login ({@value}) */
    public static final String kUsername = "Username";

    /** One or more entries' logins ({@value})*/
    public static final String kUsernames = "Username(s)";

    /** Entry's password ({@value}) */
    public static final String kPassword = "Password";
    
    /** Root user's name on the DataFort ({@value}) */
    public static final String kRootUsername = "Root Username";

    /** Root user's password on the DataFort ({@value}) */
    public static final String kRootPassword = "Root Password";

    /** Entry's hostname ({@value}) */
    public static final String kHostname = "Hostname";

    /** A DataFort filer's hostname ({@value}) */
    public static final String kFilerHostname = "Filer Hostname";

    /** Confirmation of the entry's password ({@value}) */
    public static final String kConfirmPassword = "Confirm Password";
    
    /** Confirmation value for the password on an smart card ({@value}) */
    public static final String kConfirmCardPassword = "Confirm Card Password";
    
    /** User's group ({@value}) */
    public static final String kGroup = "Group";
    
    /** An IP Address ({@value}) */
    public static final String kIpAddress = "IP Address";

    /** An IP address or hostname ({@value}) */
    public static final String kIpAddressHostname = "Hostname or IP";

    /** A Netmask to be associated with an IP address ({@value}) */
    public static final String kNetmask = "Netmask";

    /** The IP address of the DataFort's client NIC ({@value}) */
    public static final String kClientNICIPAddress = "Client NIC IP Address";

    /**
     * The Netmask for the client NIC ({@linkplain #kClientNICIPAddress})
     * ({@value}) */
    public static final String kClientNICNetmask = "Client NIC Netmask";
    
    /** The Gateway for the client NIC ({@value}) */
    public static final String kClientNICGateway = "Client NIC Gateway";
    
    /** Network interface card ({@value}) */
    public static final String kNic = "NIC";

    /** File server's IP address ({@value}) */
    public static final String kFileServerIpAddress = "File Server NIC Address";

    /** File server's NIC's Netmask ({@value}) */
    public static final String kFileServerNetmask = "File Server NIC Netmask";

    /** An ID used for clustering ({@value})*/
    public static final String kMemberId = "Member ID";
    
    /** The normalized suffix for DNS lookups ({@value}) */
    public static final String kDnsSuffix = "DNS Suffix";

    /** One or more suffixes that are searched in turn appending each to the DNS as
     * a suffix.  */
    public static final String kDnsSearchPaths = "DNS Search Path(s)";

    /** The primary address for DNS ({@value}) */
    public static final String kDns1 = "DNS 1";

    /** The secondary address for DNS ({@value}) */
    public static final String kDns2 = "DNS 2";

    /** When displaying information about a DataFort or an infobase, this
     * represents its internal build version ({@value}) */
    public static final String kBuildVersion = "Build Version";
    
    /** Secure Sockets Layers ({@value})*/
    public static final String kSSL = "SSL";
    
    /** Simple Network Management Protocol ({@value})*/
    public static final String kSnmp = "SNMP";
    
    /** SNMP Agent's location ({@value})*/
    public static final String kLocation = "Location";
    
    /** SNMP Agent's Contact ({@value})*/
    public static final String kContact = "Contact";
    
    /** Host's hostname or ip ({@value})*/
    public static final String kHost = "Host";

    /** The host that you managed currently ({@value})*/
    public static final String kCurrentHost = "Current Host";

    /** SNMP community ({@value})*/
    public static final String kCommunity = "Community";

    /** SNMP gets community ({@value})*/
    public static final String kReadCommunity = "Read Community";
    
    /** Remote host's ({@value}) */
    public static final String kRemoteHost = "Remote Host";
    
    /** Windows Event Log Host ({@value}) */
    public static final String kWindowsEventLogHost = "Windows Event Log Host";
    
    /** Security Level ({@value})*/
    public static final String kSecurityLow = "Low (6) ";
    
    /** Security Level ({@value})*/
    public static final String kSecurityHigh = "High (4) ";
    
    /** Performance Level ({@value})*/
    public static final String kPerformanceLow = "Low (6)";
    
    /** Performance Level ({@value})*/
    public static final String kPerformanceHigh = "High (4)";
    
    /** Trace Severity ({@value})*/
    public static final String kTrace = "Trace (7)";
    
    /** Information Severity ({@value})*/
    public static final String kInformation6 = "Information (6)";
    
    /** Warning Severity ({@value})*/
    public static final String kWarning = "Warning (4)";
    
    /** Error Severity ({@value})*/
    public static final String kError = "Error (1)";
    
    /** Facility Authentication List ({@value}) */
    public static final String kAuthentication2 = "Authentication (2)";
    
    /** ACL Facility List ({@value}) */
    public static final String kAcl = "ACL (3)";
    
    /** File Access Facility List ({@value})*/
    public static final String kFileAccess = "File Access (4)";
    
    /** Cryptainer Access Facility List ({@value})*/
    public static final String kCryptainerAccess = "Cryptainer Access (5)";
    
    /** Defaulted value when resetting a configuration ({@value})*/
    public static final String kReset = "Reset";

    /** Current label prefix for a configuration page ({@value})*/
    public static final String kCurrent = "Current";

    /** Factory default label prefix for a configuration page ({@value})*/
    public static final String kFactoryDefault = "Factory Default";

    // Cluster-Specific
    
    /** VRID Offset ({@value}) */
    public static final String kVridOffset = "VRID Offset";

    /** VRID Block Size ({@value}) */
    public static final String kVridBlockSize = "VRID Block Size";
    
    /** VRID Size ({@value}) */
    public static final String kVridSize = "VRID Size";
    
    // Trustee-Specific

    /** Trustee's database ID ({@value}) */
    public static final String kRecordId = "Record ID";
    
    // Tape-Specific

    /** Forced ({@value}) */
    public static final String kForced = "Forced";
    
    // Miscellaneous

    /** Offset ({@value}) */
    public static final String kOffset = "Offset";
    
    /** Limit ({@value}) */
    public static final String kLimit = "Limit";

    // Generic CLI strings

    /** Flags ({@value}) */
    public static final String kFlags = "Flags";

    // Certificate Generation

    /** Certificate File Common Name ({@value}) */
    public static final String kCommonName = "Common Name";
    
    /** Certificate File Country ({@value}) */
    public static final String kCountry = "Country";
    
    /** Certificate File State ({@value}) */
    public static final String kState = "State";
    
    /** Certificate File City ({@value}) */
    public static final String kCity = "City";
    
    /** Certificate File Organization ({@value}) */
    public static final String kOrganization = "Organization";
    
    /** Certificate File Organization Unit ({@value}) */
    public static final String kOrganizationUnit = "Organization Unit";
    
    /** Certificate File Email ({@value}) */
    public static final String kEmail = "Email";

    /** Certificate ({@value}) */
    public static final String kCertificate = "Certificate";
    
    /** Certificate Blob String ({@value}) */
    public static final String kCertBlob = "certblob";

    /** Certificate Issuer's Common Name ({@value}) */
    public static final String kIssuedByCommonName = "Issued By Common Name";
    
    /** Certificate Issuer's Country ({@value}) */
    public static final String kIssuedByCountry = "Issued By Country";
    
    /** Certificate Issuer's State ({@value}) */
    public static final String kIssuedByState = "Issued By State";
    
    /** Certificate Issuer's City ({@value}) */
    public static final String kIssuedByCity = "Issued By City";
    
    /** Certificate Issuer's Organization ({@value}) */
    public static final String kIssuedByOrganization = "Issued By Organization";
    
    /** Certificate Issuer's Organization Unit ({@value}) */
    public static final String kIssuedByOrganizationUnit = "Issued By Organization Unit";
    
    /** Certificate Issuer's Email ({@value}) */
    public static final String kIssuedByEmail = "Issued By Email";

    /** Certificate File Valid From ({@value}) */
    public static final String kValidFrom = "Valid From";

    /** Certificate File Valid Till ({@value}) */
    public static final String kValidTill = "Valid Till";

    /** Option for restarting the web server ({@value}) */
    public static final String kRestartWeb = "Restart Web";

    /** Option for restarting the SSHD server ({@value}) */
    public static final String kRestartSshd = "Restart SSHD";

    // Smart Card Stuff

    /** Secret shared among members of a set, e.g. {@link #kCluster} ({@value}) */
    public static final String kSharedSecret = "Shared Secret";
    
    /** Verification of shared secret ({@value}) */
    public static final String kConfirmSecret = "Confirm Secret";
    
    /** K_of_N Schema for Smart Card Technology ({@value}) */
    public static final String kRecoverySchema = "Recovery Schema";
    
    /** Friendly label to be associated with card ({@value}) */
    public static final String kCardLabel = "Card Label";
    
    /** Domain under which Java account will be secured ({@value}) */
    public static final String kSecurityDomain = "Security Domain";
    
    /** Java Card command to be sent to an smart card ({@value})*/
    public static final String kCardCommand = "Card Command";
    
    /** ID of card to be manipulated ({@value}) */
    public static final String kCardId = "Card ID";
    
    /** ID to be associated with first card ({@value}) */
    public static final String kCardId1 = "Card ID 1";
    
    /** ID to be associated with second card ({@value}) */
    public static final String kCardId2 = "Card ID 2";
    
    /** ID to be associated with third card ({@value}) */
    public static final String kCardId3 = "Card ID 3";

    /** Positive integer used to relate multiple cards combinations
     *  to one ID. This will be used when grouping card combinations risk levels that
     *  are <b>not</b> associated with a {@link #kRecoveryCard} ({@value}) */
    public static final String kCardCombinationId = "Card Combination ID";

    /** User-friendly name associated with a application cluster ({@value})*/
    public static final String kCluster = "Cluster";
    
    /** Number of devices that must register for a cluster to be activated ({@value}) */
    public static final String kClusterSize = "Cluster Size";
    
    /** Short string that identifies a cluster ({@value}) */
    public static final String kClusterToken = "Cluster Token";
    
    /** Card used in conjunction with smart card technology in order to perform
     * restoration or decryption ({@value})*/
    public static final String kRecoveryCard = "Recovery Card";
    
    /** Short string that identifies a trustee ({@value}) */
    public static final String kTrustee = "Trustee";

    /** Indication that a role should be used before other roles for function
     * availability purposes ({@value}) */
    public static final String kFirst = "First";

    /** Indication that a role should be used after other roles for function
     * availability purposes ({@value}) */
    public static final String kLast = "Last";

    /** Change Application Key Services of matching smart cards ({@value}) */
    public static final String kChangeAKS = "Change AKS";

    /** Name of a device ({@value})*/
    public static final String kDevice = "Device";
    
    /** Option to authenticate a smart card. {@value} */
    public static final String kAuthenticate = "Authenticate";
    
    /** Seed for RNG ({@value}) */
    public static final String kSeed = "RNG Seed";
    
    /** Trigger state to perform first boot ({@value}) */
    public static final String kGenerateMasterKey = "Generate First Master Key";
    
    /** Filepath to Master Key ({@value}) */
    public static final String kMasterKey = "Master Key";

    /** Filepath to Cleartext Recovery Policy Key ({@value}) */
    public static final String kClearTextRPK = "Cleartext Recovery Policy Key";
    
    /** Filepath to Secure Recovery Policy Key ({@value}) */
    public static final String kSecureRPK = "Secure Recovery Policy Key";
    
    /** Filepath to Secret Share ({@value}) */
    public static final String kSecretShare = "Secret Share";
    
    /** Licenses ({@value}) */
    public static final String kLicenses = "Licenses";
    
    /** License ID ({@value})*/
    public static final String kLicenseId = "License ID";
    
    /** Space-deliminated sequence of fields representing
     * a {@link #kLicenseId} ({@value}) */
     public static final String kLicenseIds = "License ID(s)";
    
    /** Validity flag ({@value}) */
    public static final String kIsValid = "Is Valid";
    
    /** Affirmation constant ({@value}) */
    public static final String kYes = "Yes";
    
    /** Negation constant ({@value}) */
    public static final String kNo = "No";
    
    /** License Expiration ({@value}) */
    public static final String kExpiration = "Expiration";
    
    /** DataFort's major feature or system ({@value}) */
    public static final String kFeature = "Feature";
    
    /** License quantity ({@value}) */
     public static final String kQuantity = "Quantity";
    
    /** After logging in to the GUI, there are checks for MPK and Wizard 
     * completion. ({@value}) */
    public static final String kSkipToLastVisited = "Skip to Last Visited Page";

    // Events
    
    /** Original Time ({@value})*/
    public static final String kEpoch = "Epoch";
    
    /** sf_log category constant ({@value}) */
    public static final String kCategory = "Category";
    
    /** sf_log priority constant ({@value}) */
    public static final String kPriority = "Priority";
    
    /** sf_log module constant ({@value}) */
    public static final String kModule = "Module";
    
    /** sf_log message constant ({@value}) */
    public static final String kMessage = "Message";

    /** Escrow Sequence ID */
    public static final String kSequenceID= "ID";

    /** Escrow Host IP */
    public static final String kHostIP= "Host IP";

    // Time
    
    /** Date ({@value})*/
    public static final String kDate = "Date";
    
    /** Time ({@value})*/
    public static final String kTime = "Time";
    
    /** Time zone ({@value})*/
    public static final String kTimezone = "Timezone";
    
    /** Timeout ({@value})*/
    public static final String kTimeout = "Timeout";
    
    /** Time of day {@value} */
    public static final String kTimestamp = "Timestamp";
    
    /** For GUI, not CLI ({@value}) */
    public static final String kDateTimePicker = "Date/Time Picker";

    // Boxes

    /** Correlated to the current smart card's password ({@value}) */
    public static final String kCurrentPassword = "Current Password";
    
    /** To be associated with a smart card. ({@value}) */
    public static final String kNewCardLabel = "New Card Label";

    /** To be associated with a smart card. ({@value}) */
    public static final String kNewPassword = "New Password";
    
    // separator used in the K out of N schema labels
    public static final String kOutOf = " out of ";

    /** {@link #kOutOf kOutOf} starts the 2 out of 3 combination ({@value}) */
    public static final String k2out3 = "2 out of 3";

    /** {@link #kOutOf kOutOf} starts the 2 out of 5 combination ({@value}) */
    public static final String k2out5 = "2 out of 5";

    /** {@link #kOutOf kOutOf} starts the 3 out of 5 combination ({@value}) */
    public static final String k3out5 = "3 out of 5";

    /** {@link #kOutOf kOutOf} starts the 2 out of 40 combination ({@value}) */
    public static final String k2out40 = "2 out of 40";

    // Local Event Log Users

    /** User's full name ({@value}) */
    public static final String kFullName = "Full Name";
    
    /** User's non-human readable ID or a unique given id ({@value}) */
    public static final String kId = "ID";

    /** User's UNIX ID ({@value}) */
    public static final String kUnixId = "Unix ID";

    /** Group's ID ({@value}) */
    public static final String kGroupId = "Group ID";
    
    /** Constant (true or false) */
    public static final String kUsernameCaseSensitive = "Username is Case Sensitive";
    
    /** Authentication method ({@value}) */
    public static final String kAuthenticationMethod = "Authentication Method";
    
    /** Anything that matches this bitmask is set ({@value}) */
    public static final String kBitmask = "Bitmask";
    
    /** Remote IP address ({@value})*/
    public static final String kRemoteIp = "Remote IP";
    
    /** Sfdatafort role ({@value}) */
    public static final String kRole = "Role";

    /** Full Administrative grade permission ({@value}) */
    public static final String kFullAdmin = "Full Admin";

    /** Additional or duplicative permission ({@value}) */
    public static final String kSpeciality = "Speciality";

    /** Additional permission role ({@value}) */
    public static final String kSpecialityRole = "Speciality Role";

    /** A Java Card/smart card ({@value}) */
    public static final String kCardAssociated = "Card Associated";

   /**
    * Enabled
    */
   public static final String kEnabled = "Enabled";

    /**
    * Disabled
    */
   public static final String kDisabled = "Disabled";

   /**
    * Create New Admin
    */
   public static final String kCreateNewAdmin = "Create New Admin";

   /**
    * Appliances
    */
   public static final String kAppliances = "Appliances";

   /**
    * Modify User
    */
   public static final String kModifyEventLogUser= "Modify User";

   /**
    * Remove User
    */
   public static final String kRemoveEventLogUser= "Remove User";

   /**
    * Login
    */
   public static final String kLogin= "Login";

   /**
    * Card Associated User
    */
   public static final String kCardAssociatedUser = "Card Associated User";


   /**
    * Users to Apply
    */
   public static final String kUsersToApply = "Users to Apply";

   /**
    * Appliances To Apply
    */
   public static final String kAppliancesToApply ="Appliances To Apply";

   // Identity Recovery Trustee

   /** Unique identifier associated with each certificate ({@value}) */
   public static final String kOID = "OID";

   /** The label prefixed to all Trustlets once created */
   public static final String kTrusteeMyLabel = "My Label";

   /** Path to the trust package delivered by another administrator
    * ({@value})*/
   public static final String kPathToPackage = "Path to Trust Package";

   /** Represent a complete Trustle text generated from the sender's end */
   public static final String kStringPackage = "String Package";

   /** Cryptographic identifier of a Trustle ({@value})*/
   public static final String kTrusteeCryptoID = "Trustee Crypto ID";

   /** Unique identifier of a Trustle (by sfdatafort) ({@value})*/
   public static final String kTrusteeID = "Trustee ID";

   /** The label prefixed to all pending Trustlets once created */
   public static final String kPendingTrusteeLabel = "Pending Trustee Label";

   /** If you are a member of a group into which data is split, the group
    * gains access to that data if a certain minimum number of administrators (the
    * verifying administrators) re-combine their respective secret
    * shares. ({@value})*/
   public static final String kVerifier = "Verifier";

   // DataFort Configuration Keys

   /** Option to show the Security Settings that come preconfigured in the
    * DataFort. ({@value})*/
   public static final String kShowPreconfiguredSecuritySettings = "Show Pre-configured Security Settings";

   /** Moves the default 'users' group in a Windows Domain into a group
    * which better meets the needs of a DataFort provisioning environment
    * ({@value}) */
   public static final String kNasGroupReview = "Group Review";

   /** It is possible that your environment requires that users register as
    * users on the DataFort ({@value}) */
   public static final String kNasUserRegistration = "User Registration (CIFS)";

   /** If the setting is off, passwords are not set or changed on the
    * DataFort, their only storage is in Windows Domain Controllers. ({@value}) */
   public static final String kNasDataFortPassword = "DataFort Password (CIFS)";

   /** Option to update passwords securely ({@value}) */
   public static final String kNasSecurePasswordUpdate = "Secure Password Update (CIFS)";

   /** Apply Windows Permissions/ACLs on a user to user basis ({@value}) */
   public static final String kNasUseLocalAcl = "Use Local ACL";

   /** User mapping for CIFS ({@value}) */
   public static final String kNasUserMapping = "User Mapping (CIFS)";

   /** Execute secured CLI commands via HTTP/S and a POST operation ({@value}) */
   public static final String kSecureCli = "Secure CLI";

   /** An exception for Secure CLI -- {@link #kSecureCli} ({@value}) */
   public static final String kSecureDMC = "Secure DMC";

   /** Manage a DataFort through the client NIC ({@value}) */
   public static final String kClientNicManagementAccess = "Client NIC Management Access";

   /** Host virtualization on this sfdatafort ({@value}) */
   public static final String kDfcHostVirtualization = "Host Virtualization";

   /** Storage virtualization on this sfdatafort ({@value}) */
   public static final String kDfcStorageVirtualization = "Storage Virtualization";

   /** SnapDrive ({@value}) */
   public static final String kDfcSnapDrive = "SnapDrive";

   /** Enable Cleartext ACLs ({@value}) */
   public static final String kTapeCleartext = "Cleartext";

   /** Option for automatic ACL learning on tape ({@value}) */
   public static final String kTapeAclLearning = "ACL Learning";

   /** Enable on-the-fly compression ({@value}) */
   public static final String kTapeCompression = "Compression";

   /** Enable setting to have cleartext ACLs by default for Cryptainer Media
    ({@value}) */
   public static final String kTapeCleartextDefault = "Cleartext Default";

   /** Default pool policy for Cryptainer Tapes ({@value}) */
   public static final String kTapeDefaultPoolPolicy = "Default Pool Policy";

   /** Tape Cryptainer Force Overwrite ({@value}) */
   public static final String kForce = "Force";

   /** Relative or full path on the host's filesystem to which the user should download
    * the configuration database ({@value}) */
   public static final String kPathConfigDB = "Path to Configuration Database";

   /** Relative or full path on the host's filesystem to which the user should download
    * an encrypted DataFort package ({@value}) */
   public static final String kPathPackage = "Path to Package";

   /** Option to keep the IP address after zeroizing an appliance  ({@value}) */
   public static final String kKeepIp = "Keep IP Address";

   /** Option to upload Package and ... ({@value}) */
   public static final String kVerify = "Upload Package and ...";

   /** Option to remove all data from an appliance ({@value}) */
   public static final String kZeroize = "Zeroize";

   //
   // Generic CLI Page
   //

   /** Appended with the serial number of the DataFort back side
    * platform ({@value}) */
   public static final String kPlatformSerialNumber = "Platform Serial Number:";

   /** Appended with the firmware version of the DataFort back side
    * platform ({@value})*/
   public static final String kPlatformFwVersion = "Platform FW Version:";

   /** Build id of platform firmware currently installed ({@value})*/
   public static final String kPlatformFwBuild = "Platform Firmware Build ID:";

   /** Appended with the serial number of the DataFort ({@value}) */
   public static final String kSerialNumber = "Serial Number";

   /** Display only, label DataFort's back end database ({@value}) */
   public static final String kDB = "DB";

   /** Appended with the database version of the DataFort ({@value}) */
   public static final String kDBVersion = "DB version:";

   /** Appended with the firmware version of the SEP card ({@value}) */
   public static final String kSepFwId = "SEP FW ID:";

   /** Appended with the hardware version of the SEP card ({@value}) */
   public static final String kSepHwId = "SEP HW ID:";

   /** Appended with the software version of the SEP card ({@value}) */
   public static final String kSepSwId = "SEP SW ID:";

   /** Appended with the firmware version of the System Card ({@value}) */
   public static final String kSystemCardFwId = "System Card FW ID:";

   /** Appended with information of the IPsec Cards ({@value}) */
   public static final String kIpsecCard = "IPsec Card(s):";

   //
   // Zeroize Page
   //

   /** Option to load zeroized appliance from backup (Initial AKS) ({@value}) */
   public static final String kInitial = "Use Initial AKS";

   //
   // DataFort Cluster Page
   //

   /** IP address of a cluster member ({@value}) */
   public static final String kMemberIp = "Member IP";

   /** New IP address of a cluster member ({@value}) */
   public static final String kNewMemberIp = "New Member IP";

   /** Specific DataFort in which administrative data is actively
    * modified and/or the actual back end database resides on the
    * sfdatafort filesystem ({@value})*/
   public static final String kMaster = "Master";
   
   /** Whether the member is the local appliance ({@value})*/
   public static final String kIsLocal = "Is Local";

   /** Whether the member is the cluster coordinator ({@value})*/
   public static final String kIsCoordinator = "Is Coordinator";

   /** Whether or not the member can be reached ({@value})*/
   public static final String kHasRoute = "Has Route";

   /** Saved AKS ({@value})*/
   public static final String kSavedAks = "Saved AKS";

   /** Natural label associated with a machine ({@value}) */
   public static final String kMemberName = "Member Name";

   /** Specifies DataFort eligibility to coordinate an initial
    * handshake with other cluster members ({@value}) */
   public static final String kCanBeCoordinator = "Can be Coordinator";
   
   //
   // NAS Ruling Table
   //

   /** Filename path deliminated by '/' ({@value})*/
   public static final String kPath = "Path";
   
   /** Windows file sharing protocol ({@value})*/
   public static final String kCifs = "CIFS";

   /** Sun Network File System ({@value})*/
   public static final String kNfs = "NFS";
   
   /** ({@value})*/
   public static final String kReal = "Real";

   /** ({@value})*/
   public static final String kVirtual = "Virtual";
   
   /** Makes sense to node in cluster if the origin node is in possession of the rule
    * table and not another cluster member ({@value})*/
   public static final String kIsOrphan = "Is Orphan";
   
   /** ({@value})*/
   public static final String kServer = "Server";
   
   /** Real NAS mount point ({@value})*/
   public static final String kRealServer = "Real Server";
   
   /** Virtual NAS mount point ({@value})*/
   public static final String kVirtualServer = "Virtual Server";

   /** Collection of virtual NAS mount points ({@value})*/
   public static final String kVirtualServers = "Virtual Servers";

   /** Real NAS path ({@value})*/
   public static final String kRealPath= "Real Path";
   
   /** Virtual NAS path ({@value})*/
   public static final String kVirtualPath = "Virtual Path";

   /** Either a virtual or real NAS path ({@value})*/
   public static final String kPrimaryPath = "Primary Path";
   
   /** A shorter or virtualized NAS path by which user interacts through
    *  ({@value})*/
   public static final String kAlias = "Alias";
   
   /** Virtual NAS path ({@value})*/
   public static final String kAliasPath = "Alias Path";
   
   /** ({@value})*/
   public static final String kServerIp = "Server IP";

   /** ({@value})*/
   public static final String kServerIpHostname = "Server IP Hostname";

   /** ({@value})*/
   public static final String kServerIpAddress = "Server IP Address";
   
   /** ({@value})*/
   public static final String kPrimaryServer = "Primary Server";
   
   /** ({@value})*/
   public static final String kNewServerIp = "New Server IP";
   
   /** ({@value})*/
   public static final String kDomain = "Domain";

   /** ({@value})*/
   public static final String kDomainName = "Domain Name";

   /** ({@value})*/
   public static final String kDomainNameForReferenceOnly = "Domain Name (for Reference Only)";

   /** ({@value})*/
   public static final String kDomainType = "Domain Type";

   /** ({@value})*/
   public static final String kCifsDomain = "CIFS Domain";

   /** ({@value})*/
   public static final String kNfsDomain = "NFS Domain";
   
   /** DataFort administrator may want to add the same AD convention 
    * to various UNIX hierarchies for public resources ({@value})*/
   public static final String kFloating = "Floating";

   /** Label for iSCSI shares ({@value})*/
   public static final String kIscsiAccess = "iSCSI Access";

   /** Label for CIFS shares ({@value})*/
   public static final String kCifsAccess = "CIFS Access";

   /** Label for NFS shares ({@value})*/
   public static final String kNfsAccess = "NFS Access";

   /** Label for HTTP shares ({@value})*/
   public static final String kHttpAccess = "HTTP Access";

   /** Label for FTP shares ({@value})*/
   public static final String kFtpAccess = "FTP Access";

   /** Label for disabling unencrypted HTTP ({@value})*/
   public static final String kHttpPlaintext = "HTTP Plaintext";

   /** ({@value})*/
   public static final String kCifsName = "CIFS Name";
   
   /** ({@value})*/
   public static final String kNfsName = "NFS Name";
   
   /** ({@value})*/
   public static final String kType = "Type";

   /** ({@value})*/
   public static final String kSubtype = "Subtype";
   
   /** ({@value})*/
   public static final String kDomainController = "Domain Controller";

   /** ({@value})*/
   public static final String kAccessUser = "Access User";

   /** ({@value})*/
   public static final String kAccessPassword = "Access Password";
   
   /** ({@value})*/
   public static final String kWinsServer = "WINS Server";

   /** ({@value})*/
   public static final String kNisServer = "NIS Server";

   /** ({@value})*/
   public static final String kLdapServer = "LDAP Server";

   /** ({@value})*/
   public static final String kNetbios = "NETBIOS";

   /** ({@value})*/
   public static final String kKdc = "KDC";

   /** ({@value})*/
   public static final String kLdapSchema = "LDAP Schema";

   /**
    * Kerberos Realm
    */
   public static final String kKrbRealm = "Kerberos Realm";

   /** ({@value})*/
   public static final String kLdapBindDN = "LDAP Bind";

   /** ({@value})*/
   public static final String kSearchDNList = "Search DNs";

   /** ({@value})*/
   public static final String kAutoImport = "Auto Import";

   /** ({@value})*/
   public static final String kAddDN = "Add DN";

   /** ({@value})*/
   public static final String kKerberosKey = "Kerberos Key";

   /** ({@value})*/
   public static final String kKeyVersionNumber = "Key Version Number";
   
   /** ({@value})*/
   public static final String kFtpPath = "FTP Path";

   /** ({@value})*/
   public static final String kFqdn = "FQDN";

   /** ({@value})*/
   public static final String kVlanId = "VLAN ID";
   
   /** ({@value})*/
   public static final String kIscsi = "iSCSI";
   
   /** ({@value})*/
   public static final String kInterface = "Interface";
   
   /** Virtual Network Interface Cards associated with various mounts ({@value})*/
   public static final String kOnInterface = "On Interface";
   
   /** ({@value})*/
   public static final String kInterfaceName = "Interface Name";
   
   /** ({@value})*/
   public static final String kInitialEncryption = "Initial Encryption";
   
   /** ({@value})*/
   public static final String kNameEncryption = "Filename Encryption";
   
   /** ({@value})*/
   public static final String kDataEncryption = "Data Encryption";
   
   /** Positive if single cryptainer key is used to encipher path name  
    * ({@value})*/
   public static final String kCryptainerKey = "Key Redundancy";
   
   /** Cryptainer or filekey ({@value}) */
   public static final String kFileKey = "File Key";

   /** ({@value}) */
   public static final String kFilename = "Filename";

   /** ({@value}) */
   public static final String kData = "Data";

   /** UNIX, CIFS and all of their misunderstandings aside, it is possible to 
    * provide virtual names under various hierarchies ({@value}) */
   public static final String kCryptainerPath = "Cryptainer Path";

   /** If the address range is not a loopback, IPsec must be present, if just
    * a loopback, it is negotiated using dcs */
   public static final String kRequireIpSec = "Require IPsec";

   /** If negotiation takes place the file either gets encrypted to disk or
    * is not written at all  */
   public static final String kRequireSecureNfs = "Require Secure NFS";

   /** Enable client security on all supported OSes */
   public static final String kRequireDcs = "Require DCS";	
   
   /** Target in a backup of the EFS logic ({@value}) */
   public static final String kUnused = "Unused";

   /** Target in a backup of the EFS logic. This represents that
    * the owner of all backed up data does not exist ({@value}) */
   public static final String kUnknown = "Unknown";

   /** ({@value}) */
   public static final String kCount = "Count";

   /** Owner of a cryptainer ({@value}) */
   public static final String kOwner = "Owner";

   /** Cryptainer protected by Microsoft's Encrypting File System ({@value}) */
   public static final String kEfsCryptainer = "EFS Cryptainer";

   /** Option to synchronize Windows ACLs ({@value}) */
   public static final String kAclSync = "Sync Windows ACLs";
   
   /** An individual user or group ({@value}) */
   public static final String kUserGroup = "User/Group";

   /** Option to specify an individual or group ({@value}) */
   public static final String kSpecify = "Specify";
  
   /** Option to specify default permissions ({@value}) */
   public static final String kPermissions = "Permissions";

   /** Option to specify Function-based permissions ({@value}) */
   public static final String kPermissionsMap = "Permissions Map";
   
   /** Option to display all ACL elements associated with the current path ({@value}) */
   public static final String kShowAll = "Show All";

   /** Option to display User-specific logical ACL associated with the current path ({@value}) */
   public static final String kEffectiveAcl = "Effective ACL";
   
   /** ({@value}) */
   public static final String kCryptainer = "Cryptainer";

   /** Indication that no cryptainer applies ({@value}) */
   public static final String kNoCryptainer = "No Cryptainer";

   /** Keyed Cryptainer to be modified ({@value}) */
   public static final String kCryptainerRecordId = "Cryptainer Record ID";

   /** CIFS Cryptainers and NFS Cryptainers diverge in the fact
    * that only CIFS Cryptainers may have owners ({@value})*/
   public static final String kCryptainerType = "Cryptainer Type";

   /** ({@value})*/
   public static final String kPrimaryOnly = "Primary Only";

   /** Option to enforce DCS ({@value})*/
   public static final String kEnforceDcs = "Enforce DCS";

   /** Record ID of a share ({@value})*/
   public static final String kShareRecordId = "Share Record ID";

   /** NAS mount point ({@value})*/
   public static final String kNfsVirtualName = "NFS Virtual Name";
   
   /** NAS mount point ({@value})*/
   public static final String kNfsRealName = "NFS Real Name";
  
   /** NAS mount point ({@value})*/
   public static final String kCifsVirtualName = "CIFS Virtual Name";

   /** NAS mount point ({@value})*/
   public static final String kCifsRealName= "CIFS Real Name";
   
   // Window User Stuff

   /** User at NIS domain {@value}*/
   public static final String kUserAtDomain = "User At Domain";

   /** Virtual Router Id */
   public static final String kVrid = "VRID";
   
   /** ({@value}) */
   public static final String kActive = "Active";
   
   /** ({@value}) */
   public static final String kPrimaryDataFort = "Primary DataFort";

   /** ({@value}) */
   public static final String kClientSignature = "Client Signature";

   /** ({@value}) */
   public static final String kServerSignature = "Server Signature";
   
   /** ({@value}) */
   public static final String kTftpMode = "TFTP Mode";

   /** ({@value})*/
   public static final String kAutoDelete = "Auto Delete";
  
   /** ({@value})*/
   public static final String kClientLoopback = "Client Loopback";
  
   /** ({@value})*/
   public static final String kInterchangeable = "Interchangeable";

   /** ({@value})*/
   public static final String kServerHostname = "Server Hostname";

   /** ({@value})*/
   public static final String kVirtualHostname = "Virtual Hostname";
   
   /** ({@value})*/
   public static final String kClientSideSMBSignautures = "Client-Side SMB Signatures";

   /** ({@value})*/
   public static final String kServerSideSMBSignautures = "Server-Side SMB Signatures";

   /** ({@value})*/
   public static final String kDCSLoopback = "DCS Loopback";

   /** ({@value})*/
   public static final String kPerCryptainerFileKey = "Per Cryptainer File Key";

   /** ({@value})*/
   public static final String kIpRange= "IP Range";

   /** ({@value})*/
   public static final String kCurrentIpRange = "Current IP Range";

   /** ({@value})*/
   public static final String kIpRangeStart= "IP Range Start";

   /** ({@value})*/
   public static final String kIpRangeEnd = "IP Range End";

   /** ({@value})*/
   public static final String kRemoteIpRange= "Remote IP Range";

   /** ({@value})*/
   public static final String kIsAlias = "Is Alias";

   /** ({@value})*/
   public static final String kImmediately= "Immediately";

   /** ({@value})*/
   public static final String kShare = "Share";

   /** ({@value})*/
   public static final String kJoinedCIFSDomain = "Joined CIFS Domain";

   /** ({@value})*/
   public static final String kNetGroup = "NetGroup";

   /** ({@value})*/
   public static final String kCurrentNetGroup = "Current NetGroup";

   /** ({@value})*/
   public static final String kTargetName = "Target Name";

   /** ({@value})*/
   public static final String kIscsiCryptainerName = "iSCSI Cryptainer Name";

   /** ({@value})*/
   public static final String kInitiatorName = "Initiator Name";

   /** ({@value})*/
   public static final String kInitiatorGroupName= "Initiator Group Name";

   /** ({@value})*/
   public static final String kLogicalUnit = "Logical Unit";

   /** ({@value})*/
   public static final String kLogicalUnitName = "Logical Unit Name";

   /** ({@value})*/
   public static final String kNumber = "Number";

   /** ({@value})*/
   public static final String kPort = "Port";

   /** ({@value})*/
   public static final String kPortalGroup = "Portal Group";

   /** ({@value})*/
   public static final String kEncryption= "Encryption";

   /** ({@value})*/
   public static final String kDataPopulation = "Data Population";

   /** ({@value})*/   
   public static final String kCryptainerBlockAccess = "Cryptainer Block Access";
   
   /** ({@value})*/   
   public static final String kMapping = "Mapping";
 
   /** ({@value})*/   
   public static final String kMetadataMode = "Metadata Mode";

   /** ({@value})*/   
   public static final String kTrusteeLabel = "Trustee Label";
   
   /** ({@value})*/   
   public static final String kCryptainerName = "Cryptainer Name";
   
   /**SCSI ID stuff */
   public static final String kScsiId = "SCSI ID";

   /** ({@value})*/   
   public static final String kScsiDevType = "SCSI Dev Type";

   /** ({@value})*/   
   public static final String kVendor = "Vendor";

   /** ({@value})*/   
   public static final String kProduct = "Product";

   /** ({@value})*/   
   public static final String kVersion = "Version";

   /** ({@value})*/
   public static final String kUnitSerialNumber = "Unit Serial Number";

   /** FC Site Stuff */
   public static final String kFcSite = "FC Site";

   /** ({@value})*/   
   public static final String kFcSiteName = "FC Site Name";
   
   /** ({@value})*/            
   public static final String kNodeId = "Node ID";

   /** ({@value})*/   
   public static final String kClientPort = "Host Side Port";

   /** ({@value})*/   
   public static final String kClientNode = "Host Side Node";

   /** ({@value})*/            
   public static final String kStoragePort = "Storage Side Port";

   /** ({@value})*/      
   public static final String kStorageNode = "Storage Side Node";

   /** ({@value})*/      
   public static final String kRaidAdminMode = "RAID Admin Mode"; 
 
   /** ({@value})*/      
   public static final String kPortLockMode = "Port Lock Mode";

   /** ({@value})*/      
   public static final String kDefaultPoolLabel = "Label of Default Pool";
   
   /** ({@value})*/      
   public static final String kDiscoveringWwn = "Discovering WWN";
   
   /** ({@value})*/      
   public static final String kHostDiscoveringWwn = "Host Discovering WWN";

   /** ({@value})*/      
   public static final String kPortForwarding = "Port Forwarding";
 
   /** ({@value})*/         
   public static final String kVirtualPortIndex = "Virtual Port Index";

   /** ({@value})*/         
   public static final String kVPIndex = "VP Index";

   /** ({@value})*/         
   public static final String kDiscoveringId = "Discovering ID";

   /** ({@value})*/         
   public static final String kHostScsiId = "Host Port SCSI ID";

   /** ({@value})*/         
   public static final String kLoopId = "Loop ID";

   /** ({@value})*/         
   public static final String kPortId = "Port ID";

   /** ({@value})*/         
   public static final String kLockedOnPort = "Locked on Port";

   /** ({@value})*/         
   public static final String kCollectionName = "Collection Name";

   /** ({@value})*/         
   public static final String kMapType = "Map Type";

   /** ({@value})*/         
   public static final String kNodeWwn = "Node WWN";

   /** ({@value})*/         
   public static final String kPortWwn = "Port WWN";

   /** ({@value})*/         
   public static final String kVirtualNodeWwn = "Virtual Node WWN";
   
   /** ({@value})*/      
   public static final String kVirtualPortWwn = "Virtual Port WWN";
   
   /** ({@value})*/         
   public static final String kAlternativePortWwn = "Alternative Port WWN";
 
   /** ({@value})*/         
   public static final String kHostPortWwn = "Host Port WWN";

   /** ({@value})*/         
   public static final String kDevicePortWwn = "Device Port WWN";

   /** ({@value})*/         
   public static final String kDiskPortWwn = "Disk Port WWN";
 
   /** ({@value})*/         
   public static final String kDiskHostPortWwn = "Disk Host Port WWN";

   /** ({@value})*/         
   public static final String kDiskLun = "Disk LUN";

   /** ({@value})*/         
   public static final String kDiskDiscoveringWwn = "Disk Discovering WWN";

   /** ({@value})*/         
   public static final String kAlternativeHostPortWwn = "Alternative Host Port WWN";

   /** ({@value})*/         
   public static final String kLun = "LUN";

   /** ({@value})*/         
   public static final String kNewDiskPortWwn = "New Disk Port WWN";

   /** ({@value})*/         
   public static final String kNewHostPortWwn = "New Host Port WWN";

   /** ({@value})*/         
   public static final String kNewLun = "New LUN";  

   /** ({@value})*/         
   public static final String kBlink = "Blink";

   /** ({@value})*/         
   public static final String kVirtualLun = "Virtual LUN";

   /** ({@value})*/         
   public static final String kDirection = "Direction";

   /** ({@value})*/         
   public static final String kCollectionRecordId = "Collection Record ID";

   /** ({@value})*/         
   public static final String kDeviceRecordId = "Device Record ID";

   /** ({@value})*/         
   public static final String kHostRecordId = "Host Record ID";

   /** ({@value})*/         
   public static final String kDiskRecordId = "Disk Record ID";

   /** ({@value})*/
   public static final String kTapeRecordId = "Tape Record ID";

   /** ({@value})*/         
   public static final String kPoolRecordId = "Pool Record ID";

   /** ({@value})*/      
   public static final String kTapePoolLabel = "Tape Pool Label";

   /** ({@value})*/                     
   public static final String kMediaLabel = "Media Label";

   /** ({@value})*/                     
   public static final String kCleartext = "Cleartext";

   /** ({@value})*/                     
   public static final String kStartLBA = "Start LBA"; 

   /** ({@value})*/                
   public static final String kEndLBA = "End LBA";

   /** ({@value})*/                
   public static final String kCleartextStartLBA = "Cleartext Start LBA";

   /** ({@value})*/                
   public static final String kCleartextEndLBA = "Cleartext End LBA";

   /** ({@value})*/                
   public static final String kCryptainerIsEmpty = "Cryptainer is Empty";

   /** ({@value})*/                
   public static final String kBlockAccessToCryptainer = "Block Access to Cryptainer";

   /** ({@value})*/                
   public static final String kIgnoreMissingBackup = "Ignore Missing Backup";

   /** ({@value})*/                
   public static final String kEnforcePathMatching = "Enforce Path Matching";

   /** ({@value})*/                       
   public static final String kPoolLabel = "Pool Label";

   /** ({@value})*/                
   public static final String kPoolName = "Pool Name";

   /** ({@value})*/    
   public static final String kKeyPolicy = "Key Policy";

   /** ({@value})*/                        
   public static final String kKeyId = "Key ID";

   /** ({@value})*/       
   public static final String kReadLifespan = "Key Lifespan";

   /** ({@value})*/       
   public static final String kReadWriteLifespan = "Key Read/Write Span";

   /** ({@value})*/       
   public static final String kVirtualizationPossible = "Virtualization Possible";

   /** ({@value})*/       
   public static final String kNumberOfItems = "Number of Items";

   /** ({@value})*/       
   public static final String kHidden = "Hidden";

   /** ({@value})*/       
   public static final String kAuthentication = "Authentication";

   /** ({@value})*/       
   public static final String kLed = "LED";

   /** ({@value})*/       
   public static final String kPortWwnForwarding = "Port WWN Forwarding";

   /** ({@value})*/       
   public static final String kHostCollectionName = "Host Collection Name";

   /** ({@value})*/       
   public static final String kFilterHostCollectionName = "Filter Host Collection Name";

   /** ({@value})*/       
   public static final String kFilterHostPortWwn = "Filter Host Port Wwn";

   /** ({@value})*/       
   public static final String kFilterDataFort= "Filter Data Fort";

   /** ({@value})*/       
   public static final String kDeviceCollectionName = "Device Collection Name";

   /** ({@value})*/       
   public static final String kDiscoveringDataFortHBA = "Discovering DataFort HBA";

   /** ({@value})*/       
   public static final String kDiscoveringFcSiteName = "Discovering FC Site Name";

   /** ({@value})*/       
   public static final String kDeviceName = "Device Name";

   /** ({@value})*/       
   public static final String kDiskName = "Disk Name";

   /** ({@value})*/       
   public static final String kHostNodeWwn = "Host Node WWN";

   /** ({@value})*/       
   public static final String kNewCollectionName = "New Collection Name";

   /** ({@value})*/       
   public static final String kCryptainerDescription = "Cryptainer Description";

   /** ({@value})*/
   public static final String kEncrypted = "Encrypted";

   /** ({@value})*/
   public static final String kRequestType = "Request Type";

   /** ({@value})*/
   public static final String kStatus = "Status";

   /** ({@value})*/    
   public static final String kRekeyErrorCode = "Rekey Error Code";

   /** ({@value})*/    
   public static final String kRekeyProgress = "Rekey Progress";

   /** ({@value})*/    
   public static final String kRekeyError = "Rekey Error";
           
   /** ({@value})*/    
   public static final String kRekeyStatus = "Rekey Status";

   /** ({@value})*/    
   public static final String kCryptainerKeyId= "Cryptainer Key ID";
  
   /** ({@value})*/    
   public static final String kCryptainerId = "Cryptainer ID";

   /** ({@value})*/    
   public static final String kTimeStamp = "Time Stamp";

   /** ({@value})*/    
   public static final String kStoragePortWwn = "Storage Port WWN";

   /** ({@value})*/    
   public static final String kLabel = "Label";

   /** ({@value})*/    
   public static final String kTapeKeyId= "Tape Key ID";

   /** ({@value})*/    
   public static final String kPoolKeyId = "Pool Key ID";

   /** ({@value})*/    
   public static final String kKeysPerTape= "Per Tape";

   /** ({@value})*/    
   public static final String kNonExpiringKeysPerPool = "Non-expiring per Pool";

   /** ({@value})*/    
   public static final String kAuthenticationSet = "Authentication Set";

   /** ({@value})*/    
   public static final String kNewUserName= "New User Name";

   /** ({@value})*/    
   public static final String kNewGroupName = "New Group Name";

   // Everything Else
   
   private String mPrefix;                  // command line instruction

   private String mValue;                   // argument

   /**
    * Set only through the list constructors or setList. It may be null.
    */
   private List mList;                      // for drop down lists

   /**
    * On by default. Escaping runs after hyphen and semicolon replacement and before quoting.
    */
   private boolean mEscape = true;           // whether or not to escape the string
    
   private boolean mQuote = false;           // within single quotes

   private boolean mIsEmptyValueValid = false; // whether an empty value passes validation

   private boolean mIsEmptyValueSent = false; // whether an empty value is still sent on the command line

   private boolean mIgnoreValidation = false; // this field is not validated and is ignored upon submit

   /**
    * Replaces each "-" with "%2D" in the sent value.
    */
   private boolean mHexConversion = false; // whether or not to convert hyphens to HEX

   private boolean mIsSemicolonAllowed = false; // whether or not to allow the character ';'

   private String mDebugValue;

   /**
    * When true, toCommandString always returns "", whatever the value or flags.
    */
   private boolean mGuiOnly;                 // used when the argument corresponds solely to the GUI

   /**
    * The identity used by match, matchKey and findInput. It should not be null, since those
    * comparisons call equals on it.
    */
   private String mKey;

   /**
    * Null means the key is used wherever a label is displayed or matched.
    */
   private String mLabel;

   protected InputComponent mInputComponent;

   /**
    * The default is a fresh InputComponent unless a constructor receives one explicitly.
    */
   private InputComponent mInputComponentHelper;

   private final String kFontName = "Arial";

   private final int kFontSize = 12;

   /**
    * Loaded once, when the class is initialized. It is shared by every required input.
    */
   public static final Font kFontArg = ResourceManager.getFont(1);
   
   /**
    * Loaded once, when the class is initialized. It is shared by every optional input.
    */
   public static final Font kFontOpt = ResourceManager.getFont(2);

   /**
    * Raised by setValueFromComponent and cleared by setComponentFromValue. It decides whether
    * optional inputs reach the command line.
    */
   private boolean mIsModified = false;
   
   // Constructors

   /**
    * Construct an <code>Input</code> based on a key and an
    * <code>InputComponent</code>.
    */
   public Input (String key, InputComponent c)
   {
      // Constructors without an explicit helper get a fresh, empty InputComponent as the helper,
      // so getInputComponentHelper does not return null for them.
      this (key, c, new InputComponent(), null, null, false, null);
   }

   /**
    * Constructs an <code>Input</code> like {@link #Input(String,InputComponent)
    * Input()}, but specifies both <code>InputComponent</code> and a
    * <code>helperComponent</code>.
    */
   public Input (String key, InputComponent mComponent,
         InputComponent helperComponent)
   {
      // The helper is stored exactly as given and may be null.
      this (key, mComponent, helperComponent, null, null, false, null);
   }
   
   /**
    * Construct an <code>Input</code> based on a key and an
    * <code>InputComponent</code>, possibly used only by the GUI.
    */
   public Input (String key, InputComponent c, boolean guiOnly)
   {
      this (key, c, new InputComponent(), null, null, guiOnly, null);
   }

   /**
    * Construct an <code>Input</code> based on key, Input Component and
    * prefix.
    */
   public Input (String key, InputComponent c, String prefix)
   {
      this (key, c, new InputComponent(), prefix, null, false, null);
   }

   public Input (String key, InputComponent c, String prefix, String value)
   {
      this (key, c, new InputComponent(), prefix, value, false, null);
   }

   public Input (String key, InputComponent c, String prefix, String value,
      boolean guiOnly)
   {
      this (key, c, new InputComponent(), prefix, value, guiOnly, null);
   }

   /**
    * All constructors end up here. The prefix and value may be null: a null prefix is treated by
    * DString.isWhitespace in toCommandString, and a null value means nothing is sent.
    */
   protected Input (String key, InputComponent mComponent, 
         InputComponent helperComponent, String prefix, String value, 
         boolean guiOnly, String debugValue)
   {
      mKey = key;
      mInputComponent = mComponent;
      mInputComponentHelper = helperComponent;
      mPrefix = prefix;
      if (GenericPackage.mLogger.isInfoEnabled())
         mDebugValue = debugValue;
      mGuiOnly = guiOnly;
      mValue = value;
   }

   /**
    * Construct an <code>Input</code> using an attribute list of readable text.
    * The key/value pair from the {@link SimpleAttribute SimpleAttribute}
    * determines the contents of the <code>Input</code>.
    */
   public Input (String[] alist, InputComponent c)
   {
      // The key and label both come from the attribute array. The label is the display text passed
      // through DString.noEllipsis.
      this (SimpleAttribute.getKey (alist), DString.noEllipsis(
               SimpleAttribute.getDisplay (alist)), c, new InputComponent(), 
               null, null, false, null);
   }

   /**
    * Construct an <code>Input</code> using a key, a label and an
    * <code>InputComponent</code>.
    */
   public Input (String key, String label, InputComponent c)
   {
      this (key, label, c, new InputComponent(), null, null, false, null);
   }

   /**
    * Construct an <code>Input</code> using a label, a normal Input Component, and
    * a list.
    */
   public Input (String key, String label, InputComponent c, List mList)
   {
      // The parameter named mList hides the field, so the field has to be reached through
      // this.mList.
      this (key, label, c, new InputComponent(), null, null, false, null);

      this.mList = mList;
   }

   /**
    * Constructs an <code>Input</code> like
    * {@link #Input(String,String,InputComponent) Input()}, but specifies a
    * <code>helperComponent</code>.
    */
   public Input (String key, String label, InputComponent mComponent,
         InputComponent helperComponent)
   {
      this (key, label, mComponent, helperComponent, null, null, false, null);
   }

   /**
    * Construct an <code>Input</code> using a key, a label and an
    * <code>InputComponent</code>, possibly used only by the GUI.
    */
   public Input (String key, String label, InputComponent c, boolean guiOnly)
   {
      this (key, label, c, new InputComponent(), null, null, guiOnly, null);
   }

   public Input (String key, String label, InputComponent c, String prefix)
   {
      this (key, label, c, new InputComponent(), prefix, null, false, null);
   }

   public Input (String key, String label, InputComponent c, String prefix,
         List mList)
   {
      // Reuses the four-argument prefix constructor, so the label, default helper and non-GUI
      // setting are the same as that one's.
      this (key, label, c, prefix);
      this.mList = mList;
   }

   public Input (String key, String label, InputComponent c,
         InputComponent helperComponent, String prefix)
   {
      this (key, label, c, helperComponent, prefix, null, false, null);
   }

   public Input (String key, String label, InputComponent c, String prefix,
         String value)
   {
      this (key, label, c, new InputComponent(), prefix, value, false, null);
   }

   public Input (String key, String label, InputComponent c, String prefix,
            String value, boolean guiOnly)
   {
      this (key, label, c, new InputComponent(), prefix, value, guiOnly, null);
   }

   /**
    * The label is set after the main constructor runs, because that constructor does not take a
    * label.
    */
   protected Input (String key, String label, InputComponent c,
         InputComponent helperComponent, String prefix, String value,
            boolean guiOnly, String debugValue)
   {
      this (key, c, helperComponent, prefix, value, guiOnly, debugValue);

      // A null label leaves the key as the displayed text.
      setLabel (label);
   }

   // Miscellaneous

   /**
    * Does the {@linkplain #matchKey(String) key} match the supplied query?
    * @return <code>true</code> if a match is found
    */
   public boolean match (String label)
   {
      // Despite the parameter name, this compares against the key, not the label.
      return matchKey (label);
   }

   /**
    * Does the label (or the key when no label is set) match the supplied query?
    * @return <code>true</code> if a match is found
    */
   public boolean matchLabel (String label)
   {
      // With no label set, the key stands in for it, which matches what getLabel returns. A null
      // key with no label throws NullPointerException.
      if (mLabel != null)
         return mLabel.equals (label);
      else
         return mKey.equals (label);
   }

   /**
    * Does the {@linkplain #mKey key} match the supplied query?
    * @return <code>true</code> if a match is found
    */
   public boolean matchKey (String key)
   {
      // Exact, case-sensitive comparison. A null key throws NullPointerException, while a null
      // query just returns false.
      return mKey.equals (key);
   }

   /**
    * Facilitates debugging (Dump String) 
    */
   @Override
   public String toString ()
   {
      // Fields that are null print as "null".
      return mKey + " " + mPrefix + " " + mValue;
   }

   /**
    * Converts parameters for the run of Executor
    * @param send true to send the input regardless of its value; optional
    *             inputs are then only sent if modified
    * @return Input prefix and value
    */
   public String toCommandString (boolean send)
   {
       // never used on command line
       if (mGuiOnly)
           return "";

       String result = "";

       // Widens the send decision: an input goes out if the caller asks for it, if it has a
       // non-empty value, if its component is required, or if it was marked to send empty values.
       // Passing true does not force an optional input onto the line, because the next step can
       // still cut it.
       send = send || !DString.isEmpty (mValue) || getInputComponent ().isRequired ()
               || mIsEmptyValueSent;

       // Narrows the decision again for optional inputs: they are sent only if the user changed
       // them since the component was last filled from the value. Required inputs skip this gate,
       // so they go out whenever the first step said so.
       if (send && !getInputComponent ().isRequired ())
           send &= isModified();

       // A null value never produces output, even after the send rules above pass. The empty-value
       // rule therefore covers only "", not a missing value.
       if (send && mValue != null)
       {
           // With a prefix, the value becomes a long option such as "--name value". Without one,
           // the prepared value is emitted on its own as a positional argument.
           if (!DString.isWhitespace (mPrefix))
           {
               // The trailing space separates the option from its value. It also stays on the bare
               // flag, so a flag-only result is "--prefix " with the space.
               String option = "--" + mPrefix + " ";

               // The enable and disable pseudo-values are checked only here, inside the prefix
               // branch. kEnableFlag emits the option with no argument, and kDisableFlag drops the
               // option entirely. Neither sentinel string is ever passed through prepare in this
               // branch. getFlag produces these two values from a boolean.
               if (mValue.equals (kEnableFlag))
                   return option;
               else if (mValue.equals (kDisableFlag))
                   return "";

               // Example with default settings and prefix "name": the value "a;b" becomes "--name
               // " followed by the escaped form of "a,b".
               return option + prepare (mValue);
           }
           else
               return prepare(mValue);
       }

       return "";
   }

   /**
    * Accessor Method
    * @return Prefix
    */
   public String getPrefix ()
   {
      return mPrefix;
   }

   /**
    * Retrieves the indivisible unique label associated with a DataFort
    * parameter. There is no concept of ambiguity, that is, you can consider
    * it a primary key.
    * @return Unique label
    */
   public String getKey ()
   {
      return mKey;
   }

   public void setKey (String key)
   {
     mKey = key;
   }

   public String getLabel ()
   {
      if (mLabel == null)
         return mKey;
      else
         return mLabel;
   }

   public void setLabel (String label)
   {
      mLabel = label;
   }

   /**
    * Accessor. 
    * @return Input value
    */
   public String getValue ()
   {
      return mValue;
   }

   public List getList()
   {
      return mList;
   }

   public void setList(List list)
   {
      mList = list;
   }

   /**
    * Lets an empty value pass validation.
    * @param emptyValueValid
    */
   public void setIsEmptyValueValid (boolean emptyValueValid)
   {
      mIsEmptyValueValid = emptyValueValid;
   }

   /**
    * Lets an empty value pass validation and still be sent on the
    * command line.
    * @param emptyValueValid
    */
   public void setEmptyValueSent (boolean emptyValueValid)
   {
      // Sending an empty value implies that an empty value is valid, so both flags move together.
      // Passing false clears both, which also undoes an earlier setIsEmptyValueValid(true).
      mIsEmptyValueValid = emptyValueValid;
      mIsEmptyValueSent = emptyValueValid;
   }

   /**
    * A method that takes the value of the Input and puts it in the
    * appropriate Input Component.
    * If you want to modify the contents of the Input when you modify
    * visually the value, this is the method to override.
    */
   public void setComponentFromValue ()
   {
      setComponentFromValue (null);
   }

   /**
    * @param value new value, or null to keep the current one
    */
   public void setComponentFromValue (String value)
   {
      // A null argument keeps the current value. Any other argument replaces it before the
      // component is refreshed.
      if (value != null)
         setValue (value);

      // The value is converted to a string form before the component receives it, because the
      // value may be null.
      String stringValue = DString.stringfy (getValue ());

      mInputComponent.setValue (stringValue);

      // The component now mirrors the value, so the modified flag is reset. After this, only later
      // user edits read back through setValueFromComponent can make an optional input eligible for
      // sending.
      mIsModified = false;
   }

   public Response validateValueFromComponent ()
   {
      // When validation is ignored, this default response is returned as is. The component is not
      // consulted, and the label prefix and highlighting below are skipped.
      Response response = ResponseFactory.getDefaultResponse ();

      if (!mIgnoreValidation)
      {
         // Validation uses this input's semicolon and empty-value flags, so setIsSemicolonAllowed
         // and setIsEmptyValueValid must be set before this is called.
         response = mInputComponent.validateValue (mIsSemicolonAllowed, mIsEmptyValueValid);

         // The label, or the key when no label is set, is put before the component's message with
         // two spaces between them. This tells the user which field the message is about.
         String message = getLabel () + "  " + response.getDisplay ();

         response.setDisplay (message);

         // Only an error response highlights the component. A valid response leaves any earlier
         // highlight as it is.
         if (response.isError ())
            highlight();
      }

      return response;
   }

   public void highlight()
   {
      mInputComponent.highlight();
   }

   public void setIcon (String relativePath)
   {
      // With no component or no icon label, this does nothing rather than throw. The image is
      // looked up relative to the component's own class.
      if (mInputComponent == null)
         return;

      JLabel label = mInputComponent.getIconLabel ();

      if (label == null)
         return;

      label.setIcon (ResourceManager.getImageIcon (
            mInputComponent.getClass (),
            relativePath));
   }

   public void setIcon (Class clazz, String relativePath)
   {
      // Same as the other overload, but the image is looked up relative to the given class instead
      // of the component's class.
      if (mInputComponent == null)
         return;

      JLabel label = mInputComponent.getIconLabel ();

      if (label == null)
         return;

      label.setIcon (ResourceManager.getImageIcon (
            clazz,
            relativePath));
   }

   public String setValueFromComponent ()
   {
      String value = mInputComponent.getValue ();

      if (value != null)
      {
         // A change from null to "" is not counted as a modification. Any other difference between
         // the component text and the current value is counted. Example: if the current value is
         // null and the component holds "", the value is not marked modified. If the current value
         // is "x" and the component holds "y", it is.
         if ((getValue () != null) || (!value.equals ("")))
            if (!value.equals (getValue ()))
               mIsModified = true;
      }

      // The value is stored even when the component returned null, so a null from the component
      // replaces any existing value.
      setValue (value);

      return getValue ();
   }

   public void setValue (String value)
   {
      mValue = value;
   }

   /**
    * Handy method for accessing Component
    */
   public boolean isRequired ()
   {
      // Delegates to the component. This flag decides whether toCommandString bypasses the
      // modified check.
      return mInputComponent.isRequired ();
   }

   public void setRequired (boolean required)
   {
      // This changes the component's required state, which affects validation, the font and the
      // send rules together.
      mInputComponent.setRequired (required);
   }

   /**
    * Font for this input.
    * @return argument font if required, option font otherwise
    */
   public Font getFont ()
   {
      // Required inputs use the argument font, and all others use the option font. Changing
      // setRequired therefore changes the font too.
      if (isRequired ())
         return kFontArg;
      else
         return kFontOpt;
   }

   /**
    * Convenience method to prepare value for CLI
    */
   private String prepare (String value)
   {
      // The order of steps in this method matters. Hyphen conversion and semicolon replacement run
      // on the raw text before escaping, so escaping sees the "%2D" and "," they produce. Quoting
      // runs last, so the quotes are added outside the escaped text and are not escaped
      // themselves. Example: with hex conversion on and semicolons not allowed, "a-b;c" becomes
      // "a%2Db,c" before escaping.
      if (mHexConversion)
          value = value.replaceAll("-", "%2D");

      // A semicolon is never sent unless it is explicitly allowed; each one is turned into a comma
      // instead. The same flag is passed to component validation, so the two stay consistent.
      if (!mIsSemicolonAllowed) 
          value = value.replaceAll(";", ",");

      if (mEscape)
         value = DString.escape (value);

      if (mQuote)
         value = "'" + value + "'";

      return value;
   }

   public InputComponent getInputComponent ()
   {
      return mInputComponent;
   }

   public InputComponent getInputComponentHelper ()
   {
      return mInputComponentHelper;
   }

   public JComboBox getComboBox ()
   {
      // Returns null when the component is missing or is not a combo box. Callers must check the
      // result before using it.
      Component component = getInputComponent().getComponent();

      if (component == null)
         return null;

      if (!(component instanceof JComboBox))
         return null;

      return (JComboBox)component;
   }

   /**
    * Answers the question: Do we need to label Input?
    */
   public boolean isLabelDisabled ()
   {
      return mInputComponent.isLabelDisabled ();
   }
   
   /**
    * Answers the question: Do we need to span the label?
    */
   public boolean isSpanLabel ()
   {
      return mInputComponent.isSpanLabel ();
   }

   /**
    * Answers the question: Do we need to span the label vertically?
    */
   public boolean isSpanVertical ()
   {
      return mInputComponent.isSpanVertical ();
   }

   public boolean isHidden ()
   {
      return mInputComponent.isHidden ();
   }

   public void setHidden(boolean hidden)
   {
      mInputComponent.setHidden(hidden);
   }
 
   public boolean isSecretive ()
   {
      return mInputComponent.isSecretive ();
   }

   /**
    * Optional inputs are sent only while this is true.
    */
   public boolean isModified ()
   {
      return mIsModified;
   }

   /**
    * Lets a caller mark an optional input to be sent, or held back, without editing the component.
    */
   public void setModified (boolean modified)
   {
      mIsModified = modified;
   }

   /**
    * Escaping is on by default and runs in prepare after the hex and semicolon replacements.
    */
   public void setEscape (boolean escape)
   {
      mEscape = escape;
   }

   /**
    * Single quotes are added last, around the already escaped value.
    */
   public void setQuote (boolean quote)
   {
      mQuote = quote;
   }

   /**
    * When on, every hyphen in the sent value becomes "%2D" before escaping.
    */
   public void setHexConversion (boolean convert)
   {
      mHexConversion = convert;
   }

   public static Input findInput (List inputs, String key)
   {
      // A linear scan that returns the first input whose key equals the query, or null if none
      // matches. Every element must be an Input, or the cast throws ClassCastException. An element
      // with a null key throws NullPointerException.
      Iterator input = inputs.iterator ();

      while (input.hasNext ())
      {
         Input i = (Input)input.next ();

         if (i.getKey ().equals (key))
         {
            return i;
         }
      }

      return null;
   }

   /**
    * Turns a boolean into the sentinel that toCommandString turns into a bare flag or no output.
    * It only has an effect when the input has a prefix.
    */
   public static String getFlag (boolean enableFlag)
   {
      if (enableFlag)
         return kEnableFlag;
      else
         return kDisableFlag;
   }

   /**
    * An ignored input skips component validation entirely, and validateValueFromComponent returns
    * the default response.
    */
   public void setIgnoreValidation (boolean ignore)
   {
      mIgnoreValidation = ignore;
   }

   public boolean isValidationIgnored ()
   {
      return mIgnoreValidation;
   }

   /**
    * Affects both validation and prepare. When false, a semicolon is replaced with a comma in the
    * sent value.
    */
   public void setIsSemicolonAllowed (boolean allowed)
   {
      mIsSemicolonAllowed = allowed;
   }

   public boolean isSemicolonAllowed ()
   {
      return mIsSemicolonAllowed;
   }
}
