/*
 * Stand-in for the appliance (a device, which is not rebuilt): iSCSI on a NAS appliance -
 * initiators (hosts), targets behind the iSCSI portals (file servers with iSCSI access), their
 * logical units, initiator groups, and iSCSI cryptainers (an encrypted LU).
 *
 * Tables: iscsi_initiator, iscsi_initiator_address, iscsi_initiator_inst, iscsi_target,
 * iscsi_target_address, iscsi_target_instance, iscsi_lu (lun, tgt_name, owner_name,
 * cryptainer_id = the rid of its iscsi_crypt), iscsi_lu_instance, iscsi_init_group,
 * iscsi_crypt (the cryptainer; its rid is the cryptainer id), iscsi_crypt_key and
 * cdb_containerkey (keys), iscsi_crypt_key_change (rekeys), iscsi_acl.
 *
 *   "disk rescan" discovers, for each iSCSI portal (server with --iscsi-access on), a target
 *   iqn.2000-01.com.standin:<server> at the server's address with LUNs 0 and 1.
 *   XML lists: iscsi initiator list / address list / path list, iscsi igroup list, iscsi target
 *   list / address list / path list, iscsi lu list / path list, iscsi cryptainer list / keys
 *   list / perm list / rekey list (the resultSet_iscsi_... roots); iscsi target list and
 *   iscsi initiator list also as text (Record ID, Name, Alias).
 *   add/remove/purge/move/clone/grant/revoke/rekey commands change the tables.
 */
package standin.appliance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IscsiHandler implements Handler
{
    static final String kInitiators = "iscsi_initiator";
    static final String kInitAddresses = "iscsi_initiator_address";
    static final String kInitInstances = "iscsi_initiator_inst";
    static final String kTargets = "iscsi_target";
    static final String kTargetAddresses = "iscsi_target_address";
    static final String kTargetInstances = "iscsi_target_instance";
    static final String kLus = "iscsi_lu";
    static final String kLuInstances = "iscsi_lu_instance";
    static final String kGroups = "iscsi_init_group";
    static final String kCrypts = "iscsi_crypt";
    static final String kCryptKeys = "iscsi_crypt_key";
    static final String kChanges = "iscsi_crypt_key_change";
    static final String kAcl = "iscsi_acl";

    public void register(HandlerRegistry aRegistry)
    {
        aRegistry.add("disk rescan", this::rescan).types("nas");
        aRegistry.add("iscsi initiator add", this::initiatorAdd).types("nas");
        aRegistry.add("iscsi initiator remove", this::initiatorRemove).types("nas");
        aRegistry.add("iscsi initiator purge", aCall -> purge(aCall, kInitiators, "init_name")).types("nas");
        aRegistry.add("iscsi initiator list", this::initiatorList).readOnly().types("nas");
        aRegistry.add("iscsi initiator address list", aCall -> joined(aCall, kInitiators, kInitAddresses, "init_name",
            "iscsi_initiator_iscsi_initiator_address")).readOnly().types("nas");
        aRegistry.add("iscsi initiator path list", aCall -> joined(aCall, kInitiators, kInitInstances, "init_name",
            "iscsi_initiator_iscsi_initiator_inst")).readOnly().types("nas");
        aRegistry.add("iscsi igroup add", this::groupAdd).types("nas");
        aRegistry.add("iscsi igroup remove", this::groupRemove).types("nas");
        aRegistry.add("iscsi igroup list", this::groupList).readOnly().types("nas");
        aRegistry.add("iscsi target add", this::targetAdd).types("nas");
        aRegistry.add("iscsi target remove", this::targetRemove).types("nas");
        aRegistry.add("iscsi target purge", aCall -> purge(aCall, kTargets, "tgt_name")).types("nas");
        aRegistry.add("iscsi target list", this::targetList).readOnly().types("nas");
        aRegistry.add("iscsi target address list", aCall -> joined(aCall, kTargets, kTargetAddresses, "tgt_name",
            "iscsi_target_iscsi_target_address")).readOnly().types("nas");
        aRegistry.add("iscsi target path list", aCall -> joined(aCall, kTargets, kTargetInstances, "tgt_name",
            "iscsi_target_iscsi_target_instance")).readOnly().types("nas");
        aRegistry.add("iscsi lu add", this::luAdd).types("nas");
        aRegistry.add("iscsi lu remove", this::luRemove).types("nas");
        aRegistry.add("iscsi lu list", this::luList).readOnly().types("nas");
        aRegistry.add("iscsi lu path list", this::luPathList).readOnly().types("nas");
        aRegistry.add("iscsi cryptainer add", this::cryptAdd).flags("nokey").types("nas");
        aRegistry.add("iscsi cryptainer restore", this::cryptAdd).types("nas");
        aRegistry.add("iscsi cryptainer clone", this::cryptClone).types("nas");
        aRegistry.add("iscsi cryptainer move", this::cryptMove).types("nas");
        aRegistry.add("iscsi cryptainer set", this::cryptSet).types("nas");
        aRegistry.add("iscsi cryptainer remove", this::cryptRemove).flags("force").types("nas");
        aRegistry.add("iscsi cryptainer list", this::cryptList).readOnly().types("nas");
        aRegistry.add("iscsi cryptainer keys list", this::keysList).readOnly().types("nas");
        aRegistry.add("iscsi cryptainer grant", aCall -> grant(aCall, true)).types("nas");
        aRegistry.add("iscsi cryptainer revoke", aCall -> grant(aCall, false)).types("nas");
        aRegistry.add("iscsi cryptainer perm list", this::permList).readOnly().types("nas");
        aRegistry.add("iscsi cryptainer rekey request", aCall -> rekey(aCall, "request"))
            .flags("decrypt", "empty", "block-access").types("nas");
        aRegistry.add("iscsi cryptainer rekey cancel", aCall -> rekey(aCall, "cancel")).types("nas");
        aRegistry.add("iscsi cryptainer rekey pause", aCall -> rekey(aCall, "pause")).types("nas");
        aRegistry.add("iscsi cryptainer rekey notify", this::rekeyNotify).types("nas");
        aRegistry.add("iscsi cryptainer rekey purge", aCall -> Reply.ok()).types("nas");
        aRegistry.add("iscsi cryptainer rekey list", this::rekeyList).readOnly().types("nas");
        aRegistry.add("iscsi chap list", aCall -> Reply.records(new ArrayList<List<String>>())).readOnly().types("nas");
        aRegistry.add("iscsi chap add", aCall -> Reply.ok()).types("nas");
        aRegistry.add("iscsi chap remove", aCall -> Reply.ok()).types("nas");
        aRegistry.add("iscsi chap set", aCall -> Reply.ok()).types("nas");
    }

    static boolean has(Call aCall, String aOption, Row aRow, String aColumn)
    {
        return aCall.opt(aOption) == null || NasHandler.glob(aCall.opt(aOption), aRow.get(aColumn));
    }

    private Reply rescan(Call aCall)
    {
        Store fStore = aCall.store();
        int fFound = 0;
        for (Row fServer : fStore.select(NasHandler.kServers, aRow -> (aRow.num("type") & 4) != 0))
        {
            String fTarget = "iqn.2000-01.com.standin:" + fServer.get("name").toLowerCase();
            if (fStore.find(kTargets, "tgt_name", fTarget) != null)
            {
                continue;
            }
            Row fIp = fStore.find(NasHandler.kServerIps, "server_rid", fServer.rid());
            addTarget(fStore, fTarget, fServer.get("name"), fIp == null ? "" : fIp.get("ip"), "3260", "1");
            for (int fLun = 0; fLun < 2; fLun++)
            {
                addLu(fStore, fTarget, Integer.toString(fLun), fServer.get("name"), fServer.get("name") + "-lun" + fLun);
            }
            fFound++;
        }
        return Reply.ok("Rescan found " + fFound + " new target(s)");
    }

    // ---------------------------------------------------------------- initiators and groups

    private Reply initiatorAdd(Call aCall)
    {
        Store fStore = aCall.store();
        String fName = aCall.arg(1);
        if (fName == null)
        {
            return Reply.error("Usage: iscsi initiator add [--alias a] <ip> <name>");
        }
        if (fStore.find(kInitiators, "init_name", fName) == null)
        {
            fStore.add(kInitiators, Row.of("init_name", fName, "init_alias", aCall.opt("alias", "")));
            fStore.add(kInitInstances, Row.of("init_name", fName, "site_id", aCall.opt("member-id", "1"), "status", "0"));
        }
        fStore.add(kInitAddresses, Row.of("init_ip", aCall.arg(0), "init_name", fName));
        return Reply.ok("Initiator " + fName + " added");
    }

    private Reply initiatorRemove(Call aCall)
    {
        Store fStore = aCall.store();
        String fName = aCall.arg(0);
        if (fStore.find(kInitiators, "init_name", fName) == null)
        {
            return Reply.error("Initiator " + fName + " does not exist");
        }
        // --ip (and --member-id) name the initiator's address: the initiator seen there is removed
        if (aCall.opt("ip") != null && fStore.find(kInitAddresses, aRow -> aRow.is("init_name", fName)
                                                                          && aRow.is("init_ip", aCall.opt("ip"))) == null)
        {
            return Reply.error("Initiator " + fName + " has no address " + aCall.opt("ip"));
        }
        for (String fTable : new String[] {kInitiators, kInitAddresses, kInitInstances, kGroups, kAcl})
        {
            fStore.remove(fTable, aRow -> aRow.is("init_name", fName));
        }
        return Reply.ok("Initiator " + fName + " removed");
    }

    private Reply purge(Call aCall, String aTable, String aColumn)
    {
        Store fStore = aCall.store();
        int fCount = 0;
        for (Row fRow : new ArrayList<Row>(fStore.rows(aTable)))
        {
            String fName = fRow.get(aColumn);
            boolean fUsed = aTable.equals(kTargets) ? fStore.find(kLus, "tgt_name", fName) != null
                                                    : fStore.find(kGroups, "init_name", fName) != null;
            if (!fUsed)
            {
                fStore.remove(aTable, fRow);
                fCount++;
            }
        }
        return Reply.ok(fCount + " unused object(s) purged");
    }

    private Reply initiatorList(Call aCall)
    {
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fRow : aCall.store().rows(kInitiators))
        {
            if (has(aCall, "init-name", fRow, "init_name") && has(aCall, "init-alias", fRow, "init_alias"))
            {
                fRows.add(new Row[] {fRow});
            }
        }
        if (aCall.xml())
        {
            return NasHandler.set("iscsi_initiator", fRows).reply(aCall);
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row[] fRow : fRows)
        {
            fRecords.add(Arrays.asList(fRow[0].rid(), fRow[0].get("init_name"), fRow[0].get("init_alias")));
        }
        return Reply.records(fRecords);
    }

    /** Rows of a main table joined with the rows of a detail table that share a name column. */
    private Reply joined(Call aCall, String aMain, String aDetail, String aColumn, String aRoot)
    {
        Store fStore = aCall.store();
        String fNameOption = aColumn.equals("init_name") ? "init-name" : "tgt-name";
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fMain : fStore.rows(aMain))
        {
            if (!has(aCall, fNameOption, fMain, aColumn))
            {
                continue;
            }
            for (Row fDetail : fStore.select(aDetail, aRow -> aRow.is(aColumn, fMain.get(aColumn))))
            {
                if ((aCall.opt("member-id") == null || fDetail.is("site_id", aCall.opt("member-id")))
                    && has(aCall, "init-ip", fDetail, "init_ip") && has(aCall, "tgt-ip", fDetail, "tgt_ip"))
                {
                    fRows.add(new Row[] {fMain, fDetail});
                }
            }
        }
        return NasHandler.set(aRoot, fRows).reply(aCall);
    }

    private Reply groupAdd(Call aCall)
    {
        Store fStore = aCall.store();
        if (aCall.arg(2) == null)
        {
            return Reply.error("Usage: iscsi igroup add <tgt-name> <init-name> <igroup-name>");
        }
        if (fStore.find(kTargets, "tgt_name", aCall.arg(0)) == null || fStore.find(kInitiators, "init_name", aCall.arg(1)) == null)
        {
            return Reply.error("Target or initiator does not exist");
        }
        fStore.add(kGroups, Row.of("tgt_name", aCall.arg(0), "init_name", aCall.arg(1), "init_group_name", aCall.arg(2)));
        return Reply.ok("Initiator group " + aCall.arg(2) + " added");
    }

    private Reply groupRemove(Call aCall)
    {
        int fCount = aCall.store().remove(kGroups, aRow -> aRow.is("tgt_name", aCall.arg(0)) && aRow.is("init_name", aCall.arg(1))
                                                           && aRow.is("init_group_name", aCall.arg(2)));
        return fCount == 0 ? Reply.error("Initiator group does not exist") : Reply.ok("Initiator group removed");
    }

    private Reply groupList(Call aCall)
    {
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fRow : aCall.store().rows(kGroups))
        {
            if (has(aCall, "tgt-name", fRow, "tgt_name") && has(aCall, "init-name", fRow, "init_name")
                && has(aCall, "igroup-name", fRow, "init_group_name"))
            {
                fRows.add(new Row[] {fRow});
            }
        }
        return NasHandler.set("iscsi_init_group", fRows).reply(aCall);
    }

    // ---------------------------------------------------------------- targets and LUs

    private static void addTarget(Store aStore, String aName, String aAlias, String aIp, String aPort, String aMember)
    {
        aStore.add(kTargets, Row.of("tgt_name", aName, "tgt_alias", aAlias, "flags", "0"));
        aStore.add(kTargetAddresses, Row.of("tgt_ip", aIp, "tgt_port", aPort, "tgt_portal_group", "1", "tgt_name", aName));
        aStore.add(kTargetInstances, Row.of("tgt_name", aName, "site_id", aMember));
    }

    private static Row addLu(Store aStore, String aTarget, String aLun, String aOwner, String aName)
    {
        Row fLu = aStore.add(kLus, Row.of("start_lba", "0", "end_lba", "20971519", "cryptainer_id", "", "lun", aLun,
                                          "tgt_name", aTarget, "owner_name", aOwner, "vendor_id", "STANDIN", "product_id", "ISCSI",
                                          "product_rev", "1.0", "name", aName, "unit_serial_num", aName.toUpperCase(),
                                          "scsi_dev_type", "0", "light", "0", "hidden", "0"));
        aStore.add(kLuInstances, Row.of("lun", aLun, "tgt_name", aTarget, "owner_name", aOwner, "site_id", "1", "status", "0"));
        return fLu;
    }

    static Row lu(Store aStore, String aTarget, String aLun, String aOwner)
    {
        return aStore.find(kLus, aRow -> aRow.is("tgt_name", aTarget) && aRow.is("lun", aLun)
                                         && (aOwner == null || aRow.is("owner_name", aOwner)));
    }

    private Reply targetAdd(Call aCall)
    {
        Store fStore = aCall.store();
        if (aCall.arg(1) == null)
        {
            return Reply.error("Usage: iscsi target add [options] <ip> <name>");
        }
        if (fStore.find(kTargets, "tgt_name", aCall.arg(1)) != null)
        {
            return Reply.error("Target " + aCall.arg(1) + " already exists");
        }
        addTarget(fStore, aCall.arg(1), aCall.opt("alias", ""), aCall.arg(0), aCall.opt("port", "3260"), aCall.opt("member-id", "1"));
        return Reply.ok("Target " + aCall.arg(1) + " added");
    }

    private Reply targetRemove(Call aCall)
    {
        Store fStore = aCall.store();
        String fName = aCall.arg(0);
        if (fStore.find(kTargets, "tgt_name", fName) == null)
        {
            return Reply.error("Target " + fName + " does not exist");
        }
        if (fStore.find(kCrypts, "tgt_name", fName) != null)
        {
            return Reply.error("Target " + fName + " holds cryptainers");
        }
        for (String fTable : new String[] {kTargets, kTargetAddresses, kTargetInstances, kLus, kLuInstances, kGroups})
        {
            fStore.remove(fTable, aRow -> aRow.is("tgt_name", fName));
        }
        return Reply.ok("Target " + fName + " removed");
    }

    private Reply targetList(Call aCall)
    {
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fRow : aCall.store().rows(kTargets))
        {
            if (has(aCall, "tgt-name", fRow, "tgt_name") && has(aCall, "tgt-alias", fRow, "tgt_alias"))
            {
                fRows.add(new Row[] {fRow});
            }
        }
        if (aCall.xml())
        {
            return NasHandler.set("iscsi_target", fRows).reply(aCall);
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row[] fRow : fRows)
        {
            fRecords.add(Arrays.asList(fRow[0].rid(), fRow[0].get("tgt_name"), fRow[0].get("tgt_alias")));
        }
        return Reply.records(fRecords);
    }

    private Reply luAdd(Call aCall)
    {
        Store fStore = aCall.store();
        if (aCall.arg(2) == null || fStore.find(kTargets, "tgt_name", aCall.arg(0)) == null)
        {
            return Reply.error("Usage: iscsi lu add [options] <target-name> <lun> <owner-name> (of a known target)");
        }
        if (lu(fStore, aCall.arg(0), aCall.arg(1), aCall.arg(2)) != null)
        {
            return Reply.error("Logical unit already exists");
        }
        addLu(fStore, aCall.arg(0), aCall.arg(1), aCall.arg(2), aCall.opt("name", aCall.arg(2) + "-lun" + aCall.arg(1)));
        return Reply.ok("Logical unit added");
    }

    private Reply luRemove(Call aCall)
    {
        Store fStore = aCall.store();
        Row fLu = lu(fStore, aCall.arg(0), aCall.arg(1), aCall.arg(2));
        if (fLu == null)
        {
            return Reply.error("Logical unit does not exist");
        }
        if (!fLu.get("cryptainer_id", "").isEmpty())
        {
            return Reply.error("The logical unit holds a cryptainer");
        }
        fStore.remove(kLus, fLu);
        fStore.remove(kLuInstances, aRow -> aRow.is("tgt_name", fLu.get("tgt_name")) && aRow.is("lun", fLu.get("lun"))
                                            && aRow.is("owner_name", fLu.get("owner_name")));
        return Reply.ok("Logical unit removed");
    }

    private Reply luList(Call aCall)
    {
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fLu : aCall.store().rows(kLus))
        {
            if (has(aCall, "tgt-name", fLu, "tgt_name") && has(aCall, "lun", fLu, "lun") && has(aCall, "lu-name", fLu, "name")
                && has(aCall, "owner-name", fLu, "owner_name"))
            {
                fRows.add(new Row[] {fLu});
            }
        }
        return NasHandler.set("iscsi_lu", fRows).reply(aCall);
    }

    private Reply luPathList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fLu : fStore.rows(kLus))
        {
            if (!has(aCall, "tgt-name", fLu, "tgt_name") || !has(aCall, "lun", fLu, "lun"))
            {
                continue;
            }
            Row fInstance = fStore.find(kLuInstances, aRow -> aRow.is("tgt_name", fLu.get("tgt_name")) && aRow.is("lun", fLu.get("lun")));
            List<Row> fGroups = fStore.select(kGroups, aRow -> aRow.is("tgt_name", fLu.get("tgt_name")));
            if (fGroups.isEmpty())
            {
                fRows.add(new Row[] {fLu, fInstance, null});
            }
            for (Row fGroup : fGroups)
            {
                fRows.add(new Row[] {fLu, fInstance, fGroup});
            }
        }
        return NasHandler.set("iscsi_lu_iscsi_lu_instance_iscsi_init_group", fRows).reply(aCall);
    }

    // ---------------------------------------------------------------- cryptainers

    static Row crypt(Store aStore, String aId)
    {
        return aId == null ? null : aStore.find(kCrypts, "rid", aId);
    }

    private Row makeCrypt(Call aCall, Row aLu, String aName, boolean aNoKey, String aKeyId)
    {
        Store fStore = aCall.store();
        Row fCrypt = fStore.add(kCrypts, Row.of("lkm_cryptainer_id", aCall.appliance().randomHex(16), "clrtxt_start_lba", "0",
                                                "clrtxt_end_lba", "0", "lun", aLu.get("lun"), "vlun", aLu.get("lun"),
                                                "tgt_name", aLu.get("tgt_name"), "owner_name", aLu.get("owner_name"),
                                                "name", aName == null ? aLu.get("name") : aName, "metadata_state", "3",
                                                "metadata_error", "0", "ck_id", ""));
        if (!aNoKey)
        {
            String fKeyId = aKeyId != null ? aKeyId : KeyHandler.newContainerKey(aCall.appliance(), "iscsi " + fCrypt.get("name")).get("ck_id");
            fCrypt.put("ck_id", fKeyId);
            fStore.add(kCryptKeys, Row.of("lun", aLu.get("lun"), "ck_id", fKeyId, "tgt_name", aLu.get("tgt_name"),
                                          "owner_name", aLu.get("owner_name"), "r1r2key", ""));
        }
        aLu.put("cryptainer_id", fCrypt.rid());
        return fCrypt;
    }

    private Reply cryptAdd(Call aCall)
    {
        Store fStore = aCall.store();
        List<String> fArgs = aCall.args();
        String fTarget;
        String fLun;
        String fOwner;
        String fKeyId = aCall.opt("key-id");
        if (aCall.name().equals("iscsi cryptainer restore"))
        {
            fKeyId = aCall.arg(0);
            fTarget = aCall.arg(1);
            fLun = aCall.arg(2);
            fOwner = aCall.arg(3);
        }
        else
        {
            fTarget = aCall.arg(0);
            fOwner = aCall.arg(1);
            fLun = aCall.opt("lun");
        }
        if (fTarget == null || fOwner == null || fArgs.isEmpty())
        {
            return Reply.error("Usage: iscsi cryptainer add [--lun n] [--nokey] <target-name> <owner-name>");
        }
        Row fLu = fLun != null ? lu(fStore, fTarget, fLun, fOwner)
                               : fStore.find(kLus, aRow -> aRow.is("tgt_name", fTarget) && aRow.is("owner_name", fOwner)
                                                           && aRow.get("cryptainer_id", "").isEmpty());
        if (fLu == null)
        {
            return Reply.error("No free logical unit of " + fTarget + " owned by " + fOwner);
        }
        if (!fLu.get("cryptainer_id", "").isEmpty())
        {
            return Reply.error("The logical unit already holds a cryptainer");
        }
        Row fCrypt = makeCrypt(aCall, fLu, aCall.opt("name"), aCall.has("nokey"), fKeyId);
        return Reply.body("Cryptainer added", fCrypt.rid());
    }

    private Reply cryptClone(Call aCall)
    {
        Store fStore = aCall.store();
        Row fSource = crypt(fStore, aCall.arg(0));
        Row fLu = lu(fStore, aCall.arg(1), aCall.arg(2), aCall.arg(3));
        if (fSource == null || fLu == null)
        {
            return Reply.error(fSource == null ? "Cryptainer " + aCall.arg(0) + " does not exist" : "Logical unit does not exist");
        }
        Row fCrypt = makeCrypt(aCall, fLu, aCall.opt("name"), fSource.get("ck_id", "").isEmpty(),
                               fSource.get("ck_id", "").isEmpty() ? null : fSource.get("ck_id"));
        return Reply.body("Cryptainer cloned", fCrypt.rid());
    }

    private Reply cryptMove(Call aCall)
    {
        Store fStore = aCall.store();
        Row fCrypt = crypt(fStore, aCall.arg(0));
        Row fLu = lu(fStore, aCall.arg(1), aCall.arg(2), aCall.arg(3));
        if (fCrypt == null || fLu == null)
        {
            return Reply.error(fCrypt == null ? "Cryptainer " + aCall.arg(0) + " does not exist" : "Logical unit does not exist");
        }
        Row fOld = fStore.find(kLus, "cryptainer_id", fCrypt.rid());
        if (fOld != null)
        {
            fOld.put("cryptainer_id", "");
        }
        fLu.put("cryptainer_id", fCrypt.rid());
        fCrypt.put("tgt_name", fLu.get("tgt_name"));
        fCrypt.put("lun", fLu.get("lun"));
        fCrypt.put("owner_name", fLu.get("owner_name"));
        return Reply.ok("Cryptainer moved");
    }

    private Reply cryptSet(Call aCall)
    {
        Row fCrypt = crypt(aCall.store(), aCall.arg(0));
        if (fCrypt == null)
        {
            return Reply.error("Cryptainer " + aCall.arg(0) + " does not exist");
        }
        fCrypt.with("name", aCall.opt("name"));
        return Reply.ok("Cryptainer updated");
    }

    private Reply cryptRemove(Call aCall)
    {
        Store fStore = aCall.store();
        Row fCrypt = crypt(fStore, aCall.arg(0));
        if (fCrypt == null)
        {
            return Reply.error("Cryptainer " + aCall.arg(0) + " does not exist");
        }
        if (fStore.find(kAcl, "cryptainer_id", fCrypt.rid()) != null && !aCall.has("force"))
        {
            return Reply.error("Cryptainer has access grants; use --force to remove it");
        }
        for (Row fLu : fStore.select(kLus, aRow -> aRow.is("cryptainer_id", fCrypt.rid())))
        {
            fLu.put("cryptainer_id", "");
        }
        fStore.remove(kAcl, aRow -> aRow.is("cryptainer_id", fCrypt.rid()));
        fStore.remove(kChanges, aRow -> aRow.is("cryptainer_id", fCrypt.rid()));
        fStore.remove(kCrypts, fCrypt);
        return Reply.ok("Cryptainer removed");
    }

    private Row[] keys(Store aStore, Row aCrypt)
    {
        if (aCrypt.get("ck_id", "").isEmpty())
        {
            return new Row[] {null, null};
        }
        return new Row[] {aStore.find("cdb_containerkey", "ck_id", aCrypt.get("ck_id")),
                          aStore.find(kCryptKeys, aRow -> aRow.is("ck_id", aCrypt.get("ck_id")) && aRow.is("lun", aCrypt.get("lun")))};
    }

    private Reply cryptList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fCrypt : fStore.rows(kCrypts))
        {
            if ((aCall.opt("cryptainer-id") == null || fCrypt.is("rid", aCall.opt("cryptainer-id")))
                && has(aCall, "name", fCrypt, "name") && has(aCall, "tgt-name", fCrypt, "tgt_name")
                && has(aCall, "lun", fCrypt, "lun") && has(aCall, "owner-name", fCrypt, "owner_name"))
            {
                Row[] fKeys = keys(fStore, fCrypt);
                fRows.add(new Row[] {fCrypt, fKeys[0], fKeys[1]});
            }
        }
        return NasHandler.set("iscsi_crypt_cdb_containerkey_iscsi_crypt_key", fRows).reply(aCall);
    }

    private Reply keysList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fKey : fStore.rows(kCryptKeys))
        {
            if (has(aCall, "tgt-name", fKey, "tgt_name") && has(aCall, "lun", fKey, "lun")
                && (aCall.opt("ck-id") == null || fKey.is("ck_id", aCall.opt("ck-id"))))
            {
                fRows.add(new Row[] {fStore.find("cdb_containerkey", "ck_id", fKey.get("ck_id")), fKey});
            }
        }
        return NasHandler.set("cdb_containerkey_iscsi_crypt_key", fRows).reply(aCall);
    }

    private Reply grant(Call aCall, boolean aGrant)
    {
        Store fStore = aCall.store();
        Row fCrypt = crypt(fStore, aCall.arg(1));
        String fInitiator = aCall.arg(2);
        if (fCrypt == null || fStore.find(kInitiators, "init_name", fInitiator) == null)
        {
            return Reply.error(fCrypt == null ? "Cryptainer " + aCall.arg(1) + " does not exist"
                                              : "Initiator " + fInitiator + " does not exist");
        }
        fStore.remove(kAcl, aRow -> aRow.is("cryptainer_id", fCrypt.rid()) && aRow.is("init_name", fInitiator));
        if (aGrant)
        {
            fStore.add(kAcl, Row.of("cryptainer_id", fCrypt.rid(), "init_name", fInitiator,
                                    "op_bitmap", aCall.arg(0) != null && aCall.arg(0).contains("w") ? "3" : "1"));
        }
        return Reply.ok(aGrant ? "Access granted" : "Access revoked");
    }

    private Reply permList(Call aCall)
    {
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fAcl : aCall.store().rows(kAcl))
        {
            if ((aCall.opt("cryptainer-id") == null || fAcl.is("cryptainer_id", aCall.opt("cryptainer-id")))
                && has(aCall, "init-name", fAcl, "init_name"))
            {
                fRows.add(new Row[] {fAcl});
            }
        }
        return NasHandler.set("iscsi_acl", fRows).reply(aCall);
    }

    private Reply rekey(Call aCall, String aAction)
    {
        Store fStore = aCall.store();
        Row fCrypt = crypt(fStore, aCall.arg(0));
        if (fCrypt == null)
        {
            return Reply.error("Cryptainer " + aCall.arg(0) + " does not exist");
        }
        Row fChange = fStore.find(kChanges, "cryptainer_id", fCrypt.rid());
        if (aAction.equals("request") && fChange == null)
        {
            Row fKey = aCall.has("decrypt") ? null : KeyHandler.newContainerKey(aCall.appliance(), "rekey iscsi " + fCrypt.get("name"));
            fStore.add(kChanges, Row.of("cryptainer_id", fCrypt.rid(), "newck_id", fKey == null ? "" : fKey.get("ck_id"),
                                        "site_id", aCall.opt("member-id", "1"), "status", "1", "error", "0", "progress", "0",
                                        "nodata", aCall.has("empty") ? "1" : "0", "noaccess", aCall.has("block-access") ? "1" : "0",
                                        "flags", aCall.has("decrypt") ? "1" : "0"));
        }
        else if (aAction.equals("cancel"))
        {
            fStore.remove(kChanges, aRow -> aRow.is("cryptainer_id", fCrypt.rid()));
        }
        else if (fChange != null)
        {
            fChange.put("status", "3");
        }
        return Reply.ok("Rekey " + aAction + (aAction.equals("request") ? "ed" : aAction.equals("pause") ? "d" : "led"));
    }

    private Reply rekeyNotify(Call aCall)
    {
        Store fStore = aCall.store();
        int fCount = 0;
        for (Row fChange : new ArrayList<Row>(fStore.rows(kChanges)))
        {
            if (fChange.is("status", "1"))
            {
                Row fCrypt = crypt(fStore, fChange.get("cryptainer_id"));
                if (fCrypt != null)
                {
                    fStore.remove(kCryptKeys, aRow -> aRow.is("ck_id", fCrypt.get("ck_id", "-")) && aRow.is("lun", fCrypt.get("lun")));
                    fCrypt.put("ck_id", fChange.get("newck_id", ""));
                    if (!fChange.get("newck_id", "").isEmpty())
                    {
                        fStore.add(kCryptKeys, Row.of("lun", fCrypt.get("lun"), "ck_id", fChange.get("newck_id"),
                                                      "tgt_name", fCrypt.get("tgt_name"), "owner_name", fCrypt.get("owner_name"),
                                                      "r1r2key", ""));
                    }
                }
                fStore.remove(kChanges, fChange);
                fCount++;
            }
        }
        return Reply.ok(fCount + " rekey(s) done");
    }

    private Reply rekeyList(Call aCall)
    {
        Store fStore = aCall.store();
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fChange : fStore.rows(kChanges))
        {
            Row fCrypt = crypt(fStore, fChange.get("cryptainer_id"));
            if (fCrypt == null)
            {
                continue;
            }
            Row[] fKeys = keys(fStore, fCrypt);
            fRows.add(new Row[] {fChange, fStore.find("cdb_containerkey", "ck_id", fChange.get("newck_id", "-")), null, fCrypt,
                                 fKeys[0], fKeys[1]});
        }
        return NasHandler.set("iscsi_crypt_key_change_cdb_containerkey_iscsi_crypt_key_iscsi_crypt_cdb_containerkey_iscsi_crypt_key",
                              fRows).reply(aCall);
    }
}
