/*
 * Presents the table-backed LKM key data through the Crypto3KeyHierarchy interface by passing each
 * query to a wrapped LKMKeyHierarchy, which reads rows from the GenericTableModel supplied to the
 * constructor. Cryptainer lookups first map a CKID or domain key ID to table rows, then build each
 * CryptainerKey from one row with getCryptainerKey(int, String). Domain key lookups convert hex
 * cells to byte arrays and return a DomainKey, or null when nothing matches. The wrapped hierarchy
 * is created once and never replaced.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.crypto.RecoveryCardInfo;
import com.brilevel.core.models.appliance.KeyTags;
import com.brilevel.coreui.generic.GenericTableModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A special class to deal with Crypto3 LKM crypto data.  Similar in concept
 * to LKMKeyHierarchy.  Wraps that class.
 */
public class LKMCrypto3KeyHierarchy extends Crypto3KeyHierarchy {
	/**
	 * Sole source of key data for every method here.
	 */
	private LKMKeyHierarchy mLKMKeyHierarchy;
	
	public LKMCrypto3KeyHierarchy(DataFort_LKM lkm, GenericTableModel gtm) {
		mLKMKeyHierarchy = new LKMKeyHierarchy(lkm, gtm);
	}
	
	public DataFort_LKM getLKM() {
		return mLKMKeyHierarchy.getLKM();
	}

	@Override
	public byte getDefaultFormatVersion() {
		// The wrapped hierarchy's own getDefaultFormatVersion returns 2; this override reports 3.
		return 3;
	}

	@Override
	protected byte[] getLocalVaultKeyID() {
		throw new RuntimeException("");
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
	
	/**
	 * Builds one key from a table row: the CKID is the row's ID decorated with its type, flags and
	 * version; the key bytes come from the key column, or from the content column when that is
	 * empty; the remaining row cells are copied as attributes.
	 */
	public CryptainerKey getCryptainerKey(int row, String domainKeyID) {
		String ckid = mLKMKeyHierarchy.getCKID(row);
		String tc = mLKMKeyHierarchy.getCryptainerKey(row);
		int flags = mLKMKeyHierarchy.getFlags(row, domainKeyID);

		CryptainerKey ck = new CryptainerKey(ckid,
				ByteArrays.fromHexString(domainKeyID),
				ByteArrays.fromHexString(tc),
				flags);
		
		ck.addAttributes(mLKMKeyHierarchy.getGenericTableModel(), row);
				
		return ck;
	}
	
	public List<CryptainerKey> getCryptainerKeys(String domainKeyID) {
		List<CryptainerKey> cryptainerKeys = new ArrayList<CryptainerKey>();
		
		// Cryptainer-class rows naming this domain key come first; only when there are none are
		// open-key rows wrapped by it used, and the list is empty when neither matches.
		List<Integer> rows = mLKMKeyHierarchy.getCryptainerRows(domainKeyID);
		
		for (int i = 0; i < rows.size(); i++) {
			CryptainerKey ck = getCryptainerKey(
					rows.get(i).intValue(),
					domainKeyID);
			
			cryptainerKeys.add(ck);
		}
		
		return cryptainerKeys;
	}

	/**
	 * Returns null when no row has the CKID or the key belongs to another domain key; domainKeyID
	 * must not be null.
	 */
	public CryptainerKey getCryptainerKey(String domainKeyID, String ckid) {
		CryptainerKey ck = getCryptainerKey(ckid);
		if (ck != null && domainKeyID.equals(ck.getDKIDS())) {
			return ck;
		} else {
			return null;
		}
	}
	
	public CryptainerKey getCryptainerKey(String ckid) {
		CryptainerKey ck = null;
		
		List<Integer> rows = mLKMKeyHierarchy.getCryptainerRowsFromCKID(ckid);
		if (rows.size() > 0) {
			if (rows.size() > 1) {
				mLogger.debug("more than one ckid: " + ckid);
			}
			
			// With duplicate CKIDs only the first row is used.
			ck = getCryptainerKey(rows.get(0).intValue(), null);
		}
		
		return ck;
	}

	public int getQuorumSize() {
		// Reads the first secret-splitter row: 3 when its third card ID is valid, otherwise 2.
		return mLKMKeyHierarchy.getQuorumSize(KeyTags.kRPKSSCClassName);
	}

	public RecoveryCardInfo [] getRecoveryCardInfo() {
		return mLKMKeyHierarchy.getRecoveryCardInfo();
	}
	
	@Override
	protected DomainKey getDomainKey(byte[] domainKeyID) {

		DomainKey dk = null;
		
		String domainKeyIDS = ByteArrays.toHexString(domainKeyID);
		
		List rows = mLKMKeyHierarchy.getDomainKeyRows(domainKeyID);
		if (rows.size() > 0) {
			String domainKey = mLKMKeyHierarchy.getDomainKey(rows);
		
			String rpkid = mLKMKeyHierarchy.getRPKID(rows);
		
			String desc = mLKMKeyHierarchy.getDomainKeyDescription(rows);
			
			dk = new DomainKey(
					domainKeyIDS,
					ByteArrays.fromHexString(rpkid),
					ByteArrays.fromHexString(domainKey));
			
			dk.addAttribute(KeyTags.kDescription, desc);
		}

		return dk;
	}
	
	public byte [][] getDomainKeyIDs() {
		
		return mLKMKeyHierarchy.getDomainKeyIDs();
	}
	
	public List getDomainKeys(boolean decorated, boolean asByteArrays) {
		return mLKMKeyHierarchy.getDomainKeys(decorated, asByteArrays);
	}

	public List<byte []> getRecoverableDomainKeyIDs() {
		return mLKMKeyHierarchy.getRecoverableDomainKeyIDs();
	}
	
	public byte [] getRPKID(byte [] domainKeyID) {
		return mLKMKeyHierarchy.getRPKID(domainKeyID);
	}

	protected List<Quorum> getQuorum(
			byte[] domainKeyID,
			RecoveryCardInfo[] certInfo,
			List<byte[]> childKeys) {
		
		return mLKMKeyHierarchy.getQuorum(
				domainKeyID,
				certInfo,
				childKeys);
		
	}
	
}
