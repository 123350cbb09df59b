/*
 * Stand-in for the appliance (a device, which is not rebuilt): trustees (key-recovery partners),
 * their link keys, and the links between appliances and key managers ("lkm server").
 *
 * Tables: cdb_pending_trustees (unapproved trustees: name = the trustee's label, description =
 * the package's verifier (the console's "Verifier", gui-java.xsl), state as the console reads it
 * (TrusteeUnapprovedAdapter, gui-java.xsl): 0 tep_created (our TEP), 1 tap_created (their TEP
 * approved, our TAP can be saved), 2 tep_received (their TEP), 3 tap_received (their TAP);
 * tep_id; "_verifier", "_peer", "_mylabel" (our label in the TAP)),
 * cdb_trustee_link_key (trustees: trustee_name, lk_id, generation; "_sharing" on/off),
 * cdb_trustee_mapping (peers: trustee_name, lk_id), _lkm_servers (links: peer, type, protocol,
 * port, trustee, key_sharing_group, "_certificate").
 *
 *   trustee unapproved create <label> <mylabel|verifier>   a pending trustee with a verifier
 *   trustee unapproved send <label>     writes the establishment package <label>.tep (label,
 *        verifier, id, address) and answers its file name (DataFort downloads it)
 *   trustee unapproved receive [--mylabel --name --verifier --webfile trustee.pkg]  reads an
 *        uploaded package: a new pending trustee (TEP) or the answer to ours (TAP)
 *   trustee unapproved approve [--id --label --type]   the trustee becomes approved: a link key
 *        is made and the trustee moves to the trustee list; with recovery card ids it answers the
 *        approval message the cards sign instead, and the approval completes when CardHandler's
 *        "system crypto approve message" has the quorum of signatures; on an appliance of the
 *        older card generation (Crypto2Handler) it answers the quorum id of those cards, and the
 *        approval completes with the last share they load ("system crypto secretshare loadshare")
 *   trustee unapproved delete|rmall|review|list  (list: resultSet_cdb_pending_trustees)
 *   trustee list / trustee linkkey list  resultSet_cdb_trustee_link_key;  trustee peer list
 *        resultSet_cdb_trustee_mapping; trustee delete / peer delete [--id --label] (a trustee
 *        goes with its peer entry and what is left of it among the unapproved trustees);
 *        trustee linkkey map <label> <id>; trustee linkkeysharing enable|disable [--label --id]
 *   trustee keys export [--pool-label ... --cryptainer-path ...] <trustee label>  writes the
 *        keys the selection names, for the trustee, into a file and answers its name;
 *   trustee keys import --webfile <file>   reads such a file (uploaded) back
 *   lkm server add [--type appliance|datafort|software --protocol --port --secret --trustee
 *        --key-sharing-group] <ip>, server set, server remove <ip>, server list (EKM object list:
 *        lkm_server, lkm_type, lkm_protocol, lkm_port, lkm_trustee, lkm_key_sharing_group),
 *        server certificate get|set <ip> [certificate], lkm status (EKM object list per link:
 *        lkm_server, lkm_connected yes/no - yes when the address is an appliance of this
 *        program -, lkm_percent_complete, lkm_timestamp)
 */
package standin.appliance;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrusteeHandler implements Handler
{
    public static final String kPending = "cdb_pending_trustees";
    public static final String kTrustees = "cdb_trustee_link_key";
    public static final String kPeers = "cdb_trustee_mapping";
    public static final String kServers = "_lkm_servers";

    public void register(HandlerRegistry aRegistry)
    {
        aRegistry.add("trustee unapproved create", this::create);
        aRegistry.add("trustee unapproved send", this::send).readOnly();
        aRegistry.add("trustee unapproved receive", this::receive);
        aRegistry.add("trustee unapproved approve", this::approve);
        aRegistry.add("trustee unapproved delete", this::deletePending);
        aRegistry.add("trustee unapproved rmall", aCall -> {
            aCall.store().rows(kPending).clear();
            return Reply.ok("Unapproved trustees removed");
        });
        aRegistry.add("trustee unapproved review", this::review).readOnly();
        aRegistry.add("trustee unapproved list", this::pendingList).readOnly();
        aRegistry.add("trustee list", aCall -> trusteeList(aCall)).readOnly();
        aRegistry.add("trustee linkkey list", aCall -> trusteeList(aCall)).readOnly();
        aRegistry.add("trustee peer list", this::peerList).readOnly();
        aRegistry.add("trustee delete", aCall -> delete(aCall, kTrustees));
        aRegistry.add("trustee peer delete", aCall -> delete(aCall, kPeers));
        aRegistry.add("trustee linkkey map", this::map);
        aRegistry.add("trustee linkkeysharing enable", aCall -> sharing(aCall, true));
        aRegistry.add("trustee linkkeysharing disable", aCall -> sharing(aCall, false));
        aRegistry.add("trustee keys export", this::keysExport).readOnly();
        aRegistry.add("trustee keys import", this::keysImport);
        aRegistry.add("lkm server add", this::serverAdd);
        aRegistry.add("lkm server set", this::serverSet);
        aRegistry.add("lkm server remove", this::serverRemove);
        aRegistry.add("lkm server list", this::serverList).flags("count").readOnly();
        aRegistry.add("lkm server certificate get", this::certificateGet).readOnly();
        aRegistry.add("lkm server certificate set", this::certificateSet);
        aRegistry.add("lkm status", this::status).flags("verbose").readOnly();
    }

    // ---------------------------------------------------------------- helpers

    private static Row pending(Call aCall)
    {
        String fId = aCall.opt("id");
        String fLabel = aCall.optAny("label", "name");
        if (fLabel == null && fId == null)
        {
            fLabel = aCall.arg(0);
        }
        for (Row fRow : aCall.store().rows(kPending))
        {
            if ((fId != null && fRow.is("tep_id", fId)) || (fLabel != null && fRow.is("name", fLabel)))
            {
                return fRow;
            }
        }
        return null;
    }

    private static Row trustee(Store aStore, String aTable, String aId, String aLabel)
    {
        for (Row fRow : aStore.rows(aTable))
        {
            if ((aId != null && fRow.is("lk_id", aId)) || (aLabel != null && fRow.is("trustee_name", aLabel)))
            {
                return fRow;
            }
        }
        return null;
    }

    private static String text(Map<String, String> aFields)
    {
        StringBuilder fOut = new StringBuilder();
        for (Map.Entry<String, String> fEntry : aFields.entrySet())
        {
            fOut.append(fEntry.getKey()).append('=').append(fEntry.getValue()).append('\n');
        }
        return fOut.toString();
    }

    private static Map<String, String> fields(String aText)
    {
        Map<String, String> fFields = new LinkedHashMap<String, String>();
        for (String fLine : aText.split("\r?\n"))
        {
            int fEquals = fLine.indexOf('=');
            if (fEquals > 0)
            {
                fFields.put(fLine.substring(0, fEquals).trim(), fLine.substring(fEquals + 1).trim());
            }
        }
        return fFields;
    }

    // ---------------------------------------------------------------- unapproved trustees

    private Reply create(Call aCall)
    {
        String fLabel = aCall.optOrArg("label", 0);
        if (fLabel == null)
        {
            return Reply.error("Usage: trustee unapproved create <label> <mylabel>");
        }
        if (pending(aCall) != null || trustee(aCall.store(), kTrustees, null, fLabel) != null)
        {
            return Reply.error("Trustee " + fLabel + " already exists");
        }
        String fVerifier = aCall.arg(1) != null ? aCall.arg(1) : aCall.appliance().randomHex(4);
        aCall.store().add(kPending, Row.of("name", fLabel, "description", fVerifier, "state", "0", "flags", "0",
                                           "timestamp", Long.toString(System.currentTimeMillis() / 1000),
                                           "tep_id", aCall.appliance().randomHex(10), "my_credentials",
                                           SystemHandler.hostName(aCall.appliance()), "trustee_credentials", "",
                                           "_verifier", fVerifier));
        return Reply.ok("Unapproved trustee " + fLabel + " created");
    }

    private Reply send(Call aCall) throws Exception
    {
        Row fPending = pending(aCall);
        if (fPending == null)
        {
            return Reply.error("Unapproved trustee " + aCall.arg(0) + " does not exist");
        }
        Map<String, String> fPackage = new LinkedHashMap<String, String>();
        fPackage.put("package", fPending.is("state", "1") ? "TAP" : "TEP");
        fPackage.put("label", fPending.get("_mylabel", SystemHandler.hostName(aCall.appliance())));
        fPackage.put("trustee", fPending.get("name"));
        fPackage.put("verifier", fPending.get("_verifier", ""));
        fPackage.put("id", fPending.get("tep_id"));
        fPackage.put("address", aCall.appliance().address());
        fPackage.put("product", aCall.appliance().type());
        String fName = fPending.get("name").replaceAll("[^A-Za-z0-9_.-]", "_") + ".tep";
        Files.write(aCall.appliance().file(fName).toPath(), text(fPackage).getBytes(StandardCharsets.UTF_8));
        return Reply.body(fName);
    }

    private Reply receive(Call aCall) throws Exception
    {
        String fFile = aCall.optOrArg("webfile", 3);
        if (fFile == null)
        {
            fFile = "trustee.pkg";
        }
        File fUploaded = aCall.appliance().file(fFile);
        if (!fUploaded.isFile())
        {
            return Reply.error("Trust package " + fFile + " has not been uploaded");
        }
        Map<String, String> fPackage = fields(new String(Files.readAllBytes(fUploaded.toPath()), StandardCharsets.UTF_8));
        String fVerifier = aCall.optOrArg("verifier", 2);
        if (fPackage.get("id") == null || fVerifier != null && !fVerifier.equals(fPackage.get("verifier")))
        {
            return Reply.error("The trust package does not match the verifier");
        }
        String fLabel = aCall.optOrArg("name", 0);
        if (fLabel == null)
        {
            fLabel = fPackage.get("label");
        }
        Row fOurs = aCall.store().find(kPending, aRow -> aRow.is("tep_id", fPackage.get("id")));
        if (fOurs == null)
        {
            fOurs = aCall.store().find(kPending, "name", fLabel);
        }
        if ("TAP".equals(fPackage.get("package")) && fOurs != null)
        {
            fOurs.put("state", "3");
            fOurs.put("trustee_credentials", fPackage.get("address"));
            fOurs.put("_peer", fPackage.get("address"));
            return Reply.ok("Trust acceptance package received for " + fOurs.get("name"));
        }
        if (fOurs != null && !fOurs.is("state", "0"))
        {
            return Reply.error("Trustee " + fLabel + " already exists");
        }
        Row fRow = fOurs != null ? fOurs : aCall.store().add(kPending, Row.of("name", fLabel, "flags", "0",
                                                                              "tep_id", fPackage.get("id")));
        fRow.put("state", "2");
        fRow.put("description", fPackage.get("verifier"));
        fRow.put("_mylabel", aCall.opt("mylabel", fPackage.get("trustee")));
        fRow.put("timestamp", Long.toString(System.currentTimeMillis() / 1000));
        fRow.put("my_credentials", SystemHandler.hostName(aCall.appliance()));
        fRow.put("trustee_credentials", fPackage.get("address"));
        fRow.put("_verifier", fPackage.get("verifier"));
        fRow.put("_peer", fPackage.get("address"));
        return Reply.ok("Trust establishment package received from " + fPackage.get("label"));
    }

    private Reply approve(Call aCall) throws Exception
    {
        Row fPending = pending(aCall);
        if (fPending == null)
        {
            return Reply.error("Unapproved trustee does not exist");
        }
        if (!aCall.args().isEmpty())
        {
            for (String fId : aCall.args())
            {
                if (aCall.store().find(CardHandler.kCards, aRow -> aRow.get("rc_id", "").equalsIgnoreCase(fId)) == null)
                {
                    return Reply.error("Recovery card " + fId + " is not a recovery card of this appliance");
                }
            }
            if (Crypto2Handler.isCrypto2(aCall.appliance()))
            {
                // the quorum id of the cards; the trustee is approved with the last share they load
                return CardHandler.quorum(aCall, aCall.args(), "trustee:" + fPending.get("name"));
            }
            // the cards approve the message; the trustee is approved when the quorum has signed
            return Reply.body(CardHandler.trusteeApprovalMessage(aCall, fPending.get("name"), aCall.opt("type") != null));
        }
        completeApproval(aCall.store(), fPending.get("name"));
        return Reply.ok("Trustee " + fPending.get("name") + " approved");
    }

    /** Approves an unapproved trustee: a link key is made and the trustee is listed. */
    static void completeApproval(Store aStore, String aLabel)
    {
        Row fPending = aStore.find(kPending, "name", aLabel);
        if (fPending == null)
        {
            return;
        }
        if (fPending.is("state", "2"))
        {
            fPending.put("state", "1");
        }
        else
        {
            aStore.remove(kPending, fPending);
        }
        String fLinkId = fPending.get("tep_id");
        if (trustee(aStore, kTrustees, fLinkId, null) != null)
        {
            return;
        }
        aStore.add(kTrustees, Row.of("trustee_name", fPending.get("name"), "lk_id", fLinkId, "generation", "1",
                                     "flags", "0", "timestamp", Long.toString(System.currentTimeMillis() / 1000),
                                     "description", fPending.get("description", ""), "_peer", fPending.get("_peer", ""),
                                     "_sharing", "off"));
        aStore.add(kPeers, Row.of("trustee_name", fPending.get("name"), "lk_id", fLinkId, "flags", "0"));
    }

    private Reply deletePending(Call aCall)
    {
        Row fPending = pending(aCall);
        if (fPending == null)
        {
            return Reply.error("Unapproved trustee does not exist");
        }
        aCall.store().remove(kPending, fPending);
        return Reply.ok("Unapproved trustee " + fPending.get("name") + " removed");
    }

    private Reply review(Call aCall)
    {
        List<String> fLines = new ArrayList<String>();
        for (Row fRow : aCall.store().rows(kPending))
        {
            fLines.add(fRow.get("name") + " " + fRow.get("_verifier", "") + " " + fRow.get("state"));
        }
        return Reply.body(String.join("\n", fLines));
    }

    private Reply pendingList(Call aCall)
    {
        ResultSet fSet = new ResultSet("cdb_pending_trustees");
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row fRow : aCall.store().rows(kPending))
        {
            if ((aCall.opt("id") == null || fRow.is("tep_id", aCall.opt("id")))
                && (aCall.opt("label") == null || fRow.is("name", aCall.opt("label"))))
            {
                fSet.row(fRow);
                fRecords.add(Arrays.asList(fRow.get("tep_id"), fRow.get("name"), fRow.get("_verifier", ""),
                                           fRow.get("state")));
            }
        }
        return aCall.xml() ? fSet.reply(aCall) : Reply.records(fRecords);
    }

    // ---------------------------------------------------------------- trustees

    private Reply trusteeList(Call aCall)
    {
        ResultSet fSet = new ResultSet("cdb_trustee_link_key");
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row fRow : aCall.store().rows(kTrustees))
        {
            if ((aCall.opt("id") == null || fRow.is("lk_id", aCall.opt("id")))
                && (aCall.opt("label") == null || fRow.is("trustee_name", aCall.opt("label"))))
            {
                fSet.row(fRow);
                fRecords.add(Arrays.asList(fRow.get("lk_id"), fRow.get("trustee_name"), fRow.get("generation"),
                                           fRow.get("_sharing", "off")));
            }
        }
        return aCall.xml() ? fSet.reply(aCall) : Reply.records(fRecords);
    }

    private Reply peerList(Call aCall)
    {
        ResultSet fSet = new ResultSet("cdb_trustee_mapping");
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row fRow : aCall.store().rows(kPeers))
        {
            if ((aCall.opt("id") == null || fRow.is("lk_id", aCall.opt("id")))
                && (aCall.opt("label") == null || fRow.is("trustee_name", aCall.opt("label"))))
            {
                fSet.row(fRow);
                fRecords.add(Arrays.asList(fRow.get("lk_id"), fRow.get("trustee_name")));
            }
        }
        return aCall.xml() ? fSet.reply(aCall) : Reply.records(fRecords);
    }

    private Reply delete(Call aCall, String aTable)
    {
        Row fRow = trustee(aCall.store(), aTable, aCall.opt("id"), aCall.optOrArg("label", 0));
        if (fRow == null)
        {
            return Reply.error("Trustee does not exist");
        }
        aCall.store().remove(aTable, fRow);
        if (aTable.equals(kTrustees))
        {
            aCall.store().remove(kPeers, aRow -> aRow.is("lk_id", fRow.get("lk_id")));
            aCall.store().remove(kPending, aRow -> aRow.is("tep_id", fRow.get("lk_id")));
        }
        return Reply.ok("Trustee " + fRow.get("trustee_name") + " removed");
    }

    private Reply map(Call aCall)
    {
        String fLabel = aCall.arg(0);
        String fId = aCall.arg(1);
        if (fLabel == null || fId == null)
        {
            return Reply.error("Usage: trustee linkkey map <label> <id>");
        }
        Row fPeer = trustee(aCall.store(), kPeers, fId, null);
        if (fPeer == null)
        {
            aCall.store().add(kPeers, Row.of("trustee_name", fLabel, "lk_id", fId, "flags", "0"));
        }
        else
        {
            fPeer.put("trustee_name", fLabel);
        }
        return Reply.ok("Link key " + fId + " mapped to " + fLabel);
    }

    private Reply sharing(Call aCall, boolean aOn)
    {
        Row fRow = trustee(aCall.store(), kTrustees, aCall.opt("id"), aCall.optOrArg("label", 0));
        if (fRow == null)
        {
            return Reply.error("Trustee does not exist");
        }
        fRow.put("_sharing", aOn ? "on" : "off");
        return Reply.ok("Link key sharing " + (aOn ? "enabled" : "disabled") + " for " + fRow.get("trustee_name"));
    }

    private Reply keysExport(Call aCall) throws Exception
    {
        String fLabel = aCall.lastArg();
        Row fTrustee = trustee(aCall.store(), kTrustees, null, fLabel);
        if (fTrustee == null)
        {
            return Reply.error("Trustee " + fLabel + " does not exist");
        }
        Map<String, String> fPackage = new LinkedHashMap<String, String>();
        fPackage.put("package", "TRUSTEE-KEYS");
        fPackage.put("from", SystemHandler.hostName(aCall.appliance()));
        fPackage.put("trustee", fLabel);
        fPackage.put("link", fTrustee.get("lk_id"));
        for (String fOption : new String[] {"pool-label", "media-label", "port-wwn", "lun", "cryptainer-path",
                                             "owner-name", "tgt-name"})
        {
            if (aCall.opt(fOption) != null)
            {
                fPackage.put(fOption, aCall.opt(fOption));
            }
        }
        int fCount = 0;
        for (Row fKey : aCall.store().rows("cdb_containerkey"))
        {
            fPackage.put("key." + fCount++, fKey.get("ck_id", "") + ":" + fKey.get("name", ""));
        }
        String fName = "trustee-keys-" + fLabel.replaceAll("[^A-Za-z0-9_.-]", "_") + ".pkg";
        Files.write(aCall.appliance().file(fName).toPath(), text(fPackage).getBytes(StandardCharsets.UTF_8));
        return Reply.body(fName);
    }

    private Reply keysImport(Call aCall) throws Exception
    {
        String fFile = aCall.optOrArg("webfile", 0);
        File fUploaded = aCall.appliance().file(fFile == null ? "trustee.pkg" : fFile);
        if (!fUploaded.isFile())
        {
            return Reply.error("Trust package has not been uploaded");
        }
        Map<String, String> fPackage = fields(new String(Files.readAllBytes(fUploaded.toPath()), StandardCharsets.UTF_8));
        if (!"TRUSTEE-KEYS".equals(fPackage.get("package"))
            || trustee(aCall.store(), kPeers, fPackage.get("link"), null) == null
               && trustee(aCall.store(), kTrustees, fPackage.get("link"), null) == null)
        {
            return Reply.error("The package is not a trustee key package of a trustee of this appliance");
        }
        int fCount = 0;
        for (Map.Entry<String, String> fEntry : fPackage.entrySet())
        {
            if (fEntry.getKey().startsWith("key."))
            {
                String[] fKey = fEntry.getValue().split(":", 2);
                if (aCall.store().find("cdb_containerkey", "ck_id", fKey[0]) == null)
                {
                    aCall.store().add("cdb_containerkey", Row.of("ck_id", fKey[0], "name", fKey.length > 1 ? fKey[1] : "",
                                                                 "timestamp", Long.toString(System.currentTimeMillis() / 1000),
                                                                 "alg_version", "1", "flags", "0"));
                    fCount++;
                }
            }
        }
        return Reply.ok(fCount + " key(s) imported from " + fPackage.get("from"));
    }

    // ---------------------------------------------------------------- links to key managers

    private Reply serverAdd(Call aCall)
    {
        String fPeer = aCall.lastArg();
        if (fPeer == null)
        {
            return Reply.error("Usage: lkm server add [options] <peer>");
        }
        if (aCall.store().find(kServers, "peer", fPeer) != null)
        {
            return Reply.error("Server " + fPeer + " already exists");
        }
        String fTrustee = aCall.opt("trustee");
        if (fTrustee != null && trustee(aCall.store(), kTrustees, null, fTrustee) == null)
        {
            return Reply.error("Trustee " + fTrustee + " does not exist");
        }
        Row fServer = aCall.store().add(kServers, Row.of("peer", fPeer, "type", aCall.opt("type", "appliance"),
                                                         "protocol", aCall.opt("protocol", "xml"),
                                                         "port", aCall.opt("port", "8000"),
                                                         "key_sharing_group", aCall.opt("key-sharing-group", "/"),
                                                         "timestamp", Long.toString(System.currentTimeMillis() / 1000)));
        fServer.with("trustee", fTrustee).with("_secret", aCall.opt("secret"));
        return Reply.ok("Server " + fPeer + " added");
    }

    private Reply serverSet(Call aCall)
    {
        Row fServer = aCall.store().find(kServers, "peer", aCall.lastArg());
        if (fServer == null)
        {
            return Reply.error("Server " + aCall.lastArg() + " does not exist");
        }
        fServer.with("protocol", aCall.opt("protocol")).with("port", aCall.opt("port"))
               .with("trustee", aCall.opt("trustee")).with("key_sharing_group", aCall.opt("key-sharing-group"))
               .with("_secret", aCall.opt("secret"));
        return Reply.ok("Server " + fServer.get("peer") + " updated");
    }

    private Reply serverRemove(Call aCall)
    {
        int fCount = aCall.store().remove(kServers, aRow -> aRow.is("peer", aCall.lastArg()));
        // Only a warning: the console removes both directions of a link before it makes one
        // (DataFort.removeLinks), whether or not they exist.
        return fCount == 0 ? Reply.warning("Server " + aCall.lastArg() + " does not exist")
                           : Reply.ok("Server " + aCall.lastArg() + " removed");
    }

    private Reply serverList(Call aCall)
    {
        Xml.EkmList fList = new Xml.EkmList("1.0");
        int fCount = 0;
        for (Row fServer : aCall.store().rows(kServers))
        {
            if (aCall.opt("ip") != null && !fServer.is("peer", aCall.opt("ip")))
            {
                continue;
            }
            fCount++;
            Appliance fPeer = Appliance.peer(fServer.get("peer"));
            fList.object("lkm server list")
                 .prop("lkm_server", "LKM Server", fServer.get("peer"))
                 .prop("lkm_hostname", "Hostname", fPeer == null ? fServer.get("peer") : SystemHandler.hostName(fPeer))
                 .prop("lkm_type", "Type", fServer.get("type"))
                 .prop("lkm_protocol", "Protocol", fServer.get("protocol"))
                 .prop("lkm_port", "Port", fServer.get("port"))
                 .prop("lkm_trustee", "LKM Trustee", fServer.get("trustee", ""))
                 .prop("lkm_key_sharing_group", "Key Sharing Group", fServer.get("key_sharing_group", "/"));
        }
        if (aCall.has("count"))
        {
            return Reply.body(Integer.toString(fCount));
        }
        return aCall.xml() ? Reply.raw(fList.toString()) : Reply.body(fList.toString());
    }

    private Reply certificateGet(Call aCall)
    {
        Row fServer = aCall.store().find(kServers, "peer", aCall.arg(0));
        if (fServer == null)
        {
            return Reply.error("Server " + aCall.arg(0) + " does not exist");
        }
        return Reply.body(fServer.get("_certificate", SystemHandler.certificate(aCall.store(), "system").get("_pem")));
    }

    private Reply certificateSet(Call aCall)
    {
        Row fServer = aCall.store().find(kServers, "peer", aCall.arg(0));
        if (fServer == null)
        {
            return Reply.error("Server " + aCall.arg(0) + " does not exist");
        }
        fServer.put("_certificate", String.join(" ", aCall.args().subList(1, aCall.args().size())));
        return Reply.ok("Certificate of " + aCall.arg(0) + " set");
    }

    private Reply status(Call aCall)
    {
        Xml.EkmList fList = new Xml.EkmList("1.0");
        for (Row fServer : aCall.store().rows(kServers))
        {
            boolean fUp = Appliance.peer(fServer.get("peer")) != null;
            fList.object("lkm status")
                 .prop("lkm_server", "LKM Server", fServer.get("peer"))
                 .prop("lkm_connected", "Connected", fUp ? "yes" : "no")
                 .prop("lkm_percent_complete", "Percent Complete", fUp ? "100" : "0")
                 .prop("lkm_timestamp", "Last Synchronization", fServer.get("timestamp"))
                 .prop("lkm_key_sharing_group", "Key Sharing Group", fServer.get("key_sharing_group", "/"));
        }
        return aCall.xml() ? Reply.raw(fList.toString()) : Reply.body(fList.toString());
    }
}
