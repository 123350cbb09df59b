package com.brilevel.components.keyrecovery.nas3;

import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.keyrecovery.Crypto2KeyHierarchy;
import com.brilevel.components.keyrecovery.head.ConfigDB;
import com.brilevel.components.keyrecovery.Quorum;
import com.brilevel.components.keyrecovery.head.generated.Configdb;
import com.brilevel.components.keyrecovery.head.generated.Row;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.crypto.RecoveryCardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The key hierarchy of a configuration database backup of a NAS 3.x appliance, whose recovery
 * cards are Crypto2 data recovery cards.
 */
public class KeyHierarchyImpl extends Crypto2KeyHierarchy {

    private ConfigDB mConfigDB;

    public KeyHierarchyImpl(Configdb configdb) {
        mConfigDB = new ConfigDB(configdb);
    }

    public DataFort_LKM getLKM() {
        return null;
    }

    public String getUserDisplay() {
        return getDataFortLabel();
    }

    public String getNodeID() {
        return mConfigDB.getNodeID();
    }

    public String getConfigDBID() {
        return mConfigDB.getConfigDBID();
    }

    public String getDataFortLabel() {
        return mConfigDB.getDataFortLabel();
    }

    public int getQuorumSize() {
        return mConfigDB.getQuorumSize();
    }

    protected byte[] getLocalVaultKeyID() {
        return mConfigDB.getLocalVaultKeyID();
    }

    protected List<Quorum> getQuorum(byte[] note, RecoveryCardInfo[] should, List<byte[]> dkids) {
        return mConfigDB.getQuorum(should, dkids);
    }

    public byte[] getRPKID(byte[] dkid) {
        return mConfigDB.getRPKID(dkid);
    }

    public List<byte[]> getRecoverableDomainKeyIDs() {
        return mConfigDB.getRecoverableDomainKeyIDs();
    }

    public byte[][] getDomainKeyIDs() {
        return mConfigDB.getDomainKeyIDs();
    }

    protected DomainKey getDomainKey(byte[] id) {
        Row row = mConfigDB.getDomainKeyRow(id);
        if (row == null) {
            return null;
        }
        return new DomainKey(ByteArrays.toHexString(id), ByteArrays.fromHexString(row.get("rpk_id")),
                             ByteArrays.fromHexString(row.get("key")));
    }

    public RecoveryCardInfo[] getRecoveryCardInfo() {
        return mConfigDB.getRecoveryCardInfo();
    }

    protected List<CryptainerKey> getCryptainerKeys(String dkid) {
        List<CryptainerKey> keys = new ArrayList<CryptainerKey>();
        for (Row row : mConfigDB.getCryptainerKeyRows(dkid)) {
            keys.add(makeCryptainerKey(row));
        }
        return keys;
    }

    protected CryptainerKey getCryptainerKey(String id, String dkid) {
        CryptainerKey ck = getCryptainerKey(id);
        return ck != null && dkid.equalsIgnoreCase(ck.getDKIDS()) ? ck : null;
    }

    protected CryptainerKey getCryptainerKey(String id) {
        Row row = mConfigDB.getCryptainerKeyRow(id);
        return row == null ? null : makeCryptainerKey(row);
    }

    private CryptainerKey makeCryptainerKey(Row row) {
        return new CryptainerKey(row.get("ck_id").toLowerCase(), ByteArrays.fromHexString(row.get("dk_id")),
                                 ByteArrays.fromHexString(row.get("key")), Integer.parseInt(row.get("flags")));
    }
}
