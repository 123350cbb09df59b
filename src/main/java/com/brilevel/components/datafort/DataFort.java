/*
 * Keeps a client-side model of one managed appliance, reached by IP address, and carries out
 * administration tasks on it. Every request goes through one GenericExecutor and its Session,
 * which hold the IP address, host name, credentials and session ID. Results from the appliance are
 * cached in fields: versions, state key, cluster members, alerts, trustees, licence features,
 * executable commands, roles, custom groups and LKM links. askState is the periodic refresh: it
 * works out a state key, runs a chain of ask* calls when the appliance is online, and reports
 * progress through DataFortManager login events. Login goes through tryAuthenticate, which can
 * route the password through an admin smart-card challenge, and crypto work is passed to the
 * subclass's controller, chosen by isCrypto3. Instances sort by host name, count as equal when IP
 * plus host name match, and can be dragged as a Transferable of themselves.
 */
package com.brilevel.components.datafort;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.components.datafort.dfpackages.PackageSystem;
import com.brilevel.components.datafort.dfpackages.PackageSystemProperty;
import com.brilevel.components.datafort.dfpackages.PackageTrustee;
import com.brilevel.components.datafort.dfpackages.PackageTrusteeUnapproved;
import com.brilevel.components.datafort.dfpackages.PackageUser;
import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.components.datafort.dfpackages.formatters.DefaultGuiResponseFormatter;
import com.brilevel.components.datafort.panels.RecoveryCardPackage;
import com.brilevel.components.datafort.panels.lkm.LKMCertificateSet;
import com.brilevel.components.datafort.panels.lkm.LKMServerRemove;
import com.brilevel.components.datafort.panels.san.FilerAddPackage;
import com.brilevel.components.datafort.panels.trustee.TrusteeListPackage;
import com.brilevel.components.keyrecovery.Crypto3KeyHierarchy;
import com.brilevel.components.keyrecovery.TrusteeAcceptancePackage;
import com.brilevel.components.keyrecovery.TrusteeEstablishmentPackage;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.card.crypto2.AdminCard;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.common.SystemCryptoRcAdapter;
import com.brilevel.components.xsd.adapters.common.SystemCryptoRcListAdapter;
import com.brilevel.components.xsd.adapters.common.TrusteeAdapter;
import com.brilevel.components.xsd.adapters.common.TrusteeListAdapter;
import com.brilevel.components.xsd.adapters.common.TrusteeUnapprovedListAdapter;
import com.brilevel.components.xsd.adapters.common.UserListAdapter;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.Helpers;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.Threads;
import com.brilevel.core.TriState;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Network;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.core.crypto.AbstractCryptoController;
import com.brilevel.core.crypto.CardProvider;
import com.brilevel.core.crypto.Crypto3CardProvider;
import com.brilevel.core.crypto.Crypto3Controller;
import com.brilevel.core.crypto.RecoveryCardInfo;
import com.brilevel.core.crypto.RecoveryCardState;
import com.brilevel.core.crypto.RemoteAuthController;
import com.brilevel.core.models.CommunicatorFactory;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.FieldsProxy;
import com.brilevel.core.models.NetworkCalculator;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.PackageUtil;
import com.brilevel.core.models.Session;
import com.brilevel.core.models.SystemPropertyRoleAttributes;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.generated.Ekmobjectlist;
import com.brilevel.core.models.generated.Ekmobjecttype;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Fieldstype;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.core.models.impl.DefaultSession;
import com.brilevel.coreui.DateTime;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.customized.SystemDateGetCustomizedCommand;
import com.brilevel.corex.models.commands.customized.SystemPropertyGetCustomizedCommand;
import com.brilevel.corex.models.commands.customized.SystemPropertyGetListCustomizedCommand;
import com.brilevel.corex.models.commands.customized.SystemPropertySetCustomizedCommand;
import com.brilevel.corex.models.commands.generated.AuthenticateCommand;
import com.brilevel.corex.models.commands.generated.CliDocumentationCommand;
import com.brilevel.corex.models.commands.generated.UserListCommand;
import com.brilevel.corex.models.communicators.CommunicationManager;
import com.brilevel.corex.models.communicators.CommunicatorFactoryX;
import com.brilevel.corex.models.responses.ResponseFactory;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;
import com.brilevel.corex.models.responses.formatters.GUIResponseListUtil;
import com.brilevel.corex.models.responses.formatters.NewLineResponseFormatter;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Subclasses supply getRolePrefix and getCryptoController. compareTo orders by host name, while
 * equals and hashCode use IP plus host name, so two instances can sort as equal without being
 * equal.
 */
public abstract class DataFort implements Comparable, Transferable
{
	/**
	 * Message of the RuntimeException that askAdminCard throws when the smart-card manager reports
	 * no admin card.
	 */
	static public String kAdminCardRequired = "Admin card is required.";
	/**
	 * One logger for all instances, also used by subclasses and by the static isLinkUp helpers.
	 */
	static public Logger mLogger = Logger.getLogger(DataFort.class.getName());
	static public int kWaitAuthenticatedCount = 240; /// 240 retries of 30 seconds each, about 2 hours.

    private int kFeatureUnknown = -1;
    private int kFeatureFalse   =  0;
    private int kFeatureTrue    =  1;

	/**
	 * Every remote call in this class goes through this executor. Its session carries the IP, host
	 * name, username, domain, password and session ID that authentication fills in.
	 */
	protected GenericExecutor mExecutor = null;
	/**
	 * Set to true in the constructor and changed only through setMaster; isMaster reports it.
	 */
	protected boolean mMaster = true;
	/**
	 * The client IP held here is what getIP returns, and therefore part of equals and hashCode.
	 * setNetwork replaces the whole object, but only with a Network that reports itself valid.
	 */
	protected Network mNetwork = null;

	/**
	 * Starts at the calculator's default network; setNetmask recomputes it from the IP and the new
	 * mask.
	 */
	private String mSubNetwork = NetworkCalculator.kDefaultNetwork;
	
	/** 
	 * This is the list of versions from askSystemVersion which we
	 * use to compare the databases.
	 */
	protected HashMap<String,String> mVersionList = null;
	
	/**
	 * This is the platform version taken from the version list.
	 */
	protected String mVersion = null;
	/**
	 * Filled as a side effect of askSystemVersion from its "Platform Serial Number" entry;
	 * askSerialNumber fetches again while it is null or empty.
	 */
	protected String mSerialNumber;

	/**
	 * getPreliminaryState compares this with DataFortFactory.kBoxTypeMock, and a mock box skips
	 * the remote initialization query.
	 */
	private int mBoxType = 0;
	/**
	 * Holds the key (index 0) of one of the kState* pairs, and askState may add ":" plus the
	 * SecureView licence key. Because of that suffix, state checks use contains or startsWith
	 * rather than equals.
	 */
	private String mState;
	/**
	 * Absolute path of the last downloaded LCD bitmap, or null when the last download failed;
	 * waitToBeOnline treats a non-null value as proof that the appliance answers.
	 */
	private String mLCDBitmap;

    /**
     * Stride of the flat array from askSEPwwns: each entry takes four consecutive strings.
     */
    protected final int kSEPMultiplier = 4;
	/**
	 * Set to 1 here and by setSEPcount; setSEPCount writes any value.
	 */
	protected int mSEPCount = 1;

	/**
	 * Fallback that askSupportedClusterSize returns when the cluster.max.size property cannot be
	 * read or parsed.
	 */
	protected int mSupportedClusterSize = 1;
	/**
	 * Local recovery-card schema, 2 of 3 by default, changed only by setRecoverySchema or inherit
	 * and not read from the appliance.
	 */
	protected int mMinRecoveryCards = 2;
	protected int mMaxRecoveryCards = 3;

	/**
	 * The has* getters report these flags; this class only sets them to false.
	 */
	protected boolean mSchemaSet = false;
	protected boolean mHasServerside = false;
	protected boolean mHasVRID    = false;
	protected boolean mHasScsiID  = false;
	protected boolean mHasFcSite  = false;
	/**
	 * When true, tryAuthenticate sends non-default credentials through askAdminCard before the
	 * login command.
	 */
	private boolean mCheckAdminCard = false;

	/**
	 * Capability object from DataFortFactory, loaded lazily by askEKMStateObject and dropped by
	 * clear(true). While it is null, every getEKMObjectKey* lookup returns the caller's default.
	 */
	private EKMObjectListProxy mEKMObjectListProxy;
	/**
	 * Command names from askExecutableCommands; when this is null, isExecutableCommand answers
	 * kMayBe instead of kNo.
	 */
	private List mExecutableCommands = new ArrayList();
	/**
	 * Alert texts shown by getStateDisplay. askAlerts replaces the list, and askState adds its own
	 * warnings to it.
	 */
	private List mAlerts = new ArrayList();
	/**
	 * One map per cluster member with at least "Member IP" and "Member Name" keys; askClusterList
	 * replaces the whole list.
	 */
	private List<HashMap<String, String>> mClusterList = new ArrayList<HashMap<String, String>>();
	/**
	 * Linked-appliance list from the LKM server list command, and link status from the LKM status
	 * command; isLinkUp reads both and a null value means unknown.
	 */
	protected EKMObjectListProxy mLinkedAppliances;
	protected EKMObjectListProxy mLinkStatus;
	
	/**
	 * Approved and unapproved trustee lists loaded by askTrustees and dropped by clear.
	 */
	private TrusteeListAdapter mTrusteeListAdapter;
	private TrusteeUnapprovedListAdapter mTrusteeUnapprovedListAdapter;
	/**
	 * Custom group tags, persisted on the appliance as EKM object list XML in the ekm.tags
	 * property.
	 */
	private Vector<String> mCustomGroups = new Vector<String>();
	
	/**
	 * Feature names taken from valid licences, filled by askLicenseFeatures and askClusterLicense;
	 * clear does not empty it.
	 */
	private HashSet mLicenseFeatures = new HashSet();
	/**
	 * While the appliance is online, askState skips a refresh if the last one is younger than
	 * this: two minutes, or twenty when the kAskStateLonger system property is true.
	 */
	private static long kAskCacheTime = 2 * Threads.kOneMinute; // how often do we ask for this data
	/**
	 * Time of the last completed askState refresh; 0 forces the next call to query the appliance.
	 */
	private long mLastAskTime = 0;

	// tri-state results of isExecutableCommand
	static public final int kNo  = 0;
	static public final int kYes = 1;
	static public final int kMayBe = 2;
	static public final String NAS_PRIMARY_ROLE_BOTH_LIMITED = "0";
	static public final String NAS_PRIMARY_ROLE_CIFS = "1";
	static public final String NAS_PRIMARY_ROLE_NFS  = "2";
	static public final String NAS_PRIMARY_ROLE_BOTH = "3";
	static public final String NAS_PRIMARY_ROLE_BOTH_FULL = "4"; 

	/**
	 * Field keys that getFieldsProxy recognises to decide how a field gets its value; the kLoad*
	 * keys index the cache that getLoad fills.
	 */
	public static final String kDatafort           = "kDatafort";
	public static final String kApplicance         = "kApplicance";
	public static final String kAvailability       = "kStatus";
	public static final String kLCDBitmap          = "kLCDBitmap";
	public static final String kBoxType            = "kBoxType";
	public static final String kVersion            = "kVersion";
	public static final String kSerialNumber       = "kSerialNumber";
	public static final String kLoad0              = "kLoad0";
	public static final String kLoad1              = "kLoad1";
	public static final String kLoad2              = "kLoad2";

	/**
	 * Each pair holds a key at index 0 (SimpleAttribute.getKey) and display text at index 1. Keys
	 * go into mState, and getStateIcon and getStateDisplay turn them back into icons and text.
	 */
	public static final String[] kStateUnknown        = {"kStateUnknown", "Unknown"};
	public static final String[] kStateOffline        = {"kStateOffline", "Offline"};
	public static final String[] kStateNoLogin        = {"kStateNoLogin", "Login Incorrect"};
	public static final String[] kStateUninitialized  = {"kStateUninitialized", "Not Initialized"};
	public static final String[] kStateOnline         = {"kStateOnline", "Online"};
	public static final String[] kStateOnlineAlert    = {"kStateOnlineAlert", "Online (Alert)"};
	/**
	 * Licence keys match the feature names that askLicenseFeatures collects; the cluster key is
	 * the same "cluster" that askClusterLicense adds.
	 */
	public static final String[] kLicenseSecureView   = {"secureview", "SecureView"};
	public static final String[] kLicenseCluster      = {"cluster", "Cluster"};
	public static final String[] kLicenseDisk         = {"disk", "Disk"};
	public static final String[] kLicenseTape         = {"tape", "Tape"};

	/**
	 * Used as the name of the appliance property that stores the groups, and as the property key
	 * of each entry inside the stored XML list.
	 */
	private static final String kCustomGroupProperty = "ekm.tags";
	/**
	 * Version stamped on the list that getCustomGroups(boolean) builds before it is written back.
	 */
	private static final String kCustomGroupVersion = "1.0";

	// LKM labels
	public static final String[] kLKMServer = {"lkm_server", "LKM Server"};
	/**
	 * Keys of linked-appliance rows. The kLKMServer key holds the peer's IP and is how linked
	 * entries are looked up; kLKMTrustee holds the trustee used for a link.
	 */
	public static final String[] kLKMTrustee = {"lkm_trustee", "LKM Trustee"};
	public static final String[] kLKMType = {"lkm_type", "Type"};
	public static final String[] kLKMTypeAppliance = {"appliance", "LKM Appliance"};
	public static final String[] kLKMTypeThirdParty = {"third-party", "Open Key Client"};
	public static final String[] kLKMTypeSoftware = {"software", "LKM Software"};
	public static final String[] kLKMWillEstablishTrustee = {"lkm_will_establish_trustee", "Will Establish Trustee"};
	
	/**
	 * Runs once when the class loads, so the cache time is fixed for the life of the JVM.
	 */
	static
	{
		// Boolean.getBoolean reads a JVM system property and is true only when that property
		// equals "true".
		if (Boolean.getBoolean("kAskStateLonger"))
		{
			kAskCacheTime *= 10;
		}
	}

	/**
	 * Creates an appliance reached at the given IP; the IP is also used
	 * as the initial host name of the session.
	 * 
	 * @param anIP
	 */
	public DataFort(String anIP)
	{
		// The IP stored here is the one getIP returns for the life of the object unless setNetwork
		// replaces the Network.
		mNetwork = new Network();
		mNetwork.setClientIp(anIP);

		// all calls will use mExecutor
		mExecutor = new GenericExecutor();
		// Host name and IP start out the same; getHostName later overwrites the host name with the
		// reverse-DNS name, but only while the Network's own host name is still null.
		mExecutor.getSession().setIP(anIP);
		mExecutor.getSession().setHostName(anIP);
		
		// For now assuming we're MASTER
		mMaster = true;
		
		// Every instance starts offline. getPreliminaryState keeps returning offline without
		// contacting the appliance until authenticate, setState or setStateOfflineToUnknown moves
		// mState away from it.
		mState = SimpleAttribute.getKey(kStateOffline);
	}

	/**
	 * Same value as getIP.
	 */
	public String getIp()
	{
		return mNetwork.getClientIp();
	}

	public void setMaster(boolean aMaster)
	{
		mMaster = aMaster;
	}

	/**
	 * Runs the tamper reset action on the shared executor; failures reach the caller as
	 * ResponseException from tryMethod.
	 */
	public void resetTamper() throws ResponseException
	{
		mExecutor.tryMethod(Actions.df.system.kTamperReset);
	}

	/**
	 * Tamper cannot be reset during crypto initialization.
	 */
	public boolean safeToResetTamper()
	  throws ResponseException
	{
		return !isCryptoInitStarted();
	}
	/**
	 * Reads crypto.step on every call. A blank value or "0" means not started; any other value,
	 * such as "3", means crypto initialization has begun.
	 */
	public boolean isCryptoInitStarted()
	  throws ResponseException
	{
		String fCryptoStep = getProperty("crypto.step");

		if ((DString.isWhitespace(fCryptoStep)) ||
			fCryptoStep.equals("0"))
		{
			return false;
		}
		return true;
	}

	/**
	 * Puts the count back to 1 without asking the appliance.
	 */
	public void setSEPcount()
	  throws ResponseException
	{
		mSEPCount = 1;
	}

	public String saveAs(String aName)
	  throws ResponseException
	{
		if (DString.isWhitespace(aName))
		{
			throw new ResponseException("ERROR: Unable to create database backup");
		}
		return CommunicatorFactory.getCommunicator().saveAs(getIP() + "/" + aName + "?sessionID=" + getSession().getSessionID(), aName);
	}

	/**
	 * Downloads the named file into aTarget through the communicator, with a one-minute timeout
	 * and this appliance's session.
	 */
	public void getFile(String aFilename, File aTarget)
	  throws Exception
	{
		CommunicatorFactory.getCommunicator().getFile(getIP(), getExecutor().getSession(), Threads.kOneMinute, aFilename, aTarget);
	}

	/**
	 * Reads the versions, pushes the network settings and the current time
	 * to the appliance.
	 */
	public void initialize()
	  throws ResponseException
	{
		// Versions are read first so that mVersion is known before anything else runs;
		// askSystemVersion returns null on an error response, and getPlatformVersion then tries
		// once more.
		mVersionList = askSystemVersion();
		mVersion = getPlatformVersion();

		// Runs as its own batch, because setNetProperties clears the executor's packages and calls
		// tryMethod itself.
		setNetProperties();
		
		// Has no effect unless the session user is a full administrator.
		setCurrentTime();
		// Starts a fresh batch so that no package left over from earlier calls goes out with the
		// smart-card setting.
		mExecutor.clearPackages();
		// askInitialized throws ResponseException if sys.initialized cannot be read, which ends
		// initialize here.
		if (!askInitialized())
		{
			// disabling smart card on an uninitialized appliance
			mExecutor.addPackage(PackageDataFort.system.kPropertySet,
						 SimpleAttribute.getKey(PackageSystemProperty.kSecurityWebUseSmartcard),
						 "0");
		}
		// the write lock: tryMethod takes it too, and a read lock cannot be upgraded to it
		mExecutor.mMethodReadWriteLock.writeLock().lock();
		try
		{
			// The batch holds a package only when the appliance is uninitialized, so an
			// initialized appliance gets no extra call.
			if (mExecutor.hasPackages())
			{
				mExecutor.tryMethod();
			}
		}
		finally
		{
			mExecutor.mMethodReadWriteLock.writeLock().unlock();
		}

	}

    
	/**
	 * Copies the recovery schema of another appliance.
	 */
	public void inherit(DataFort aToCopy)
	{
		// Copies the other instance's in-memory min and max; nothing is asked of either appliance,
		// and setRecoverySchema also drops the cached schema text.
		int fMax = aToCopy.getRecoverySchemaMax();
		int fMin = aToCopy.getRecoverySchemaMin();
		setRecoverySchema(fMin,fMax);		
	}
	
    /**
     * Both appliances must already have their version lists loaded, for example by initialize or
     * askState with versions. The source also needs a non-empty platform version; after that, both
     * the firmware build ID and the DB version must match.
     */
    public boolean compatible(DataFort aSource)
    {
		boolean fReturn = false;
		if (aSource.mVersion != null && aSource.mVersion.length()!=0)
		{
            fReturn =
				_compatible(aSource,"Platform Firmware Build ID") &&
				_compatible(aSource,"DB version");
		}
		return fReturn;
    }
    
    /**
     * Compares one entry of the two version lists with DString.isEqual.
     */
    protected boolean _compatible(DataFort aSource, String aID)
    {
    	if (DString.isEqual(mVersionList.get(aID), aSource.mVersionList.get(aID)))
    	{
    		return true;
    	}
    	else
    	{
    		return false;
    	}
    }    

	/**
	 * No-op in this class; returns at once without contacting the appliance.
	 */
	public void setServerSide() 
	  throws ResponseException
	{
		return;
	}
	
	/**
	 * No-op in this class.
	 */
	public void endWizardGiveBack()
		throws ResponseException
	{
	  return;
	}
	
	/**
	 * Reports true without waiting for anything.
	 */
	public boolean endWizardWaitProxy()
	{
        return true;
	}
	
	///Controlled by an EKM capability.
	public boolean isCallEndWizardGlobalizeProperties()
	{
		return getEKMObjectKeyBooleanValue("device_capability_WizardGlobalizeSystemProperties", true);
	}
	
	/**
	 * Names of the syslog category properties.
	 */
	String[] LOG_CONFIG_PROPERTIES_KEY = {
			"sys.proc.syslogd.conf.sec_major",
			"sys.proc.syslogd.conf.sec_minor",
			"sys.proc.syslogd.conf.op_error",
			"sys.proc.syslogd.conf.op_warning",
			"sys.proc.syslogd.conf.op_info",
			"sys.proc.syslogd.conf.op_trace",
			"sys.proc.syslogd.conf.perf_major",
			"sys.proc.syslogd.conf.perf_minor",
			"sys.proc.syslogd.conf.nas_auth",
			"sys.proc.syslogd.conf.nas_acl",
			"sys.proc.syslogd.conf.nas_file_access",
			"sys.proc.syslogd.conf.nas_cry_access"};
	
	/**
	 * Properties that the first batch of endWizardGlobalizeProperties marks as global, each with
	 * the value "on".
	 */
	String[] WIZARD_PROPERTIES2GLOBALIZE = {
			"sys.snmp.rocommunity", 
		    "sys.snmp.sysservices", 
		    "sys.snmp.rouser",      
		    "sys.snmp.ropass",      
		    "sys.snmp.trapcommunity",
		    "sys.snmp.traplocation",
		    "sys.sshd.disabled",
		    "sys.proc.syslogd.conf.sec_major",
		    "sys.proc.syslogd.conf.sec_minor",
		    "sys.proc.syslogd.conf.op_error",
		    "sys.proc.syslogd.conf.op_warning",
		    "sys.proc.syslogd.conf.op_info",
		    "sys.proc.syslogd.conf.op_trace",
		    "sys.proc.syslogd.conf.perf_major",
		    "sys.proc.syslogd.conf.perf_minor",
		    "sys.proc.syslogd.conf.winevent.password",
		    "sys.proc.syslogd.conf.winevent.user",
		    "sys.proc.syslogd.conf.winevent.domain",
		    "sys.proc.syslogd.conf.winevent.id",
		    "sys.proc.syslogd.conf.quiet",
		    "sys.security.web.usesmartcard",
			"sys.security.ssh.usesmartcard",
			"sys.syslogd.audit_cli",
			"sys.cli.noerrordesc",
			"sys.watchdog.timeout",
			"crypto.keys.purging"};
	
	/**
	 * DCS properties, globalized in a second, separate batch after the general list.
	 */
	String[] WIZARD_PROPERTIES2GLOBALIZE_DCS = {
			"dcs.grace_period",
			"dcs.clock_skew.threshold",
			"dcs.status_query.interval",
			"dcs.client_port",
			"dcs.sticky_access_denial",
			"dcs.one_time_proposal"};
	
	/**
	 * Two tryMethod calls: the DCS batch is sent only if the first batch did not throw.
	 */
	public void endWizardGlobalizeProperties() throws ResponseException
	{
		endWizardGlobalizeProperties(WIZARD_PROPERTIES2GLOBALIZE);
		endWizardGlobalizeProperties(WIZARD_PROPERTIES2GLOBALIZE_DCS);
	}
	/**
	 * Queues one globalize package per property name and sends them together in one call; an empty
	 * array still reaches tryMethod with no packages.
	 */
	protected void endWizardGlobalizeProperties(String[] aProperties2Globalize) throws ResponseException
	{
		// Clears first so that packages queued by earlier callers are not sent with this batch.
		mExecutor.clearPackages();
		for (int i=0;i<aProperties2Globalize.length;i++)
		{
			mExecutor.addPackage(PackageDataFort.system.kPropertyGlobalize,aProperties2Globalize[i],"on");
		}
		mExecutor.tryMethod();
	}

	/**
	 * Returns a proxy for the first row only, or null when the certificate query gives no rows.
	 */
	public NodeProxy askCertificate()
	  throws ResponseException
	{
		List fRows = mExecutor.getResponseList(Actions.df.system.kCertificateGet);
		
		if (fRows == null || fRows.size() == 0)
		{
			return null;
		}
		else
		{
			return new NodeProxy((Nodetype)fRows.get(0));
		}
	}

	/**
	 * Builds a new Network from appliance properties, one round trip per property, and leaves
	 * mNetwork unchanged. Only the client IP is copied from the local Network, and the SCSI ID
	 * comes from askScsiID, which is null in this class.
	 */
	public Network askNetwork()
	  throws ResponseException
	{
		Network fNetwork = new Network();
		fNetwork.setClientIp(mNetwork.getClientIp());
		fNetwork.setHostname(getProperty("net.hostname"));
		fNetwork.setGateway(getProperty("net.gateway"));
		fNetwork.setClientNetmask(getProperty("net.admin.mask"));
		fNetwork.setDnsSuffix(getProperty("net.domainname"));
		fNetwork.setDnsSearchPath(getProperty("net.searchpath"));
		fNetwork.setDns1(getProperty("net.dns1"));
		fNetwork.setDns2(getProperty("net.dns2"));
		fNetwork.setScsiID(askScsiID());
		return fNetwork;
	}

	/**
	 * Roles of the current session user, loaded by askUserRoles; askSystemPropertyAttributes and
	 * isSystemPropertyExecutable rely on it.
	 */
	private List mUserRoles = new ArrayList();
	/**
	 * Throws if the role list cannot be fetched, after the list has already been emptied.
	 */
	public void askUserRoles() throws ResponseException
	{
		mUserRoles.clear();
		
		// askRoles returns a set, so a role listed several times appears here once.
		mUserRoles.addAll(askRoles(getUsername(), getDomain()));
	}

	/**
	 * Maps each property name to the read and write attributes gathered across all the user's
	 * roles.
	 */
	private HashMap mSystemProperties = new HashMap();

	/**
	 * Must run after askUserRoles. With no roles the map stays empty, and
	 * isSystemPropertyExecutable then answers false for every property.
	 */
	public void askSystemPropertyAttributes()
	{
		mSystemProperties.clear();

		SystemPropertyGetListCustomizedCommand command = new SystemPropertyGetListCustomizedCommand();
		
		// Issues one property-list query per role and merges the answers into the map.
		Iterator iterator = mUserRoles.iterator();
		List list = null;
		while (iterator.hasNext())
		{
			String fRole = (String)iterator.next();
			// The same command object is reused for each role, with only the role option changed.
			command.setRoleOptionValue(fRole);
			
			try
			{
				list = (List)ExecutorUtil.getResponse(getExecutor(), command).getObject();
			
				Iterator listIterator = list.iterator();
				while (listIterator.hasNext())
				{
					List fValue = (List)listIterator.next();
					// The third column holds the property name followed by a colon and more text,
					// and everything up to the last colon is kept, so "net.gateway:x" becomes
					// "net.gateway".
					String fKey = (String)fValue.get(2);
					// A name with no colon makes lastIndexOf return -1 and substring throw. The
					// Throwable handler below catches that and skips the rest of that role's rows.
					fKey = fKey.substring(0, fKey.lastIndexOf(":"));
					
					// A property already seen under another role gets this role's attributes added
					// to the same entry.
					if (mSystemProperties.containsKey(fKey) == true)
					{
						((SystemPropertyRoleAttributes)mSystemProperties.get(fKey)).setRoleAttributes(fRole, fValue);
					}
					else
					{
						SystemPropertyRoleAttributes fRoleAttribute = new SystemPropertyRoleAttributes();
						fRoleAttribute.setRoleAttributes(fRole, fValue);	
						mSystemProperties.put(fKey, fRoleAttribute);
					}				
				}
			}
			catch (ResponseXException e)
			{
				// A failed query for one role is only printed; the loop goes on with the next
				// role.
				e.getResponseX();
				e.printStackTrace();
			}
			catch (Throwable t)
			{
				ResponseFactory.getErrorResponse(t.getMessage());
				t.printStackTrace();
			}
		}
	}
	
	/**
	 * Permission is granted when at least one of the user's roles has write access to the
	 * property; a property missing from the map is not writable.
	 */
	public boolean isSystemPropertyExecutable(String aProperty)
	{
		boolean fAllowed = false;
		
		if (mSystemProperties.containsKey(aProperty) == true)
		{
			Iterator iterator = mUserRoles.iterator();

			while (iterator.hasNext())
			{
				String fRole = (String)iterator.next();
				if (((SystemPropertyRoleAttributes)mSystemProperties.get(aProperty)).getWriteAttribute(fRole) == true)
				{
					fAllowed = true;
					break;
				}
			}
		}
		return fAllowed;
	}

	/**
	 * An invalid Network is ignored without notice, so the previous one and its IP stay in place.
	 */
	public void setNetwork(Network aNetwork)
	{
		if (aNetwork.isValid() == true)
		{
			mNetwork = aNetwork;
		}
	}	
	
	/**
	 * Pushes the network settings held in mNetwork to the appliance.
	 */
	public void setNetProperties()
	  throws ResponseException
	{
		// Clears first so that only the network packages built below are sent.
		mExecutor.clearPackages();
		
		String fClientIP = mNetwork.getClientIp();
		// Each setting is sent only when it is non-blank, so a blank field leaves the appliance's
		// current value alone.
		if (!DString.isWhitespace(fClientIP))
		{
			mExecutor.addPackage(PackageDataFort.system.kPropertySet,
					"net.admin.ip",
					fClientIP);
		}
		
		String fHostName =mNetwork.getHostname();
		String fClusterMemberName = mNetwork.getClusterMemberName();
		// A host name also updates the cluster's local member entry and the appliance label. Those
		// three packages are queued only together.
		if (!DString.isWhitespace(fHostName))
		{
			mExecutor.addPackage(PackageDataFort.system.kPropertySet,
					 			 "net.hostname",
					 			 fHostName);
			/// Make sure the cluster is set up with the current name
			mExecutor.addPackage(PackageDataFort.cluster.kConfigSetLocal,fClientIP,fClusterMemberName);
			mExecutor.addPackage(PackageDataFort.system.kPropertySet,
						 "sys.datafort.label",
						 fHostName);
		}

		// The netmask goes to net.admin.mask.
		String fClientNetmask =mNetwork.getClientNetmask();
		if (!DString.isWhitespace(fClientNetmask))
		{
			mExecutor.addPackage(PackageDataFort.system.kPropertySet,
							 "net.admin.mask",
							 fClientNetmask);
		}
		
		String fClientGateway = mNetwork.getGateway();
		if (!DString.isWhitespace(fClientGateway))
		{
			mExecutor.addPackage(PackageDataFort.system.kPropertySet,
							 "net.gateway",
							 fClientGateway);
		}	
		
		// Sends all queued network packages in a single call.
		mExecutor.tryMethod();	
	}
	
    /**
     * Empty in this class.
     */
    public void resetVRID()
	  throws ResponseException
	{
	}
	
	/**
	 * Empty in this class.
	 */
	public void initializeVRID()
	  throws ResponseException
	{
	}	
	
	public Session getSession()
	{
		return mExecutor.getSession();
	}
	
	public void setSessionID(String aNewID)
	{
		getSession().setSessionID(aNewID);
	}
	
	/**
	 * Reading a property serves as a probe that the session still works. Success requires both
	 * that read and session validation; any failure is logged and gives false.
	 */
	public boolean renewSession()
	{
		boolean fAuthenticated = false;
		try
		{
			getProperty(SimpleAttribute.getKey(PackageSystemProperty.kSecurityWebUseSmartcard));
			getSession().validate();
			fAuthenticated = true;
		}
		catch (Throwable t)
		{
			mLogger.error("Renewing Session Error: "+t.getLocalizedMessage());
		}
		return fAuthenticated;
	}
	
	/**
	 * Logs in again with the username, domain and password already held in the session.
	 */
	public boolean authenticate()
	{
		return authenticate(getUsername(),getDomain(),getPassword());
	}
	
	/**
	 * Logs in with the DefaultSession default username, domain and password.
	 */
	public boolean authenticate(boolean aLiteSession)
	{
		return authenticate(
				DefaultSession.getDefaultUsername(),
				DefaultSession.getDefaultDomain(),
				DefaultSession.getDefaultPassword());
	}
	
	/**
	 * Turns any exception from tryAuthenticate, including a rejected login, into false.
	 */
	public boolean authenticate(String aUsername, String aDomain, String aPassword)
	{
		boolean fAuthenticated = false;
		try
		{
			fAuthenticated = tryAuthenticate(aUsername, aDomain, aPassword);
		}
		catch (Exception e)
		{
			fAuthenticated = false;
		}

		return fAuthenticated;
	}
	
	/**
	 * Fails early, returning false, when the password is empty or the server returns no session
	 * ID; a server error is logged and thrown. On success it stores the session ID and
	 * credentials, then updates mState.
	 */
	private boolean tryAuthenticate(String aUsername, String aDomain, String aPassword)
	  throws Exception
	{
		boolean fAuthenticated = false;
		try
		{
			// Forms user@domain; a null part becomes the text "null" in this string.
			String fUser = aUsername + "@" + aDomain;
			// The session write lock keeps other users of the session out while it is invalidated
			// and refilled. The finally block releases it, including on the early returns.
			getSession().getSessionReadWriteLock().writeLock().lock();
			if (DString.isWhitespace(fUser))
			{
				return false;
			}
			
			// An empty password gives false without sending anything to the appliance.
			if (DString.isEmpty(aPassword))
			{
				return false;
			}

			// Old session data is dropped before logging in. clear(true) also drops the version
			// list and the capability object, so nothing from a previous login carries over.
			getSession().invalidate();
			clear(true);
			// Reloads capabilities right away, because isAuthV2 and the adminauth decision below
			// read them.
			askEKMStateObject();
			AuthenticateCommand command = ExecutorUtil.getCommandsFactory(getExecutor()).createAuthenticateCommand();
			
			String fPassword = aPassword;
			// Slot 0 holds the password to send; slot 1, when askAdminCard fills it, holds the
			// value for the adminauth option.
			String[] fAuthParity  = new String[2];
			fAuthParity[0] = fPassword;
			
			// The card path is used only when admin-card checking is on and the credentials are
			// not the default ones.
			if (isCheckAdminCard() && !isDefaultCredentials(fUser, aPassword))
			{
				try
				{
					fAuthParity = askAdminCard(fUser, aPassword, false);
					fPassword = fAuthParity[0];
				}
				catch (Throwable t)
				{
					fPassword = "0000000000000000000000000000000000000000";
				}
			}
	  
			// The login command carries user@domain and either the plain password or the card's
			// challenge response.
			command.setUserArgumentValue(fUser);
			command.setPasswordArgumentValue(fPassword);
			
			// The adminauth option is added only when the card step supplied a second value and
			// the appliance lacks the AD two-factor CLI capability.
			if (fAuthParity != null && fAuthParity[1] != null && !isAuthV2())
			{
				command.setAdminauthOptionValue(fAuthParity[1]);
			}

			ResponseX fResponse = ExecutorUtil.getResponse(getExecutor(),command);
			
  
			// No object in the response means no session ID was issued, and the method returns
			// false.
			if (fResponse.getObject() == null)
			{
				return false;
			}
  
			// An error is logged with the server message and thrown; the public authenticate
			// methods turn it into false.
			if (fResponse.isError())
			{
				mLogger.error("Error: Unable to authenticate "+fUser+".\n"+fResponse.getMessage());
				throw new ResponseException("Error: Unable to to authenticate " + fUser + ".");
			}
			
  
			// The session keeps the plain password the caller gave, not the card response, so
			// later retries such as waitAuthenticated can reuse it.
			String fSessionID = (String)fResponse.getObject();
  
			getSession().setSessionID(fSessionID);
			getSession().setUsername(aUsername);
			getSession().setDomain(aDomain);
			getSession().setPassword(aPassword);
		}
		finally
		{
			getSession().getSessionReadWriteLock().writeLock().unlock();
		}
  
		// Success is judged by the session's own validity after the new ID is stored.
		fAuthenticated = getSession().isValid();
  
		if (fAuthenticated == true)
		{
			// Only an offline appliance is moved to online here; other states are left for
			// askState to work out.
			if (mState.equals(SimpleAttribute.getKey(kStateOffline)))
			{
				setState(SimpleAttribute.getKey(kStateOnline));
			}
		}
		if (fAuthenticated == true)
		{
			// Fetches capabilities again only if the earlier load left the object null.
			askEKMStateObject();
		}  
		
		return fAuthenticated;
	}
	
	/**
	 * Answers the appliance challenge with the admin card when one is required.
	 * Returns the password to send and, when the challenge asks for it,
	 * the original password in the second slot.
	 */
	public String[] askAdminCard(String aUsername,String aPassword, boolean aSSH)
	  throws ResponseException
	{
		// Loads capabilities first, because getChallengeResponse reads the AD two-factor flag from
		// them.
		askEKMStateObject();
		String[] fAuthParity = new String[2];
  
		fAuthParity[0] = aPassword;
		// When the property says no card is needed, the password comes back unchanged and slot 1
		// stays null.
		if (!askAdminCardRequired(aSSH))
		{
			return fAuthParity;
		}
  
		// Exactly one admin card must be present; none and more than one each raise a
		// RuntimeException.
		NetAppSmartCardManager sm = NetAppSmartCardManager.getInstance();
		List fCards = sm.getAdminCards();
  
		if (fCards.size() == 0)
		{
			throw new RuntimeException(kAdminCardRequired);
		}
		else if (fCards.size() > 1)
		{
			throw new RuntimeException("Too many admin cards provided. Only one admin card is required.");
		}
  
		// Uses the only card in the list.
		AdminCard fAdminCard = (AdminCard)fCards.get(0);
		try
		{
			// The card and the challenge command get only the user part of user@domain.
			String fUsername = DefaultSession.parseUserDomainName(aUsername, true);
  
			// Locking the card object stops two threads from interleaving card login, challenge
			// and response on the same card.
			synchronized (fAdminCard) 
			{
				// The card must accept the user and password before a challenge is requested.
				int fReturn = fAdminCard.authenticate(fUsername,aPassword);
				if(AdminCard.LOGIN_OK != fReturn)
					throw new RuntimeException("Admin card rejected user/password.");

				// A missing, empty or failed challenge response makes the method return null
				// instead of an array.
				Response fResponse = getChallengeResponse(fUsername, aPassword);
				if (fResponse == null)
					return null;
				
				String fChallenge = fResponse.getBody();
  
				// The challenge is hex text; it is turned into bytes for the card, and the card's
				// answer is turned back into hex to be sent as the password.
				String fResponseStr = 
					ByteArrays.toHexString(
							fAdminCard.sendChallenge(ByteArrays.fromHexString(fChallenge)));
				
				
				// When the challenge ends in the two hex digits "01", the original password moves
				// to slot 1, so tryAuthenticate also sends it as the adminauth option.
				if(fChallenge.endsWith("01"))
				{
					fAuthParity[1] = fAuthParity[0];
				}
				fAuthParity[0] = fResponseStr;
				
			}
			return fAuthParity;
		}
		catch (SmartCardException e)
		{
			// Card communication errors surface as a RuntimeException with a generic message.
			throw new RuntimeException("There was an error communicating with the Admin Card");
		}
	}

	/**
	 * Reads a capability that defaults to false when absent or not yet loaded.
	 */
	private boolean isAuthV2() {
		return getEKMObjectKeyBooleanValue("device_capability_AD_2_factor_cli", false);
	}
	
	/**
	 * Requests an admin card challenge for the user.
	 */
	private Response getChallengeResponse(String aUsername, String aPassword) {
		
		// The plain challenge command names only the user.
		String fCmdText = "challenge " + aUsername;
		
		// With the two-factor capability, the password is placed on the command line before the
		// user name.
		if (isAuthV2())
			fCmdText = "challenge --password " + aPassword + " " + aUsername;
		
		GenericMethod fMethod = new GenericMethod(fCmdText);
		Response fResponse = mExecutor.runMethod(fMethod);
		// Returns null when the executor gives no response, no display text or an error.
		if (fResponse == null || fResponse.getDisplay() == null || fResponse.isError()) {
			return null;	
		}
		
		return fResponse;
	}
	
	/**
	 * Sets the state to NoLogin before invalidating, then drops every cached item, versions and
	 * capabilities included.
	 */
	public void logout()
	{
		setState(SimpleAttribute.getKey(kStateNoLogin));
		getSession().invalidate();
		clear(true);
	}
	
	/**
	 * Resets cached data. Setting mLastAskTime to 0 makes the next askState query the appliance.
	 * Licence features and custom groups are kept; aResetVersions also drops the version list,
	 * platform version and capability object.
	 */
	public void clear(boolean aResetVersions)
	{
		mLastAskTime = 0;
		mAlerts.clear();
		mClusterList.clear();
		mLinkedAppliances = null;
		mLinkStatus = null;
		mTrusteeListAdapter = null;
		mTrusteeUnapprovedListAdapter = null;
		if (mExecutableCommands != null)
		{
			mExecutableCommands.clear();
		}
		mUserRoles.clear();
		mSystemProperties.clear();
		if (aResetVersions == true)
		{
			mVersionList = null;
			mVersion = null;
			mEKMObjectListProxy = null;
		}
	}

	/**
	 * Works only when more than one member is listed, so a lone appliance gives an empty list.
	 * This instance is always left out, and an entry is null when DataFortManager knows no
	 * appliance with that IP and name.
	 */
	public List<DataFort> getClusterList(boolean aRemoveLocal)
	{
		List fClusterList = new ArrayList();
		List<HashMap<String, String>> fList = getClusterList();
		if (fList.size() > 1)
		{
			for (HashMap<String, String> fHashMap : fList)
			{
				String fIP = fHashMap.get("Member IP");
				String fHostname = fHashMap.get("Member Name");
				
				// Looks members up by IP and name without creating new instances.
				DataFort fDataFort = DataFortManager.getInstance().find(fIP, fHostname, false);
				if (fDataFort == this)
				{
					continue;
				}

				fClusterList.add(fDataFort);
			}

		}
		return fClusterList;
	}
	
	public List<HashMap<String, String>> getClusterList()
	{
		return mClusterList;
	}

	/**
	 * Empties the list, then replaces it with the member list from the appliance. After a failure
	 * the list stays empty, and a null response object leaves it null.
	 */
	public void askClusterList()
	{
		try
		{
			mClusterList.clear();
			ResponseX fResponse = ExecutorUtil.getResponse(getExecutor(), ExecutorUtil.getCommandsFactory(getExecutor()).createClusterConfigMemberListCommand());
			mClusterList = (List<HashMap<String, String>>)fResponse.getObject();

		}

		catch (ResponseXException e)
		{
		}

		catch (Throwable t)
		{
			t.printStackTrace();
		}
	}

	/**
	 * Gives the "Member IP" values of the cached list; askClusterList must have run for this to be
	 * current.
	 */
	public Collection askClusterIps()
	{
		return GUIResponseListUtil.keyToValues(getClusterList(), "Member IP");
	}

	/**
	 * Returns 1 when no cluster information is available.
	 */
	public int askClusterCount()
	{
		// A null or empty list counts as a single, standalone appliance.
		List fClusterList = getClusterList();
		if (fClusterList == null || fClusterList.size() == 0)
		{
			return 1;
		}
		else
		{
			return fClusterList.size();
		}
	}

	/**
	 * Looks for an exact match of the IP text against each cached member; a blank IP never
	 * matches.
	 */
	public boolean askHasClusterMember(String aIP)
	{
		if (DString.isWhitespace(aIP))
		{
			return false;
		}
		
		Iterator iter = getClusterList().iterator();
		while(iter.hasNext())
		{
			HashMap<String, String> fHashMap = (HashMap<String, String>)iter.next();
			String fMemberIP = fHashMap.get("Member IP");
			if (aIP.equals(fMemberIP))
			{
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Checks the web smart-card property, or the SSH one when aSSH is true. When the property
	 * cannot be read, "false" is assumed.
	 */
	public boolean askAdminCardRequired(boolean aSSH)
	  throws ResponseException
	{
		String fKey = SimpleAttribute.getKey(PackageSystemProperty.kSecurityWebUseSmartcard);
		if (aSSH)
		{
			fKey = SimpleAttribute.getKey(PackageSystemProperty.kSecuritySshUseSmartcard);
		}
		String fDefaultValue = Boolean.toString(false);
		String fValue = getPropertyValue(fKey,fDefaultValue);
		return DString.isTrue(fValue);
	}

	/**
	 * Answers true only for kYes; when the command list is unknown (kMayBe) the appliance is
	 * treated as not capable.
	 */
	public boolean isSnapDriveSupportCapable()
	{
	    return isExecutableCommand(SimpleAttribute.getKey(FilerAddPackage.kIdentifier))==kYes;
	}	

	/**
	 * Reads dfc.san_enable_snapdrive and throws when it cannot be read.
	 */
	public boolean askSnapDriveEnabled()
	  throws ResponseException
	{
		String fDfcEnablesSnapDrive = getProperty("dfc.san_enable_snapdrive");
		if (DString.isTrue(fDfcEnablesSnapDrive))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Uses aDefaultValue when the property read throws.
	 */
	public boolean askSnapDriveEnabled(boolean aDefaultValue)
	{
		boolean fSnapDriveIsOn = aDefaultValue;
		try
		{
			fSnapDriveIsOn = askSnapDriveEnabled();
		}
		catch (ResponseException e)
		{
		}
		return fSnapDriveIsOn;
	}

	/**
	 * Reads sys.initialized and tests it with DString.isTrue; a read failure throws.
	 */
	public boolean askInitialized()
	  throws ResponseException
	{
		String fSysInitialized = getProperty("sys.initialized");
		if (DString.isTrue(fSysInitialized))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Uses aDefaultValue when the property read throws.
	 */
	public boolean askInitialized(boolean aDefaultValue)
	{
		boolean fInitialized = aDefaultValue;
		try
		{
			fInitialized = askInitialized();
		}
		catch (ResponseException e)
		{
		}
		return fInitialized;
	}

	/**
	 * On an error response it returns null and leaves mSerialNumber as it was. On success it
	 * stores the serial number as a side effect and, when debug logging is on, logs every key and
	 * value.
	 */
	public HashMap<String, String> askSystemVersion()
	{
      ResponseX fResponse;
		try
		{
			fResponse = ExecutorUtil.getResponse(getExecutor(), ExecutorUtil.getCommandsFactory(getExecutor()).createSystemVersionCommand());
		}
     	catch (ResponseXException e)
		{
     		fResponse = e.getResponseX();
		}

		if (fResponse.isError())
		{
			return null;
		}
		
		// The response object is the key-to-version map that callers query for firmware build, DB
		// version and serial number.
		HashMap fHashMap = (HashMap)fResponse.getObject();
		mSerialNumber = (String) fHashMap.get("Platform Serial Number");

		if (CommunicatorFactory.mLogger.isDebugEnabled())
		{
			String fMsg;
			String fVersions = "Version List for " + getHostName() + ": " + "\n";
			Iterator iterator = fHashMap.keySet().iterator();
			while ( iterator.hasNext() )
			{
				String fKey = (String)iterator.next();
				fMsg = fKey + "\t->\t" + (String)fHashMap.get(fKey) + "\n";
				fVersions += fMsg;
			}
			CommunicatorFactory.mLogger.debug(fVersions);
		}
		
		return fHashMap;
	} 
	
	public String askSerialNumber()
	{
		// Fetches the version list only while no serial number is cached; the result can still be
		// null if that fetch fails.
		if (mSerialNumber == null || mSerialNumber.equals(""))
		{
			askSystemVersion();
		}
		
		return mSerialNumber;
	}

	/**
	 * Keeps only the "License ID" column of each licence row.
	 */
	public List askLicenses()
	  throws ResponseException
	{
		List fLicenses = mExecutor.getResponseList(SimpleAttribute.getKey(PackageSystem.kLicenseList));
		fLicenses = NodesList.nodesToValues(fLicenses,"License ID");
		return fLicenses;
	}

	/**
	 * Adding a licence that is already present counts as success, and so does a permission error
	 * when aIgnoreCommandPermissions is set. Any other error throws with the display text, and a
	 * missing response throws "not responding".
	 */
	public void addLicense(String aLicense, boolean aIgnoreCommandPermissions)
	  throws ResponseException
	{
		Response fResponse = mExecutor.runMethod(Actions.df.system.kLicenseAdd,aLicense);
		if (fResponse != null && fResponse.getDisplay()!=null)
		{
			if (fResponse.isError())
			{
				String fDetails = fResponse.getDetails();
				if(fDetails.indexOf("already been added") != -1) {
				}
				else if(fDetails.indexOf("Unauthorized command") != -1 && aIgnoreCommandPermissions) {
				}
				else {
				throw new ResponseException(fResponse.getDisplay());
                }
   			}
		}
		else
		{
			throw new ResponseException("ERROR: Appliance is not responding");
        }
    }

	
	/**
	 * Throws with the appliance's display text on an error, and a generic message when no response
	 * arrives.
	 */
	public void removeLicense(String acardID)
	  throws ResponseException
	{
		Response fResponse = mExecutor.runMethod(SimpleAttribute.getKey(PackageSystem.kLicenseRemove),acardID);
		if (fResponse != null && fResponse.getDisplay()!=null)
		{
			if (fResponse.isError())
			{
				throw new ResponseException(fResponse.getDisplay());
			}
		}
		else
		{
			throw new ResponseException("ERROR: Appliance is not responding");
		}
	}

	/**
	 * Same error handling as removeLicense, using the remove-admin-card user command.
	 */
	public void removeAdminCard(String aValue)
	  throws ResponseException
	{
		Response fResponse = mExecutor.runMethod(SimpleAttribute.getKey(PackageUser.kRemoveAdminCard),aValue);
		if (fResponse != null && fResponse.getDisplay()!=null)
		{
			if (fResponse.isError())
			{
				throw new ResponseException(fResponse.getDisplay());
			}		
		}
		else
		{
			throw new ResponseException("ERROR: Appliance is not responding");
		}
	}

	public boolean hasServerside()
	{
		return mHasServerside;
	}

	public boolean hasVRID()
	{
		return mHasVRID;
	}

	public boolean hasScsiID()
	{
		return mHasScsiID;
	}

	public boolean hasFcSite()
	{
		return mHasFcSite;
	}
		
	/**
	 * Prefix placed before "admin" and the read-only role key to build group and role names;
	 * full-administrator checks depend on it.
	 */
	public abstract String getRolePrefix();

	/**
	 * Makes the Appliance comparable by host name.
	 */
	public int compareTo(Object aObject)
	{
		// A null host name on either side sorts as the empty string, and an object that is not a
		// DataFort compares as 0. getHostName may do a DNS lookup.
		int fCompareResult = 0;
		String fMe = getHostName();
		if (fMe == null)
		{
			fMe = "";
		}
		if (aObject instanceof DataFort)
		{
			String fObj = ((DataFort)aObject).getHostName();
			if (fObj == null)
			{
				fObj = "";
			}
			fCompareResult = fMe.compareTo(fObj);
		}
		return fCompareResult;
	}	
	
	public boolean equals(Object aObject)
	{
		if (this == aObject)
		{
			return true;
		}
		if (!(aObject instanceof DataFort))
		{
			return false;
		}
		
		// Equality compares the joined text of IP and host name, so both must match.
		return (((DataFort)aObject).getIP() + ((DataFort)aObject).getHostName()).equals(getIP() + getHostName());
	}
	
	/**
	 * Built from the same joined text as equals, so equal objects hash alike; a later host-name
	 * lookup changes the hash.
	 */
	public int hashCode()
	{
		// IP and host name together identify the appliance
		return (getIP() + getHostName()).hashCode();
	}
	
	/**
	 * Passes an empty full name.
	 */
	public void addFullAdministrator(String aUsername, String aDomain, String aUsernamePW)
	  throws ResponseException
	{
		addFullAdministrator(aUsername, aDomain, aUsernamePW, "");
	}

	/**
	 * A full administrator is a semi-full administrator who also holds the authorizer role; the
	 * role grant runs only after the account is created.
	 */
	public void addFullAdministrator(String aUsername, String aDomain, String aUsernamePW, String aFullName)
	  throws ResponseException
	{
		addSemiFullAdministrator(aUsername, aDomain,  aUsernamePW, aFullName);

		grantRole(aUsername, aDomain, "authorizer");
	}
	
	/**
	 * Creates the account in the prefix plus "admin" group, then grants the "dcs-admin" role.
	 */
	public void addSemiFullAdministrator(String aUsername, String aDomain, String aUsernamePW, String aFullName)
	  throws ResponseException
	{
		String fDCSAdminKey = getRolePrefix() + "admin";
		addAdministrator(aUsername, aDomain,  aUsernamePW, fDCSAdminKey, aFullName);

		String fRole = "dcs-" + "admin";
		grantRole(aUsername, aDomain, fRole);
	}
	
	/**
	 * Creates the account in the read-only group and grants no extra role.
	 */
	public void addReadOnlyAdministrator(String aUsername, String aDomain, String aUsernamePW, String aFullName)
	  throws ResponseException
	{
		String fDCSAdminKey = getRolePrefix() + SimpleAttribute.getKey(PackageDataFort.kRoleReadonly);
		addAdministrator(aUsername, aDomain,  aUsernamePW, fDCSAdminKey, aFullName);
	}
	 
	/**
	 * An empty domain creates a local account in the DATAFORT_ADMIN domain with a password.
	 * Otherwise it creates an AD-backed account, which takes no password or full name.
	 */
	public void addAdministrator(String aUsername, String aDomain, String aUsernamePW, String aGroup, String aFullName)
	  throws ResponseException
	{
		GenericMethod fMethod;
		GenericPackage fPackage;
		if (DString.isEmpty(aDomain))
		{
			fMethod = new GenericMethod(Actions.df.user.kAddAdmin);
			fPackage = fMethod.getPackage();
			
			// The password may contain semicolons and other special characters, so it is sent
			// quoted and unescaped, exactly as given.
			fPackage.getInput("Password").setIsSemicolonAllowed(true);
			fPackage.getInput("Password").setEscape(false);
			fPackage.getInput("Password").setQuote(true);
			fPackage.setValue("Password", aUsernamePW);
			fPackage.setValue("Domain", "DATAFORT_ADMIN");

			fPackage.setValue("Group", aGroup);
			fPackage.setValue("Username", aUsername);
			fPackage.setValue("Full Name", aFullName);
		}
		else
		{
			fMethod = new GenericMethod(Actions.df.user.kAddADAdmin);
			fPackage = fMethod.getPackage();
			
			fPackage.setValue("Domain", aDomain);
			fPackage.setValue("Group", aGroup);
			fPackage.setValue("Username", aUsername);
		}

		mExecutor.tryMethod(fMethod);
	}
	
	/**
	 * Sends the role first and the username second as positional values of the grant action.
	 */
	public void grantRole(String aUsername, String aRole)
	  throws ResponseException
	{
		mExecutor.tryMethod(Actions.df.user.kRoleGrant,
                            aRole,
                            aUsername);
	}
	
    public void revokeRole(String aUsername, String aRole)
      throws ResponseException
    {
        mExecutor.tryMethod(Actions.df.user.kRoleRevoke,
                            aRole,
                            aUsername);
    }
    
    /**
     * Joins user and domain with PackageUtil.getUserAtDomain before granting.
     */
    public void grantRole(String aUsername, String aDomain, String aRole)
      throws ResponseException
    {
    	String fFullUsername = PackageUtil.getUserAtDomain(aUsername, aDomain);
    	grantRole(fFullUsername, aRole);
    }

    public void revokeRole(String aUsername, String aDomain, String aRole)
      throws ResponseException
    {
    	String fFullUsername = PackageUtil.getUserAtDomain(aUsername, aDomain);
        revokeRole(fFullUsername, aRole);
    }
	

	/**
	 * Returns true if the appliance lists the given user.
	 */
	public boolean askAdministrator(String aUsername)
	{
		// A blank name gives false without a query; any error response also gives false.
		boolean fExists = false;
		if (!DString.isWhitespace(aUsername))
		{
			ResponseX fResponse;
			try
			{
				UserListCommand fUserListCommand = ExecutorUtil.getCommandsFactory(getExecutor()).createUserListCommand();
				// Splits user@domain into name and domain to filter the user list.
				String fName = DefaultSession.parseUserDomainName(aUsername, true);
				String fDomain = DefaultSession.parseUserDomainName(aUsername, false);

				fUserListCommand.setNameOptionValue(fName);
				fUserListCommand.setDomainOptionValue(fDomain);
				fResponse = ExecutorUtil.getResponse(getExecutor(), fUserListCommand);
			}
			catch (ResponseXException e)
			{
				fResponse = e.getResponseX();
			}
			catch (Throwable t)
			{
				fResponse = ResponseFactory.getErrorResponse(t.getMessage());
				t.printStackTrace();
			}
			
			if (fResponse.isError() == false)
			{
				UserListAdapter fUserList = (UserListAdapter)fResponse.getObject();
				// The user exists when the filtered list is non-null and has at least one entry.
				fExists = (fUserList.getList() != null && fUserList.getList().size() > 0);
			}
		}
		return fExists;
	}

	public List askUsers()
	{
		return askUsers(false);
	}
	
	/**
	 * A failed query is ignored, and a null list is passed on to PackageUtil.getUsers.
	 */
	public List askUsers(boolean aIncludeRoles)
	{
		GenericMethod fMethod = new GenericMethod();
		fMethod.addPackage(SimpleAttribute.getKey(PackageUser.kList));
		List fUsers = null;
		try
		{
			fUsers = mExecutor.getResponseList(fMethod);
		}
		catch (ResponseException e)
		{
			Helpers.ignoreException(e);
		}
		fUsers = PackageUtil.getUsers(fUsers,aIncludeRoles);
		return fUsers;
	}

    /**
     * @param aCardAssociations whether to return usernames that *are* card assoc or *aren't*
     * @param aFullDetails passed on to PackageUtil.getUsers
     */
	public List askCardBasedAdministrators(boolean aCardAssociations,
										   boolean aFullDetails)
	{
        // Returns null when the query fails or gives no list; otherwise returns distinct usernames
        // in no particular order.
        List fNodes = null;
        
		try {
			GenericMethod fMethod =
				new GenericMethod(Actions.df.user.kRoleList);
            GenericPackage fPackage = fMethod.getPackage();
            // The "admin" flag narrows the role listing to administrators.
            fPackage.setValue("Flags","admin");
            fNodes = mExecutor.getResponseList(fMethod);
		} catch (ResponseException e) {
            Helpers.ignoreException(e);
            return null;
		}
        
        if(null == fNodes) {
			return null;
        }

        // Keeps rows whose "Card Associated" value is exactly "y" or exactly "n", depending on the
        // argument.
        if(aCardAssociations) {
            fNodes = NodesList.getSubset(fNodes,
                                         "Card Associated",
                                         "y");
        } else {
            fNodes = NodesList.getSubset(fNodes,
                                         "Card Associated",
                                         "n");
        }

		List<String> fUserList =
            PackageUtil.getUsers(fNodes,aFullDetails);
        // A HashSet removes users listed once per role.
        Set<String> fUserSet   = new HashSet(fUserList);
        
		return new ArrayList(fUserSet);
	}
	
	
	/**
	 * More than one full administrator is needed; a failed query counts as not having several.
	 */
	public boolean hasMultipleFullAdministrators() {
		List fAdmins = askFullAdministrators(false);
		if (fAdmins != null && fAdmins.size() > 1)
			return true;
		return false;
	}
	
	/**
	 * Returns null when the role list cannot be fetched. A full administrator holds both the
	 * prefix plus "admin" role and the authorizer role: a user listed under both is kept, and a
	 * user with only authorizer is dropped.
	 */
	public List askFullAdministrators(boolean aCardAssociations)
	{
        Set fAdmins = null;
        Set fAuthorizers = null;
        Set fCardAdmins = null;
        List fNodes = null;
        Nodetype fNode = null;
        NodeProxy fProxy = null;
        
		try {
			fNodes = mExecutor.getResponseList(Actions.df.user.kRoleList);
		} catch (ResponseException e) {
            Helpers.ignoreException(e);
            return null;
		}
        
       if(null == fNodes) {
				return null; }

		Iterator fI = fNodes.iterator();
		fAdmins = new HashSet();
		fAuthorizers = new HashSet();
		fCardAdmins = new HashSet();

		while (fI.hasNext()) {
			fNode = (Nodetype) fI.next();
			fProxy = new NodeProxy(fNode);
			if (fProxy.getValue("Role").equals(getRolePrefix() + "admin"))
				fAdmins.add(fProxy.getValue("Username"));
			if (fProxy.getValue("Role").equals("authorizer"))
				fAuthorizers.add(fProxy.getValue("Username"));
			// Card association here tests whether "y" appears anywhere in the value, not for an
			// exact match.
			if (fProxy.getValue("Card Associated").contains("y"))
				fCardAdmins.add(fProxy.getValue("Username"));

		}

		// keep only admins that are also authorizers
		fAdmins.retainAll(fAuthorizers);

        // With aCardAssociations, only full administrators with an associated card remain.
        if(aCardAssociations) {
            fAdmins.retainAll(fCardAdmins);
        }

		return new ArrayList(fAdmins);
	}
	
	/**
	 * @return Is the session user a full administrator
	 */
	public boolean isFullAdministrator()
	{
		// Without a valid session there is no user to check, so the answer is false.
		if (getSession().isValid() == false)
		{
			return false;
		}
		
		return isFullAdministrator(getSession().getUsername());
	}

	/**
	 * Same rule as askFullAdministrators, applied to one user's role rows; any error or a null
	 * list gives false.
	 */
	public boolean isFullAdministrator(String aUsername)
	{
        Set fAdmins = null;
        Set fAuthorizers = null;
        List fNodes = null;
        Nodetype fNode = null;
        NodeProxy fProxy = null;
		try {
			GenericMethod fMethod =
				new GenericMethod(Actions.df.user.kRoleList);
            GenericPackage fPackage = fMethod.getPackage();
            fPackage.setValue("Username",aUsername);
            fNodes = mExecutor.getResponseList(fMethod);
		} catch (Exception e) {
            Helpers.ignoreException(e);
            return false;
		}
        
		if (fNodes == null)
			return false;


		Iterator fI = fNodes.iterator();
		fAdmins = new HashSet();
		fAuthorizers = new HashSet();
		
		while (fI.hasNext())
		{
			fNode = (Nodetype)fI.next();
			fProxy = new NodeProxy(fNode);
			if (fProxy.getValue("Role").equals(getRolePrefix() + "admin"))
				fAdmins.add(fProxy.getValue("Username"));
			if (fProxy.getValue("Role").equals("authorizer"))
				fAuthorizers.add(fProxy.getValue("Username"));
		}
        
		// keep only admins that are also authorizers
		fAdmins.retainAll(fAuthorizers);
        
        return (fAdmins.size() > 0);

	}
	
	/**
	 * Returns true if the given user holds the authorizer role.
	 */
	public boolean isAuthorizer(String aUsername)
	{
        // The listing is filtered by name, domain and the authorizer group, so any row at all
        // means the user holds that role. Errors give false.
        List fNodes = null;
		try {
			GenericMethod       fMethod =
				new GenericMethod(Actions.df.user.kRoleList);
            GenericPackage      fPackage =  fMethod.getPackage();
            String fName   = DefaultSession.parseUserDomainName(aUsername, true);
            String fDomain = DefaultSession.parseUserDomainName(aUsername,false);
            fPackage.setValue("Username",fName);
            fPackage.setValue("Domain",  fDomain);

			fPackage.setValue("Group",  "authorizer");
            fNodes = mExecutor.getResponseList(fMethod);
		} catch (Exception e) {
            Helpers.ignoreException(e);
            return false;
		}
        
        if(null == fNodes) {
            return false;
        }

        return (fNodes.size() > 0);
	}	
	
	/**
	 * Errors from the role query propagate. The role names come back as a set, so duplicates
	 * collapse.
	 */
	public Collection askRoles(String aUsername, String aDomain)
	  throws ResponseException
	{
        Iterator fI = null;
        Nodetype fNode = null;
        List fNodes = null;
        NodeProxy fProxy = null;
        Collection fRoles = null;
		GenericMethod fMethod =
			new GenericMethod(Actions.df.user.kRoleList);
        GenericPackage fPackage = fMethod.getPackage();
        fPackage.setValue("Username",aUsername);
        fPackage.setValue("Domain",aDomain);
        
        fNodes = mExecutor.getResponseList(fMethod);
        fI = fNodes.iterator();

        fRoles = new HashSet();
        
		while (fI.hasNext())
		{
			fNode = (Nodetype)fI.next();
			fProxy = new NodeProxy(fNode);
			fRoles.add(fProxy.getValue("Role"));
		}
		return fRoles;
	}

	/**
	 * Removes by the username as given, so a domain user must already be joined as user@domain.
	 */
	public void removeAdministrator(String aUsername)
	  throws ResponseException
	{
		GenericMethod fMethod = new GenericMethod(Actions.df.user.kRemove);
		GenericPackage fPackage = fMethod.getPackage();
		fPackage.setValue("Username", aUsername);

		mExecutor.tryMethod(fMethod);
	}
	
	
	/**
	 * Joins user and domain before removing.
	 */
	public void removeAdministrator(String aUsername, String aDomain)
	  throws ResponseException
	{
		String fUsernameDomain = PackageUtil.getUserAtDomain(aUsername, aDomain);
		removeAdministrator(fUsernameDomain);
	}
		
	/**
	 * Both passwords are sent quoted and unescaped, so semicolons and special characters pass
	 * through unchanged.
	 */
	public void changePassword(String aUsername,String aCurrentPassword, String aNewPassword)
	  throws ResponseException
	{
		GenericMethod fMethod = new GenericMethod(Actions.df.user.kPassword);
		GenericPackage fPackage = fMethod.getPackage();

		fPackage.setValue("Username", aUsername);
		fPackage.setValue("Current Password", aCurrentPassword);
		fPackage.getInput("Current Password").setIsSemicolonAllowed(true);
		fPackage.getInput("Current Password").setEscape(false);
		fPackage.getInput("Current Password").setQuote(true);


		fPackage.setValue("New Password", aNewPassword);
		fPackage.getInput("New Password").setIsSemicolonAllowed(true);
		fPackage.getInput("New Password").setEscape(false);
		fPackage.getInput("New Password").setQuote(true);

		mExecutor.tryMethod(fMethod);
	}	
	
	/**
	 * Returns the raw cluster-state response, which can be null.
	 */
	public Response askAvailable()
	{
		return mExecutor.runMethod(Actions.df.cluster.kState);
	}

	/**
	 * Asks the appliance and tests the answer in one step.
	 */
	public boolean askCommittedOnline()
	{
		return isCommittedOnline(askAvailable());
	}

	/**
	 * A null response or missing display gives false; otherwise the body must contain both the
	 * online key and "committed".
	 */
	public boolean isCommittedOnline(Response aResponse)
	{
		if (aResponse == null || aResponse.getDisplay() == null)
		{
			return false;
		}

		String fBody = aResponse.getBody();
		if (DString.contains(fBody, SimpleAttribute.getKey(Cluster.kOnline)) &&
			DString.contains(fBody,"committed"))
		{
			return true;
		}

		return false;
	}

	/**
	 * Same test applied to a ResponseX, whose object is the body text.
	 */
	public boolean isCommittedOnline(ResponseX aResponse)
	{
		String fBody = (String)aResponse.getObject();
		if (fBody == null)
		{
			return false;
		}

		if (DString.contains(fBody, SimpleAttribute.getKey(Cluster.kOnline)) &&
			DString.contains(fBody,"committed"))
		{
			return true;
		}

		return false;
	}

	/**
	 * Parses the cluster-state text: the first value runs from two characters after the first ":"
	 * up to the first ".", the second from two after the last ":" up to the last ".". Any failure,
	 * including no response, gives an empty list.
	 */
	public List<String> askClusterState()
	{
		List<String> fPair = new ArrayList();

		String fUnformattedCluster = null;
		String fIP1;
		String fIP2;

		try
		{
			fUnformattedCluster = askAvailable().getBody();

			fIP1 = fUnformattedCluster.substring((fUnformattedCluster.indexOf(":") + 2), fUnformattedCluster.indexOf("."));
			fIP2 = fUnformattedCluster.substring((fUnformattedCluster.lastIndexOf(":") + 2), fUnformattedCluster.lastIndexOf("."));

			fPair.add(fIP1);
			fPair.add(fIP2);
		}

		catch (Throwable t)
		{
			//probably no cluster yet.
		}

		return fPair;
	}

	/**
	 * Checks the cached mState without contacting the appliance.
	 */
	public boolean isOnline()
	{
	    return isOnline(mState);
	}

	public static boolean isOnline(String aState)
	{
		boolean fReturn = false;
		// Uses contains, so an online key with a ":" licence suffix still counts as online; null
		// is offline.
		if (aState != null &&
            (aState.contains(SimpleAttribute.getKey(kStateOnline)) ||
				aState.contains(SimpleAttribute.getKey(kStateOnlineAlert))))
		{
			fReturn = true;
		}

		return fReturn;
	}

	/**
	 * Uses contains on mState, which is never null after construction.
	 */
	public boolean isUnInitialized()
	{
		boolean fReturn = false;
		if (mState.contains(SimpleAttribute.getKey(kStateUninitialized)))
		{
			fReturn = true;
		}

		return fReturn;
	}

	/**
	 * Both "aborted" and "recover" must appear in the body.
	 */
	public boolean isClusterAborted(ResponseX aResponse)
	{
		String fBody = (String)aResponse.getObject();
		if (DString.contains(fBody, "aborted") &&
			DString.contains(fBody,"recover"))
		{
			return true;
		}

		return false;
	}

	/**
	 * Any mention of "conflict" in the body counts as a conflict.
	 */
	public boolean isClusterConflicted(ResponseX aResponse)
	{
		String fBody = (String)aResponse.getObject();
		if (DString.contains(fBody, "conflict"))
		{
			return true;
		}

		return false;
	}

	/**
	 * Queries only with a valid session and the XML watchdog-alert capability; otherwise the
	 * current list is returned unchanged. A successful reply replaces the list with the "message"
	 * values.
	 */
	private List askAlerts()
	{
		if (getSession().isValid() && getEKMObjectKeyBooleanValue("device_capability_xml_watchdog_alerts", false))
		{
			ResponseX fResponse;
	        try
	        {
	            fResponse = ExecutorUtil.getResponse(getExecutor(), ExecutorUtil.getCommandsFactory(getExecutor()).createSystemUtilLcdmessagesCommand());
	        }
	        catch (ResponseXException e)
	        {
	            fResponse = e.getResponseX();
	        }
	        catch (Throwable t)
	        {
	            fResponse = ResponseFactory.getErrorResponse(t.getMessage());
	            t.printStackTrace();
	        }
	        
	        if (!fResponse.isError())
	        {
	        	EKMObjectListProxy fAlert = (EKMObjectListProxy)fResponse.getObject();
	        	if (fAlert != null)
	        	{
	        		setAlerts(fAlert.getValues("message", false));
	        	}
	        }
		} 		
		
		return mAlerts;
	}
	
	/**
	 * Reads the cached list through getAlerts without contacting the appliance.
	 */
	public boolean hasAlerts()
	{
		boolean fHasAlerts = false;
		
		if (getAlerts() != null)
		{
			fHasAlerts = (getAlerts().size() > 0);
		}
		
		return fHasAlerts;
	}
	
	
	public void waitCommittedOnline()
	  throws ResponseException
	{
		boolean fClusterStable = false;
		// Up to 50 tries with a 100*60 pause between them.
		int fTimeout = 100 * 60;
		int fRetries = 50;
		int fA = 0;
		for (; fA < fRetries; fA++)
		{
			Response fResponse = mExecutor.runMethod(Actions.df.cluster.kState);
		    // No response or no display counts as not ready yet; the method waits and tries again.
		    if (fResponse == null || fResponse.getDisplay() == null)
			{
				Threads.sleep(fTimeout);
				continue;
			}
            String fBody = fResponse.getBody();
			// "Cluster pulling is in progress" errors are retried; any other error is thrown at
			// once.
			if (fResponse.isError())
			{
				if (!DString.contains(fBody,"Cluster pulling is in progress"))
				{
					throw new ResponseExceptionImpl(fResponse);
				}
			}
			// Committed online means the body contains both the online key and "committed".
			if (DString.contains(fBody, SimpleAttribute.getKey(Cluster.kOnline)) &&
				DString.contains(fBody,"committed"))
			{
				fClusterStable = true;
				break;
			}
			Threads.sleep(fTimeout);
		}
		// Throws when every try ran out without a committed online state.
		if (fClusterStable == false)
		{
			throw new ResponseException("ERROR: Unable to form cluster from member: "+getIP());
		}
	}
	
	/**
	 * Uses the default retry count.
	 */
	public void waitAuthenticated(boolean aInitialPassword)
	  throws ResponseException
	{
		waitAuthenticated(aInitialPassword,kWaitAuthenticatedCount);
	}
	
	/**
	 * Waits without a progress listener and without pinging.
	 */
	public void waitAuthenticated(boolean aInitialPassword, int aRetries)
	  throws ResponseException
	{
		waitAuthenticated(aInitialPassword,null,aRetries,false);
	}
		
	/**
	 * Sleeps 30 seconds first, then runs up to aRetries rounds 30 seconds apart. Each round either
	 * pings, when a listener and aPing are given, or tries to log in. When nothing succeeds it
	 * throws.
	 */
	public void waitAuthenticated(boolean aInitialPassword, ProgressListener aPListener, int aRetries, boolean aPing)
	  throws ResponseException
	{
		boolean fAuthenticated = false;
		int fTimeout = 30*Threads.kOneSecond;
		Threads.sleep(fTimeout);
		// Credentials are read once here, so every round uses the same values even if a failed
		// attempt changes the session.
		String fUsername = getUsername();
		String fDomain   = getDomain();
		String fPassword = getPassword();
		
		for(int i=0;i<aRetries;i++)
		{
			// The ping branch never logs in; a successful ping alone ends the wait.
			if  (aPListener != null && aPing)
			{
				Process p = null;
				try
				{
					aPListener.setStatusText("ping: " + DateTime.getDateTime());
					// Runs the system ping command and treats output containing "Average =" as
					// success.
					p = Runtime.getRuntime().exec("ping "+getIP());
					String fResponse = DString.toString(p.getInputStream());
					aPListener.setStatusText(fResponse);
					if (fResponse.contains("Average ="))
					{
						fAuthenticated = true;
						break;
					}
					// An unsuccessful ping round waits five extra seconds on top of the 30-second
					// pause below.
					Threads.sleep(5*Threads.kOneSecond); // ping a little faster
				}
				catch (IOException e)
				{
					mLogger.warn("ping failed: " + e.getMessage());
				}
				finally
				{
					// The ping process is destroyed and its three streams closed even when reading
					// failed, so no handles are left open.
					if (p != null)
					{
						p.destroy();
						try
						{
							p.getInputStream().close();
							p.getErrorStream().close();
							p.getOutputStream().close();
						}
						catch (IOException e)
						{
							mLogger.warn("ping close failed: " + e.getMessage());
						}
					}
				}
			}
			else
			{
				if (aPListener != null)
				{
					aPListener.setStatusText("authenticate: " + DateTime.getDateTime());
				}
				// First tries the credentials captured before the loop.
				if (authenticate(fUsername,fDomain,fPassword))
				{
					fAuthenticated = true;
					break;
				}
				// With aInitialPassword, also tries the default username in the DATAFORT_ADMIN
				// domain with the default password.
				if (aInitialPassword)
				{
					if (authenticate(DefaultSession.DEFAULT_USERNAME,
									"DATAFORT_ADMIN",
									DefaultSession.DEFAULT_PASSWORD))
					{
						fAuthenticated = true;
						break;
					}
				}
			}


			if (fAuthenticated==false)
			{
				Threads.sleep(fTimeout);
			}
		}
		
		if (fAuthenticated==false)
		{
			throw new ResponseException("ERROR: Unable to authenticate to cluster member: " + getIP());
		}
	}
	
	/**
	 * Waits until the appliance answers with its LCD bitmap.
	 */
	public void waitToBeOnline()
	  throws ResponseException
	{
		// Sleeps 30 seconds first, then makes up to 60 tries 30 seconds apart; a successful LCD
		// bitmap download counts as online.
		boolean fOnline = false;
		int fTimeout = 30*Threads.kOneSecond;
		int fRetries = 60;
		Threads.sleep(fTimeout);		
		for(int i=0;i<fRetries;i++)
		{
			mLogger.info("checking online");	
			// The download is quiet here, so failures do not print stack traces.
			askLCDBitmap(false);
			mLogger.info("received online response");
			if( mLCDBitmap != null )
			{
				mLogger.info("online");
				fOnline = true;
				break;
			}

			Threads.sleep(fTimeout);
		}

		if (fOnline==false)
		{
			throw new ResponseException("ERROR: Unable to connect " + getIP()+".  Appliance is not online.");
		}
	}

	/** 
	 * Zeroizes the appliance; the first call returns a token that confirms the second.
	 */
	public boolean zeroize(boolean aFullZeroize)
	{
		// Needs two calls. The first returns a confirmation token as the last space-separated word
		// of its output, and the second repeats the command with that token. Output mentioning
		// "Database backup" stops after the first call with false.
		boolean fSucceeded = false;
		
	    String fCmdRoot = "system zeroize ";
	    // Adds -k for a full zeroize.
	    if (aFullZeroize)
		{
	        fCmdRoot = fCmdRoot.concat("-k ");
		}

		GenericMethod fMethod = new GenericMethod(fCmdRoot);
	
	    GenericExecutor fExecutor = getExecutor();
		// The body is read without a null check, so the executor must return a response.
		Response fResponse = fExecutor.runMethod(fMethod);
		String fDisplay = fResponse.getBody();
		
	    if(!fResponse.isError() && fDisplay.indexOf("Database backup") == -1)
	    {
			// For example, output ending "... confirm with XYZ" leads to running "system zeroize
			// XYZ".
			String fToken = fDisplay.substring(fDisplay.lastIndexOf(" ") + 1);
			fMethod = new GenericMethod(fCmdRoot + fToken);
			fResponse = fExecutor.runMethod(fMethod);
	    	    
			fSucceeded = (!fResponse.isError());
	    }

	    return fSucceeded;
	}
	
	/**
	 * Converts the value to its decimal text before setting it.
	 */
	public void setProperty(String aKey, int aValue)
	  throws ResponseException
	{
		setProperty(aKey, Integer.toString(aValue));
	}
		
	/**
	 * Uses the property-set action; failures throw ResponseException.
	 */
	public void setProperty(String aKey, String aValue)
	  throws ResponseException
	{
		mExecutor.tryMethod(Actions.df.system.kPropertySet,
							aKey,
							aValue);
	}
	
	/**
	 * Uses the customized set command; with aGlobalize the global option is enabled. Errors come
	 * back as ResponseXException.
	 */
	public void setPropertyValue(String aName, String aValue, boolean aGlobalize)
	  throws ResponseXException
	{
		SystemPropertySetCustomizedCommand fCommand = ExecutorUtil.getCommandsFactory(mExecutor).createSystemPropertySetCommand();
		fCommand.setNameAgrumentValue(aName);
		fCommand.setValueAgrumentValue(aValue);
		fCommand.setGlobalOptionEnabled(aGlobalize);
		ExecutorUtil.getResponse(mExecutor, fCommand);
	}
	
	/**
	 * Stores the list's text form, the EKM XML, under ekm.tags.
	 */
	public void setEKMProperty(EKMObjectListProxy aProxy) throws Exception
	{
		setProperty(kCustomGroupProperty, aProxy.toString());
	}
	
	/**
	 * Parses an EKM object list from XML text. The stream is closed after a successful parse, but
	 * not when parsing throws.
	 */
	public EKMObjectListProxy getEKMProperty(String aValue) throws Exception
	{
		InputStream fInputStream = DString.toStream(aValue);
		Ekmobjectlist fList = XSDObjectFactory.getInstance().createEKMObjectList(fInputStream);
		fInputStream.close();
		return new EKMObjectListProxy(fList);
	}			
	
	/**
	 * Returns the body of the property-get response; tryMethod throws on failure.
	 */
	public String getProperty(String aKey)
	  throws ResponseException
	{
		Response fResponse = mExecutor.tryMethod(PackageSystem.kPropertyGet,
								aKey);
		return fResponse.getBody();
	}
	
	/**
	 * Never throws: command failures and any other Throwable become an error ResponseX, which
	 * callers check with isError.
	 */
	public ResponseX getPropertyResponseX(String aName)
	{
		ResponseX fResponse = null;
		try
		{
			SystemPropertyGetCustomizedCommand fCommand = ExecutorUtil.getCommandsFactory(getExecutor()).createSystemPropertyGetCommand();
	  		fCommand.setNameAgrumentValue(aName);
  			fResponse = ExecutorUtil.getResponse(getExecutor(), fCommand);
		}
		catch (ResponseXException e)
		{
			fResponse = e.getResponseX();
		}
		catch (Throwable t)
		{
			fResponse = ResponseFactory.getErrorResponse(t.getMessage());
			t.printStackTrace();
		}

		return fResponse;
	}
	
	/**
	 * Throws ResponseXException when the property cannot be read or is not a whole number.
	 */
	public int askRecoverySchemaMinimumX()
	  throws ResponseXException
	{
		String fOldSchema = "";
		
		try
		{
			return Integer.parseInt(getPropertyValue("crypto.mindrtkns"));
		}
		catch(NumberFormatException e)
		{
			throw new ResponseXException("Unable to retrieve recovery schema.");
		}

	}
	
	/**
	 * Same as the minimum, for crypto.maxdrtkns.
	 */
	public int askRecoverySchemaMaximumX()
  	  throws ResponseXException
	{
		String fOldSchema = "";
		
		try
		{
			return Integer.parseInt(getPropertyValue("crypto.maxdrtkns"));
		}
		catch(NumberFormatException e)
		{
			throw new ResponseXException("Unable to retrieve recovery schema.");
		}

	}
	
	/**
	 * An error response is thrown as ResponseXException; otherwise the raw string, possibly null,
	 * is returned.
	 */
	public String getPropertyValue(String aName)
	  throws ResponseXException
	{
		ResponseX fResponse = getPropertyResponseX(aName);
		if (fResponse.isError() == true)
		{
			throw new ResponseXException(fResponse);
		}		
		
  		return (String)fResponse.getObject();
	}
	
	/**
	 * Returns aDefault only on an error response; a successful reply with no value still returns
	 * null.
	 */
	public String getPropertyValue(String aName, String aDefault)
	{
		ResponseX fResponse = getPropertyResponseX(aName);
	    
		if (fResponse.isError() == false)
		{
			return (String)fResponse.getObject();
		}
		return aDefault;
	}

	/**
	 * Values that are not whole numbers fall back to aDefaultValue through DString.toInteger; a
	 * read failure still throws.
	 */
	public int getProperty(String aKey, int aDefaultValue)
	  throws ResponseException
	{
		String fCurrentValue = getProperty(aKey);
		return DString.toInteger(fCurrentValue, aDefaultValue);
	}
	
	/**
	 * The appliance returns seconds since the epoch, which are multiplied by 1000 to build the
	 * Date, so "86400" becomes 86,400,000 ms.
	 */
	public Date getCurrentTimeX()
	  throws ResponseXException
	{
		SystemDateGetCustomizedCommand fCommand = ExecutorUtil.getCommandsFactory(mExecutor).createSystemDateGetCommand();
		fCommand.setFormatToSecondsFormat();
		ResponseX fResponse = ExecutorUtil.getResponse(mExecutor, fCommand);
		Long fLong = Long.parseLong((String)fResponse.getObject()) * 1000;
		return new Date(fLong);
	}
	
	/**
	 * Get current time and convert to date
	 *
	 */
	public Date getCurrentTime()
		throws ResponseException
	{
		// Same seconds-to-milliseconds conversion, using the older action path.
		Response fResponse = mExecutor.tryMethod(Actions.df.system.kCurrentTimeGetSeconds);
		Long fLong = Long.parseLong(fResponse.getValue()) * 1000;
		return new Date(fLong);
	}

	/**
	 * Only a full administrator sets the appliance clock.
	 */	
	public void setCurrentTime()
	  throws ResponseException
	{
		// Takes the local clock in seconds; only a full administrator's session sends it, and
		// other users skip the call.
		String fSeconds = Long.toString(DateTime.getTime()/1000);
		if (!isFullAdministrator())
		{
			return;
		}
		mExecutor.tryMethod(Actions.ui.wizard.kDateSet,
							fSeconds);
	}


	/**
	 * Real implementations should override.
	 */
	protected String[] askSEPwwns()
	{
		// Null in this class, so askFcSiteInfo gives four null lists.
		return null;
	}

	/**
	 * Real implementations should override.
	 */
    public void initializeFCSites()
      throws ResponseException
    {
    }

	/**
	 * Real implementations should override.
	 */
    protected String askScsiID()
      throws ResponseException
    {
        // Null in this class; askNetwork stores that null as the SCSI ID.
        return null;
    }

    /**
     * Return all SEPs associated with the selected DataFort.
     */
    public List<List> askFcSiteInfo()
      throws ResponseException
    {
        // The four lists stay null when there is no SEP data, and the result still holds four
        // entries.
        List<String> i=null,n=null,w=null,l=null;
        List<List>   fResult ;
		String[]     fResponse = askSEPwwns();

        if(null != fResponse) {
            i=new ArrayList();
            n=new ArrayList();
            w=new ArrayList();
            l=new ArrayList();
            
            // Walks the flat array in steps of four: element 4k goes to i, 4k+1 to n, 4k+2 to w
            // and 4k+3 to l. Eight strings give two entries per list. A length that is not a
            // multiple of four throws ArrayIndexOutOfBoundsException.
            for(int fI=0; fI<fResponse.length; fI+=kSEPMultiplier) {
                i.add(fResponse[fI]);
                n.add(fResponse[fI+1]);
                w.add(fResponse[fI+2]);
                l.add(fResponse[fI+3]);
            
            }
        }

        fResult = new ArrayList();
        fResult.add(i);
        fResult.add(n);
        fResult.add(w);
        fResult.add(l);
        return fResult;
    }

	/**
	 * aKeys and aLabels are parallel lists of the same length. With null keys, an empty proxy
	 * owned by this instance comes back. aLiveData adds the LCD icon and the serial number, which
	 * may need remote calls.
	 */
	public FieldsProxy getFieldsProxy(List aKeys, List aLabels, boolean aLiveData)
	{
		XSDObjectFactory fFactory = XSDObjectFactory.getInstance();
		Fieldstype fFieldsType = fFactory.createFieldstype();
		FieldsProxy fFields = new FieldsProxy(fFieldsType);
		fFields.setOwner(this);
		
		if (aKeys == null)
		{
			return fFields;
		}
		
		// Extra hidden fields are added to the same list before the field they belong to.
		List fFieldList = fFieldsType.getField();
		for (int i=0;i<aKeys.size();i++)
		{
			String fKey = (String)aKeys.get(i);
			String fLabel = (String)aLabels.get(i);

			FieldType fField = fFactory.createFieldType();
			fField.setKey(fKey);
			fField.setLabel(fLabel);
			
            // An exception while filling one field is swallowed, and the field is still added with
            // whatever key, label and value it already has.
            try {
			if (fKey.equals(kApplicance))
			{
				fField.setValue(getHostName());
			}

			else if (fKey.equals(kAvailability))
			{
				// Availability carries the state key as a label, plus hidden display text and an
				// icon path from getStateIcon, such as "images/lights/online.gif".
				fField.setValueType("kLabel");
				fField.setValue(mState);

				FieldType fDisplay = fFactory.createFieldType();
				fDisplay.setKey("kLabelDisplay");
				fDisplay.setValue(getStateDisplay());
				fDisplay.setVisibility("false");
				fFieldList.add(fDisplay);


				FieldType fIcon = fFactory.createFieldType();
				fIcon.setKey("kIconPath0");
				fIcon.setValue("images/lights/"+getStateIcon()+".gif");
				fIcon.setVisibility("false");                             
				fFieldList.add(fIcon);
			}
			
			else if (fKey.equals(kBoxType))
			{
				fField.setValue(getProductName());
			}
			else if (fKey.equals(kVersion))
			{
				// The version is shown only when the state begins with the online key, and is
				// empty otherwise.
				if (mState.startsWith(SimpleAttribute.getKey(kStateOnline)))
				{
					fField.setValue(getPlatformVersion());
				}
				else
				{
					fField.setValue("");
				}
			}

			else if (fKey.equals(kLCDBitmap))
			{
				fField.setValueType("kIcon1");
				fField.setValue("");
			}
									
			// Live data needs the appliance to be online. The LCD icon field is added only when a
			// bitmap has been downloaded, and the serial number may trigger a version query.
			if (aLiveData)
			{
				if (fKey.equals(kLCDBitmap))
				{
					if (isOnline())
					{
						if (mLCDBitmap != null)
						{
							FieldType fFieldIcon = fFactory.createFieldType();
							fFieldIcon.setKey("kIconPath1");
							fFieldIcon.setValue(mLCDBitmap);
							fFieldIcon.setVisibility("false");
							fFieldList.add(fFieldIcon);
						}
					}
				}
				else if (fKey.equals(kSerialNumber))
				{
					if (isOnline())
						fField.setValue(askSerialNumber());
					else
						fField.setValue("");					
				}
			}
            } catch (Exception e) {
            }
			fFieldList.add(fField);
		}
		
		return fFields;
	}
	
	/**
	 * Downloads lcd.bmp with a three-second timeout into a temp file named after the IP, under
	 * DMC/temp in the user's home directory. mLCDBitmap holds the path on success and null on any
	 * failure.
	 */
	private void askLCDBitmap(boolean aShowExceptions)
	{
		// Cleared first, so a failed download shows as null rather than an old path.
		mLCDBitmap = null;
        try
        {
            // Creates the directory when it is missing, since createTempFile needs it to exist.
            String fLocalPath = System.getProperty("user.home") + "/DMC/temp/";
            File fPath = new File(fLocalPath);

            if (!fPath.exists())
            {
                fPath.mkdirs();
            }

            File fFile = File.createTempFile(getIP()+".", ".bmp", fPath);

            // The temp file is deleted when the JVM exits.
            fFile.deleteOnExit();

            String fPathname = fFile.getAbsolutePath();
            ResourceManager.writeStreamToFile(CommunicationManager.getInstance().doCommunication(
                    CommunicatorFactoryX.getInstance().createFileDownloadCommunicator("lcd.bmp", 3*Threads.kOneSecond),
                    getSession()), fPathname);

            mLCDBitmap = fPathname;
        }
        catch (Exception e)
        {
            // if ask happens in the background then be quiet if issues.
            if (aShowExceptions)
            {
                e.printStackTrace();
            }
        }
	}


	/**
	 * Builds a tree node describing this appliance.
	 */
	public Nodetype toNodetype()
	{
        List          fKeys;
		String     	  fInputData;
		Nodetype  	  fReturn  = null;
		List          fNodes   = null;
		FieldType     fCurrent = null;

        // Each value is followed by the field delimiter and its key is recorded in fKeys, so the
        // formatter can split the text into one row of four fields.
        fInputData = "";
		fKeys = new ArrayList();
		fInputData = toNodeProxy_addField(fKeys,fInputData,"IP Address",     getIP());
		fInputData = toNodeProxy_addField(fKeys,fInputData,"Hostname",       getHostName());
		fInputData = toNodeProxy_addField(fKeys,fInputData,"Username",       getUsername());
		fInputData = toNodeProxy_addField(fKeys,fInputData,"Password",       getPassword());

		DefaultGuiResponseFormatter fFormatter;
		fFormatter = new DefaultGuiResponseFormatter("datafort", fKeys);
		fNodes = fFormatter.getResponseList(fInputData);
		fReturn = (Nodetype)fNodes.get(0);
	    // Field 1 is Hostname, marked as the tree label.
	    fCurrent = fReturn.getFields().getField().get(1);
		fCurrent.setValueType("tree");
		fReturn.setIcon("datafort_d");
		// The icon shows whether a valid session exists.
		if (getSession().isValid())
		{
			fReturn.setIcon("datafort_h");
		}
		return fReturn;
	}


	/**
	 * Records the key and appends the value followed by the delimiter, keeping keys and values
	 * aligned by position.
	 */
	private String toNodeProxy_addField(List aKeys,String aValues,String aField ,String aValue)
	{
		aKeys.add(aField);
		return aValues + aValue + DefaultGuiResponseFormatter.MM_FDEL;
	}
	
	/**
	 * May do a DNS lookup the first time, through getHostName.
	 */
	public String toString() 
	{
        return getHostName();
    }
	
	public String getIP()
	{
		return mNetwork.getClientIp();
	}
	
	/**
	 * Null-safe: a null appliance gives an empty string.
	 */
	static public String getIP(DataFort aDataFort)
	{
	  String fReturn = "";
	  if (aDataFort != null)
	  {
        fReturn = aDataFort.getIP();
	  }

	  return fReturn;
	}	

	public String getNetmask()
	{
		return mNetwork.getClientNetmask();
	}

	/**
	 * Also recomputes the subnetwork from the current IP and the new mask.
	 */
	public void setNetmask(String aNetmask)
	{
		mNetwork.setClientNetmask(aNetmask);
		setSubNetwork(NetworkCalculator.getNetwork(getIP(), aNetmask));
	}
	
	/**
	 * When no host name is set, it resolves the IP by reverse DNS and stores the result in the
	 * Network and the session, so later calls return the same name. An unresolved address leaves
	 * it null.
	 */
	public String getHostName()
	{
		String fHostname = mNetwork.getHostname();
		if (fHostname == null)
		{
			try
			{
				InetAddress fAddress = InetAddress.getByName(getIP());
				fHostname = fAddress.getHostName();
				if(fHostname != null)
				{					
					// Mock instances add a counter shared by all mocks, such as "host[0]" then
					// "host[1]", so resolved names differ.
					if (this instanceof DataFort_Mock)
					{	
						fHostname = fHostname.concat("["+mMockCounter++ +"]");
					}

					///This makes the unknown names stable
					mNetwork.setHostname(fHostname);
					mExecutor.getSession().setHostName(fHostname);
				}
			}
			catch (UnknownHostException e)
			{
			}
		}
		return fHostname;
	}
	
	/**
	 * Shared by all instances and increased once for each mock name resolved.
	 */
	private static int mMockCounter = 0;

	/**
	 * Stores the given value as the host name, which also changes equals and hashCode.
	 */
	public void setHostName(String anIP)
	{
		mNetwork.setHostname(anIP);
	}

	public boolean isMaster()
	{
		return mMaster;
	}

	/**
	 * Compares the session credentials with the defaults.
	 */
	public boolean isDefaultUserLogin()
	{
		return isDefaultCredentials(getUsername(), getPassword());
	}

	/**
	 * Both the username and the password must equal the DefaultSession defaults.
	 */
	public boolean isDefaultCredentials(String aUsername, String aPassword)
	{
        if (DefaultSession.getDefaultUsername().equals(aUsername))
        {
            if (DefaultSession.getDefaultPassword().equals(aPassword))
            {
                return true;
            }
        }
        return false;
	}
	
	public String getUsername()
	{
		return getSession().getUsername();
	}

	public void setUsername(String aUsername)
	{
		getSession().setUsername(aUsername);
	}

	public String getDomain()
	{
		return getSession().getDomain();
	}

	public void setDomain(String aDomain)
	{
		getSession().setDomain(aDomain);
	}

	public String getPassword()
	{
		return getSession().getPassword();
	}

	public void setPassword(String aPassword)
	{
		getSession().setPassword(aPassword);
	}
	
	public GenericExecutor getExecutor()
	{
		return mExecutor;
	}
	
	public int getSEPCount()
	{
		return mSEPCount;
	}
	public void setSEPCount(int aCount)
	{
		 mSEPCount = aCount;
	}

	/**
	 * Cache for askRecoverySchema; setRecoverySchema resets both fields.
	 */
	protected boolean mLoadedSchema = false;
	protected String mSchema = "";

	/**
	 * Builds "min of max" from two property reads, for example "2 of 3", and keeps it until
	 * setRecoverySchema is called.
	 */
	public String askRecoverySchema()
	  throws ResponseException
	{
		if (!mLoadedSchema)
		{
			mSchema = askRecoverySchemaMin()+" of "+askRecoverySchemaMax();
			mLoadedSchema = true;
		}
		return mSchema;
	}
    
	/**
	 * Reads cluster.max.size; a read failure or a non-numeric value falls back to
	 * mSupportedClusterSize.
	 */
	public int askSupportedClusterSize()
	{
	    int fClusterSchemaCeiling = mSupportedClusterSize;
		try
		{
			fClusterSchemaCeiling =
				DString.toInteger(getProperty("cluster.max.size"),
                                  mSupportedClusterSize);
		}
		catch (ResponseException e)
		{
			Helpers.ignoreException(e);
		}
		
		return fClusterSchemaCeiling;
	}
	
	/**
	 * Reads crypto.schema.large; a read failure counts as not allowed.
	 */
	public boolean askLargeSchemaAllowed()
	{
		boolean fLargeSchemaAllowed = false;
		try
		{
			fLargeSchemaAllowed =
				DString.isTrue(getProperty("crypto.schema.large"));
		}
		catch (ResponseException e)
		{
			Helpers.ignoreException(e);
		}
		return fLargeSchemaAllowed;
	}
	
	/**
	 * Raw property text, not parsed.
	 */
	public String askRecoverySchemaMin()
	  throws ResponseException
	{
		return getProperty("crypto.mindrtkns");
	}	

	public String askRecoverySchemaMax()
	  throws ResponseException
	{
		return getProperty("crypto.maxdrtkns");
	}

	/**
	 * A value that is not a whole number becomes a ResponseException; a failed read throws from
	 * getProperty itself.
	 */
	public int askRecoverySchemaMinimum()
	  throws ResponseException
	{
		String fOldSchema = "";
		
		try
		{
			fOldSchema = getProperty("crypto.mindrtkns");
			return Integer.parseInt(fOldSchema);
		}
		catch(NumberFormatException e)
		{
			throw new ResponseException("Unable to retrieve recovery schema.");
		}

	}
	
	public int askRecoverySchemaMaximum()
	  throws ResponseException
	{
		String fOldSchema = "";
		
		try
		{
			fOldSchema = getProperty("crypto.maxdrtkns");
			return Integer.parseInt(fOldSchema);
		}
		catch(NumberFormatException e)
		{
			throw new ResponseException("Unable to retrieve recovery schema.");
		}

	}
	
	/**
	 * Changes only the local values and drops the cached schema text; nothing is sent to the
	 * appliance.
	 */
	public void setRecoverySchema(int aMin,int aMax)
	{
		mLoadedSchema = false;
		mSchema = "";
		mMinRecoveryCards = aMin;
		mMaxRecoveryCards = aMax;
	}	

	public int getRecoverySchemaMin()
	{
		return mMinRecoveryCards;
	}

	public int getRecoverySchemaMax()
	{
		return mMaxRecoveryCards;
	}

	/**
	 * Sets Common Name to the host name, but only when the method contains the wizard
	 * certificate-sign package.
	 */
	public void personalizeMethod(GenericMethod aMethod)
	{
		GenericPackage fPackage = aMethod.getPackage(Actions.ui.wizard.kCertificateSign);
		if (fPackage == null)
		{
			return;
		}
		fPackage.setValue("Common Name",    mNetwork.getHostname());
	}

	/**
	 * Any body without the no-intrusion phrase, including error text, counts as an intrusion.
	 */
	public boolean hasIntrusion()
	{
		String fResponse = mExecutor.runMethod(Actions.df.system.kTamperStatus).getBody();
		if (fResponse.indexOf("No physical intrusion detected") == -1)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * A licence is required unless the capability turns it off.
	 */
	public boolean isClusterLicenseRequired()
	{
		return !getEKMObjectKeyBooleanValue("cluster_wizard_licenses_off", false);
	}

	/**
	 * @param aKey
	 * @param aDefaultValue in the case when the property is not set
	 */
	public boolean getEKMObjectKeyBooleanValue(String aKey, boolean aDefaultValue)
	{
		// Falls back to aDefaultValue when the capability object has not been loaded.
		boolean fValue = aDefaultValue;
		if (mEKMObjectListProxy!=null)
		{
			fValue = mEKMObjectListProxy.getBoolean(aKey,aDefaultValue);
		}
		return fValue;
	}
	
	/**
	 * Falls back to aDefaultValue when the capability object has not been loaded.
	 */
	public int getEKMObjectKeyIntegerValue(String aKey, int aDefaultValue)
	{
		int fValue = aDefaultValue;
		if (mEKMObjectListProxy != null)
		{
			fValue = mEKMObjectListProxy.getInteger(aKey, aDefaultValue);
		}
		return fValue;
	}

	/**
	 * Gives -1 when the capability object has not been loaded.
	 */
	public float getEKMObjectVersion()
	{
		float fValue = -1;

		if (mEKMObjectListProxy != null)
		{
			fValue = mEKMObjectListProxy.getVersion();
		}
		return fValue;
	}
	
	/**
	 * Once set to true it stays true, even if the capability object is later cleared.
	 */
	boolean m_isCrypto3 = false;
	/**
	 * True when the SetupWizard3 API version is above 0.
	 */
	public boolean isCrypto3()
	{
		if (getEKMObjectKeyIntegerValue("device_api_version_SetupWizard3", 0) > 0)
		{
			m_isCrypto3 = true;
		}		
		return m_isCrypto3;
	}

	/**
	 * Only version 1 counts as capable; any other non-zero value is logged as unexpected and
	 * treated as not capable.
	 */
	public boolean isRemoteAuthorizationCapable()
	{
		int fApiVersion = getEKMObjectKeyIntegerValue("device_api_version_RemoteAuthorization", 0);
		if (fApiVersion != 0 && fApiVersion != 1)
		{
			mLogger.warn("device_api_version_RemoteAuthorization = " + fApiVersion);
		}
		return fApiVersion == 1;
	}
	
    /**
     * Capable when the AD capability is set, or, failing that, when "system revert" is a known
     * executable command.
     */
    public boolean isActiveDirectoryCapable()
    {
        boolean fCapable = getEKMObjectKeyBooleanValue("device_capability_AD_Authentication", false);
		if(!fCapable)
		{
		    fCapable = (isExecutableCommand("system revert") == kYes);
		}
		return fCapable;
    }

    /**
     * Radius is available when the appliance reports a radius port.
     */
    public boolean isRadiusAuthCapable()
    {
        // Capable when the RADIUS port property has a value; a read error gives null and therefore
        // not capable.
        return !DString.isEmpty(getPropertyValue("auth.radius.port", null));
    }

	
	/**
	 * @return installed license state
	 */
	public boolean hasClusterLicense()
	{
		// Reads the cached feature set; askLicenseFeatures or askClusterLicense must have run.
		return hasLicenseFeature(SimpleAttribute.getKey(kLicenseCluster));
	}
	/**
	 * Adds "cluster" when the check succeeds; a failed check does not remove an earlier entry.
	 */
	public void askClusterLicense()
	{
		Response fResponse = mExecutor.runMethod(Actions.df.system.kLicenseCheck, "cluster");
		if (!fResponse.isError())
		{
			mLicenseFeatures.add("cluster");
		}
	}
		
	public boolean hasSecureViewLicense()
	{
		return hasLicenseFeature(SimpleAttribute.getKey(kLicenseSecureView));
	}
	public boolean hasLicenseFeature(String aFeature)
	{
		return mLicenseFeatures.contains(aFeature);
	}

	/**
	 * Empties the set, then adds the features of each licence whose "Is Valid" value is "yes", in
	 * any letter case. A failed query leaves the set empty.
	 */
	public void askLicenseFeatures()
	{
		mLicenseFeatures.clear();
		ResponseX fResponse;
		try
		{
			fResponse = ExecutorUtil.getResponse(getExecutor(), ExecutorUtil.getCommandsFactory(getExecutor()).createSystemLicenseListCommand());
		}
		catch (ResponseXException e)
		{
			fResponse = e.getResponseX();
		}
		catch (Throwable t)
		{
			fResponse = ResponseFactory.getErrorResponse(t.getMessage());
			t.printStackTrace();
		}
		if (!fResponse.isError())
		{
			List fRows    = (List)fResponse.getObject();
			Iterator fI   = fRows.iterator();
			HashMap fHash = null;
			String fValid = null;
			List   fFeatures = null;
			while (fI.hasNext())
			{
				fHash = (HashMap)fI.next();
				fValid = (String)fHash.get("Is Valid");
				if (fValid.toLowerCase().equals("yes"))
				{
					// Features are split on ", ", so "disk, tape" adds both disk and tape.
					fFeatures = DArray.getList((String)fHash.get("Feature"),", ");
					mLicenseFeatures.addAll(fFeatures);
				}
			}

		}
	}
	/**
	 * True only when the property body is exactly "signed".
	 */
	public boolean hasSignedAgreement()
	{
		Response fResponse = 
			mExecutor.runMethod(PackageSystem.kPropertyGet,
			                    "sys.agreement.signature");
        String v = fResponse.getBody();
        return "signed".equals(v);
	}

	/**
	 * Count and Value are cleared to list all cards. Errors go to the exception handler, and an
	 * empty list comes back instead of null.
	 */
	public List getRecoveryCards()
	{
		List fRows = null;

		GenericPackage fPackage = 
            PkgFactory.getInstance().getPackage(RecoveryCardPackage.kIdentifier);

		fPackage.setValue("Count", null);
		fPackage.setValue("Value", null);

		try
		{
			GenericMethod fMethod = new GenericMethod();
			fMethod.addPackage( fPackage );
			fRows = mExecutor.getResponseList(fMethod);
		}
		catch (ResponseException e)
		{
			Helpers.handleException(e);
		}
		if (fRows == null)
		{
			fRows = new ArrayList();
		}
		return fRows;
	}

    /**
     * Errors propagate as ResponseXException.
     */
    public SystemCryptoRcListAdapter askRecoveryCardsX()
      throws ResponseXException
    {
		ResponseX fResponse = ExecutorUtil.getResponse(mExecutor, ExecutorUtil.getCommandsFactory(mExecutor).createSystemCryptoRcListCommand());

		return (SystemCryptoRcListAdapter)fResponse.getObject();
    }
    
	/**
	 * Returns null when the list query fails; otherwise one info entry per card, in list order.
	 */
	public RecoveryCardInfo[] getRecoveryCardInfo()
	{
        SystemCryptoRcListAdapter fList = null;
		try
		{
			fList = askRecoveryCardsX();
        }
        catch(ResponseXException e)
        {
            return null;
        }
        
		RecoveryCardInfo[] fInfo = new RecoveryCardInfo[fList.getList().size()];
		int fCount = 0;

        SystemCryptoRcAdapter fCard = null;
        Iterator fI = fList.getList().iterator();
        while(fI.hasNext())
        {
            fCard = (SystemCryptoRcAdapter) fI.next();
            fInfo[fCount++] = 
                new RecoveryCardInfo(fCard.getRecoveryCardIdStr(),
                                     fCard.getLabel(),
                                     fCard.getDomain());
        }            
		return fInfo;
	}

    public void recoverDatabase(String aFilename)
      throws ResponseException
    {
		// Marks the wizard selection as initial before the import.
		setProperty("sys.wizard.selection", 
					"initial");

		// Imports the database from the given file.
		mExecutor.tryMethod(Actions.df.db.kImport,aFilename);

		// now reestablish session
		String fUsername = DefaultSession.getDefaultUsername();
		String fDomain   = DefaultSession.getDefaultDomain();
		String fPassword = DefaultSession.getDefaultPassword();
		// Logs in again with the default credentials. The result is not checked, so a failed login
		// surfaces only when the next call throws.
		authenticate(fUsername,fDomain,fPassword);
		// After that login, it removes all cluster members, clears the legacy load setting, resets
		// the crypto and wizard steps to 0 and finally marks the selection as recovery; this order
		// is required.
		mExecutor.tryMethod(Actions.df.cluster.kConfigMemberRmAll);
		setProperty("crypto.legacy.loadr1r2", "");
		setProperty("crypto.rstep",
					Integer.toString(0));
		setProperty("crypto.step",
					Integer.toString(0));
		setProperty("sys.wizard.step",
					"0");
		setProperty("sys.wizard.selection", 
					"recovery");
	}

    
    /**
     * The upgrade action takes three positional flag-only options, and the ENABLE and DISABLE
     * placeholders switch each on or off. The third option is on only when the reboot is skipped;
     * otherwise a reboot follows the upgrade.
     */
    public void upgradeSystem(boolean aSkipReboot)
        throws ResponseException
    {
        boolean fSkipReboot = aSkipReboot;
        if(fSkipReboot)
        {
            mExecutor.tryMethod(Actions.df.system.kUpgrade
                                ,"ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"
                                ,"DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"
                                ,"ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"
                 );
        }
        else
        {
            mExecutor.tryMethod(Actions.df.system.kUpgrade
                               ,"ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"
                               ,"DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"
                               ,"DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
            mExecutor.tryMethod(SimpleAttribute.getKey(PackageSystem.kReboot));
        }
    }
    
    /**
     * Returns the body of the verify-package response.
     */
    public String getUpgradePackageHash()
      throws ResponseException
    {
        Response fResponse = 
            mExecutor.tryMethod(Actions.df.system.kVerifyPackage
                                ,"ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
        return fResponse.getBody();
    }    

	/**
	 * Passed straight to the crypto controller.
	 */
	public void editRecoveryCard(DataRecoveryCard aCard, RecoveryCardState aOld, RecoveryCardState aNew)
	  throws SmartCardException
	{
		getCryptoController().editRecoveryCard(aCard,aOld,aNew);
	}

	/**
	 * Passed to the crypto controller, which returns the status code.
	 */
	public int initializeCrypto(String aLabel,boolean aRecoverOnly)
	  throws ResponseException
	{
		return getCryptoController().initializeCrypto(aLabel,aRecoverOnly);
	}

	/**
	 * The controller's answer is returned.
	 */
	public int checkCompatibilitySystemCard()
	{
		int fReturn = 0;
		return getCryptoController().checkCompatibilitySystemCard();
	}

	/**
	 * 0 means no trustee approval API. Values above 1 are logged but still returned.
	 */
	public int getTrusteeAPIVersion() {
		int fApiVersion = getEKMObjectKeyIntegerValue("device_api_version_TrusteeApproval", 0);
		// presently, 0 = not capable, 1 = typed trustees
		if (fApiVersion > 1)
		{
			mLogger.info("device_api_version_TrusteeApproval == " + fApiVersion +", greater than expected.");
		}
		return fApiVersion;
	}
	
	public boolean isTypedTrusteeCapable()
	{
		int fApiVersion = getTrusteeAPIVersion();
		return fApiVersion == 1;
	}

	/**
	 * A missing value counts as compatible; a present value is compatible only when it equals 1.
	 */
	public boolean isDeviceApiVersionWizardCompatible()
	{
		// backward compatible: assume that missing value 
		// is compatible with wizard type
		
		int fDeviceApiVersionSetupWizard =
			getEKMObjectKeyIntegerValue("device_api_version_SetupWizard", -1);

		if (-1 != fDeviceApiVersionSetupWizard) {
			mLogger.info(this.getHostName() + ": device_api_version_SetupWizard = "
					+ fDeviceApiVersionSetupWizard);

			if (1 == fDeviceApiVersionSetupWizard)
				return true;
			else
				return false;
		}

		mLogger.info(this.getHostName() + ": device_api_version_SetupWizard is not provided."); 

		return true;
	}
	

	/**
	 * Passed to the crypto controller.
	 */
	public boolean authenticateRecoveryCard(DataRecoveryCard aCard, RecoveryCardState aState)
	  throws SmartCardException
	{
		return getCryptoController().authenticate(aCard,aState);
	}

	/**
	 * True once askEKMStateObject or setEKM has stored a capability object.
	 */
	public boolean isEKMObjectAvailable() {
		return mEKMObjectListProxy != null;
	}
	
	/**
	 * With a capability object, the answer is 0 for a compatible card version and -2 otherwise.
	 * Without one, the crypto controller decides.
	 */
	public int checkCompatibilityRecoveryCard(String aCardVersion) {
		
		
		if(mEKMObjectListProxy!= null) {
			if(mEKMObjectListProxy.isCompatibleRecoveryCard(aCardVersion)) {
				return 0;
			} else {
				return -2;
			}
		} else {
			
		return getCryptoController().checkCompatibilityRecoveryCard(aCardVersion);
		}
	}

	/**
	 * Passed to the crypto controller.
	 */
	public int addRecoveryCard(DataRecoveryCard aCard,RecoveryCardState aState, boolean aReplace)
	  throws SmartCardException, ResponseException
	{
		return getCryptoController().addRecoveryCard(aCard,aState,aReplace);
	}
	
	/**
	 * Meant for appliances that are not crypto3; the assert runs only when assertions are enabled.
	 */
	public void injectClusterToken(List<String> aContextIds, DataFort aDataFort,CardProvider aProvider)
	  throws SmartCardException, ResponseException
	{
		assert(!isCrypto3());

		getCryptoController().injectClusterToken(aContextIds,aDataFort,aProvider);
		
	}
	
	/**
	 * Also meant only for appliances that are not crypto3.
	 */
	public void injectReplaceRecoveryCardAuthorization(List<String> aContextIds,
			String aOldCardID, String aNewCardID,CardProvider aProvider)
	  throws SmartCardException, ResponseException
	{
		assert(!isCrypto3());

		getCryptoController().injectReplaceRecoveryCardAuthorization(aContextIds,
				aOldCardID,aNewCardID,aProvider);
	}
	
	/**
	 * Crypto3 only; the provider must be a Crypto3CardProvider, or the cast throws.
	 */
	public void replaceRecoveryCard(List<String> aContextIds,
			String aDRKeyId, String aDRKeyLabel, byte[][] aDRKeyAuth,
			CardProvider aProvider)
	  throws SmartCardException, ResponseXException
	{
		assert(isCrypto3());
		getCrypto3Controller().replaceRecoveryCard(aContextIds,
												   aDRKeyId, aDRKeyLabel,aDRKeyAuth,
												   (Crypto3CardProvider)aProvider);
	}
	
	/**
	 * Passed to the crypto controller.
	 */
	public void createSecretShare()
	  throws ResponseException
	{
		getCryptoController().createSecretShare();
	}
		
	/**
	 * Passed to the crypto controller.
	 */
	public void injectRecoveryPolicyKeys(List<String> aContextIds, CardProvider aProvider)
	  throws SmartCardException, ResponseException
	{
		getCryptoController().injectRecoveryPolicyKeys(aContextIds,aProvider);
	}

    /**
     * Online appliances count as initialized; otherwise the crypto
     * controller is asked, falling back to aDefaultValue.
     * @param aDefaultValue
     */
	public boolean isCryptoInitialized(boolean aDefaultValue)
	{
		// An online appliance counts as initialized without asking the controller.
		if(isOnline()) {
			return true;
		}

		boolean fValue = aDefaultValue;
		try
		{
			// A null controller keeps aDefaultValue; controller errors go to the exception handler
			// and also keep it.
			AbstractCryptoController controller = getCryptoController();
			if (controller != null)
			{
				fValue = controller.isCryptoInitialized();
			}
		
		}
		catch (ResponseException e)
		{
			Helpers.handleException(e);
		}
		return fValue;
	}
	
	/**
	 * Controller errors go to the exception handler and leave aDefaultValue.
	 */
	public boolean isSchemaFixed(boolean aDefaultValue)
	{
		boolean fValue = aDefaultValue;
		try
		{
			fValue = getCryptoController().isSchemaFixed();
		}
		catch (ResponseException e)
		{
			Helpers.handleException(e);
		}
		return fValue;
	}
	
	/**
	 * Subclasses supply the controller for all crypto and trustee operations that are not crypto3.
	 */
	public abstract AbstractCryptoController getCryptoController();
	/**
	 * Null in this class; subclasses that report isCrypto3 must override it, because the crypto3
	 * paths call methods on the result.
	 */
	public Crypto3Controller getCrypto3Controller()
	{
		return null;
	}
	
	/**
	 * Chooses the crypto3 controller's remote-auth controller when isCrypto3 is true.
	 */
	public RemoteAuthController getRemoteAuthController()
	{
		if (isCrypto3())
		{
			return getCrypto3Controller().getRemoteAuthController();
		}
		else
		{
			return getCryptoController().getRemoteAuthController();
		}
	}
	
    /**
     * The send command returns a file path in its body, and that file is then downloaded. A
     * download failure or blank content gives null.
     */
    protected String getTrusteePackage(String aLabel) 
            throws ResponseException 
    {
        String fResponse = getExecutor().tryMethod(
                Actions.df.trustee.unapproved.kSend,
                aLabel).getBody();
        System.out.println("r:" + fResponse);
        
        // download file
        String fCert = null;
        
        try
        {
            fCert =
                CommunicatorFactory.getCommunicator().getFile(
                        getIP(),
                        getExecutor().getSession(),
                        fResponse);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        if (fCert == null || fCert.trim().equals(""))
            return null;
        
        return fCert;
    }

	/**
	 * Gives null when no unapproved trustee has that label.
	 */
	public String getUnapprovedTrusteeId(String aLabel)
		throws ResponseException
	{
		NodeProxy fProxy = getUnapprovedTrusteeListing(aLabel);
		if (fProxy == null)
		{
			return null;
		}
		return fProxy.getValue(kTrusteeID);
	}
    
	/**
	 * Lists every unapproved trustee and returns the first whose Verifier equals aVerifier
	 * exactly, or null.
	 */
	protected NodeProxy getUnapprovedTrusteeListingWithVerifier(String aVerifier) 
		throws ResponseException
	{
		GenericExecutor fExecutor = getExecutor();
		GenericMethod fMethod = new GenericMethod(
				SimpleAttribute.getKey(PackageTrusteeUnapproved.kList));
		List fList = fExecutor.getResponseList(fMethod);

		for ( Iterator i = fList.iterator(); i.hasNext(); )
		{
			NodeProxy fProxy = new NodeProxy((Nodetype)i.next());
			fProxy.dump(); 
			if(aVerifier.equals(fProxy.getValue("Verifier")))
				return fProxy;
		}
		
		return null;
	}
	
	/**
	 * Same scan, matching on the "Trustee ID" column.
	 */
	protected NodeProxy getUnapprovedTrusteeListingWithId(String aTrusteeId) 
		throws ResponseException
	{
		GenericExecutor fExecutor = getExecutor();
		GenericMethod fMethod = new GenericMethod(
				SimpleAttribute.getKey(PackageTrusteeUnapproved.kList));
		List fList = fExecutor.getResponseList(fMethod);

		for ( Iterator i = fList.iterator(); i.hasNext(); )
		{
			NodeProxy fProxy = new NodeProxy((Nodetype)i.next());
			fProxy.dump(); 
			if(aTrusteeId.equals(fProxy.getValue("Trustee ID")))
				return fProxy;
		}
		
		return null;
	}
	
	/**
	 * The query is already filtered by label, but each row is still checked for an exact label
	 * match.
	 */
	public NodeProxy getUnapprovedTrusteeListing(String aLabel) 
		throws ResponseException
	{
		GenericExecutor fExecutor = getExecutor();
		GenericMethod fMethod = new GenericMethod(
				SimpleAttribute.getKey(PackageTrusteeUnapproved.kListWithOptions));
		fMethod.getPackage().setValue("Trustee Label", aLabel);
		List fList = fExecutor.getResponseList(fMethod);
		
		
		for ( Iterator i = fList.iterator(); i.hasNext(); )
		{
			NodeProxy fProxy = new NodeProxy((Nodetype)i.next());
			if(aLabel.equals(fProxy.getValue("Trustee Label")))
				return fProxy;
		}
		
		return null;
		
	}	
    
    /**
     * Gives null when no approved trustee has that label.
     */
    public String getTrusteeId(String aLabel)
		throws ResponseException
	{
		NodeProxy fProxy = getTrusteeListing(aLabel);
		if (fProxy == null)
		{
			return null;
		}
		return fProxy.getValue(kTrusteeID);
	}

    /**
     * Approved-trustee version of the same label lookup.
     */
    protected NodeProxy getTrusteeListing(String aLabel) 
    	throws ResponseException
    {
        GenericExecutor fExecutor = getExecutor();
        GenericMethod fMethod = new GenericMethod(
                SimpleAttribute.getKey(TrusteeListPackage.kIdentifier));
        fMethod.getPackage().setValue("Trustee Label", aLabel);
        List fList = fExecutor.getResponseList(fMethod);
        
        
        for ( Iterator i = fList.iterator(); i.hasNext(); )
        {
            NodeProxy fProxy = new NodeProxy((Nodetype)i.next());
            if(aLabel.equals(fProxy.getValue("Trustee Label")))
                return fProxy;
        }
        
        return null;
    }    
    
    /**
     * A label is unique only when neither the unapproved nor the approved list contains it; each
     * check is a remote query.
     */
    public boolean isUniqueTrusteeLabel(String aLabel) 
    		throws ResponseException 
    {
    	if(getUnapprovedTrusteeListing(aLabel) != null)
    		return false;
    	
    	if(getTrusteeListing(aLabel) != null)
    		return false;
    	
    	return true;
    }
    
    /**
     * Gives null when no unapproved trustee has the label.
     */
    protected String getVerifier(String aLabel) 
    	throws ResponseException 
    {
    	NodeProxy fProxy = getUnapprovedTrusteeListing(aLabel);
    	if(fProxy == null)
    		return null;
    	
    	return fProxy.getValue("Verifier");
    }
    
    public TrusteeEstablishmentPackage createTrustee(String aLabel, String aVerifier) 
        throws ResponseException 
    {
    	// Spaces become underscores in both values, so "site a" becomes "site_a", and the later
    	// lookups use the changed label.
    	String fLabel = aLabel.replace(" ", "_");
    	String fVerifier = aVerifier.replace(" ", "_");
    	
        Response fResponse = getExecutor().tryMethod(
                Actions.df.trustee.unapproved.kCreate,
                fLabel, fVerifier);
        System.out.println("r:" + fResponse.getDisplay());
        
        // Once the trustee exists, its package and verifier are fetched by the changed label.
        String fCert = getTrusteePackage(fLabel);
        String fVer = getVerifier(fLabel);
        assert(null != fVer);
        return new TrusteeEstablishmentPackage(fCert,fVer, fLabel);
    }

    /**
     * The raw package must be uploaded first, because the receive step then names the fixed upload
     * file.
     */
    public void receiveTEP(TrusteeEstablishmentPackage aPackage, 
            String aCA, 
            String aLabel) 
        throws ResponseException
    {
        GenericExecutor fExecutor = getExecutor();
        fExecutor.tryMethod(PackageTrustee.unapproved.kUploadString,
        		aPackage.getRaw());
        
        fExecutor.tryMethod(
                PackageTrustee.unapproved.kReceive,
                aLabel, aCA,
                aPackage.getVerifier(),
                PackageTrusteeUnapproved.kUploadFileName);
    }    
	

    /**
     * @param aVerifier
     * @return the label of the unapproved trustee with this verifier
     * @throws ResponseException
     */
    public String getUnapprovedTrustee(String aVerifier) 
      throws ResponseException
    {
		// Gives null when no unapproved trustee has that verifier.
		NodeProxy fProxy = getUnapprovedTrusteeListingWithVerifier(aVerifier);
		if (fProxy == null)
		{
			return null;
		}
		return fProxy.getValue("Trustee Label");
    }

    /**
     * Gives null when no unapproved trustee has that ID.
     */
    public String getUnapprovedTrusteeById(String aId)
      throws ResponseException
    {
        NodeProxy fProxy = getUnapprovedTrusteeListingWithId(aId);
        if (fProxy == null)
        {
            return null;
        }

        return fProxy.getValue("Trustee Label");
    }

    
    /**
     * Uploads the package text, then receives it from the fixed upload file using the given
     * verifier.
     */
    public void receiveTAP(String aPackage, String aVerifier)
      throws ResponseException
    {
        GenericExecutor fExecutor = getExecutor();
        fExecutor.tryMethod(PackageTrustee.unapproved.kUploadString,
        		aPackage);
        
        GenericMethod fMethod = new GenericMethod(
                Actions.df.trustee.unapproved.kReceive);

        GenericPackage fPackage = fMethod.getPackage();
        fPackage.setValue("Verifier", aVerifier);
        fPackage.setValue("Path to Trust Package",
                PackageTrusteeUnapproved.kUploadFileName);
        
        fExecutor.tryMethod( fMethod );
    }
    
    
    /**
     * 
     * @param aCA - CA
     * @param aLabel - trustee label
     * @param aPasswords - a list of passwords for cards that are currently inserted
     * @param aCardProvider
     * @throws SmartCardException
     * @throws ResponseException
     */
    public TrusteeAcceptancePackage approveTEP(String aCA, 
            String aLabel,
            List<String> aPasswords,
            CardProvider aCardProvider,
            DataFort aForTrustee) 
        throws SmartCardException, ResponseException
    {
		// The trustee target hint is set before approval and always cleared in the finally block,
		// even when approval throws.
		setTrusteeTargetHint(aForTrustee);
		try
		{
	        if (isCrypto3())
	        {
		    	try
				{
					getCrypto3Controller().approveTEP(aCA, aPasswords, (Crypto3CardProvider)aCardProvider);
				}
				catch (ResponseXException e)
				{
                            Crypto3KeyHierarchy.mLogger.warn("Approve error", e);
                            throw new ResponseException(e.getMessage());
				}
	        }
	        else
	        {
	        	getCryptoController().approveTEP(aCA, aPasswords, aCardProvider);    		
	        }
	        // The package and verifier are read by aCA, while aLabel only names the returned
	        // package.
	        String fCert = getTrusteePackage(aCA);
	        String fVer = getVerifier(aCA);
	        assert(null != fCert && null != fVer);
	        return new TrusteeAcceptancePackage(fCert,fVer,aLabel);	
		}
		finally
		{
			setTrusteeTargetHint(null);
		}
    }
	
    /**
     * 
     * @param aCA - CA
     * @param aLabel - trustee label
     * @param aPasswords - a list of passwords for cards that are currently inserted
     * @param aCardProvider
     * @throws SmartCardException
     * @throws ResponseException
     */
    public TrusteeAcceptancePackage approveTEP(String aCA, 
            String aLabel,
            List<String> aPasswords,
            CardProvider aCardProvider) 
            throws SmartCardException, ResponseException
    {
    	// Approves without a target appliance hint.
    	return approveTEP(aCA, aLabel, aPasswords, aCardProvider, null);
    }
    
    /**
     * Sends the hint to whichever controller matches isCrypto3; null clears it.
     */
    protected void setTrusteeTargetHint(DataFort aForTrustee)
    {
    	if (isCrypto3())
    	{
    		getCrypto3Controller().setTrusteeTargetHint(aForTrustee);
    	}
    	else
    	{
    		getCryptoController().setTrusteeTargetHint(aForTrustee);
    	}		
    }

    /**
     * 
     * @param aCA
     * @param aPasswords - a list of passwords for cards that are currently inserted
     * @param aCardProvider
     * @throws SmartCardException
     * @throws ResponseException
     */
    public void approveTAP(String aCA,
            List<String> aPasswords,
            CardProvider aCardProvider) 
    		throws SmartCardException, ResponseException {

        // Crypto3 errors are rethrown as ResponseException with the same message.
        if (isCrypto3())
        {
	    	try
			{
				getCrypto3Controller().approveTAP(aCA, aPasswords, (Crypto3CardProvider)aCardProvider);
			}
			catch (ResponseXException e)
			{
				throw new ResponseException(e.getMessage());
			}
        }
        else
        {
        	getCryptoController().approveTAP(aCA, aPasswords, aCardProvider);    		
        }
    }
    
    /**
     * Deletes by label; a failure throws.
     */
    public void deleteUnapprovedTrustee(String aLabel) throws ResponseException
    {
        GenericMethod fMethod;
        GenericPackage fPackage;
        fMethod = new GenericMethod( Actions.df.trustee.unapproved.kDelete );
        fPackage = fMethod.getPackage();
        fPackage.setValue("Trustee Label", aLabel);
        getExecutor().tryMethod(fMethod);
        
    }
    
	/**
	 * Text shown for the kBoxType field.
	 */
	public String getProductName()
	{
		return "DataFort";
	}
	public static String getProductsName()
	{
		return "Appliances";
	}
    
	public static String getProductFullname()
	{
		return "ExampleCorp Appliance";
	}
	public static String getEnterpriseManagerName()
	{
		return "DataFort Management Console";
	}	
    
    
	public static String getProductCompletename()
	{
		return "ExampleCorp DataFort" + ResourceManager.getTradeMark() + " Storage Security Appliance";    
	}	
	public static String getCryptainerName()
	{
		return "Cryptainer" + ResourceManager.getTradeMark()+ " vaults";
	}
	public static String getLKMName()
	{
		return "Lifetime Key Management"+ ResourceManager.getTradeMark();
	}

	/**
	 * Read by getPreliminaryState to spot mock boxes.
	 */
	public int getBoxType()
	{
		return mBoxType;
	}	
	
	public void setBoxType(int aType)
	{
		mBoxType = aType;
	}
	
	
	/**
	 * Returns the firmware build ID from the loaded version list, or null without fetching.
	 */
	private String getProductVersionInfo()
	{
	    if (mVersionList == null)
	    {
	        return null;
	    }
	    return mVersionList.get("Platform Firmware Build ID");
	}
	
	/**
	 * Cuts the build ID at its first space and looks for two-digit runs. The first run is the
	 * version, and a second run must follow. "A41B07 x" gives 41; "A41B" gives -1 because no
	 * second run exists.
	 */
	public int getProductVersionNumber()
	{
	    String fVersion = getProductVersionInfo();
	    if (fVersion == null)
	    {
	        return -1;
	    }
	    
	    int fIndex = fVersion.indexOf(' ');
        if (fIndex != -1)
        {
            fVersion = fVersion.substring(0, fIndex); 
        }
        
	    /** 
	     * Match only 2 sequential digits
	     */
	    Matcher fMatcher = Pattern.compile("\\d\\d").matcher(fVersion);
	    // The first pair is the version number
	    if (!fMatcher.find())
	    {
	        return -1;
	    }
	    // Turns the first two-digit run into an int, or -1 if that fails.
	    int fVersionNumber = DString.toInteger(fMatcher.group(), -1);
	    // a second pair (the build id) must follow
	    if (!fMatcher.find())
	    {
	        return -1;
	    }
	    return fVersionNumber;
	}
	
	/**
	 * A positive two-digit version gets a dot between its digits, so 41 becomes "4.1"; anything
	 * else, such as -1, is returned as plain text.
	 */
	public String getProductVersionNumber(boolean aDotted)
	{
	    int fVersionNumber = getProductVersionNumber();
	    String fVersionString = Integer.toString(fVersionNumber);
	    if (fVersionNumber > 0 && fVersionString.length() == 2)
	    {
	        fVersionString = fVersionString.substring(0, 1) + "." + 
	            fVersionString.substring(1, 2);
	    }
	    return fVersionString;
	}
	
    /**
     * Same scan as getProductVersionNumber but returns the second two-digit run, so "A41B07" gives
     * the number parsed from "07".
     */
    public int getProductVersionBuildId()
    {
        String fVersion = getProductVersionInfo();
        if (fVersion == null)
        {
            return -1;
        }
        
        int fIndex = fVersion.indexOf(' ');
        if (fIndex != -1)
        {
            fVersion = fVersion.substring(0, fIndex); 
        }
        
        /** 
         * Match only 2 sequential digits
         */
        Matcher fMatcher = Pattern.compile("\\d\\d").matcher(fVersion);
        // The build id is the second pair
        if (!fMatcher.find())
        {
            return -1;
        }
        
        if (!fMatcher.find())
        {
            return -1;
        }

        return DString.toInteger(fMatcher.group(), -1);
    }

    
	/**
	 * Fetches the version list if needed and returns null when that fetch fails.
	 */
	public String getSystemCardVersion()
	{
		if (mVersionList == null)
		{
			mVersionList = askSystemVersion();
		}
		
		if (mVersionList == null)
	    {
	        return null;
		}
        return mVersionList.get("System Card FW ID");

	}
    
	/**
	 * Same lazy fetch, returning the platform serial number entry.
	 */
	public String getPlatformSerialNumber()
	{
	    if(mVersionList== null)
	   	{
	    	mVersionList = askSystemVersion();
	   	}
	
		if (mVersionList == null)
	    {
	        return null;
		}
        return mVersionList.get("Platform Serial Number");
	}
	
	/**
	 * Fetches the version list if needed, and caches the firmware version the first time it is
	 * read.
	 */
	public String getPlatformVersion()
	{
        if(mVersionList== null)
        {
        	mVersionList = askSystemVersion();
        }
		
		if (mVersionList == null)
	    {
	        return null;
		}
	    // mVersion is kept once set, until clear(true) drops it.
	    if(null == mVersion)
	    {
            mVersion = mVersionList.get("Platform FW Version");
		}
		return mVersion;
    }
		
	/**
	 * Load averages by kLoad* key, filled by getLoad.
	 */
	HashMap mLoads = new HashMap();
	
	/**
	 * Dot count for getGettingStateMessage, set to 3 at the start of each askState refresh.
	 */
	int mDots;
    /**
     * Capability key read by isPolicyKeySharingCapable.
     */
    public static final String EKM_OBJECT_POLICY_BASED_KEY_SHARING = 
        "device_capability_automatic_key_sharing";
    
    /**
     * Column names used in trustee listings.
     */
    public static String kTrusteeID = "Trustee ID";
    public static String kTrusteeLabel = "Trustee Label";
    
    /**
     * With aFetch it asks for uptime and stores three load values. When the query fails it stores
     * the placeholders 0.2, 0.4 and 0.6. Without aFetch it returns the cached value, or null if
     * nothing was ever fetched.
     */
    public String getLoad(String aKey, boolean aFetch)
	{
		if(aFetch)
		{
		    GenericExecutor fExecutor = getExecutor();
			List            fLoads;
			GenericMethod fMethod = 
					new GenericMethod(Actions.df.system.kSystemUtilUptime);
			fLoads = null;

			try
			{
				fLoads = fExecutor.getResponseList(fMethod);
			}
			catch(ResponseException e)
			{
                Helpers.handleException(e);
            }
				
			if(null != fLoads)
			{
				mLoads.put(kLoad0,((Float)fLoads.get(0)).toString());
				mLoads.put(kLoad1,((Float)fLoads.get(1)).toString());
				mLoads.put(kLoad2,((Float)fLoads.get(2)).toString());
            }
            else
            {
                mLoads.put(kLoad0,Float.toString((float)0.2));
				mLoads.put(kLoad1,Float.toString((float)0.4));
				mLoads.put(kLoad2,Float.toString((float)0.6));
            }
		}

		return (String) mLoads.get(aKey);
    }

	
	// could block; reuse should check for this
	private String askInitializedState()
	{
		// Assumes offline until the sys.initialized read answers.
		String fState = SimpleAttribute.getKey(kStateOffline);

		ResponseX fResponse =
            getPropertyResponseX("sys.initialized");

		// Any readable answer moves the state to unknown, and to uninitialized when the value
		// contains "false".
		if (!fResponse.isError())
		{
			fState = SimpleAttribute.getKey(kStateUnknown);

		    String fBool = (String)fResponse.getObject();
		    if(null != fBool && fBool.contains("false"))
			{
				fState = SimpleAttribute.getKey(kStateUninitialized);
		        // An uninitialized appliance is logged into with the session credentials right
		        // away.
		        authenticate();
		    }
		}
		else
		{ /// exception handling
			// A session-expired error maps to NoLogin and a timeout to offline. Any other error
			// keeps NoLogin only if mState already was NoLogin, and otherwise stays offline.
			String fError = fResponse.getMessage();
			if (fError != null && fError.contains("expired"))
			{
				fState = SimpleAttribute.getKey(kStateNoLogin);
			}
			else if (fError != null && fError.contains("timed out"))
			{
				fState = SimpleAttribute.getKey(kStateOffline);
			}
			// otherwise keep a login failure seen earlier
			else if (mState.equals(SimpleAttribute.getKey(kStateNoLogin)))
			{
				fState = SimpleAttribute.getKey(kStateNoLogin);
			}
		}
		return fState;
	}

	
	/**
	 * Restarts the dot animation at three dots.
	 */
	private void resetGettingStateMessage()
	{
		mDots = 3;
	}
	
	/**
	 * Each call shows one more dot than the last, from 3 up to 12, then starts again at 3.
	 */
	public String getGettingStateMessage()
	{
		String fReturn = "Getting state for: "+
						 getHostName();
		
		for(int fD=0;fD<mDots;fD++)
		{
			fReturn = fReturn.concat(".");
		}
		mDots++;
		if(mDots>12)
		{
			resetGettingStateMessage();
		}
		return fReturn;
	}
	
	/**
	 * Refreshes without clearing cached data.
	 */
	public void askState()
	{
		askState(false);
	}
	
	/**
	 * Clears cached data when asked but keeps the version list.
	 */
	public void askState(boolean aClear)
	{
		askState(aClear,false);
	}
	
	/**
	 * set appliance AvailabilityState
	 *
	 * @param aClear - clears the state of the appliance including 
	 * 				   list of alerts, cluster members, etc
	 * @param aVersions - clears the version list and version of the
	 * 				      appliance and fetches it again
	 */
	public synchronized void askState(boolean aClear, boolean aVersions)
	{
        try {
		// Clearing comes before the version refetch, so with both flags the versions are dropped
		// and read again.
		if(aClear)
		{
			clear(aVersions);
		}
		if (aVersions)
		{
			mVersionList = askSystemVersion();
			mVersion = getPlatformVersion();
		}
		
		// An online appliance refreshed less than kAskCacheTime ago returns at once, so polling
		// stays cheap.
		if(isOnline() && DateTime.getTime()-mLastAskTime<kAskCacheTime)
		{
			return;
		}        		

		// May block on the remote initialization query.
		String fState = getPreliminaryState();
		if(fState.equals(SimpleAttribute.getKey(kStateOffline)))
		{
			// An appliance that stays offline fires no events; only a change to offline fires the
			// change and end events.
			if(mState.equals(SimpleAttribute.getKey(kStateOffline)))
			{
				return;
			}
			mState = fState;
			DataFortManager.getInstance().loginEvent(this,"kLoginStateChange");
			DataFortManager.getInstance().loginEvent(this,"kLoginEnd");
			return;
		}
		
		// The start event and the progress events let listeners show getGettingStateMessage while
		// the refresh runs.
		resetGettingStateMessage();
		DataFortManager.getInstance().loginEvent(this,"kLoginStart");

		appendProgressText();
		// An uninitialized appliance loads only its static data and command list; the cluster
		// query and the online-only calls are skipped.
		if (fState.equals(SimpleAttribute.getKey(kStateUninitialized)))
		{
				getStaticState(); // populate if state uninitialized on initial connection.
				askExecutableCommands();

		}
		else
		{		
	
			ResponseX fResponse;
			boolean fClusterAborted = false;
			boolean fClusterConflicted = false;	
            
		    try
			{
				// Errors from the cluster-state command become an error ResponseX, and an error
				// response skips the state overrides below.
				fResponse = ExecutorUtil.getResponse(getExecutor(), ExecutorUtil.getCommandsFactory(getExecutor()).createClusterStateCommand());
			}
			catch (ResponseXException e)
			{
				fResponse = e.getResponseX();
			}
            if (!fResponse.isError())
            {
                appendProgressText();
                fClusterAborted = isClusterAborted(fResponse);
                fClusterConflicted = isClusterConflicted(fResponse);
                /// Override if cluster is violated
                if (isCommittedOnline(fResponse) || fClusterAborted || fClusterConflicted)
                {
                	// A committed, aborted or conflicted cluster counts as online and loads
                	// versions, licences, the LCD bitmap and alerts; alerts or an abort make it
                	// Online (Alert).
                	fState = SimpleAttribute.getKey(kStateOnline);
                	appendProgressText();
                
                	getStaticState();
                	appendProgressText();
                	askLicenseFeatures();
                	appendProgressText();
                	askLCDBitmap(true);
                	appendProgressText();
                	askAlerts();
                
                    if (hasAlerts() || fClusterAborted)
                    {
                        fState = SimpleAttribute.getKey(kStateOnlineAlert);
                    }
                }
                
                // When the default "user" account still exists, the state is forced to
                // uninitialized and a warning is added, even for an online appliance.
                if (askAdministrator("user"))
                {
                    fState = SimpleAttribute.getKey(kStateUninitialized);
                    addAlert("Warning: Default user has not been removed.");
                }
                
                // An aborted or conflicted cluster ends as Online (Alert) with a matching warning.
                if (fClusterAborted)
                {
                    fState = SimpleAttribute.getKey(kStateOnlineAlert);
                    addAlert("Warning: Cluster aborted.");
                }
                
                if (fClusterConflicted)
                {
                    fState = SimpleAttribute.getKey(kStateOnlineAlert);
                    addAlert("Warning: Cluster conflict.");
                }
                
                // A SecureView licence adds ":" plus its key to the state, which is why other
                // checks test with contains or startsWith.
                if (isOnline(fState) && hasSecureViewLicense())
                {
                    fState = fState.concat(":"+SimpleAttribute.getKey(kLicenseSecureView));
                }
            }
            // Online appliances, or any appliance when the kAllMenus system property is true, also
            // load cluster members, trustees, groups, commands, roles, property rights, netmask
            // and LKM links. Roles must come before property rights.
            if (isOnline(fState) || Boolean.getBoolean("kAllMenus"))
            {
                appendProgressText();
                askClusterList();   
                appendProgressText();
				askTrustees();
                appendProgressText();	
				askCustomGroups();
				appendProgressText();	
				askExecutableCommands();
				askUserRoles();
				askSystemPropertyAttributes();
				// The netmask read can give null on error, and setNetmask then stores null.
				setNetmask(getPropertyValue("net.admin.mask", null));
				askLinkedAppliances();
				appendProgressText();
				askLinkedStatus();
				appendProgressText();
            }
        }
		// The time is recorded only when the refresh reached this point, so an early return or a
		// throw leaves the cache time unchanged.
		mLastAskTime = DateTime.getTime();
		boolean fFireChange = false;
		// The change event fires only when the new state differs from the old one; the end event
		// always fires.
		if(!mState.equals(fState))
		{
			fFireChange = true;
		}
		mState = fState;
		if(fFireChange)
		{
			DataFortManager.getInstance().loginEvent(this,"kLoginStateChange");
		}
		DataFortManager.getInstance().loginEvent(this,"kLoginEnd");
		}
		
		catch (Throwable t)
		{
			// Any Throwable is printed and the refresh ends, so mState and mLastAskTime keep their
			// earlier values.
			t.printStackTrace();
		}
        
	}
	
	/**
	 * Sends one progress event so listeners can redraw the getting-state message.
	 */
	private void appendProgressText()
	{
		DataFortManager.getInstance().loginEvent(this,"kLoginProgress");
	}
	
	/**
	 * Loads capabilities, the version list and the platform version, each only when it is missing.
	 */
	private void getStaticState()
	{
		askEKMStateObject();
		if (mVersionList == null)
		{
			mVersionList = askSystemVersion();
		}
		if (mVersion == null)
		{
			mVersion = getPlatformVersion();
		}
	}
	
	/**
	 * Fetches the capability object for this IP only when none is loaded, so repeat calls are
	 * cheap.
	 */
	public void askEKMStateObject()
	{
		if(mEKMObjectListProxy == null)
		{
			setEKM(DataFortFactory.getEkmObjectProxy(DataFortFactory.getEKM(getIP())));
		}
	}

	public String getState()
	{
		return mState;
	}

	/**
	 * Besides storing the state, it resets mLastAskTime to 0 so the next askState queries the
	 * appliance instead of using the cache.
	 */
	private void setState(String aState, boolean aResetLastAskTime)
	{
		mState = aState;
		mLastAskTime = 0;
	}
	
	/**
	 * Also makes the next askState query the appliance.
	 */
	public void setState(String aState)
	{
		setState(aState,false);
	}
	
	/**
	 * Moving offline to unknown lets the next askState query the appliance again; other states are
	 * left alone.
	 */
	public void setStateOfflineToUnknown()
	{
		if(mState.equals(SimpleAttribute.getKey(kStateOffline)))
		{
			setState(SimpleAttribute.getKey(kStateUnknown),false);
		}
	}

	/**
	 * Marks the appliance as NoLogin and forces the next refresh.
	 */
	public void setStateToNoLogin()
	{
		setState(SimpleAttribute.getKey(kStateNoLogin),false);
	}
	
    /**
     * This could block, and usually does on the wizard
     */
	private String getPreliminaryState()
	{
		// Offline is returned without a remote call, and a mock box gives unknown. Any other
		// appliance is asked with askInitializedState, which may block.
		String fState = mState;
		if(fState.equals(SimpleAttribute.getKey(kStateOffline)))
		{
			return fState;
		}
		else
		{
			fState = SimpleAttribute.getKey(kStateUnknown);
			if (getBoxType() != DataFortFactory.kBoxTypeMock)
			{ /// Not MOCK
				fState = askInitializedState();
			}
		}
		return fState;
	}
	
	/**
	 * Returns the icon name for the current state.
	 */
	public String getStateIcon()
	{
        // Exact states use equals, and states that may carry a suffix use startsWith. The Online
        // (Alert) check must come before Online, because the online key is a prefix of the alert
        // key. An unknown state gives null.
        String fState = getState();

        String fIconPath = null;
        if(fState.equals(SimpleAttribute.getKey(kStateUnknown)))
		{
            fIconPath = "unknown";
        }
		else if(fState.equals(SimpleAttribute.getKey(kStateOffline)))
		{
            fIconPath = "offline";
        }
		else if(fState.equals(SimpleAttribute.getKey(kStateNoLogin)))
		{
            fIconPath = "nologin";
		}
		else if(fState.startsWith(SimpleAttribute.getKey(kStateUninitialized)))
		{
            fIconPath = "uninitialized";
		}
		else if(fState.startsWith(SimpleAttribute.getKey(kStateOnlineAlert)))
		{
			fIconPath = "online.alert";
		}
		else if(fState.startsWith(SimpleAttribute.getKey(kStateOnline)))
		{
            fIconPath = "online";
        }

		return fIconPath;
	}

	/**
	 * Null when the state has no icon.
	 */
	public ImageIcon getIcon()
	{
		ImageIcon fIcon = null;
		String fIconPath = getStateIcon();
		if (fIconPath != null)
		{
			fIcon = ResourceManager.getImageIcon("images/nodeproxy/" + fIconPath + ".gif");			
		}	    
		return fIcon;
	}
	
	/**
	 * Builds HTML text: the state's display text, a SecureView line when the state has that
	 * suffix, and at most one alert followed by "more..." when there are several.
	 */
	public String getStateDisplay()
	{
		String fState = getState();
		String fDisplay = null;
		if(fState.equals(SimpleAttribute.getKey(kStateUnknown)))
		{
			fDisplay = SimpleAttribute.getDisplay(kStateUnknown);
		}
		else if(fState.equals(SimpleAttribute.getKey(kStateOffline)))
		{
			fDisplay = SimpleAttribute.getDisplay(kStateOffline);
		}
		else if(fState.equals(SimpleAttribute.getKey(kStateNoLogin)))
		{
			fDisplay = SimpleAttribute.getDisplay(kStateNoLogin);
		}
		else if(fState.equals(SimpleAttribute.getKey(kStateUninitialized)))
		{
			fDisplay = SimpleAttribute.getDisplay(kStateUninitialized);
		}
		else if(fState.startsWith(SimpleAttribute.getKey(kStateOnlineAlert)))
		{
			fDisplay = SimpleAttribute.getDisplay(kStateOnlineAlert);
		}
		else if(fState.startsWith(SimpleAttribute.getKey(kStateOnline)))
		{
			fDisplay = SimpleAttribute.getDisplay(kStateOnline);
		}

		// The display part is null when the state matches none of the keys above.
		fDisplay = "<html>"+fDisplay;
		if (isOnline(fState))
		{
			if(fState.contains(SimpleAttribute.getKey(kLicenseSecureView)))
			{
				fDisplay = fDisplay.concat("<br>"+SimpleAttribute.getDisplay(kLicenseSecureView));
			}			
		}
		
		// Alerts are shown only while the cached state is online.
		if (isOnline() && hasAlerts())
		{
			int fLimit = 1;
			for (int i=0; i<mAlerts.size(); i++)
			{
				if (i >= fLimit)
				{
					fDisplay = fDisplay.concat("<br>more...");
					break;					
				}
				String fAlert = (String)mAlerts.get(i);
				fDisplay = fDisplay.concat("<br>"+fAlert);
			}
		}
		
		fDisplay = fDisplay.concat("</html>");
		return fDisplay;
	}

	/**
	 * Null until askEKMStateObject or setEKM stores a list.
	 */
	public EKMObjectListProxy getEKMObjectListProxy()
	{
		return mEKMObjectListProxy;
	}

	/**
	 * Replaces the capability object that all getEKMObjectKey* lookups read.
	 */
	public void setEKM(EKMObjectListProxy aEKMList)
	{
		mEKMObjectListProxy = aEKMList;
	}

	/**
	 * Read by tryAuthenticate to decide whether to use the admin card.
	 */
	public boolean isCheckAdminCard() {
		return mCheckAdminCard;
	}

	public void setCheckAdminCard(boolean aUseAdminCard) {
		this.mCheckAdminCard = aUseAdminCard;
	}

	/**
	 * Fetches alerts only when the list is null; otherwise returns the cached list.
	 */
	public List getAlerts()
	{
		if (mAlerts == null)
		{
			mAlerts = askAlerts();
		}
		
		return mAlerts;
	}

	private void setAlerts(List aAlerts)
	{
		mAlerts = aAlerts;
	}
	
	/**
	 * Creates the list if needed, then appends the warning.
	 */
	private void addAlert(String aAlert)
	{
		if (mAlerts == null)
		{
			mAlerts = new ArrayList();
		}
		mAlerts.add(aAlert);
	}
	/**
	 * Returns the alerts the user might want to know about, excluding:
	 * <ul>
	 * <li> Setup Wizard has not been completed
	 * <li> Warning: Default user has not been removed.
	 * </ul>
	 */
	public String getWizardRelevantAlerts()
	{
		// Joins the remaining alerts with newlines, leaving out the wizard-not-completed and
		// default-user warnings; an empty string means none.
		List fAlerts = getAlerts();
		String fKeys = "";
		if (fAlerts != null && fAlerts.size() > 0)
		{
			for (String fAlert : (List<String>)fAlerts)
			{
				if(fAlert.contains("Setup Wizard has not been completed") ||
				   fAlert.contains("Warning: Default user has not been removed."))
				{
					continue;
				}
				
				fKeys += fAlert + "\n";
			}
		}
		return fKeys;
	}

    /**
     * Set by setNetmask from the IP and mask.
     */
    public String getSubNetwork()
    {
    	return mSubNetwork;
    }
    
    public void setSubNetwork(String aSubnetwork)
    {
    	mSubNetwork = aSubnetwork;
    }
	
    /**
     * Asks for command names only, as GUI text split into one name per line. Whatever object comes
     * back replaces the list, including null after an error, which makes isExecutableCommand
     * answer kMayBe.
     */
    public void askExecutableCommands()
	{
        if (mExecutableCommands != null)
        {
            mExecutableCommands.clear();
        }

		CliDocumentationCommand fCommand = ExecutorUtil.getCommandsFactory(getExecutor()).createCliDocumentationCommand();
		fCommand.setNameOnlyOptionEnabled(true);
        fCommand.setOutputFormat("text/gui");
        fCommand.setResponseFormatter(NewLineResponseFormatter.getInstance());
        
		ResponseX fResponse;
		try
		{
			fResponse = ExecutorUtil.getResponse(getExecutor(), fCommand);
		}
		catch (ResponseXException e)
		{
			fResponse = e.getResponseX();
		}
		catch (Throwable t)
		{
			fResponse = ResponseFactory.getErrorResponse(t.getMessage());
			t.printStackTrace();
		}

		// The result must be an ArrayList, or the cast throws.
		mExecutableCommands = (ArrayList)fResponse.getObject();
	}
	
	/**
	 * kMayBe when the command list is unknown, kYes when the exact name is listed, kNo otherwise.
	 */
	public int isExecutableCommand(String aName)
	{
		if (mExecutableCommands == null)
		{
			return kMayBe;
		}
		if (mExecutableCommands != null)
		{
			if (mExecutableCommands.contains(aName))
		    {
				return kYes;
			}
			else
			{
				return kNo;
			}
		}
		return kNo;
    }
	
	/**
	 * Logs in with the default credentials.
	 */
	public void setDefaultSessionProperties()
	  throws ResponseException
    {
		String fUsername = DefaultSession.getDefaultUsername();
		String fDomain = DefaultSession.getDefaultDomain();
		String fPassword = DefaultSession.getDefaultPassword();
		// Throws when the default login fails.
		boolean fSuccess = authenticate(fUsername, fDomain, fPassword);
		if (fSuccess == false)
		{
			throw new ResponseException("Error: Problem logging as a default user");
		}
    }

	/**
	 * Works only when more than one member is listed. A member not yet known to DataFortManager is
	 * created and registered, and with aAuthenticate every member not online is logged into with
	 * this session's credentials.
	 */
	public void addClusterMembers(ProgressListener aPL, boolean aAuthenticate)
	  throws ResponseException
	{
        List<HashMap<String, String>> fClusterHash = getClusterList();
		
        if (fClusterHash.size() > 1)
        {
            Iterator iter = fClusterHash.iterator();
            while (iter.hasNext())
            {
                HashMap<String, String> fList = (HashMap<String, String>)iter.next();
                String fIP = fList.get("Member IP");
                String fHostname = fList.get("Member Name");

                // Looks members up by IP and name without creating them; a null result leads to
                // creating one from the factory.
                DataFort fMember = DataFortManager.getInstance().find(fIP, fHostname, false);
                if (fMember == null)
                {
                	fMember = DataFortFactory.getDataFort(fHostname, fIP);
                	DataFortManager.getInstance().addDataFort(fMember);
                }
                if (!fMember.isOnline() && aAuthenticate)
                {
                	fMember.authenticate(getSession().getUsername(), getSession().getDomain(), getSession().getPassword());
                }
            }
        }

	}

	/**
	 * A null LKM does nothing. Otherwise members are first registered and logged in, then each
	 * other member is relinked to the LKM.
	 */
	public void linkClusterMembers(DataFort_LKM aLKM, String aLKMLinkCertificate, String aTrusteeId, String aTrusteeName, ProgressListener aPL)
	  throws Exception
	{
		if (aLKM == null)
		{
			return;
		}
		
    	// Must run first so that getClusterList(false) can find every member in DataFortManager.
    	addClusterMembers(aPL, true);
		List fCluster = (List)getClusterList(false);

        for (int i=0; i<fCluster.size(); i++)
		{
			DataFort fDataFort = (DataFort)fCluster.get(i);
			if (fDataFort != this)
			{
				// Existing links are removed in both directions before new ones are made, so a
				// link is never left half set up.
				removeLinks(fDataFort, aLKM);

				// The LKM side links to the member first, then the member links to the LKM with
				// the certificate.
				aLKM.linkToDataFort(fDataFort, aTrusteeName, aTrusteeId);

				fDataFort.linkToLKM(aLKM, aLKMLinkCertificate);
			}
		}
	}

	/**
	 * Cleared first, so a failed query leaves null, which means unknown.
	 */
	public void askLinkedAppliances()
	{
		mLinkedAppliances = null;
		GenericExecutor fExecutor = getExecutor();

		try
		{
			mLinkedAppliances = (EKMObjectListProxy)ExecutorUtil.getResponse(fExecutor, ExecutorUtil.getCommandsFactory(fExecutor).createLkmServerListCommand()).getObject();
		}
		catch (ResponseXException e)
		{
		}
		catch (Throwable t)
		{
			t.printStackTrace();
		}
	}

	public EKMObjectListProxy getLinkedAppliances()
	{
		return mLinkedAppliances;
	}

	/**
	 * IPs of linked LKM servers, or null when the linked list was never loaded or the query
	 * failed.
	 */
	public List getLinkedAppliancesIPs()
	{
        EKMObjectListProxy fEkmo = mLinkedAppliances;
		if (fEkmo == null)
		{
			return null;
		}

		return fEkmo.getValues(SimpleAttribute.getKey(DataFort.kLKMServer));
	}

	/**
	 * False when the linked list is unknown.
	 */
	public boolean isLinkedTo(String aIP)
	{
		List fIPs = getLinkedAppliancesIPs();
		if (fIPs == null)
		{
			return false;
		}
		return fIPs.contains(aIP);
	}

	/**
	 * Combines this appliance's view of the link with the peer's. A peer that is unknown or
	 * offline contributes kMiddle; both views go to TriState.and.
	 */
	public TriState isLinkUp(String aIP)
	{
		TriState fL1 = isLinkUp(this, aIP);
		TriState fL2 = TriState.kMiddle;
		DataFort fLinkedDataFort = DataFortManager.getInstance().find(aIP);
		if (fLinkedDataFort != null && fLinkedDataFort.isOnline())
		{
			fL2 = isLinkUp(fLinkedDataFort, getIP());
		}

		return TriState.and(fL1, fL2);
	}

	/**
	 * Offline, or a linked list not yet loaded, gives kMiddle. Otherwise the link counts as up
	 * only when the peer IP is listed and its status row has lkm_connected equal to "yes",
	 * ignoring case.
	 */
	public static TriState isLinkUp(DataFort aSelfDataFort, String aIP2)
	{
		if (!aSelfDataFort.isOnline())
		{
			return TriState.kMiddle;
		}
		List fLinked = aSelfDataFort.getLinkedAppliancesIPs();

		if (fLinked == null)
		{
			return TriState.kMiddle;
		}

		boolean fUp = false;
		fUp = fLinked.contains(aIP2);
		if (fUp)
		{
			fUp = false;
			// Without status data a listed peer counts as down.
			if (aSelfDataFort.mLinkStatus != null)
			{
				String fValue = aSelfDataFort.mLinkStatus.getProperty(SimpleAttribute.getKey(kLKMServer), aIP2, "lkm_connected");
				if (fValue != null)
				{
					fUp = fValue.equalsIgnoreCase("yes");
				}
			}
		}
		return TriState.getTriState(fUp);
	}

	/**
	 * Formats both host names as " (this : that)" followed by a newline.
	 */
	public String getLinkName(DataFort aThat)
	{
		String fThisHostname = getHostName();
		String fThatHostname = aThat.getHostName();
		return " (" + fThisHostname + " : " + fThatHostname + ")\n";
	}

	/**
	 * Null when no link data is loaded or no entries exist. Names are added when DataFortManager
	 * knows the IP, and " Link Down" is added when isLinkUp is off.
	 */
	public String getLinkedToDescription(boolean aDoubleSpaceLines)
	{

		if(mLinkedAppliances == null)
		{
			return null;
		}
		String fLinks = null;
		List fList = mLinkedAppliances.getEKMObjectList().getEkmobject();
		for (int i=0; i<fList.size(); i++)
		{
			Ekmobjecttype fObjectType = (Ekmobjecttype)fList.get(i);
			if (fObjectType != null)
			{
				if (fLinks == null)
				{
					fLinks = new String(" linked to: ");
				}
				else if (aDoubleSpaceLines)
				{
					fLinks = fLinks.concat("\n");
				}
				else
				{
					// Outside double-spaced mode, an odd index joins with ", " and an even one
					// starts a new indented HTML line. Three links give " linked to: A[ip1],
					// B[ip2]<br>         C[ip3]".
					if(i%2==0)
					{
						fLinks = fLinks.concat("<br>         ");
					}
					else
					{
						fLinks = fLinks.concat(", ");
					}
				}
				String fIP = EKMObjectListProxy.getPropertyValue(fObjectType, SimpleAttribute.getKey(DataFort.kLKMServer));
				String fName = DataFortManager.getInstance().getHostNameX(fIP);
				if(fName !=null)
				{
					fLinks = fLinks.concat(fName);
				}
				fLinks = fLinks.concat("[" + fIP + "]");
				if (isLinkUp(fIP).equals(TriState.kOff))
				{
					fLinks = fLinks.concat(" Link Down");
				}
			}
		}
		return fLinks;
	}

	/**
	 * Every appliance of this class can be linked; subclasses may answer differently.
	 */
	public boolean isLKMLinkable()
	{
		return true;
	}
    
    /**
     * Policy based key sharing is the new name for what used to be called
     * automatic key sharing.
     */
    public boolean isPolicyKeySharingCapable()
    {
        // Reads the key-sharing capability, false when absent.
        return getEKMObjectKeyBooleanValue(EKM_OBJECT_POLICY_BASED_KEY_SHARING, false);
    }
    
	/**
	 * Removes the LKM server entry in both directions, by host name.
	 */
	public static void removeLinks(DataFort aDataFort1, DataFort aDataFort2)
	  throws Exception
	{
        LKMServerRemove fPackage =
            (LKMServerRemove)PkgFactory.getInstance().getPackage(LKMServerRemove.kIdentifier);

		fPackage.lkmServerRemove(aDataFort1.getHostName(), aDataFort2.getHostName(), null);
		fPackage.lkmServerRemove(aDataFort2.getHostName(), aDataFort1.getHostName(), null);
	}
	
	/**
	 * Links without a trustee.
	 */
	public void linkToLKM(DataFort_LKM aLKM)
      throws ResponseException
    {
		linkToLKM(aLKM, null);
	}
	
	/**
	 * Makes the link to the LKM and installs the LKM link certificate.
	 *
	 * @param aLKM
	 * @param aTrustee
	 * @throws ResponseException
	 */
	public void linkToLKM(DataFort_LKM aLKM,String aTrustee)
      throws ResponseException
    {
		// Makes the client side of the link, then installs the LKM's certificate under the LKM's
		// IP.
		makeLKMLink(aLKM,aTrustee);
		setLKMLinkCertificate(aLKM.getIP(),aLKM.getLKMLinkCertificate());
	}
	
	/**
	 * This will only make the client side of the link 
	 * for appliance LKMs, the LKM must still setup the 
	 * other side of the link.
	 * 
	 * @param aLKM
	 * @param aTrustee
	 * @throws ResponseException
	 */
	protected Response makeLKMLink(DataFort_LKM aLKM,String aTrustee)
      throws ResponseException
    {
		// Builds the server-add command for an XML appliance link; the trustee option is added
		// only when a trustee is given.
		String fCommand = PackageKeys.kServerAdd+
			" --type appliance --protocol xml " +
			(aTrustee == null ? "" : " --trustee " + aTrustee) +
			" " + aLKM.getIP();

		GenericMethod fMethod = new GenericMethod(fCommand);
        fMethod.setOutputFormat("text/gui");
        Response fResponse = getExecutor().runMethod(fMethod);
        fResponse.checkNotUnique();

        // An error response is thrown as an exception, so callers only get successful responses.
        if(fResponse.isError())
        {
            throw new ResponseExceptionImpl(fResponse);
        }
		return fResponse;
	}
	
	/**
	 * An empty certificate body makes the appliance sign a new certificate, and the certificate is
	 * then read once more.
	 */
	public String getLKMLinkCertificate()
	  throws ResponseException
	{
		String fCommand = "sys cert getcert -v 2 ";
		String fCertificate = "";
		GenericMethod fMethod = new GenericMethod(fCommand);
        GenericExecutor fExecutor = getExecutor();
		fMethod.setOutputFormat("text/gui");
		
		Response fResponse = fExecutor.tryMethod(fMethod);
		if (!fResponse.isError())
		{
			fCertificate = fResponse.getBody();
			/* if we have no certificate, create one now */
			if (DString.isEmpty(fCertificate))
			{
				// Signs a certificate for the executor's host name with fixed subject fields, then
				// the certificate is fetched again.
				createLKMLinkCertificate();
				fResponse = fExecutor.tryMethod(fMethod);
				fCertificate = fResponse.getBody();
			}
		}
		return fCertificate;
	}

	/**
	 * Installs the certificate under the given LKM ID through the certificate-set package.
	 */
	public Response setLKMLinkCertificate(String aLKMID, String aCertificate)
      throws ResponseException
    {
        LKMCertificateSet fPackage = new LKMCertificateSet();
        return fPackage.lkmServerCertificateSet(getExecutor(), aLKMID, aCertificate);
	}	
	
	/**
	 * Runs the version 2 certificate-sign command for the executor's host name and returns the
	 * response body.
	 */
	protected String createLKMLinkCertificate()
	  throws ResponseException
	{
		GenericExecutor fExecutor = getExecutor();
		String fHost = fExecutor.getHostName();
		String fCommand = "sys cert sign -v 2 " + fHost + " US CA " + "'Springfield' 'ExampleCorp,Inc.' 'Technical Support' support@examplecorp.example";
		GenericMethod fMethod = new GenericMethod(fCommand);
		fMethod.setOutputFormat("text/gui");
		Response fResponse = fExecutor.tryMethod(fMethod);
		return fResponse.getBody();
	}

	

	/**
	 * Stores whatever object the status command returns, including null after an error. The outer
	 * catch swallows a failed cast, which leaves the old value.
	 */
	public void askLinkedStatus()
	{
		getExecutor();
		try
		{
			ResponseX fResponse;
			try
			{
				fResponse = ExecutorUtil.getResponse(getExecutor(), ExecutorUtil.getCommandsFactory(getExecutor()).createLkmStatusCommand());
			}
			catch (ResponseXException e)
			{
				fResponse = e.getResponseX();
			}
			catch (Throwable t)
			{
				fResponse = ResponseFactory.getErrorResponse(t.getMessage());
				t.printStackTrace();
			}

			mLinkStatus = (EKMObjectListProxy)fResponse.getObject();
		}
		catch (Exception exc)
		{
			
		}
	}

	/**
	 * Returns an empty string in this class.
	 */
	public String getLinkPercentComplete(String aIP)
	{
		return "";
	}

	/**
	 * Returns an empty string in this class.
	 */
	public String getLinkLastSync(String aIP)
	{
		return "";
	}

	/**
	 * Refreshes every other known member with askState(true), which clears cached data but keeps
	 * versions; null entries are skipped.
	 */
	public void askStateClusterMembers()
	{
		List fMember = getClusterList(false);
		for (int i=0; i<fMember.size(); i++)
		{
			DataFort fDataFort = (DataFort)fMember.get(i);
			if (fDataFort != null && fDataFort != this)
			{
				fDataFort.askState(true);
			}
		}
	}
	
	/**
	 * True when one side is an LKM, both sides trust each other and the
	 * LKM link has a key sharing group and a trustee.
	 * 
	 * @param aDataFort
	 */
	public boolean isKeySharingTo(DataFort aDataFort)
	{
		// Nothing shares keys with itself or with null.
		if (aDataFort == null || aDataFort == this)
		{
			return false;
		}
		
		DataFort_LKM fLKM = null;
		// Arranges the pair so that fLKM is the LKM and aDataFort is the other side; when neither
		// is an LKM the answer is false.
		if (this instanceof DataFort_LKM)
		{
			fLKM = (DataFort_LKM)this;
		}
		else if (aDataFort instanceof DataFort_LKM)
		{
			fLKM = (DataFort_LKM)aDataFort;
			aDataFort = this;
		}
		
		if (fLKM == null)
		{
			/// Neither LKM
			return false;
		}

		// The LKM's linked list must be loaded, or the answer is false.
		if(fLKM.mLinkedAppliances == null)
		{
			return false;
		}

		// Two LKMs count as sharing keys without further checks.
		if (aDataFort instanceof DataFort_LKM)
		{
			/// Both LKM
			return true;			
		}

		// Otherwise trust must run both ways, and the LKM's link row for the other appliance's IP
		// must name both a key sharing group and a trustee.
		boolean fLKM2DFTrusted  = fLKM.isTrusteedTo(aDataFort);
 		boolean fDF2LKMTrusted  = aDataFort.isTrusteedTo(fLKM);
		String  fKeySharingGroup =
				getKSG(fLKM,aDataFort);
		String fTrustee = 
			fLKM.mLinkedAppliances.getProperty(SimpleAttribute.getKey(kLKMServer),
											   aDataFort.getIP(),
											   SimpleAttribute.getKey(kLKMTrustee));

		return (fLKM2DFTrusted && fDF2LKMTrusted &&
                 !DString.isEmpty(fKeySharingGroup) &&
				(!DString.isEmpty(fTrustee)));
	}

	/**
	 * aLKM's linked list must already be loaded; the group is read from the row whose server value
	 * is the other appliance's IP.
	 */
	public static String getKSG(DataFort_LKM aLKM,DataFort aDataFort)
	{
		String fKeySharingGroup =
				aLKM.mLinkedAppliances.getProperty(
					SimpleAttribute.getKey(kLKMServer),
					aDataFort.getIP(),
					SimpleAttribute.getKey(PackageKeys.kLKMKeySharingGroup));
		return fKeySharingGroup;
	}
    
	/**
	 * Two queries, for the approved list and then the unapproved list. Each stores whatever object
	 * comes back, which may be null after an error.
	 */
	public void askTrustees()
	{
		GenericExecutor fExecutor = getExecutor();

		ResponseX fResponse;
		try
		{
			fResponse = ExecutorUtil.getResponse(fExecutor, ExecutorUtil.getCommandsFactory(fExecutor).createTrusteeListCommand());
		}
		catch (ResponseXException e)
		{
			fResponse = e.getResponseX();
		}
		catch (Throwable t)
		{
			fResponse = ResponseFactory.getErrorResponse(t.getMessage());
			t.printStackTrace();
		}
		mTrusteeListAdapter = (TrusteeListAdapter)fResponse.getObject();
		
		try
		{
			fResponse = ExecutorUtil.getResponse(fExecutor, ExecutorUtil.getCommandsFactory(fExecutor).createTrusteeUnapprovedListCommand());
		}
		catch (ResponseXException e)
		{
			fResponse = e.getResponseX();
		}
		catch (Throwable t)
		{
			fResponse = ResponseFactory.getErrorResponse(t.getMessage());
			t.printStackTrace();
		}
		mTrusteeUnapprovedListAdapter = (TrusteeUnapprovedListAdapter)fResponse.getObject();
	}
	
	/**
	 * Null for null or for this same appliance. Otherwise trustees that appear in both appliances'
	 * lists are matched by ID, and the matching entry's name is returned.
	 */
	public String getTrusteeLabel(DataFort aDataFort)
	{
		if(aDataFort == null)
		{
			return null;
		}

		if(aDataFort.equals(this))
		{
			return null;
		}

        TrusteeListAdapter   fThis = getTrusteeListAdapter();
        TrusteeListAdapter fThat = aDataFort.getTrusteeListAdapter();
        TrusteeAdapter fMatch;

        // Stays null when either list has not been loaded.
        fMatch = null;

		/**
		 * The same trustee is listed by both appliances; match the two entries by ID.
		 */
		if(fThis != null && fThat != null) 
		{
			fMatch = (TrusteeAdapter) XSDObjectListAdapterUtil
					.getMatchingAdapter(fThis, fThat, "getID");
		}
	
		if (fMatch == null)
		{
			return null;
		}
		return fMatch.getTrusteeName();
	}
	
	/**
	 * Like getTrusteeLabel, but entries with an empty trustee name are left out on both sides
	 * before matching by ID, and the ID is returned.
	 */
	public String getTrusteeID(DataFort aDataFort)
	{
		if(aDataFort.equals(this))
		{
			return null;
		}

        TrusteeListAdapter   fThis = mTrusteeListAdapter;
		TrusteeListAdapter fThat = aDataFort.getTrusteeListAdapter();

		/**
		 * Match the entries of both appliances by ID, leaving out trustees with an empty name.
		 */
		if(fThis != null && fThat != null) 
		{
			TrusteeAdapter fMatch = (TrusteeAdapter) XSDObjectListAdapterUtil
					.getMatchingAdapter(
							XSDObjectListAdapterUtil.getInvertSubset(fThis,"getTrusteeName",""),
							XSDObjectListAdapterUtil.getInvertSubset(fThat,"getTrusteeName",""),
							"getID");
	        if (fMatch == null)
			{
				return null;
			}
			return fMatch.getID();
		}
	
		return null;
	}
	
	
	
	/**
	 * Trusted when a trustee label can be matched between the two appliances.
	 */
	public boolean isTrusteedTo(DataFort aDataFort)
	{
		return (getTrusteeLabel(aDataFort) != null);
	}

	public TrusteeListAdapter getTrusteeListAdapter()
	{
		return mTrusteeListAdapter;
	}    

	public TrusteeUnapprovedListAdapter getTrusteeUnapprovedListAdapter()
	{
		return mTrusteeUnapprovedListAdapter;
	}    

	/**
	 * A missing property gives null, which leaves the current groups untouched; a parse failure
	 * empties them.
	 */
	private void askCustomGroups()
	{
		try 
		{
			setCustomGroups(getPropertyValue(kCustomGroupProperty, null));
		}
		catch (Exception anyException) 
		{
			mCustomGroups.clear();
		}
	}
	
	/**
	 * This method parses the EKM object list xml string and replaces
	 * the mCustomGroups vector with the extracted values.
	 */
	public void setCustomGroups(String aEKMGroupString) throws Exception
	{
		// Null or empty text leaves the groups as they are; parsing happens before the old list is
		// replaced.
		if(null != aEKMGroupString && aEKMGroupString.length() > 0)
		{
			List fEkmProxy = parseCustomGroups(aEKMGroupString);
			mCustomGroups.clear();
			mCustomGroups.addAll(fEkmProxy);
		}
	}
	
	/*
	 * 
	 * This method parses the EKMObjectListProxy xml formatted string 
	 * 
	 */
	private List parseCustomGroups(String aEKMObjectListProxyXML) throws Exception
	{
		// Returns the ekm.tags values from the parsed list.
		EKMObjectListProxy m_EkmProy = getEKMProperty(aEKMObjectListProxyXML);
		return m_EkmProy.getValues(kCustomGroupProperty);		
	}

	/**
	 * Rewrites the whole property from the current in-memory list. Failures are only printed, so
	 * the local list and the appliance can differ.
	 */
	private void setCustomGroupProperty()
	{
		try 
		{
			setEKMProperty(this.getCustomGroups(false));
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
    /**
     * A duplicate is ignored and nothing is written.
     */
    public void addToCustomGroup(String aValue) 
    {
        if(!mCustomGroups.contains(aValue))
        {    
            mCustomGroups.add(aValue);
            setCustomGroupProperty();
        }
    }
    
	/**
	 * Writes the property even when the value was not in the list.
	 */
	public void removeFromCustomGroup(String aValue) 
	{
		mCustomGroups.remove(aValue);
		setCustomGroupProperty();
	}
	
    /**
     * Returns the live Vector, so callers' changes show up here without being written to the
     * appliance.
     */
    public List getCustomGroups() 
    {
        return mCustomGroups;
    }

	/**
	 * Builds a version-1.0 list with one ekm.tags entry per group, in list order.
	 */
	public EKMObjectListProxy getCustomGroups(boolean aProperty) 
	{
		EKMObjectListProxy m_EkmProy = new EKMObjectListProxy(kCustomGroupVersion);
		Iterator fIterator = mCustomGroups.iterator();
		for( ; fIterator.hasNext(); )
		{
			String fValue = (String)fIterator.next();
			m_EkmProy.addProperty(kCustomGroupProperty,fValue);
		}
	
		return m_EkmProy;
	}
    
	/**
	 * Greedy mode returns aValue when it appears inside any group, so groups ["lab-east"] and
	 * "east" give "east". Non-greedy mode needs an exact match. No match gives null.
	 */
	public String getCustomGroup(String aValue, boolean aGreedy) 
	{
		String fValue = null;
		if(aGreedy)
		{
			Iterator fIterator = mCustomGroups.iterator();
			for( ; fIterator.hasNext(); )
			{
				String fPattern = (String)fIterator.next();
				if(fPattern.contains(aValue))
				{
					return aValue;
				}
			}
		}
		else
		{
			if(mCustomGroups.contains(aValue))
			{
				fValue = aValue;
			}
		}
		return fValue;
    }
    
	/**
	 * True when getCustomGroup finds a match in the chosen mode.
	 */
	public boolean containsCustomGroup(String aValue, boolean aGreedy) 
	{
		return getCustomGroup(aValue, aGreedy) != null;
	}
	
    /**
     * Only the DataFort flavor is supported.
     */
    public boolean isDataFlavorSupported(DataFlavor aFlavor)
    {
        return aFlavor.equals(kDataFortFlavor);
    }

    /**
     * Returns this instance whatever flavor is asked for.
     */
    public Object getTransferData(DataFlavor aFlavor) throws UnsupportedFlavorException
    {
        return this;
    }

    public DataFlavor[] getTransferDataFlavors()
    {
        return kFlavors;
    }
	/**
	 * Flavor for the DataFort class, the only entry in kFlavors.
	 */
	public final static DataFlavor kDataFortFlavor = new DataFlavor(DataFort.class, "DataFort Information");    
	static DataFlavor[] kFlavors = { kDataFortFlavor };

    /**
     * Holds the session write lock through the apply, a 20-second pause and waitToBeOnline, which
     * can retry for a long time. Other users of the session wait until the network change has
     * finished.
     */
    public void doNetApply() throws ResponseException {
    	mExecutor.getSession().getSessionReadWriteLock().writeLock().lock();
    	
    	try
    	{
	        getExecutor().tryMethod(Actions.df.net.kApply
	                           ,"ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"
	                           ,"ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");

	        int fTimeout = 20*Threads.kOneSecond;
	        Threads.sleep(fTimeout);
	        waitToBeOnline();
    	}
    	finally
    	{
    		mExecutor.getSession().getSessionReadWriteLock().writeLock().unlock();
    	}
    }    

}
