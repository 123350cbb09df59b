/*
 * Stand-in for the appliance (a device, which is not rebuilt): the SAN and SCSI topology - hosts,
 * storage devices and their disks, fccryptainers (encrypted disks), tape pools and tapes, and
 * the collections ("groups") of each.
 *
 * The stand-in has no fibre channel: what is attached to it is a small simulated fabric kept in
 * _fabric (two hosts, a disk array with four LUNs and a tape drive), which "host rescan" and
 * "disk rescan" discover into the configuration tables (and which is discovered at start).
 *
 * Tables: cdb_fc_client (hosts), cdb_fc_auth (host authentication), cdb_fc_device (storage
 * ports), cdb_fc_disk (LUNs: port_wwn, lun, container_id of the fccryptainer on it,
 * scsi_dev_type 0 disk / 1 tape), cdb_fc_container (fccryptainers: container_id, port_wwn,
 * lun, ck_id), cdb_containerkey + cdb_fc_containerkey (their keys), cdb_fc_cntnr_key_change
 * (rekeys: status 1 waiting, 2 running, 3 paused), cdb_fc_acl (fccryptainer grants),
 * cdb_fc_pool (pools) with cdb_containerkey (pool keys), cdb_fc_pool_acl, cdb_fc_tape,
 * cdb_fc_site_info, cdb_collection (type 1 hosts, 2 fccryptainers, 3 devices, 4 pools; a
 * "Default" collection of each) and cdb_collection_item (collection_id, item_id).
 *
 *   XML lists (the lazy topology): host list, host auth list, host group list, host group host
 *   list, device list, device group list, device group device list, disk list, fccryptainer list,
 *   fccryptainer path, fccryptainer keys list, fccryptainer perm list, fccryptainer rekey list,
 *   fccryptainer group list, fccryptainer group fccryptainer list, pool list, pool perm list,
 *   pool group list, pool group pool list, tape list, fcsite list (resultSet_cdb_... roots of
 *   the generated classes); fcsite list also as text (getFcsiteListLabels).
 *   add/set/remove/move/grant/revoke/map/rmmap/virtualize/rekey commands change the tables.
 */
package standin.appliance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SanHandler implements Handler
{
    static final String kHosts = "cdb_fc_client";
    static final String kAuth = "cdb_fc_auth";
    static final String kDevices = "cdb_fc_device";
    static final String kDisks = "cdb_fc_disk";
    static final String kContainers = "cdb_fc_container";
    static final String kKeys = "cdb_containerkey";
    static final String kFcKeys = "cdb_fc_containerkey";
    static final String kRekeys = "cdb_fc_cntnr_key_change";
    static final String kAcl = "cdb_fc_acl";
    static final String kPools = "cdb_fc_pool";
    static final String kPoolAcl = "cdb_fc_pool_acl";
    static final String kTapes = "cdb_fc_tape";
    static final String kSites = "cdb_fc_site_info";
    static final String kCollections = "cdb_collection";
    static final String kItems = "cdb_collection_item";
    static final String kFabric = "_fabric";

    static final String kHostType = "1";
    static final String kContainerType = "2";
    static final String kDeviceType = "3";
    static final String kPoolType = "4";

    public void register(HandlerRegistry aRegistry)
    {
        String[] fTypes = {"san", "scsi"};
        aRegistry.add("host add", this::hostAdd).types(fTypes);
        aRegistry.add("host set", this::hostSet).types(fTypes);
        aRegistry.add("host remove", this::hostRemove).types(fTypes);
        aRegistry.add("host list", this::hostList).readOnly().types(fTypes);
        aRegistry.add("host rescan", this::rescan).types(fTypes);
        aRegistry.add("host purge", aCall -> purge(aCall, kHosts, kHostType)).types(fTypes);
        aRegistry.add("host virtualize", aCall -> virtualize(aCall, true)).flags("forward-wwn").types(fTypes);
        aRegistry.add("host unvirtualize", aCall -> virtualize(aCall, false)).types(fTypes);
        aRegistry.add("host auth list", this::authList).readOnly().types(fTypes);
        aRegistry.add("host auth set", this::authSet).types(fTypes);
        aRegistry.add("host auth remove", this::authRemove).types(fTypes);
        aRegistry.add("host group add", aCall -> groupAdd(aCall, kHostType)).types(fTypes);
        aRegistry.add("host group set", aCall -> groupSet(aCall, kHostType)).types(fTypes);
        aRegistry.add("host group remove", aCall -> groupRemove(aCall, kHostType)).types(fTypes);
        aRegistry.add("host group list", aCall -> groupList(aCall, kHostType)).readOnly().types(fTypes);
        aRegistry.add("host group host list", aCall -> members(aCall, kHostType)).readOnly().types(fTypes);
        aRegistry.add("host group host move", aCall -> move(aCall, kHostType)).types(fTypes);
        aRegistry.add("host group virtualize", aCall -> groupVirtualize(aCall, true)).flags("forward-wwn").types(fTypes);
        aRegistry.add("host group unvirtualize", aCall -> groupVirtualize(aCall, false)).types(fTypes);
        aRegistry.add("host group auth set", aCall -> Reply.ok()).types(fTypes);
        aRegistry.add("host group auth remove", aCall -> Reply.ok()).types(fTypes);
        aRegistry.add("device list", this::deviceList).readOnly().types(fTypes);
        aRegistry.add("device set", this::deviceSet).types(fTypes);
        aRegistry.add("device map", aCall -> map(aCall, true)).flags("no-path-match").types(fTypes);
        aRegistry.add("device rmmap", aCall -> map(aCall, false)).types(fTypes);
        aRegistry.add("device group add", aCall -> groupAdd(aCall, kDeviceType)).types(fTypes);
        aRegistry.add("device group set", aCall -> groupSet(aCall, kDeviceType)).types(fTypes);
        aRegistry.add("device group remove", aCall -> groupRemove(aCall, kDeviceType)).types(fTypes);
        aRegistry.add("device group list", aCall -> groupList(aCall, kDeviceType)).readOnly().types(fTypes);
        aRegistry.add("device group device list", aCall -> members(aCall, kDeviceType)).readOnly().types(fTypes);
        aRegistry.add("device group device move", aCall -> move(aCall, kDeviceType)).types(fTypes);
        aRegistry.add("disk list", this::diskList).flags("nocryptainer").readOnly().types(fTypes);
        aRegistry.add("disk add", this::diskAdd).types(fTypes);
        aRegistry.add("disk set", this::diskSet).types(fTypes);
        aRegistry.add("disk remove", this::diskRemove).types(fTypes);
        aRegistry.add("disk rmall", this::diskRemove).types(fTypes);
        aRegistry.add("disk rescan", this::rescan).types(fTypes);
        aRegistry.add("disk purge", aCall -> purge(aCall, kDisks, null)).types(fTypes);
        aRegistry.add("disk unhideall", aCall -> {
            for (Row fDisk : aCall.store().rows(kDisks))
            {
                fDisk.put("hidden", "0");
            }
            return Reply.ok();
        }).types(fTypes);
        aRegistry.add("disk blink", this::diskBlink).types(fTypes);
        aRegistry.add("disk map", aCall -> map(aCall, true)).flags("no-path-match").types(fTypes);
        aRegistry.add("disk rmmap", aCall -> map(aCall, false)).types(fTypes);
        aRegistry.add("disk replace", this::diskReplace).types(fTypes);
        aRegistry.add("disk path", this::diskPath).readOnly().types(fTypes);
        aRegistry.add("disk metadata list", aCall -> Reply.records(new ArrayList<List<String>>())).readOnly().types(fTypes);
        aRegistry.add("disk cryptocopy list", aCall -> NasHandler.set("cdb_fc_hairpin", new ArrayList<Row[]>()).reply(aCall))
            .readOnly().types(fTypes);
        aRegistry.add("fccryptainer add", this::containerAdd)
            .flags("nokey", "exportable", "forward-wwn", "no-auto-match").types(fTypes);
        aRegistry.add("fccryptainer restore", this::containerAdd).flags("forward-wwn").types(fTypes);
        aRegistry.add("fccryptainer recover", this::containerAdd).flags("forward-wwn").types(fTypes);
        aRegistry.add("fccryptainer createall", this::containerCreateAll)
            .flags("nokey", "exportable", "forward-wwn", "no-path-match", "no-auto-match").types(fTypes);
        aRegistry.add("fccryptainer group fccryptainer creatall", this::containerCreateAll)
            .flags("nokey", "exportable", "forward-wwn", "no-path-match", "no-auto-match").types(fTypes);
        aRegistry.add("fccryptainer set", this::containerSet).types(fTypes);
        aRegistry.add("fccryptainer remove", this::containerRemove).flags("force").types(fTypes);
        aRegistry.add("fccryptainer rmall", aCall -> {
            for (Row fContainer : new ArrayList<Row>(aCall.store().rows(kContainers)))
            {
                removeContainer(aCall.store(), fContainer);
            }
            return Reply.ok();
        }).flags("force").types(fTypes);
        aRegistry.add("fccryptainer list", this::containerList).readOnly().types(fTypes);
        aRegistry.add("fccryptainer path", this::containerPath).readOnly().types(fTypes);
        aRegistry.add("fccryptainer keys list", this::keysList).readOnly().types(fTypes);
        aRegistry.add("fccryptainer grant", aCall -> grant(aCall, true)).types(fTypes);
        aRegistry.add("fccryptainer revoke", aCall -> grant(aCall, false)).types(fTypes);
        aRegistry.add("fccryptainer rvall", aCall -> {
            Row fContainer = container(aCall.store(), aCall.arg(0));
            aCall.store().remove(kAcl, aRow -> fContainer != null && aRow.is("container_id", fContainer.get("container_id")));
            return fContainer == null ? Reply.error("Cryptainer " + aCall.arg(0) + " does not exist") : Reply.ok();
        }).types(fTypes);
        aRegistry.add("fccryptainer perm list", this::permList).readOnly().types(fTypes);
        aRegistry.add("fccryptainer rekey request", aCall -> rekey(aCall, "request"))
            .flags("decrypt", "empty", "block-access", "override").types(fTypes);
        aRegistry.add("fccryptainer rekey cancel", aCall -> rekey(aCall, "cancel")).types(fTypes);
        aRegistry.add("fccryptainer rekey pause", aCall -> rekey(aCall, "pause")).types(fTypes);
        aRegistry.add("fccryptainer rekey notify", this::rekeyNotify).types(fTypes);
        aRegistry.add("fccryptainer rekey purge", aCall -> {
            aCall.store().remove(kRekeys, aRow -> aRow.is("status", "4"));
            return Reply.ok();
        }).types(fTypes);
        aRegistry.add("fccryptainer rekey list", this::rekeyList).readOnly().types(fTypes);
        aRegistry.add("fccryptainer group add", aCall -> groupAdd(aCall, kContainerType)).types(fTypes);
        aRegistry.add("fccryptainer group set", aCall -> groupSet(aCall, kContainerType)).types(fTypes);
        aRegistry.add("fccryptainer group remove", aCall -> groupRemove(aCall, kContainerType)).types(fTypes);
        aRegistry.add("fccryptainer group list", aCall -> groupList(aCall, kContainerType)).readOnly().types(fTypes);
        aRegistry.add("fccryptainer group fccryptainer list", aCall -> members(aCall, kContainerType)).readOnly().types(fTypes);
        aRegistry.add("fccryptainer group fccryptainer move", aCall -> move(aCall, kContainerType)).types(fTypes);
        aRegistry.add("fccryptainer group grant", aCall -> groupGrant(aCall, true)).types(fTypes);
        aRegistry.add("fccryptainer group revoke", aCall -> groupGrant(aCall, false)).types(fTypes);
        aRegistry.add("fccryptainer group rekey request", aCall -> groupRekey(aCall, "request"))
            .flags("decrypt", "empty", "block-access").types(fTypes);
        aRegistry.add("fccryptainer group rekey cancel", aCall -> groupRekey(aCall, "cancel")).types(fTypes);
        aRegistry.add("pool add", this::poolAdd).flags("exportable", "nokey").types(fTypes);
        aRegistry.add("pool set", this::poolSet).types(fTypes);
        aRegistry.add("pool remove", this::poolRemove).types(fTypes);
        aRegistry.add("pool list", this::poolList).readOnly().types(fTypes);
        aRegistry.add("pool key set", this::poolKeySet).flags("nokey", "exportable").types(fTypes);
        aRegistry.add("pool key history", aCall -> NasHandler.set("cdb_containerkey_cdb_fc_pool", new ArrayList<Row[]>())
            .reply(aCall)).readOnly().types(fTypes);
        aRegistry.add("pool grant", aCall -> poolGrant(aCall, true)).types(fTypes);
        aRegistry.add("pool revoke", aCall -> poolGrant(aCall, false)).types(fTypes);
        aRegistry.add("pool perm list", this::poolPermList).readOnly().types(fTypes);
        aRegistry.add("pool group add", aCall -> groupAdd(aCall, kPoolType)).types(fTypes);
        aRegistry.add("pool group set", aCall -> groupSet(aCall, kPoolType)).types(fTypes);
        aRegistry.add("pool group remove", aCall -> groupRemove(aCall, kPoolType)).types(fTypes);
        aRegistry.add("pool group list", aCall -> groupList(aCall, kPoolType)).readOnly().types(fTypes);
        aRegistry.add("pool group pool list", aCall -> members(aCall, kPoolType)).readOnly().types(fTypes);
        aRegistry.add("pool group pool move", aCall -> move(aCall, kPoolType)).types(fTypes);
        aRegistry.add("pool group grant", aCall -> Reply.ok()).types(fTypes);
        aRegistry.add("pool group revoke", aCall -> Reply.ok()).types(fTypes);
        aRegistry.add("tape add", this::tapeAdd).types(fTypes);
        aRegistry.add("tape list", this::tapeList).readOnly().types(fTypes);
        aRegistry.add("tape remove", this::tapeRemove).types(fTypes);
        aRegistry.add("tape history list", aCall -> Reply.records(new ArrayList<List<String>>())).readOnly().types(fTypes);
        aRegistry.add("fcsite list", this::siteList).flags("unused").readOnly().types(fTypes);
        aRegistry.add("fcsite set", this::siteSet).types(fTypes);
        aRegistry.add("fcsite remove", aCall -> {
            int fCount = aCall.store().remove(kSites, aRow -> aRow.is("fc_site_name", aCall.arg(0)));
            return fCount == 0 ? Reply.error("FC site " + aCall.arg(0) + " does not exist") : Reply.ok();
        }).types(fTypes);
        aRegistry.add("fcsite replace", aCall -> Reply.ok()).types(fTypes);
        aRegistry.add("kfc list", this::kfcList).readOnly().types(fTypes);
        aRegistry.add("kfc wwn get", this::kfcWwn).readOnly().types(fTypes);
    }

    public void initialize(Appliance aAppliance)
    {
        if (!aAppliance.isType("san", "scsi"))
        {
            return;
        }
        Store fStore = aAppliance.store();
        // a SCSI appliance names ports by SCSI ID (0-15), not by WWN (DeviceSetCustomizedCommand)
        boolean fScsi = aAppliance.isType("scsi");
        String fHostSide = fScsi ? "7" : "20:00:00:e0:8b:00:01:01";
        String fStorageSide = fScsi ? "7" : "20:00:00:e0:8b:00:02:01";
        String fArrayPort = fScsi ? "1" : "50:06:01:61:00:00:00:01";
        String fTapePort = fScsi ? "2" : "50:01:10:a1:00:00:00:01";
        fStore.add(kSites, Row.of("fc_site_name", "site0", "client_node_wwn", "20:00:00:e0:8b:00:01:00",
                                  "client_port_wwn", fHostSide, "storage_node_wwn", "20:00:00:e0:8b:00:02:00",
                                  "storage_port_wwn", fStorageSide, "node_id", aAppliance.randomHex(8), "flags", "0",
                                  "pci_id", "0", "slot_id", "0", "linecard_slot_id", "0"));
        for (String fType : new String[] {kHostType, kContainerType, kDeviceType, kPoolType})
        {
            fStore.add(kCollections, Row.of("name", "Default", "type", fType));
        }
        fStore.add(kFabric, Row.of("kind", "host", "node_wwn", "20:00:00:00:c9:00:00:01", "port_wwn", "10:00:00:00:c9:00:00:01",
                                   "name", "host-a"));
        fStore.add(kFabric, Row.of("kind", "host", "node_wwn", "20:00:00:00:c9:00:00:02", "port_wwn", "10:00:00:00:c9:00:00:02",
                                   "name", "host-b"));
        fStore.add(kFabric, Row.of("kind", "device", "node_wwn", "50:06:01:60:00:00:00:01", "port_wwn", fArrayPort,
                                   "name", "array-1"));
        for (int fLun = 0; fLun < 4; fLun++)
        {
            fStore.add(kFabric, Row.of("kind", "disk", "node_wwn", "50:06:01:60:00:00:00:01",
                                       "port_wwn", fArrayPort, "lun", Integer.toString(fLun),
                                       "scsi_dev_type", "0", "vendor_id", "STANDIN", "product_id", "ARRAY", "product_rev", "1.0",
                                       "unit_serial_num", "ARR1LUN" + fLun, "start_lba", "0", "end_lba", "20971519"));
        }
        fStore.add(kFabric, Row.of("kind", "device", "node_wwn", "50:01:10:a0:00:00:00:01", "port_wwn", fTapePort,
                                   "name", "tape-1"));
        fStore.add(kFabric, Row.of("kind", "disk", "node_wwn", "50:01:10:a0:00:00:00:01", "port_wwn", fTapePort,
                                   "lun", "0", "scsi_dev_type", "1", "vendor_id", "STANDIN", "product_id", "TAPE",
                                   "product_rev", "1.0", "unit_serial_num", "TAPE1", "start_lba", "0", "end_lba", "0"));
        discover(aAppliance);
        fStore.add(kPools, Row.of("pool_label", "default", "name", "Default pool", "policy", "2", "aclLearnState", "0",
                                  "key_write_lifespan", "0", "key_lifespan", "0", "flags", "0", "pk_id", ""));
        addItem(fStore, kPoolType, fStore.find(kPools, "pool_label", "default").rid(), null);
    }

    // ---------------------------------------------------------------- discovery and collections

    /** Copies what the simulated fabric holds and the tables lack into the tables. */
    private static int discover(Appliance aAppliance)
    {
        Store fStore = aAppliance.store();
        String fHba = fStore.rows(kSites).isEmpty() ? "" : fStore.rows(kSites).get(0).get("storage_port_wwn");
        String fHostHba = fStore.rows(kSites).isEmpty() ? "" : fStore.rows(kSites).get(0).get("client_port_wwn");
        int fFound = 0;
        for (Row fThing : fStore.rows(kFabric))
        {
            switch (fThing.get("kind"))
            {
                case "host":
                    if (host(fStore, fThing.get("port_wwn")) == null)
                    {
                        Row fHost = fStore.add(kHosts, Row.of("node_wwn", fThing.get("node_wwn"), "port_wwn", fThing.get("port_wwn"),
                                                              "name", fThing.get("name"), "hostname", fThing.get("name"),
                                                              "df_client_hba", fHostHba, "loop_id", "0", "port_id", "0",
                                                              "locked_port_id", "0", "status", "0", "auth_status", "0",
                                                              "vpindex", "0", "raid_admin_mode", "0", "port_lock_mode", "0",
                                                              "pool_label", "", "vnode_wwn", "", "vport_wwn", "",
                                                              "description", ""));
                        addItem(fStore, kHostType, fHost.rid(), null);
                        fFound++;
                    }
                    break;
                case "device":
                    if (fStore.find(kDevices, "port_wwn", fThing.get("port_wwn")) == null)
                    {
                        Row fDevice = fStore.add(kDevices, Row.of("node_wwn", fThing.get("node_wwn"), "port_wwn", fThing.get("port_wwn"),
                                                                  "name", fThing.get("name"), "df_storage_hba", fHba,
                                                                  "vpindex", "0", "map_type", "0", "hidden", "0",
                                                                  "vnode_wwn", "", "vport_wwn", ""));
                        addItem(fStore, kDeviceType, fDevice.rid(), null);
                        fFound++;
                    }
                    break;
                default:
                    if (disk(fStore, fThing.get("port_wwn"), fThing.get("lun")) == null)
                    {
                        Row fDisk = fThing.copy();
                        fDisk.remove("rid");
                        fDisk.remove("kind");
                        fDisk.put("host_port_wwn", "");
                        fDisk.put("df_storage_hba", fHba);
                        fDisk.put("container_id", "");
                        fDisk.put("target_id", "0");
                        fDisk.put("status", "0");
                        fDisk.put("light", "0");
                        fDisk.put("hidden", "0");
                        fDisk.put("info", "");
                        fDisk.put("name", fThing.get("unit_serial_num"));
                        fDisk.put("description", "");
                        fStore.add(kDisks, fDisk);
                        fFound++;
                    }
            }
        }
        return fFound;
    }

    private Reply rescan(Call aCall)
    {
        return Reply.ok("Rescan found " + discover(aCall.appliance()) + " new object(s)");
    }

    private static Row collection(Store aStore, String aType, String aName)
    {
        return aStore.find(kCollections, aRow -> aRow.is("type", aType) && aRow.get("name", "").equalsIgnoreCase(aName));
    }

    private static void addItem(Store aStore, String aType, String aItemRid, String aCollection)
    {
        Row fCollection = collection(aStore, aType, aCollection == null ? "Default" : aCollection);
        aStore.remove(kItems, aRow -> aRow.is("item_id", aItemRid));
        aStore.add(kItems, Row.of("collection_id", fCollection.rid(), "item_id", aItemRid));
    }

    private static Row itemOf(Store aStore, String aItemRid)
    {
        return aStore.find(kItems, "item_id", aItemRid);
    }

    private static String table(String aType)
    {
        switch (aType)
        {
            case kHostType: return kHosts;
            case kContainerType: return kContainers;
            case kDeviceType: return kDevices;
            default: return kPools;
        }
    }

    private Reply groupAdd(Call aCall, String aType)
    {
        String fName = aCall.arg(0);
        if (fName == null)
        {
            return Reply.error("A collection name is required");
        }
        if (collection(aCall.store(), aType, fName) != null)
        {
            return Reply.error("Collection " + fName + " already exists");
        }
        aCall.store().add(kCollections, Row.of("name", fName, "type", aType));
        return Reply.ok("Collection " + fName + " added");
    }

    private Reply groupSet(Call aCall, String aType)
    {
        Row fCollection = collection(aCall.store(), aType, aCall.lastArg());
        if (fCollection == null)
        {
            return Reply.error("Collection " + aCall.lastArg() + " does not exist");
        }
        fCollection.with("name", aCall.opt("name")).with("_port_lock_mode", aCall.opt("port-lock-mode"))
                   .with("_pool_label", aCall.opt("pool-label"));
        if (aType.equals(kHostType) && (aCall.opt("port-lock-mode") != null || aCall.opt("pool-label") != null))
        {
            for (Row fHost : membersOf(aCall.store(), fCollection))
            {
                fHost.with("port_lock_mode", NasHandler.isOn(aCall.opt("port-lock-mode")) ? "1"
                           : aCall.opt("port-lock-mode") == null ? null : "0")
                     .with("pool_label", aCall.opt("pool-label"));
            }
        }
        return Reply.ok("Collection " + fCollection.get("name") + " updated");
    }

    private static List<Row> membersOf(Store aStore, Row aCollection)
    {
        List<Row> fMembers = new ArrayList<Row>();
        for (Row fItem : aStore.select(kItems, aRow -> aRow.is("collection_id", aCollection.rid())))
        {
            Row fMember = NasHandler.byRid(aStore, table(aCollection.get("type")), fItem.get("item_id"));
            if (fMember != null)
            {
                fMembers.add(fMember);
            }
        }
        return fMembers;
    }

    private Reply groupRemove(Call aCall, String aType)
    {
        Row fCollection = collection(aCall.store(), aType, aCall.arg(0));
        if (fCollection == null)
        {
            return Reply.error("Collection " + aCall.arg(0) + " does not exist");
        }
        if (fCollection.is("name", "Default"))
        {
            return Reply.error("The Default collection cannot be removed");
        }
        if (!membersOf(aCall.store(), fCollection).isEmpty())
        {
            return Reply.error("Collection " + fCollection.get("name") + " is not empty");
        }
        aCall.store().remove(kCollections, fCollection);
        return Reply.ok("Collection " + fCollection.get("name") + " removed");
    }

    private Reply groupList(Call aCall, String aType)
    {
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fCollection : aCall.store().select(kCollections, aRow -> aRow.is("type", aType)))
        {
            if (NasHandler.glob(aCall.opt("name"), fCollection.get("name")))
            {
                fRows.add(new Row[] {fCollection});
            }
        }
        return NasHandler.set("cdb_collection", fRows).reply(aCall);
    }

    private Reply members(Call aCall, String aType)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fCollection : fStore.select(kCollections, aRow -> aRow.is("type", aType)))
        {
            if (!NasHandler.glob(aCall.opt("name"), fCollection.get("name")))
            {
                continue;
            }
            for (Row fItem : fStore.select(kItems, aRow -> aRow.is("collection_id", fCollection.rid())))
            {
                Row fMember = NasHandler.byRid(fStore, table(aType), fItem.get("item_id"));
                if (fMember == null || aCall.opt("port-wwn") != null && !fMember.is("port_wwn", aCall.opt("port-wwn"))
                    || aCall.opt("pool-label") != null && !fMember.is("pool_label", aCall.opt("pool-label"))
                    || aCall.opt("cryptainer-id") != null && !fMember.is("container_id", aCall.opt("cryptainer-id")))
                {
                    continue;
                }
                if (aType.equals(kContainerType))
                {
                    Row[] fKeys = keysOf(fStore, fMember);
                    fRows.add(new Row[] {fMember, fKeys[0], fKeys[1], fItem, fCollection});
                }
                else
                {
                    fRows.add(new Row[] {fMember, fItem, fCollection});
                }
            }
        }
        String fRoot;
        switch (aType)
        {
            case kHostType: fRoot = "cdb_fc_client_cdb_collection_item_cdb_collection"; break;
            case kDeviceType: fRoot = "cdb_fc_device_cdb_collection_item_cdb_collection"; break;
            case kPoolType: fRoot = "cdb_fc_pool_cdb_collection_item_cdb_collection"; break;
            default: fRoot = "cdb_fc_container_cdb_containerkey_cdb_fc_containerkey_cdb_collection_item_cdb_collection";
        }
        return NasHandler.set(fRoot, fRows).reply(aCall);
    }

    private Reply move(Call aCall, String aType)
    {
        Store fStore = aCall.store();
        String fWhat = aCall.arg(0);
        Row fCollection = collection(fStore, aType, aCall.arg(1));
        if (fCollection == null)
        {
            return Reply.error("Collection " + aCall.arg(1) + " does not exist");
        }
        Row fItem;
        switch (aType)
        {
            case kHostType: fItem = host(fStore, fWhat); break;
            case kDeviceType: fItem = fStore.find(kDevices, "port_wwn", fWhat); break;
            case kPoolType: fItem = fStore.find(kPools, "pool_label", fWhat); break;
            default: fItem = container(fStore, fWhat);
        }
        if (fItem == null)
        {
            return Reply.error(fWhat + " does not exist");
        }
        addItem(fStore, aType, fItem.rid(), fCollection.get("name"));
        return Reply.ok("Moved to " + fCollection.get("name"));
    }

    private static Reply purge(Call aCall, String aTable, String aType)
    {
        Store fStore = aCall.store();
        int fCount = 0;
        for (Row fRow : new ArrayList<Row>(fStore.rows(aTable)))
        {
            boolean fInFabric = fStore.find(kFabric, aThing -> aThing.is("port_wwn", fRow.get("port_wwn"))
                                            && (fRow.get("lun") == null || aThing.is("lun", fRow.get("lun")))) != null;
            if (!fInFabric && (fRow.get("container_id", "").isEmpty() || aTable.equals(kHosts)))
            {
                fStore.remove(aTable, fRow);
                fStore.remove(kItems, aRow -> aRow.is("item_id", fRow.rid()));
                fCount++;
            }
        }
        return Reply.ok(fCount + " unused object(s) purged");
    }

    // ---------------------------------------------------------------- hosts

    static Row host(Store aStore, String aPortWwn)
    {
        return aPortWwn == null ? null : aStore.find(kHosts, aRow -> aRow.get("port_wwn", "").equalsIgnoreCase(aPortWwn));
    }

    private Reply hostAdd(Call aCall)
    {
        Store fStore = aCall.store();
        String fPort = aCall.arg(1);
        if (fPort == null)
        {
            return Reply.error("Usage: host add <node-wwn> <port-wwn> <name>");
        }
        if (host(fStore, fPort) != null)
        {
            return Reply.error("Host " + fPort + " already exists");
        }
        Row fHost = fStore.add(kHosts, Row.of("node_wwn", aCall.arg(0), "port_wwn", fPort, "name", aCall.arg(2) == null ? fPort : aCall.arg(2),
                                              "hostname", aCall.arg(2) == null ? "" : aCall.arg(2), "status", "1",
                                              "auth_status", "0", "vpindex", "0", "raid_admin_mode", "0", "port_lock_mode", "0",
                                              "loop_id", "0", "port_id", "0", "locked_port_id", "0", "pool_label", "",
                                              "df_client_hba", "", "vnode_wwn", "", "vport_wwn", "", "description", ""));
        addItem(fStore, kHostType, fHost.rid(), null);
        return Reply.ok("Host " + fHost.get("name") + " added");
    }

    private Reply hostSet(Call aCall)
    {
        Row fHost = host(aCall.store(), aCall.arg(0));
        if (fHost == null)
        {
            return Reply.error("Host " + aCall.arg(0) + " does not exist");
        }
        fHost.with("name", aCall.opt("name")).with("pool_label", aCall.opt("pool-label"));
        if (aCall.opt("raid-admin-mode") != null)
        {
            fHost.put("raid_admin_mode", NasHandler.isOn(aCall.opt("raid-admin-mode")) ? "1" : "0");
        }
        if (aCall.opt("port-lock-mode") != null)
        {
            fHost.put("port_lock_mode", NasHandler.isOn(aCall.opt("port-lock-mode")) ? "1" : "0");
            fHost.put("locked_port_id", fHost.get("port_id", "0"));
        }
        return Reply.ok("Host " + fHost.get("name") + " updated");
    }

    private Reply hostRemove(Call aCall)
    {
        Store fStore = aCall.store();
        Row fHost = host(fStore, aCall.arg(0));
        if (fHost == null)
        {
            return Reply.error("Host " + aCall.arg(0) + " does not exist");
        }
        fStore.remove(kAcl, aRow -> aRow.is("port_wwn", fHost.get("port_wwn")));
        fStore.remove(kPoolAcl, aRow -> aRow.is("port_wwn", fHost.get("port_wwn")));
        fStore.remove(kAuth, aRow -> aRow.is("port_wwn", fHost.get("port_wwn")));
        fStore.remove(kItems, aRow -> aRow.is("item_id", fHost.rid()));
        fStore.remove(kHosts, fHost);
        return Reply.ok("Host " + fHost.get("name") + " removed");
    }

    private Reply hostList(Call aCall)
    {
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fHost : aCall.store().rows(kHosts))
        {
            if (NasHandler.glob(aCall.opt("port-wwn"), fHost.get("port_wwn")) && NasHandler.glob(aCall.opt("name"), fHost.get("name"))
                && NasHandler.glob(aCall.opt("node-wwn"), fHost.get("node_wwn")))
            {
                fRows.add(new Row[] {fHost});
            }
        }
        return NasHandler.set("cdb_fc_client", fRows).reply(aCall);
    }

    private Reply virtualize(Call aCall, boolean aOn)
    {
        Row fHost = host(aCall.store(), aCall.arg(0));
        if (fHost == null)
        {
            return Reply.error("Host " + aCall.arg(0) + " does not exist");
        }
        virtualize(aCall.appliance(), fHost, aOn, aCall.opt("vpindex"));
        return Reply.ok("Host " + fHost.get("name") + (aOn ? " virtualized" : " unvirtualized"));
    }

    private static void virtualize(Appliance aAppliance, Row aHost, boolean aOn, String aIndex)
    {
        if (aOn)
        {
            aHost.put("vpindex", aIndex == null ? "1" : aIndex);
            aHost.put("vport_wwn", "2f:00:" + aHost.get("port_wwn").substring(6));
            aHost.put("vnode_wwn", "2e:00:" + aHost.get("node_wwn", "00:00:00:00:00:00:00:00").substring(6));
        }
        else
        {
            aHost.put("vpindex", "0");
            aHost.put("vport_wwn", "");
            aHost.put("vnode_wwn", "");
        }
    }

    private Reply groupVirtualize(Call aCall, boolean aOn)
    {
        Row fCollection = collection(aCall.store(), kHostType, aCall.arg(0));
        if (fCollection == null)
        {
            return Reply.error("Collection " + aCall.arg(0) + " does not exist");
        }
        for (Row fHost : membersOf(aCall.store(), fCollection))
        {
            virtualize(aCall.appliance(), fHost, aOn, null);
        }
        return Reply.ok("Collection " + fCollection.get("name") + (aOn ? " virtualized" : " unvirtualized"));
    }

    private Reply authList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fHost : fStore.rows(kHosts))
        {
            if (NasHandler.glob(aCall.opt("port-wwn"), fHost.get("port_wwn")))
            {
                Row fAuth = fStore.find(kAuth, "port_wwn", fHost.get("port_wwn"));
                fRows.add(new Row[] {fAuth == null ? Row.of("port_wwn", fHost.get("port_wwn"), "protocol", "0", "flags", "0")
                                                   : fAuth, fHost});
            }
        }
        return NasHandler.set("cdb_fc_auth_cdb_fc_client", fRows).reply(aCall);
    }

    private Reply authSet(Call aCall)
    {
        Row fHost = host(aCall.store(), aCall.arg(0));
        if (fHost == null)
        {
            return Reply.error("Host " + aCall.arg(0) + " does not exist");
        }
        aCall.store().remove(kAuth, aRow -> aRow.is("port_wwn", fHost.get("port_wwn")));
        aCall.store().add(kAuth, Row.of("port_wwn", fHost.get("port_wwn"), "protocol", "1", "flags", "1", "password", "",
                                        "_password", aCall.opt("password", "")));
        fHost.put("auth_status", "1");
        return Reply.ok("Authentication set for " + fHost.get("name"));
    }

    private Reply authRemove(Call aCall)
    {
        Row fHost = host(aCall.store(), aCall.arg(0));
        if (fHost == null)
        {
            return Reply.error("Host " + aCall.arg(0) + " does not exist");
        }
        aCall.store().remove(kAuth, aRow -> aRow.is("port_wwn", fHost.get("port_wwn")));
        fHost.put("auth_status", "0");
        return Reply.ok("Authentication removed for " + fHost.get("name"));
    }

    // ---------------------------------------------------------------- devices and disks

    static Row disk(Store aStore, String aPortWwn, String aLun)
    {
        return aStore.find(kDisks, aRow -> aRow.get("port_wwn", "").equalsIgnoreCase(aPortWwn == null ? "" : aPortWwn)
                                           && aRow.is("lun", aLun));
    }

    private Reply deviceList(Call aCall)
    {
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fDevice : aCall.store().rows(kDevices))
        {
            if (NasHandler.glob(aCall.opt("port-wwn"), fDevice.get("port_wwn")) && NasHandler.glob(aCall.opt("name"), fDevice.get("name"))
                && (aCall.opt("hidden") == null || fDevice.is("hidden", NasHandler.isOn(aCall.opt("hidden")) ? "1" : "0")))
            {
                fRows.add(new Row[] {fDevice});
            }
        }
        return NasHandler.set("cdb_fc_device", fRows).reply(aCall);
    }

    private Reply deviceSet(Call aCall)
    {
        Row fDevice = aCall.store().find(kDevices, "port_wwn", aCall.arg(0));
        if (fDevice == null)
        {
            return Reply.error("Device " + aCall.arg(0) + " does not exist");
        }
        fDevice.with("name", aCall.opt("name"));
        if (aCall.opt("hidden") != null)
        {
            fDevice.put("hidden", NasHandler.isOn(aCall.opt("hidden")) ? "1" : "0");
        }
        return Reply.ok("Device " + fDevice.get("name") + " updated");
    }

    private Reply map(Call aCall, boolean aMap)
    {
        Store fStore = aCall.store();
        String fHost = aCall.optAny("host-port-wwn", "primary-host-port-wwn");
        if (fHost != null && host(fStore, fHost) == null)
        {
            return Reply.error("Host " + fHost + " does not exist");
        }
        Row fTarget = aCall.arg(1) != null && disk(fStore, aCall.arg(0), aCall.arg(1)) != null
                      ? disk(fStore, aCall.arg(0), aCall.arg(1)) : fStore.find(kDevices, "port_wwn", aCall.arg(0));
        if (fTarget == null)
        {
            return Reply.error(aCall.arg(0) + " does not exist");
        }
        fTarget.put("host_port_wwn", aMap && fHost != null ? fHost : "");
        if (fTarget.get("map_type") != null)
        {
            fTarget.put("map_type", aMap ? "1" : "0");
        }
        return Reply.ok(aMap ? "Mapped" : "Unmapped");
    }

    private Reply diskList(Call aCall)
    {
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fDisk : aCall.store().rows(kDisks))
        {
            if (NasHandler.glob(aCall.opt("port-wwn"), fDisk.get("port_wwn")) && NasHandler.glob(aCall.opt("lun"), fDisk.get("lun"))
                && NasHandler.glob(aCall.opt("scsi-id"), fDisk.get("port_wwn"))
                && NasHandler.glob(aCall.opt("discovering-id"), fDisk.get("df_storage_hba"))
                && NasHandler.glob(aCall.opt("discovering-wwn"), fDisk.get("df_storage_hba"))
                && NasHandler.glob(aCall.opt("name"), fDisk.get("name")) && NasHandler.glob(aCall.opt("node-wwn"), fDisk.get("node_wwn"))
                && (aCall.opt("cryptainer-id") == null || fDisk.is("container_id", aCall.opt("cryptainer-id")))
                && (!aCall.has("nocryptainer") || fDisk.get("container_id", "").isEmpty()))
            {
                fRows.add(new Row[] {fDisk});
            }
        }
        return NasHandler.set("cdb_fc_disk", fRows).reply(aCall);
    }

    private Reply diskAdd(Call aCall)
    {
        Store fStore = aCall.store();
        if (aCall.arg(2) == null)
        {
            return Reply.error("Usage: disk add [options] <node-wwn> <port-wwn> <lun> <name>");
        }
        if (disk(fStore, aCall.arg(1), aCall.arg(2)) != null)
        {
            return Reply.error("Disk " + aCall.arg(1) + " LUN " + aCall.arg(2) + " already exists");
        }
        fStore.add(kDisks, Row.of("node_wwn", aCall.arg(0), "port_wwn", aCall.arg(1), "lun", aCall.arg(2),
                                  "name", aCall.arg(3) == null ? "" : aCall.arg(3), "host_port_wwn", aCall.opt("host-port-wwn", ""),
                                  "scsi_dev_type", aCall.opt("scsi-device-type", "0"), "unit_serial_num", aCall.opt("unit-serial-num", ""),
                                  "vendor_id", aCall.opt("vendor-id", ""), "product_id", aCall.opt("product-id", ""),
                                  "status", "0", "container_id", "", "hidden", "0", "light", "0"));
        return Reply.ok("Disk added");
    }

    private Reply diskSet(Call aCall)
    {
        Row fDisk = disk(aCall.store(), aCall.arg(0), aCall.arg(1));
        if (fDisk == null)
        {
            return Reply.error("Disk " + aCall.arg(0) + " LUN " + aCall.arg(1) + " does not exist");
        }
        fDisk.with("name", aCall.opt("name"));
        return Reply.ok("Disk updated");
    }

    private Reply diskRemove(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row> fDisks = fStore.select(kDisks, aRow -> aRow.is("port_wwn", aCall.arg(0))
                                                         && (aCall.arg(1) == null || aRow.is("lun", aCall.arg(1))));
        if (fDisks.isEmpty())
        {
            return Reply.error("Disk " + aCall.arg(0) + " does not exist");
        }
        for (Row fDisk : fDisks)
        {
            if (!fDisk.get("container_id", "").isEmpty())
            {
                return Reply.error("Disk " + fDisk.get("name") + " holds a cryptainer");
            }
        }
        for (Row fDisk : fDisks)
        {
            fStore.remove(kDisks, fDisk);
        }
        return Reply.ok(fDisks.size() + " disk(s) removed");
    }

    private Reply diskBlink(Call aCall)
    {
        Row fDisk = disk(aCall.store(), aCall.arg(1), aCall.arg(2));
        if (fDisk == null)
        {
            return Reply.error("Disk " + aCall.arg(1) + " LUN " + aCall.arg(2) + " does not exist");
        }
        fDisk.put("light", NasHandler.isOn(aCall.arg(0)) ? "1" : "0");
        return Reply.ok("LED " + (NasHandler.isOn(aCall.arg(0)) ? "on" : "off"));
    }

    private Reply diskReplace(Call aCall)
    {
        Store fStore = aCall.store();
        Row fOld = disk(fStore, aCall.arg(0), aCall.arg(1));
        Row fNew = disk(fStore, aCall.arg(2), aCall.arg(3));
        if (fOld == null || fNew == null)
        {
            return Reply.error("Disk does not exist");
        }
        fNew.put("container_id", fOld.get("container_id", ""));
        fOld.put("container_id", "");
        Row fContainer = fStore.find(kContainers, "container_id", fNew.get("container_id"));
        if (fContainer != null)
        {
            fContainer.put("port_wwn", fNew.get("port_wwn"));
            fContainer.put("lun", fNew.get("lun"));
        }
        return Reply.ok("Disk replaced");
    }

    private Reply diskPath(Call aCall)
    {
        Row fDisk = disk(aCall.store(), aCall.arg(0), aCall.arg(1));
        if (fDisk == null)
        {
            return Reply.error("Disk " + aCall.arg(0) + " LUN " + aCall.arg(1) + " does not exist");
        }
        // every path to the disk: its rows of the same port and LUN, as "disk list" gives them
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fPath : aCall.store().rows(kDisks))
        {
            if (fPath.is("port_wwn", fDisk.get("port_wwn")) && fPath.is("lun", fDisk.get("lun")))
            {
                fRows.add(new Row[] {fPath});
            }
        }
        return NasHandler.set("cdb_fc_disk", fRows).reply(aCall);
    }

    // ---------------------------------------------------------------- fccryptainers

    static Row container(Store aStore, String aId)
    {
        return aId == null ? null : aStore.find(kContainers, aRow -> aRow.get("container_id", "").equalsIgnoreCase(aId)
                                                                       || aRow.is("rid", aId));
    }

    private static Row[] keysOf(Store aStore, Row aContainer)
    {
        Row fKey = aContainer.get("ck_id", "").isEmpty() ? null : aStore.find(kKeys, "ck_id", aContainer.get("ck_id"));
        Row fFcKey = aContainer.get("ck_id", "").isEmpty() ? null : aStore.find(kFcKeys, "ck_id", aContainer.get("ck_id"));
        return new Row[] {fKey, fFcKey};
    }

    private Row addContainer(Call aCall, Row aDisk, String aHostPort, boolean aNoKey)
    {
        Store fStore = aCall.store();
        Row fContainer = fStore.add(kContainers, Row.of("container_id", aCall.appliance().randomHex(16),
            "host_port_wwn", aHostPort == null ? aDisk.get("host_port_wwn", "") : aHostPort, "port_wwn", aDisk.get("port_wwn"),
            "start_lba", aDisk.get("start_lba", "0"), "end_lba", aDisk.get("end_lba", "0"),
            "clrtxt_start_lba", hex(aCall.opt("clrtxt-start-lba")), "clrtxt_end_lba", hex(aCall.opt("clrtxt-end-lba")),
            "lun", aDisk.get("lun"), "vlun", aDisk.get("lun"), "description", aCall.opt("descrip", ""),
            "metadata_state", "3", "metadata_error", "0", "dha", "0"));
        if (!aNoKey)
        {
            Row fKey = KeyHandler.newContainerKey(aCall.appliance(), "fccryptainer " + aDisk.get("port_wwn") + " lun " + aDisk.get("lun"));
            fContainer.put("ck_id", fKey.get("ck_id"));
            fStore.add(kFcKeys, Row.of("ck_id", fKey.get("ck_id"), "host_port_wwn", fContainer.get("host_port_wwn"),
                                       "port_wwn", aDisk.get("port_wwn"), "lun", aDisk.get("lun")));
        }
        aDisk.put("container_id", fContainer.get("container_id"));
        addItem(fStore, kContainerType, fContainer.rid(), null);
        return fContainer;
    }

    private static String hex(String aValue)
    {
        if (aValue == null || aValue.isEmpty())
        {
            return "0";
        }
        try
        {
            return Long.toString(aValue.startsWith("0x") ? Long.parseLong(aValue.substring(2), 16) : Long.parseLong(aValue));
        }
        catch (NumberFormatException e)
        {
            return "0";
        }
    }

    private Reply containerAdd(Call aCall)
    {
        List<String> fArgs = aCall.args();
        int fSize = fArgs.size();
        if (fSize < 2)
        {
            return Reply.error("Usage: fccryptainer add [options] <lunmap|portmap> <port-wwn> <lun>");
        }
        Row fDisk = disk(aCall.store(), fArgs.get(fSize - 2), fArgs.get(fSize - 1));
        if (fDisk == null)
        {
            return Reply.error("Disk " + fArgs.get(fSize - 2) + " LUN " + fArgs.get(fSize - 1) + " does not exist");
        }
        if (!fDisk.get("container_id", "").isEmpty())
        {
            return Reply.error("Disk " + fDisk.get("name") + " already holds a cryptainer");
        }
        Row fContainer = addContainer(aCall, fDisk, aCall.opt("host-port-wwn"), aCall.has("nokey"));
        return Reply.body("Cryptainer added", fContainer.get("container_id"));
    }

    private Reply containerCreateAll(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row> fDisks = new ArrayList<Row>();
        String fDeviceGroup = aCall.lastArg();
        Row fCollection = fDeviceGroup == null ? null : collection(fStore, kDeviceType, fDeviceGroup);
        for (Row fDisk : fStore.rows(kDisks))
        {
            if (!fDisk.get("container_id", "").isEmpty() || !fDisk.is("scsi_dev_type", "0"))
            {
                continue;
            }
            Row fDevice = fStore.find(kDevices, "port_wwn", fDisk.get("port_wwn"));
            boolean fWanted = fCollection != null ? fDevice != null && itemOf(fStore, fDevice.rid()) != null
                                                    && itemOf(fStore, fDevice.rid()).is("collection_id", fCollection.rid())
                                                  : fDisk.get("port_wwn", "").equalsIgnoreCase(fDeviceGroup == null ? "" : fDeviceGroup)
                                                    || fDeviceGroup == null || fDeviceGroup.matches("lunmap|portmap");
            if (fWanted)
            {
                fDisks.add(fDisk);
            }
        }
        for (Row fDisk : fDisks)
        {
            addContainer(aCall, fDisk, aCall.opt("host-port-wwn"), aCall.has("nokey"));
        }
        return Reply.ok(fDisks.size() + " cryptainer(s) created");
    }

    private Reply containerSet(Call aCall)
    {
        Row fContainer = container(aCall.store(), aCall.arg(0));
        if (fContainer == null)
        {
            return Reply.error("Cryptainer " + aCall.arg(0) + " does not exist");
        }
        fContainer.with("description", aCall.opt("descrip"));
        return Reply.ok("Cryptainer updated");
    }

    private static void removeContainer(Store aStore, Row aContainer)
    {
        for (Row fDisk : aStore.select(kDisks, aRow -> aRow.is("container_id", aContainer.get("container_id"))))
        {
            fDisk.put("container_id", "");
        }
        aStore.remove(kAcl, aRow -> aRow.is("container_id", aContainer.get("container_id")));
        aStore.remove(kRekeys, aRow -> aRow.is("container_id", aContainer.get("container_id")));
        aStore.remove(kFcKeys, aRow -> aRow.is("ck_id", aContainer.get("ck_id", "-")));
        aStore.remove(kItems, aRow -> aRow.is("item_id", aContainer.rid()));
        aStore.remove(kContainers, aContainer);
    }

    private Reply containerRemove(Call aCall)
    {
        Row fContainer = container(aCall.store(), aCall.arg(0));
        if (fContainer == null)
        {
            return Reply.error("Cryptainer " + aCall.arg(0) + " does not exist");
        }
        if (aCall.store().find(kAcl, "container_id", fContainer.get("container_id")) != null && !aCall.has("force"))
        {
            return Reply.error("Cryptainer has access grants; use --force to remove it");
        }
        removeContainer(aCall.store(), fContainer);
        return Reply.ok("Cryptainer removed");
    }

    private List<Row> containers(Call aCall)
    {
        List<Row> fResult = new ArrayList<Row>();
        for (Row fContainer : aCall.store().rows(kContainers))
        {
            if ((aCall.opt("cryptainer-id") == null || fContainer.get("container_id").equalsIgnoreCase(aCall.opt("cryptainer-id")))
                && NasHandler.glob(aCall.opt("port-wwn"), fContainer.get("port_wwn"))
                && NasHandler.glob(aCall.opt("lun"), fContainer.get("lun"))
                && NasHandler.glob(aCall.opt("host-port-wwn"), fContainer.get("host_port_wwn")))
            {
                fResult.add(fContainer);
            }
        }
        return fResult;
    }

    private Reply containerList(Call aCall)
    {
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fContainer : containers(aCall))
        {
            Row[] fKeys = keysOf(aCall.store(), fContainer);
            fRows.add(new Row[] {fContainer, fKeys[0], fKeys[1]});
        }
        return NasHandler.set("cdb_fc_container_cdb_containerkey_cdb_fc_containerkey", fRows).reply(aCall);
    }

    private Reply containerPath(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fContainer : containers(aCall))
        {
            Row[] fKeys = keysOf(fStore, fContainer);
            fRows.add(new Row[] {fContainer, disk(fStore, fContainer.get("port_wwn"), fContainer.get("lun")), fKeys[0], fKeys[1],
                                 fStore.find(kDevices, "port_wwn", fContainer.get("port_wwn"))});
        }
        return NasHandler.set("cdb_fc_container_cdb_fc_disk_cdb_containerkey_cdb_fc_containerkey_cdb_fc_device", fRows)
            .reply(aCall);
    }

    private Reply keysList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fFcKey : fStore.rows(kFcKeys))
        {
            if ((aCall.opt("ck-id") == null || fFcKey.is("ck_id", aCall.opt("ck-id")))
                && NasHandler.glob(aCall.opt("port-wwn"), fFcKey.get("port_wwn")))
            {
                fRows.add(new Row[] {fStore.find(kKeys, "ck_id", fFcKey.get("ck_id")), fFcKey});
            }
        }
        return NasHandler.set("cdb_containerkey_cdb_fc_containerkey", fRows).reply(aCall);
    }

    private Reply grant(Call aCall, boolean aGrant)
    {
        Store fStore = aCall.store();
        Row fContainer = container(fStore, aCall.arg(1));
        Row fHost = host(fStore, aCall.arg(2));
        if (fContainer == null || fHost == null)
        {
            return Reply.error(fContainer == null ? "Cryptainer " + aCall.arg(1) + " does not exist"
                                                  : "Host " + aCall.arg(2) + " does not exist");
        }
        grant(fStore, fContainer, fHost, aCall.arg(0), aGrant);
        return Reply.ok(aGrant ? "Access granted" : "Access revoked");
    }

    private static void grant(Store aStore, Row aContainer, Row aHost, String aPermissions, boolean aGrant)
    {
        aStore.remove(kAcl, aRow -> aRow.is("container_id", aContainer.get("container_id")) && aRow.is("port_wwn", aHost.get("port_wwn")));
        if (aGrant)
        {
            aStore.add(kAcl, Row.of("port_wwn", aHost.get("port_wwn"), "container_id", aContainer.get("container_id"),
                                    "op_bitmap", aPermissions == null || aPermissions.contains("w") ? "3" : "1"));
        }
    }

    private Reply groupGrant(Call aCall, boolean aGrant)
    {
        Store fStore = aCall.store();
        Row fContainers = collection(fStore, kContainerType, aCall.arg(1));
        Row fHosts = collection(fStore, kHostType, aCall.arg(2));
        if (fContainers == null || fHosts == null)
        {
            return Reply.error("Collection does not exist");
        }
        for (Row fContainer : membersOf(fStore, fContainers))
        {
            for (Row fHost : membersOf(fStore, fHosts))
            {
                grant(fStore, fContainer, fHost, aCall.arg(0), aGrant);
            }
        }
        return Reply.ok(aGrant ? "Access granted" : "Access revoked");
    }

    private Reply permList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fAcl : fStore.rows(kAcl))
        {
            Row fContainer = container(fStore, fAcl.get("container_id"));
            Row fHost = host(fStore, fAcl.get("port_wwn"));
            if (fContainer == null || fHost == null || aCall.opt("cryptainer-id") != null
                && !fContainer.get("container_id").equalsIgnoreCase(aCall.opt("cryptainer-id")))
            {
                continue;
            }
            fRows.add(new Row[] {fAcl, fContainer, fHost, fStore.rows(kSites).isEmpty() ? null : fStore.rows(kSites).get(0),
                                 disk(fStore, fContainer.get("port_wwn"), fContainer.get("lun")), keysOf(fStore, fContainer)[1]});
        }
        return NasHandler.set("cdb_fc_acl_cdb_fc_container_cdb_fc_client_cdb_fc_site_info_cdb_fc_disk_cdb_fc_containerkey", fRows)
            .reply(aCall);
    }

    private Reply rekey(Call aCall, String aAction)
    {
        Row fContainer = container(aCall.store(), aCall.arg(0));
        if (fContainer == null)
        {
            return Reply.error("Cryptainer " + aCall.arg(0) + " does not exist");
        }
        rekey(aCall, fContainer, aAction);
        return Reply.ok("Rekey " + aAction + (aAction.equals("request") ? "ed" : aAction.equals("pause") ? "d" : "led"));
    }

    private static void rekey(Call aCall, Row aContainer, String aAction)
    {
        Store fStore = aCall.store();
        Row fChange = fStore.find(kRekeys, "container_id", aContainer.get("container_id"));
        switch (aAction)
        {
            case "request":
                if (fChange == null)
                {
                    Row fKey = aCall.has("decrypt") ? null : KeyHandler.newContainerKey(aCall.appliance(), "rekey " + aContainer.rid());
                    fStore.add(kRekeys, Row.of("container_id", aContainer.get("container_id"), "df_storage_hba", "",
                                               "newck_id", fKey == null ? "" : fKey.get("ck_id"), "status", "1", "error", "0",
                                               "progress", "0", "nodata", aCall.has("empty") ? "1" : "0", "noaccess",
                                               aCall.has("block-access") ? "1" : "0", "flags", aCall.has("decrypt") ? "1" : "0"));
                }
                break;
            case "cancel":
                fStore.remove(kRekeys, aRow -> aRow.is("container_id", aContainer.get("container_id")));
                break;
            default:
                if (fChange != null)
                {
                    fChange.put("status", "3");
                }
        }
    }

    /** "fccryptainer rekey notify": waiting rekeys start and running ones finish. */
    private Reply rekeyNotify(Call aCall)
    {
        Store fStore = aCall.store();
        int fCount = 0;
        for (Row fChange : new ArrayList<Row>(fStore.rows(kRekeys)))
        {
            if (fChange.is("status", "1"))
            {
                Row fContainer = container(fStore, fChange.get("container_id"));
                if (fContainer != null)
                {
                    fContainer.put("ck_id", fChange.get("newck_id", ""));
                    fStore.remove(kFcKeys, aRow -> aRow.is("ck_id", fContainer.get("ck_id", "-")));
                    if (!fChange.get("newck_id", "").isEmpty())
                    {
                        fStore.add(kFcKeys, Row.of("ck_id", fChange.get("newck_id"), "host_port_wwn", fContainer.get("host_port_wwn"),
                                                   "port_wwn", fContainer.get("port_wwn"), "lun", fContainer.get("lun")));
                    }
                }
                fChange.put("status", "2");
                fChange.put("progress", "100");
                fCount++;
            }
        }
        fStore.remove(kRekeys, aRow -> aRow.is("status", "2") && aRow.is("progress", "100"));
        return Reply.ok(fCount + " rekey(s) done");
    }

    private Reply rekeyList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fChange : fStore.rows(kRekeys))
        {
            Row fContainer = container(fStore, fChange.get("container_id"));
            if (fContainer == null)
            {
                continue;
            }
            Row[] fKeys = keysOf(fStore, fContainer);
            Row fNew = fStore.find(kKeys, "ck_id", fChange.get("newck_id", "-"));
            fRows.add(new Row[] {fChange, fNew, null, fContainer, fKeys[0], fKeys[1]});
        }
        return NasHandler.set("cdb_fc_cntnr_key_change_cdb_containerkey_cdb_fc_containerkey_cdb_fc_container_cdb_containerkey"
                              + "_cdb_fc_containerkey", fRows).reply(aCall);
    }

    private Reply groupRekey(Call aCall, String aAction)
    {
        Row fCollection = collection(aCall.store(), kContainerType, aCall.arg(0));
        if (fCollection == null)
        {
            return Reply.error("Collection " + aCall.arg(0) + " does not exist");
        }
        for (Row fContainer : membersOf(aCall.store(), fCollection))
        {
            rekey(aCall, fContainer, aAction);
        }
        return Reply.ok("Rekey " + aAction + " for collection " + fCollection.get("name"));
    }

    // ---------------------------------------------------------------- pools and tapes

    private Reply poolAdd(Call aCall)
    {
        Store fStore = aCall.store();
        String fLabel = aCall.arg(0);
        if (fLabel == null)
        {
            return Reply.error("Usage: pool add [options] <pool-label> <name>");
        }
        if (fStore.find(kPools, "pool_label", fLabel) != null)
        {
            return Reply.error("Pool " + fLabel + " already exists");
        }
        Row fPool = fStore.add(kPools, Row.of("pool_label", fLabel, "name", aCall.arg(1) == null ? fLabel : aCall.arg(1),
                                              "policy", code(aCall.opt("policy", "pool"), 1, "tape", "pool"),
                                              "aclLearnState", code(aCall.opt("aclstate", "new"), 0, "new", "learn", "set"),
                                              "key_write_lifespan", aCall.opt("rw-days", "0"), "key_lifespan", aCall.opt("days", "0"),
                                              "flags", aCall.has("exportable") ? "1" : "0", "pk_id", ""));
        if (!aCall.has("nokey"))
        {
            fPool.put("pk_id", KeyHandler.newContainerKey(aCall.appliance(), "pool " + fLabel).get("ck_id"));
        }
        addItem(fStore, kPoolType, fPool.rid(), null);
        return Reply.ok("Pool " + fLabel + " added");
    }

    /** The number the pool table keeps for an option word: tape|pool are 1|2, new|learn|set are 0|1|2. */
    static String code(String aValue, int aFirst, String... aWords)
    {
        int fIndex = aValue == null ? -1 : Arrays.asList(aWords).indexOf(aValue);
        return fIndex < 0 ? aValue : Integer.toString(aFirst + fIndex);
    }

    private Reply poolSet(Call aCall)
    {
        Row fPool = aCall.store().find(kPools, "pool_label", aCall.arg(0));
        if (fPool == null)
        {
            return Reply.error("Pool " + aCall.arg(0) + " does not exist");
        }
        fPool.with("name", aCall.opt("name")).with("policy", code(aCall.opt("policy"), 1, "tape", "pool"))
             .with("aclLearnState", code(aCall.opt("aclstate"), 0, "new", "learn", "set"))
             .with("key_lifespan", aCall.opt("days")).with("key_write_lifespan", aCall.opt("rw-days"));
        return Reply.ok("Pool updated");
    }

    private Reply poolRemove(Call aCall)
    {
        Store fStore = aCall.store();
        Row fPool = fStore.find(kPools, "pool_label", aCall.arg(0));
        if (fPool == null)
        {
            return Reply.error("Pool " + aCall.arg(0) + " does not exist");
        }
        if (fStore.find(kTapes, "pool_label", fPool.get("pool_label")) != null)
        {
            return Reply.error("Pool " + fPool.get("pool_label") + " holds tapes");
        }
        fStore.remove(kPoolAcl, aRow -> aRow.is("pool_label", fPool.get("pool_label")));
        fStore.remove(kItems, aRow -> aRow.is("item_id", fPool.rid()));
        fStore.remove(kPools, fPool);
        return Reply.ok("Pool removed");
    }

    private Reply poolList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fPool : fStore.rows(kPools))
        {
            if (NasHandler.glob(aCall.opt("pool-label"), fPool.get("pool_label")))
            {
                fRows.add(new Row[] {fPool.get("pk_id", "").isEmpty() ? null : fStore.find(kKeys, "ck_id", fPool.get("pk_id")), fPool});
            }
        }
        return NasHandler.set("cdb_containerkey_cdb_fc_pool", fRows).reply(aCall);
    }

    private Reply poolKeySet(Call aCall)
    {
        Row fPool = aCall.store().find(kPools, "pool_label", aCall.arg(0));
        if (fPool == null)
        {
            return Reply.error("Pool " + aCall.arg(0) + " does not exist");
        }
        fPool.put("pk_id", aCall.has("nokey") ? "" : aCall.opt("pk-id") != null ? aCall.opt("pk-id")
                                                    : KeyHandler.newContainerKey(aCall.appliance(), "pool " + fPool.get("pool_label")).get("ck_id"));
        return Reply.ok("Pool key set");
    }

    private Reply poolGrant(Call aCall, boolean aGrant)
    {
        Store fStore = aCall.store();
        Row fPool = fStore.find(kPools, "pool_label", aCall.arg(1));
        Row fHost = host(fStore, aCall.arg(2));
        if (fPool == null || fHost == null)
        {
            return Reply.error(fPool == null ? "Pool " + aCall.arg(1) + " does not exist" : "Host " + aCall.arg(2) + " does not exist");
        }
        fStore.remove(kPoolAcl, aRow -> aRow.is("pool_label", fPool.get("pool_label")) && aRow.is("port_wwn", fHost.get("port_wwn")));
        if (aGrant)
        {
            fStore.add(kPoolAcl, Row.of("port_wwn", fHost.get("port_wwn"), "pool_label", fPool.get("pool_label"), "op_bitmap", "3"));
        }
        return Reply.ok(aGrant ? "Access granted" : "Access revoked");
    }

    private Reply poolPermList(Call aCall)
    {
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fAcl : aCall.store().rows(kPoolAcl))
        {
            if (NasHandler.glob(aCall.opt("pool-label"), fAcl.get("pool_label")) && NasHandler.glob(aCall.opt("host-port-wwn"), fAcl.get("port_wwn")))
            {
                fRows.add(new Row[] {fAcl});
            }
        }
        return NasHandler.set("cdb_fc_pool_acl", fRows).reply(aCall);
    }

    private Reply tapeAdd(Call aCall)
    {
        Store fStore = aCall.store();
        String fPool = aCall.opt("pool-label", "default");
        if (fStore.find(kPools, "pool_label", fPool) == null || aCall.arg(0) == null)
        {
            return Reply.error(aCall.arg(0) == null ? "A media label is required" : "Pool " + fPool + " does not exist");
        }
        fStore.add(kTapes, Row.of("pool_label", fPool, "media_label", aCall.arg(0), "tk_id", aCall.appliance().randomHex(20)));
        return Reply.ok("Tape " + aCall.arg(0) + " added");
    }

    private Reply tapeList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fTape : fStore.rows(kTapes))
        {
            if (NasHandler.glob(aCall.opt("pool-label"), fTape.get("pool_label")) && NasHandler.glob(aCall.opt("media-label"), fTape.get("media_label")))
            {
                fRows.add(new Row[] {fStore.find(kKeys, "ck_id", fTape.get("tk_id", "-")), fTape,
                                     fStore.find(kPools, "pool_label", fTape.get("pool_label"))});
            }
        }
        return NasHandler.set("cdb_containerkey_cdb_fc_tape_cdb_fc_pool", fRows).reply(aCall);
    }

    private Reply tapeRemove(Call aCall)
    {
        int fCount = aCall.store().remove(kTapes, aRow -> aRow.is("pool_label", aCall.arg(0))
                                          && (aCall.opt("media-label") == null || aRow.is("media_label", aCall.opt("media-label"))));
        return fCount == 0 ? Reply.error("No tape matches") : Reply.ok(fCount + " tape(s) removed");
    }

    // ---------------------------------------------------------------- sites

    private Reply siteList(Call aCall)
    {
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fSite : aCall.store().rows(kSites))
        {
            if (NasHandler.glob(aCall.opt("name"), fSite.get("fc_site_name")))
            {
                fRows.add(new Row[] {fSite});
            }
        }
        if (aCall.xml())
        {
            return NasHandler.set("cdb_fc_site_info", fRows).reply(aCall);
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row[] fRow : fRows)
        {
            Row fSite = fRow[0];
            fRecords.add(Arrays.asList(fSite.get("fc_site_name"), fSite.get("storage_port_wwn"), fSite.get("storage_node_wwn"),
                                       fSite.get("client_port_wwn"), fSite.get("client_node_wwn"), fSite.get("node_id")));
        }
        return Reply.records(fRecords);
    }

    private Reply siteSet(Call aCall)
    {
        Row fSite = aCall.store().find(kSites, "fc_site_name", aCall.arg(0));
        if (fSite == null)
        {
            return Reply.error("FC site " + aCall.arg(0) + " does not exist");
        }
        fSite.with("fc_site_name", aCall.opt("name")).with("storage_port_wwn", aCall.opt("storage-side-wwn"))
             .with("client_port_wwn", aCall.opt("host-side-wwn"));
        return Reply.ok("FC site updated");
    }

    private Reply kfcList(Call aCall)
    {
        StringBuilder fText = new StringBuilder();
        for (Row fSite : aCall.store().rows(kSites))
        {
            fText.append("FC site ").append(fSite.get("fc_site_name")).append(": host side ").append(fSite.get("client_port_wwn"))
                 .append(" (up), storage side ").append(fSite.get("storage_port_wwn")).append(" (up)\n");
        }
        return Reply.body(fText.toString().trim());
    }

    private Reply kfcWwn(Call aCall)
    {
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row fSite : aCall.store().rows(kSites))
        {
            fRecords.add(Arrays.asList(fSite.get("client_port_wwn"), fSite.get("client_node_wwn"), fSite.get("storage_port_wwn"),
                                       fSite.get("storage_node_wwn")));
        }
        return Reply.records(fRecords);
    }
}
