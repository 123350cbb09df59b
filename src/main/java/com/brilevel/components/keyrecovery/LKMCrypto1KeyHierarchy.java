/*
 * Presents an LKM table model as a Crypto1KeyHierarchy by delegating reads to an LKMKeyHierarchy
 * wrapper that the constructor builds around the DataFort_LKM and the model. Cryptainer keys are
 * read straight from model rows matched by key class and key ID, then hex-decoded and given their
 * row's attributes. getQuorum matches each MKSSC row's recovery card IDs against a recovery policy
 * key ID and builds a Quorum from that row's shares and the flagged master key ID.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.crypto.RecoveryCardInfo;
import com.brilevel.core.models.appliance.KeyTags;
import com.brilevel.coreui.generic.GenericTableModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Crypto1KeyHierarchy object that loads keys out of GenericTableModel
 */
public class LKMCrypto1KeyHierarchy
	extends Crypto1KeyHierarchy {

	/**
	 * Wrapper over the appliance and its table model; every lookup in this class goes through it.
	 */
	private LKMKeyHierarchy mLKMKeyHierarchy;

	/**
	 * Instantiate object given GenericTableModel of LKM
	 *
	 * @param df
	 * @param model
	 */
	public LKMCrypto1KeyHierarchy(DataFort_LKM df, GenericTableModel model) {
		mLKMKeyHierarchy = new LKMKeyHierarchy(df, model);

		// Builds the wrapper's properties and R1R2 map up front, because this class's own
		// makeProperties and makeR1R2Map overrides do nothing.
		mLKMKeyHierarchy.makeProperties();
		mLKMKeyHierarchy.makeR1R2Map();
	}

	/**
	 * Get parent LKM object.
	 *
	 * @return the LKM
	 */
	public DataFort_LKM getLKM() {
		return mLKMKeyHierarchy.getLKM();
	}

	protected void makeProperties() {
	}

	protected void makeR1R2Map() {
	}

	public String getUserDisplay() {
		return mLKMKeyHierarchy.getAppliance();
	}

	public String getDataFortLabel() {
		return mLKMKeyHierarchy.getAppliance();
	}

	public String getMasterKeyID() {
		return mLKMKeyHierarchy.getKey(KeyTags.kMasterKeyClassName, true);
	}

	public int getQuorumSize() {
		return mLKMKeyHierarchy.getQuorumSize(KeyTags.kMKSSCClassName);
	}

	/**
	 * Load requested cryptainer key.
	 */
	protected CryptainerKey getCryptainerKey(String ckid) {
		CryptainerKey ck = null;
		GenericTableModel model = mLKMKeyHierarchy.getGenericTableModel();
		// Matches rows of the cryptainer key class whose key ID equals ckid; when several match,
		// only the first is used and the duplicate is logged at debug level, and no match gives
		// null.
		List certKeys = model.getRows(KeyTags.kKeyClass, KeyTags.kCryptainerKeyClassName, KeyTags.kKeyID, ckid, true);

		if (certKeys.size() > 0) {
			if (certKeys.size() > 1) {
				Crypto2KeyHierarchy.mLogger.debug("more than one ckid: " + ckid);
			}

			ck = getCryptainerKey(((Integer) certKeys.get(0)).intValue());
		}

		return ck;
	}

	/**
	 * Get all cryptainer keys.
	 */
	protected List<CryptainerKey> getCryptainerKeys() {
		List<CryptainerKey> certKeys = new ArrayList<CryptainerKey>();
		GenericTableModel model = mLKMKeyHierarchy.getGenericTableModel();
		List certRows = model.getRows(KeyTags.kKeyClass, KeyTags.kCryptainerKeyClassName);

		for (int i = 0; i < certRows.size(); i++) {
			certKeys.add(getCryptainerKey(((Integer) certRows.get(i)).intValue()));
		}

		return certKeys;
	}

	/**
	 * Helper to get a cryptainer key from a row.
	 */
	private Crypto1KeyHierarchy.CryptainerKey getCryptainerKey(int row) {
		GenericTableModel model = mLKMKeyHierarchy.getGenericTableModel();
		// The key ID and the master key ID are both passed through LKMKeyHierarchy.getFlaggedKey
		// together with the row before the key is built.
		String id = LKMKeyHierarchy.getFlaggedKey(model, row, (String) model.getValueAt(row,
		    model.getAllColumnIndex(KeyTags.kKeyID), true));
		String mkid = LKMKeyHierarchy.getFlaggedKey(model, row, (String) model.getValueAt(row,
		    model.getAllColumnIndex(KeyTags.kMKID), true));

		String key = (String) model.getValueAt(row, model.getAllColumnIndex(KeyTags.kKey), true);

		// The flags cell is parsed as a base-10 int, so a null or non-numeric cell throws
		// NumberFormatException here.
		int flags = Integer.parseInt((String) model.getValueAt(row, model.getAllColumnIndex(KeyTags.kKeyFlags), true));

		Crypto1KeyHierarchy.CryptainerKey certKey = new Crypto1KeyHierarchy.CryptainerKey(mkid, id,
		    ByteArrays.fromHexString(key), flags);
		certKey.addAttributes(model, row);

		return certKey;
	}

	public RecoveryCardInfo[] getRecoveryCardInfo() {
		return mLKMKeyHierarchy.getRecoveryCardInfo();
	}

	public List<BrilevelKey> getKeys(List<String> keys) {
		throw new RuntimeException("not implemented");
	}

	/**
	 * Create Quorum for recovery.
	 */
	protected List<Quorum> getQuorum(byte[] rpkID, RecoveryCardInfo[] cards, byte[] masterKeyID) {
		List<Quorum> ret = new LinkedList<Quorum>();

		GenericTableModel model = mLKMKeyHierarchy.getGenericTableModel();

		String rpkIDStr = ByteArrays.toHexString(rpkID);
		// The master key ID is hex-encoded and has its key flags removed so it can match the key
		// ID column; get(0) throws IndexOutOfBoundsException if no master key row has that ID.
		String masterKeyIDStr = KeyTags.removeKeyFlags(ByteArrays.toHexString(masterKeyID));

		Integer mmindex = (Integer) model.getRows(KeyTags.kKeyClass, KeyTags.kMasterKeyClassName, KeyTags.kKeyID,
		    masterKeyIDStr, true).get(0);

		// get ksmn value for mkssc.
		List mkssc = model.getRows(KeyTags.kKeyClass, KeyTags.kMKSSCClassName);

		String rc1;
		String rc0rc1Value;
		String rc2;
		String rpkidValue;

		int row;
		Integer Row;
		for (int rowIndex = 0; rowIndex < mkssc.size(); rowIndex++) {

			Row = (Integer) mkssc.get(rowIndex);
			row = Row.intValue();
			rc1 = (String) model.getValueAt(row, model.getAllColumnIndex("rc_id0"), true);

			// Each MKSSC row's card IDs get the fixed "09000000" prefix and are joined in the
			// order rc_id0, rc_id1, rc_id2; only rows whose joined value equals the hex of rpkID
			// produce a quorum.
			rc1 = "09000000" + rc1;
			rc0rc1Value = rc1;
			rc1 = (String) model.getValueAt(row, model.getAllColumnIndex("rc_id1"), true);

			rc1 = "09000000" + rc1;
			rc0rc1Value = rc0rc1Value + rc1;
			rc2 = (String) model.getValueAt(row, model.getAllColumnIndex("rc_id2"), true);

			// A third card ID that fails PackageKeys.isValidID becomes forty zeros, so a two-card
			// row can still match an rpkID that ends in zeros.
			if (PackageKeys.isValidID(rc2)) {
				rc2 = "09000000" + rc2;
			} else {
				rc2 = "0000000000000000000000000000000000000000";
			}

			rpkidValue = rc0rc1Value + rc2;
			if (rpkIDStr.equals(rpkidValue)) {
				String localkeyid = (String) model.getValueAt(row, model.getAllColumnIndex(KeyTags.kKeyID), true);

				String shareStr = new String("");
				String share;
				int currentShareLength = 0;
				// Reads share0 to share2, appending a share only if it contains the master key ID
				// or is a valid ID; a null share ends the whole method and returns the quorums
				// collected so far.
				for (int i = 0; i < 3; i++) {
					share = (String) model.getValueAt(row, model.getAllColumnIndex(KeyTags.kShare + i), true);

					if (share == null) {
						return ret;
					}
					if (share.indexOf(masterKeyIDStr) != -1 || PackageKeys.isValidID(share)) {
						shareStr = shareStr.concat(share);
					}

					// The first share's length is the reference; shares of other lengths are only
					// logged, and the reference length alone sets the quorum size.
					if (currentShareLength == 0) {
						currentShareLength = share.length();
					} else if (currentShareLength != share.length()) {
						Crypto2KeyHierarchy.mLogger.debug("secret shares have differeing lengths");
					}
				}

				// Example: a 12-character share gives 12 / 2 - 4 = 2.
				int quorumSize = (currentShareLength / 2) - 4;

				// The row's key ID gets the fixed "03000100" prefix, and the master key ID is
				// re-flagged from the master key row found above.
				localkeyid = "03000100" + localkeyid;

				ret.add(new Quorum(localkeyid, LKMKeyHierarchy.getFlaggedKey(model, mmindex.intValue(), masterKeyIDStr),
				    cards, shareStr, quorumSize));
			}
		}

		return ret;
	}

}
