/*
 * Exposes a crypto2 key hierarchy over an LKM table model, delegating most queries to an
 * LKMKeyHierarchy created in the constructor. Unlike the crypto1 variant, nothing is precomputed;
 * domain keys, secret shares, cryptainer keys and quorums are read from the model when asked for.
 * loadDomainKeys, makeProperties and clear do nothing, and getProperty returns null. Cryptainer
 * keys are built from a row's ckid, hex-decoded key and flags, with the row's attributes attached;
 * a lookup by ckid uses the first matching row.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.crypto.RecoveryCardInfo;
import com.brilevel.core.models.appliance.KeyTags;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.KeyListLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides access to crypto2 key hierarchy backed by generic table model (for
 * LKM).
 * 
 */
public class LKMCrypto2KeyHierarchy
    extends Crypto2KeyHierarchy {

	private LKMKeyHierarchy mLKMKeyHierarchy;

	/**
	 * Constructor, use model to load data on demand
	 * 
	 * @param df
	 * @param model
	 */
	public LKMCrypto2KeyHierarchy(DataFort_LKM df, GenericTableModel model) {
		mLKMKeyHierarchy = new LKMKeyHierarchy(df, model);
	}

	/**
	 * Retrive LKM data fort object this key hierarchy is for
	 * 
	 * @return the LKM
	 */
	public DataFort_LKM getLKM() {
		return mLKMKeyHierarchy.getLKM();
	}

	protected byte[] getLocalVaultKeyID() {
		throw new RuntimeException("");
	}

	public byte getDefaultFormatVersion() {
		return 2;
	}

	public String getUserDisplay() {
		return mLKMKeyHierarchy.getUserDisplay();
	}

	public String getDataFortLabel() {
		return mLKMKeyHierarchy.getDataFortLabel();
	}

	public String getNodeID() {
		return mLKMKeyHierarchy.getNodeID();
	}

	public String getConfigDBID() {
		return mLKMKeyHierarchy.getConfigDBID();
	}

	public List getRows(String column, String value) {
		// The column argument is matched against the key class column, not used as a column name,
		// and value is matched against the key ID column.
		return mLKMKeyHierarchy.getGenericTableModel().getRows(KeyTags.kKeyClass, column, KeyTags.kKeyID, value, true);
	}

	public String getRPK(byte[] dkid, boolean stripFlags) {
		String rpk = null;
		GenericTableModel model = mLKMKeyHierarchy.getGenericTableModel();
		// Matches the dkid hex against the key id column. Returns the first match's
		// RPK id, or null when none matches.
		List dkidkeysindices = model.getRows(KeyTags.kKeyClass, KeyTags.kDomainKeyClassName, KeyTags.kKeyID,
		    ByteArrays.toHexString(dkid), true);
		if (dkidkeysindices.size() > 0) {
			Integer Row = (Integer) dkidkeysindices.get(0);
			rpk = (String) model.getValueAt(Row.intValue(), model.getAllColumnIndex(KeyTags.kRPKID), true);
		}
		return rpk;
	}

	public byte[] getRPKID(byte[] rpk) {
		return mLKMKeyHierarchy.getRPKID(rpk);
	}

	public List<String> getSecretShares() {
		List<String> shares = new ArrayList<String>();
		GenericTableModel model = mLKMKeyHierarchy.getGenericTableModel();
		// Collects share0, share1 and so on from the first recover policy key row until a share
		// column yields null; the break after the inner loop means later rows are never read, and
		// no rows gives an empty list.
		List rpkBlockRows = model.getRows(KeyTags.kKeyClass, KeyTags.kRecoverPolicyKeyClassName);

		String share;
		int row;
		Integer row1;
		for (int rowIndex = 0; rowIndex < rpkBlockRows.size(); rowIndex++) {
			row1 = (Integer) rpkBlockRows.get(rowIndex);
			row = row1.intValue();
			int i = 0;
			while (true) {
				share = (String) model.getValueAt(row, model.getAllColumnIndex(KeyTags.kShare + i), true);
				if (share == null) {
					break;
				}
				shares.add(share);
				i++;
			}

			break;
		}
		return shares;
	}

	public byte[][] getDomainKeyIDs() {
		return mLKMKeyHierarchy.getDomainKeyIDs();
	}

	/**
	 * Get list of DomainKey objects.
	 * 
	 * @param loadRPK
	 * @param loadDescriptions
	 * @return the list of DomainKey objects
	 */
	public List getDomainKeys(boolean loadRPK, boolean loadDescriptions) {
		return mLKMKeyHierarchy.getDomainKeys(loadRPK, loadDescriptions);
	}

	public List<byte[]> getRecoverableDomainKeyIDs() {
		return mLKMKeyHierarchy.getRecoverableDomainKeyIDs();
	}

	public RecoveryCardInfo[] getRecoveryCardInfo() {
		return mLKMKeyHierarchy.getRecoveryCardInfo();
	}

	protected void loadDomainKeys() {
	}

	protected void makeProperties() {
	}

	public String getProperty(String key) {
		return null;
	}

	public CryptainerKey getCryptainerKey(int row, String dkids) {

		// ckid, key hex and flags come from the wrapper for this row; dkids is passed to getFlags
		// and also hex-decoded as the key's domain key IDs.
		String ckid = mLKMKeyHierarchy.getCKID(row);
		String cryptainerKey = mLKMKeyHierarchy.getCryptainerKey(row);
		int flags = mLKMKeyHierarchy.getFlags(row, dkids);

		CryptainerKey certKey = new CryptainerKey(ckid, ByteArrays.fromHexString(dkids),
		    ByteArrays.fromHexString(cryptainerKey), flags);

		certKey.addAttributes(mLKMKeyHierarchy.getGenericTableModel(), row);

		return certKey;
	}

	public List<CryptainerKey> getCryptainerKeys(String dkids) {
		List<CryptainerKey> certKeys = new ArrayList<CryptainerKey>();
		List certRows = mLKMKeyHierarchy.getCryptainerRows(dkids);

		for (int i = 0; i < certRows.size(); i++) {
			certKeys.add(getCryptainerKey(((Integer) certRows.get(i)).intValue(), dkids));
		}

		return certKeys;
	}

	public CryptainerKey getCryptainerKey(String dkids, String ckid) {
		CryptainerKey ck = getCryptainerKey(ckid);
		// Returns the key only when its DKIDS string equals dkids exactly; a ckid stored under
		// other domain key IDs yields null.
		if (ck != null && dkids.equals(ck.getDKIDS())) {
			return ck;
		}
		return null;
	}

	public CryptainerKey getCryptainerKey(String ckid) {
		CryptainerKey ck = null;
		// When several rows carry this ckid, the first is used and the duplicate is logged; dkids
		// is passed as null to the row-based builder.
		List certKeys = mLKMKeyHierarchy.getCryptainerRowsFromCKID(ckid);

		if (certKeys.size() > 0) {
			if (certKeys.size() > 1) {
				Crypto2KeyHierarchy.mLogger.debug("more than one ckid: " + ckid);
			}

			ck = getCryptainerKey(((Integer) certKeys.get(0)).intValue(), null);
		}

		return ck;
	}

	/**
	 * Return the test domain key.
	 */
	public DomainKey getTestDomainKey() {
		// Built from fixed hex constants, with no model lookup.
		return new DomainKey("02000601474dbfe0f5e99b7d11717259943f9f30", ByteArrays.fromHexString("1200050156fde1f681e14d0b601b149cb3a606e6"),
		    ByteArrays.fromHexString("02000a0183a583dc2c4291cdc0d66fe311e9f14200000000000000000000000074062f2d5c76cdaaf66060b91d2ff7f17848bfae1c446b1415c49547f90c408a6824955cdf76c443f1dcbf1d5aebbfbd1cbd29c0a48daf13bd4a7877faad889791492af4152a4c6ab8497cb0af39fc6e68b0afb034f1cd854d962dacb895468f"));
	}

	protected DomainKey getDomainKey(byte[] dkid) {
		DomainKey key = null;
		String dkidString = ByteArrays.toHexString(dkid);
		// A key is built only if at least one domain key row matches; its key material, RPK ID and
		// description are read from those rows, and the description is stored under the
		// kDescription attribute.
		List dkRows = mLKMKeyHierarchy.getDomainKeyRows(dkid);

		if (dkRows.size() > 0) {
			String dk = mLKMKeyHierarchy.getDomainKey(dkRows);
			String rpkid = mLKMKeyHierarchy.getRPKID(dkRows);
			String label = mLKMKeyHierarchy.getDomainKeyDescription(dkRows);

			key = new DomainKey(dkidString, ByteArrays.fromHexString(rpkid), ByteArrays.fromHexString(dk));
			key.addAttribute(KeyTags.kDescription, label);
		}

		return key;
	}

	public int getQuorumSize() {
		return mLKMKeyHierarchy.getQuorumSize(KeyTags.kRPKSSCClassName);
	}

	protected List<Quorum> getQuorum(byte[] rpkid, RecoveryCardInfo[] cardInfox, List<byte[]> dkids) {
		return mLKMKeyHierarchy.getQuorum(rpkid, cardInfox, dkids);
	}

	public void clear() {
	}

	protected void finalize() {
		clear();
	}

	/**
	 * Gathers the distinct recovery card IDs in columns rcid0 to rcid2 of each master key row in
	 * mkindices, then copies every recovery card row with one of those key IDs into the wrapper's
	 * model at consecutive rows from toRowIndex, returning the next free row; e.g. starting at 5
	 * with two matching cards, rows 5 and 6 are written and 7 is returned.
	 */
	private int copyRecoveryCards(GenericTableModel model, List mkindices, KeyListLoader loader,
	    int toRowIndex) {

		int rc;
		String rcID;
		ArrayList rcIDs = new ArrayList();
		for (int i = 0; i < mkindices.size(); i++) {
			int mkindex = ((Integer) mkindices.get(i)).intValue();
			for (int j = 0; j < 3; j++) {
				rcID = (String) model.getValueAt(mkindex, model.getAllColumnIndex(KeyTags.kRCID + j), true);
				// The contains check keeps the ID list free of duplicates, so a card shared by
				// several master keys is copied once.
				if (rcIDs.contains(rcID) == false) {
					rcIDs.add(rcID);
				}
			}
		}

		List rcindices = model.getRows(KeyTags.kKeyClass, KeyTags.kRecoverCardClassName);

		for (int i = 0; i < rcindices.size(); i++) {
			Integer Rcindex = (Integer) rcindices.get(i);
			rc = Rcindex.intValue();
			rcID = (String) model.getValueAt(rc, model.getAllColumnIndex(KeyTags.kKeyID), true);
			if (rcIDs.contains(rcID)) {
				loader.loadRow(model, Rcindex, mLKMKeyHierarchy.getGenericTableModel(), toRowIndex++, null);
			}
		}
		return toRowIndex;
	}

	public String toString() {
		return "Key Hierarchy";
	}

	/**
	 * Retrieve LKM data backing key hierarchy
	 * 
	 * @return the backing table model
	 */
	public GenericTableModel getGenericTableModel() {
		return mLKMKeyHierarchy.getGenericTableModel();
	}

	public LKMKeyHierarchy getLKMKeyHierarchy() {
		return mLKMKeyHierarchy;
	}

}
