/*
 * Stand-in for the appliance (a device, which is not rebuilt): the element lists that the older
 * topology views of the console show as trees (Topology > Servers and Portals, Initiators and
 * Targets, Hosts and Devices, Hosts and Backup Pools, SCSI Devices, SCSI Tapes). Each answers a
 * nodes document (the layout NodesList reads; xsl/gui-java.xsl copies it unchanged), built from
 * the tables the NAS, SAN and iSCSI handlers keep, with the node types the console maps to its
 * node classes (objects.Mapping: the DESCRIPTION of each) and the field names its menus and forms
 * read. The field a tree shows as the node's name has valueType "tree".
 *
 *   elist real               domain group > domains > servers (> their addresses) > shares >
 *                            cryptainers; iscsi portal group > iscsi portals (servers with iSCSI)
 *   elist virtual            nas topology datafort (cluster members) > vips > vshares
 *   host elist               fc host collection > fc host
 *   fccryptainer elist       fc cryptainer collection > fc cryptainer
 *   disk elist               fc storage collection > fc device > fc disk
 *   pool elist               fc pool collection > fc pool > fc tape
 *   iscsi initiator elist    iscsi initiator > iscsi initiator groups > iscsi initiator group
 *   iscsi cryptainer elist   iscsi cryptainer > iscsi cryptainer target
 *   iscsi target elist       iscsi target > iscsi lu
 *
 * "elist real" and "elist virtual" take over the NAS handler's simpler answers (replace), and so
 * does "share discover [--unknown] <cifs|nfs> <server>": the stand-in has no file servers, so each
 * server is taken to export the shares home, data and projects (CIFS names, NFS /export/<name>);
 * with --unknown those that are shares already are left out.
 * "kfc wwn set <n> <host port> <host node> <storage port> <storage node>" (SCSI Settings) sets the
 * fibre channel names of the n-th site that "kfc wwn get" lists; a 0 leaves one as it is.
 */
package standin.appliance;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TopologyElistHandler implements Handler
{
    private static final String[] kDomainTypes = {"local", "cifs", "nfs", "radius"};
    private static final String[] kSubtypes = {"local", "windows", "nis", "ldap", "userless"};
    private static final String[] kDevTypes = {"disk", "tape", "juke", "raid", "misc"};

    public void register(HandlerRegistry aRegistry)
    {
        aRegistry.replace("elist real", this::elistReal).readOnly().types("nas");
        aRegistry.replace("elist virtual", this::elistVirtual).readOnly().types("nas");
        aRegistry.replace("share discover", this::shareDiscover).flags("unused", "unknown").readOnly().types("nas");
        String[] fSan = {"san", "scsi"};
        aRegistry.add("host elist", this::hostElist).readOnly().types(fSan);
        aRegistry.add("fccryptainer elist", this::cryptainerElist).readOnly().types(fSan);
        aRegistry.add("disk elist", this::diskElist).readOnly().types(fSan);
        aRegistry.add("pool elist", this::poolElist).readOnly().types(fSan);
        aRegistry.add("iscsi initiator elist", this::initiatorElist).readOnly().types("nas");
        aRegistry.add("iscsi cryptainer elist", this::iscsiCryptainerElist).readOnly().types("nas");
        aRegistry.add("iscsi target elist", this::targetElist).readOnly().types("nas");
        aRegistry.add("kfc wwn set", this::kfcWwnSet).types(fSan);
    }

    public void initialize(Appliance aAppliance)
    {
    }

    // ---------------------------------------------------------------- nodes document

    /** A list of nodes: the document itself or the children of a node. */
    static final class Nodes
    {
        private final String mType;
        private final List<Node> mNodes = new ArrayList<Node>();

        Nodes(String aType)
        {
            mType = aType;
        }

        Node node(String aType, String aIcon)
        {
            Node fNode = new Node(aType, aIcon);
            mNodes.add(fNode);
            return fNode;
        }

        void write(StringBuilder aOut)
        {
            aOut.append("<nodes");
            Xml.attribute(aOut, "type", mType);
            aOut.append(">\n");
            for (Node fNode : mNodes)
            {
                fNode.write(aOut);
            }
            aOut.append("</nodes>\n");
        }

        Reply reply()
        {
            StringBuilder fOut = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            write(fOut);
            return Reply.raw(fOut.toString());
        }
    }

    /** One node: its fields in order ({key, value, valueType}) and its children. */
    static final class Node
    {
        private final String mType;
        private final String mIcon;
        private final List<String[]> mFields = new ArrayList<String[]>();
        private String mLabel;
        private Nodes mChildren;

        Node(String aType, String aIcon)
        {
            mType = aType;
            mIcon = aIcon;
        }

        /** The field the tree shows as the node's name. */
        Node name(String aKey, String aValue)
        {
            mLabel = aValue == null ? "" : aValue;
            mFields.add(new String[] {aKey, mLabel, "tree"});
            return this;
        }

        Node field(String aKey, String aValue)
        {
            mFields.add(new String[] {aKey, aValue == null ? "" : aValue, null});
            return this;
        }

        Nodes children()
        {
            if (mChildren == null)
            {
                mChildren = new Nodes(mType);
            }
            return mChildren;
        }

        void write(StringBuilder aOut)
        {
            aOut.append("<node");
            Xml.attribute(aOut, "type", mType);
            Xml.attribute(aOut, "label", mLabel);
            Xml.attribute(aOut, "icon", mIcon);
            aOut.append("><fields");
            Xml.attribute(aOut, "label", mLabel);
            Xml.attribute(aOut, "type", mType);
            aOut.append(">\n");
            for (String[] fField : mFields)
            {
                aOut.append("<field");
                Xml.attribute(aOut, "key", fField[0]);
                Xml.attribute(aOut, "label", fField[0]);
                Xml.attribute(aOut, "value", fField[1]);
                Xml.attribute(aOut, "valueType", fField[2]);
                aOut.append("/>\n");
            }
            aOut.append("</fields>\n");
            if (mChildren != null)
            {
                mChildren.write(aOut);
            }
            aOut.append("</node>\n");
        }
    }

    private static String name(String[] aNames, long aIndex)
    {
        return aIndex >= 0 && aIndex < aNames.length ? aNames[(int) aIndex] : "";
    }

    private static String onOff(boolean aOn)
    {
        return aOn ? "on" : "off";
    }

    // ---------------------------------------------------------------- NAS: real topology

    private Reply elistReal(Call aCall)
    {
        Store fStore = aCall.store();
        Nodes fNodes = new Nodes("elist real");
        Nodes fDomains = fNodes.node("domain group", "nas/domain_h").name("Name", "Domains").children();
        for (Row fDomain : fStore.rows(UserHandler.kDomains))
        {
            long fType = fDomain.num("type");
            if (fType != 1 && fType != 2)
            {
                continue;
            }
            Node fDomainNode = fDomains.node("domain", "nas/domain_h");
            domainFields(fDomainNode, fDomain);
            for (Row fServer : fStore.select(NasHandler.kServers, aRow -> aRow.is(fType == 1 ? "cifs_domain_rid" : "nfs_domain_rid",
                                                                                  fDomain.rid())))
            {
                Node fServerNode = fDomainNode.children().node("server", "nas/server_h");
                serverFields(fStore, fServerNode, fServer);
                fServerNode.field("Domain", fDomain.get("name"));
                addresses(fStore, fServerNode, fServer);
                for (Row fShare : fStore.select(NasHandler.kShares, aRow -> aRow.is("parent_rid", fServer.rid())
                                                                           && (aRow.num("type") & fType) != 0))
                {
                    share(fStore, fServerNode.children(), fServer, fShare, fType == 1);
                }
            }
        }
        Nodes fPortals = fNodes.node("iscsi portal group", "nas/server_h").name("Name", "iSCSI Portals").children();
        for (Row fServer : fStore.select(NasHandler.kServers, aRow -> (aRow.num("type") & 4) != 0))
        {
            Node fPortal = fPortals.node("iscsi portal", "nas/server_h");
            serverFields(fStore, fPortal, fServer);
            addresses(fStore, fPortal, fServer);
        }
        return fNodes.reply();
    }

    /** The values of "domain list" under its labels. */
    static void domainFields(Node aNode, Row aDomain)
    {
        aNode.field("Record ID", aDomain.rid()).name("Domain", aDomain.get("name"))
             .field("Domain Controller", aDomain.get("server_name", ""))
             .field("Type", name(kDomainTypes, aDomain.num("type")))
             .field("Subtype", name(kSubtypes, aDomain.num("dc_type")))
             .field("NETBIOS", aDomain.get("netbios_name", ""))
             .field("Access User", aDomain.get("access_user_name", ""))
             .field("Auto Import", (aDomain.num("flags") & 8) != 0 ? "yes" : "no")
             .field("KDC", aDomain.get("kdc_name", ""))
             .field("WINS Server", aDomain.get("attribute_string2", ""))
             .field("Kerberos Realm", aDomain.get("attribute_string1", ""))
             .field("LDAP Bind", aDomain.get("attribute_string3", ""))
             .field("Search DNs", aDomain.get("attribute_string4", ""))
             .field("LDAP Schema", aDomain.get("_ldap_schema", ""));
    }

    /**
     * A server, with the values of its first address (the one named like the server): its
     * "Server IP" is its name, which tells it from its other address entries.
     */
    private static void serverFields(Store aStore, Node aNode, Row aServer)
    {
        Row fIp = primaryIp(aStore, aServer);
        Row fVif = fIp == null ? null : NasHandler.byRid(aStore, NasHandler.kVifs, fIp.get("server_access_vif_rid"));
        long fType = aServer.num("type");
        List<String> fTypes = new ArrayList<String>();
        for (String[] fBit : new String[][] {{"1", "cifs"}, {"2", "nfs"}, {"4", "iscsi"}, {"8", "fc"}})
        {
            if ((fType & Long.parseLong(fBit[0])) != 0)
            {
                fTypes.add(fBit[1]);
            }
        }
        aNode.field("Record ID", aServer.rid()).name("Server", aServer.get("name"))
             .field("Server IP", aServer.get("name"))
             .field("Type", String.join(",", fTypes))
             .field("CIFS Domain", domainName(aStore, aServer.get("cifs_domain_rid")))
             .field("NFS Domain", domainName(aStore, aServer.get("nfs_domain_rid")))
             .field("IP Address", fIp == null ? "" : fIp.get("ip"))
             .field("On Interface", interfaceName(aStore, fVif))
             .field("iSCSI Access", onOff((fType & 4) != 0));
    }

    private static Row primaryIp(Store aStore, Row aServer)
    {
        Row fIp = aStore.find(NasHandler.kServerIps, aRow -> aRow.is("server_rid", aServer.rid())
                                                             && aRow.get("name", "").equalsIgnoreCase(aServer.get("name")));
        return fIp != null ? fIp : aStore.find(NasHandler.kServerIps, "server_rid", aServer.rid());
    }

    /** The other addresses of a server, each under its own host name. */
    private static void addresses(Store aStore, Node aServerNode, Row aServer)
    {
        Row fPrimary = primaryIp(aStore, aServer);
        for (Row fIp : aStore.select(NasHandler.kServerIps, aRow -> aRow.is("server_rid", aServer.rid()) && aRow != fPrimary))
        {
            Row fVif = NasHandler.byRid(aStore, NasHandler.kVifs, fIp.get("server_access_vif_rid"));
            aServerNode.children().node(aServerNode.mType, "nas/server_a").field("Record ID", fIp.rid())
                .field("Server", aServer.get("name")).name("Server IP", fIp.get("name", fIp.get("ip")))
                .field("IP Address", fIp.get("ip")).field("On Interface", interfaceName(aStore, fVif));
        }
    }

    /** "clients" or "file-servers", as the forms name the two interfaces. */
    private static String interfaceName(Store aStore, Row aVif)
    {
        if (aVif == null)
        {
            return "";
        }
        return aVif.is("name", aStore.property("net.client.interface", "e0a")) ? "clients" : "file-servers";
    }

    private static String domainName(Store aStore, String aRid)
    {
        Row fDomain = NasHandler.byRid(aStore, UserHandler.kDomains, aRid);
        return fDomain == null ? "" : fDomain.get("name");
    }

    private static void share(Store aStore, Nodes aNodes, Row aServer, Row aShare, boolean aCifs)
    {
        String fPath = aCifs ? NasHandler.cifsPath(aServer, aShare) : NasHandler.nfsPath(aServer, aShare);
        Set<String> fVips = new LinkedHashSet<String>();
        for (Row fVirtual : aStore.select(NasHandler.kVirtualShares, aRow -> aRow.is("share_rid", aShare.rid())))
        {
            Row fRoute = NasHandler.byRid(aStore, NasHandler.kRoutes, fVirtual.get("server_route_rid"));
            Row fVip = fRoute == null ? null : NasHandler.byRid(aStore, NasHandler.kVips, fRoute.get("client_access_vip_rid"));
            if (fVip != null)
            {
                fVips.add(fVip.get("hostname"));
            }
        }
        Node fShareNode = aNodes.node("share", fVips.isEmpty() ? "nas/v_share_h" : "nas/share_h")
            .field("Record ID", aShare.rid()).name("Path", fPath)
            .field("CIFS Name", aShare.get("cifs_name", "")).field("NFS Name", aShare.get("nfs_name", ""))
            .field("Server", aServer.get("name")).field("Type", name(new String[] {"", "cifs", "nfs", "both"}, aShare.num("type")))
            .field("Virtual Servers", String.join(",", fVips));
        for (Row fPathRow : aStore.select(NasHandler.kPaths, aRow -> aRow.is("share_rid", aShare.rid())))
        {
            Row fContainer = NasHandler.byRid(aStore, NasHandler.kContainers, fPathRow.get("container_rid"));
            if (fContainer == null)
            {
                continue;
            }
            boolean fClear = (fContainer.num("flags") & 4) != 0;
            Row fRekey = aStore.find(NasHandler.kActions, aRow -> aRow.is("container_rid", fContainer.rid()));
            fShareNode.children().node("cryptainer", fClear ? "nas/cleartext_f_h" : "nas/cryptainer_f_h")
                .field("Record ID", fContainer.rid()).name("Path", fPathRow.get("path"))
                .field("Is Alias", Boolean.toString(!fPathRow.is("flags", "1")))
                .field("Status", fRekey == null ? "ok" : "rekeying")
                .field("Description", fContainer.get("description", ""))
                .field("Require IPsec", onOff((fContainer.num("flags") & 0x10) != 0));
        }
    }

    private Reply shareDiscover(Call aCall)
    {
        Store fStore = aCall.store();
        boolean fCifs = "cifs".equalsIgnoreCase(aCall.arg(0));
        Row fServer = NasHandler.server(fStore, aCall.arg(1));
        if (fServer == null)
        {
            return Reply.error("Server " + aCall.arg(1) + " does not exist");
        }
        List<String> fFound = new ArrayList<String>();
        for (String fName : new String[] {"home", "data", "projects"})
        {
            String fShare = fCifs ? fName : "/export/" + fName;
            boolean fKnown = fStore.find(NasHandler.kShares, aRow -> aRow.is("parent_rid", fServer.rid())
                                         && aRow.is(fCifs ? "cifs_name" : "nfs_name", fShare)) != null;
            if (!fKnown || !aCall.has("unknown"))
            {
                fFound.add(fShare);
            }
        }
        return Reply.body(String.join("\n", fFound));
    }

    // ---------------------------------------------------------------- NAS: virtual topology

    private Reply elistVirtual(Call aCall)
    {
        Store fStore = aCall.store();
        Nodes fNodes = new Nodes("elist virtual");
        for (Row fMember : fStore.rows(ClusterHandler.kMembers))
        {
            Node fMemberNode = fNodes.node("nas topology datafort", "datafort_h")
                .field("Record ID", fMember.rid()).name("Member Name", fMember.get("name"))
                .field("Member IP", fMember.get("ip")).field("Member ID", fMember.get("site_id"));
            for (Row fVip : fStore.select(NasHandler.kVips, aRow -> aRow.is("member_id", fMember.get("site_id"))))
            {
                Node fVipNode = fMemberNode.children().node("vip", "nas/server_h")
                    .field("Record ID", fVip.rid()).name("Virtual Server", fVip.get("hostname"))
                    .field("IP Address", fVip.get("ip")).field("Netmask", fVip.get("netmask", ""))
                    .field("CIFS Domain", domainName(fStore, fVip.get("cifs_domain_rid")))
                    .field("NFS Domain", domainName(fStore, fVip.get("nfs_domain_rid")))
                    .field("Joined CIFS Domain", (fVip.num("flags") & 1) != 0 ? "yes" : "no")
                    .field("VRID", fVip.get("vrid", "")).field("Member IP", fMember.get("ip"))
                    .field("Member ID", fMember.get("site_id"));
                for (Row fRoute : fStore.select(NasHandler.kRoutes, aRow -> aRow.is("client_access_vip_rid", fVip.rid())))
                {
                    Row fIp = NasHandler.byRid(fStore, NasHandler.kServerIps, fRoute.get("server_ip_rid"));
                    Row fServer = fIp == null ? null : NasHandler.byRid(fStore, NasHandler.kServers, fIp.get("server_rid"));
                    for (Row fVirtual : fStore.select(NasHandler.kVirtualShares, aRow -> aRow.is("server_route_rid", fRoute.rid())))
                    {
                        Row fShare = NasHandler.byRid(fStore, NasHandler.kShares, fVirtual.get("share_rid"));
                        boolean fCifs = !fVirtual.get("virtual_cifs_name", "").isEmpty();
                        String fPath = fCifs ? "\\\\" + fVip.get("hostname") + "\\" + fVirtual.get("virtual_cifs_name")
                                             : fVip.get("hostname") + ":" + fVirtual.get("virtual_nfs_name", "");
                        fVipNode.children().node("vshare", "nas/share_h")
                            .field("Record ID", fVirtual.rid()).name("Virtual Path", fPath)
                            .field("Share Record ID", fShare == null ? "" : fShare.rid())
                            .field("Virtual Server", fVip.get("hostname"))
                            .field("Server", fServer == null ? "" : fServer.get("name"))
                            .field("Server IP", fIp == null ? "" : fIp.get("ip"))
                            .field("CIFS Name", fVirtual.get("virtual_cifs_name", ""))
                            .field("NFS Name", fVirtual.get("virtual_nfs_name", ""))
                            .field("Real Path", fShare == null || fServer == null ? ""
                                   : fCifs ? NasHandler.cifsPath(fServer, fShare) : NasHandler.nfsPath(fServer, fShare));
                    }
                }
            }
        }
        return fNodes.reply();
    }

    // ---------------------------------------------------------------- SAN

    private static List<Row> collections(Store aStore, String aType)
    {
        return aStore.select(SanHandler.kCollections, aRow -> aRow.is("type", aType));
    }

    private static List<Row> members(Store aStore, Row aCollection, String aTable)
    {
        List<Row> fMembers = new ArrayList<Row>();
        for (Row fItem : aStore.select(SanHandler.kItems, aRow -> aRow.is("collection_id", aCollection.rid())))
        {
            Row fMember = NasHandler.byRid(aStore, aTable, fItem.get("item_id"));
            if (fMember != null)
            {
                fMembers.add(fMember);
            }
        }
        return fMembers;
    }

    private static Node collection(Nodes aNodes, String aType, String aIcon, Row aCollection, int aCount)
    {
        return aNodes.node(aType, aIcon).field("Collection Record ID", aCollection.rid())
            .name("Name", aCollection.get("name")).field("Number of Items", Integer.toString(aCount));
    }

    /** The fibre channel site whose host side or storage side port is the given one. */
    private static Row site(Store aStore, String aPortWwn)
    {
        return aStore.find(SanHandler.kSites, aRow -> aRow.is("client_port_wwn", aPortWwn) || aRow.is("storage_port_wwn", aPortWwn));
    }

    private Reply hostElist(Call aCall)
    {
        Store fStore = aCall.store();
        Nodes fNodes = new Nodes("host elist");
        for (Row fCollection : collections(fStore, SanHandler.kHostType))
        {
            List<Row> fHosts = members(fStore, fCollection, SanHandler.kHosts);
            Node fCollectionNode = collection(fNodes, "fc host collection", "san/group_host", fCollection, fHosts.size())
                .field("Virtualization Possible", "true")
                .field("Label of Default Pool", fCollection.get("_pool_label", ""));
            for (Row fHost : fHosts)
            {
                boolean fVirtual = !fHost.is("vpindex", "0");
                Row fSite = site(fStore, fHost.get("df_client_hba"));
                fCollectionNode.children().node("fc host", (fVirtual ? "san/virtualhost_" : "san/host_")
                                                           + (fHost.is("status", "0") ? "ff_h" : "ff_d"))
                    .field("Host Record ID", fHost.rid()).name("Name", fHost.get("name"))
                    .field("Host Port WWN", fHost.get("port_wwn")).field("Node WWN", fHost.get("node_wwn", ""))
                    .field("Hostname", fHost.get("hostname", "")).field("Description", fHost.get("description", ""))
                    .field("Discovering WWN", fHost.get("df_client_hba", ""))
                    .field("FC Site Name", fSite == null ? "" : fSite.get("fc_site_name"))
                    .field("Collection Name", fCollection.get("name"))
                    .field("Collection Record ID", fCollection.rid())
                    .field("Virtual Port Index", fHost.get("vpindex", "0"))
                    .field("Virtualization Possible", "true")
                    .field("Label of Default Pool", fHost.get("pool_label", ""))
                    .field("Port Lock Mode", onOff(fHost.is("port_lock_mode", "1")))
                    .field("RAID Admin Mode", onOff(fHost.is("raid_admin_mode", "1")))
                    .field("Authentication Set", fHost.get("auth_status", "0"))
                    .field("Status", fHost.is("status", "0") ? "online" : "offline");
            }
        }
        return fNodes.reply();
    }

    private static String devType(Row aDisk)
    {
        return name(kDevTypes, aDisk == null ? 0 : aDisk.num("scsi_dev_type"));
    }

    private Reply cryptainerElist(Call aCall)
    {
        Store fStore = aCall.store();
        Nodes fNodes = new Nodes("fccryptainer elist");
        for (Row fCollection : collections(fStore, SanHandler.kContainerType))
        {
            List<Row> fContainers = members(fStore, fCollection, SanHandler.kContainers);
            Node fCollectionNode = collection(fNodes, "fc cryptainer collection", "san/group_crypt", fCollection, fContainers.size());
            for (Row fContainer : fContainers)
            {
                Row fDisk = SanHandler.disk(fStore, fContainer.get("port_wwn"), fContainer.get("lun"));
                Row fRekey = fStore.find(SanHandler.kRekeys, aRow -> aRow.is("container_id", fContainer.get("container_id")));
                boolean fEncrypted = !fContainer.get("ck_id", "").isEmpty();
                String fState = fRekey == null ? "f" : fRekey.is("status", "1") ? "q" : "e";
                String fDescription = fContainer.get("description", "");
                fCollectionNode.children().node("fc cryptainer", "san/" + (fEncrypted ? "cryptainer_" : "cleartext_") + fState + "_h")
                    .field("Cryptainer Record ID", fContainer.get("container_id"))
                    .name("Name", (fDescription.isEmpty() ? fContainer.get("port_wwn") : fDescription) + " (LUN " + fContainer.get("lun") + ")")
                    .field("Description", fDescription)
                    .field("Disk Port WWN", fContainer.get("port_wwn")).field("Host Port WWN", fContainer.get("host_port_wwn", ""))
                    .field("LUN", fContainer.get("lun")).field("SCSI Dev Type", devType(fDisk))
                    .field("Encrypted", fEncrypted ? "yes" : "no")
                    .field("Status", fRekey == null ? "done" : fRekey.is("status", "1") ? "pending" : "rekeying")
                    .field("Rekey Error Code", fRekey == null ? "0" : fRekey.get("error", "0"))
                    .field("Collection Name", fCollection.get("name"))
                    .field("Collection Record ID", fCollection.rid());
            }
        }
        return fNodes.reply();
    }

    private Reply diskElist(Call aCall)
    {
        Store fStore = aCall.store();
        Nodes fNodes = new Nodes("disk elist");
        boolean fHidden = aCall.opt("hidden") == null || NasHandler.isOn(aCall.opt("hidden"));
        for (Row fCollection : collections(fStore, SanHandler.kDeviceType))
        {
            List<Row> fDevices = members(fStore, fCollection, SanHandler.kDevices);
            Node fCollectionNode = collection(fNodes, "fc storage collection", "san/group_storage", fCollection, fDevices.size());
            for (Row fDevice : fDevices)
            {
                if (!fHidden && fDevice.is("hidden", "1"))
                {
                    continue;
                }
                List<Row> fDisks = fStore.select(SanHandler.kDisks, aRow -> aRow.is("port_wwn", fDevice.get("port_wwn")));
                String fType = fDisks.isEmpty() ? "misc" : devType(fDisks.get(0));
                Row fSite = site(fStore, fDevice.get("df_storage_hba"));
                String fSiteName = fSite == null ? "" : fSite.get("fc_site_name");
                Node fDeviceNode = fCollectionNode.children().node("fc device", "san/" + (fType.equals("disk") ? "raid" : fType) + "_h")
                    .field("Device Record ID", fDevice.rid()).name("Name", fDevice.get("name"))
                    .field("Device Port WWN", fDevice.get("port_wwn")).field("Node WWN", fDevice.get("node_wwn", ""))
                    .field("Discovering WWN", fDevice.get("df_storage_hba", "")).field("FC Site Name", fSiteName)
                    .field("Collection Name", fCollection.get("name")).field("Collection Record ID", fCollection.rid())
                    .field("Host Port WWN", "").field("SCSI Dev Type", fType)
                    .field("Hidden", fDevice.is("hidden", "1") ? "true" : "false");
                for (Row fDisk : fDisks)
                {
                    boolean fCrypt = !fDisk.get("container_id", "").isEmpty();
                    String fDiskType = devType(fDisk);
                    fDeviceNode.children().node("fc disk", "san/" + (fDiskType.equals("disk") ? "lun" : fDiskType) + "_h" + (fCrypt ? "_c" : ""))
                        .field("Disk Record ID", fDisk.rid())
                        .name("Name", fDisk.get("name", "") + " (LUN " + fDisk.get("lun") + ")")
                        .field("Disk Port WWN", fDisk.get("port_wwn")).field("Host Port WWN", fDisk.get("host_port_wwn", ""))
                        .field("LUN", fDisk.get("lun")).field("SCSI Dev Type", fDiskType)
                        .field("Cryptainer Record ID", fCrypt ? fDisk.get("container_id") : "0")
                        .field("LED", fDisk.get("light", "0")).field("Discovering WWN", fDisk.get("df_storage_hba", ""))
                        .field("FC Site Name", fSiteName).field("Description", fDisk.get("description", ""))
                        .field("Device Port WWN", fDevice.get("port_wwn"))
                        .field("Vendor", fDisk.get("vendor_id", "")).field("Product", fDisk.get("product_id", ""))
                        .field("Serial Number", fDisk.get("unit_serial_num", ""));
                }
            }
        }
        return fNodes.reply();
    }

    private Reply poolElist(Call aCall)
    {
        Store fStore = aCall.store();
        Nodes fNodes = new Nodes("pool elist");
        for (Row fCollection : collections(fStore, SanHandler.kPoolType))
        {
            List<Row> fPools = members(fStore, fCollection, SanHandler.kPools);
            Node fCollectionNode = collection(fNodes, "fc pool collection", "san/group_pool", fCollection, fPools.size());
            for (Row fPool : fPools)
            {
                boolean fEncrypted = !fPool.get("pk_id", "").isEmpty();
                Node fPoolNode = fCollectionNode.children().node("fc pool", "san/pool_a_p_" + (fEncrypted ? "e" : "c") + "_c")
                    .field("Pool Record ID", fPool.rid()).name("Pool Label", fPool.get("pool_label"))
                    .field("Pool Name", fPool.get("name", "")).field("Key Policy", fPool.get("policy", "0"))
                    .field("Encryption", fEncrypted ? "on" : "off")
                    .field("Collection Name", fCollection.get("name")).field("Collection Record ID", fCollection.rid());
                for (Row fTape : fStore.select(SanHandler.kTapes, aRow -> aRow.is("pool_label", fPool.get("pool_label"))))
                {
                    fPoolNode.children().node("fc tape", "san/tape_a")
                        .field("Tape Record ID", fTape.rid()).name("Media Label", fTape.get("media_label"))
                        .field("Pool Label", fPool.get("pool_label")).field("Key ID", fTape.get("tk_id", ""));
                }
            }
        }
        return fNodes.reply();
    }

    private Reply kfcWwnSet(Call aCall)
    {
        List<Row> fSites = aCall.store().rows(SanHandler.kSites);
        int fIndex;
        try
        {
            fIndex = Integer.parseInt(aCall.arg(0));
        }
        catch (NumberFormatException e)
        {
            return Reply.error("Usage: kfc wwn set <n> <host port> <host node> <storage port> <storage node>");
        }
        if (fIndex < 0 || fIndex >= fSites.size())
        {
            return Reply.error("No fibre channel site " + aCall.arg(0));
        }
        String[] fColumns = {"client_port_wwn", "client_node_wwn", "storage_port_wwn", "storage_node_wwn"};
        for (int i = 0; i < fColumns.length; i++)
        {
            String fValue = aCall.arg(i + 1);
            if (fValue != null && !fValue.matches("[0:]*"))
            {
                fSites.get(fIndex).put(fColumns[i], fValue);
            }
        }
        return Reply.ok("Fibre channel names set");
    }

    // ---------------------------------------------------------------- iSCSI

    private Reply initiatorElist(Call aCall)
    {
        Store fStore = aCall.store();
        Nodes fNodes = new Nodes("iscsi initiator elist");
        for (Row fInitiator : fStore.rows(IscsiHandler.kInitiators))
        {
            Row fAddress = fStore.find(IscsiHandler.kInitAddresses, "init_name", fInitiator.get("init_name"));
            Node fNode = fNodes.node("iscsi initiator", "san/host_ff_h")
                .field("Record ID", fInitiator.rid()).name("Initiator Name", fInitiator.get("init_name"))
                .field("Alias", fInitiator.get("init_alias", "")).field("IP Address", fAddress == null ? "" : fAddress.get("init_ip"));
            List<Row> fGroups = fStore.select(IscsiHandler.kGroups, aRow -> aRow.is("init_name", fInitiator.get("init_name")));
            Nodes fGroupNodes = fNode.children().node("iscsi initiator groups", "san/group_host")
                .name("Name", "Initiator Groups").field("Initiator Name", fInitiator.get("init_name")).children();
            for (Row fGroup : fGroups)
            {
                fGroupNodes.node("iscsi initiator group", "san/group_host")
                    .field("Record ID", fGroup.rid()).name("Initiator Group Name", fGroup.get("init_group_name"))
                    .field("Initiator Name", fGroup.get("init_name")).field("Target Name", fGroup.get("tgt_name"));
            }
        }
        return fNodes.reply();
    }

    private Reply iscsiCryptainerElist(Call aCall)
    {
        Store fStore = aCall.store();
        Nodes fNodes = new Nodes("iscsi cryptainer elist");
        for (Row fCrypt : fStore.rows(IscsiHandler.kCrypts))
        {
            Row fRekey = fStore.find(IscsiHandler.kChanges, "cryptainer_id", fCrypt.rid());
            boolean fEncrypted = !fCrypt.get("ck_id", "").isEmpty();
            Node fNode = fNodes.node("iscsi cryptainer", "nas/" + (fEncrypted ? "cryptainer_f_h" : "cleartext_f_h"))
                .field("Cryptainer Record ID", fCrypt.rid()).name("iSCSI Cryptainer Name", fCrypt.get("name", ""))
                .field("Owner", fCrypt.get("owner_name", "")).field("Target Name", fCrypt.get("tgt_name", ""))
                .field("LUN", fCrypt.get("lun", "")).field("Encrypted", fEncrypted ? "yes" : "no")
                .field("Status", fRekey == null ? "done" : "rekeying");
            Row fTarget = fStore.find(IscsiHandler.kTargets, "tgt_name", fCrypt.get("tgt_name"));
            if (fTarget != null)
            {
                fNode.children().node("iscsi cryptainer target", "iscsi/miscstorage_h")
                    .field("Record ID", fTarget.rid()).name("Target Name", fTarget.get("tgt_name"));
            }
        }
        return fNodes.reply();
    }

    private Reply targetElist(Call aCall)
    {
        Store fStore = aCall.store();
        Nodes fNodes = new Nodes("iscsi target elist");
        for (Row fTarget : fStore.rows(IscsiHandler.kTargets))
        {
            Node fNode = fNodes.node("iscsi target", "iscsi/miscstorage_h")
                .field("Record ID", fTarget.rid()).name("Target Name", fTarget.get("tgt_name"))
                .field("Alias", fTarget.get("tgt_alias", ""));
            for (Row fLu : fStore.select(IscsiHandler.kLus, aRow -> aRow.is("tgt_name", fTarget.get("tgt_name"))))
            {
                boolean fCrypt = !fLu.get("cryptainer_id", "").isEmpty() && !fLu.is("cryptainer_id", "0");
                fNode.children().node("iscsi lu", "iscsi/miscstorage_" + (fCrypt ? "a" : "h"))
                    .field("Record ID", fLu.rid()).name("Name", fLu.get("name", "LUN " + fLu.get("lun")))
                    .field("LUN", fLu.get("lun")).field("Target Name", fLu.get("tgt_name"))
                    .field("Owner", fLu.get("owner_name", ""))
                    .field("Cryptainer Record ID", fCrypt ? fLu.get("cryptainer_id") : "0");
            }
        }
        return fNodes.reply();
    }
}
