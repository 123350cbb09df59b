/*
 * Stand-in for the appliance (a device, which is not rebuilt): the layout of the XML result sets
 * ("resultSet_<table>_<table>...") that the project's JAXB classes in
 * components/xsd/generated declare (ObjectFactory) and its adapters read. Each root names its
 * tables in order; each table has its columns in the order of the rows ("column:type", type s
 * text, n number, h hex bytes). The adapters read some repeated tables by position (VipAdapter,
 * CryptainerAdapter), so every column of every table is written, in this order. The lists were
 * read off the generated classes; a new root or table is one line here.
 */
package standin.appliance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Schema
{
    private static final Map<String, String[]> kTables = new LinkedHashMap<String, String[]>();
    private static final Map<String, List<String>> kRoots = new LinkedHashMap<String, List<String>>();

    static
    {
        table("cdb_collection",
              "rid:s recordFlags:n name:s type:n");
        table("cdb_collection_item",
              "rid:s recordFlags:n collection_id:s item_id:s");
        table("cdb_container",
              "rid:s recordFlags:n container_id:h flags:n description:s");
        table("cdb_container_action",
              "rid:s recordFlags:n container_rid:s executor_rid:s type:n state:n " +
              "result_string:s");
        table("cdb_container_path",
              "rid:s recordFlags:n container_rid:s share_rid:s fsid:n num_fids:n " +
              "fids:h flags:n status:n path:s");
        table("cdb_containerkey",
              "rid:s recordFlags:n ck_id:h dk_id:h timestamp:n expire_time:n " +
              "purge_time:n name:s alg_version:n flags:n key:h signature:h meta:h");
        table("cdb_domain",
              "rid:s recordFlags:n name:s server_name:s netbios_name:s " +
              "access_user_name:s access_user_password:s attribute_string1:s " +
              "attribute_string2:s attribute_string3:s attribute_string4:s type:n " +
              "dc_type:n flags:n sid:s kdc_name:s");
        table("cdb_drtkn",
              "rid:s recordFlags:n rc_id:h dk_id:h label:s domain:s timestamp:n " +
              "flags:n datakey:h authorizationkey:h");
        table("cdb_fc_acl",
              "rid:s recordFlags:n port_wwn:s container_id:s op_bitmap:n");
        table("cdb_fc_auth",
              "rid:s recordFlags:n port_wwn:s password:h protocol:n flags:n");
        table("cdb_fc_client",
              "rid:s recordFlags:n node_wwn:s port_wwn:s vnode_wwn:s vport_wwn:s " +
              "df_client_hba:s loop_id:n port_id:n locked_port_id:n name:s " +
              "description:s hostname:s status:n auth_status:n vpindex:n " +
              "raid_admin_mode:n port_lock_mode:n pool_label:s");
        table("cdb_fc_cntnr_key_change",
              "rid:s recordFlags:n container_id:s df_storage_hba:s newck_id:h " +
              "status:n error:n progress:n nodata:n noaccess:n flags:n");
        table("cdb_fc_container",
              "rid:s recordFlags:n container_id:h host_port_wwn:s port_wwn:s " +
              "start_lba:n end_lba:n clrtxt_start_lba:n clrtxt_end_lba:n lun:n vlun:n " +
              "ck_id:h description:s metadata_state:n metadata_error:n dha:n");
        table("cdb_fc_containerkey",
              "rid:s recordFlags:n host_port_wwn:s port_wwn:s lun:n ck_id:h r1r2key:h");
        table("cdb_fc_device",
              "rid:s recordFlags:n node_wwn:s port_wwn:s vnode_wwn:s vport_wwn:s " +
              "df_storage_hba:s vpindex:n map_type:n name:s hidden:n");
        table("cdb_fc_disk",
              "rid:s recordFlags:n host_port_wwn:s node_wwn:s port_wwn:s " +
              "df_storage_hba:s start_lba:n end_lba:n container_id:n lun:n " +
              "target_id:n unit_serial_num:s dev_id:h status:n info:s light:n name:s " +
              "description:s hidden:n vendor_id:s product_id:s product_rev:s " +
              "scsi_dev_type:n");
        table("cdb_fc_hairpin",
              "rid:s recordFlags:n host_port_wwn:s port_wwn:s df_storage_hba:s " +
              "container_id:s lun:n direction:n state:n error:n progress:n");
        table("cdb_fc_pool",
              "rid:s recordFlags:n pk_id:h pool_label:s name:s policy:n " +
              "aclLearnState:n key_write_lifespan:n key_lifespan:n flags:n");
        table("cdb_fc_pool_acl",
              "rid:s recordFlags:n port_wwn:s pool_label:s op_bitmap:n");
        table("cdb_fc_site_info",
              "rid:s recordFlags:n client_node_wwn:s client_port_wwn:s " +
              "storage_node_wwn:s storage_port_wwn:s node_id:h fc_site_name:s flags:n " +
              "pci_id:n slot_id:n linecard_slot_id:n");
        table("cdb_fc_tape",
              "rid:s recordFlags:n tk_id:h pool_label:s media_label:s");
        table("cdb_group",
              "rid:s recordFlags:n name:s flags:n domain_name:s sid:s gid:n " +
              "ads_usnchanged:n");
        table("cdb_group_child",
              "rid:s recordFlags:n parent_rid:s child_rid:s flags:n");
        table("cdb_ip_acl",
              "rid:s recordFlags:n container_rid:s start_ip:s end_ip:s op_bitmap:n");
        table("cdb_ipsec_rule",
              "rid:s recordFlags:n vip_rid:s remote_ip:s remote_masklen:n flags:n " +
              "shared_secret:h");
        table("cdb_machine",
              "rid:s recordFlags:n host_name:s valid_domain:s flags:n");
        table("cdb_pending_trustees",
              "rid:s recordFlags:n tep_id:h name:s description:s timestamp:n flags:n " +
              "state:n my_credentials:s trustee_credentials:s new_link_id:h " +
              "dhPublicKey:h hash:h");
        table("cdb_principal",
              "rid:s recordFlags:n pword_type:n pword:h name_id:n name:s " +
              "domain_name:s fullname:s fileserver_nt_hash:h fileserver_lm_hash:h " +
              "datafort_nt_hash:h datafort_lm_hash:h gid:n ip:s mac:s sid:s flags:n " +
              "salt:h pword_creation_time:n");
        table("cdb_server",
              "rid:s recordFlags:n name:s type:n flags2:n max_mpx:n max_buffer_size:n " +
              "capabilities:n security_mode:n cifs_domain_rid:s nfs_domain_rid:s " +
              "account_domain_name:s props:n");
        table("cdb_server_ip",
              "rid:s recordFlags:n server_rid:s name:s ip:s server_access_vif_rid:s");
        table("cdb_server_route",
              "rid:s recordFlags:n flags:n server_ip_rid:s client_access_vip_rid:s " +
              "server_access_vip_rid:s");
        table("cdb_share",
              "rid:s recordFlags:n parent_rid:s type:n cifs_name:s nfs_name:s " +
              "export_comment:s");
        table("cdb_trustee_link_key",
              "rid:s recordFlags:n lk_id:h ldk_id:h timestamp:n flags:n generation:n " +
              "key:h trustee_name:s description:s");
        table("cdb_trustee_mapping",
              "rid:s recordFlags:n trustee_name:s lk_id:h flags:n");
        table("cdb_vif",
              "rid:s recordFlags:n parent_vif_rid:s flags:n netmask:s name:s " +
              "vlan_id:n");
        table("cdb_vip",
              "rid:s recordFlags:n vif_rid:s cifs_domain_rid:s nfs_domain_rid:s " +
              "hostname:s ip:s netmask:s account_password:h flags:n vrid:n " +
              "member_id:n certstore:h tftp_vshare_rid:s tftp_user_rid:s");
        table("cdb_virtual_share",
              "rid:s recordFlags:n server_route_rid:s share_rid:s virtual_cifs_name:s " +
              "virtual_nfs_name:s type:n");
        table("cdb_vrid_priority",
              "rid:s recordFlags:n vrid:n member_id:n priority:n");
        table("db_cluster_member",
              "rid:s recordFlags:n node_id:h rp_wr_txid:s flags:n ip:s site_id:n " +
              "can_be_coordinator:n name:s");
        table("iscsi_acl",
              "rid:s recordFlags:n cryptainer_id:s op_bitmap:n init_name:s");
        table("iscsi_crypt",
              "rid:s recordFlags:n lkm_cryptainer_id:h clrtxt_start_lba:n " +
              "clrtxt_end_lba:n lun:n vlun:n ck_id:h tgt_name:s owner_name:s name:s " +
              "metadata_state:n metadata_error:n");
        table("iscsi_crypt_key",
              "rid:s recordFlags:n lun:n ck_id:h tgt_name:s owner_name:s r1r2key:h");
        table("iscsi_crypt_key_change",
              "rid:s recordFlags:n cryptainer_id:s newck_id:h site_id:n status:n " +
              "error:n progress:n nodata:n noaccess:n flags:n");
        table("iscsi_init_group",
              "rid:s recordFlags:n tgt_name:s init_name:s init_group_name:s");
        table("iscsi_initiator",
              "rid:s recordFlags:n init_name:s init_alias:s");
        table("iscsi_initiator_address",
              "rid:s recordFlags:n init_ip:s init_name:s");
        table("iscsi_initiator_inst",
              "rid:s recordFlags:n init_name:s site_id:n status:n");
        table("iscsi_lu",
              "rid:s recordFlags:n start_lba:n end_lba:n cryptainer_id:s lun:n " +
              "tgt_name:s owner_name:s vendor_id:s product_id:s product_rev:s name:s " +
              "unit_serial_num:s dev_id:h scsi_dev_type:n light:n hidden:n");
        table("iscsi_lu_instance",
              "rid:s recordFlags:n lun:n tgt_name:s owner_name:s site_id:n status:n");
        table("iscsi_target",
              "rid:s recordFlags:n tgt_name:s tgt_alias:s flags:n");
        table("iscsi_target_address",
              "rid:s recordFlags:n tgt_ip:s tgt_port:n tgt_portal_group:n tgt_name:s");
        table("iscsi_target_instance",
              "rid:s recordFlags:n tgt_name:s site_id:n");

        root("cdb_collection");
        root("cdb_container_action_cdb_principal_cdb_container_cdb_container_path"
             + "_cdb_share_cdb_server_cdb_container_path_cdb_share_cdb_server");
        root("cdb_container_cdb_container_path_cdb_share_cdb_server"
             + "_cdb_container_path_cdb_share_cdb_server");
        root("cdb_container_cdb_container_path_cdb_share_cdb_server"
             + "_cdb_container_path_cdb_share_cdb_server_cdb_ip_acl");
        root("cdb_containerkey_cdb_fc_containerkey");
        root("cdb_containerkey_cdb_fc_pool");
        root("cdb_containerkey_cdb_fc_tape_cdb_fc_pool");
        root("cdb_containerkey_iscsi_crypt_key");
        root("cdb_domain");
        root("cdb_drtkn");
        root("cdb_fc_acl_cdb_fc_container_cdb_fc_client_cdb_fc_site_info_cdb_fc_disk"
             + "_cdb_fc_containerkey");
        root("cdb_fc_auth_cdb_fc_client");
        root("cdb_fc_client");
        root("cdb_fc_client_cdb_collection_item_cdb_collection");
        root("cdb_fc_cntnr_key_change_cdb_containerkey_cdb_fc_containerkey"
             + "_cdb_fc_container_cdb_containerkey_cdb_fc_containerkey");
        root("cdb_fc_container_cdb_containerkey_cdb_fc_containerkey");
        root("cdb_fc_container_cdb_containerkey_cdb_fc_containerkey"
             + "_cdb_collection_item_cdb_collection");
        root("cdb_fc_container_cdb_fc_disk_cdb_containerkey_cdb_fc_containerkey_cdb_fc_device");
        root("cdb_fc_device");
        root("cdb_fc_device_cdb_collection_item_cdb_collection");
        root("cdb_fc_disk");
        root("cdb_fc_hairpin");
        root("cdb_fc_pool_acl");
        root("cdb_fc_pool_cdb_collection_item_cdb_collection");
        root("cdb_fc_site_info");
        root("cdb_ipsec_rule_cdb_vip");
        root("cdb_machine");
        root("cdb_pending_trustees");
        root("cdb_principal_cdb_domain");
        root("cdb_principal_cdb_group_cdb_group_child_cdb_domain_cdb_domain");
        root("cdb_server_cdb_server_ip_cdb_domain_cdb_domain");
        root("cdb_server_ip_cdb_vif_cdb_server");
        root("cdb_server_route_cdb_vip_cdb_vip_cdb_vif_cdb_vif_cdb_domain_cdb_domain"
             + "_cdb_server_ip_cdb_server");
        root("cdb_share_cdb_server");
        root("cdb_trustee_link_key");
        root("cdb_trustee_mapping");
        root("cdb_vip_cdb_vif_cdb_vif_cdb_domain_cdb_domain");
        root("cdb_virtual_share_cdb_share_cdb_server_route_cdb_server_ip_cdb_server"
             + "_cdb_vip_cdb_vip");
        root("cdb_vrid_priority_db_cluster_member");
        root("iscsi_acl");
        root("iscsi_crypt_cdb_containerkey_iscsi_crypt_key");
        root("iscsi_crypt_key_change_cdb_containerkey_iscsi_crypt_key_iscsi_crypt"
             + "_cdb_containerkey_iscsi_crypt_key");
        root("iscsi_init_group");
        root("iscsi_initiator");
        root("iscsi_initiator_iscsi_initiator_address");
        root("iscsi_initiator_iscsi_initiator_inst");
        root("iscsi_lu");
        root("iscsi_lu_iscsi_lu_instance_iscsi_init_group");
        root("iscsi_target");
        root("iscsi_target_iscsi_target_address");
        root("iscsi_target_iscsi_target_instance");
    }

    private Schema()
    {
    }

    /** Declares a table and its columns ("name:type ..."). */
    public static void table(String aName, String aColumns)
    {
        kTables.put(aName, aColumns.split(" "));
    }

    /** Declares a root "resultSet_" + aName, whose tables are read off the name. */
    public static void root(String aName)
    {
        List<String> fNames = new ArrayList<String>(kTables.keySet());
        Collections.sort(fNames, new Comparator<String>()
        {
            public int compare(String a, String b)
            {
                return b.length() - a.length();
            }
        });
        List<String> fSequence = new ArrayList<String>();
        String fRest = aName;
        while (!fRest.isEmpty())
        {
            String fFound = null;
            for (String fTable : fNames)
            {
                if (fRest.startsWith(fTable) && (fRest.length() == fTable.length() || fRest.charAt(fTable.length()) == '_'))
                {
                    fFound = fTable;
                    break;
                }
            }
            if (fFound == null)
            {
                throw new IllegalArgumentException("unknown table in result set " + aName + ": " + fRest);
            }
            fSequence.add(fFound);
            fRest = fRest.length() == fFound.length() ? "" : fRest.substring(fFound.length() + 1);
        }
        kRoots.put("resultSet_" + aName, fSequence);
    }

    /** The tables of a root, in order ("resultSet_" may be left out). */
    public static List<String> tables(String aRoot)
    {
        List<String> fTables = kRoots.get(aRoot.startsWith("resultSet_") ? aRoot : "resultSet_" + aRoot);
        if (fTables == null)
        {
            throw new IllegalArgumentException("unknown result set " + aRoot);
        }
        return fTables;
    }

    /** The columns of a table as "name:type". */
    public static String[] columns(String aTable)
    {
        String[] fColumns = kTables.get(aTable);
        if (fColumns == null)
        {
            throw new IllegalArgumentException("unknown table " + aTable);
        }
        return fColumns;
    }

    public static boolean isRoot(String aRoot)
    {
        return kRoots.containsKey(aRoot.startsWith("resultSet_") ? aRoot : "resultSet_" + aRoot);
    }
}
