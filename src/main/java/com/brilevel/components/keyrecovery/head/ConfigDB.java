package com.brilevel.components.keyrecovery.head;

import com.brilevel.components.keyrecovery.Crypto2KeyHierarchy;
import com.brilevel.components.keyrecovery.Quorum;
import com.brilevel.components.keyrecovery.head.generated.Configdb;
import com.brilevel.components.keyrecovery.head.generated.Property;
import com.brilevel.components.keyrecovery.head.generated.Row;
import com.brilevel.components.keyrecovery.head.generated.Table;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.crypto.RecoveryCardInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * The key hierarchy held in an appliance's configuration database (configdb.xml of a backup):
 * <ul>
 * <li>cdb_drtkn: the recovery cards (rc_id, label, domain)</li>
 * <li>cdb_rpk: the recovery policy keys (rpk_id, flags)</li>
 * <li>cdb_rpkssc: per quorum of cards, the secret shares of a recovery policy key, each encrypted
 * to its card (ssc_id, rpk_id, rc_id0..rc_id2, share0..share2)</li>
 * <li>cdb_dk: the domain keys, encrypted under their recovery policy key (dk_id, rpk_id, key,
 * description)</li>
 * <li>cdb_ck: the cryptainer keys, encrypted under their domain key (ck_id, dk_id, key, flags)</li>
 * <li>properties sys.datafort.label, crypto.mindrtkns, sys.node.id, sys.configdb.id</li>
 * </ul>
 * The readers of each configdb version take their data from here.
 */
public class ConfigDB {

    public static final String TABLE_CARDS = "cdb_drtkn";
    public static final String TABLE_RPK = "cdb_rpk";
    public static final String TABLE_RPKSSC = "cdb_rpkssc";
    public static final String TABLE_DK = "cdb_dk";
    public static final String TABLE_CK = "cdb_ck";

    private Configdb mConfigdb;

    public ConfigDB(Configdb configdb) {
        mConfigdb = configdb;
    }

    public String getProperty(String name) {
        for (Property p : mConfigdb.getProperty()) {
            if (name.equals(p.getName())) {
                return p.getValue();
            }
        }
        return null;
    }

    public List<Row> getRows(String table) {
        for (Table t : mConfigdb.getTable()) {
            if (table.equals(t.getName())) {
                return t.getRow();
            }
        }
        return Collections.emptyList();
    }

    public Row getRow(String table, String column, String value) {
        for (Row r : getRows(table)) {
            if (value.equalsIgnoreCase(r.get(column))) {
                return r;
            }
        }
        return null;
    }

    public String getNodeID() {
        return getProperty("sys.node.id");
    }

    public String getConfigDBID() {
        return getProperty("sys.configdb.id");
    }

    public String getDataFortLabel() {
        return getProperty(Crypto2KeyHierarchy.PROP_NAME_DF_LABEL);
    }

    public int getQuorumSize() {
        return Integer.parseInt(getProperty(Crypto2KeyHierarchy.PROP_NAME_QUORUM_SIZE));
    }

    public RecoveryCardInfo[] getRecoveryCardInfo() {
        List<Row> rows = getRows(TABLE_CARDS);
        RecoveryCardInfo[] info = new RecoveryCardInfo[rows.size()];
        for (int i = 0; i < info.length; i++) {
            Row r = rows.get(i);
            info[i] = new RecoveryCardInfo(r.get("rc_id").toLowerCase(), r.get("label"), r.get("domain"));
        }
        return info;
    }

    public byte[][] getDomainKeyIDs() {
        List<Row> rows = getRows(TABLE_DK);
        byte[][] ids = new byte[rows.size()][];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ByteArrays.fromHexString(rows.get(i).get("dk_id"));
        }
        return ids;
    }

    /**
     * The domain keys whose recovery policy key is recoverable by recovery cards.
     */
    public List<byte[]> getRecoverableDomainKeyIDs() {
        List<byte[]> ids = new ArrayList<byte[]>();
        for (Row dk : getRows(TABLE_DK)) {
            Row rpk = getRow(TABLE_RPK, "rpk_id", dk.get("rpk_id"));
            if (rpk != null && (Long.parseLong(rpk.get("flags")) & Crypto2KeyHierarchy.DA_RPK_FLAG_RECOVERABLE) != 0) {
                ids.add(ByteArrays.fromHexString(dk.get("dk_id")));
            }
        }
        return ids;
    }

    public byte[] getRPKID(byte[] dkid) {
        Row dk = getRow(TABLE_DK, "dk_id", ByteArrays.toHexString(dkid));
        return dk == null ? null : ByteArrays.fromHexString(dk.get("rpk_id"));
    }

    /** The domain key's row: dk_id, rpk_id, key (encrypted), description; or null. */
    public Row getDomainKeyRow(byte[] dkid) {
        return getRow(TABLE_DK, "dk_id", ByteArrays.toHexString(dkid));
    }

    /** The cryptainer key rows of a domain key. */
    public List<Row> getCryptainerKeyRows(String dkid) {
        List<Row> rows = new ArrayList<Row>();
        for (Row ck : getRows(TABLE_CK)) {
            if (dkid.equalsIgnoreCase(ck.get("dk_id"))) {
                rows.add(ck);
            }
        }
        return rows;
    }

    public Row getCryptainerKeyRow(String ckid) {
        return getRow(TABLE_CK, "ck_id", ckid);
    }

    /**
     * For each recovery policy key of the given domain keys, the quorum of the given cards: their
     * secret shares in the order of the cards.
     *
     * @param should the cards
     */
    public List<Quorum> getQuorum(RecoveryCardInfo[] should, List<byte[]> dkids) {
        List<String> wanted = new ArrayList<String>();
        for (RecoveryCardInfo rci : should) {
            wanted.add(rci.getIdStr().toLowerCase());
        }
        List<String> wantedSorted = new ArrayList<String>(wanted);
        Collections.sort(wantedSorted);
        List<String> rpkids = new LinkedList<String>();
        for (byte[] dkid : dkids) {
            String rpkid = ByteArrays.toHexString(getRPKID(dkid));
            if (!rpkids.contains(rpkid)) {
                rpkids.add(rpkid);
            }
        }
        List<Quorum> quorums = new ArrayList<Quorum>();
        for (Row ssc : getRows(TABLE_RPKSSC)) {
            if (!rpkids.contains(ssc.get("rpk_id").toLowerCase())) {
                continue;
            }
            List<String> cards = new ArrayList<String>();
            for (int i = 0; i < Crypto2KeyHierarchy.QUORUM_MEMBERS_MAX; i++) {
                String id = ssc.get("rc_id" + i);
                if (id != null && id.length() > 0) {
                    cards.add(id.toLowerCase());
                }
            }
            List<String> sorted = new ArrayList<String>(cards);
            Collections.sort(sorted);
            if (!sorted.equals(wantedSorted)) {
                continue;
            }
            // the shares as records [4 byte length (little-endian)][share], in the order of the cards
            byte[][] shares = new byte[wanted.size()][];
            for (int i = 0; i < shares.length; i++) {
                shares[i] = ByteArrays.fromHexString(ssc.get("share" + cards.indexOf(wanted.get(i))));
            }
            int length = shares[0].length;
            byte[] records = new byte[shares.length * (4 + length)];
            for (int i = 0; i < shares.length; i++) {
                ByteArrays.toLittleEndianInt(shares[i].length, records, i * (4 + length));
                System.arraycopy(shares[i], 0, records, i * (4 + length) + 4, Math.min(length, shares[i].length));
            }
            quorums.add(new Quorum(ByteArrays.fromHexString(ssc.get("ssc_id")), ByteArrays.fromHexString(ssc.get("rpk_id")),
                                   should, records, length));
        }
        return quorums;
    }

    /** The id of the appliance's first domain key (its local vault key). */
    public byte[] getLocalVaultKeyID() {
        byte[][] ids = getDomainKeyIDs();
        return ids.length == 0 ? null : Arrays.copyOf(ids[0], ids[0].length);
    }
}
