package com.brilevel.corex;

/**
 * Shared codes, bit masks and string tokens. Several groups are marked as taken from native
 * headers or passed on DASI command lines, so their numbers must stay equal to those definitions.
 * Nothing here checks that, so renumbering one fails silently.
 */
public class ApplianceConstants {

     /**<i>
      * Device type bits for SCSI Inquiry in the DA_devList[] call.
      * </i>
      */
     public final static short DFC_SCSI_DEV_DIRECT         =       0x00;
     /**
      * Device types are the 5-bit peripheral device type from SCSI Inquiry data, so every value
      * lies in 0x00 to 0x1F. The standard uses 0x1F for an unknown or absent device.
      */
     public final static short DFC_SCSI_DEV_SEQUENTIAL     =       0x01;
     public final static short DFC_SCSI_DEV_PRINTER        =       0x02;
     public final static short DFC_SCSI_DEV_WRITE_ONCE     =       0x04;
     public final static short DFC_SCSI_DEV_CD             =       0x05;
     public final static short DFC_SCSI_DEV_SCANNER        =       0x06;
     public final static short DFC_SCSI_DEV_OPTICAL_MEM    =       0x07;
     public final static short DFC_SCSI_DEV_CHANGER        =       0x08;
     public final static short DFC_SCSI_DEV_COM            =       0x09;
     public final static short DFC_SCSI_DEV_0A             =       0x0A;
     public final static short DFC_SCSI_DEV_0B             =       0x0B;
     public final static short DFC_SCSI_DEV_ARRAY          =       0x0C;
     public final static short DFC_SCSI_DEV_SES            =       0x0D;
     public final static short DFC_SCSI_DEV_SIMPLE         =       0x0E;
     public final static short DFC_SCSI_DEV_OPTICAL_CARD   =       0x0F;
     public final static short DFC_SCSI_DEV_RESERVED       =       0x10;
     public final static short DFC_SCSI_DEV_OBJECT         =       0x11;
     public final static short DFC_SCSI_DEV_AUTOMATION     =       0x12;
     public final static short DFC_SCSI_DEV_WELL_KNOWN     =       0x1E;
     public final static short DFC_SCSI_DEV_UNKNOWN        =       0x1F;


     // for doDevList
     public final static short ONLINE           = 0;
     /**
      * These are sequential states, not flags: TMPOFFLINE (10) shares bits with UNINIT (2) and
      * INACTIVE (8), so compare them with ==, never with &.
      */
     public final static short OFFLINE          = 1;
     public final static short UNINIT           = 2;
     public final static short ERRNOINQ         = 3;
     public final static short ERRTTO           = 4;
     public final static short ERRHWE           = 5;
     public final static short ERRLOGIN         = 6;
     public final static short RESERVED         = 7;
     public final static short INACTIVE         = 8;
     public final static short PATH_WARNING     = 9;
     public final static short TMPOFFLINE       = 10;


     /**
      * Key change states run 0 to 9 without gaps, with DA_KCHG_BEGIN lowest and DA_KCHG_END
      * highest. Inserting a state shifts every later number.
      */
     public final static int DA_KCHG_BEGIN            = 0;
     public final static int DA_KCHG_PENDING          = 1;
     public final static int DA_KCHG_SUBMIT           = 2;
     public final static int DA_KCHG_SUBMITTED        = 3;
     public final static int DA_KCHG_HALT_SUBMIT      = 4;
     public final static int DA_KCHG_HALT_SUBMITTED   = 5;
     public final static int DA_KCHG_INPROGRESS       = 6;
     public final static int DA_KCHG_HALTED           = 7;
     public final static int DA_KCHG_DONE             = 8;
     public final static int DA_KCHG_END              = 9;

     // bit setting of ckErrStatus
     public final static int CK_ERR_NONE     = 0x00;

     /**
      * Channel error on missing required channel.
      */
     public final static int CK_ERR_INIT_NO_CHANNEL = 0x01;

     /**
      * Initialization failed due to lack of memory.
      */
     public final static int CK_ERR_INIT_NO_MEMORY  = 0x02;

     /**
      * Initialization failed due to lack of cryptcard.
      */
     public final static int CK_ERR_INIT_NO_CRYPT   = 0x03;

     /**
      * Initialization failed due to missing storage system.
      */
     public final static int CK_ERR_INIT_NO_DISK    = 0x04;

     /**
      * Storage libray couldn't come online for I/O error.
      */
     public final static int CK_ERR_INIT_DISK_IO    = 0x05;

     /**
      * Initialization failed because of a disk
      * configuration parameter error; e.g., encryption enabled
      * but container not encrypted.
      */
     public final static int CK_ERR_INIT_DISK_PARAM = 0x06;

     /**
      * Invalid disk type (driver init'd with 1/2 disks, etc.)
      */
     public final static int CK_ERR_INIT_DISK_TYPE  = 0x07;

     /**
      * Cross-channel observation cited non-write-protected disk.
      */

     public final static int CK_ERR_INIT_DISK_WP    = 0x08;

     /**
       * Channel error flags when channel is warm rebooting.
      */
     public final static int CK_ERR_RESUME_NO_CHANNEL = 0x21;
     /**
      * Each of the first four resume codes is the matching init code plus 0x20, e.g.
      * CK_ERR_INIT_NO_DISK 0x04 becomes 0x24. CK_ERR_RESUME_NOT_READY 0x25 has no such partner,
      * because 0x05 is CK_ERR_INIT_DISK_IO.
      */
     public final static int CK_ERR_RESUME_NO_MEMORY  = 0x22;
     public final static int CK_ERR_RESUME_NO_CRYPT   = 0x23;
     public final static int CK_ERR_RESUME_NO_DISK    = 0x24;
     public final static int CK_ERR_RESUME_NOT_READY  = 0x25;


     // Definitions for engine storage states
     public final static int CK_ERR_STORAGE_DOWN    = 0x41;
     /**
      * Storage and channel states sit in the 0x41 to 0x46 band, apart from the init (0x0_), resume
      * (0x2_) and container (0x8_) bands.
      */
     public final static int CK_ERR_STORAGE_BUSY    = 0x42;
     public final static int CK_ERR_CHANNEL_DOWN    = 0x43;
     public final static int CK_ERR_BLOCKED_ACCESS  = 0x44;
     public final static int CK_ERR_SOFTWARE_ERROR  = 0x45;
     public final static int CK_ERR_SLAVE_NO_RESP   = 0x46;


     /**
      * Container unknown to channel.
      */
     public final static int CK_ERR_CONTAINER_UNKNOWN = 0x81;

     /**
      * Container fails to complete operation (open) -- insufficient memory.
      */

     public final static int CK_ERR_NO_MEMORY         = 0x82;

     /**
      * Container fails to complete operation (open) -- crypto failure.
      */
     public final static int CK_ERR_CRYPTO            = 0x83;

     /**
      * <pre>
      * Observer host of master channel cannot reach a host in the cluster
      * Coordinator container the latter does not own. Reported by receiving
      * channels of container packets in MIXED mode.
      * </pre>
      */
     public final static int CK_ERR_PEER_UNREACHABLE = 0x84;

     /**
      * <pre>
      * Observer host of master channel is suspicious of a broken DCP
      * filter because ownership of a container just assumed following a
      * peer disappearance did not yield any auto-resumable container
      * (presumably saved and halted while the cluster must have changed
      * configuration). Observer host uses an infinite number of retries
      * driven by DA_BinderScan_Interval to trigger a binder scan at the
      * regular pace.
      * </pre>
      */
     public final static int CK_ERR_AUTO_RESUME_FAILED = 0x85;

     /**
      * Management requested previously (before a dup).
      */
     public final static int CK_ERR_MGMT_HALT          = 0x86;

     /**
      * <pre>
      * Error code reported by container workers (channel code) when
      * encountering "Storage down" during multipath. Typically sent up
      * via a message packet. We introduced this code because we reused
      * CK_ERR_STORAGE_DOWN for another internal code associated to keyid
      * control replies (see background thread in ckFkeyLoad) where "Storage
      * down" means our Dataforts failed to reach the storage system due
      * to a fault in the network between us.
      * </pre>
      */
     public final static int CK_ERR_STORAGE_PATH_DOWN = 0x87;

     /**
      * 0xa0 and 0xc1 belong to none of the bands above, so a test by high nibble does not group
      * them with any of them.
      */
     public final static int CK_ERR_TIMEOUT           = 0xa0;
     public final static int CK_ERR_CLUSTER_ABORTED   = 0xc1;


    /** of type int */
     public final static int AUTH_FAILED = 0;

    /** of type int */
     public final static int AUTH_SUCCESS_DHA = 1;

    /** of type int */
     public final static int AUTH_SUCCESS_DCS = 2;

     // values used for setting persistent space mode (mode) field of doCry3MetaDataCchange
     public final static short DFC_CRYPT_METADATA_STATE_ON      = 1;
     /**
      * Mode values start at 1, so a zeroed mode field matches none of them.
      */
     public final static short DFC_CRYPT_METADATA_STATE_OFF     = 2;
     public final static short DFC_CRYPT_METADATA_STATE_FORCE   = 3;

     // values used for remote change reply options field of doCry3MetaDataCchange
     public final static short DFC_CRYPT_METADATA_ERROR_UNKNOWN              = 1;
     /**
      * Reply codes also start at 1. The no-error reply is 2, so neither 0 nor UNKNOWN (1) means
      * the change succeeded.
      */
     public final static short DFC_CRYPT_METADATA_ERROR_NONE                 = 2;
     public final static short DFC_CRYPT_METADATA_ERROR_FAILED               = 3;
     public final static short DFC_CRYPT_METADATA_ERROR_FAILED_DISK          = 4;
     public final static short DFC_CRYPT_METADATA_ERROR_FAILED_CMP           = 5;
     public final static short DFC_CRYPT_METADATA_ERROR_FAILED_RMT           = 6;
     public final static short DFC_CRYPT_METADATA_ERROR_FAILED_RMT_IN_PROG   = 7;
     public final static short DFC_CRYPT_METADATA_ERROR_FAILED_RMT_NO_RESP   = 8;
     public final static short DFC_CRYPT_METADATA_ERROR_FAILED_VENDOR_SPEC_DISK   = 9;

     /** of type short */
     public final static short DA_PORT_LOCK_MODE_OFF = 0x00;

     /** of type short */
     public final static short DA_PORT_LOCK_MODE_ON = 0x01;

     public final static int FC_CRYPTOCOPY_TO   = 0;
     public final static int FC_CRYPTOCOPY_FROM = 1;

     // Error codes
     public final static int FC_CRYPTOCOPY_ERROR_NONE         = 0;
     /**
      * 0 is the only no-error code; any other value is a failure.
      */
     public final static int FC_CRYPTOCOPY_ERROR_STORAGE_DOWN = 1;
     public final static int FC_CRYPTOCOPY_ERROR_NO_MEMORY    = 2;


     public final static int DA_LIGHT_OFF     = 0;
     public final static int DA_LIGHT_ON      = 1;

     // enumeration type
     public final static int DA_FC_CRYPTOCOPY_PENDING      = 0x00;
     /**
      * Cryptocopy progress runs in order from 0 PENDING to 4 DONE, like the DA_KCHG states but
      * without halt states or bracketing begin and end values.
      */
     public final static int DA_FC_CRYPTOCOPY_SUBMIT       = 0x01;
     public final static int DA_FC_CRYPTOCOPY_SUBMITTED    = 0x02;
     public final static int DA_FC_CRYPTOCOPY_INPROGRESS   = 0x03;
     public final static int DA_FC_CRYPTOCOPY_DONE         = 0x04;

     /**
      * <pre>
      * valid values for DA_FC_PG_INFO_PROT_MODE field DA_Poolid_t (HFC_PG_INFO)
      * </pre>
      */
     public final static int LUNMAP  = 0x01;
     public final static int PORTMAP = 0x02;

     /*
       valid values for DCR_TAPE_KEY_POLICY
      */
     /** of type int */
     public final static int DFC_TAPE_KEY_POLICY_TAPE = 0x01;

     /** of type int */
     public final static int DFC_TAPE_KEY_POLICY_POOL = 0x02;

     /** of type int */
     public final static int DFC_TAPE_KEY_POLICY_HOST = 0x03;


    /**
      *  header kvsio.h
     */
     public final static int  DA_FC_POOL_ACL_LEARNING_STATE_CLEAR    =   0;
     public final static int  DA_FC_POOL_ACL_LEARNING_STATE_LEARNING =   1;
     public final static int  DA_FC_POOL_ACL_LEARNING_STATE_SET      =   2;

    /*
     * kvsio.h
     */
     public final static int  DA_RAID_ADMIN_MODE_OFF = 0x00;
     public final static int  DA_RAID_ADMIN_MODE_ON  = 0x01;


     /**
      * OFF, DHA_ON and DFC_CRYPT_DCS_ON below are 0, 1 and 2, the same numbers as AUTH_FAILED,
      * AUTH_SUCCESS_DHA and AUTH_SUCCESS_DCS.
      */
     public final static int DFC_CRYPT_DHA_OFF = 0x00;
     public final static int DFC_CRYPT_DHA_ON  = 0x01;

     /** of type int */
     public final static int DFC_CRYPT_DCS_ON  = 0x02;


     // nasserver.h
     public final static int DA_Container_Init       = 0x00;
     /**
      * Failed (3) sits between Created and Deleting, so a numeric comparison does not show how far
      * a container has progressed.
      */
     public final static int DA_Container_Creating   = 0x01;
     public final static int DA_Container_Created    = 0x02;
     public final static int DA_Container_Failed     = 0x03;
     public final static int DA_Container_Deleting   = 0x04;
     public final static int DA_Container_Deleted    = 0x05;

    public final static int VRID_NOT_FAILED_OVER = 0;
    public final static int VRID_FAILED_OVER = 1;
    public final static int VRID_NOT_ACTIVE = 2;

    /**
     * With a step of 20 from 0, twelve steps reach 240; a thirteenth would give 260, above the 250
     * maximum.
     */
    public final static int NASCLUSI_MAX_VRID_PRIORITY_TICKS = 250;
    public final static int NASCLUSI_VRID_PRIORITY_TICKS_STEP = 20;


    public final static int CLUSTER_MEMBER_REACHABLE     = 0;
    public final static int CLUSTER_MEMBER_NOT_REACHABLE = 1;

    // Container maintenence states
    public final static int DA_ContainerAction_State_Queued     = 0;
    public final static int DA_ContainerAction_State_InProgress = 1;
    public final static int DA_ContainerAction_State_Paused     = 2;
    public final static int DA_ContainerAction_State_Error      = 3;
    public final static int DA_ContainerAction_State_Completed  = 4;

    // Trustee types
    public final static int DA_TRUSTEE_TEP_CREATED  = 0;
    /**
     * Bit 0 separates TAP (1) from TEP (0), and bit 1 separates received (2) from created (0),
     * e.g. 3 is a received TAP.
     */
    public final static int DA_TRUSTEE_TAP_CREATED  = 1;
    public final static int DA_TRUSTEE_TEP_RECVD    = 2;
    public final static int DA_TRUSTEE_TAP_RECVD    = 3;

    // DA_StatusInfo_Service_Type_t
    public final static int DA_STP_NONE    = 0;
    /**
     * CIFS, NFS and ISCSI are the single bits 1, 2 and 4 and may be combined: DA_BOTH is 1|2 = 3
     * and DA_ALL is 1|2|4 = 7.
     */
    public final static int DA_CIFS        = 1;
    public final static int DA_NFS         = 2;
    public final static int DA_BOTH        = DA_CIFS | DA_NFS;
    public final static int DA_ISCSI       = 4;
    public final static int DA_ALL         = 7;
    /**
     * DA_STP_END is 8, one past the largest mask 7, so valid values run 0 to 7.
     */
    public final static int DA_STP_END     = 8;

    // jreg header file server.h
    public final static int DA_VIP_Stationary                       = ( 1 << 0);
    public final static int DA_VIP_AutoDelete                       = ( 1 << 1);
    public final static int DA_VIP_Joined_CIFS_Domain               = ( 1 << 2);
    public final static int DA_VIP_Joined_NFS_Domain                = ( 1 << 3);
    public final static int DA_VIP_SMB_Client_Signatures_Enabled    = ( 1 << 4);
    public final static int DA_VIP_SMB_Client_Signatures_Required   = ( 1 << 5);
    public final static int DA_VIP_SMB_Server_Signatures_Enabled    = ( 1 << 6);
    public final static int DA_VIP_SMB_Server_Signatures_Required   = ( 1 << 7);
    public final static int DA_VIP_Account_Password_Encrypted       = ( 1 << 8);
    public final static int DA_VIP_TFTP_Read_Enabled                = ( 1 << 9);
    public final static int DA_VIP_TFTP_Write_Enabled               = ( 1 << 10);
    public final static int DA_VIP_HTTP_Plaintext_Enabled           = ( 1 << 11);
    public final static int DA_VIP_Disable_CIFS_Access              = ( 1 << 12);
    public final static int DA_VIP_Disable_NFS_Access               = ( 1 << 13);
    public final static int DA_VIP_Disable_HTTP_Access              = ( 1 << 14);
    public final static int DA_VIP_Disable_FTP_Access               = ( 1 << 15);
    public final static int DA_VIP_Client_Loopback                  = ( 1 << 16);
    public final static int DA_VIP_Interchangeable                  = ( 1 << 17);

    public final static int DA_VIF_VLAN = (1 << 0);

    public final static int DA_ServerRoute_Static    = 1<<0;

    // DA_ContainerPathType_t
    public final static int DA_ContainerPath_Primary      = ( 1 << 0);

    // DA_ContainerAction_Type_t
    public final static int DA_ContainerAction_Type_RekeyData         = 1;
    /**
     * Types come in pairs: an odd value rekeys, and the next even value rekeys the same part to
     * clear, e.g. 3 RekeyPath and 4 RekeyPathToClear.
     */
    public final static int DA_ContainerAction_Type_RekeyDataToClear  = 2;
    public final static int DA_ContainerAction_Type_RekeyPath         = 3;
    public final static int DA_ContainerAction_Type_RekeyPathToClear  = 4;
    public final static int DA_ContainerAction_Type_RekeyMetaData     = 5;
    public final static int DA_ContainerAction_Type_RekeyMetaDataToClear = 6;

    // different kinds of IPSEC rules
    // server.h
    public final static int DA_IPSECRule_Encrypted         = 2;

    // when .. m_auth_method & DA_IPSECRule_Encrypted then
    // the following flags may be set
    public final static int DA_IPSECRule_Authmeth_Krb5     = 4;

    // misc ops
    // server.h
    // NOTE: these values are passed out on the command line
    //       with DASI commands.  Please do not change them
    //       without due consideration as to how they will
    //       effect compatibility in past scripts
    public final static int  DA_CONTAINER_OP_SESS_SETUP    = 0x01;
    public final static int  DA_CONTAINER_OP_MOUNT         = 0x02;
    public final static int  DA_CONTAINER_OP_READ          = 0x04;
    public final static int  DA_CONTAINER_OP_WRITE         = 0x08;
    /**
     * ACCESS is not a separate bit but READ|WRITE: 0x04 | 0x08 = 0x0c.
     */
    public final static int  DA_CONTAINER_OP_ACCESS        = 0x0c;
    public final static int  DA_CONTAINER_OP_EXEC          = 0x10;
    public final static int  DA_CONTAINER_OP_DELETE        = 0x20;
    public final static int  DA_CONTAINER_OP_LOOKUP        = 0x40;
    public final static int  DA_CONTAINER_OP_CHANGE_ACL    = 0x80;
    public final static int  DA_CONTAINER_OP_OWNER         = 0x100;
    /**
     * GROUP_ALL is OWNER|CHANGE_ACL|DELETE|WRITE|READ: 0x100+0x80+0x20+0x08+0x04 = 0x1ac.
     * SESS_SETUP, MOUNT, EXEC and LOOKUP are left out.
     */
    public final static int  DA_CONTAINER_OP_GROUP_ALL     = 0x1ac;
    /**
     * ALL sets all nine bits from 0x01 to 0x100, giving 0x1ff.
     */
    public final static int  DA_CONTAINER_OP_ALL           = 0x1ff;

    // container_flags
    // NOTE: these values are passed out on the command line
    //       with DASI commands.  Please do not change them
    //       without due consideation as to how they will
    //       effect compatibility in past scripts.
    //
    public final static int DCR_NAS_CONTAINER_FLAG_CLEARTEXT_FILENAMES      = 0x00001;
    /**
     * Each flag is one bit from 0x001 to 0x800. The deprecated 0x002 bit stays taken, so an old
     * value carrying it keeps its meaning.
     */
    public final static int DCR_NAS_CONTAINER_FLAG_KEY_IN_METADATA_DEPRECATED = 0x00002;
    public final static int DCR_NAS_CONTAINER_FLAG_CLEARTEXT_DATA           = 0x00004;
    public final static int DCR_NAS_CONTAINER_FLAG_PER_CONTAINER_R1R2       = 0x00008;
    public final static int DCR_NAS_CONTAINER_FLAG_REQUIRE_IPSEC            = 0x00010;
    public final static int DCR_NAS_CONTAINER_FLAG_DATA_RETENTION           = 0x00020;
    public final static int DCR_NAS_CONTAINER_FLAG_REQUIRE_SECURE_NFS       = 0x00040;
    public final static int DCR_NAS_CONTAINER_FLAG_EFS                      = 0x00080;
    public final static int DCR_NAS_CONTAINER_FLAG_NO_KEY_BACKUP            = 0x00100;
    public final static int DCR_NAS_CONTAINER_FLAG_NO_ACL_SYNC              = 0x00200;
    public final static int DCR_NAS_CONTAINER_FLAG_REQUIRE_DCP              = 0x00400;
    public final static int DCR_NAS_CONTAINER_FLAG_EXPORTABLE               = 0x00800;

    // From domain.h and dfidl.h
    // authentication domain types
    public final static short DA_DOMAIN_LOCAL     = 0;
    public final static short DA_DOMAIN_WINDOWS   = 1;
    public final static short DA_DOMAIN_UNIX      = 2;
    public final static short DA_DOMAIN_RADIUS    = 3;

    // Domain controller types
    public final static short DA_DOMAIN_DC_LOCAL     = 0;  // Secureview authentication (container based)
    /**
     * These numbers overlap the domain types above but agree only at 0 and 1: 2 is UNIX there and
     * NIS here, so one set cannot stand in for the other.
     */
    public final static short DA_DOMAIN_DC_WINDOWS   = 1;  // Active directory authentication
    public final static short DA_DOMAIN_DC_NIS       = 2;  // NIS authentication
    public final static short DA_DOMAIN_DC_LDAP      = 3;  // ldap authentication
    public final static short DA_DOMAIN_DC_USERLESS  = 4;  // no domain controller (unix authentication only)

    // Domain flags
    public final static short DA_DOMAIN_FLAG_USER_MAPPING = 0x0001;  // Map DASI users to backend users
    public final static short DA_DOMAIN_FLAG_REGISTRATION = 0x0002;  // Unix registration
    /**
     * Although written without leading zeros, these are still the single bits 0x04 and 0x08,
     * following the two above.
     */
    public final static short DA_DOMAIN_FLAG_ACCESS_USER_PASSWORD_ENCRYPTED = 0x04; /* Encrypted password */
    public final static short DA_DOMAIN_FLAG_AUTO_IMPORT_PASSWORDS = 0x08; /* Automatically import smb passwords on domain join */


    // Definition used to give a value to unixids that might not have a default.
    public final static int DA_DEFAULT_UNIXID   = -1;

    // If a trustee is used to describe a user then this is the length of
    // the name field as defined in 'server.h'
    public final static int DA_TRUSTEE_NAME_LEN = 32;

    /** Smartcard label max size */
    public final static int DA_MAX_CARD_LABEL_SIZE = 20;

    /** Smartcard domain name max size */
    public final static int DA_MAX_CARD_DOMAIN_SIZE = 50;

    // Security templates
    /** of type String */
    public final static String kTape = "tape";

    /** of type String */
    public final static String kPool = "pool";

    /** of type String */
    public final static String kIscsi = "iscsi";

    /** of type String */
    public final static String kCifs = "cifs";

    /** of type String */
    public final static String kNfs = "nfs";

    /** of type String */
    public final static String kNis = "nis";

    /** of type String */
    public final static String kWindows = "windows";

    /** of type String */
    public final static String kLocal = "local";

    /** of type String */
    public final static String kUserless = "userless";

    /** of type String */
    public final static String kLdap = "ldap";

    /** of type String */
    public final static String kY = "y";

    /** of type String */
    public final static String kN = "n";

    /** of type String */
    public final static String kC = "c";

    /** of type String */
    public final static String kYes = "yes";

    /** of type String */
    public final static String kNo = "no";

    /** of type String */
    public final static String kTrue = "true";

    /** of type String */
    public final static String kFalse = "false";

    /** of type String */
    public final static String kOn = "on";

    /** of type String */
    public final static String kOff = "off";

    /** of type String */
    public final static String kDHA = "dha";

    /** of type String */
    public final static String kDCS = "dcs";

    /** of type String */
    public final static String kDefaultHostCollectionName = "HBAs";

    /** of type String */
    public final static String kVoidHostPortWwn = "ff:ff:ff:ff:ff:ff:ff:ff";

    // Security Roles
    public final static String kRoleSanAdmin = "san-admin";
    public final static String kRoleNasAdmin = "nas-admin";
    public final static String kRoleNasUser = "nas-user";

    /**
     * 'cft' value allowed in kRoleNasAdmin
     */
    public final static String kClients = "clients";

    /**
     * 'cft' value allowed in kRoleNasAdmin
     */
    public static final String kFileServers = "file-servers";

    /**
     * 'cft; value for NFS destination directories
     */
    public static final String kAccess = "access";

    // Container Access
    /** of type String */
    public static final String kRead = "read";

    /** of type String */
    public static final String kWrite = "write";

    // client loopback settings
    public final static String kDisabled= "disabled";
    /**
     * ApplianceUtil.getRequiredDisabledString pairs kDisabled with kRequired, not with kEnabled.
     */
    public final static String kEnabled = "enabled";

    // Misc
    public static final String kRequired = "required";

    // Role Descriptions
    public static final String DATAFORT_ADMIN =
        "DATAFORT_ADMIN";

    /** of type String */
    public static final String kSigned = "signed";

    /** of type String */
    public static final String kReset = "reset";

    /** of type String */
    public static final String kNone = "none";

    /** of type String */
    public static final String kSecureview = "secureview";

}
