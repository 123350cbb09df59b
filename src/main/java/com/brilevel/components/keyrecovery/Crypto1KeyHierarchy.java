package com.brilevel.components.keyrecovery;

import com.brilevel.components.datafort.dfpackages.KeyActionLog;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.Performance;
import com.brilevel.core.crypto.CardProvider;
import com.brilevel.core.crypto.CipherProvider;
import com.brilevel.core.crypto.RecoveryCardInfo;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class Crypto1KeyHierarchy implements KeyHierarchy
{
/******************************************************************************************************************
 * Constant strings used to access the attributes of a domain key's cryptainer. 
 * @see Crypto2KeyHierarchy.CryptainerKey#getAttribute(String)
 * @see Crypto2KeyHierarchy.CryptainerKey#getAttributeNames()
 */
	public static final String CK_ATTRIBUTE_FLAGS = "flags";
	
	
/******************************************************************************************************************
 * Constant strings used to access the attributes of a domain key's cryptainer. 
 * @see Crypto2KeyHierarchy.CryptainerKey#getAttribute(String)
 * @see Crypto2KeyHierarchy.CryptainerKey#getAttributeNames()
 */
	public static final String CK_ATTRIBUTE_R1R2 = "R1R2";

/*******************************************************************************************************************************
 * A list of the attributes defined on a domain key as defined in DA's Crypto1 key management
 ******************************************************************************************************************************/
	public static List<String> CRYPTAINER_ATTRIBUTES = null;
	public static List<String> CRYPTAINER_ATTRIBUTES_NOR1R2 = null;
/*******************************************************************************************************************************
 * Flags defined as "bits" and kept as an integer flag attribute in DA Crypto1
 ******************************************************************************************************************************/
	public static final int DA_KEY_FLAG_VAULT_KEY   = 0x0004;
	public static final int DA_KEY_FLAG_IS_CLEAR_TEXT = 0x0100;

/********************************************************************************************************************************
 * Size of an FPGA formatted cryptainer buffer. 
 ********************************************************************************************************************************/
	public static final int FPGA_FORMAT_SIZE = 48;
	
/********************************************************************************************************************************
 * The number of bytes used to identify a keyfort cryptainer key. 
 ********************************************************************************************************************************/

	public static final int KEYID_LENGTH = 20;
	public static final int AES_BLOCK_LENGTH = 16;
	public static final int AES_KEY_LENGTH = 32;
	public static final int CK_FV00_LENGTH = AES_BLOCK_LENGTH*2;
	public static final int CK_ENC_OFFSET = AES_BLOCK_LENGTH*2;

	static private byte [] ZEROES = null;
	static private byte [] ONES = null;


	public static volatile boolean init = false;
	
	
/******************************************************************************************************************
 * Initializes structures that may be used multiple times()  
 *****************************************************************************************************************/
	static public final void initClass()
	{
		// init is tested outside and again inside the lock so that only the first caller builds
		// the tables. Later callers skip the lock entirely.
		while(!init) synchronized(Crypto2KeyHierarchy.class)
		{
			if(!init) 
			{
				
				
				ZEROES = new byte [FPGA_FORMAT_SIZE];
				ONES = new byte [FPGA_FORMAT_SIZE];
				Arrays.fill(ZEROES, (byte)0);
				Arrays.fill(ONES, (byte)0xff);
				
				CRYPTAINER_ATTRIBUTES = new LinkedList<String>();
				CRYPTAINER_ATTRIBUTES_NOR1R2 = new LinkedList<String>();
				CRYPTAINER_ATTRIBUTES_NOR1R2.add(CK_ATTRIBUTE_FLAGS);
				// The full list copies the list without R1R2 and then appends R1R2, so both lists
				// keep flags first.
				CRYPTAINER_ATTRIBUTES.addAll(CRYPTAINER_ATTRIBUTES_NOR1R2);
				CRYPTAINER_ATTRIBUTES.add(CK_ATTRIBUTE_R1R2);
				// Both lists are wrapped read-only only after they are filled, and init becomes
				// true last.
				CRYPTAINER_ATTRIBUTES_NOR1R2 = Collections.unmodifiableList(CRYPTAINER_ATTRIBUTES_NOR1R2);
				CRYPTAINER_ATTRIBUTES = Collections.unmodifiableList(CRYPTAINER_ATTRIBUTES);
				init = true;
			}
		}
	}
	
	/**************************************************************************************************************
	 * A 256 bit value of 0 x 0 
	 *************************************************************************************************************/
	private static final byte [] _ZEROKEY = new byte [AES_KEY_LENGTH];
	
	/**************************************************************************************************************
	 * A 256 bit value of 0 x 0 represented as a Key.
	 *************************************************************************************************************/
	private static final Key ZERO_AES_KEY = new SecretKeySpec(_ZEROKEY,"AES");
	
	private CipherProvider m_aes_ecb = null;

/*******************************************************************************************************************************
 * Represents the Master Key from the DA Crypto1 key manager. 
 ******************************************************************************************************************************/
	protected byte [] m_masterkey;

/*******************************************************************************************************************************
 * This key is primarily used to decrypt all keys in this class( except the one storing the plain master key ).   
 * @see #decrypt(byte[])
 ******************************************************************************************************************************/
	private Key m_encKey;
	
	KeyActionLog m_log;

/*******************************************************************************************************************************
 * Estimate for a timeout value used to recover crypto on a card  
 ******************************************************************************************************************************/
	public static final int RC_TIMING = 18000;

/*******************************************************************************************************************************
 * Reusable buffer used to decrypt FPGA formatted cryptainers 
 ******************************************************************************************************************************/
	private byte [] m_ck00_buffer = new byte [FPGA_FORMAT_SIZE ];

	
/******************************************************************************************************************
 * A keyfort cryptainer key encrypted buffer is made of the plaintext key itself and a padding and checksum whose
 * value is all zeroes if a decryption processed went onto an expected value.
 * @param flags the flag attribute of the cryptainer key
 * @param key the cryptainer key buffer. 
 * @return true if the key is a plain one. 
 */
/******************************************************************************************************************/
	public final static boolean isCryptainerKeyPlaintext(String flags, String key)
	{
		// Both strings are decoded from hex before the byte-array check.
		return isCryptainerKeyPlaintext(ByteArrays.fromHexString(flags),ByteArrays.fromHexString(key));
	}
/******************************************************************************************************************
 * A keyfort cryptainer key encrypted buffer is made of the plaintext key itself and a padding and checksum whose
 * value is all zeroes if a decryption processed went onto an expected value.
 * @param flags the flag attribute of the cryptainer key
 * @param key the cryptainer key buffer. 
 * @return true if the key is a plain one. 
 */
/******************************************************************************************************************/
	public static final boolean isCryptainerKeyPlaintext(byte[] flags, byte[] key)
	{
		// Plaintext is decided from two signals: an all-zero key buffer and the clear-text bit
		// tested on the flags read as one big-endian number. When they agree, that is the answer.
		// A disagreement is logged and counted as plaintext.
		boolean is_zeroes = ByteArrays.isZeroes(key);
		boolean is_flagged = (new java.math.BigInteger(1, flags).intValue() & DA_KEY_FLAG_IS_CLEAR_TEXT) == DA_KEY_FLAG_IS_CLEAR_TEXT;
		if(is_zeroes && is_flagged)
		{
			return true;
		}
		else if(!is_zeroes && !is_flagged)
		{
			return false;
		}
		else
		{
			Crypto2KeyHierarchy.mLogger.warn("Inconsistent plaintext info for key: " + ByteArrays.toHexString(key) + " allzeroes? " + is_zeroes + "flag: " +  ByteArrays.toHexString(flags));
			// Inconsistent flag and value are treated as plaintext.
			return true;
		}

	}
/******************************************************************************************************************
 * Make a unique textual identifier in the standard way we do here.
 * @param dkid
 * @param major
 * @param minor
 * @param salt
 * @return unique id.
 ******************************************************************************************************************/
	public static String makeKeyID(short dkid, byte major, byte minor, String salt)
	{		
		return BrilevelKey.makeKeyID(dkid,major,minor,salt,KEYID_LENGTH);
	}

/*************************************************************************************************************
 * The basic construction method.
 * initializes internal state
 ***********************************************************************************************************/
	protected Crypto1KeyHierarchy() 
	{
		// The static tables must exist before any instance method runs, since fpgaDeformatAndCheck
		// and getAttributeNames read them.
		initClass();
		m_aes_ecb = null;
		m_masterkey = null;
		m_encKey = null;
		m_log = null;
		m_ck00_buffer = new byte [FPGA_FORMAT_SIZE];
		while(!init) initClass();
		// ECB without padding decrypts whole 16-byte blocks only, which matches the 48-byte FPGA
		// format.
		m_aes_ecb = CipherProvider.getCipherProvider("AES/ECB/NoPadding");
	}

	/**********************************************************************************************************************************************
	 * Retrieves recovery card quorum data computed by Crypto 1
	 * @param rcinfos recovery card info
	 * @returns list of Crypto 1 quorum data
	 *********************************************************************************************************************************************/
	protected List<Quorum> getQuorum(RecoveryCardInfo [] rcinfos, byte [] keyid)
	{
		return getQuorum(makeComboRCIDS(rcinfos),rcinfos,keyid);
	}

	/**********************************************************************************************************************************************
	 * 
	 * @param rcids
	 * @param rcinfos
	 * @param keyid
	 * @returns list of Crypto 1 quorum data
	 *********************************************************************************************************************************************/
	protected abstract List<Quorum> getQuorum(byte [] rcids, RecoveryCardInfo [] rcinfos, byte [] keyid);
	
	
/***********************************************************************************************************************
 * Helper method to combine recoverycard ids into a single buffer. Represents the order in which we expect to 
 * receive their shares and conversely represents their order in terms of spliting shares.
 * @param rcinfos list of rcinfos
 * @return
 ************************************************************************************************************************/
	byte[] makeComboRCIDS(RecoveryCardInfo[] rcinfos)
	{
		// Sized for three ids of the first card's id length. The loop copies each card's id in
		// array order, so more than three cards or longer ids make arraycopy throw, and fewer
		// leave trailing zeros. An empty array throws at rcinfos[0].
		byte [] combo_rcid = new byte [rcinfos[0].getId().length *3];
		int offset = 0;
		for(int c = 0; c < rcinfos.length; c++)
		{
			byte [] id = rcinfos[c].getId();
			System.arraycopy(id,0,combo_rcid,offset,id.length);
			offset += id.length;
		}
		return combo_rcid;
	}

/***********************************************************************************************************************
 * Retrieves the top level projection of keys that are "inaccessible". In DA Crypto 1's case the only 
 * such key is the master key.
 * @see BrilevelKey
 * @returns this key hierarchy's projection of keys which are inaccessible.
 ***********************************************************************************************************************/
	public List<BrilevelKey> getParentKeys() 
	{
		List<BrilevelKey> kl = new ArrayList<BrilevelKey>();
		// A new MasterKey is built on each call and carries only the id.
		kl.add(new MasterKey(getMasterKeyID()));
		return kl;
	}

/***********************************************************************************************************************
 * Retrieves a projection of all keys accessible in this key hierarchy.
 * In the case of DA Crypto1 it is the same as a filtered list because
 * all cryptainers are projected beyond the master key.
 * @see BrilevelKey
 * @return the full projection of keys which are accessible on a backup of this type
 ***********************************************************************************************************************/
	public List<BrilevelKey> getAllKeys()
	{
		List<CryptainerKey> ckl = getCryptainerKeys();
		// A new list is built on each call, but the cryptainer keys in it are shared.
		List<BrilevelKey> kl = new ArrayList<BrilevelKey>(ckl.size());
		for (CryptainerKey ck : ckl)
		{
			kl.add(ck);
		}
		return kl;	
	}

/***********************************************************************************************************************
 * Retrieves a list of keys that are explicitly supported, and suitable for backup by this key hierarchy.
 * In the case of DA Crypto1 it is the same as a list all keys because all keys are supported and
 * all cryptainers are projected beyond the master key.
 * @see BrilevelKey
 * @return the full projection of keys which are accessible on a backup of this type
 ***********************************************************************************************************************/
	public List<BrilevelKey> getFilteredKeys() 
	{
		return getAllKeys();
	}

/***********************************************************************************************************************
 * Retrieves a specific key in this key hierarchy by a unique keyid.
 * @param keyid A unique key identifier reflecting the type and id of the key
 * @return
 **********************************************************************************************************************/
	public BrilevelKey getKey(String keyid) 
	{
		return getCryptainerKey(keyid);
	}

/***********************************************************************************************************************
 * Helper method for Projecting a domain key in a cd_job, same method used by getCryptainer Key(String)
 * @return a list of all cryptainerkeys in this backup.
 **********************************************************************************************************************/
	protected abstract List<CryptainerKey> getCryptainerKeys();

/***********************************************************************************************************************
 * Retrieves a specific cryptainer in this key hierarchy by a unique keyid.
 * @param keyid A unique key cryptainerid.
 * @return the cryptainer key with that keyid.
 **********************************************************************************************************************/
	protected abstract CryptainerKey getCryptainerKey(String keyid);
	
/***********************************************************************************************************************
 * Retrieve the master key identifier
 * @return the unique keyid of the user's master key backup
 **********************************************************************************************************************/
	public abstract String getMasterKeyID();

/***********************************************************************************************************************
 * Clears this objects internal representation and keys, plaintext key's kept in cryptainers 
 * are cleared by each cryptainer's clear().
 ***********************************************************************************************************************/
	public void clear()
	{
		// The fields are nulled before the bytes are zeroized, so isRecovered() turns false first.
		// The zeroized array is the same one MasterKey.getPlainText() hands out.
		byte [] buffer = m_masterkey;
		m_masterkey = null;
		// Dropping m_encKey makes decrypt() rebuild it from the next master key.
		m_encKey = null;
		ByteArrays.zeroize(buffer);
	}

/***********************************************************************************************************************
 * Resident java method to also zeroize internal key state.
 ***********************************************************************************************************************/
	@Override
	protected void finalize() 
	{
		clear();
	}

/***********************************************************************************************************************
 * Reports on the state of keys recovered state. Any of this class's internal state related to the specific 
 * decryption of keys is considered package. After keys are recovered the thread doing the recovery needs to be 
 * able to clear any amount of internal state or local variables that might be placed on the stack. Any thread may
 * be interrupted by any other, it is important to have a state which represents that keys specific decryption
 * has been recovered or not. This method provides that.
 * @return true if a master key has been recovered.
 ***********************************************************************************************************************/
	public boolean isRecovered()
	{
		return m_masterkey != null;
	}

/***********************************************************************************************************************
 * Method useful for recording backup history in Crypto2KeyHierarchy terms.
 * Cards used to recover keys and such.
 * @see #recover(KeySource)
 * @see #recover(CardProvider, List)
 ***********************************************************************************************************************/
	public void setKeyActionLog(KeyActionLog log) 
	{
		m_log = log;
	}

/***********************************************************************************************************************
 * Recovery cards used or attempted to be used to recover this backup.
 * @see BrilevelKey
 * @return a KeyActionLog useful for explaining the backup or history of backup operations that have 
 * been attempted.
 ***********************************************************************************************************************/
	public KeyActionLog getKeyActionLog() 
	{
		return m_log;
	}

/************************************************************************************************************************
 * Adds support to decrypt keys by setting the Master key to a user selected value.
 * @param source a user key support source
 * @return if this source had a key for this objects master key.
 ***********************************************************************************************************************/
	public boolean recover(KeySource source)
	{
		// Replaces any master key already set. A null result leaves the hierarchy unrecovered.
		m_masterkey = source.getKey(this.getMasterKeyID());
		m_encKey = null;
		return m_masterkey != null ;
	}

/************************************************************************************************************************
 * 
 * Recovers the master key from a quorum of recovery cards.
 * @see BrilevelKey
 * @see #recover(KeySource)
 ***********************************************************************************************************************/
	public boolean recover(CardProvider card_provider, List<RecoveryCardInfo>  lrci)
	{
		// The list must hold exactly getQuorumSize() cards. Any other count throws before any card
		// is touched or the log is updated.
		if(getQuorumSize() != lrci.size()) throw new RuntimeException("wrong quorum size, list has " + lrci.size() +" need " + getQuorumSize());
		if(m_log != null) m_log.setSource(lrci);

		RecoveryCardInfo [] rcinfos = lrci.toArray(new RecoveryCardInfo[lrci.size()]);

		// Sorting by ascending id fixes the order of ids in the combined rcid buffer, and with it
		// the share order getQuorum works with. remaining_ids below keeps the caller's order.
		Arrays.sort(rcinfos,RecoveryCardInfo.COMPARATOR_ID_ASCENDING);
		byte [] keyid = ByteArrays.fromHexString(getMasterKeyID());
		List<Quorum> quorum_list = getQuorum(rcinfos,keyid);
		if(quorum_list.size() < 1) throw new RuntimeException("No quorum found for rcids");
		Quorum [] quorums = quorum_list.toArray(new Quorum[quorum_list.size()]);
		List<String> remaining_ids = new LinkedList<String>();
		for(RecoveryCardInfo r : lrci) remaining_ids.add(r.getIdStr());

		// cursc is the share slot filled in each quorum's recovered array. It also advances when a
		// SmartCardException is caught, and the failed card stays in remaining_ids to be requested
		// again.
		int cursc = 0;
		while(remaining_ids.size() > 0)
		{
			RecoveryCardInfo info = null;
			try
			{
				Performance.time(" ========== Starting on card");
				DataRecoveryCard rcard = (DataRecoveryCard) card_provider.getSmartCard(remaining_ids);
				// A missing card, or a null secret from any quorum, ends recovery with false and
				// leaves m_masterkey unchanged.
				if(rcard == null) return false;
				String idstr = rcard.getCryptoHeaderIdStr();
				info = card_provider.getRecoveryCardInfo(idstr);
				// Progress is estimated at RC_TIMING per quorum on this card. For example, two
				// quorums give 36000.
				if(info != null) info.startProgress(RC_TIMING*quorums.length);
				for(int c = 0; c < quorums.length; c++)
				{

					byte [] shared_de_co_shared = quorums[c].getSecreShare(idstr);
					byte [] recovered = rcard.recoverSecretV103(shared_de_co_shared);
					if(recovered == null) return false;
					quorums[c].recovered[cursc] = recovered;
				}
				if(info != null) info.finishProgress();
				remaining_ids.remove(idstr);
				Performance.time(" ========== complete: "+idstr);
			}
			catch (SmartCardException e)
			{
				Crypto2KeyHierarchy.mLogger.error("Error decrypting a share.",e);
				if(info != null) info.cancelProgress();
			}
			cursc++;
		}
		byte[] recovered = quorums[0].getRecovered(this);

		if(recovered != null) 
		{
			// m_masterkey is laid out as 20 bytes of key id followed by 32 key bytes, 52 in total.
			// An existing array is overwritten in place, so holders of the old reference see the
			// new key.
			if(m_masterkey  == null) m_masterkey = new byte[KEYID_LENGTH + AES_KEY_LENGTH];
			System.arraycopy(keyid,0,m_masterkey,0,KEYID_LENGTH);
			// The first byte of the recovered secret is skipped, so recovered must hold at least
			// 33 bytes. Only quorums[0] contributes here, although every card processed all
			// quorums.
			System.arraycopy(recovered,1,m_masterkey,KEYID_LENGTH,AES_KEY_LENGTH);
			ByteArrays.zeroize(recovered);
			m_encKey = null;
		}
		return m_masterkey != null;
	}

/************************************************************************************************************************
 * As opposed to Crypto 2. Crypto 1 keyhierarchies do not have a translation/upgrade capability. 
 * This method simply always throws an exception.
 * @param list this list is ignored.
 * @see BrilevelKey
 * @return A runtime exception is thrown, this method is a capability not supported by this key hierarchy. 
 * @throws RuntimeException is always thrown.
 * 
 ***********************************************************************************************************************/
	public KeyConversionResult upgrade(List<BrilevelKey> list)  
	{
		throw new RuntimeException("Crypto1 Key Hierarchies are not supported as a key translation/upgrade target.");
	}

/***********************************************************************************************************************
 * As opposed to Crypto 2. Crypto 1 keyhierarchies do not have a translation/upgrade capability. 
 * This method simply always throws an exception.
 * @param list this list is ignored.
 * @see BrilevelKey
 * @return A runtime exception is thrown, this method is a capability not supported by this key hierarchy. 
 * @throws RuntimeException is always thrown.
 **********************************************************************************************************************/
	public KeyConversionResult translate(List<BrilevelKey> list) 
	{
		throw new RuntimeException("Crypto1 Key Hierarchies are not supported as a key translation target.");
	}
	
/*******************************************************************************************************************************
 * Decrypts a cryptainer buffer with the recovered master key.
 * @param ck00 a DA cryptainer encrypted buffer.
 * @return KEYID_LENGTH+AES_KEY_LENGTH bytes: the key id of the cryptainer followed by its plaintext key.
 * ******************************************************************************************************************************/
	private final byte[] decrypt(byte[] ck00)
	{

		if(m_masterkey == null) throw new RuntimeException("Master Key not recovered yet.");
		// The AES key is the 32 bytes that follow the 20-byte key id in m_masterkey, so
		// m_masterkey must hold at least 52 bytes. The Key is built once and reused until clear()
		// or recover() nulls it.
		if(m_encKey == null) m_encKey = new SecretKeySpec(m_masterkey,KEYID_LENGTH,AES_KEY_LENGTH,"AES");
		byte [] out = new byte [KEYID_LENGTH+AES_KEY_LENGTH];
		// The 48 encrypted bytes start at CK_ENC_OFFSET (32) of ck00. The 32 verified key bytes
		// land at out[20..52).
		int ds = decryptAndVerifyCK00(ck00,CK_ENC_OFFSET,m_encKey,out,KEYID_LENGTH,AES_KEY_LENGTH);
		// A failed check returns -1. Any count other than AES_KEY_LENGTH throws here.
		if(ds <= 0 || ds != AES_KEY_LENGTH) throw new RuntimeException("unexpected ck size: "+ds+" rather than "+AES_KEY_LENGTH);
		// The first 20 bytes of ck00 are copied unencrypted as the key id, giving out = id(20) +
		// key(32).
		System.arraycopy(ck00,0,out,0,KEYID_LENGTH);
		return out;
	}

/*******************************************************************************************************************************
 * A generic decryption method capable of taking a hardware smartcard encrypted blob.
 * This method returns if it could decrypt it properly, if the input buffers checksum of the magic prefix and 
 * suffix resulted in zeroes.  
 * 
 * @param in Buffer to be decrypted
 * @param inoff offset into the buffer to start the decryption
 * @param key AES-256 Key to use to decrypt the buffer at in
 * @param out outbut offset where the decryption should write to
 * @param ooff offset where results of a decryption should start writing to
 * @param olen number of possible valid bytes on decrpytion from the offset start. The algorithm will 
 * ignore any values past this point even if the data.
 * @return the number of valid bytes decrypted to olen, -1 is returned if the check failed.
 * Decryption errors are rethrown as RuntimeException. No bytes from out are worthy of notice if this method
 * returns anything other than olen.
 *******************************************************************************************************************************/

	public final int decryptAndVerifyCK00(byte [] in, int inoff, Key key, byte [] out, int ooff, int olen)
	{
		boolean written = false;
		try
		{
			m_aes_ecb.init(Cipher.DECRYPT_MODE,key);
			// Exactly FPGA_FORMAT_SIZE (48) bytes, three AES blocks, are decrypted from inoff, so
			// in must hold inoff+48 bytes. m_ck00_buffer and m_aes_ecb are per-instance scratch,
			// so one instance must not run this from two threads at once.
			m_aes_ecb.doFinal(in, inoff, FPGA_FORMAT_SIZE, m_ck00_buffer, 0);
			// A failed check returns -1 through the finally block, which then zeroes
			// out[ooff..ooff+olen) as well as the scratch buffer.
			if(!fpgaDeformatAndCheck(m_ck00_buffer,0,olen)) return -1;
			System.arraycopy(m_ck00_buffer,0,out,ooff,olen);
			// Set just before returning so the finally block keeps the copied bytes in out. Any
			// exception or failed check leaves it false.
			written = true;
			return olen;
		}
		catch (GeneralSecurityException e)
		{
			Crypto2KeyHierarchy.mLogger.error("Could not veryify/decrypt: " + e.getMessage(),e);
			throw new RuntimeException(e);
		}
		finally
		{
			try
			{
				ByteArrays.zeroize(m_ck00_buffer,0,m_ck00_buffer.length);
				if(!written) ByteArrays.zeroize(out,ooff,olen);
				// Re-keying with the all-zero key replaces the caller's key held in the reused
				// cipher object once the call ends.
				m_aes_ecb.init(Cipher.DECRYPT_MODE,ZERO_AES_KEY);
			}
			catch(Throwable t)
			{
				Crypto2KeyHierarchy.mLogger.debug("zero algs: " + t.getMessage(),t);
				t.printStackTrace();
			}
		}
	}
/*******************************************************************************************************************************
 * Performs checks and deformats the fpga formatted ck00 in place.
 * @param in the buffer that will contain the decrypted DA magic prefix and suffix and cryptainer specific key.
 * @param inoff offset into in where the fpga formatted bytes resides.
 * @param olen number of bytes from the offset start that are valid.
 * @return true if the checksum and the padding are valid.
 *******************************************************************************************************************************/
	public static final boolean fpgaDeformatAndCheck(byte [] in,int inoff, int olen)
	{
		// An olen beyond the 32-byte payload would make the padding length negative, so it is
		// rejected before any byte is touched. initClass() must have run before this static method
		// is called, because ZEROES and ONES are only filled there.
		if(olen > CK_FV00_LENGTH) return false;
		// Checksum check. The third 16-byte block is XORed in place with the first block and then
		// the second, so it becomes zero only when it equals block0 XOR block1. This runs on the
		// stored word order, before the swap below. Afterwards the checksum block no longer holds
		// its decrypted value.
		ByteArrays.xorArray(in, inoff+CK_FV00_LENGTH,  AES_BLOCK_LENGTH, in, inoff+CK_FV00_LENGTH, in, inoff+0);
		ByteArrays.xorArray(in, inoff+CK_FV00_LENGTH,  AES_BLOCK_LENGTH, in, inoff+CK_FV00_LENGTH, in, inoff+AES_BLOCK_LENGTH);
		if(ByteArrays.compare(in,CK_FV00_LENGTH+inoff,ZEROES,0,AES_BLOCK_LENGTH) != 0) 
		{
			Crypto2KeyHierarchy.mLogger.debug("Checksum is wrong in CKey or R1R2");
			return false;
		}
		// swap the second and fourth 8 byte words, using the checksum area as scratch space
		System.arraycopy(in,8+inoff,in,CK_FV00_LENGTH+inoff+8,8);
		System.arraycopy(in,8*3+inoff,in,8+inoff,8);
		System.arraycopy(in,CK_FV00_LENGTH+8+inoff,in,8*3+inoff,8);
		// Bytes 32..39 are already zero from the checksum step. This clears bytes 40..47, which
		// held the swap scratch, so no payload bytes remain past offset 32.
		Arrays.fill(in,CK_FV00_LENGTH+8+inoff,FPGA_FORMAT_SIZE+inoff,(byte)0);

		// Bytes from olen up to 32 must all be 0xff. With olen 24, bytes 24..31 must be 0xff. With
		// olen 32 the compared length is 0, so only the checksum covers the data.
		if(ByteArrays.compare(in,olen+inoff,ONES,0,CK_FV00_LENGTH-olen) != 0)
		{
			Crypto2KeyHierarchy.mLogger.error("Padding is not all ones in CKey or R1R2");
			return false;
		}
		return true;
	}
		
	
	
	/******************************************************************************************************************
	 * This class represents the Crypto 1 master key as a BrilevelKey. getPlainText() returns the master key buffer
	 * of the enclosing key hierarchy. It projects no attributes because it doesn't have a reference to the Cryptainer 
	 * that contains the master key, that is handled by navigation logic in Crypto1KeyHierarchy.
	 ******************************************************************************************************************/
	public class MasterKey extends BrilevelKey
	{
	
	/******************************************************************************************************************
	 * Constructs the key object using a keyid unique to the master key for the domain which fathered it. 
	 * No duplicate ids.
	 * @param keyid String representation of key identity.
	 */
	/******************************************************************************************************************/
		public MasterKey(String keyid )
		{
			super(keyid,Crypto1KeyHierarchy.this);
		}
		
	/******************************************************************************************************************
	 * Returns the master key buffer of the enclosing key hierarchy, null if it has not been recovered.
	 ******************************************************************************************************************/
		@Override
		public byte[] getPlainText() 
		{
			// Returns the live master key array, or null before recovery. clear() zeroizes this
			// array in place.
			return Crypto1KeyHierarchy.this.m_masterkey;
		}

	/******************************************************************************************************************
	 * The master key doesn't have attributes relevant to this level of the key hierarchy. 
	 ******************************************************************************************************************/
		@Override
		public List<String> getAttributeNames()
		{
			// A fresh list is returned on each call, so callers may modify it.
			return new LinkedList<String>();
		}

	/******************************************************************************************************************
	 * The master key doesn't have attributes relevant to this level of the key hierarchy. 
	 ******************************************************************************************************************/
		@Override
		public String getAttribute(String key)
		{
			return super.getAttribute(key);
		}

	/******************************************************************************************************************
	 * The format version is always 0. 
	 ******************************************************************************************************************/
		@Override
		public byte getFormatVersion()
		{
			return 0;
		}
	}


	/******************************************************************************************************************
	 * This class represents a Crypto 1 Cryptainer as a BrilevelKey. 
	 * @see #getAttributeNames()
	 * @see #getFlags()
	 * @see #getPlainText()
	 * @see #getR1R2()
	 ******************************************************************************************************************/
	public class CryptainerKey extends BrilevelKey
	{
		private byte [] m_buffer = null;
		private byte [] m_enc = null;
		private byte [] m_r1r2 = null;
		private int m_flags;

	/******************************************************************************************************************
	 * Constructs the CryptainerKey object by setting it's components.
	 * @param name A textual name of id of the represented cryptainer
	 * @param keyid A unique textual identifier used to retrieve this object.
	 * @param enc the encrypted cryptainer buffer as defined for FPGA accessible buffers.
	 * @param flags A flags for the Crypto 1 cryptainer
	 *	
	 */
	/********************************************************************************************************************************/
		public CryptainerKey(String name, String keyid, byte [] enc,int flags)
		{
			super(keyid,name,Crypto1KeyHierarchy.this);
			m_enc = enc;
			m_flags = flags;
			m_r1r2 = null;
		}

	/********************************************************************************************************************************
	 * Clears the buffers.
	 ********************************************************************************************************************************/
		public void clear()
		{
			ByteArrays.zeroize(m_buffer);
		}

	/********************************************************************************************************************************
	 * Clears the buffers.
	 ********************************************************************************************************************************/
		@Override
		protected void finalize()
		{
			clear();
		}

	/********************************************************************************************************************************
	 * Doesn't actually inspect the contents of the cryptainer. Constant value returned is 0.
	 * @return 0, version value is unused.
	 ********************************************************************************************************************************/
		@Override
		public byte getFormatVersion() 
		{
			return 0;
		}
	/********************************************************************************************************************************
	 * Decrypts the cryptainer FPGA buffer using the master key of the key hierarchy that fathered this cryptainer. 
	 * returns THE BUFFER ITSELF, NOT A COPY.
	 * @return the plain text of this cryptainer. 
	 ********************************************************************************************************************************/
		@Override
		public byte[] getPlainText() 
		{
			// Decrypts once and caches the result, and throws while the master key is not
			// recovered. The returned array is shared, and clear() zeroes it in place without
			// nulling it, so later calls return zeros.
			if(m_buffer == null) m_buffer = decrypt(m_enc);
			return m_buffer;
		}
	/******************************************************************************************************************
	 * Retrieve Crypto 1 Cryptainer flags.
	 * @see Crypto1KeyHierarchy#CK_ATTRIBUTE_FLAGS
	 ******************************************************************************************************************/
		public int getFlags()
		{
			return m_flags;
		}
	/******************************************************************************************************************
	 * Retrieve Crypto 1 Cryptainer R1R2 value.
	 * RETURNS THE BUFFER BACKING THIS CLASS. MODIFYING THE CONTENTS OF THIS
	 * BYTEBUFFER MAY RESULT IN UNSTABLE BEHAVIOR
	 * @see Crypto1KeyHierarchy#CK_ATTRIBUTE_R1R2
	 ******************************************************************************************************************/
		public byte [] getR1R2() 
		{
			return m_r1r2;
		}

		@Override
		public List<String> getAttributeNames() 
		{
			List<String> l = new ArrayList<String>();
			// R1R2 is listed only when a value is present. Flags always comes first, followed by
			// the base class attributes.
			if(m_r1r2 == null) l.addAll(CRYPTAINER_ATTRIBUTES_NOR1R2);
			else l.addAll(CRYPTAINER_ATTRIBUTES);
			l.addAll(m_attrib.keySet());
			return l;
		}

		@Override
		public String getAttribute(String key) 
		{
			if(CK_ATTRIBUTE_R1R2.equals(key)) return ByteArrays.toHexString(getR1R2());
			if(CK_ATTRIBUTE_FLAGS.equals(key)) return Integer.toString(getFlags());
			return super.getAttribute(key);
		}

		private boolean m_isPlainText = false;

		public boolean isPlainText()
		{
			return m_isPlainText;
		}
		
		public boolean shouldProcess()
		{
			// An all-zero encrypted buffer marks a plaintext cryptainer. Its flags must carry
			// DA_KEY_FLAG_IS_CLEAR_TEXT, or this throws. The zero buffer becomes the
			// plaintext without any decryption.
			if(ByteArrays.isZeroes(m_enc))
			{
				if((DA_KEY_FLAG_IS_CLEAR_TEXT & getFlags()) != DA_KEY_FLAG_IS_CLEAR_TEXT) throw new RuntimeException("plaintext key " + m_id + " is not flagged as such");
				m_isPlainText = true;
				m_buffer = m_enc;
				return false;
			}
			// Plaintext keys and vault keys both return false. Only the remaining keys are to be
			// processed.
			if((getFlags() & DA_KEY_FLAG_VAULT_KEY) == DA_KEY_FLAG_VAULT_KEY) return false;
			return true;
		}
	}
}
