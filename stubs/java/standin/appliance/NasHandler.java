/*
 * Stand-in for the appliance (a device, which is not rebuilt): the NAS topology - file servers,
 * their addresses, shares, cryptainers, virtual servers (VIPs), routes and virtual shares.
 *
 * Tables (configuration database names): cdb_server (name, type: bit 1 CIFS, 2 NFS, 4 iSCSI,
 * 8 FC; cifs_domain_rid, nfs_domain_rid), cdb_server_ip (server_rid, name, ip,
 * server_access_vif_rid), cdb_vif (interfaces: e0a clients, e0b file servers), cdb_share
 * (parent_rid = server, type 1 CIFS / 2 NFS / 3 both, cifs_name, nfs_name), cdb_container and
 * cdb_container_path (the cryptainer and its paths; container flags bit 4 = cleartext),
 * cdb_ip_acl, cdb_container_action (rekeys: state 0 queued, 1 running, 2 paused), cdb_vip
 * (hostname, ip, netmask, vif_rid, member_id, vrid, domains), cdb_server_route (server_ip_rid,
 * client_access_vip_rid, server_access_vip_rid; flags 1 = iSCSI), cdb_virtual_share,
 * cdb_machine (netgroups), cdb_ipsec_rule.
 *
 * Paths are as NasUtil writes them: CIFS "\\server\share[\dir]", NFS "server:/export[/dir]";
 * list filters may hold '*'.
 *
 *   text/xml lists (the lazy topology and corex): server ip list (resultSet_cdb_server_ip_cdb_vif_
 *   cdb_server), share list --path (cdb_share_cdb_server), cryptainer list --path (cdb_container,
 *   two paths with share and server), cryptainer rekey list, cryptainer ip list, vip list
 *   (cdb_vip, two interfaces, two domains: CIFS then NFS), share virtual list, server route list,
 *   machine list, ipsec list, server list (text).
 *   text/gui lists: server ip list (Record ID, Server IP, IP Address, Type, On Interface), vip list
 *   (getVipListLabels).
 *   elist real / elist virtual: a nodes document (domain groups, domains, servers, shares,
 *   cryptainers / cluster members, virtual servers, virtual shares).
 *   The add/set/remove commands of each object change the tables; see register().
 */
package standin.appliance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NasHandler implements Handler
{
    static final String kServers = "cdb_server";
    static final String kServerIps = "cdb_server_ip";
    static final String kVifs = "cdb_vif";
    static final String kShares = "cdb_share";
    static final String kContainers = "cdb_container";
    static final String kPaths = "cdb_container_path";
    static final String kIpAcls = "cdb_ip_acl";
    static final String kActions = "cdb_container_action";
    static final String kVips = "cdb_vip";
    static final String kRoutes = "cdb_server_route";
    static final String kVirtualShares = "cdb_virtual_share";
    static final String kMachines = "cdb_machine";
    static final String kIpsec = "cdb_ipsec_rule";

    public void register(HandlerRegistry aRegistry)
    {
        aRegistry.add("server add", this::serverAdd).flags("force").types("nas");
        aRegistry.add("server set", this::serverSet).types("nas");
        aRegistry.add("server remove", this::serverRemove).flags("forced").types("nas");
        aRegistry.add("server list", this::serverList).readOnly().types("nas");
        aRegistry.add("server ping", this::serverPing).readOnly().types("nas");
        aRegistry.add("server discover", aCall -> Reply.body("")).readOnly().types("nas");
        aRegistry.add("server ip add", this::serverIpAdd).types("nas");
        aRegistry.add("server ip set", this::serverIpSet).types("nas");
        aRegistry.add("server ip remove", this::serverIpRemove).flags("forced").types("nas");
        aRegistry.add("server ip list", this::serverIpList).readOnly().types("nas");
        aRegistry.add("server ip refresh", aCall -> Reply.ok("Server addresses resolved")).types("nas");
        aRegistry.add("server route add", this::routeAdd).types("nas");
        aRegistry.add("server route remove", this::routeRemove).types("nas");
        aRegistry.add("server route list", this::routeList).readOnly().types("nas");
        aRegistry.add("share add", this::shareAdd).flags("force").types("nas");
        aRegistry.add("share both add", this::shareBothAdd).flags("force").types("nas");
        aRegistry.add("share set", this::shareSet).flags("force").types("nas");
        aRegistry.add("share remove", this::shareRemove).flags("forced").types("nas");
        aRegistry.add("share list", this::shareList).readOnly().types("nas");
        aRegistry.add("share discover", aCall -> Reply.body("")).flags("unused", "unknown").readOnly().types("nas");
        aRegistry.add("share grant", aCall -> Reply.ok()).types("nas");
        aRegistry.add("share revoke", aCall -> Reply.ok()).types("nas");
        aRegistry.add("share acl list", aCall -> Reply.records(new ArrayList<List<String>>())).readOnly().types("nas");
        aRegistry.add("share virtual add", this::virtualAdd).types("nas");
        aRegistry.add("share virtual set", this::virtualSet).types("nas");
        aRegistry.add("share virtual remove", this::virtualRemove).types("nas");
        aRegistry.add("share virtual list", this::virtualList).readOnly().types("nas");
        aRegistry.add("cryptainer add", this::cryptainerAdd).types("nas");
        aRegistry.add("cryptainer restore", this::cryptainerAdd).types("nas");
        aRegistry.add("cryptainer set", this::cryptainerSet).types("nas");
        aRegistry.add("cryptainer remove", this::cryptainerRemove).flags("force").types("nas");
        aRegistry.add("cryptainer list", this::cryptainerList).flags("primary-only").readOnly().types("nas");
        aRegistry.add("cryptainer alias add", this::aliasAdd).types("nas");
        aRegistry.add("cryptainer ip grant", this::ipGrant).types("nas");
        aRegistry.add("cryptainer ip revoke", this::ipRevoke).types("nas");
        aRegistry.add("cryptainer ip rvall", this::ipRevokeAll).types("nas");
        aRegistry.add("cryptainer ip list", this::ipList).flags("primary-only").readOnly().types("nas");
        aRegistry.add("cryptainer rekey start", aCall -> rekey(aCall, "start")).types("nas");
        aRegistry.add("cryptainer rekey cancel", aCall -> rekey(aCall, "cancel")).types("nas");
        aRegistry.add("cryptainer rekey pause", aCall -> rekey(aCall, "pause")).flags("immediately").types("nas");
        aRegistry.add("cryptainer rekey resume", aCall -> rekey(aCall, "resume")).types("nas");
        aRegistry.add("cryptainer rekey list", this::rekeyList).readOnly().types("nas");
        aRegistry.add("cryptainer rekey progress", this::rekeyList).readOnly().types("nas");
        aRegistry.add("cryptainer status", aCall -> Reply.body(aCall.store().rows(kContainers).size() + " cryptainer(s), all healthy"))
            .flags("all", "ipsec", "securenfs").readOnly().types("nas");
        aRegistry.add("cryptainer grant", aCall -> Reply.ok()).types("nas");
        aRegistry.add("cryptainer revoke", aCall -> Reply.ok()).types("nas");
        aRegistry.add("cryptainer rvall", aCall -> Reply.ok()).types("nas");
        aRegistry.add("cryptainer owner set", aCall -> Reply.ok()).types("nas");
        aRegistry.add("cryptainer acl sync", aCall -> Reply.ok("ACLs synchronized")).flags("push").types("nas");
        aRegistry.add("cryptainer acl list", aCall -> Reply.records(new ArrayList<List<String>>()))
            .flags("show-all-principals", "effective", "primary-only").readOnly().types("nas");
        aRegistry.add("vip add", this::vipAdd).types("nas");
        aRegistry.add("vip set", this::vipSet).types("nas");
        aRegistry.add("vip remove", this::vipRemove).types("nas");
        aRegistry.add("vip list", this::vipList).readOnly().types("nas");
        aRegistry.add("vip join", aCall -> vipJoin(aCall, true)).flags("force").types("nas");
        aRegistry.add("vip unjoin", aCall -> vipJoin(aCall, false)).types("nas");
        aRegistry.add("vip status", aCall -> Reply.body(vip(aCall.store(), aCall.arg(0)) == null ? ""
                                                          : aCall.arg(0) + " is up")).readOnly().types("nas");
        aRegistry.add("vip sync", aCall -> Reply.ok()).flags("ifconfig", "force-admin", "krb5", "certificate").types("nas");
        aRegistry.add("vip serverside get", NasHandler::serversideGet).flags("ip", "netmask").readOnly().types("nas");
        aRegistry.add("vip serverside set", aCall -> {
            aCall.store().setProperty("_vip.serverside", String.join(" ", aCall.args()));
            return Reply.ok();
        }).types("nas");
        aRegistry.add("vip certificate get", this::vipCertificateGet).readOnly().types("nas");
        aRegistry.add("vip certificate set", this::vipCertificateSet).types("nas");
        aRegistry.add("vip certificate sign", this::vipCertificateSign).types("nas");
        aRegistry.add("vip certificate request generate", this::vipCertificateSign).types("nas");
        aRegistry.add("vip certificate request get", aCall -> Reply.body("-----BEGIN CERTIFICATE REQUEST-----\n"
            + aCall.appliance().randomHex(32) + "\n-----END CERTIFICATE REQUEST-----")).readOnly().types("nas");
        aRegistry.add("vip certificate ca get", aCall -> Reply.body(aCall.store().property("_vip.ca." + aCall.arg(0), "")))
            .readOnly().types("nas");
        aRegistry.add("vip certificate ca set", aCall -> {
            aCall.store().setProperty("_vip.ca." + aCall.arg(0), String.join(" ", aCall.args().subList(1, aCall.args().size())));
            return Reply.ok();
        }).types("nas");
        aRegistry.add("vif list", this::vifList).readOnly().types("nas");
        aRegistry.add("vif add", this::vifAdd).types("nas");
        aRegistry.add("vif remove", aCall -> {
            int fCount = aCall.store().remove(kVifs, aRow -> aRow.is("name", aCall.arg(0)));
            return fCount == 0 ? Reply.error("Interface " + aCall.arg(0) + " does not exist") : Reply.ok();
        }).types("nas");
        aRegistry.add("machine list", this::machineList).flags("icase", "count-only").readOnly().types("nas");
        aRegistry.add("netgroup machine list", this::machineList).flags("icase", "count-only").readOnly().types("nas");
        aRegistry.add("machine add", this::machineAdd).types("nas");
        aRegistry.add("netgroup machine add", this::machineAdd).types("nas");
        aRegistry.add("machine remove", this::machineRemove).types("nas");
        aRegistry.add("netgroup machine remove", this::machineRemove).types("nas");
        aRegistry.add("ipsec add", this::ipsecAdd).flags("krb5").types("nas");
        aRegistry.add("ipsec set", this::ipsecAdd).flags("krb5").types("nas");
        aRegistry.add("ipsec remove", this::ipsecRemove).types("nas");
        aRegistry.add("ipsec rmall", this::ipsecRemove).types("nas");
        aRegistry.add("ipsec list", this::ipsecList).readOnly().types("nas");
        aRegistry.add("ipsec restart", aCall -> Reply.ok()).flags("flushsad", "iked", "log").types("nas");
        aRegistry.add("ipsec status", aCall -> Reply.body("")).flags("dumpsad", "dumpspd", "ipsecstats", "hw").readOnly()
            .types("nas");
        aRegistry.add("user domain import", aCall -> Reply.ok("Users imported")).flags("local-only").types("nas");
        aRegistry.add("user domain sync", aCall -> Reply.ok("Users synchronized")).flags("background", "noimport").types("nas");
        aRegistry.add("user domain status", aCall -> Reply.body("Synchronized")).readOnly().types("nas");
        aRegistry.add("group review", aCall -> Reply.records(new ArrayList<List<String>>())).flags("quiet", "verbose")
            .readOnly().types("nas");
        aRegistry.add("user comers confirm", aCall -> Reply.ok()).flags("icase").types("nas");
        aRegistry.add("elist real", this::elistReal).readOnly().types("nas");
        aRegistry.add("elist virtual", this::elistVirtual).readOnly().types("nas");
    }

    public void initialize(Appliance aAppliance)
    {
        if (aAppliance.isType("nas"))
        {
            Store fStore = aAppliance.store();
            fStore.add(kVifs, Row.of("name", fStore.property("net.client.interface", "e0a"), "netmask", "255.255.255.0",
                                     "flags", "1", "vlan_id", "0", "parent_vif_rid", ""));
            fStore.add(kVifs, Row.of("name", fStore.property("net.server.interface", "e0b"), "netmask", "255.255.255.0",
                                     "flags", "2", "vlan_id", "0", "parent_vif_rid", ""));
            // the file server NIC, as set at the serial console
            fStore.setProperty("_vip.serverside", aAppliance.address() + " " + fStore.property("net.server.mask", "255.255.255.0"));
        }
    }

    /** The server-side (file server NIC) network "<ip> <netmask>": --ip its address, --netmask its mask. */
    private static Reply serversideGet(Call aCall)
    {
        String[] fNetwork = (aCall.store().property("_vip.serverside", "") + " ").split(" ", 2);
        if (aCall.has("ip"))
        {
            return Reply.body(fNetwork[0]);
        }
        if (aCall.has("netmask"))
        {
            return Reply.body(fNetwork[1].trim());
        }
        return Reply.body(aCall.store().property("_vip.serverside", ""));
    }

    // ---------------------------------------------------------------- lookups

    static Row server(Store aStore, String aName)
    {
        return aStore.findIgnoreCase(kServers, "name", aName);
    }

    static Row vif(Store aStore, String aName)
    {
        return aStore.find(kVifs, "name", aName);
    }

    static Row vip(Store aStore, String aHostname)
    {
        Row fVip = aStore.findIgnoreCase(kVips, "hostname", aHostname);
        return fVip != null ? fVip : aStore.find(kVips, "ip", aHostname);
    }

    static Row byRid(Store aStore, String aTable, String aRid)
    {
        return aRid == null || aRid.isEmpty() ? null : aStore.find(aTable, "rid", aRid);
    }

    /** Glob match with '*'; CIFS paths ignore case. */
    static boolean glob(String aPattern, String aValue)
    {
        if (aPattern == null)
        {
            return true;
        }
        if (aValue == null)
        {
            return false;
        }
        String fRegex = "\\Q" + aPattern.replace("*", "\\E.*\\Q") + "\\E";
        return aValue.matches(fRegex)
               || aValue.toLowerCase().matches("\\Q" + aPattern.toLowerCase().replace("*", "\\E.*\\Q") + "\\E");
    }

    static String cifsPath(Row aServer, Row aShare)
    {
        return "\\\\" + aServer.get("name") + "\\" + aShare.get("cifs_name", "");
    }

    static String nfsPath(Row aServer, Row aShare)
    {
        return aServer.get("name") + ":" + aShare.get("nfs_name", "");
    }

    /** The share a path lies in, with its server: {server, share}, or null. */
    static Row[] shareOf(Store aStore, String aPath)
    {
        Row[] fBest = null;
        int fBestLength = -1;
        for (Row fShare : aStore.rows(kShares))
        {
            Row fServer = byRid(aStore, kServers, fShare.get("parent_rid"));
            if (fServer == null)
            {
                continue;
            }
            for (String fSharePath : new String[] {fShare.get("cifs_name", "").isEmpty() ? null : cifsPath(fServer, fShare),
                                                   fShare.get("nfs_name", "").isEmpty() ? null : nfsPath(fServer, fShare)})
            {
                if (fSharePath != null && (aPath.equalsIgnoreCase(fSharePath)
                    || aPath.toLowerCase().startsWith(fSharePath.toLowerCase() + "\\")
                    || aPath.startsWith(fSharePath + "/")) && fSharePath.length() > fBestLength)
                {
                    fBest = new Row[] {fServer, fShare};
                    fBestLength = fSharePath.length();
                }
            }
        }
        return fBest;
    }

    // ---------------------------------------------------------------- servers

    private static long serverType(Call aCall, long aType)
    {
        long fType = aType;
        if (aCall.opt("cifs-domain") != null)
        {
            fType |= 1;
        }
        if (aCall.opt("nfs-domain") != null)
        {
            fType |= 2;
        }
        if (isOn(aCall.opt("iscsi-access")))
        {
            fType |= 4;
        }
        if (isOn(aCall.opt("fc-access")))
        {
            fType |= 8;
        }
        return fType;
    }

    static boolean isOn(String aValue)
    {
        return aValue != null && (aValue.equalsIgnoreCase("on") || aValue.equalsIgnoreCase("yes")
                                  || aValue.equalsIgnoreCase("true") || aValue.equals("1"));
    }

    private static String domainRid(Store aStore, String aName)
    {
        if (aName == null)
        {
            return null;
        }
        Row fDomain = aStore.findIgnoreCase(UserHandler.kDomains, "name", aName);
        return fDomain == null ? "" : fDomain.rid();
    }

    private Reply serverAdd(Call aCall)
    {
        Store fStore = aCall.store();
        String fName = aCall.arg(0);
        if (fName == null)
        {
            return Reply.error("Usage: server add [options] <real-name>");
        }
        if (server(fStore, fName) != null)
        {
            return Reply.error("Server " + fName + " already exists");
        }
        for (String fDomainOption : new String[] {"cifs-domain", "nfs-domain"})
        {
            if (aCall.opt(fDomainOption) != null && "".equals(domainRid(fStore, aCall.opt(fDomainOption))))
            {
                return Reply.error("Domain " + aCall.opt(fDomainOption) + " does not exist");
            }
        }
        Row fServer = fStore.add(kServers, Row.of("name", fName, "type", Long.toString(serverType(aCall, 0)),
                                                  "flags2", "0", "max_mpx", "50", "max_buffer_size", "65535",
                                                  "capabilities", "0", "security_mode", "0", "props", "0",
                                                  "account_domain_name", ""));
        fServer.with("cifs_domain_rid", domainRid(fStore, aCall.opt("cifs-domain")))
               .with("nfs_domain_rid", domainRid(fStore, aCall.opt("nfs-domain")));
        String fIp = aCall.opt("ip");
        if (fIp == null)
        {
            try
            {
                fIp = java.net.InetAddress.getByName(fName).getHostAddress();
            }
            catch (java.io.IOException e)
            {
                fIp = null;
            }
        }
        if (fIp != null)
        {
            addServerIp(fStore, fServer, fName, fIp, aCall.opt("interface"));
        }
        return Reply.ok("Server " + fName + " added");
    }

    private static Row addServerIp(Store aStore, Row aServer, String aName, String aIp, String aInterface)
    {
        Row fVif = vif(aStore, aInterface != null ? aInterface : aStore.property("net.server.interface", "e0b"));
        return aStore.add(kServerIps, Row.of("server_rid", aServer.rid(), "name", aName, "ip", aIp,
                                             "server_access_vif_rid", fVif == null ? "" : fVif.rid()));
    }

    private Reply serverSet(Call aCall)
    {
        Store fStore = aCall.store();
        Row fServer = server(fStore, aCall.arg(0));
        if (fServer == null)
        {
            return Reply.error("Server " + aCall.arg(0) + " does not exist");
        }
        if (aCall.opt("name") != null)
        {
            fServer.put("name", aCall.opt("name"));
        }
        fServer.with("cifs_domain_rid", domainRid(fStore, aCall.opt("cifs-domain")))
               .with("nfs_domain_rid", domainRid(fStore, aCall.opt("nfs-domain")));
        long fType = serverType(aCall, fServer.num("type"));
        if (aCall.opt("iscsi-access") != null && !isOn(aCall.opt("iscsi-access")))
        {
            fType &= ~4;
        }
        if (aCall.opt("fc-access") != null && !isOn(aCall.opt("fc-access")))
        {
            fType &= ~8;
        }
        fServer.put("type", Long.toString(fType));
        return Reply.ok("Server " + fServer.get("name") + " updated");
    }

    private Reply serverRemove(Call aCall)
    {
        Store fStore = aCall.store();
        Row fServer = server(fStore, aCall.arg(0));
        if (fServer == null)
        {
            return Reply.error("Server " + aCall.arg(0) + " does not exist");
        }
        List<Row> fShares = fStore.select(kShares, aRow -> aRow.is("parent_rid", fServer.rid()));
        if (!fShares.isEmpty() && !aCall.has("forced"))
        {
            return Reply.error("Server " + fServer.get("name") + " has shares; use --forced to remove it");
        }
        for (Row fShare : fShares)
        {
            removeShare(fStore, fShare);
        }
        for (Row fIp : fStore.select(kServerIps, aRow -> aRow.is("server_rid", fServer.rid())))
        {
            removeServerIp(fStore, fIp);
        }
        fStore.remove(kServers, fServer);
        return Reply.ok("Server " + fServer.get("name") + " removed");
    }

    private Reply serverList(Call aCall)
    {
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row fServer : aCall.store().rows(kServers))
        {
            if (glob(aCall.opt("name"), fServer.get("name")))
            {
                fRecords.add(Arrays.asList(fServer.rid(), fServer.get("name"), fServer.get("type")));
            }
        }
        return Reply.records(fRecords);
    }

    private Reply serverPing(Call aCall)
    {
        Row fServer = server(aCall.store(), aCall.arg(0));
        if (fServer == null)
        {
            return Reply.error("Server " + aCall.arg(0) + " does not exist");
        }
        return Reply.body("Server " + fServer.get("name") + " is alive");
    }

    private Reply serverIpAdd(Call aCall)
    {
        Store fStore = aCall.store();
        Row fServer = server(fStore, aCall.arg(0));
        String fName = aCall.arg(1);
        if (fServer == null || fName == null)
        {
            return Reply.error(fServer == null ? "Server " + aCall.arg(0) + " does not exist"
                                               : "Usage: server ip add [--ip a] <server-name> <ip-name>");
        }
        if (fStore.findIgnoreCase(kServerIps, "name", fName) != null)
        {
            return Reply.error("Server IP " + fName + " already exists");
        }
        addServerIp(fStore, fServer, fName, aCall.opt("ip", fName), aCall.opt("interface"));
        return Reply.ok("Server IP " + fName + " added");
    }

    private Reply serverIpSet(Call aCall)
    {
        Store fStore = aCall.store();
        Row fIp = fStore.findIgnoreCase(kServerIps, "name", aCall.arg(0));
        if (fIp == null)
        {
            return Reply.error("Server IP " + aCall.arg(0) + " does not exist");
        }
        fIp.with("name", aCall.opt("name")).with("ip", aCall.opt("ip"));
        if (aCall.opt("interface") != null && vif(fStore, aCall.opt("interface")) != null)
        {
            fIp.put("server_access_vif_rid", vif(fStore, aCall.opt("interface")).rid());
        }
        return Reply.ok("Server IP " + fIp.get("name") + " updated");
    }

    private static void removeServerIp(Store aStore, Row aIp)
    {
        for (Row fRoute : aStore.select(kRoutes, aRow -> aRow.is("server_ip_rid", aIp.rid())))
        {
            aStore.remove(kVirtualShares, aRow -> aRow.is("server_route_rid", fRoute.rid()));
            aStore.remove(kRoutes, fRoute);
        }
        aStore.remove(kServerIps, aIp);
    }

    private Reply serverIpRemove(Call aCall)
    {
        Store fStore = aCall.store();
        Row fIp = fStore.findIgnoreCase(kServerIps, "name", aCall.arg(0));
        if (fIp == null)
        {
            return Reply.error("Server IP " + aCall.arg(0) + " does not exist");
        }
        if (fStore.find(kRoutes, "server_ip_rid", fIp.rid()) != null && !aCall.has("forced"))
        {
            return Reply.error("Server IP " + fIp.get("name") + " is routed; use --forced to remove it");
        }
        removeServerIp(fStore, fIp);
        return Reply.ok("Server IP " + fIp.get("name") + " removed");
    }

    private Reply serverIpList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fIp : fStore.rows(kServerIps))
        {
            Row fServer = byRid(fStore, kServers, fIp.get("server_rid"));
            if (fServer != null && glob(aCall.opt("server-name"), fServer.get("name"))
                && glob(aCall.opt("ip-name"), fIp.get("name")) && glob(aCall.opt("ip"), fIp.get("ip"))
                && (aCall.opt("type") == null || typeMatches(aCall.opt("type"), fServer.num("type"))))
            {
                fRows.add(new Row[] {fIp, byRid(fStore, kVifs, fIp.get("server_access_vif_rid")), fServer});
            }
        }
        if (aCall.xml())
        {
            return set("cdb_server_ip_cdb_vif_cdb_server", fRows).reply(aCall);
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row[] fRow : ResultSet.page(aCall, fRows))
        {
            fRecords.add(Arrays.asList(fRow[0].rid(), fRow[0].get("name"), fRow[0].get("ip"),
                                       typeName(fRow[2].num("type")), fRow[1] == null ? "" : fRow[1].get("name")));
        }
        return Reply.records(fRecords);
    }

    private static boolean typeMatches(String aType, long aServerType)
    {
        switch (aType.toLowerCase())
        {
            case "cifs": return (aServerType & 1) != 0;
            case "nfs": return (aServerType & 2) != 0;
            case "iscsi": return (aServerType & 4) != 0;
            case "fc": return (aServerType & 8) != 0;
            default: return true;
        }
    }

    private static String typeName(long aType)
    {
        List<String> fNames = new ArrayList<String>();
        if ((aType & 1) != 0)
        {
            fNames.add("cifs");
        }
        if ((aType & 2) != 0)
        {
            fNames.add("nfs");
        }
        if ((aType & 4) != 0)
        {
            fNames.add("iscsi");
        }
        if ((aType & 8) != 0)
        {
            fNames.add("fc");
        }
        return String.join(",", fNames);
    }

    static ResultSet set(String aRoot, List<Row[]> aRows)
    {
        ResultSet fSet = new ResultSet(aRoot);
        for (Row[] fRow : aRows)
        {
            fSet.row(fRow);
        }
        return fSet;
    }

    // ---------------------------------------------------------------- routes

    private Reply routeAdd(Call aCall)
    {
        Store fStore = aCall.store();
        Row fServer = server(fStore, aCall.arg(0));
        Row fVip = vip(fStore, aCall.arg(1));
        if (fServer == null || fVip == null)
        {
            return Reply.error((fServer == null ? "Server " + aCall.arg(0) : "Virtual server " + aCall.arg(1))
                               + " does not exist");
        }
        Row fIp = fStore.find(kServerIps, "server_rid", fServer.rid());
        if (fIp == null)
        {
            return Reply.error("Server " + fServer.get("name") + " has no address");
        }
        if (fStore.find(kRoutes, aRow -> aRow.is("server_ip_rid", fIp.rid())
                                         && aRow.is("client_access_vip_rid", fVip.rid())) != null)
        {
            return Reply.error("Route already exists");
        }
        fStore.add(kRoutes, Row.of("flags", (fServer.num("type") & 4) != 0 ? "1" : "0", "server_ip_rid", fIp.rid(),
                                   "client_access_vip_rid", fVip.rid(), "server_access_vip_rid", ""));
        return Reply.ok("Route from " + fVip.get("hostname") + " to " + fServer.get("name") + " added");
    }

    private Reply routeRemove(Call aCall)
    {
        Store fStore = aCall.store();
        Row fServer = server(fStore, aCall.arg(0));
        Row fVip = vip(fStore, aCall.arg(1));
        if (fServer == null || fVip == null)
        {
            return Reply.error("Route does not exist");
        }
        List<Row> fRoutes = fStore.select(kRoutes, aRow -> aRow.is("client_access_vip_rid", fVip.rid())
            && fServer.rid().equals(serverOfIp(fStore, aRow.get("server_ip_rid"))));
        for (Row fRoute : fRoutes)
        {
            fStore.remove(kVirtualShares, aRow -> aRow.is("server_route_rid", fRoute.rid()));
            fStore.remove(kRoutes, fRoute);
        }
        return fRoutes.isEmpty() ? Reply.error("Route does not exist") : Reply.ok("Route removed");
    }

    private static String serverOfIp(Store aStore, String aIpRid)
    {
        Row fIp = byRid(aStore, kServerIps, aIpRid);
        return fIp == null ? "" : fIp.get("server_rid");
    }

    private Reply routeList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fRoute : fStore.rows(kRoutes))
        {
            Row fIp = byRid(fStore, kServerIps, fRoute.get("server_ip_rid"));
            Row fServer = fIp == null ? null : byRid(fStore, kServers, fIp.get("server_rid"));
            Row fVip = byRid(fStore, kVips, fRoute.get("client_access_vip_rid"));
            if (fServer == null || fVip == null || !glob(aCall.opt("real-name"), fServer.get("name"))
                || !glob(aCall.opt("ca-vip-name"), fVip.get("hostname"))
                || aCall.opt("type") != null && !typeMatches(aCall.opt("type"), fServer.num("type")))
            {
                continue;
            }
            Row fServerVip = byRid(fStore, kVips, fRoute.get("server_access_vip_rid"));
            fRows.add(new Row[] {fRoute, fVip, fServerVip, byRid(fStore, kVifs, fVip.get("vif_rid")),
                                 fServerVip == null ? null : byRid(fStore, kVifs, fServerVip.get("vif_rid")),
                                 byRid(fStore, UserHandler.kDomains, fVip.get("cifs_domain_rid")),
                                 byRid(fStore, UserHandler.kDomains, fVip.get("nfs_domain_rid")), fIp, fServer});
        }
        if (aCall.xml())
        {
            return set("cdb_server_route_cdb_vip_cdb_vip_cdb_vif_cdb_vif_cdb_domain_cdb_domain_cdb_server_ip_cdb_server", fRows)
                .reply(aCall);
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row[] fRow : fRows)
        {
            fRecords.add(Arrays.asList(fRow[0].rid(), fRow[8].get("name"), fRow[1].get("hostname")));
        }
        return Reply.records(fRecords);
    }

    // ---------------------------------------------------------------- shares

    private Reply shareAdd(Call aCall)
    {
        Store fStore = aCall.store();
        String fPath = aCall.arg(0);
        if (fPath == null)
        {
            return Reply.error("Usage: share add [--descrip d] <real-path>");
        }
        String fServerName;
        String fCifs = "";
        String fNfs = "";
        if (fPath.startsWith("\\\\"))
        {
            String[] fParts = fPath.substring(2).split("\\\\", 2);
            if (fParts.length < 2 || fParts[1].isEmpty())
            {
                return Reply.error("A CIFS share path is \\\\server\\share");
            }
            fServerName = fParts[0];
            fCifs = fParts[1];
        }
        else if (fPath.contains(":"))
        {
            fServerName = fPath.substring(0, fPath.indexOf(':'));
            fNfs = fPath.substring(fPath.indexOf(':') + 1);
        }
        else
        {
            return Reply.error("Invalid share path " + fPath);
        }
        return addShare(aCall, fServerName, fCifs, fNfs);
    }

    private Reply shareBothAdd(Call aCall)
    {
        if (aCall.arg(2) == null)
        {
            return Reply.error("Usage: share both add <server-name> <cifs-name> <nfs-name>");
        }
        return addShare(aCall, aCall.arg(0), aCall.arg(1), aCall.arg(2));
    }

    private Reply addShare(Call aCall, String aServer, String aCifs, String aNfs)
    {
        Store fStore = aCall.store();
        Row fServer = server(fStore, aServer);
        if (fServer == null)
        {
            return Reply.error("Server " + aServer + " does not exist");
        }
        for (Row fShare : fStore.select(kShares, aRow -> aRow.is("parent_rid", fServer.rid())))
        {
            if (!aCifs.isEmpty() && aCifs.equalsIgnoreCase(fShare.get("cifs_name", ""))
                || !aNfs.isEmpty() && aNfs.equals(fShare.get("nfs_name", "")))
            {
                return Reply.error("Share already exists");
            }
        }
        int fType = (aCifs.isEmpty() ? 0 : 1) | (aNfs.isEmpty() ? 0 : 2);
        fStore.add(kShares, Row.of("parent_rid", fServer.rid(), "type", Integer.toString(fType), "cifs_name", aCifs,
                                   "nfs_name", aNfs, "export_comment", aCall.opt("descrip", "")));
        return Reply.ok("Share added");
    }

    private Reply shareSet(Call aCall)
    {
        Row[] fShare = shareOf(aCall.store(), aCall.arg(0) == null ? "" : aCall.arg(0));
        if (fShare == null)
        {
            return Reply.error("Share " + aCall.arg(0) + " does not exist");
        }
        fShare[1].with("cifs_name", aCall.opt("cifs-name")).with("nfs_name", aCall.opt("nfs-name"));
        fShare[1].put("type", Integer.toString((fShare[1].get("cifs_name", "").isEmpty() ? 0 : 1)
                                               | (fShare[1].get("nfs_name", "").isEmpty() ? 0 : 2)));
        return Reply.ok("Share updated");
    }

    private static void removeShare(Store aStore, Row aShare)
    {
        for (Row fPath : aStore.select(kPaths, aRow -> aRow.is("share_rid", aShare.rid())))
        {
            removeContainer(aStore, byRid(aStore, kContainers, fPath.get("container_rid")));
        }
        aStore.remove(kVirtualShares, aRow -> aRow.is("share_rid", aShare.rid()));
        aStore.remove(kShares, aShare);
    }

    private Reply shareRemove(Call aCall)
    {
        Store fStore = aCall.store();
        Row[] fShare = shareOf(fStore, aCall.arg(0) == null ? "" : aCall.arg(0));
        if (fShare == null)
        {
            return Reply.error("Share " + aCall.arg(0) + " does not exist");
        }
        if (fStore.find(kPaths, "share_rid", fShare[1].rid()) != null && !aCall.has("forced"))
        {
            return Reply.error("The share holds cryptainers; use --forced to remove it");
        }
        removeShare(fStore, fShare[1]);
        return Reply.ok("Share removed");
    }

    private Reply shareList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        String fPattern = aCall.opt("path");
        for (Row fShare : fStore.rows(kShares))
        {
            Row fServer = byRid(fStore, kServers, fShare.get("parent_rid"));
            if (fServer == null)
            {
                continue;
            }
            boolean fMatch = fPattern == null
                || !fShare.get("cifs_name", "").isEmpty() && glob(fPattern, cifsPath(fServer, fShare))
                || !fShare.get("nfs_name", "").isEmpty() && glob(fPattern, nfsPath(fServer, fShare));
            if (fMatch)
            {
                fRows.add(new Row[] {fShare, fServer});
            }
        }
        if (aCall.xml())
        {
            return set("cdb_share_cdb_server", fRows).reply(aCall);
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row[] fRow : fRows)
        {
            fRecords.add(Arrays.asList(fRow[0].rid(), fRow[1].get("name"), fRow[0].get("cifs_name"), fRow[0].get("nfs_name")));
        }
        return Reply.records(fRecords);
    }

    // ---------------------------------------------------------------- virtual shares

    private Row routeFor(Store aStore, Row aServer, Row aVip, String aServerIpName)
    {
        Row fIp = aServerIpName != null ? aStore.findIgnoreCase(kServerIps, "name", aServerIpName)
                                        : aStore.find(kServerIps, "server_rid", aServer.rid());
        if (fIp == null)
        {
            return null;
        }
        Row fRoute = aStore.find(kRoutes, aRow -> aRow.is("server_ip_rid", fIp.rid())
                                                  && aRow.is("client_access_vip_rid", aVip.rid()));
        if (fRoute == null)
        {
            fRoute = aStore.add(kRoutes, Row.of("flags", "0", "server_ip_rid", fIp.rid(), "client_access_vip_rid", aVip.rid(),
                                                "server_access_vip_rid", ""));
        }
        return fRoute;
    }

    private Reply virtualAdd(Call aCall)
    {
        Store fStore = aCall.store();
        Row[] fShare = shareOf(fStore, aCall.arg(0) == null ? "" : aCall.arg(0));
        Row fVip = vip(fStore, aCall.arg(1));
        if (fShare == null || fVip == null)
        {
            return Reply.error(fShare == null ? "Share " + aCall.arg(0) + " does not exist"
                                              : "Virtual server " + aCall.arg(1) + " does not exist");
        }
        Row fRoute = routeFor(fStore, fShare[0], fVip, aCall.opt("server-ip"));
        if (fRoute == null)
        {
            return Reply.error("Server " + fShare[0].get("name") + " has no address");
        }
        fStore.add(kVirtualShares, Row.of("server_route_rid", fRoute.rid(), "share_rid", fShare[1].rid(),
                                          "virtual_cifs_name", aCall.opt("cifs-virtual-name", fShare[1].get("cifs_name", "")),
                                          "virtual_nfs_name", aCall.opt("nfs-virtual-name", fShare[1].get("nfs_name", "")),
                                          "type", fShare[1].get("type")));
        return Reply.ok("Share virtualized on " + fVip.get("hostname"));
    }

    /** The virtual share a virtual path names ("\\vip\name" or "vip:/name"). */
    private static Row virtualShare(Store aStore, String aPath)
    {
        if (aPath == null)
        {
            return null;
        }
        for (Row fVirtual : aStore.rows(kVirtualShares))
        {
            Row fRoute = byRid(aStore, kRoutes, fVirtual.get("server_route_rid"));
            Row fVip = fRoute == null ? null : byRid(aStore, kVips, fRoute.get("client_access_vip_rid"));
            if (fVip == null)
            {
                continue;
            }
            String fCifs = "\\\\" + fVip.get("hostname") + "\\" + fVirtual.get("virtual_cifs_name", "");
            String fNfs = fVip.get("hostname") + ":" + fVirtual.get("virtual_nfs_name", "");
            if (aPath.equalsIgnoreCase(fCifs) || aPath.equals(fNfs) || aPath.equals(fVirtual.rid()))
            {
                return fVirtual;
            }
        }
        return null;
    }

    private Reply virtualSet(Call aCall)
    {
        Store fStore = aCall.store();
        Row fVirtual = virtualShare(fStore, aCall.arg(0));
        if (fVirtual == null)
        {
            return Reply.error("Virtual share " + aCall.arg(0) + " does not exist");
        }
        fVirtual.with("virtual_cifs_name", aCall.opt("cifs-virtual-name")).with("virtual_nfs_name", aCall.opt("nfs-virtual-name"));
        Row fRoute = byRid(fStore, kRoutes, fVirtual.get("server_route_rid"));
        Row fVip = aCall.opt("vip") != null ? vip(fStore, aCall.opt("vip")) : byRid(fStore, kVips, fRoute.get("client_access_vip_rid"));
        if (fVip == null)
        {
            return Reply.error("Virtual server " + aCall.opt("vip") + " does not exist");
        }
        if (aCall.opt("vip") != null || aCall.opt("server-ip") != null)
        {
            Row fShare = byRid(fStore, kShares, fVirtual.get("share_rid"));
            Row fServer = byRid(fStore, kServers, fShare.get("parent_rid"));
            Row fNewRoute = routeFor(fStore, fServer, fVip, aCall.opt("server-ip"));
            if (fNewRoute == null)
            {
                return Reply.error("Server address " + aCall.opt("server-ip") + " does not exist");
            }
            fVirtual.put("server_route_rid", fNewRoute.rid());
        }
        return Reply.ok("Virtual share updated");
    }

    private Reply virtualRemove(Call aCall)
    {
        Row fVirtual = virtualShare(aCall.store(), aCall.arg(0));
        if (fVirtual == null)
        {
            return Reply.error("Virtual share " + aCall.arg(0) + " does not exist");
        }
        aCall.store().remove(kVirtualShares, fVirtual);
        return Reply.ok("Virtual share removed");
    }

    private Reply virtualList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fVirtual : fStore.rows(kVirtualShares))
        {
            Row fShare = byRid(fStore, kShares, fVirtual.get("share_rid"));
            Row fRoute = byRid(fStore, kRoutes, fVirtual.get("server_route_rid"));
            Row fIp = fRoute == null ? null : byRid(fStore, kServerIps, fRoute.get("server_ip_rid"));
            Row fServer = fShare == null ? null : byRid(fStore, kServers, fShare.get("parent_rid"));
            Row fVip = fRoute == null ? null : byRid(fStore, kVips, fRoute.get("client_access_vip_rid"));
            if (fShare == null || fServer == null || fVip == null)
            {
                continue;
            }
            if (aCall.opt("real-path") != null && !glob(aCall.opt("real-path"), cifsPath(fServer, fShare))
                && !glob(aCall.opt("real-path"), nfsPath(fServer, fShare)))
            {
                continue;
            }
            fRows.add(new Row[] {fVirtual, fShare, fRoute, fIp, fServer, fVip,
                                 byRid(fStore, kVips, fRoute.get("server_access_vip_rid"))});
        }
        if (aCall.xml())
        {
            return set("cdb_virtual_share_cdb_share_cdb_server_route_cdb_server_ip_cdb_server_cdb_vip_cdb_vip", fRows)
                .reply(aCall);
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row[] fRow : fRows)
        {
            fRecords.add(Arrays.asList(fRow[0].rid(), fRow[5].get("hostname"), fRow[0].get("virtual_cifs_name"),
                                       fRow[0].get("virtual_nfs_name"), fRow[4].get("name")));
        }
        return Reply.records(fRecords);
    }

    // ---------------------------------------------------------------- cryptainers

    static Row containerByPath(Store aStore, String aPath)
    {
        if (aPath == null)
        {
            return null;
        }
        for (Row fPath : aStore.rows(kPaths))
        {
            if (fPath.get("path", "").equalsIgnoreCase(aPath) || fPath.get("container_rid", "").equals(aPath))
            {
                return byRid(aStore, kContainers, fPath.get("container_rid"));
            }
        }
        return null;
    }

    private static boolean cleartext(Call aCall)
    {
        String fData = aCall.opt("dataenc");
        return fData != null && !isOn(fData);
    }

    private Reply cryptainerAdd(Call aCall)
    {
        Store fStore = aCall.store();
        String fPath = aCall.arg(0);
        Row[] fShare = fPath == null ? null : shareOf(fStore, fPath);
        if (fShare == null)
        {
            return Reply.error("No share holds the path " + fPath);
        }
        if (containerByPath(fStore, fPath) != null)
        {
            return Reply.error("Cryptainer " + fPath + " already exists");
        }
        long fFlags = cleartext(aCall) ? 4 : 0;
        if (isOn(aCall.opt("exportable")))
        {
            fFlags |= 0x800;
        }
        if (isOn(aCall.opt("ipsec")))
        {
            fFlags |= 0x10;
        }
        if (isOn(aCall.opt("securenfs")))
        {
            fFlags |= 0x40;
        }
        Row fContainer = fStore.add(kContainers, Row.of("container_id", aCall.appliance().randomHex(16),
                                                        "flags", Long.toString(fFlags),
                                                        "description", aCall.opt("descrip", "")));
        fStore.add(kPaths, Row.of("container_rid", fContainer.rid(), "share_rid", fShare[1].rid(), "path", fPath,
                                  "fsid", "0", "num_fids", "0", "fids", "", "flags", "1", "status", "0"));
        if ((fFlags & 4) == 0)
        {
            Row fKey = KeyHandler.newContainerKey(aCall.appliance(), fPath);
            fContainer.put("_ck_id", fKey.get("ck_id"));
        }
        return Reply.ok("Cryptainer " + fPath + (aCall.name().equals("cryptainer restore") ? " restored" : " added"));
    }

    private Reply cryptainerSet(Call aCall)
    {
        Row fContainer = containerByPath(aCall.store(), aCall.arg(0));
        if (fContainer == null)
        {
            return Reply.error("Cryptainer " + aCall.arg(0) + " does not exist");
        }
        fContainer.with("description", aCall.opt("descrip"));
        long fFlags = fContainer.num("flags");
        if (aCall.opt("ipsec") != null)
        {
            fFlags = isOn(aCall.opt("ipsec")) ? fFlags | 0x10 : fFlags & ~0x10;
        }
        if (aCall.opt("securenfs") != null)
        {
            fFlags = isOn(aCall.opt("securenfs")) ? fFlags | 0x40 : fFlags & ~0x40;
        }
        fContainer.put("flags", Long.toString(fFlags));
        return Reply.ok("Cryptainer updated");
    }

    private static void removeContainer(Store aStore, Row aContainer)
    {
        if (aContainer == null)
        {
            return;
        }
        aStore.remove(kPaths, aRow -> aRow.is("container_rid", aContainer.rid()));
        aStore.remove(kIpAcls, aRow -> aRow.is("container_rid", aContainer.rid()));
        aStore.remove(kActions, aRow -> aRow.is("container_rid", aContainer.rid()));
        aStore.remove(kContainers, aContainer);
    }

    private Reply cryptainerRemove(Call aCall)
    {
        Row fContainer = containerByPath(aCall.store(), aCall.arg(0));
        if (fContainer == null)
        {
            return Reply.error("Cryptainer " + aCall.arg(0) + " does not exist");
        }
        removeContainer(aCall.store(), fContainer);
        return Reply.ok("Cryptainer " + aCall.arg(0) + " removed");
    }

    /**
     * The container row with its first two paths, shares and servers (the list roots' order). In
     * the XML lists (aRelative) a path is given from its share's root ("/dir"), as the console
     * joins it to the share's path (NasUtil.getCifsPath / getNfsPath).
     */
    private static Row[] withPaths(Store aStore, Row aContainer, boolean aRelative)
    {
        List<Row> fPaths = aStore.select(kPaths, aRow -> aRow.is("container_rid", aContainer.rid()));
        Row fFirst = fPaths.isEmpty() ? null : fPaths.get(0);
        Row fSecond = fPaths.size() > 1 ? fPaths.get(1) : fFirst;
        Row fShare1 = fFirst == null ? null : byRid(aStore, kShares, fFirst.get("share_rid"));
        Row fShare2 = fSecond == null ? null : byRid(aStore, kShares, fSecond.get("share_rid"));
        Row fServer1 = fShare1 == null ? null : byRid(aStore, kServers, fShare1.get("parent_rid"));
        Row fServer2 = fShare2 == null ? null : byRid(aStore, kServers, fShare2.get("parent_rid"));
        return new Row[] {aContainer, aRelative ? relative(fFirst, fServer1, fShare1) : fFirst, fShare1, fServer1,
                          aRelative ? relative(fSecond, fServer2, fShare2) : fSecond, fShare2, fServer2};
    }

    /** A copy of a container path row whose path is taken from the share's root. */
    private static Row relative(Row aPath, Row aServer, Row aShare)
    {
        if (aPath == null || aServer == null || aShare == null)
        {
            return aPath;
        }
        String fPath = aPath.get("path", "");
        for (String fSharePath : new String[] {cifsPath(aServer, aShare), nfsPath(aServer, aShare)})
        {
            if (fPath.toLowerCase().startsWith(fSharePath.toLowerCase()))
            {
                String fRest = fPath.substring(fSharePath.length()).replace('\\', '/');
                Row fCopy = aPath.copy();
                fCopy.put("path", fRest.startsWith("/") ? fRest : "/" + fRest);
                return fCopy;
            }
        }
        return aPath;
    }

    private static boolean pathMatches(Store aStore, Row aContainer, String aPattern)
    {
        if (aPattern == null)
        {
            return true;
        }
        for (Row fPath : aStore.select(kPaths, aRow -> aRow.is("container_rid", aContainer.rid())))
        {
            if (glob(aPattern, fPath.get("path")))
            {
                return true;
            }
        }
        return false;
    }

    private Reply cryptainerList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fContainer : fStore.rows(kContainers))
        {
            if (pathMatches(fStore, fContainer, aCall.optAny("path", "primary-path")))
            {
                fRows.add(withPaths(fStore, fContainer, aCall.xml()));
            }
        }
        if (aCall.xml())
        {
            return set("cdb_container_cdb_container_path_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server", fRows)
                .reply(aCall);
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row[] fRow : fRows)
        {
            fRecords.add(Arrays.asList(fRow[0].rid(), fRow[1] == null ? "" : fRow[1].get("path"), fRow[0].get("description"),
                                       fRow[0].get("flags")));
        }
        return Reply.records(fRecords);
    }

    private Reply aliasAdd(Call aCall)
    {
        Store fStore = aCall.store();
        Row fContainer = containerByPath(fStore, aCall.arg(0));
        Row[] fShare = aCall.arg(1) == null ? null : shareOf(fStore, aCall.arg(1));
        if (fContainer == null || fShare == null)
        {
            return Reply.error(fContainer == null ? "Cryptainer " + aCall.arg(0) + " does not exist"
                                                  : "No share holds the path " + aCall.arg(1));
        }
        fStore.add(kPaths, Row.of("container_rid", fContainer.rid(), "share_rid", fShare[1].rid(), "path", aCall.arg(1),
                                  "fsid", "0", "num_fids", "0", "fids", "", "flags", "0", "status", "0"));
        return Reply.ok("Alias " + aCall.arg(1) + " added");
    }

    private Reply ipGrant(Call aCall)
    {
        Store fStore = aCall.store();
        Row fContainer = containerByPath(fStore, aCall.arg(1));
        String fRange = aCall.arg(2);
        if (fContainer == null || fRange == null)
        {
            return Reply.error("Usage: cryptainer ip grant <permissions> <path> <ip-range>");
        }
        String[] fEnds = fRange.split("-", 2);
        fStore.add(kIpAcls, Row.of("container_rid", fContainer.rid(), "start_ip", fEnds[0],
                                   "end_ip", fEnds.length > 1 ? fEnds[1] : fEnds[0],
                                   "op_bitmap", permissions(aCall.arg(0))));
        return Reply.ok("IP restriction added");
    }

    private static String permissions(String aText)
    {
        long fBits = 0;
        String fText = aText == null ? "" : aText.toLowerCase();
        if (fText.contains("r"))
        {
            fBits |= 1;
        }
        if (fText.contains("w"))
        {
            fBits |= 2;
        }
        if (fText.contains("x"))
        {
            fBits |= 4;
        }
        return Long.toString(fBits == 0 ? 7 : fBits);
    }

    private Reply ipRevoke(Call aCall)
    {
        Store fStore = aCall.store();
        Row fContainer = containerByPath(fStore, aCall.arg(1));
        String fStart = aCall.arg(2) == null ? "" : aCall.arg(2).split("-", 2)[0];
        int fCount = fContainer == null ? 0
            : fStore.remove(kIpAcls, aRow -> aRow.is("container_rid", fContainer.rid()) && aRow.is("start_ip", fStart));
        return fCount == 0 ? Reply.error("IP restriction does not exist") : Reply.ok("IP restriction revoked");
    }

    private Reply ipRevokeAll(Call aCall)
    {
        Row fContainer = containerByPath(aCall.store(), aCall.arg(0));
        if (fContainer == null)
        {
            return Reply.error("Cryptainer " + aCall.arg(0) + " does not exist");
        }
        aCall.store().remove(kIpAcls, aRow -> aRow.is("container_rid", fContainer.rid()));
        return Reply.ok("IP restrictions removed");
    }

    private Reply ipList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fAcl : fStore.rows(kIpAcls))
        {
            Row fContainer = byRid(fStore, kContainers, fAcl.get("container_rid"));
            if (fContainer != null && pathMatches(fStore, fContainer, aCall.opt("path")))
            {
                Row[] fPaths = withPaths(fStore, fContainer, aCall.xml());
                Row[] fRow = Arrays.copyOf(fPaths, 8);
                fRow[7] = fAcl;
                fRows.add(fRow);
            }
        }
        if (aCall.xml())
        {
            return set("cdb_container_cdb_container_path_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server_cdb_ip_acl",
                       fRows).reply(aCall);
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row[] fRow : fRows)
        {
            fRecords.add(Arrays.asList(fRow[7].rid(), fRow[1] == null ? "" : fRow[1].get("path"), fRow[7].get("start_ip"),
                                       fRow[7].get("end_ip"), fRow[7].get("op_bitmap")));
        }
        return Reply.records(fRecords);
    }

    private Reply rekey(Call aCall, String aAction)
    {
        Store fStore = aCall.store();
        List<Row> fTargets = new ArrayList<Row>();
        if (aCall.arg(0) != null)
        {
            Row fContainer = containerByPath(fStore, aCall.arg(0));
            if (fContainer == null)
            {
                return Reply.error("Cryptainer " + aCall.arg(0) + " does not exist");
            }
            fTargets.add(fContainer);
        }
        else
        {
            for (Row fAction : fStore.rows(kActions))
            {
                Row fContainer = byRid(fStore, kContainers, fAction.get("container_rid"));
                if (fContainer != null)
                {
                    fTargets.add(fContainer);
                }
            }
        }
        Row fExecutor = UserHandler.findUser(fStore, aCall.session().user(), aCall.session().domain());
        for (Row fContainer : fTargets)
        {
            Row fAction = fStore.find(kActions, "container_rid", fContainer.rid());
            switch (aAction)
            {
                case "start":
                    if (fAction == null)
                    {
                        fStore.add(kActions, Row.of("container_rid", fContainer.rid(), "executor_rid",
                                                    fExecutor == null ? "" : fExecutor.rid(), "type", "1", "state", "1",
                                                    "result_string", "Rekey in progress"));
                    }
                    KeyHandler.newContainerKey(aCall.appliance(), "rekey of " + fContainer.rid());
                    break;
                case "cancel":
                    fStore.remove(kActions, aRow -> aRow.is("container_rid", fContainer.rid()));
                    break;
                case "pause":
                    if (fAction != null)
                    {
                        fAction.put("state", "2");
                        fAction.put("result_string", "Rekey paused");
                    }
                    break;
                default:
                    if (fAction != null)
                    {
                        fAction.put("state", "1");
                        fAction.put("result_string", "Rekey in progress");
                    }
            }
        }
        return Reply.ok("Rekey " + aAction + (aAction.endsWith("e") ? "d" : "ed"));
    }

    private Reply rekeyList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fAction : fStore.rows(kActions))
        {
            Row fContainer = byRid(fStore, kContainers, fAction.get("container_rid"));
            if (fContainer == null || !pathMatches(fStore, fContainer, aCall.opt("path")))
            {
                continue;
            }
            Row[] fPaths = withPaths(fStore, fContainer, aCall.xml());
            fRows.add(new Row[] {fAction, byRid(fStore, UserHandler.kPrincipals, fAction.get("executor_rid")), fContainer,
                                 fPaths[1], fPaths[2], fPaths[3], fPaths[4], fPaths[5], fPaths[6]});
        }
        if (aCall.xml())
        {
            return set("cdb_container_action_cdb_principal_cdb_container_cdb_container_path_cdb_share_cdb_server"
                       + "_cdb_container_path_cdb_share_cdb_server", fRows).reply(aCall);
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row[] fRow : fRows)
        {
            List<String> fRecord = new ArrayList<String>(Arrays.asList(fRow[2].rid(), fRow[5] == null ? "" : fRow[5].get("name"),
                                                                       fRow[4] == null ? "" : fRow[4].get("type"),
                                                                       fRow[4] == null ? "" : fRow[4].get("cifs_name")));
            fRecord.add("");
            fRecord.add(fRow[3] == null ? "" : fRow[3].get("path"));
            while (fRecord.size() < 35)
            {
                fRecord.add("");
            }
            fRecord.add(fRow[0].get("state"));
            fRecord.add("");
            fRecord.add(fRow[0].get("result_string"));
            fRecords.add(fRecord);
        }
        return Reply.records(fRecords);
    }

    // ---------------------------------------------------------------- virtual servers

    private Row memberFor(Call aCall)
    {
        Store fStore = aCall.store();
        if (aCall.opt("member-id") != null)
        {
            return ClusterHandler.member(fStore, aCall.opt("member-id"));
        }
        if (aCall.opt("member-ip") != null)
        {
            return ClusterHandler.member(fStore, aCall.opt("member-ip"));
        }
        return fStore.find(ClusterHandler.kMembers, "_local", "y");
    }

    private Reply vipAdd(Call aCall)
    {
        Store fStore = aCall.store();
        String fHostname = aCall.arg(0);
        if (fHostname == null)
        {
            return Reply.error("Usage: vip add [options] <hostname>");
        }
        if (vip(fStore, fHostname) != null)
        {
            return Reply.error("Virtual server " + fHostname + " already exists");
        }
        Row fMember = memberFor(aCall);
        if (fMember == null)
        {
            return Reply.error("Cluster member does not exist");
        }
        Row fVif = vif(fStore, aCall.opt("interface", fStore.property("net.client.interface", "e0a")));
        if (fVif == null)
        {
            return Reply.error("Interface " + aCall.opt("interface") + " does not exist");
        }
        Row fVip = fStore.add(kVips, Row.of("hostname", fHostname, "ip", aCall.opt("ip", ""),
                                            "netmask", aCall.opt("netmask", fStore.property("net.client.mask", "255.255.255.0")),
                                            "vif_rid", fVif.rid(), "flags", vipFlags(aCall, 0), "vrid", aCall.opt("vrid", "1"),
                                            "member_id", fMember.get("site_id"), "account_password", "", "certstore", "",
                                            "tftp_vshare_rid", "", "tftp_user_rid", ""));
        fVip.with("cifs_domain_rid", domainRid(fStore, aCall.opt("cifs-domain")))
            .with("nfs_domain_rid", domainRid(fStore, aCall.opt("nfs-domain")));
        return Reply.ok("Virtual server " + fHostname + " added");
    }

    private static String vipFlags(Call aCall, long aFlags)
    {
        // the bits the console reads (VirtualServerNode): 1 not floating, 16/32 and 64/128 client and
        // server SMB signatures enabled/required, 512/1024 TFTP read/write, 4096..32768 access off
        long fFlags = aFlags;
        String[][] fBits = {{"floating", "1"}, {"cifs-access", "4096"}, {"nfs-access", "8192"}, {"http-access", "16384"},
                            {"ftp-access", "32768"}};
        for (String[] fBit : fBits)
        {
            if (aCall.opt(fBit[0]) != null)
            {
                long fValue = Long.parseLong(fBit[1]);
                fFlags = !isOn(aCall.opt(fBit[0])) ? fFlags | fValue : fFlags & ~fValue;
            }
        }
        String[][] fLevels = {{"client-signatures", "16"}, {"server-signatures", "64"}};
        for (String[] fLevel : fLevels)
        {
            String fValue = aCall.opt(fLevel[0]);
            if (fValue != null)
            {
                long fBit = Long.parseLong(fLevel[1]);
                fFlags &= ~(fBit | 2 * fBit);
                fFlags |= fValue.equals("required") ? 2 * fBit : fValue.equals("enabled") ? fBit : 0;
            }
        }
        String fTftp = aCall.opt("tftp-mode");
        if (fTftp != null)
        {
            fFlags &= ~1536L;
            fFlags |= fTftp.equals("all") ? 1536 : fTftp.equals("read") ? 512 : fTftp.equals("write") ? 1024 : 0;
        }
        return Long.toString(fFlags);
    }

    private Reply vipSet(Call aCall)
    {
        Store fStore = aCall.store();
        Row fVip = vip(fStore, aCall.arg(0));
        if (fVip == null)
        {
            return Reply.error("Virtual server " + aCall.arg(0) + " does not exist");
        }
        fVip.with("hostname", aCall.opt("hostname")).with("ip", aCall.opt("ip")).with("netmask", aCall.opt("netmask"))
            .with("vrid", aCall.opt("vrid"))
            .with("cifs_domain_rid", domainRid(fStore, aCall.opt("cifs-domain")))
            .with("nfs_domain_rid", domainRid(fStore, aCall.opt("nfs-domain")));
        if (aCall.opt("member-ip") != null || aCall.opt("member-id") != null)
        {
            Row fMember = memberFor(aCall);
            if (fMember == null)
            {
                return Reply.error("Cluster member does not exist");
            }
            fVip.put("member_id", fMember.get("site_id"));
        }
        if (aCall.opt("interface") != null)
        {
            Row fVif = vif(fStore, aCall.opt("interface"));
            if (fVif == null)
            {
                return Reply.error("Interface " + aCall.opt("interface") + " does not exist");
            }
            fVip.put("vif_rid", fVif.rid());
        }
        fVip.put("flags", vipFlags(aCall, fVip.num("flags")));
        return Reply.ok("Virtual server " + fVip.get("hostname") + " updated");
    }

    private Reply vipRemove(Call aCall)
    {
        Store fStore = aCall.store();
        Row fVip = vip(fStore, aCall.arg(0));
        if (fVip == null)
        {
            return Reply.error("Virtual server " + aCall.arg(0) + " does not exist");
        }
        for (Row fRoute : fStore.select(kRoutes, aRow -> aRow.is("client_access_vip_rid", fVip.rid())))
        {
            fStore.remove(kVirtualShares, aRow -> aRow.is("server_route_rid", fRoute.rid()));
            fStore.remove(kRoutes, fRoute);
        }
        fStore.remove(kIpsec, aRow -> aRow.is("vip_rid", fVip.rid()));
        fStore.remove(kVips, fVip);
        return Reply.ok("Virtual server " + fVip.get("hostname") + " removed");
    }

    private Reply vipJoin(Call aCall, boolean aJoin)
    {
        Row fVip = vip(aCall.store(), aCall.arg(0));
        if (fVip == null)
        {
            return Reply.error("Virtual server " + aCall.arg(0) + " does not exist");
        }
        fVip.put("_joined", aJoin ? "yes" : "no");
        return Reply.ok(fVip.get("hostname") + (aJoin ? " joined its CIFS domain" : " left its CIFS domain"));
    }

    private Reply vipList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fVip : fStore.rows(kVips))
        {
            if (!glob(aCall.opt("hostname"), fVip.get("hostname")) || !glob(aCall.opt("ip"), fVip.get("ip"))
                || aCall.opt("member-id") != null && !fVip.is("member_id", aCall.opt("member-id")))
            {
                continue;
            }
            Row fVif = byRid(fStore, kVifs, fVip.get("vif_rid"));
            fRows.add(new Row[] {fVip, fVif, fVif == null ? null : byRid(fStore, kVifs, fVif.get("parent_vif_rid")),
                                 byRid(fStore, UserHandler.kDomains, fVip.get("cifs_domain_rid")),
                                 byRid(fStore, UserHandler.kDomains, fVip.get("nfs_domain_rid"))});
        }
        if (aCall.xml())
        {
            return set("cdb_vip_cdb_vif_cdb_vif_cdb_domain_cdb_domain", fRows).reply(aCall);
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row[] fRow : ResultSet.page(aCall, fRows))
        {
            Row fVip = fRow[0];
            Row fMember = ClusterHandler.member(fStore, fVip.get("member_id"));
            long fFlags = fVip.num("flags");
            fRecords.add(Arrays.asList(fVip.rid(), fVip.get("hostname"), fVip.get("ip"), fVip.get("netmask"),
                                       fVip.get("flags"), fVip.get("vrid"), fMember == null ? "" : fMember.get("name"),
                                       (fFlags & 48) != 0 ? "yes" : "no", (fFlags & 192) != 0 ? "yes" : "no",
                                       fVip.get("_joined", "no"), "", "", "",
                                       fRow[3] == null ? "" : fRow[3].get("name"), fRow[4] == null ? "" : fRow[4].get("name"),
                                       nicRole(fRow[1])));
        }
        return Reply.records(fRecords);
    }

    /** The NIC field of a virtual server: the role of the appliance's own client or file server NIC (as the
     *  console filters on it, VirtualServer.kClients / kFileServers), else the interface's name. */
    private static String nicRole(Row aVif)
    {
        if (aVif == null)
        {
            return "";
        }
        return aVif.is("parent_vif_rid", "") && aVif.is("flags", "1") ? "clients"
            : aVif.is("parent_vif_rid", "") && aVif.is("flags", "2") ? "file-servers" : aVif.get("name");
    }

    private Reply vipCertificateGet(Call aCall)
    {
        if (vip(aCall.store(), aCall.arg(0)) == null)
        {
            return Reply.error("Virtual server " + aCall.arg(0) + " does not exist");
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        fRecords.add(SystemHandler.certificateFields(SystemHandler.certificate(aCall.store(), "vip:" + aCall.arg(0))));
        return Reply.records(fRecords);
    }

    private Reply vipCertificateSet(Call aCall)
    {
        if (vip(aCall.store(), aCall.arg(0)) == null)
        {
            return Reply.error("Virtual server " + aCall.arg(0) + " does not exist");
        }
        Row fCertificate = SystemHandler.certificate(aCall.store(), "vip:" + aCall.arg(0));
        fCertificate.put("_pem", String.join(" ", aCall.args().subList(1, aCall.args().size())));
        fCertificate.put("_issuer", "Imported certificate authority");
        return Reply.ok("Certificate set");
    }

    private Reply vipCertificateSign(Call aCall)
    {
        if (vip(aCall.store(), aCall.arg(0)) == null)
        {
            return Reply.error("Virtual server " + aCall.arg(0) + " does not exist");
        }
        Row fCertificate = SystemHandler.certificate(aCall.store(), "vip:" + aCall.arg(0));
        String[] fFields = {"CN", "C", "ST", "L", "O", "OU", "E"};
        for (int i = 0; i < fFields.length && i + 1 < aCall.args().size(); i++)
        {
            fCertificate.put(fFields[i], aCall.arg(i + 1));
        }
        return Reply.ok("Certificate made for " + fCertificate.get("CN"));
    }

    // ---------------------------------------------------------------- interfaces, netgroups, ipsec

    private Reply vifList(Call aCall)
    {
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row fVif : aCall.store().rows(kVifs))
        {
            if (glob(aCall.opt("name"), fVif.get("name")))
            {
                fRecords.add(Arrays.asList(fVif.rid(), fVif.get("name"), fVif.get("netmask"), fVif.get("vlan_id")));
            }
        }
        return Reply.records(fRecords);
    }

    private Reply vifAdd(Call aCall)
    {
        Store fStore = aCall.store();
        Row fParent = vif(fStore, aCall.arg(1));
        if (aCall.arg(0) == null || fParent == null)
        {
            return Reply.error("Usage: vif add [--vlan n] <name> <parent-name> <netmask>");
        }
        fStore.add(kVifs, Row.of("name", aCall.arg(0), "parent_vif_rid", fParent.rid(), "netmask", aCall.arg(2) == null
                                 ? fParent.get("netmask") : aCall.arg(2), "vlan_id", aCall.opt("vlan", "0"),
                                 "flags", fParent.get("flags")));
        return Reply.ok("Interface " + aCall.arg(0) + " added");
    }

    private Reply machineList(Call aCall)
    {
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fMachine : aCall.store().rows(kMachines))
        {
            if (glob(aCall.opt("machine"), fMachine.get("host_name")) && glob(aCall.opt("domain"), fMachine.get("valid_domain")))
            {
                fRows.add(new Row[] {fMachine});
            }
        }
        if (aCall.xml())
        {
            return set("cdb_machine", fRows).reply(aCall);
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row[] fRow : fRows)
        {
            fRecords.add(Arrays.asList(fRow[0].rid(), fRow[0].get("host_name"), fRow[0].get("valid_domain")));
        }
        return Reply.records(fRecords);
    }

    private Reply machineAdd(Call aCall)
    {
        if (aCall.arg(0) == null)
        {
            return Reply.error("Usage: machine add [--ip a] <machine>");
        }
        aCall.store().add(kMachines, Row.of("host_name", aCall.arg(0), "valid_domain", aCall.opt("domain", ""), "flags", "0",
                                            "_ip", aCall.opt("ip", "")));
        return Reply.ok("Machine " + aCall.arg(0) + " added");
    }

    private Reply machineRemove(Call aCall)
    {
        int fCount = aCall.store().remove(kMachines, aRow -> aRow.is("host_name", aCall.arg(0)));
        return fCount == 0 ? Reply.error("Machine " + aCall.arg(0) + " does not exist") : Reply.ok("Machine removed");
    }

    private Reply ipsecAdd(Call aCall)
    {
        Store fStore = aCall.store();
        Row fVip = vip(fStore, aCall.optOrArg("vip", 0));
        String fRange = aCall.opt("remote-ip-range") != null ? aCall.opt("remote-ip-range") : aCall.arg(1);
        if (fVip == null || fRange == null)
        {
            return Reply.error("Usage: ipsec add [options] <vip> <remote-ip-range>");
        }
        String[] fParts = fRange.split("/", 2);
        fStore.remove(kIpsec, aRow -> aRow.is("vip_rid", fVip.rid()) && aRow.is("remote_ip", fParts[0]));
        fStore.add(kIpsec, Row.of("vip_rid", fVip.rid(), "remote_ip", fParts[0],
                                  "remote_masklen", fParts.length > 1 ? fParts[1] : "32",
                                  "flags", aCall.has("krb5") ? "1" : "0", "shared_secret", ""));
        return Reply.ok("IPSec rule added");
    }

    private Reply ipsecRemove(Call aCall)
    {
        Store fStore = aCall.store();
        Row fVip = vip(fStore, aCall.arg(0));
        if (fVip == null)
        {
            return Reply.error("Virtual server " + aCall.arg(0) + " does not exist");
        }
        String fStart = aCall.arg(1) == null ? null : aCall.arg(1).split("/", 2)[0];
        fStore.remove(kIpsec, aRow -> aRow.is("vip_rid", fVip.rid()) && (fStart == null || aRow.is("remote_ip", fStart)));
        return Reply.ok("IPSec rule(s) removed");
    }

    private Reply ipsecList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fRule : fStore.rows(kIpsec))
        {
            Row fVip = byRid(fStore, kVips, fRule.get("vip_rid"));
            if (fVip != null && glob(aCall.opt("vip"), fVip.get("hostname")))
            {
                fRows.add(new Row[] {fRule, fVip});
            }
        }
        if (aCall.xml())
        {
            return set("cdb_ipsec_rule_cdb_vip", fRows).reply(aCall);
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row[] fRow : fRows)
        {
            fRecords.add(Arrays.asList(fRow[0].rid(), fRow[1].get("hostname"),
                                       fRow[0].get("remote_ip") + "/" + fRow[0].get("remote_masklen")));
        }
        return Reply.records(fRecords);
    }

    // ---------------------------------------------------------------- older topology views

    private Reply elistReal(Call aCall)
    {
        Store fStore = aCall.store();
        Xml.Nodes fNodes = new Xml.Nodes("elist real");
        Xml.Node fGroup = fNodes.node("domain group", "Domains", "nas/domain_h");
        Xml.Nodes fDomains = fGroup.children("domain");
        for (Row fDomain : fStore.rows(UserHandler.kDomains))
        {
            if (fDomain.num("type") != 1 && fDomain.num("type") != 2)
            {
                continue;
            }
            Xml.Node fDomainNode = fDomains.node("domain", fDomain.get("name"), "nas/domain_h")
                .field("Record ID", fDomain.rid()).field("Domain", fDomain.get("name"))
                .field("Type", fDomain.num("type") == 1 ? "cifs" : "nfs");
            Xml.Nodes fServers = fDomainNode.children("server");
            for (Row fServer : fStore.select(kServers, aRow -> aRow.is("cifs_domain_rid", fDomain.rid())
                                                              || aRow.is("nfs_domain_rid", fDomain.rid())))
            {
                Row fIp = fStore.find(kServerIps, "server_rid", fServer.rid());
                Xml.Node fServerNode = fServers.node("server", fServer.get("name"), "nas/server_h")
                    .field("Record ID", fServer.rid()).field("Server", fServer.get("name"))
                    .field("Server IP", fIp == null ? "" : fIp.get("ip"))
                    .field("CIFS Domain", name(fStore, fServer.get("cifs_domain_rid")))
                    .field("NFS Domain", name(fStore, fServer.get("nfs_domain_rid")));
                Xml.Nodes fShares = fServerNode.children("share");
                for (Row fShare : fStore.select(kShares, aRow -> aRow.is("parent_rid", fServer.rid())))
                {
                    String fPath = fDomain.num("type") == 1 ? cifsPath(fServer, fShare) : nfsPath(fServer, fShare);
                    Xml.Node fShareNode = fShares.node("share", fPath, "nas/share_h").field("Record ID", fShare.rid())
                        .field("Path", fPath).field("Type", fShare.get("type"));
                    Xml.Nodes fContainers = fShareNode.children("cryptainer");
                    for (Row fPathRow : fStore.select(kPaths, aRow -> aRow.is("share_rid", fShare.rid())))
                    {
                        Row fContainer = byRid(fStore, kContainers, fPathRow.get("container_rid"));
                        if (fContainer != null)
                        {
                            boolean fClear = (fContainer.num("flags") & 4) != 0;
                            fContainers.node("cryptainer", fPathRow.get("path"), fClear ? "nas/cleartext_f_h" : "nas/cryptainer_f_h")
                                .field("Record ID", fContainer.rid()).field("Path", fPathRow.get("path"))
                                .field("Is Alias", fPathRow.is("flags", "1") ? "no" : "yes").field("Status", "ok");
                        }
                    }
                }
            }
        }
        return Reply.raw(fNodes.toString());
    }

    private static String name(Store aStore, String aDomainRid)
    {
        Row fDomain = byRid(aStore, UserHandler.kDomains, aDomainRid);
        return fDomain == null ? "" : fDomain.get("name");
    }

    private Reply elistVirtual(Call aCall)
    {
        Store fStore = aCall.store();
        Xml.Nodes fNodes = new Xml.Nodes("elist virtual");
        for (Row fMember : fStore.rows(ClusterHandler.kMembers))
        {
            Xml.Node fMemberNode = fNodes.node("nas topology datafort", fMember.get("name"), "datafort_h")
                .field("Record ID", fMember.rid()).field("Member IP", fMember.get("ip"));
            Xml.Nodes fVips = fMemberNode.children("vip");
            for (Row fVip : fStore.select(kVips, aRow -> aRow.is("member_id", fMember.get("site_id"))))
            {
                Xml.Node fVipNode = fVips.node("vip", fVip.get("hostname"), "nas/server_h").field("Record ID", fVip.rid())
                    .field("Virtual Server", fVip.get("hostname")).field("IP Address", fVip.get("ip"))
                    .field("CIFS Domain", name(fStore, fVip.get("cifs_domain_rid")))
                    .field("NFS Domain", name(fStore, fVip.get("nfs_domain_rid")));
                Xml.Nodes fShares = fVipNode.children("vshare");
                for (Row fRoute : fStore.select(kRoutes, aRow -> aRow.is("client_access_vip_rid", fVip.rid())))
                {
                    for (Row fVirtual : fStore.select(kVirtualShares, aRow -> aRow.is("server_route_rid", fRoute.rid())))
                    {
                        Row fIp = byRid(fStore, kServerIps, fRoute.get("server_ip_rid"));
                        Row fServer = fIp == null ? null : byRid(fStore, kServers, fIp.get("server_rid"));
                        fShares.node("vshare", fVirtual.get("virtual_cifs_name", fVirtual.get("virtual_nfs_name")), "nas/v_share_h")
                            .field("Record ID", fVirtual.rid()).field("Server", fServer == null ? "" : fServer.get("name"))
                            .field("Server IP", fIp == null ? "" : fIp.get("ip"));
                    }
                }
            }
        }
        return Reply.raw(fNodes.toString());
    }
}
