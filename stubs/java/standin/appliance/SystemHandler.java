/*
 * Stand-in for the appliance (a device, which is not rebuilt): the "system" and "net" commands
 * that are not about licences, cards or the setup wizard, and the appliance's configuration file.
 *
 *   /brilevel-appliance.conf   object "device": device_product_type (nas|san|scsi|lkm) and the
 *            capabilities DataFort reads (device_api_version_SetupWizard3, ..._TrusteeApproval,
 *            ..._RemoteAuthorization, device_capability_xml_watchdog_alerts, ...)
 *   system version     9 lines "label: value" in the order of getSystemVersionKeys; the
 *            Platform Firmware Build ID "40.0123" gives product version 40, the System Card FW ID
 *            starts with "20" (what C3Setup checks)
 *   system property get <name>            body = the value; unknown names are an error
 *   system property get [--role r] [--name pattern]
 *            one line per property: "<RW> <scope> <name>: <value>" (SystemPropertyRoleAttributes
 *            reads the first token, DataFort the third without its colon)
 *   system property set [--global] <name> <value>, system property globalize <name> <on|off>,
 *   system property secureset [--value v] <name>
 *   system date get [--format '+%s'], system date set [--format f] <date>, system timezone
 *            get/set/list (list: Category, Timezone, Value), system util uptime ("load averages:
 *            a, b, c"), system util lcdmessages (EKM object list of "message" properties),
 *            system tamper status ("No physical intrusion detected"), system tamper reset,
 *            system zeroize [--keep_ip] (answers a token) then system zeroize <token> (puts the
 *            appliance back to its factory state), system log list (text: getSystemLogListLabels),
 *            system certificate get (getSystemCertificateGetLabels) / set / sign / request,
 *            system agreement sign|view|reset, system upgrade (needs an uploaded upgrade.upk),
 *            service restarts and the diagnostic dumps (plain text), net apply, net util ping/host.
 *   system util trend enable -s <seconds> | disable | status   performance monitoring: while it is
 *            enabled the appliance counts, each second, the requests it serves (served(): bytes
 *            received and sent, read commands, write commands, other operations: file uploads and
 *            unknown commands); status: "Sample Interval: n;", "Number of bins: 2048;", ...
 *   system util trend list -c <counter> [-b 0]   (text/xml) an EKM object list with one object:
 *            table_name, x_axis_marks (the start of each interval of the last 2048 and the end of
 *            the last one, in seconds) and data_set_0..2 (Minimum, Average, Maximum per second in
 *            each interval) of the counter TGT_Read_Bytes (sent), TGT_Written_Bytes (received),
 *            TGT_{Read,Write,Other}_IOP_Count, or an INI_ counter (the appliance's own requests to
 *            storage: it makes none, so they stay 0); the appliance has one crypto card (board 0)
 *   GET lcd.bmp   a blank 122x32 bitmap (the front panel)
 */
package standin.appliance;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public class SystemHandler implements Handler
{
    /** The appliance's own bookkeeping (clock offset, zeroize token, log). */
    public static final String kSystem = "_system";
    public static final String kLog = "_log";
    /** The trend counters, as the console names them (PerformancePackageIO, PerformancePackageIOP). */
    static final String[] kCounters = {"TGT_Read_Bytes", "TGT_Written_Bytes", "TGT_Read_IOP_Count", "TGT_Write_IOP_Count",
        "TGT_Other_IOP_Count", "INI_Read_Bytes", "INI_Written_Bytes", "INI_Read_IOP_Count", "INI_Write_IOP_Count",
        "INI_Other_IOP_Count"};
    static final int kBins = 2048;
    /** Per appliance, the counts of each second since its trend collection was enabled. */
    private static final Map<Appliance, TreeMap<Long, long[]>> kSamples = new HashMap<Appliance, TreeMap<Long, long[]>>();

    private static final String[] kPropertyNames = {
        "auth.radius.port=1812", "cifs.nofilecaching=false", "cluster.max.size=8", "crypto.algorithm=AES", "crypto.encmk=",
        "crypto.keys.purging=false", "crypto.keysize=256", "crypto.legacy.loadr1r2=", "crypto.schema.large=false",
        "crypto.shred=false", "crypto.rstep=0",
        "dcs.client_port=5555", "dcs.clock_skew.threshold=300", "dcs.grace_period=60", "dcs.one_time_proposal=false",
        "dcs.status_query.interval=60", "dcs.sticky_access_denial=false",
        "dfc.default_cleartext_pool=", "dfc.default_key_export_policy=0", "dfc.default_pool_name=default",
        "dfc.default_pool_policy=0", "dfc.default_poolkey_lifespan=0", "dfc.default_poolkey_readwrite_lifespan=0",
        "dfc.filter_host_side_hba_port_wwn=", "dfc.gen_host_vp_node_wwn=false", "dfc.gen_storage_vp_node_wwn=false",
        "dfc.isp.host_vp_base_loopid=0", "dfc.isp.max_host_vp=4", "dfc.isp.max_storage_vp=4",
        "dfc.num_buffered_tape_write_requests=8", "dfc.override_with_default_pool=false",
        "dfc.pool_acl_learning_mode=0", "dfc.san_enable_snapdrive=false", "dfc.serialize_storage_cmds=false",
        "dfc.snapdrive_forward_wwn_enable=false", "dfc.tape_allow_cleartext_append=false",
        "dfc.tape_compression_enabled=true", "dfc.tape_compression_forced=false", "dfc.tape_data_signature=false",
        "dfc.tape_no_zero_padding=false", "dfc.tape_preserve_blocksize=true", "dfc.tape_read_ahead=true",
        "dfc.target_reset_delay=0", "dfc.user_defined_pools_enabled=true", "dfc.user_features=0",
        "dfc.wwns.approved=", "ekm.tags=",
        "lkm.appliance.key.allow_unsigned_add=false", "lkm.appliance.key.sharing.group=/",
        "lkm.appliance.port.enroll.cleartext=", "lkm.openkey.enroll.endtime=forever", "lkm.openkey.enroll.ip.start=",
        "lkm.openkey.enroll.ip.stop=", "lkm.openkey.enroll.key.sharing.group=/", "lkm.openkey.enroll.mode=off",
        "lkm.openkey.enroll.netmask=", "lkm.openkey.enroll.only.added=false", "lkm.openkey.enroll.subnet=",
        "nas.enable_global_cryptainer=false", "nas.http.credentials.ttl=600", "nas.http.port=80",
        "nas.primary_role=4", "nas.rekey.readdir.lookahead=16", "nas.vif.multinet=false", "nas.vip.multiserver=false",
        "net.client.interface=e0a", "net.client.mask=255.255.255.0", "net.description=", "net.dns1=127.0.0.1",
        "net.dns2=", "net.domainname=localdomain", "net.inet.ip.stp_block_offset=0", "net.inet.ip.stp_block_size=0",
        "net.searchpath=localdomain", "net.server.interface=e0b", "net.server.mask=255.255.255.0",
        "nfs.nofilecaching=false", "nfs.nomountcredentials=false", "nfs.version.mount.1.tcp=true",
        "nfs.version.mount.1.udp=true", "nfs.version.mount.2.tcp=true", "nfs.version.mount.2.udp=true",
        "nfs.version.mount.3.tcp=true", "nfs.version.mount.3.udp=true", "nfs.version.nfs.2.tcp=true",
        "nfs.version.nfs.2.udp=true", "nfs.version.nfs.3.tcp=true", "nfs.version.nfs.3.udp=true",
        "nfs.version.nlm.1.tcp=true", "nfs.version.nlm.1.udp=true", "nfs.version.nlm.3.tcp=true",
        "nfs.version.nlm.3.udp=true", "nfs.version.nlm.4.tcp=true", "nfs.version.nlm.4.udp=true",
        "nfs.version.stat.1.tcp=true", "nfs.version.stat.1.udp=true",
        "remote.auth=false", "sys.autosupport.content=complete", "sys.autosupport.enabled=false",
        "sys.autosupport.from=", "sys.autosupport.mailhosts=", "sys.autosupport.noteto=",
        "sys.autosupport.support.enabled=false", "sys.autosupport.support.to=", "sys.autosupport.to=",
        "sys.autosupport.transport=smtp", "sys.cli.noerrordesc=false", "sys.dmc.combination=", "sys.dmc.lock=",
        "sys.dmc.var1=", "sys.dmc.var2=", "sys.ntp.isused=false", "sys.ntp.servers=",
        "sys.proc.syslogd.conf.nas_acl=false", "sys.proc.syslogd.conf.nas_auth=false",
        "sys.proc.syslogd.conf.nas_cry_access=false", "sys.proc.syslogd.conf.nas_file_access=false",
        "sys.proc.syslogd.conf.op_error=true", "sys.proc.syslogd.conf.op_info=true",
        "sys.proc.syslogd.conf.op_trace=false", "sys.proc.syslogd.conf.op_warning=true",
        "sys.proc.syslogd.conf.perf_major=true", "sys.proc.syslogd.conf.perf_minor=false",
        "sys.proc.syslogd.conf.quiet=false", "sys.proc.syslogd.conf.sec_major=true",
        "sys.proc.syslogd.conf.sec_minor=false", "sys.proc.syslogd.conf.winevent.domain=",
        "sys.proc.syslogd.conf.winevent.id=", "sys.proc.syslogd.conf.winevent.password=",
        "sys.proc.syslogd.conf.winevent.user=", "sys.security.admin.clientlegonly=false",
        "sys.security.cifs.plaintext=false", "sys.security.cifs.requireipsec=false",
        "sys.security.datafortpassword=true", "sys.security.encfnames=false", "sys.security.groupreview=false",
        "sys.security.level=1", "sys.security.localacl=false", "sys.security.nfs.plaintext=false",
        "sys.security.nfs.requireipsec=false", "sys.security.oldpassword=false",
        "sys.security.ssh.usesmartcard=false", "sys.security.usermapping=false", "sys.security.userreg=false",
        "sys.security.web.usesmartcard=false", "sys.snmp.enabled=false", "sys.snmp.rocommunity=public",
        "sys.snmp.ropass=", "sys.snmp.rouser=", "sys.snmp.syscontact=", "sys.snmp.syslocation=",
        "sys.snmp.sysservices=72", "sys.snmp.trapcommunity=", "sys.snmp.traplocation=", "sys.sshd.disabled=false",
        "sys.syslogd.audit_cli=false", "sys.watchdog.timeout=60", "sys.datafort.label=",
        "user.domain.max.system.uid=1000", "web.tree.limit.cryptainers=1000", "web.tree.limit.shares=1000",
        "web.tree.limit.virtualshares=1000"};

    public void register(HandlerRegistry aRegistry)
    {
        aRegistry.add("system version", this::version).readOnly();
        aRegistry.add("system property get", this::propertyGet).flags("detail").readOnly();
        aRegistry.add("system lproperty get", this::propertyGet).flags("detail").readOnly();
        aRegistry.add("system property set", this::propertySet).flags("global");
        aRegistry.add("system lproperty set", this::propertySet).flags("global");
        aRegistry.add("system property secureset", this::propertySecureSet).flags("global", "insert");
        aRegistry.add("system property globalize", this::propertyGlobalize);
        aRegistry.add("system allproperties globalize", aCall -> Reply.ok("All properties globalized"));
        aRegistry.add("system allproperties initialize", aCall -> Reply.ok());
        aRegistry.add("system allproperties upgrade", aCall -> Reply.ok());
        aRegistry.add("system date get", this::dateGet).readOnly();
        aRegistry.add("system date set", this::dateSet);
        aRegistry.add("system date adjust", this::dateSet);
        aRegistry.add("system timezone get", aCall -> Reply.body(timezone(aCall))).readOnly();
        aRegistry.add("system timezone set", this::timezoneSet);
        aRegistry.add("system timezone list", this::timezoneList).readOnly();
        aRegistry.add("system util uptime", this::uptime).readOnly();
        aRegistry.add("system util lcdmessages", this::lcdMessages).readOnly();
        aRegistry.add("system util vmstat", aCall -> Reply.body(
            " procs    memory     page                    disks   faults      cpu\n"
            + " r b w    avm   fre  flt  re  pi  po  fr  sr ad0   in   sy  cs us sy id\n"
            + " 0 0 0  41280 910324   2   0   0   0   2   0   0   10  120  30  1  1 98")).flags("=c", "=n", "=p").readOnly();
        // the appliance has one crypto card (dcrCrptNumCards, what the performance export reads)
        aRegistry.add("system util mibget", aCall -> Reply.body(aCall.arg(0) == null ? ""
            : aCall.arg(0) + (aCall.arg(0).startsWith("dcrCrptNumCards") ? " = 1" : " = 0"))).readOnly();
        aRegistry.add("system util mibwalk", aCall -> Reply.body("")).readOnly();
        aRegistry.add("system util ps", aCall -> Reply.body("  PID TT  STAT      TIME COMMAND\n    1  ??  ILs    0:00.01 init")).readOnly();
        aRegistry.add("system util top", aCall -> Reply.body("load averages: 0.10, 0.20, 0.30")).readOnly();
        aRegistry.add("system util ls", aCall -> Reply.body(listFiles(aCall))).readOnly();
        aRegistry.add("system util openfiles", aCall -> Reply.body("")).readOnly();
        aRegistry.add("system util stacklog", aCall -> Reply.body("")).readOnly();
        aRegistry.add("system util stacktest", aCall -> Reply.ok()).readOnly();
        aRegistry.add("system util mbeventlog list", aCall -> Reply.body("")).readOnly();
        aRegistry.add("system util mbeventlog remove", aCall -> Reply.ok());
        aRegistry.add("system util techdump", this::techdump).readOnly();
        aRegistry.add("system util trend enable", aCall -> trend(aCall, true)).flags("=sample_rate", "=s");
        aRegistry.add("system util trend disable", aCall -> trend(aCall, false));
        aRegistry.add("system util trend status", this::trendStatus).flags("get_interval_rate").readOnly();
        aRegistry.add("system util trend list", this::trendList).flags("=c", "=b").readOnly();
        aRegistry.add("system sensors", this::sensors).readOnly();
        aRegistry.add("system sensor", this::sensors).readOnly();
        aRegistry.add("system tamper status", aCall -> Reply.body(aCall.store().property("_tamper", "").isEmpty()
            ? "No physical intrusion detected" : "Physical intrusion detected at " + aCall.store().property("_tamper")))
            .readOnly();
        aRegistry.add("system tamper reset", aCall -> {
            aCall.store().setProperty("_tamper", null);
            return Reply.ok("Tamper status reset");
        });
        aRegistry.add("system reboot", aCall -> Reply.ok("The appliance is rebooting")).flags("p");
        aRegistry.add("system shutdown", aCall -> Reply.ok("The appliance is shutting down"));
        aRegistry.add("system revert", aCall -> Reply.error("No previous software version to revert to"))
            .flags("keep_ip", "verbose", "k");
        aRegistry.add("system upgrade", this::upgrade).flags("keep_ip", "verify", "zeroize", "partial");
        aRegistry.add("system zeroize", this::zeroize).flags("keep_ip", "keep_protected", "keep_key_db",
                                                                "keep_journal", "keep_remote_cdbs", "k");
        aRegistry.add("system nullify", this::zeroize).flags("keep_ip", "keep_protected", "keep_key_db",
                                                                "keep_journal", "keep_remote_cdbs");
        aRegistry.add("system log list", this::logList).readOnly();
        aRegistry.add("system log add", this::logAdd);
        aRegistry.add("system log note", this::logAdd);
        aRegistry.add("system log remove", aCall -> {
            aCall.store().rows(kLog).clear();
            return Reply.ok("Log removed");
        });
        aRegistry.add("system log restart", aCall -> Reply.ok());
        aRegistry.add("system log resetconf", aCall -> Reply.ok());
        aRegistry.add("system log verify", aCall -> Reply.ok("Log verified"));
        aRegistry.add("system certificate get", this::certificateGet).readOnly();
        aRegistry.add("system certificate getcert", aCall -> Reply.body(certificate(aCall.store(), "system").get("_pem")))
            .flags("summary").readOnly();
        aRegistry.add("system certificate getkey", aCall -> Reply.body("-----BEGIN PUBLIC KEY-----\n"
            + aCall.appliance().randomHex(32) + "\n-----END PUBLIC KEY-----")).readOnly();
        aRegistry.add("system certificate set", this::certificateSet);
        aRegistry.add("system certificate sign", this::certificateSign);
        aRegistry.add("system certificate request generate", this::certificateRequest);
        aRegistry.add("system certificate request get", aCall -> Reply.body(
            certificate(aCall.store(), "system").get("_request", ""))).readOnly();
        aRegistry.add("system agreement sign", aCall -> {
            aCall.store().setProperty("sys.agreement.signature", "signed");
            return Reply.ok("License agreement signed");
        });
        aRegistry.add("system agreement reset", aCall -> {
            aCall.store().setProperty("sys.agreement.signature", "");
            return Reply.ok();
        });
        aRegistry.add("system agreement view", aCall -> Reply.body(
            "This is the license agreement of the appliance stand-in. Sign it to go on.")).readOnly();
        aRegistry.add("system banner prelogin get", aCall -> Reply.body(aCall.store().property("_banner.prelogin", "")))
            .readOnly().anonymous();
        aRegistry.add("system banner postlogin get", aCall -> Reply.body(aCall.store().property("_banner.postlogin", "")))
            .readOnly().anonymous();
        aRegistry.add("system banner prelogin set", aCall -> banner(aCall, "_banner.prelogin", false));
        aRegistry.add("system banner postlogin set", aCall -> banner(aCall, "_banner.postlogin", false));
        aRegistry.add("system banner prelogin add", aCall -> banner(aCall, "_banner.prelogin", true));
        aRegistry.add("system banner postlogin add", aCall -> banner(aCall, "_banner.postlogin", true));
        aRegistry.add("system check", aCall -> Reply.body("System check passed")).flags("quiet", "verbose");
        aRegistry.add("system selftest", aCall -> Reply.body("Self test passed")).flags("quiet", "verbose");
        aRegistry.add("system serial", aCall -> Reply.body(serial(aCall.appliance()))).readOnly();
        aRegistry.add("system sessions list", aCall -> Reply.body(aCall.session().user() + "@"
            + aCall.session().domain())).readOnly();
        aRegistry.add("system watchdog get", aCall -> Reply.body(aCall.store().property("sys.watchdog.timeout", "60")))
            .readOnly();
        aRegistry.add("system load list", aCall -> Reply.body("")).readOnly();
        aRegistry.add("system raid status", aCall -> Reply.body("RAID optimal")).readOnly();
        aRegistry.add("system raid temperature", aCall -> Reply.body("35 C")).readOnly();
        aRegistry.add("system raid errors", aCall -> Reply.body("0")).readOnly();
        aRegistry.add("system finalize", aCall -> {
            aCall.store().setProperty("sys.initialized", "true");
            aCall.store().setProperty("sys.wizard.finalized", "true");
            return Reply.ok("System finalized");
        });
        for (String fService : new String[] {"httpd", "ntpd", "snmp", "sshd"})
        {
            aRegistry.add("system " + fService + " restart", aCall -> Reply.ok(fService + " restarted"));
        }
        aRegistry.add("system httpd getstatus", aCall -> Reply.body("running")).readOnly();
        aRegistry.add("system httpd setstatus", aCall -> Reply.ok());
        aRegistry.add("system httpd setjobtype", aCall -> Reply.ok());
        aRegistry.add("system sshd getkey", aCall -> Reply.body("ssh-rsa " + aCall.appliance().randomHex(32))).readOnly();
        aRegistry.add("system sshd getdsakey", aCall -> Reply.body("ssh-dss " + aCall.appliance().randomHex(32)))
            .readOnly();
        aRegistry.add("system boxmanager stop", aCall -> Reply.ok());
        aRegistry.add("system flashprog", aCall -> Reply.ok());
        aRegistry.add("net apply", aCall -> Reply.ok("Network settings applied")).flags("sshd", "httpd");
        aRegistry.add("net status", aCall -> Reply.body("Network is up")).flags("quiet", "verbose").readOnly();
        aRegistry.add("net util ping", this::ping).flags("=c", "=s", "=S", "=I").readOnly();
        aRegistry.add("net util host", this::host).readOnly();
        aRegistry.add("net util arp", aCall -> Reply.body("")).flags("a", "d", "n").readOnly();
        aRegistry.add("net util ifconfig", aCall -> Reply.body(ifconfig(aCall))).readOnly();
        aRegistry.add("net util netstat", aCall -> Reply.body("")).readOnly();
        aRegistry.add("net util ipsecstats", aCall -> Reply.body("")).readOnly();
        aRegistry.add("net interface get", aCall -> Reply.body(ifconfig(aCall))).readOnly();
        aRegistry.add("net connection list", aCall -> Reply.body("")).readOnly();
    }

    public void initialize(Appliance aAppliance)
    {
        Store fStore = aAppliance.store();
        boolean fNew = "false".equals(fStore.property("sys.initialized"));
        for (String fPair : kPropertyNames)
        {
            int fEquals = fPair.indexOf('=');
            fStore.setProperty(fPair.substring(0, fEquals), fPair.substring(fEquals + 1));
        }
        String fAddress = aAppliance.address();
        fStore.setProperty("net.hostname", hostName(aAppliance));
        fStore.setProperty("net.admin.ip", fAddress);
        fStore.setProperty("net.admin.mask", "255.0.0.0");
        fStore.setProperty("net.gateway", "127.0.0.1");
        fStore.setProperty("net.initialized", fNew ? "false" : "true");
        fStore.setProperty("sys.agreement.signature", fNew ? "" : "signed");
        fStore.setProperty("sys.wizard.finalized", fNew ? "false" : "true");
        fStore.setProperty("crypto.step", fNew ? "0" : "300");
        fStore.setProperty("crypto.mindrtkns", fNew ? "0" : "2");
        fStore.setProperty("crypto.maxdrtkns", fNew ? "0" : "3");
        fStore.add(kSystem, Row.of("name", "clock", "offset", "0", "timezone", "America/Los_Angeles",
                                   "started", Long.toString(System.currentTimeMillis())));
        fStore.add(kSystem, Row.of("name", "trend", "enabled", "false", "rate", "60"));
        log(fStore, "op_info", "System started");
        try
        {
            writeLcd(aAppliance);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("cannot write lcd.bmp", e);
        }
    }

    public void describe(Appliance aAppliance, Xml.EkmList aConf)
    {
        aConf.object("device")
             .prop("device_product_type", "Product type", aAppliance.type())
             .prop("device_product_name", "Product name", "Appliance stand-in (" + aAppliance.type() + ")")
             .prop("device_serial_number", "Serial number", serial(aAppliance))
             .prop("device_api_version_SetupWizard", "Setup wizard API version", "integer", "1")
             .prop("device_api_version_SetupWizard3", "Setup wizard 3 API version", "integer",
                   Crypto2Handler.isCrypto2(aAppliance) ? "0" : "1")
             .prop("device_api_version_TrusteeApproval", "Trustee approval API version", "integer", "1")
             .prop("device_api_version_RemoteAuthorization", "Remote authorization API version", "integer", "1")
             .prop("device_capability_xml_watchdog_alerts", "XML watchdog alerts", "boolean", "true")
             .prop("device_capability_WizardGlobalizeSystemProperties", "Wizard globalizes properties", "boolean", "true")
             .prop("device_capability_crypto_supports_multiSEPs", "Several crypto processors", "boolean", "true")
             .prop("device_capability_AD_Authentication", "Active Directory administrators", "boolean", "true")
             .prop("device_capability_AD_2_factor_cli", "Two factor CLI login", "boolean", "false")
             .prop("cluster_wizard_licenses_off", "Cluster wizard without licences", "boolean", "false");
    }

    // ---------------------------------------------------------------- helpers for other handlers

    public static String hostName(Appliance aAppliance)
    {
        String fAddress = aAppliance.address();
        return aAppliance.type() + "-" + fAddress.substring(fAddress.lastIndexOf('.') + 1).replace(':', '-');
    }

    public static String serial(Appliance aAppliance)
    {
        StringBuilder fDigits = new StringBuilder();
        for (String fPart : aAppliance.address().split("[.:]"))
        {
            fDigits.append(fPart);
        }
        String fSerial = fDigits.toString().replaceAll("[^0-9a-fA-F]", "");
        while (fSerial.length() < 8)
        {
            fSerial = "0" + fSerial;
        }
        return "SN" + aAppliance.type().toUpperCase() + fSerial;
    }

    /** Adds a line to the appliance's log (system log list). */
    public static void log(Store aStore, String aCategory, String aMessage)
    {
        aStore.add(kLog, Row.of("time", Long.toString(System.currentTimeMillis() / 1000), "category", aCategory,
                                "priority", "info", "module", "standin", "message", aMessage));
    }

    static Row system(Store aStore, String aName)
    {
        Row fRow = aStore.find(kSystem, "name", aName);
        if (fRow == null)
        {
            fRow = aStore.add(kSystem, Row.of("name", aName));
        }
        return fRow;
    }

    // ---------------------------------------------------------------- version and properties

    private Reply version(Call aCall)
    {
        Appliance fAppliance = aCall.appliance();
        String[][] fLines = {
            {"Platform Serial Number", serial(fAppliance)},
            {"Platform FW Version", "4.0"},
            {"Platform Firmware Build ID", "40.0123"},
            {"DB version", "40"},
            {"SEP FW ID", "SEP-4.0.1"},
            {"SEP HW ID", "SEP-HW-2"},
            {"SEP SW ID", "SEP-SW-4.0"},
            {"System Card FW ID", "2008.1"},
            {"IPsec Card(s)", "none"}};
        List<String> fText = new ArrayList<String>();
        for (String[] fLine : fLines)
        {
            fText.add(fLine[0] + ": " + fLine[1]);
        }
        return Reply.body(String.join("\n", fText));
    }

    private Reply propertyGet(Call aCall)
    {
        Store fStore = aCall.store();
        String fName = aCall.arg(0);
        if (fName != null && !fName.contains("*"))
        {
            String fValue = fStore.property(fName);
            if (fValue == null || fName.startsWith("_"))
            {
                return Reply.error("Property " + fName + " does not exist");
            }
            return Reply.body(fValue);
        }
        String fPattern = fName != null ? fName : aCall.opt("name");
        String fValueFilter = aCall.opt("value");
        List<String> fLines = new ArrayList<String>();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Map.Entry<String, String> fEntry : fStore.properties().entrySet())
        {
            if (fEntry.getKey().startsWith("_")
                || fPattern != null && !fEntry.getKey().matches(("\\Q" + fPattern + "\\E").replace("*", "\\E.*\\Q"))
                || fValueFilter != null && !fValueFilter.equals(fEntry.getValue()))
            {
                continue;
            }
            fRows.add(new Row[] {Row.of("name", fEntry.getKey(), "value", fEntry.getValue())});
        }
        boolean fReadOnlyRole = aCall.opt("role") != null && aCall.opt("role").contains("readonly");
        for (Row[] fRow : ResultSet.page(aCall, fRows))
        {
            String fScope = fStore.property("_global." + fRow[0].get("name")) != null ? "G" : "L";
            fLines.add((fReadOnlyRole ? "R-" : "RW") + " " + fScope + " " + fRow[0].get("name") + ": "
                       + fRow[0].get("value"));
        }
        return Reply.body(String.join("\n", fLines));
    }

    private Reply propertySet(Call aCall)
    {
        String fName = aCall.arg(0);
        if (fName == null || fName.startsWith("_"))
        {
            return Reply.error("Usage: system property set [--global] <name> <value>");
        }
        List<String> fValues = aCall.args().subList(1, aCall.args().size());
        String fValue = String.join(" ", fValues);
        aCall.store().setProperty(fName, fValue);
        if (aCall.has("global"))
        {
            aCall.store().setProperty("_global." + fName, "on");
        }
        return Reply.ok();
    }

    private Reply propertySecureSet(Call aCall)
    {
        String fName = aCall.arg(0);
        if (fName == null)
        {
            return Reply.error("Usage: system property secureset [--value v] <name>");
        }
        aCall.store().setProperty(fName, aCall.opt("value", aCall.arg(1) == null ? "" : aCall.arg(1)));
        return Reply.ok();
    }

    private Reply propertyGlobalize(Call aCall)
    {
        String fName = aCall.arg(0);
        if (fName == null || aCall.store().property(fName) == null)
        {
            return Reply.error("Property " + fName + " does not exist");
        }
        boolean fOn = !"off".equalsIgnoreCase(aCall.arg(1)) && !"false".equalsIgnoreCase(aCall.arg(1));
        aCall.store().setProperty("_global." + fName, fOn ? "on" : null);
        return Reply.ok();
    }

    // ---------------------------------------------------------------- date and time

    private static long now(Store aStore)
    {
        return System.currentTimeMillis() + system(aStore, "clock").num("offset") * 1000L;
    }

    private static String timezone(Call aCall)
    {
        return system(aCall.store(), "clock").get("timezone", "UTC");
    }

    private Reply dateGet(Call aCall)
    {
        String fFormat = aCall.opt("format", "+%a %b %e %H:%M:%S %Z %Y");
        return Reply.body(strftime(fFormat, now(aCall.store()), timezone(aCall)));
    }

    static String strftime(String aFormat, long aMillis, String aZone)
    {
        String fFormat = aFormat.startsWith("+") ? aFormat.substring(1) : aFormat;
        StringBuilder fOut = new StringBuilder();
        TimeZone fZone = TimeZone.getTimeZone(aZone);
        for (int i = 0; i < fFormat.length(); i++)
        {
            char fChar = fFormat.charAt(i);
            if (fChar != '%' || i + 1 == fFormat.length())
            {
                fOut.append(fChar);
                continue;
            }
            char fCode = fFormat.charAt(++i);
            String fPattern;
            switch (fCode)
            {
                case 's': fOut.append(aMillis / 1000); continue;
                case '%': fOut.append('%'); continue;
                case 'Y': fPattern = "yyyy"; break;
                case 'y': fPattern = "yy"; break;
                case 'm': fPattern = "MM"; break;
                case 'd': fPattern = "dd"; break;
                case 'e': fPattern = "d"; break;
                case 'H': fPattern = "HH"; break;
                case 'M': fPattern = "mm"; break;
                case 'S': fPattern = "ss"; break;
                case 'Z': fPattern = "zzz"; break;
                case 'a': fPattern = "EEE"; break;
                case 'b': fPattern = "MMM"; break;
                case 'j': fPattern = "DDD"; break;
                default: fOut.append('%').append(fCode); continue;
            }
            SimpleDateFormat fDate = new SimpleDateFormat(fPattern, java.util.Locale.US);
            fDate.setTimeZone(fZone);
            fOut.append(fDate.format(new Date(aMillis)));
        }
        return fOut.toString();
    }

    private Reply dateSet(Call aCall)
    {
        String fText = String.join(" ", aCall.args()).trim();
        long fSeconds;
        try
        {
            if (fText.matches("\\d{9,}"))
            {
                fSeconds = Long.parseLong(fText);
            }
            else
            {
                String[] fPatterns = {"yyyyMMddHHmm.ss", "yyyyMMddHHmm", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "HH:mm:ss"};
                Date fDate = null;
                for (String fPattern : fPatterns)
                {
                    try
                    {
                        SimpleDateFormat fParser = new SimpleDateFormat(fPattern);
                        fParser.setLenient(false);
                        fParser.setTimeZone(TimeZone.getTimeZone(timezone(aCall)));
                        fDate = fParser.parse(fText);
                        break;
                    }
                    catch (java.text.ParseException e)
                    {
                        // next pattern
                    }
                }
                if (fDate == null)
                {
                    return Reply.error("Unrecognized date: " + fText);
                }
                fSeconds = fDate.getTime() / 1000;
            }
        }
        catch (NumberFormatException e)
        {
            return Reply.error("Unrecognized date: " + fText);
        }
        system(aCall.store(), "clock").put("offset", Long.toString(fSeconds - System.currentTimeMillis() / 1000));
        return Reply.ok("Date set");
    }

    private Reply timezoneSet(Call aCall)
    {
        String fZone = aCall.arg(0);
        if (fZone == null || !Arrays.asList(TimeZone.getAvailableIDs()).contains(fZone))
        {
            return Reply.error("Unknown timezone " + fZone);
        }
        system(aCall.store(), "clock").put("timezone", fZone);
        return Reply.ok("Timezone set to " + fZone);
    }

    private Reply timezoneList(Call aCall)
    {
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (String fId : TimeZone.getAvailableIDs())
        {
            if (fId.matches("(Africa|America|Asia|Atlantic|Australia|Europe|Pacific)/[A-Za-z_]+") || fId.equals("UTC"))
            {
                String fCategory = fId.contains("/") ? fId.substring(0, fId.indexOf('/')) : "UTC";
                fRecords.add(Arrays.asList(fCategory, fId, fId.replace('_', ' ')));
            }
        }
        return Reply.records(fRecords);
    }

    // ---------------------------------------------------------------- status

    private Reply uptime(Call aCall)
    {
        long fUp = (System.currentTimeMillis() - system(aCall.store(), "clock").num("started")) / 60000;
        return Reply.body(strftime("+%H:%M", now(aCall.store()), timezone(aCall)) + "  up " + (fUp / 1440) + " days, "
                          + (fUp % 1440) / 60 + ":" + String.format("%02d", fUp % 60)
                          + ", 1 user, load averages: 0.10, 0.20, 0.30");
    }

    private Reply lcdMessages(Call aCall)
    {
        Xml.EkmList fList = new Xml.EkmList("1.0");
        for (Row fAlert : aCall.store().rows("_alerts"))
        {
            fList.object("alert").prop("message", "Message", fAlert.get("message"));
        }
        return aCall.xml() ? Reply.raw(fList.toString()) : Reply.body(fList.toString());
    }

    private Reply sensors(Call aCall)
    {
        return Reply.body("CPU temperature: 42 C (ok)\nSystem temperature: 35 C (ok)\nFan 1: 5200 RPM (ok)\n"
                          + "Fan 2: 5150 RPM (ok)\nPower supply 1: ok\nPower supply 2: ok");
    }

    private Reply techdump(Call aCall) throws IOException
    {
        String fName = "techdump-" + aCall.appliance().randomHex(4) + ".txt";
        StringBuilder fText = new StringBuilder("Technical dump of " + hostName(aCall.appliance()) + "\n");
        for (Map.Entry<String, String> fEntry : aCall.store().properties().entrySet())
        {
            if (!fEntry.getKey().startsWith("_") && !fEntry.getKey().contains("password"))
            {
                fText.append(fEntry.getKey()).append(" = ").append(fEntry.getValue()).append('\n');
            }
        }
        Files.write(aCall.appliance().file(fName).toPath(), fText.toString().getBytes("UTF-8"));
        return Reply.body(fName);
    }

    private Reply trend(Call aCall, boolean aEnable)
    {
        Row fTrend = system(aCall.store(), "trend");
        fTrend.put("enabled", Boolean.toString(aEnable));
        // PerformanceSetupPackage sends "-s <seconds>", the corex command "--sample_rate <seconds>"
        String fRate = aCall.opt("sample_rate") != null ? aCall.opt("sample_rate") : aCall.opt("s");
        if (fRate != null)
        {
            fTrend.put("rate", fRate);
        }
        // enabling starts a new collection; disabling keeps what was collected until then
        String fNow = Long.toString(System.currentTimeMillis() / 1000);
        if (aEnable)
        {
            fTrend.put("start", fNow);
            fTrend.put("stop", "");
            synchronized (kSamples)
            {
                kSamples.remove(aCall.appliance());
            }
        }
        else if (fTrend.get("start") != null && fTrend.get("stop", "").isEmpty())
        {
            fTrend.put("stop", fNow);
        }
        return Reply.ok("Performance monitoring " + (aEnable ? "enabled" : "disabled"));
    }

    private Reply trendStatus(Call aCall)
    {
        Row fTrend = system(aCall.store(), "trend");
        boolean fOn = "true".equals(fTrend.get("enabled"));
        return Reply.body((fOn ? "Trend collection is enabled" : "Trend collection is disabled") + "\n"
                          + "Sample Interval: " + fTrend.get("rate", "60") + ";\nNumber of bins: " + kBins
                          + ";\nActual Timer Value: " + fTrend.get("rate", "60") + ";");
    }

    /**
     * Counts one request the appliance served while its trend collection is enabled: the bytes
     * received and sent, and each command of aQuery as a read (a command that changes nothing), a
     * write, or another operation (an unknown command; a null aQuery is a file upload).
     */
    public static void served(Appliance aAppliance, String aQuery, int aReceived, int aSent)
    {
        Row fTrend = system(aAppliance.store(), "trend");
        if (!"true".equals(fTrend.get("enabled")))
        {
            return;
        }
        long fNow = System.currentTimeMillis() / 1000;
        synchronized (kSamples)
        {
            TreeMap<Long, long[]> fSeconds = kSamples.computeIfAbsent(aAppliance, aKey -> new TreeMap<Long, long[]>());
            long[] fCounts = fSeconds.computeIfAbsent(fNow, aKey -> new long[kCounters.length]);
            fCounts[0] += aSent;
            fCounts[1] += aReceived;
            for (String fCommand : aQuery == null ? Arrays.asList((String) null) : Call.splitCommands(aQuery))
            {
                HandlerRegistry.Entry fEntry = fCommand == null ? null
                    : aAppliance.registry().lookup(Call.tokenize(fCommand), aAppliance.type());
                fCounts[fEntry == null ? 4 : fEntry.changes() ? 3 : 2]++;
            }
            // the collection rolls over when its bins are full
            fSeconds.headMap(fNow - Long.parseLong(fTrend.get("rate", "60")) * kBins).clear();
        }
    }

    private Reply trendList(Call aCall)
    {
        int fCounter = Arrays.asList(kCounters).indexOf(aCall.opt("c"));
        if (fCounter < 0)
        {
            return Reply.error("Unknown trend counter " + aCall.opt("c"));
        }
        if (!"0".equals(aCall.opt("b", "0")))
        {
            return Reply.error("No crypto card " + aCall.opt("b"));
        }
        Row fTrend = system(aCall.store(), "trend");
        long fRate = Long.parseLong(fTrend.get("rate", "60"));
        List<String> fMarks = new ArrayList<String>();
        List<List<String>> fSets = Arrays.asList(new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>());
        if (fTrend.get("start") != null)
        {
            long fStart = Long.parseLong(fTrend.get("start"));
            String fStop = fTrend.get("stop", "");
            long fEnd = (fStop.isEmpty() ? System.currentTimeMillis() / 1000 : Long.parseLong(fStop)) + 1;
            // the last kBins intervals, the last one up to now
            long fFirst = fStart + Math.max(0, (fEnd - fStart + fRate - 1) / fRate - kBins) * fRate;
            synchronized (kSamples)
            {
                Map<Long, long[]> fSeconds = kSamples.getOrDefault(aCall.appliance(), new TreeMap<Long, long[]>());
                for (long fFrom = fFirst; fFrom < fEnd; fFrom += fRate)
                {
                    long fTo = Math.min(fFrom + fRate, fEnd);
                    long fMin = Long.MAX_VALUE;
                    long fMax = 0;
                    long fSum = 0;
                    for (long fSecond = fFrom; fSecond < fTo; fSecond++)
                    {
                        long[] fCounts = fSeconds.get(fSecond);
                        long fValue = fCounts == null ? 0 : fCounts[fCounter];
                        fMin = Math.min(fMin, fValue);
                        fMax = Math.max(fMax, fValue);
                        fSum += fValue;
                    }
                    fMarks.add(Long.toString(fFrom));
                    fSets.get(0).add(Long.toString(fMin));
                    fSets.get(1).add(String.format(Locale.ROOT, "%.2f", (double) fSum / (fTo - fFrom)));
                    fSets.get(2).add(Long.toString(fMax));
                    if (fTo == fEnd)
                    {
                        fMarks.add(Long.toString(fTo));
                    }
                }
            }
        }
        Xml.EkmList fList = new Xml.EkmList("1.0");
        Xml.EkmObject fObject = fList.object("trend");
        fObject.prop("table_name", "Table Name", kCounters[fCounter]).prop("x_axis_marks", "X Axis Marks", String.join(",", fMarks));
        String[] fNames = {"Minimum", "Average", "Maximum"};
        for (int i = 0; i < fNames.length; i++)
        {
            fObject.prop("data_set_" + i + "_name", "Data Set " + i + " Name", fNames[i])
                   .prop("data_set_" + i, "Data Set " + i, String.join(",", fSets.get(i)));
        }
        return aCall.xml() ? Reply.raw(fList.toString()) : Reply.body(fList.toString());
    }

    private Reply upgrade(Call aCall)
    {
        File fPackage = aCall.appliance().file("upgrade.upk");
        if (!fPackage.isFile())
        {
            return Reply.error("No upgrade package has been uploaded");
        }
        if (aCall.has("verify"))
        {
            return Reply.body(Long.toHexString(fPackage.length()) + aCall.appliance().randomHex(16));
        }
        log(aCall.store(), "op_info", "Software upgraded from " + fPackage.getName());
        return Reply.ok("Upgrade package applied" + (aCall.has("partial") ? " (reboot pending)" : "; the appliance will reboot"));
    }

    private Reply zeroize(Call aCall)
    {
        Row fZeroize = system(aCall.store(), "zeroize");
        String fToken = aCall.arg(0);
        if (fToken == null)
        {
            String fNew = aCall.appliance().randomHex(4);
            fZeroize.put("token", fNew);
            fZeroize.put("keep_ip", Boolean.toString(aCall.has("keep_ip") || aCall.has("k")));
            return Reply.body("All data and keys of this appliance will be destroyed. To confirm, repeat the "
                              + "command with the token " + fNew);
        }
        if (!fToken.equals(fZeroize.get("token")))
        {
            return Reply.error("Invalid zeroize token " + fToken);
        }
        aCall.appliance().reset(true);
        return Reply.ok("The appliance has been zeroized and is rebooting");
    }

    // ---------------------------------------------------------------- log

    private Reply logAdd(Call aCall)
    {
        log(aCall.store(), aCall.arg(0) == null ? "op_info" : aCall.arg(0),
            String.join(" ", aCall.args().subList(Math.min(2, aCall.args().size()), aCall.args().size())));
        return Reply.ok();
    }

    private Reply logList(Call aCall)
    {
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fLine : aCall.store().rows(kLog))
        {
            if (aCall.opt("type") == null || aCall.opt("type").equals(fLine.get("category")))
            {
                fRows.add(new Row[] {fLine});
            }
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row[] fRow : ResultSet.page(aCall, fRows))
        {
            Row fLine = fRow[0];
            // The first field is not shown, but may not be empty: the console trims the reply,
            // which would shift the first record's fields.
            fRecords.add(Arrays.asList("log", strftime("+%Y-%m-%d %H:%M:%S", Long.parseLong(fLine.get("time")) * 1000,
                                                   timezone(aCall)),
                                       fLine.get("category"), "0", fLine.get("priority"), "0",
                                       hostName(aCall.appliance()), fLine.get("module"), fLine.get("message"),
                                       fLine.rid(), aCall.appliance().address()));
        }
        return Reply.records(fRecords);
    }

    // ---------------------------------------------------------------- certificates

    /** The certificate record of an owner ("system" or a virtual server's name), made on first use. */
    public static Row certificate(Store aStore, String aOwner)
    {
        Row fCertificate = aStore.find("_certificates", "owner", aOwner);
        if (fCertificate == null)
        {
            fCertificate = aStore.add("_certificates", Row.of("owner", aOwner, "CN", aOwner, "C", "US", "ST", "CA",
                                                              "L", "Sunnyvale", "O", "Stand-in", "OU", "Appliances",
                                                              "E", "admin@localdomain"));
            fCertificate.put("_pem", "-----BEGIN CERTIFICATE-----\nU3RhbmQtaW4gY2VydGlmaWNhdGUgb2YgIiArIGFPd25lcg==\n"
                                     + "-----END CERTIFICATE-----");
        }
        return fCertificate;
    }

    /** The 16 fields of getSystemCertificateGetLabels. */
    public static List<String> certificateFields(Row aCertificate)
    {
        String fFrom = aCertificate.get("_from", "2024-01-01 00:00:00");
        String fTill = aCertificate.get("_till", "2034-01-01 00:00:00");
        return Arrays.asList(aCertificate.get("CN"), aCertificate.get("C"), aCertificate.get("ST"), aCertificate.get("L"),
                             aCertificate.get("O"), aCertificate.get("OU"), aCertificate.get("E"),
                             aCertificate.get("_issuer", aCertificate.get("CN")), aCertificate.get("C"),
                             aCertificate.get("ST"), aCertificate.get("L"), aCertificate.get("O"), aCertificate.get("OU"),
                             aCertificate.get("E"), fFrom, fTill);
    }

    private Reply certificateGet(Call aCall)
    {
        List<List<String>> fRecords = new ArrayList<List<String>>();
        fRecords.add(certificateFields(certificate(aCall.store(), "system")));
        return Reply.records(fRecords);
    }

    private Reply certificateSet(Call aCall)
    {
        String fText = String.join(" ", aCall.args());
        if (!fText.contains("BEGIN CERTIFICATE"))
        {
            return Reply.error("The text is not a PEM certificate");
        }
        Row fCertificate = certificate(aCall.store(), "system");
        fCertificate.put("_pem", fText);
        fCertificate.put("_issuer", "Imported certificate authority");
        return Reply.ok("Certificate set");
    }

    private Reply certificateSign(Call aCall)
    {
        Row fCertificate = certificate(aCall.store(), "system");
        String[] fFields = {"CN", "C", "ST", "L", "O", "OU", "E"};
        for (int i = 0; i < fFields.length && i < aCall.args().size(); i++)
        {
            fCertificate.put(fFields[i], aCall.arg(i));
        }
        fCertificate.remove("_issuer");
        return Reply.ok("Self-signed certificate made for " + fCertificate.get("CN"));
    }

    private Reply certificateRequest(Call aCall)
    {
        Row fCertificate = certificate(aCall.store(), "system");
        fCertificate.put("_request", "-----BEGIN CERTIFICATE REQUEST-----\n" + aCall.appliance().randomHex(48)
                                     + "\n-----END CERTIFICATE REQUEST-----");
        return Reply.body(fCertificate.get("_request"));
    }

    // ---------------------------------------------------------------- misc

    private Reply banner(Call aCall, String aProperty, boolean aAppend)
    {
        String fText = String.join(" ", aCall.args());
        String fOld = aCall.store().property(aProperty, "");
        aCall.store().setProperty(aProperty, aAppend && !fOld.isEmpty() ? fOld + "\n" + fText : fText);
        return Reply.ok();
    }

    private Reply ping(Call aCall)
    {
        String fHost = aCall.arg(0);
        if (fHost == null)
        {
            return Reply.error("Usage: net util ping <host>");
        }
        return Reply.body("PING " + fHost + ": 56 data bytes\n64 bytes from " + fHost + ": icmp_seq=0 ttl=64 time=0.1 ms\n"
                          + "--- " + fHost + " ping statistics ---\n1 packets transmitted, 1 packets received, 0% packet loss");
    }

    private Reply host(Call aCall)
    {
        String fName = aCall.arg(0);
        if (fName == null)
        {
            return Reply.error("Usage: net util host <hostname>");
        }
        try
        {
            return Reply.body(fName + " has address " + java.net.InetAddress.getByName(fName).getHostAddress());
        }
        catch (IOException e)
        {
            return Reply.error("Host " + fName + " not found");
        }
    }

    private static String ifconfig(Call aCall)
    {
        Store fStore = aCall.store();
        return "e0m: flags=8843<UP,BROADCAST,RUNNING> mtu 1500\n\tinet " + aCall.appliance().address() + " netmask "
               + fStore.property("net.admin.mask") + "\n" + fStore.property("net.client.interface")
               + ": flags=8843<UP,BROADCAST,RUNNING> mtu 1500\n" + fStore.property("net.server.interface")
               + ": flags=8843<UP,BROADCAST,RUNNING> mtu 1500";
    }

    private static String listFiles(Call aCall)
    {
        String[] fNames = aCall.appliance().folder().list();
        if (fNames == null)
        {
            return "";
        }
        Arrays.sort(fNames);
        return String.join("\n", fNames);
    }

    /** A blank monochrome bitmap of the front panel (GET lcd.bmp), written on first use. */
    static void writeLcd(Appliance aAppliance) throws IOException
    {
        File fFile = aAppliance.file("lcd.bmp");
        if (fFile.isFile())
        {
            return;
        }
        int fWidth = 122;
        int fHeight = 32;
        int fRow = ((fWidth + 31) / 32) * 4;
        int fSize = 62 + fRow * fHeight;
        byte[] fBytes = new byte[fSize];
        fBytes[0] = 'B';
        fBytes[1] = 'M';
        putInt(fBytes, 2, fSize);
        putInt(fBytes, 10, 62);
        putInt(fBytes, 14, 40);
        putInt(fBytes, 18, fWidth);
        putInt(fBytes, 22, fHeight);
        fBytes[26] = 1;
        fBytes[28] = 1;
        putInt(fBytes, 34, fRow * fHeight);
        putInt(fBytes, 46, 2);
        fBytes[58] = (byte) 0xff;
        fBytes[59] = (byte) 0xff;
        fBytes[60] = (byte) 0xff;
        Files.write(fFile.toPath(), fBytes);
    }

    private static void putInt(byte[] aBytes, int aOffset, int aValue)
    {
        aBytes[aOffset] = (byte) aValue;
        aBytes[aOffset + 1] = (byte) (aValue >> 8);
        aBytes[aOffset + 2] = (byte) (aValue >> 16);
        aBytes[aOffset + 3] = (byte) (aValue >> 24);
    }
}
