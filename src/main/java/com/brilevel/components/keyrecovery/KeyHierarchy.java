package com.brilevel.components.keyrecovery;

import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.dfpackages.KeyActionLog;
import com.brilevel.core.crypto.CardProvider;
import com.brilevel.core.crypto.RecoveryCardInfo;

import java.util.List;

/**
 * A recoverable key hierarchy belonging to one DataFort, together with its keys, recovery cards
 * and key action log.
 */
public interface KeyHierarchy {

    public void clear();

    public DataFort_LKM getLKM();

    /** return the label on the DataFort this Hierarchy represents.
     * @return A String representing the DataFort label.
     */
    public String getDataFortLabel();

    public int getQuorumSize();

    public boolean isRecovered();
    /**
     * Recovery from a key source or from a set of recovery cards. The boolean reports whether the
     * recovery succeeded.
     */
    public boolean recover(final KeySource kf);
    public boolean recover(final CardProvider cp, final List<RecoveryCardInfo> cardDatas);

    public String getUserDisplay();

    /**
     * Both return a per-key result, and its isUpgrade tells which kind of conversion it came from.
     */
    public KeyConversionResult translate(final List<BrilevelKey> kekKeys);
    public KeyConversionResult upgrade(final List<BrilevelKey> upgradeKeys);

    /** return the parent keys of the hierarchy.
     * @return A list of BrilevelKey objects.
     */
    public List<BrilevelKey> getParentKeys();
    /** return a list of key data <code>keyData</code> represented by the keyIDs in keyIDs param.
     * @param keyIDs A list of the keyIDs whose key data is to be returned.
     * @return A list of the corresponding key data.
     */
    public List<BrilevelKey> getKeys(List<String> keyIDs);

    /** return the filtered keys of the hierarchy.
     * @return A list of BrilevelKey objects.
     */
    public List<BrilevelKey> getFilteredKeys();

    /** return the all keys of the hierarchy.
     * @return A list of BrilevelKey objects.
     */
    public List<BrilevelKey> getAllKeys();

    public BrilevelKey getKey(String keyID);

    public RecoveryCardInfo[] getRecoveryCardInfo();

    /** Sets the log of actions on keys.
     * @param keyLog action log.
     */
    public void setKeyActionLog(KeyActionLog keyLog);
    public KeyActionLog getKeyActionLog();
}
