/*
 * Holds the dotted property names for cluster, network, crypto, security, syslog, tape, SNMP and
 * other system settings as string constants. It also holds a few syslog destination tokens and the
 * tape key policy codes. No package is configured here: initialize only hands the item to the base
 * class, and isProperty separates property names from other action strings by checking for a dot.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.models.DString;

public class PackageSystemProperty extends PackageInitializer
{

	/***************************************************************************
	 * Attribute key-values
	 **************************************************************************/

	// cluster
	public final String kMaxClusterSize = "cluster.max.size";

	// misc
	public final String kSysNtpIsUsed = "sys.ntp.isused";
	public final String kSysNtpServers = "sys.ntp.servers";
	public final String kSysAgreementSignature = "sys.agreement.signature";

	// network related
	public final String kNetHostname = "net.hostname";
	public final String kNetDomainname = "net.domainname";
	public final String kNetSearchpath = "net.searchpath";
	public final String kNetGateway = "net.gateway";
	public final String kNetDns1 = "net.dns1";
	public final String kNetDns2 = "net.dns2";
	public final String kNetAdminIp = "net.admin.ip";
	public final String kNetAdminMask = "net.admin.mask";
	public final String kNetServerMask = "net.server.mask";
	public final String kNetClientMask = "net.client.mask";
    public final String kNetServerInterface = "net.server.interface";
    public final String kNetClientInterface = "net.client.interface";

	/**
	 * These two keys sit under "net.inet.ip.", a deeper prefix than the other network keys.
	 */
	public final String kNetIpStpblockoffset = "net.inet.ip.stp_block_offset";
	public final String kNetIpStpblocksize = "net.inet.ip.stp_block_size";

	// Encryption properties
	public final String kCryptoStep = "crypto.step";
	public final String kCryptoRecoveryStep = "crypto.rstep";
	public final String kCryptoAlgorithm = "crypto.algorithm";
	public final String kCryptoKeysize = "crypto.keysize";
	public final String kCryptoSchemaLarge = "crypto.schema.large";
	public final String kCryptoMinDrtkns = "crypto.mindrtkns";
	public final String kCryptoMaxDrtkns = "crypto.maxdrtkns";
	public final String kCryptoEncMk = "crypto.encmk";
	public final String kCryptoShred = "crypto.shred";

	public final String kSysWizardSelection = "sys.wizard.selection";

	// System configuration
	public final String kNetInitialized = "net.initialized";
	public final String kSysInitialized = "sys.initialized";
	public final String kSysDatafortLabel = "sys.datafort.label";

	// Interoperbility properties
	public final String kNasPrimaryRole = "nas.primary_role";
	public final String kDfcWwnsApproved = "dfc.wwns.approved";
	public final String kDfcSanEanbleSnapDrive = "dfc.san_enable_snapdrive";
	public final String kDfcSnapDriveForwardWwnEnable = "dfc.snapdrive_forward_wwn_enable";

	// custom lists
	public final String kSecurityGroupReview = "sys.security.groupreview";
	public final String kSecurityUserreg = "sys.security.userreg";

	// Security admin properties
	public final String kSecurityDatafortPassword = "sys.security.datafortpassword";
	public final String kSecurityOldPassword = "sys.security.oldpassword";

	// Security acl properties
	public final String kSecurityLocalAcl = "sys.security.localacl";

	// Security user mapping
	public final String kSecurityUserMapping = "sys.security.usermapping";

	// Administration restricted to the client leg
	public final String kSecurityClientLegOnly = "sys.security.admin.clientlegonly";

	// Winevent security admin pkgs
	public final String kProcSyslogdConfWineventUser = "sys.proc.syslogd.conf.winevent.user";
	public final String kProcSyslogdConfWineventDomain = "sys.proc.syslogd.conf.winevent.domain";
	public final String kProcSyslogdConfWineventPassword = "sys.proc.syslogd.conf.winevent.password";

	/**
	 * Unlike most keys here, these two are static, so they can be read as
	 * PackageSystemProperty.kDfcMaxHostVp without an instance. The other single String keys are
	 * per-instance fields.
	 */
	public  final static String kDfcMaxHostVp = "dfc.isp.max_host_vp";
	public  final static String kDfcMaxStorageVp = "dfc.isp.max_storage_vp";

	// Tape properties
	public final String kDfcTapeCleartext = "dfc.default_cleartext_pool";
	public final String kDfcTapePolicy = "dfc.default_pool_policy";
	public final String kDfcTapeRwSpan = "dfc.default_poolkey_readwrite_lifespan";
	public final String kDfcTapeSpan = "dfc.default_poolkey_lifespan";
	public final String kDfcTapeAclLearning = "dfc.pool_acl_learning_mode";
	// Compression of data when writing to tapes
	public final String kDfcTapeCompression = "dfc.tape_compression_enabled";

	// SNMP properties
	public final String kSnmpEnabled = "sys.snmp.enabled";
	public final String kSnmpSysLocation = "sys.snmp.syslocation";
	public final String kSnmpSysContact = "sys.snmp.syscontact";
	/**
	 * Field names and key text differ here: kSnmpTrapHost maps to "sys.snmp.traplocation", and
	 * kSnmpUsername and kSnmpPassword map to "rouser" and "ropass". Search by the key string, not
	 * the field name.
	 */
	public final String kSnmpTrapHost = "sys.snmp.traplocation";
	public final String kSnmpTrapCommunity = "sys.snmp.trapcommunity";
	public final String kSnmpReadCommunity = "sys.snmp.rocommunity";
	public final String kSnmpUsername = "sys.snmp.rouser";
	public final String kSnmpPassword = "sys.snmp.ropass";

	/**
	 * Two-element arrays hold the property key at index 0 and its display label at index 1. This
	 * is the same shape PackageTrusteeUnapproved reads with SimpleAttribute.getKey and getDisplay.
	 */
	public static final String[] kSecurityWebUseSmartcard = {"sys.security.web.usesmartcard", "Smart Card required (DMC/WebUI)"};

	public static final String[] kSecuritySshUseSmartcard = {"sys.security.ssh.usesmartcard", "Smart Card required (cli)"};

	/**
	 * Twelve syslog configuration keys, all under "sys.proc.syslogd.conf.", running from sec_major
	 * to nas_cry_access.
	 */
	public static final String[] kSyslogProperties = {
		"sys.proc.syslogd.conf.sec_major",
		"sys.proc.syslogd.conf.sec_minor",
		"sys.proc.syslogd.conf.op_error",
		"sys.proc.syslogd.conf.op_warning",
		"sys.proc.syslogd.conf.op_info",
		"sys.proc.syslogd.conf.op_trace",
		"sys.proc.syslogd.conf.perf_minor",
		"sys.proc.syslogd.conf.perf_major",
		"sys.proc.syslogd.conf.nas_auth",
		"sys.proc.syslogd.conf.nas_acl",
		"sys.proc.syslogd.conf.nas_file_access",
		"sys.proc.syslogd.conf.nas_cry_access"
	};
	/**
	 * These tokens contain no dot, unlike the keys above. kSyslogdRemote, kSyslogdEvent and
	 * kSyslogdDisable are static, while the temporary, db and sign tokens are instance fields.
	 */
	public final String kSyslogdTemporary = "$/var/log/";
	public final String kSyslogdDb = "!db";
	//remote given smtp or table or user@domain
	public final static String kSyslogdRemote = "@";
	//windows Event
	public final static String kSyslogdEvent = "^";
	public final static String kSyslogdDisable = "disable";
	public final String kSyslogdSign = "sign";

	/**
	 * Tape key policy codes: the distinct values 1, 2 and 3 for tape, pool and host.
	 */
	public static final int DFC_TAPE_KEY_POLICY_TAPE = 1;
	public static final int DFC_TAPE_KEY_POLICY_POOL = 2;
	public static final int DFC_TAPE_KEY_POLICY_HOST = 3;

	// Returns whether given string is a property
	public boolean isProperty(String action)
	{
		// The answer comes from DString.contains with ".". The keys in this class are dotted, for
		// example "net.hostname", while command strings such as "system crypto test" have no dot.
		return DString.contains(action, ".");
	}

	/**
	 * This class defines no items of its own, so the result is exactly what super.initialize
	 * returns, and this method itself never changes pkg.
	 */
	@Override
	public boolean initialize(GenericPackage pkg, String item)
	{
		if (super.initialize(pkg, item)) return true;
		return false;
	}
}
