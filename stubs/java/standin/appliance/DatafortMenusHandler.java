/*
 * Stand-in for the appliance (a device, which is not rebuilt): commands of the console's
 * appliance menus (components/datafort) that the other handlers do not answer.
 *
 *   keyman domainkey list / keyman domainkeys list   the domain keys of the appliance (Keys >
 *        View Parent Keys, KeymanDomainKeyList): XML <resultSet_cdb_domainkey> rows with
 *        dk_id, rpk_id, timestamp, flags and the key's format as keyFormat (the key the console
 *        reads, PackageKeys.getCryptoVersion; xsl/gui-java.xsl turns them into nodes). A key
 *        manager lists its domain keys (key class ...:dk), another appliance the one it is
 *        given at start and those of its cryptainer keys.
 *   keyman purgekeys start|stop|status   also on the storage appliances (GMController offers
 *        Purge Unused Keys on them, not on key managers).
 *   keyman lkmkeys backup   sends the appliance's cryptainer keys to the key managers of this
 *        program it is linked to ("lkm server add"), as KeyHandler.newContainerKey does.
 *   db export --lkm   writes the backup file of DbHandler into the folder of each linked key
 *        manager (where "lkm db list" finds it) and answers its name.
 *   lkm openkey enroll set <mode> [--port p] [--endtime t] [--subnet s --netmask m]
 *        [--range-begin a --range-end b] [--ksg g] [--only-added on|off]   sets the
 *        lkm.openkey.enroll.* properties; lkm openkey enroll list answers them as an EKM object
 *        list (openkey_property, openkey_property_value).
 *   lkm openkey enroll pending list | accept | reject | certificate get <ip> [--text]   the
 *        clients that asked to enroll (rows of _openkey_pending: openkey_client, ...; there is
 *        no client program, so tests put them in the store). Accepting enrolls a client, which
 *        takes an OpenKey client licence; the stand-in has none, so accept always refuses.
 *   lkm openkey client list   the OpenKey clients (third-party servers added with "lkm server
 *        add --type third-party"); lkm openkey license list   licensed 0, used = clients.
 *   system cert getcert -v 2 / system cert sign -v 2 <host> <country> <state> <city> <org>
 *        <unit> <email>   the certificate of the appliance's key manager links (DataFort
 *        getLKMLinkCertificate): empty until signed.
 *   system crypto rip export   writes a QOI file (crypto state summary) into the appliance's
 *        folder and answers "<file name>\nNOTICE: ..." (CreateQOIPackage downloads the file).
 *   cluster state / cluster status   as ClusterHandler's, with the replication state kept in the
 *        property _replication_state ("online"; a test sets "conflict", after which a member's
 *        Pull Information... is offered).
 *   system revert [-k]   goes back to the software before the last "system upgrade" (a log line
 *        "Software upgraded ..." of SystemHandler); without an upgrade there is nothing to revert.
 *   user group list / group group list --uflags comers   (NAS) the users and groups a domain
 *        import brought into groups and that wait for review (rows of _group_comers: kind user
 *        or group, domain, group, member), as result sets that xsl/gui-java.xsl turns into
 *        the Group Review rows; user comers confirm [--domain d] [--group g] [--name u] approves
 *        those that match (all without options).
 */
package standin.appliance;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DatafortMenusHandler implements Handler
{
    public static final String kDomainKeys = "_domain_keys";
    public static final String kPending = "_openkey_pending";
    public static final String kComers = "_group_comers";

    private static final String[] kStorageTypes = {"nas", "san", "scsi"};
    private static final String kEnroll = "lkm.openkey.enroll.";
    private static final String kPort = "lkm.appliance.port.enroll.cleartext";

    public void register(HandlerRegistry aRegistry)
    {
        aRegistry.add("keyman domainkey list", this::domainKeys).readOnly();
        aRegistry.add("keyman domainkeys list", this::domainKeys).readOnly();
        aRegistry.add("keyman purgekeys start", aCall -> purge(aCall, "running")).types(kStorageTypes);
        aRegistry.add("keyman purgekeys stop", aCall -> purge(aCall, "stopped")).types(kStorageTypes);
        aRegistry.add("keyman purgekeys status", aCall -> Reply.body("Purge is "
            + aCall.store().property("_purge", "stopped"))).readOnly().types(kStorageTypes);
        aRegistry.add("keyman lkmkeys backup", this::keysBackup).types(kStorageTypes);
        aRegistry.add("db export --lkm", this::exportToLkm).types(kStorageTypes);
        aRegistry.add("lkm openkey enroll set", this::enrollSet).types("lkm");
        aRegistry.add("lkm openkey enroll list", this::enrollList).readOnly().types("lkm");
        aRegistry.add("lkm openkey enroll pending list", this::pendingList).flags("count").readOnly().types("lkm");
        aRegistry.add("lkm openkey enroll pending accept", this::pendingAccept).flags("all").types("lkm");
        aRegistry.add("lkm openkey enroll pending reject", this::pendingReject).flags("all").types("lkm");
        aRegistry.add("lkm openkey enroll pending certificate get", this::pendingCertificate).flags("text")
            .readOnly().types("lkm");
        aRegistry.add("lkm openkey client list", this::clientList).readOnly().types("lkm");
        aRegistry.add("lkm openkey license list", this::licenseList).readOnly().types("lkm");
        aRegistry.replace("system revert", this::revert).flags("keep_ip", "verbose", "k");
        aRegistry.add("system cert getcert", aCall -> Reply.body(aCall.store().property("_link_certificate", "")))
            .flags("=v").readOnly();
        aRegistry.add("system cert sign", this::linkCertificateSign).flags("=v");
        aRegistry.add("system crypto rip export", this::ripExport).readOnly();
        aRegistry.replace("cluster state", this::clusterState).readOnly();
        aRegistry.replace("cluster status", this::clusterState).readOnly();
        aRegistry.add("user group list", aCall -> comers(aCall, "user")).flags("icase").readOnly().types("nas");
        aRegistry.add("group group list", aCall -> comers(aCall, "group")).flags("icase").readOnly().types("nas");
        aRegistry.replace("user comers confirm", this::comersConfirm).flags("icase").types("nas");
    }

    public void initialize(Appliance aAppliance)
    {
        if (!aAppliance.isType("lkm"))
        {
            aAppliance.store().add(kDomainKeys, Row.of("dk_id", aAppliance.randomHex(20), "rpk_id", aAppliance.randomHex(20),
                "timestamp", Long.toString(System.currentTimeMillis() / 1000), "flags", "0"));
        }
    }

    // ---------------------------------------------------------------- keys and backups

    private Reply domainKeys(Call aCall)
    {
        List<String[]> fKeys = new ArrayList<String[]>();
        String fFormat = "kfn.2001-03.com.brilevel:dk_enc_by_rpk:2.0";
        for (Row fKey : aCall.store().rows(kDomainKeys))
        {
            fKeys.add(new String[] {fKey.get("dk_id"), fKey.get("rpk_id"), fKey.get("timestamp"), fKey.get("flags"), fFormat});
        }
        Set<String> fSeen = new LinkedHashSet<String>();
        for (Row fKey : aCall.store().rows("cdb_containerkey"))
        {
            if (fSeen.add(fKey.get("dk_id")))
            {
                fKeys.add(new String[] {fKey.get("dk_id"), "", fKey.get("timestamp", "0"), "0", fFormat});
            }
        }
        for (Row fKey : aCall.store().rows(KeyHandler.kKeys))
        {
            if (fKey.get("keyclass", "").endsWith(":dk"))
            {
                fKeys.add(new String[] {fKey.get("keyid"), fKey.get("p:rpk_id", ""), fKey.get("p:create_time", "0"), "0",
                                        fKey.get("keyformat")});
            }
        }
        StringBuilder fOut = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<resultSet_cdb_domainkey>\n");
        for (String[] fKey : fKeys)
        {
            fOut.append("<row><cdb_domainkey.dk_id>").append(Xml.escape(fKey[0])).append("</cdb_domainkey.dk_id>")
                .append("<cdb_domainkey.rpk_id>").append(Xml.escape(fKey[1])).append("</cdb_domainkey.rpk_id>")
                .append("<cdb_domainkey.timestamp>").append(Xml.escape(fKey[2])).append("</cdb_domainkey.timestamp>")
                .append("<cdb_domainkey.flags>").append(Xml.escape(fKey[3])).append("</cdb_domainkey.flags>")
                .append("<keyFormat>").append(Xml.escape(fKey[4])).append("</keyFormat></row>\n");
        }
        fOut.append("<numRows>").append(fKeys.size()).append("</numRows>\n</resultSet_cdb_domainkey>\n");
        return Reply.raw(fOut.toString());
    }

    private Reply purge(Call aCall, String aState)
    {
        aCall.store().setProperty("_purge", aState);
        return Reply.ok("Key purge " + aState);
    }

    /** The key managers of this program the appliance is linked to. */
    private static List<Appliance> linkedManagers(Call aCall)
    {
        List<Appliance> fManagers = new ArrayList<Appliance>();
        for (Row fLink : aCall.store().rows(TrusteeHandler.kServers))
        {
            Appliance fManager = Appliance.peer(fLink.get("peer"));
            if (fManager != null && fManager.isType("lkm"))
            {
                fManagers.add(fManager);
            }
        }
        return fManagers;
    }

    private Reply keysBackup(Call aCall)
    {
        List<Appliance> fManagers = linkedManagers(aCall);
        if (fManagers.isEmpty())
        {
            return Reply.error("The appliance is not linked to a key manager");
        }
        int fSent = 0;
        for (Row fLink : aCall.store().rows(TrusteeHandler.kServers))
        {
            Appliance fManager = Appliance.peer(fLink.get("peer"));
            if (fManager == null || !fManager.isType("lkm"))
            {
                continue;
            }
            for (Row fKey : aCall.store().rows("cdb_containerkey"))
            {
                if (fManager.store().find(KeyHandler.kKeys, "keyid", fKey.get("ck_id")) == null)
                {
                    KeyHandler.addKey(fManager.store(), fKey.get("ck_id"), KeyHandler.kClassPrefix + "ck",
                                      "kfn.2001-03.com.brilevel:ck_enc_by_dk:2.0", "1", fKey.get("name"),
                                      fLink.get("key_sharing_group", "/"));
                    fSent++;
                }
            }
        }
        return Reply.ok(fSent + " keys sent to " + fManagers.size() + " key manager(s)");
    }

    private Reply exportToLkm(Call aCall) throws Exception
    {
        List<Appliance> fManagers = linkedManagers(aCall);
        if (fManagers.isEmpty())
        {
            return Reply.error("The appliance is not linked to a key manager");
        }
        String fName = SystemHandler.hostName(aCall.appliance()) + "-"
                       + new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date()) + ".xdf";
        byte[] fBackup = DbHandler.backup(aCall.appliance()).getBytes(StandardCharsets.US_ASCII);
        for (Appliance fManager : fManagers)
        {
            Files.write(fManager.file(fName).toPath(), fBackup);
        }
        return Reply.body(fName);
    }

    // ---------------------------------------------------------------- OpenKey enrollment

    private Reply enrollSet(Call aCall)
    {
        String fMode = aCall.arg(0);
        if (fMode == null)
        {
            return Reply.error("Usage: lkm openkey enroll set <mode> [options]");
        }
        Store fStore = aCall.store();
        fStore.setProperty(kEnroll + "mode", fMode);
        setIfGiven(fStore, kPort, aCall.opt("port"));
        setIfGiven(fStore, kEnroll + "endtime", aCall.opt("endtime"));
        setIfGiven(fStore, kEnroll + "subnet", aCall.opt("subnet"));
        setIfGiven(fStore, kEnroll + "netmask", aCall.opt("netmask"));
        setIfGiven(fStore, kEnroll + "ip.start", aCall.opt("range-begin"));
        setIfGiven(fStore, kEnroll + "ip.stop", aCall.opt("range-end"));
        setIfGiven(fStore, kEnroll + "key.sharing.group", aCall.opt("ksg"));
        setIfGiven(fStore, kEnroll + "only.added", aCall.opt("only-added"));
        return Reply.ok("OpenKey enrollment " + fMode);
    }

    private static void setIfGiven(Store aStore, String aName, String aValue)
    {
        if (aValue != null)
        {
            aStore.setProperty(aName, aValue);
        }
    }

    private Reply enrollList(Call aCall)
    {
        Xml.EkmList fList = new Xml.EkmList("1.0");
        for (String fName : new String[] {kEnroll + "mode", kPort, kEnroll + "endtime", kEnroll + "subnet",
                                          kEnroll + "netmask", kEnroll + "ip.start", kEnroll + "ip.stop",
                                          kEnroll + "key.sharing.group", kEnroll + "only.added"})
        {
            fList.object("openkey_property").prop("openkey_property", "Property", fName)
                 .prop("openkey_property_value", "Value", aCall.store().property(fName, ""));
        }
        return Reply.raw(fList.toString());
    }

    private static List<Row> pending(Call aCall)
    {
        List<Row> fRows = new ArrayList<Row>();
        for (Row fRow : aCall.store().rows(kPending))
        {
            if ((aCall.opt("ip") == null || fRow.is("openkey_client", aCall.opt("ip")))
                && (aCall.has("all") || aCall.opt("subnet") == null || fRow.is("openkey_client", aCall.opt("subnet"))))
            {
                fRows.add(fRow);
            }
        }
        return fRows;
    }

    private Reply pendingList(Call aCall)
    {
        List<Row> fRows = pending(aCall);
        if (aCall.has("count"))
        {
            return Reply.body(Integer.toString(fRows.size()));
        }
        Xml.EkmList fList = new Xml.EkmList("1.0");
        for (Row fRow : fRows)
        {
            fList.object("openkey_pending").prop("openkey_client", "Client", fRow.get("openkey_client"))
                 .prop("openkey_client_name", "Client Name", fRow.get("openkey_client_name", ""))
                 .prop("openkey_request_time", "Request Time", fRow.get("openkey_request_time", ""));
        }
        return Reply.raw(fList.toString());
    }

    private Reply pendingAccept(Call aCall)
    {
        List<Row> fRows = pending(aCall);
        if (fRows.isEmpty())
        {
            return Reply.error("No pending enrollment matches");
        }
        return Reply.error("No OpenKey client licence available (" + clients(aCall).size() + " of 0 in use)");
    }

    private Reply pendingReject(Call aCall)
    {
        List<Row> fRows = pending(aCall);
        if (fRows.isEmpty())
        {
            return Reply.error("No pending enrollment matches");
        }
        for (Row fRow : fRows)
        {
            aCall.store().remove(kPending, fRow);
        }
        return Reply.ok(fRows.size() + " enrollment request(s) rejected");
    }

    private Reply pendingCertificate(Call aCall)
    {
        Row fRow = aCall.store().find(kPending, "openkey_client", aCall.arg(0));
        if (fRow == null)
        {
            return Reply.error("No pending enrollment for " + aCall.arg(0));
        }
        if (aCall.has("text"))
        {
            return Reply.body("Certificate of OpenKey client " + fRow.get("openkey_client") + "\n  Subject: CN="
                              + fRow.get("openkey_client_name", fRow.get("openkey_client")) + "\n  Serial: "
                              + fRow.get("_serial", "01"));
        }
        return Reply.body(fRow.get("_pem", "-----BEGIN CERTIFICATE-----\n" + aCall.appliance().randomHex(32)
                                           + "\n-----END CERTIFICATE-----"));
    }

    private static List<Row> clients(Call aCall)
    {
        return aCall.store().select(TrusteeHandler.kServers, aRow -> aRow.is("type", "third-party"));
    }

    private Reply clientList(Call aCall)
    {
        Xml.EkmList fList = new Xml.EkmList("1.0");
        for (Row fClient : clients(aCall))
        {
            fList.object("openkey_client").prop("openkey_client", "Client", fClient.get("peer"))
                 .prop("key_sharing_group", "Key Sharing Group", fClient.get("key_sharing_group", "/"))
                 .prop("openkey_port", "Port", fClient.get("port", ""));
        }
        return Reply.raw(fList.toString());
    }

    private Reply licenseList(Call aCall)
    {
        Xml.EkmList fList = new Xml.EkmList("1.0");
        fList.object("openkey_license").prop("appliance", "Appliance", SystemHandler.hostName(aCall.appliance()))
             .prop("licensed", "Licensed Clients", "0")
             .prop("used", "Clients", Integer.toString(clients(aCall).size()));
        return Reply.raw(fList.toString());
    }

    // ---------------------------------------------------------------- revert, group review

    private Reply linkCertificateSign(Call aCall)
    {
        String fPem = "-----BEGIN CERTIFICATE-----\n" + aCall.appliance().randomHex(48) + "\n-----END CERTIFICATE-----";
        aCall.store().setProperty("_link_certificate", fPem);
        return Reply.body(fPem);
    }

    private Reply ripExport(Call aCall) throws Exception
    {
        String fName = SystemHandler.hostName(aCall.appliance()) + ".rip";
        Files.write(aCall.appliance().file(fName).toPath(), ("QOI " + SystemHandler.serial(aCall.appliance()) + "\n"
            + aCall.appliance().randomHex(64) + "\n").getBytes(StandardCharsets.US_ASCII));
        return Reply.raw(fName + "\nNOTICE: QOI file " + fName + " created\n");
    }

    private Reply clusterState(Call aCall)
    {
        return Reply.body("Group state: committed.\nReplication state: "
                          + aCall.store().property("_replication_state", "online") + ".");
    }

    private Reply revert(Call aCall)
    {
        Row fUpgrade = aCall.store().find(SystemHandler.kLog, aRow -> aRow.get("message", "").startsWith("Software upgraded"));
        if (fUpgrade == null)
        {
            return Reply.error("No previous software version to revert to");
        }
        aCall.store().remove(SystemHandler.kLog, aRow -> aRow.get("message", "").startsWith("Software upgraded"));
        SystemHandler.log(aCall.store(), "op_info", "Software reverted");
        return Reply.ok("Software reverted; the appliance will reboot");
    }

    private Reply comers(Call aCall, String aKind)
    {
        boolean fUsers = "user".equals(aKind);
        String fRoot = fUsers ? "resultSet_cdb_principal_cdb_group_cdb_group_child_cdb_domain_cdb_domain"
                              : "resultSet_cdb_group_child_cdb_group_cdb_domain";
        String fMember = fUsers ? "cdb_principal.name" : "cdb_group_child.name";
        StringBuilder fOut = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + fRoot + ">\n");
        int fCount = 0;
        for (Row fRow : aCall.store().rows(kComers))
        {
            if (fRow.is("kind", aKind) && "comers".equals(aCall.opt("uflags")))
            {
                fCount++;
                fOut.append("<row><").append(fMember).append('>').append(Xml.escape(fRow.get("member")))
                    .append("</").append(fMember).append("><cdb_group.name>").append(Xml.escape(fRow.get("group")))
                    .append("</cdb_group.name><cdb_domain.name>").append(Xml.escape(fRow.get("domain")))
                    .append("</cdb_domain.name></row>\n");
            }
        }
        return Reply.raw(fOut.append("<numRows>").append(fCount).append("</numRows>\n</").append(fRoot).append(">\n")
                             .toString());
    }

    private Reply comersConfirm(Call aCall)
    {
        int fCount = aCall.store().remove(kComers, aRow -> (aCall.opt("name") == null || aRow.is("member", aCall.opt("name")))
                                                        && (aCall.opt("group") == null || aRow.is("group", aCall.opt("group")))
                                                        && (aCall.opt("domain") == null || aRow.is("domain", aCall.opt("domain"))));
        return Reply.ok(fCount + " membership change(s) approved");
    }
}
