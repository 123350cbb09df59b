/*
 * Reads a key-hierarchy snapshot held in a GenericTableModel, where each row is one key whose
 * class column gives its role (domain key, cryptainer key, recovery policy key, recovery card,
 * secret-splitter component) and whose other columns hold its ID, key, flags, type, format version
 * and references to other keys. Lookups select rows by class plus one column value, then read
 * cells from the first or every matching row. getFlaggedKey turns a raw hex ID into a decorated
 * one through Crypto2KeyHierarchy.makeKeyID. Relations are followed by ID: domain keys name their
 * recovery policy key, cryptainer and open keys name their domain or wrapping key, and getQuorum
 * matches splitter rows against a domain key ID built from card IDs. Every method reads whichever
 * model is current, which setGenericTableModel can replace.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.crypto.RecoveryCardInfo;
import com.brilevel.core.models.appliance.KeyTags;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.KeyListLoader;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A special class to deal with raw LKM crypto data.  It can return
 * key hierarchies as byte arrays or hexidecimal strings.
 */
public class LKMKeyHierarchy {

	/**
	 * Used only by getLKM and getAppliance; no table lookup reads it.
	 */
	private DataFort_LKM mLKM;
	/**
	 * Every lookup reads this model at call time, so replacing it changes all later results.
	 */
	private GenericTableModel mGenericTableModel;

	public LKMKeyHierarchy(
			DataFort_LKM lkm,
			GenericTableModel gtm) {
		
		this.mLKM = lkm;
		this.mGenericTableModel = gtm;
	}
	
	/**
	 * The type, flags and version cells are parsed in base 10 with Short.parseShort and
	 * Byte.parseByte, so a null, non-numeric or out-of-range cell throws NumberFormatException;
	 * for example a flags cell of "200" exceeds the byte range.
	 */
	public static String getFlaggedKey(
			GenericTableModel genericTableModel,
			int row,
			String key) {
		
		String hexType = (String) genericTableModel.getValueAt(
				row,
				genericTableModel.getAllColumnIndex(KeyTags.kKeyType),
				true);

		String hexFlag = (String) genericTableModel.getValueAt(
				row,
				genericTableModel.getAllColumnIndex(KeyTags.kKeyFlags),
				true);

		String hexVersion = (String) genericTableModel.getValueAt(
				row,
				genericTableModel.getAllColumnIndex(KeyTags.kKeyFormatVersion),
				true);

		short type = Short.parseShort(hexType);
		byte flag = Byte.parseByte(hexFlag);
		byte version = Byte.parseByte(hexVersion);

		return Crypto2KeyHierarchy.makeKeyID(
				type,
				flag,
				version,
				key);
	}
	
	/**
	 * Returns the ID of the first row of the given class, or null when no row matches or its ID
	 * cell is null; decoration is applied only to a non-null ID.
	 */
	public String getKey(String keyClass, boolean decorated) {
		
		String key = null;
		
		List rows = mGenericTableModel.getRows(KeyTags.kKeyClass, keyClass);
		if (rows.size() > 0) {
			Integer irow = (Integer) rows.get(0);
			key = (String) mGenericTableModel.getValueAt(
					irow.intValue(),
					mGenericTableModel.getAllColumnIndex(KeyTags.kKeyID),
					true);

			if (key != null) {
				if (decorated) {
					key = getFlaggedKey(
							mGenericTableModel,
							irow.intValue(),
							key);
				}
			}
		}
		
		return key;
	}

	/**
	 * 
	 * @param row - row in the generic table model
	 */
	public String getCryptainerKey(int row) {
		// The key cell must not be null because isEmpty is called on it; an empty cell falls back
		// to the content column.
		String key = (String) mGenericTableModel.getValueAt(
				row,
				mGenericTableModel.getAllColumnIndex(KeyTags.kKey),
				true);
		
		if (key.isEmpty()) {
			key = (String) mGenericTableModel.getValueAt(
					row,
					mGenericTableModel.getAllColumnIndex(KeyTags.kKeyContent),
					true);
		}
		
		return key;
	}

	public int getFlags(int row, String domainKeyID) {
		String flags = (String) mGenericTableModel.getValueAt(
				row,
				mGenericTableModel.getAllColumnIndex(KeyTags.kKeyFlags),
				true);

		// Parsed as a base-10 int, so a null or non-numeric cell throws NumberFormatException.
		return Integer.parseInt(flags);
	}
	
	public String getCKID(int row) {
		String key = (String) mGenericTableModel.getValueAt(
				row,
				mGenericTableModel.getAllColumnIndex(KeyTags.kKeyID),
				true);
		
		// The CKID is the row's raw ID decorated with that same row's type, flags and version.
		String flaggedKey = getFlaggedKey(
				mGenericTableModel,
				row,
				key);
		
		return flaggedKey;
	}

	public List<Integer> getCryptainerRows(String domainKeyID) {
		List<Integer> rows = mGenericTableModel.getRows(
				KeyTags.kKeyClass,
				KeyTags.kCryptainerKeyClassName,
				KeyTags.kDomainKeyID,
				domainKeyID, true);
		
		// Open keys are searched only when no cryptainer-class row names this domain key.
		if (rows.isEmpty()) {
			rows = getOpenKeyRows(domainKeyID);
		}
		
		return rows;
	}
	
	/**
	 * openkeys are keys wrapped by another key.  the names of the openkey
	 * classes come from the key class dictionary (keyclass0, keyclass1, ...).
	 * here i ask for each of the key names and append the rows wrapped by
	 * the given key to the list of rows.
	 * 
	 * @param domainKeyID
	 */
	private List getOpenKeyRows(String domainKeyID) {
		
		List rows = new ArrayList();
		int i = 0;
		while (true) {
			// Probes keyclass0, keyclass1 and so on, stopping when the dictionary hands back the
			// probe key itself; with two entries, keyclass2 comes back as "keyclass2" and ends the
			// loop.
			String propKey = "keyclass" + i;
			
			String keyClassName = KeyListLoader.mKeyClassDictionary.getString(propKey);
			if (keyClassName.equals(propKey))
				break;
			
			List keyRows = mGenericTableModel.getRows(
					KeyTags.kKeyClass,
					keyClassName,
					KeyTags.kWrapKeyID,
					domainKeyID, true);
			
			// Rows of each open-key class wrapped by this ID are appended in dictionary order.
			rows.addAll(keyRows);
			
			i += 1;
		}
		
		return rows;
	}

	public List<Integer> getCryptainerRowsFromCKID(String ckid) {
		List<Integer> rows = mGenericTableModel.getRows(
				KeyTags.kKeyClass,
				KeyTags.kCryptainerKeyClassName,
				KeyTags.kKeyID,
				ckid,
				true);
		
		// Duplicates are only logged; callers use the first row.
		if (rows.size() > 1) {
			Crypto2KeyHierarchy.mLogger.debug("more than one ckid: " + ckid);
		}
		
		return rows;
	}
	
	/**
	 * Matches the ID's hex form against the ID column of domain-key rows.
	 */
	protected List getDomainKeyRows(byte [] domainKeyID) {
		String domainKeyIDS = ByteArrays.toHexString(domainKeyID);
		
		List rows = mGenericTableModel.getRows(
				KeyTags.kKeyClass,
				KeyTags.kDomainKeyClassName,
				KeyTags.kKeyID,
				domainKeyIDS,
				true);
		
		return rows;
	}
	
	public byte [][] getDomainKeyIDs() {
		
		// Decorated IDs converted to bytes, so every entry is a byte array and the cast below
		// holds.
		List domainKeyIDs = getDomainKeys(true, true);
		
		byte [][] result = new byte[domainKeyIDs.size()][];
		
		for (int i = 0; i < domainKeyIDs.size(); i++) {
			result[i] = (byte []) domainKeyIDs.get(i);
		}
		
		return result;
	}
	
	public String getDomainKey(List rows) {
		// rows must be non-empty; only the first row is read.
		Integer rowInteger = (Integer) rows.get(0);
		String key = (String) mGenericTableModel.getValueAt(
				rowInteger.intValue(),
				mGenericTableModel.getAllColumnIndex(KeyTags.kKey),
				true);

		return key;
	}
	
	public String getDomainKeyDescription(List rows) {
		Integer rowInteger = (Integer) rows.get(0);
		String desc = (String) mGenericTableModel.getValueAt(
				rowInteger.intValue(),
				mGenericTableModel.getAllColumnIndex(KeyTags.kDescription),
				true);

		return desc;
	}
	
	public List getDomainKeys(boolean decorated, boolean asByteArrays) {

		List domainKeys = new ArrayList();
		
		List rows = mGenericTableModel.getRows(
				KeyTags.kKeyClass,
				KeyTags.kDomainKeyClassName);
		
		for (int i = 0; i < rows.size(); i++) {
			Integer rowInteger = (Integer) rows.get(i);
			String domainKey = (String) mGenericTableModel.getValueAt(
					rowInteger.intValue(),
					mGenericTableModel.getAllColumnIndex(KeyTags.kKeyID),
					true);
			
			if (decorated) {
				domainKey = getFlaggedKey(mGenericTableModel, rowInteger.intValue(), domainKey);
			}
			
			if (asByteArrays)
				domainKeys.add(ByteArrays.fromHexString(domainKey));
			else
				domainKeys.add(domainKey);
		}
		
		return domainKeys;
	}

	/**
	 * Reads the domain key's RPK ID, then finds that policy key's own row to decorate the ID with
	 * its type, flags and version; retv.get(0) throws when the policy key has no row.
	 */
	public String getRPKID(List rows) {
		Integer rowInteger = (Integer) rows.get(0);
		String key = (String) mGenericTableModel.getValueAt(
				rowInteger.intValue(),
				mGenericTableModel.getAllColumnIndex(KeyTags.kRPKID),
				true);

		List retv = getRows(KeyTags.kRecoverPolicyKeyClassName, key);
		rowInteger = (Integer) retv.get(0);
		key = getFlaggedKey(mGenericTableModel, rowInteger.intValue(), key);

		return key;
	}
	
	public List<String> getRecoveryPolicyKeys() {
		
		// Only the first policy-key row is read, so the list holds at most one ID.
		List<String> rpks = new ArrayList<String>();
		
		List rows = mGenericTableModel.getRows(
				KeyTags.kKeyClass,
				KeyTags.kRecoverPolicyKeyClassName
				);

		if (rows.size() > 0) {
			Integer rowInteger = (Integer) rows.get(0);
			String key = (String) mGenericTableModel.getValueAt(
					rowInteger.intValue(),
					mGenericTableModel.getAllColumnIndex(KeyTags.kKeyID),
					true);

			if (key != null)
				rpks.add(key);
		
		}
		
		return rpks;
	}
		 
	public byte [] getRPKID(byte[] domainKeyID) {
		// The undecorated RPK ID from the domain key's row is what gets converted to bytes.
		String domainKey = getRPK(domainKeyID, false);
		return ByteArrays.fromHexString(domainKey);	
	}

	private void runTests() {
		
	}

	protected void makeR1R2Map() {
	}
	
	protected byte [] getR1R2(String sscid) {
		return null;
	}
	
	public String getNodeID() {
		// Fixed strings rather than values read from the table.
		return "not a node id";
	}
	
	public String getConfigDBID() {
		return "not a config db";
	}
	
	public String getUserDisplay() {
		// Reads the description cell of table row 0, whatever its class, so the table must have at
		// least one row.
		String s = (String) mGenericTableModel.getValueAt(
				0,
				mGenericTableModel.getAllColumnIndex(KeyTags.kDescription),
				true);
		return s;
	}

	public String getDataFortLabel() {
		return getUserDisplay();
	}
	
	public byte getDefaultFormatVersion() {
		return 2;
	}
	
	public List getRows(String keyClass, String keyID) {
		// Rows of the given class whose ID column equals keyID exactly.
		List rows = mGenericTableModel.getRows(
				KeyTags.kKeyClass,
				keyClass,
				KeyTags.kKeyID,
				keyID,
				true);
		
		return rows;
	}
	
	/**
	 * 
	 * @return the secret shares of the first recovery policy key in their raw form.  they haven't been combined yet!
	 */
	public List<String> getSecretShares() {
		List<String> secretShares = new ArrayList<String>();

		List rows = mGenericTableModel.getRows(
						KeyTags.kKeyClass,
						KeyTags.kRecoverPolicyKeyClassName
						);
		
		if (rows.size() > 0) {
			Integer rowInteger = (Integer) rows.get(0);

			int column = 0;
			
			// Reads share0, share1 and so on in order, stopping at the first index whose cell
			// reads as null.
			while (true) {
				String secret = (String) mGenericTableModel.getValueAt(
						rowInteger.intValue(),
						mGenericTableModel.getAllColumnIndex(KeyTags.kShare + column),
						true);

				if (secret == null)
					break;

				secretShares.add(secret);
				
				column += 1;
			}
		}
		
		return secretShares;
	}
	
	public List<byte []> getRecoverableDomainKeyIDs() {
		
		List<byte []> recDomainKeys = new ArrayList<byte []>();
		List<String> recDomainKeysS = new ArrayList<String>();
		
		/*
		 * get all recovery policy keys
		 */
		List rows = mGenericTableModel.getRows(
						KeyTags.kKeyClass,
						KeyTags.kRecoverPolicyKeyClassName
						);

		// For each policy key, collects the decorated IDs of every domain key naming it; domain
		// keys naming a policy key with no row are left out.
		for (int i = 0; i < rows.size(); i++) {
			Integer rowInteger = (Integer) rows.get(i);
			String rpkid = (String) mGenericTableModel.getValueAt(
					rowInteger.intValue(),
					mGenericTableModel.getAllColumnIndex(KeyTags.kKeyID),
					true);
			
			/*
			 * get all domain keys that have rpkid
			 */
			List domainRows = mGenericTableModel.getRows(
					KeyTags.kKeyClass,
					KeyTags.kDomainKeyClassName,
					KeyTags.kRPKID,
					new String(rpkid),
					true);
			
			for (int j = 0; j < domainRows.size(); j++) {
				Integer domainRowInteger = (Integer) domainRows.get(j);
				String key = (String) mGenericTableModel.getValueAt(
						domainRowInteger.intValue(),
						mGenericTableModel.getAllColumnIndex(KeyTags.kKeyID),
						true);
				System.out.println(key);
				key = getFlaggedKey(mGenericTableModel, domainRowInteger.intValue(), key);
				
				recDomainKeys.add(ByteArrays.fromHexString(key));
				recDomainKeysS.add(key);
			}	
		}
		
		return recDomainKeys;
	}

	public RecoveryCardInfo[] getRecoveryCardInfo() {
		List<RecoveryCardInfo> rci = new ArrayList<RecoveryCardInfo>();
		
		List rows = mGenericTableModel.getRows(
				KeyTags.kKeyClass,
				KeyTags.kRecoverCardClassName);
		
		// One entry per recovery-card row in table order, holding its decorated ID, label and
		// domain.
		RecoveryCardInfo [] rcis = new RecoveryCardInfo[rows.size()];
		
		for (int i = 0; i < rows.size(); i++) {
			Integer rowInteger = (Integer) rows.get(i);
			String key = (String) mGenericTableModel.getValueAt(
					rowInteger.intValue(),
					mGenericTableModel.getAllColumnIndex(KeyTags.kKeyID),
					true);
			
			key = getFlaggedKey(mGenericTableModel, rowInteger.intValue(), key);
			
			String fname = (String) mGenericTableModel.getValueAt(
					rowInteger.intValue(),
					mGenericTableModel.getAllColumnIndex(KeyTags.kRCLabel),
					true);
			
			String domain = (String) mGenericTableModel.getValueAt(
					rowInteger.intValue(),
					mGenericTableModel.getAllColumnIndex(KeyTags.kRCDomain),
					true);
			
			rcis[i] = new RecoveryCardInfo(key, fname, domain);
		}

		return rcis;
	}
	
	
	public static final String kRecoveryCardFlags = "09000000";

	public String getRPK(byte [] domainKeyID, boolean decorate) {
		String rpk = null;
		
		// Matches domainKeyID's hex form against the key ID column. Returns
		// null when no row matches.
		List rows = mGenericTableModel.getRows(
				KeyTags.kKeyClass,
				KeyTags.kDomainKeyClassName,
				KeyTags.kKeyID,
				ByteArrays.toHexString(domainKeyID),
				true);
		
		if (rows.size() > 0) {
			Integer rowInt = (Integer) rows.get(0);
			// Only the first matching domain-key row is read.
			rpk = (String) mGenericTableModel.getValueAt(
					rowInt.intValue(),
					mGenericTableModel.getAllColumnIndex(KeyTags.kRPKID),
					true);
		}
		
		return rpk;
	}

	protected void makeProperties() {
	}
	public String getProperty(String key) {
		return null;
	}
	
	protected void loadDomainKeys() {
	}
	
	public int getQuorumSize(String className) {
		// Stays 2 when no row of the class exists or its third card ID is not valid.
		int requiredCardCount = 2;

		// Look at the Recovery Secret Splitter Component Keys (these are RC-IDs).
		List rows = mGenericTableModel.getRows(KeyTags.kKeyClass, className);
		if (rows.size() > 0) {
			Integer irow = (Integer) rows.get(0);
			String rcid = (String) mGenericTableModel.getValueAt(
					irow.intValue(),
					mGenericTableModel.getAllColumnIndex(KeyTags.kRCID + "2"),
					true);
			
			// A valid third card ID means three cards are required.
			if (PackageKeys.isValidID(rcid)) {
				requiredCardCount = 3;
			}
		}
		
		return requiredCardCount;
	}
	
	/**
	 * Returns one Quorum per secret-splitter row whose card IDs rebuild domainKeyID exactly, each
	 * holding the row's decorated ID, the decorated policy key ID, the combined shares and the
	 * per-share byte length; the list is empty when nothing matches.
	 */
	protected List<Quorum> getQuorum(
			byte [] domainKeyID,
			RecoveryCardInfo [] recoveryCardInfo,
			List<byte []> cardSubsetIDs) {
		List<Quorum> quorum = new LinkedList<Quorum>();
		
		String domainKeyIDS = ByteArrays.toHexString(domainKeyID);
		// domainKeyID must be at least 4 bytes (8 hex chars) or substring throws; this prefix is
		// prepended to each card ID.
		String certID = domainKeyIDS.substring(0, 8);

		// cardSubsetIDs must be non-empty; its first entry is matched against the key column, not
		// the ID column, of domain-key rows to find the policy key.
		String domainKeyID2 = ByteArrays.toHexString(cardSubsetIDs.get(0));
		List rows = mGenericTableModel.getRows(
				KeyTags.kKeyClass,
				KeyTags.kDomainKeyClassName,
				KeyTags.kKey,
				domainKeyID2,
				true);

		if (rows.size() > 0) {
			Integer irow = (Integer) rows.get(0);
			String rpkid = (String) mGenericTableModel.getValueAt(
					irow.intValue(),
					mGenericTableModel.getAllColumnIndex(KeyTags.kRPKID),
					true);
			
			List retv = getRows(KeyTags.kRecoverPolicyKeyClassName, rpkid);
			// Throws when the policy key named by that domain key has no row.
			Integer rpkRow = (Integer) retv.get(0);

			// Get the RPSSC Keys.
			rows = mGenericTableModel.getRows(KeyTags.kKeyClass, KeyTags.kRPKSSCClassName);
			for (int i = 0; i < rows.size(); i++) {
				irow = (Integer) rows.get(i);
				String rcid0 = (String) mGenericTableModel.getValueAt(
						irow.intValue(),
						mGenericTableModel.getAllColumnIndex("rc_id0"),
						true);

				String fullRCID0 = certID + rcid0;

				String rcid1 = (String) mGenericTableModel.getValueAt(
						irow.intValue(),
						mGenericTableModel.getAllColumnIndex("rc_id1"),
						true);
				
				String fullRCID1 = certID + rcid1;

				String rcid2 = (String) mGenericTableModel.getValueAt(
						irow.intValue(),
						mGenericTableModel.getAllColumnIndex("rc_id2"),
						true);
				
				String fullRCID2;
				
				if (PackageKeys.isValidID(rcid2))
					fullRCID2 = certID + rcid2;
				else
					fullRCID2 = "0000000000000000000000000000000000000000";

				// If certID is 8 chars and each card ID cell 32, each part is 40 chars, the width
				// of the zero filler, and a match needs a 120-char domainKeyIDS.
				String fullRCID = fullRCID0 + fullRCID1 + fullRCID2;
				
				if (domainKeyIDS.equals(fullRCID)) {
					String skid = (String) mGenericTableModel.getValueAt(
							irow.intValue(),
							mGenericTableModel.getAllColumnIndex(KeyTags.kKeyID),
							true);

					skid = getFlaggedKey(mGenericTableModel, irow.intValue(), skid);
					String rpkid2 = getFlaggedKey(mGenericTableModel, rpkRow.intValue(), rpkid);

					int keyLength = 0;
					String secretShare = new String("");
					// If any of the three share cells is null the method returns at once, skipping
					// the remaining rows and keeping only quorums already found.
					for (int share = 0; share < 3; share++) {
						String data = (String) mGenericTableModel.getValueAt(
								irow.intValue(),
								mGenericTableModel.getAllColumnIndex(KeyTags.kShare + share),
								true);

						if (data == null)
							return quorum;

						// Only shares that contain the rpkid or are valid IDs are combined.
						if (data.indexOf(rpkid) != -1 || PackageKeys.isValidID(data)) {
							secretShare = secretShare.concat(data);
						}
						
						// The first share sets keyLength; later shares of another length are only
						// logged.
						if (keyLength == 0) {
							keyLength = data.length();
						} else if (keyLength != data.length()) {
							Crypto2KeyHierarchy.mLogger.debug("secret shares have differing lengths");
						}
					}

					// Split the key length in half, since these are hex,
					// and subtract 4 bytes.
					int secretShareLen = keyLength / 2;
					// For example, a 72-char hex share gives 36 bytes, and removing 4 leaves 32.
					secretShareLen = secretShareLen - 4;

					// All quorums share the same recoveryCardInfo array passed in.
					Quorum q = new Quorum(
							skid,
							rpkid2,
							recoveryCardInfo,
							secretShare,
							secretShareLen);

					quorum.add(q);
				}
			}
		}

		return quorum;
	}
	
	public void clear() {
	}
	
	protected void finalize() {
		clear();
	}

	private int copyRecoveryCards(
			GenericTableModel fromTableModel,
			List recKeys,
			KeyListLoader listLoader,
			int nextRow) {
		
		// Collects the distinct rc_id0 to rc_id2 values of the given rows in the source model.
		ArrayList rcids = new ArrayList();
		
		for (int i = 0; i < recKeys.size(); i++) {
			int row =  ((Integer) recKeys.get(i)).intValue();
			for (int j = 0; j < 3; j++) {
				String rcid = (String) fromTableModel.getValueAt(
						row,
						fromTableModel.getAllColumnIndex(KeyTags.kRCID + j),
						true);
				if (!rcids.contains(rcid)) {
					rcids.add(rcid);
				}
			}
		}
		
		List rows = fromTableModel.getRows(
				KeyTags.kKeyClass,
				KeyTags.kRecoverCardClassName);
		
		for (int i = 0; i < rows.size(); i++) {
			Integer rowInteger = (Integer) rows.get(i);
			String key = (String) fromTableModel.getValueAt(
					rowInteger.intValue(),
					fromTableModel.getAllColumnIndex(KeyTags.kKeyID),
					true);
			
			// Each recovery-card row whose ID appears among those card IDs is copied into this
			// model at the next row index; the returned value is the first index not written.
			if (rcids.contains(key))
				listLoader.loadRow(
						fromTableModel,
						rowInteger,
						mGenericTableModel,
						nextRow++,
						null);
		}
		
		return nextRow;
	}
	
	public String toString() {
		return "Key Hierarchy";
	}
	
	public GenericTableModel getGenericTableModel() {
		return mGenericTableModel;
	}
	
	public String getAppliance() {
		// mLKM must be non-null here.
		return mLKM.getHostName();
	}

	public DataFort_LKM getLKM() {
		return mLKM;
	}

	public void setGenericTableModel(GenericTableModel mGenericTableModel) {
		this.mGenericTableModel = mGenericTableModel;
	}
	
}
