/*
 * Stand-in for the appliance (a device, which is not rebuilt): the cluster. An appliance starts
 * as a cluster of one: itself, member id 1, local, coordinator, with a route.
 *
 * Tables: db_cluster_member (ip, name, site_id = member id, can_be_coordinator; "_local",
 * "_route"), cdb_vrid_priority (vrid, member_id, priority), _potential (ip, name), _routes (ip).
 *
 *   cluster state    "Group state: committed.\nReplication state: online." (DataFort reads the
 *        words "online" and "committed", and askClusterState the text after ": " up to ".")
 *   cluster config member list   text/gui: Record ID, Is Local, Coordinator, Has Route, Saved AKS,
 *        Member Name, Member ID, Member IP, Latest Replicated Transaction ID, Max Replicated
 *        Transaction ID, Member with the Max Transaction ID, Node ID (ResponseListRecordKeyFactory)
 *   cluster config member add [--coord] <id> <ip> <name>, member set [--ip --txid --coord on|off]
 *        <ip>, member remove <ip>, member rmall (all but the local one), member count
 *   cluster config vrid list  text/xml: resultSet_cdb_vrid_priority_db_cluster_member;
 *        text/gui: VRID, Member IP, Priority, Active; vrid add <vrid> <member> <priority>,
 *        vrid remove <vrid> <member>, vrid reset <count>
 *   cluster config potentialmember add/list/rmall/commit/..., route add/list/remove/rmall,
 *        ipsec secret --secret s, set-local, name, pull, policy ..., cluster failover/giveback/...
 *   cluster rexec [--ip --name] <command>   runs the command on this appliance and answers its
 *        reply (the stand-in's appliances are clusters of their own)
 */
package standin.appliance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ClusterHandler implements Handler
{
    public static final String kMembers = "db_cluster_member";
    public static final String kVrids = "cdb_vrid_priority";
    private static final String kPotential = "_potential";
    private static final String kRoutes = "_routes";

    public void register(HandlerRegistry aRegistry)
    {
        aRegistry.add("cluster state", this::state).readOnly();
        aRegistry.add("cluster status", this::state).readOnly();
        aRegistry.add("cluster config member list", this::memberList).readOnly();
        aRegistry.add("cluster config member add", this::memberAdd).flags("coord");
        aRegistry.add("cluster config member set", this::memberSet).flags("=coord");
        aRegistry.add("cluster config member remove", this::memberRemove);
        aRegistry.add("cluster config member rmall", this::memberRemoveAll);
        aRegistry.add("cluster config member count", aCall -> Reply.body(
            Integer.toString(aCall.store().rows(kMembers).size()))).readOnly();
        aRegistry.add("cluster config set-local", this::setLocal).flags("=coord");
        aRegistry.add("cluster config name", aCall -> {
            if (aCall.arg(0) != null)
            {
                aCall.store().setProperty("_cluster.name", aCall.arg(0));
            }
            return Reply.body(aCall.store().property("_cluster.name", SystemHandler.hostName(aCall.appliance())));
        });
        aRegistry.add("cluster config vrid list", this::vridList).readOnly();
        aRegistry.add("cluster config vrid add", this::vridAdd);
        aRegistry.add("cluster config vrid remove", this::vridRemove);
        aRegistry.add("cluster config vrid reset", this::vridReset);
        aRegistry.add("cluster config vrid status", aCall -> Reply.body(vridStatus(aCall))).readOnly();
        aRegistry.add("cluster config potentialmember add", this::potentialAdd).flags("slave", "master");
        aRegistry.add("cluster config potentialmember list", this::potentialList).readOnly();
        aRegistry.add("cluster config potentialmember rmall", aCall -> {
            aCall.store().rows(kPotential).clear();
            return Reply.ok();
        });
        aRegistry.add("cluster config potentialmember commit", this::potentialCommit);
        aRegistry.add("cluster config potentialmember authenticate", aCall -> Reply.ok("Potential member authenticated"))
            .flags("initial");
        aRegistry.add("cluster config potentialmember getmaster", aCall -> Reply.body(aCall.appliance().address()))
            .readOnly();
        aRegistry.add("cluster config potentialmember review", aCall -> Reply.body(""))
            .flags("quiet", "verbose").readOnly();
        aRegistry.add("cluster config potentialmember status", aCall -> Reply.body("No potential member is pending"))
            .readOnly();
        aRegistry.add("cluster config potentialmember set", aCall -> Reply.ok()).flags("=coord");
        aRegistry.add("cluster config route add", this::routeAdd);
        aRegistry.add("cluster config route list", aCall -> {
            List<String> fIps = new ArrayList<String>();
            for (Row fRoute : aCall.store().rows(kRoutes))
            {
                fIps.add(fRoute.get("ip"));
            }
            return Reply.body(String.join("\n", fIps));
        }).readOnly();
        aRegistry.add("cluster config route remove", aCall -> {
            aCall.store().remove(kRoutes, aRow -> aRow.is("ip", aCall.arg(0)));
            return Reply.ok();
        });
        aRegistry.add("cluster config route rmall", aCall -> {
            aCall.store().rows(kRoutes).clear();
            return Reply.ok();
        });
        aRegistry.add("cluster config route heartbeat enable", aCall -> Reply.ok());
        aRegistry.add("cluster config route heartbeat disable", aCall -> Reply.ok());
        aRegistry.add("cluster config ipsec secret", aCall -> {
            String fSecret = aCall.optOrArg("secret", 0);
            if (fSecret == null || fSecret.isEmpty())
            {
                return Reply.error("A shared secret is required");
            }
            aCall.store().setProperty("_cluster.ipsec.secret", fSecret);
            return Reply.ok("Cluster IPSec shared secret set");
        });
        aRegistry.add("cluster config ipsec restart", aCall -> Reply.ok());
        aRegistry.add("cluster config ipsec flushsad", aCall -> Reply.ok());
        aRegistry.add("cluster config ipsec dumpsad", aCall -> Reply.body("")).readOnly();
        aRegistry.add("cluster config ipsec dumpspd", aCall -> Reply.body("")).readOnly();
        aRegistry.add("cluster config pull", this::pull).flags("rebuild");
        aRegistry.add("cluster config remote list", aCall -> Reply.body("")).flags("potential").readOnly();
        aRegistry.add("cluster config policy", this::policy);
        aRegistry.add("cluster failover", aCall -> Reply.ok("Failover done"));
        aRegistry.add("cluster giveback", aCall -> Reply.ok("Giveback done"));
        aRegistry.add("cluster comeback", aCall -> Reply.ok("Comeback done"));
        aRegistry.add("cluster takeover", aCall -> Reply.ok("Takeover done"));
        aRegistry.add("cluster enable", aCall -> Reply.ok());
        aRegistry.add("cluster disable", aCall -> Reply.ok());
        aRegistry.add("cluster heartbeat status", aCall -> Reply.body("Heartbeat is up")).readOnly();
        aRegistry.add("cluster rexec", this::rexec);
    }

    public void initialize(Appliance aAppliance)
    {
        aAppliance.store().add(kMembers, Row.of("ip", aAppliance.address(), "name", SystemHandler.hostName(aAppliance),
                                                "site_id", "1", "can_be_coordinator", "1", "flags", "0",
                                                "rp_wr_txid", "0", "node_id", aAppliance.randomHex(8),
                                                "_local", "y", "_coordinator", "y", "_route", "y"));
        aAppliance.store().add(kVrids, Row.of("vrid", "1", "member_id", "1", "priority", "100"));
    }

    public static Row member(Store aStore, String aIpOrName)
    {
        for (Row fMember : aStore.rows(kMembers))
        {
            if (fMember.is("ip", aIpOrName) || fMember.is("name", aIpOrName) || fMember.is("site_id", aIpOrName))
            {
                return fMember;
            }
        }
        return null;
    }

    private Reply state(Call aCall)
    {
        return Reply.body("Group state: committed.\nReplication state: online.");
    }

    private Reply memberList(Call aCall)
    {
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fMember : aCall.store().rows(kMembers))
        {
            if ((aCall.opt("member-id") == null || fMember.is("site_id", aCall.opt("member-id")))
                && (aCall.opt("member-ip") == null || fMember.is("ip", aCall.opt("member-ip"))))
            {
                fRows.add(new Row[] {fMember});
            }
        }
        if (aCall.has("count"))
        {
            return Reply.body(Integer.toString(fRows.size()));
        }
        String fCoordinator = "";
        for (Row fMember : aCall.store().rows(kMembers))
        {
            if (fMember.is("_coordinator", "y"))
            {
                fCoordinator = fMember.get("name");
            }
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row[] fRow : ResultSet.page(aCall, fRows))
        {
            Row fMember = fRow[0];
            fRecords.add(Arrays.asList(fMember.rid(), fMember.get("_local", "n"), fMember.get("_coordinator", "n"),
                                       fMember.get("_route", "n"), "y", fMember.get("name"), fMember.get("site_id"),
                                       fMember.get("ip"), fMember.get("rp_wr_txid", "0"), fMember.get("rp_wr_txid", "0"),
                                       fCoordinator, fMember.get("node_id", "")));
        }
        return Reply.records(fRecords);
    }

    private Reply memberAdd(Call aCall)
    {
        String fId = aCall.arg(0);
        String fIp = aCall.arg(1);
        String fName = aCall.arg(2);
        if (fId == null || fIp == null)
        {
            return Reply.error("Usage: cluster config member add [--coord] <member-id> <member-ip> <member-name>");
        }
        if (member(aCall.store(), fIp) != null)
        {
            return Reply.error("Member " + fIp + " already exists");
        }
        aCall.store().add(kMembers, Row.of("ip", fIp, "name", fName == null ? fIp : fName, "site_id", fId,
                                           "can_be_coordinator", aCall.has("coord") ? "1" : "0", "flags", "0",
                                           "rp_wr_txid", "0", "node_id", aCall.appliance().randomHex(8),
                                           "_local", "n", "_coordinator", "n", "_route", "y"));
        return Reply.ok("Member " + fIp + " added");
    }

    private Reply memberSet(Call aCall)
    {
        Row fMember = member(aCall.store(), aCall.arg(0));
        if (fMember == null)
        {
            return Reply.error("Member " + aCall.arg(0) + " does not exist");
        }
        fMember.with("ip", aCall.opt("ip")).with("rp_wr_txid", aCall.opt("txid"));
        if (aCall.opt("coord") != null)
        {
            fMember.put("can_be_coordinator", "on".equals(aCall.opt("coord")) ? "1" : "0");
        }
        return Reply.ok("Member " + fMember.get("ip") + " updated");
    }

    private Reply memberRemove(Call aCall)
    {
        Row fMember = member(aCall.store(), aCall.arg(0));
        if (fMember == null)
        {
            return Reply.error("Member " + aCall.arg(0) + " does not exist");
        }
        if (fMember.is("_local", "y"))
        {
            return Reply.error("The local member cannot be removed");
        }
        aCall.store().remove(kVrids, aRow -> aRow.is("member_id", fMember.get("site_id")));
        aCall.store().remove(kMembers, fMember);
        return Reply.ok("Member " + fMember.get("ip") + " removed");
    }

    private Reply memberRemoveAll(Call aCall)
    {
        aCall.store().remove(kMembers, aRow -> !aRow.is("_local", "y"));
        return Reply.ok("Cluster members removed");
    }

    private Reply setLocal(Call aCall)
    {
        Row fLocal = aCall.store().find(kMembers, "_local", "y");
        fLocal.with("ip", aCall.opt("ip")).with("name", aCall.opt("name")).with("site_id", aCall.opt("member-id"));
        return Reply.ok("Local member set");
    }

    // ---------------------------------------------------------------- vrids

    private Reply vridList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fVrid : fStore.rows(kVrids))
        {
            if (aCall.opt("vrid") == null || fVrid.is("vrid", aCall.opt("vrid")))
            {
                fRows.add(new Row[] {fVrid, member(fStore, fVrid.get("member_id"))});
            }
        }
        if (aCall.xml())
        {
            ResultSet fSet = new ResultSet("cdb_vrid_priority_db_cluster_member");
            for (Row[] fRow : fRows)
            {
                fSet.row(fRow);
            }
            return fSet.reply(aCall);
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row[] fRow : ResultSet.page(aCall, fRows))
        {
            fRecords.add(Arrays.asList(fRow[0].get("vrid"), fRow[1] == null ? "" : fRow[1].get("ip"),
                                       fRow[0].get("priority"), activeMember(fStore, fRow[0].get("vrid"))
                                                                .equals(fRow[0].get("member_id")) ? "yes" : "no"));
        }
        return Reply.records(fRecords);
    }

    /** The member id that holds a vrid: the one with the highest priority. */
    private static String activeMember(Store aStore, String aVrid)
    {
        String fMember = "";
        long fBest = -1;
        for (Row fRow : aStore.select(kVrids, aRow -> aRow.is("vrid", aVrid)))
        {
            if (fRow.num("priority") > fBest)
            {
                fBest = fRow.num("priority");
                fMember = fRow.get("member_id");
            }
        }
        return fMember;
    }

    private Reply vridAdd(Call aCall)
    {
        String fVrid = aCall.arg(0);
        Row fMember = member(aCall.store(), aCall.arg(1));
        if (fVrid == null || fMember == null)
        {
            return Reply.error("Usage: cluster config vrid add <vrid> <member> <priority>");
        }
        aCall.store().remove(kVrids, aRow -> aRow.is("vrid", fVrid) && aRow.is("member_id", fMember.get("site_id")));
        aCall.store().add(kVrids, Row.of("vrid", fVrid, "member_id", fMember.get("site_id"),
                                         "priority", aCall.arg(2) == null ? "100" : aCall.arg(2)));
        return Reply.ok("VRID " + fVrid + " added");
    }

    private Reply vridRemove(Call aCall)
    {
        Row fMember = member(aCall.store(), aCall.arg(1));
        int fCount = aCall.store().remove(kVrids, aRow -> aRow.is("vrid", aCall.arg(0))
                                          && (fMember == null || aRow.is("member_id", fMember.get("site_id"))));
        return fCount == 0 ? Reply.error("VRID " + aCall.arg(0) + " does not exist") : Reply.ok("VRID removed");
    }

    private Reply vridReset(Call aCall)
    {
        int fCount;
        try
        {
            fCount = Integer.parseInt(aCall.arg(0) == null ? "1" : aCall.arg(0));
        }
        catch (NumberFormatException e)
        {
            return Reply.error("The VRID count must be a number");
        }
        Store fStore = aCall.store();
        fStore.rows(kVrids).clear();
        List<Row> fMembers = fStore.rows(kMembers);
        for (int fVrid = 1; fVrid <= fCount; fVrid++)
        {
            for (int i = 0; i < fMembers.size(); i++)
            {
                int fPriority = ((fVrid - 1 + i) % fMembers.size()) == 0 ? 100 : 50;
                fStore.add(kVrids, Row.of("vrid", Integer.toString(fVrid), "member_id", fMembers.get(i).get("site_id"),
                                          "priority", Integer.toString(fPriority)));
            }
        }
        return Reply.ok("VRIDs reset to " + fCount);
    }

    private static String vridStatus(Call aCall)
    {
        List<String> fLines = new ArrayList<String>();
        for (Row fVrid : aCall.store().rows(kVrids))
        {
            fLines.add("VRID " + fVrid.get("vrid") + " member " + fVrid.get("member_id") + " priority "
                       + fVrid.get("priority"));
        }
        return String.join("\n", fLines);
    }

    // ---------------------------------------------------------------- potential members and routes

    private Reply potentialAdd(Call aCall)
    {
        String fIp = aCall.arg(0);
        if (fIp == null)
        {
            return Reply.error("Usage: cluster config potentialmember add [--name n] <member-ip>");
        }
        aCall.store().remove(kPotential, aRow -> aRow.is("ip", fIp));
        aCall.store().add(kPotential, Row.of("ip", fIp, "name", aCall.opt("name", fIp)));
        return Reply.ok("Potential member " + fIp + " added");
    }

    private Reply potentialList(Call aCall)
    {
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row fRow : aCall.store().rows(kPotential))
        {
            fRecords.add(Arrays.asList(fRow.rid(), "n", "n", "n", "n", fRow.get("name"), "", fRow.get("ip")));
        }
        return Reply.records(fRecords);
    }

    private Reply potentialCommit(Call aCall)
    {
        Store fStore = aCall.store();
        int fNextId = fStore.rows(kMembers).size() + 1;
        for (Row fPotential : new ArrayList<Row>(fStore.rows(kPotential)))
        {
            if (member(fStore, fPotential.get("ip")) == null)
            {
                fStore.add(kMembers, Row.of("ip", fPotential.get("ip"), "name", fPotential.get("name"),
                                            "site_id", Integer.toString(fNextId++), "can_be_coordinator", "1",
                                            "flags", "0", "rp_wr_txid", "0", "node_id", aCall.appliance().randomHex(8),
                                            "_local", "n", "_coordinator", "n", "_route", "y"));
            }
        }
        fStore.rows(kPotential).clear();
        return Reply.ok("Potential members committed");
    }

    private Reply routeAdd(Call aCall)
    {
        if (aCall.arg(0) == null)
        {
            return Reply.error("Usage: cluster config route add <member-ip>");
        }
        aCall.store().remove(kRoutes, aRow -> aRow.is("ip", aCall.arg(0)));
        aCall.store().add(kRoutes, Row.of("ip", aCall.arg(0)));
        return Reply.ok("Route to " + aCall.arg(0) + " added");
    }

    private Reply pull(Call aCall)
    {
        Row fMember = member(aCall.store(), aCall.arg(0));
        return fMember == null ? Reply.error("Member " + aCall.arg(0) + " does not exist")
                               : Reply.ok("Configuration pulled from " + fMember.get("ip"));
    }

    private Reply policy(Call aCall)
    {
        List<String> fWords = aCall.args();
        String fName = "_cluster.policy." + (fWords.isEmpty() ? "" : fWords.get(0));
        String fAction = fWords.size() > 1 ? fWords.get(1) : "get";
        if ("get".equals(fAction))
        {
            return Reply.body(aCall.store().property(fName, "default"));
        }
        aCall.store().setProperty(fName, fAction);
        return Reply.ok();
    }

    private Reply rexec(Call aCall)
    {
        String fCommand = aCall.rest().replaceAll("^(--(ip|name)\\s+\\S+\\s*)*", "").trim();
        if (fCommand.isEmpty())
        {
            return Reply.error("Usage: cluster rexec [--ip a] [--name n] <command>");
        }
        return aCall.appliance().run(aCall.session().id(), fCommand, aCall.format(), aCall.noXsl());
    }
}
