package com.brilevel.components.keyrecovery;

import com.brilevel.components.datafort.dfpackages.KeyActionLog;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.CryptoProvider;
import com.brilevel.core.Performance;
import com.brilevel.core.StandardException;
import com.brilevel.core.crypto.CardProvider;
import com.brilevel.core.crypto.CipherProvider;
import com.brilevel.core.crypto.RecoveryCardInfo;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.log4j.Logger;

/**
 * This class supports the Crypto2.0 (FV00+) way of handling keys.
 */
@SuppressWarnings("unchecked")
public abstract class Crypto2KeyHierarchy implements KeyHierarchy {

    public final static int QUORUM_MEMBERS_MAX = 3;

    /** Time unit used for the progress of one recovery card per quorum. */
    public final static int RC_TIMING = 18000;

    public final static int DK_ENC_OFFSET = 32;

    public final static int CK_FV00_LENGTH = 32;
    public final static int CK_FV01_LENGTH = 64;
    public final static int CK_FV02_LENGTH = 32;
    public final static int CK_FV02_ZERO_PAD = 16;
    public final static int CK_ENC_OFFSET = 32;
    public final static int CK_FV00_SIG_OFFSET = 80;
    public final static int CK_FV01_SIG_OFFSET = 96;
    public final static int CK_FV02_SIG_OFFSET = 96;

    public final static int CK_FV00_SIG_LENGTH = 0;
    public final static int CK_FV01_SIG_LENGTH = 32;
    public final static int CK_FV02_SIG_LENGTH = 32;

    public final static int CK_FV00_ENC_LENGTH = 80;
    public final static int CK_FV01_ENC_LENGTH = 128;
    public final static int CK_FV02_ENC_LENGTH = 128;

    /**
     * Key type byte of a CK key id.
     */
    public final static byte KEYTYPE_CK = 1;

    /**
     * a keyid type field needs to always indicate even if this keyid is signed
     * with hmac-sha-1.
     */
    public final static byte MU_KEYID_SIGNED_WITH_SHA1_HMAC_FORMAT = 00;

    /**
     * a keyid type field needs to always indicate even if this keyid is signed
     * with hmac-sha-256.
     */
    public final static byte MU_KEYID_SIGNED_WITH_SHA256_HMAC_FORMAT = 01;

    /**
     * a keyid type field needs to always indicate even if this keyid is hashed
     * by software.
     */
    public final static byte MU_KEYID_DCC_KEY_HASHED_BY_SW = 02;

    /**
     * DA_KEY_FLAG_PURGE is set when deletion of the key has been scheduled,
     * but the key has not been deleted yet.
     */
    public final static int DA_KEY_FLAG_PURGE   = 0x0001;

    /**
     * DA_KEY_FLAG_HAS_SIGN is flag for dispossess keys, indicating that
     * the close time and sign block of the parent key have been updated.
     */
    public final static int DA_KEY_FLAG_HAS_SIGN = 0x0002;

    /**
     * DA_KEY_FLAG_VAULT_KEY is flag for dispossess keys, indicating these
     * keys are imported from a different vault.
     */
    public final static int DA_KEY_FLAG_VAULT_KEY   = 0x0004;

    /**
     * DA_KEY_FLAG_IS_LOCAL is a flag for dispossess keys, indicating this
     * was a key that was previously on this vault.
     */
    public final static int DA_KEY_FLAG_IS_LOCAL    = 0x0008;

    public final static int DA_KEY_FLAG_NO_BACKUP   = 0x0010;

    /**
     * DA_KEY_FLAG_IS_CLEAR_TEXT is a flag for keys that are plain text.
     */
    public final static int DA_KEY_FLAG_IS_CLEAR_TEXT   = 0x0100;

    public final static int DA_KEY_FLAG_READ_ONLY   = 0x0200;

    public final static int DA_KEY_FLAG_DELETED   = 0x0400;

    // DK Definitions
    public final static long DA_RPK_FLAG_RECOVERABLE = 0x0001;
    public final static long DA_RPK_FLAG_CLEARTEXT_RECOVERABLE = 0x0002;

    // RPK Defintions
    public final static byte SECRET_SHAREABLE_KEY = 0x01;
    public final static byte CLEARTEXT_RECOVERABLE_KEY = 4;

    /**
     * This is not the maximum length of a share, rather, it is just used for buffering purposes.
     */
    public final static int SHARE_MAX_LENGTH = 220;

    public final static int KEYID_LENGTH =  20;
    public final static int CHECKSUM_LENGTH = 16;
    public final static int SHA256_HASH_LENGTH = 32;
    
    // keyid format fields
    public final static int KEYID_KEYTYPE_OFFSET = 0;
    public final static int KEYID_FLAGS_OFFSET = 2; // low byte of short
    public final static int KEYID_FORMATVERSION_OFFSET = 3; // high byte of short

    public final static int HMAC_KEY_LENGTH = 32;

    public final static int HMACSHA1_KEY_LENGTH = 20;

    public final static int AES_KEY_LENGTH = 32;
    public final static int AES_BLOCK_LENGTH = 16;
    public final static short DCR_KEYID_TYPE_BEGIN = 0x0000;
    public final static short DCR_KEYID_DOMAIN_KEY_ID = 0x0200;
    public final static short DCR_KEYID_TYPE_END = 0x2600;

    public static final String GLOBALDK_KEYID_START = "02000601";
    public static final String PROP_NAME_DF_LABEL = "sys.datafort.label";
    public static final String PROP_NAME_QUORUM_SIZE = "crypto.mindrtkns";

    public static Logger mLogger = Logger.getLogger(Crypto2KeyHierarchy.class.getName());
    public static final int FPGA_FORMAT_SIZE = 48;
    private byte m_defaultFormatVersion = -1;
    private boolean m_dfv_loaded = false;
    private byte[] m_encryptID = new byte[CK_ENC_OFFSET];
    private byte[] m_newkey_fv1 = new byte[KEYID_LENGTH + CK_FV01_LENGTH];

    public static final String CK_ATTRIBUTE_R1R2 = "R1R2";
    public static final String CK_ATTRIBUTE_FLAGS = "flags";

    public static List<String> CRYPTAINER_ATTRIBUTES = null;
    public static List<String> CRYPTAINER_ATTRIBUTES_NOR1R2 = null;

    public static volatile boolean init = false;
    private static final byte[] m_counter = new byte[] {(byte)0x01, (byte)0x00};

    /**
     * Returns the NodeID of this hierarchy.
     *
     * @return the nodeid
     */
    public abstract String getNodeID();

    /**
     * Returns the configdb node id of this machine.
     *
     * @return the machine id
     */
    public abstract String getConfigDBID();

    public abstract String getDataFortLabel();

    /**
     * Returns the number of quorum members necessary to recover the keys.
     */
    public abstract int getQuorumSize();

    /**
     * Returns the formatversion of the local vault key of this system.
     */
    public byte getDefaultFormatVersion() {
        if (!m_dfv_loaded) {
            m_defaultFormatVersion = getLocalVaultKeyID()[KEYID_FORMATVERSION_OFFSET];
        }
        return m_defaultFormatVersion;
    }

    /**
     * Is the Cryptainer Key plain text?
     * @param keyid the id of the key to check
     * @param enc the encrypted portion of the key
     * @return true if plaintext ck
     */
    public static final boolean isCryptainerKeyPlaintext(String keyid, String enc) {
        return isCryptainerKeyPlaintext(ByteArrays.fromHexString(keyid), ByteArrays.fromHexString(enc));
    }

    /**
     * Determines if a CK is cleartext or not.
     * @param keyid the key id of the key
     * @param enc the encrypted portion of the key
     * @return true if its cleartext
     */
    public static final boolean isCryptainerKeyPlaintext(byte[] keyid, byte[] enc) {
        boolean allZeroes = ByteArrays.isZeroes(enc);
        boolean flag = ((keyid[KEYID_FLAGS_OFFSET] & 0x100) == 0x100);
        if (!allZeroes || !flag) {
            if (allZeroes || flag) {
                mLogger.warn("Inconsistent plaintext info for keyid: " + ByteArrays.toHexString(keyid) + " allzeroes? " + allZeroes);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the KeyID type.
     *
     * @param keyID - the keyid to get information on.
     * @return short DCR key ID type
     */
    public static short getKeyIDType(String keyID) {
        assert(keyID.length() >= KEYID_LENGTH * 2);
        return ByteArrays.fromHexStringLittleEndian(keyID, KEYID_KEYTYPE_OFFSET);
    }

    /**
     * Returns the KeyID flag byte.
     *
     * @param keyID - the keyid to get information on.
     * @return flag byte
     */
    public static byte getKeyIDFlags(String keyID) {
        assert(keyID.length() >= KEYID_LENGTH * 2);
        int off = KEYID_FLAGS_OFFSET * 2;
        return (byte)Integer.parseInt(keyID.substring(off, off + 2), 16);
    }

    /**
     * Returns the KeyID format version byte.
     *
     * @param keyID - the keyid to get information on.
     * @return formatversion byte
     */
    public static byte getKeyIDFormatVersion(String keyID) {
        assert(keyID.length() >= KEYID_LENGTH * 2);
        int off = KEYID_FORMATVERSION_OFFSET * 2;
        return (byte)Integer.parseInt(keyID.substring(off, off + 2), 16);
    }

    /**
     * Makes a key id string (type, flags, format version, serial) in the standard way.
     */
    public static String makeKeyID(short type, byte flags, byte version, String serial) {
        return BrilevelKey.makeKeyID(type, flags, version, serial, KEYID_LENGTH);
    }

    /**
     * Gets the local vault key ID of this machine.
     *
     * @return the local vault key id
     */
    protected abstract byte[] getLocalVaultKeyID();


    /**
     * Translates the given keys so that they can be used with this hierarchy.
     * Keys of a crypto1 hierarchy are upgraded instead.
     */    
    public KeyConversionResult translate(List keys) {
        KeyConversionResult res = new KeyConversionResult(this, false);
        Object parent;
        for (Iterator iter = keys.iterator(); iter.hasNext(); ){
            BrilevelKey ck = (BrilevelKey) iter.next();
            parent = ck.getParent();
            if (parent instanceof Crypto2KeyHierarchy) {
                Crypto2KeyHierarchy cr2 = (Crypto2KeyHierarchy) parent;
                byte[] dkid = findExactTargetDKID(ck, cr2);
                DomainKey translator = (DomainKey) getKey(dkid);
                byte[] tok = translator.translate(ck);
                TranslatedKey newKey = null;
                if (ck instanceof CryptainerKey) {
                    CryptainerKey cryp = (CryptainerKey) ck;
                    if (cryp.isPlainText()) {
                        newKey = new TranslatedKey(ck.getID(),
                                                   ck, ByteArrays.toHexString(dkid),
                                                   this, tok, getCKSignature(tok, KEYTYPE_CK));
                    }
                }
                if (newKey == null) {
                    newKey = new TranslatedKey(ByteArrays.toHexString(tok, 0,KEYID_LENGTH),
                                               ck, ByteArrays.toHexString(dkid),
                                               this, tok, getCKSignature(tok));
                }
                res.succeeded(newKey);
            } else if (parent instanceof Crypto1KeyHierarchy) {
                Crypto1KeyHierarchy cr1 = (Crypto1KeyHierarchy) parent;
                mLogger.info("crypto1 key encountered: "+ck.getID());
                upgrade(ck, cr1, res);
            } else {
                res.failed(ck, 1, "Unknown version. ck: "+ck.getID());
            }
        }
        return res;
    }

    private byte[] encryptAndSign(Key encKey, Key hmacKey, byte[] plain) {
        byte[] res=null;
        byte formatversion = plain[KEYID_FORMATVERSION_OFFSET];
        int flags = plain[KEYID_FLAGS_OFFSET];
        byte keyType = plain[KEYID_KEYTYPE_OFFSET];

        if (ByteArrays.isZeroes(plain) || ((flags & 0x100) == 0x100)) {
            mLogger.error("Trying to encrypt and sign cleartext key.");
            return null;
        }
        if (keyType==KEYTYPE_CK) {
            // we are using this buffer here, so we don't have to keep creating new ones
            System.arraycopy(plain, 0, m_encryptID, 0, KEYID_LENGTH);
            Arrays.fill(m_encryptID, KEYID_LENGTH, m_encryptID.length, (byte)0);

            //now determine the ck format
            if (formatversion == 0) {
                formatversion = 2;
            }
            m_encryptID[KEYID_FORMATVERSION_OFFSET] = formatversion;

            switch (formatversion) {
                case 1:
                    if (plain.length!=KEYID_LENGTH+CK_FV01_LENGTH) {
                       throw new RuntimeException("Wrong key length: "+plain.length +", expected "+(KEYID_LENGTH+CK_FV01_LENGTH));
                    }
                    res = encryptAndSignCK01(m_encryptID,
                                             plain, KEYID_LENGTH,
                                             CK_FV01_LENGTH, encKey, hmacKey);
                    break;
                case 2:
                    if (plain.length!=KEYID_LENGTH+CK_FV02_LENGTH) {
                       throw new RuntimeException("Wrong key length: "+plain.length +", expected "+(KEYID_LENGTH+CK_FV02_LENGTH));
                    }
                    res = encryptAndSignCK02(m_encryptID,
                                             plain, KEYID_LENGTH,
                                             CK_FV02_LENGTH, encKey, hmacKey);
                    break;
                default:
                    throw new RuntimeException("Invalid ck format: "+formatversion);
            }
        } else {
            return null;
        }
        return res;
    }

    protected byte[] findUpgradeTargetDKID(BrilevelKey ck, Crypto1KeyHierarchy cr1) {
        // The target for upgraded keys is the first dk whose id starts with 02000601.
        String upTo = null;
        DomainKey dk;

        for (Iterator iter = m_dks.values().iterator(); iter.hasNext(); ){
            dk = (DomainKey) iter.next();
            String itId = dk.getID();
            if (itId.startsWith(GLOBALDK_KEYID_START)) {
                upTo = itId;
                break;
            }
        }
        if (upTo==null) {
            throw new RuntimeException("Could not find upgrade target.");
        }
        return ByteArrays.fromHexString(upTo);
    }

    public byte[] findExactTargetDKID(BrilevelKey ck, Crypto2KeyHierarchy cr2) {
        // The parent dk of the key must belong to the source hierarchy; the
        // matching dk here is the one whose first 3 bytes equal those of the parent.
        String pKey = ck.getParentKeyID();
        byte[] siteK = ByteArrays.fromHexString(pKey);
        byte[][] mine = cr2.getDomainKeyIDs();
        boolean gotIt = false;
        int i;
        for (i = 0; i < mine.length && !gotIt; i++) {
            String tid = ByteArrays.toHexString(mine[i]);
            gotIt = ByteArrays.compare(siteK, mine[i]) == 0;
        }
        if (!gotIt) {
            throw new RuntimeException("CK "+ck.toString()+" is not owned by "+cr2.toString());
        }
        if (ByteArrays.getShort(siteK, 0) != DCR_KEYID_DOMAIN_KEY_ID) {
            throw new RuntimeException("Source DK is not a DK in "+cr2.toString());
        }
        mine = getDomainKeyIDs();
        for (i = 0; i < mine.length; i++){
            if (ByteArrays.compare(siteK, 0,  mine[i], 0, 3) == 0){
                return mine[i];
            }
        }
        throw new RuntimeException("Could not find dk in "+toString()+" to match "+pKey);
    }

    /**
     * Upgrading a list of keys is not supported.
     *
     * @param keys List of Brilevel keys.
     * @return never returns normally
     */
    public KeyConversionResult upgrade(List keys) {
        throw new RuntimeException("Not supported.");
    }

    protected boolean upgrade(BrilevelKey ck, Crypto1KeyHierarchy cr1, KeyConversionResult res) {
        assert(ck.getFormatVersion() == 0);
        byte[] orig = ck.getPlainText();
        boolean success = false;
        byte[] upKey=null;
        byte[] cpy = m_newkey_fv1;
        int bufOff = KEYID_LENGTH + AES_KEY_LENGTH;
        int bufSiz = orig.length - KEYID_LENGTH;
        try {
            // derive the hmac key part of the fv01 key from the old key material
            generateKeyMaterial(orig, KEYID_LENGTH, bufSiz, cpy, bufOff, AES_KEY_LENGTH);
            System.arraycopy(orig, 0, cpy, 0, orig.length);
            cpy[KEYID_FORMATVERSION_OFFSET] = 1;
            cpy[KEYID_FLAGS_OFFSET] = 0x0002;
            DomainKey nkey = (DomainKey) getKey(findUpgradeTargetDKID(ck, cr1));
            upKey = nkey.translate(cpy);
            res.succeeded(new TranslatedKey(ByteArrays.toHexString(upKey, 0, KEYID_LENGTH),
                                            ck, nkey.getID(), this,
                                             upKey, getCKSignature(upKey)));
            success = true;
        } catch (RuntimeException e) {
            mLogger.error("Key failed to upgrade: "+ck.getID(), e);
            throw e;
        } catch (Exception e) {
            mLogger.error("Key failed to upgrade: "+ck.getID(), e);
        } finally {
            if (!success) {
                ByteArrays.zeroize(upKey);
            }
            ByteArrays.zeroize(cpy);
        }
        if (!success) {
            res.failed(ck, 0, "Could not upgrade key.");
        }
        return success;
    }

    /**
     * Creates a new Crypto2KeyHierarchy object that can be filled with keys and then translated.
     */
    protected Crypto2KeyHierarchy() {
        initClass();
        while (!init) {
            initClass();
        }
        m_aes_ecb = CipherProvider.getCipherProvider("AES/ECB/NoPadding");
        m_aes_cbc = CipherProvider.getCipherProvider("AES/CBC/NoPadding");
        m_hmacsha1 = CryptoProvider.getMac("HmacSHA1");
        m_hmac256 = CryptoProvider.getMac("HmacSHA256");
        m_hmac512 = CryptoProvider.getMac("HmacSHA512");
        m_sha256 = CryptoProvider.getMessageDigest("SHA-256");
    }

    KeyActionLog m_log = null;

    Map<String, DomainKey> m_dks = null;
    Map<String, CryptainerKey> m_cks = null;
    
    Map<String, String> m_rpks = null;

    private CipherProvider m_aes_ecb;
    private CipherProvider m_aes_cbc;
    private Mac m_hmacsha1;
    private Mac m_hmac256;
    private Mac m_hmac512;
    private MessageDigest m_sha256;

    /**
     * Generates 32 bytes of key material: the SHA-256 hash of the given
     * secret bytes followed by the counter {1, 0}.
     * 
     * @param encryptedSecret
     * @param encryptedSecretOffset
     * @param encryptedSecretLength
     * @param keyMaterial
     * @param keyMaterialOffset
     * @param desiredKeyMaterialLength
     */
    private void generateKeyMaterial(byte[] encryptedSecret, int encryptedSecretOffset, int encryptedSecretLength,
            byte[] keyMaterial, int keyMaterialOffset, int desiredKeyMaterialLength) {
        boolean successful = false;
        try {
            if (desiredKeyMaterialLength == 32) {
                m_sha256.update(encryptedSecret, encryptedSecretOffset, encryptedSecretLength);
                m_sha256.update(m_counter);

                // SHA-256 yields exactly the 32 bytes of a 256bit key
                m_sha256.digest(keyMaterial, keyMaterialOffset, desiredKeyMaterialLength); 

                successful = true;
            } else {
                throw new RuntimeException("Only 32 bytes allowed.");
            }
        } catch (GeneralSecurityException e) {
            mLogger.error("Could not generate key material.", e);
            throw new RuntimeException("Could not generate key material.", e);
        } finally {
            try {
                if (!successful) {
                    ByteArrays.zeroize(keyMaterial, keyMaterialOffset, desiredKeyMaterialLength);

                }
                m_sha256.reset();
            } catch (Throwable t) {
                mLogger.debug("zero algs: "+t.getMessage(), t);
                t.printStackTrace();
            }
        }
    }


    public static final void initClass() {
        while (!init) {
        synchronized (Crypto2KeyHierarchy.class) {
        if (!init) {
            ZEROES = new byte[FPGA_FORMAT_SIZE];
            ONES = new byte[FPGA_FORMAT_SIZE];

            Arrays.fill(ZEROES, (byte)(0x00));
            Arrays.fill(ONES, (byte)(0xFF));

            CRYPTAINER_ATTRIBUTES = new LinkedList<String>();
            CRYPTAINER_ATTRIBUTES_NOR1R2 = new LinkedList<String>();
            CRYPTAINER_ATTRIBUTES_NOR1R2.add(CK_ATTRIBUTE_FLAGS);

            CRYPTAINER_ATTRIBUTES.addAll(CRYPTAINER_ATTRIBUTES_NOR1R2);
            CRYPTAINER_ATTRIBUTES.add(CK_ATTRIBUTE_R1R2);
            
            CRYPTAINER_ATTRIBUTES_NOR1R2 = Collections.unmodifiableList(CRYPTAINER_ATTRIBUTES_NOR1R2);
            CRYPTAINER_ATTRIBUTES = Collections.unmodifiableList(CRYPTAINER_ATTRIBUTES);
            
            init = true;
            return;
        }
        }
        }
    }

    public void setKeyActionLog(KeyActionLog keyAction) {
        m_log = keyAction;
    }

    public KeyActionLog getKeyActionLog() {;
        return m_log;
    }

    /**
     * Recovers all of the DK keys for this hierarchy, from the given key source.
     *
     * @return true if successful.
     */
    public boolean recover(KeySource keys) {

        makeDKMap();
        getRecoverableDomainKeyIDs();
        DomainKey dk;
        for (Iterator iter = m_dks.values().iterator(); iter.hasNext(); ){
            dk = (DomainKey) iter.next();
            dk.m_buffer = keys.getKey(dk.getID());
            if (dk.m_buffer==null) {
                // the key is looked up once more, the result is not used
                keys.getKey(dk.getID());
                mLogger.debug("KeySource "+keys+" is missing key "+dk.getID());
                return false;
            }
        }
        return true;
    }

    /**
     * Recovers all of the DK keys for this hierarchy, from the given card
     * provider.
     *
     * @param provider provider of cards
     * @param cards list of cards to use for recovery
     *
     * @return true if successful.
     */
    public boolean recover(CardProvider provider, List<RecoveryCardInfo> cards) {

        if (getQuorumSize() != cards.size()) {
            throw new RuntimeException("wrong quorum size, list has "+cards.size()+" need "+getQuorumSize());
        }

        if (m_log != null) {
            m_log.setSource(cards);
        }

        boolean failed = false;

        RecoveryCardInfo[] should =
            cards.toArray(new RecoveryCardInfo[cards.size()]);
        Arrays.sort(should, RecoveryCardInfo.COMPARATOR_ID_ASCENDING);

        List quorums = getQuorum(should, getRecoverableDomainKeyIDs());
        if (quorums.size() < 1) {
            throw new RuntimeException("No quorum found for rcids");
        }

        Quorum[] quo = (Quorum[]) quorums.toArray(new Quorum[quorums.size()]);

        List useList = new LinkedList();
        for (Iterator iter = cards.iterator(); iter.hasNext(); ){
            RecoveryCardInfo rci = (RecoveryCardInfo) iter.next();
            useList.add(rci.getIdStr());
        }
        int index = 0;
        while (useList.size() > 0) {
            RecoveryCardInfo ti = null;
            try {
                DataRecoveryCard crd = (DataRecoveryCard) provider.getSmartCard(useList);
                Performance.time(" ========== Starting on card");
                if (crd == null) {
                    throw new RuntimeException("Could not get cards.");
                }
                String cid = crd.getCryptoHeaderIdStr();
                ti = provider.getRecoveryCardInfo(cid);
                byte[] rvd;
                if (ti != null) {
                    ti.startProgress(RC_TIMING*quo.length);
                }
                for (int i = 0; i < quo.length; i++) {
                     rvd = crd.recoverSecret(quo[i].getSecreShare(cid));
                     if (rvd == null) {
                         mLogger.info("Faield to recover for card " + crd.getCardLabel() + "@" + crd.getCommentField());
                         ByteArrays.print("encrypted secret", quo[i].secretshares[index]);
                         return false;
                     }
                     quo[i].recovered[index] = rvd;
                }
                if (ti != null) {
                    ti.finishProgress();
                    ti = null;
                }
                useList.remove(cid);
                Performance.time(" ========== complete: " + cid);
            } catch (SmartCardException e) {
                mLogger.error("Error decrypting a share.",e);
                if (ti != null) {
                    ti.cancelProgress();
                }
                failed = true;
                break;
            } finally {
                if (ti != null) {
                    ti.cancelProgress();
                }
            }
            index++;
        }

        if (failed) {
            return false;
        }

        makeDKMap();
        Map m = new HashMap();
        for (int i = 0; i < quo.length; i++) {
            String rpk = ByteArrays.toHexString(quo[i].keyid);
            mLogger.debug("recovered rpkid: "+rpk);
            m.put(rpk, quo[i].getRecovered(this));
        }
        for (Iterator iter = m_dks.values().iterator(); iter.hasNext(); ){

            DomainKey dk = (DomainKey) iter.next();
            if (!dk.recover((byte[])m.get(ByteArrays.toHexString(dk.getRPKID())))) {
                throw new RuntimeException("Key recovery failed.");
            }
        }

        return true;
    }

    public boolean isRecovered() {

        makeDKMap();

        for (Iterator iter = m_dks.values().iterator(); iter.hasNext(); ){

            DomainKey dk = (DomainKey) iter.next();
            if (!dk.isRecovered()) {
                return false;
            }
        }

        return true;
    }

    public List<BrilevelKey> getDomainKeys() {
        makeDKMap();
        List dks = new ArrayList();
        dks.addAll(m_dks.values());
        return dks;
    }

    public List<BrilevelKey> getParentKeys() {
        return getDomainKeys();
    }

    public List<BrilevelKey> getAllKeys() {
        return getFilteredKeys();
    }

    public List<BrilevelKey> getFilteredKeys() {

        makeDKMap();
        makeCKMap();

        List keys = new ArrayList();
        for (Iterator iter = m_dks.values().iterator(); iter.hasNext(); ) {
            DomainKey tk = (DomainKey)iter.next();
            Iterator iter2 = tk.getKeys().iterator();
            for (; iter2.hasNext(); ){
                CryptainerKey ck = (CryptainerKey) iter2.next();
                if (tk.shouldProcess(ck)) {
                    keys.add(ck);
                }
            }
        }
        return keys;
    }

    /** Make a hashtable of dks, keyed on id. Only makes the map if the map does not
     *  exist. If force is true, clears map if it exists and forces rebuild.
     */
    protected final void makeDKMap(){
        makeDKMap(false);
    }

    protected final void makeDKMap(boolean force){
        if (m_dks != null ) {
            if (force) {
                m_dks.clear();
            } else {
                return;
            }
        } else {
            // allocate
            m_dks = new HashMap();
        }
        byte[] trecov;
        DomainKey dk;
        Iterator iter = getRecoverableDomainKeyIDs().iterator();
        while (iter.hasNext()) {
            trecov = (byte[]) iter.next();
            dk = getDomainKey(trecov);
            if (dk == null) {
                throw new RuntimeException("Inconsistent data source: "+ByteArrays.toHexString(trecov)+ " is missing.");
            }
            m_dks.put(dk.getID(), dk);
        }
    }

    /** Make a hashtable of cks, keyed on id. Only makes the map if the map does not
     *  exist. If force is true, clears map if it exists and forces rebuild.
     */
    protected final void makeCKMap(){
        makeCKMap(false);
    }
    protected final void makeCKMap(boolean force){
        if (m_cks != null ) {
            if (force) {
                m_cks.clear();
            } else {
                return;
            }
        }
        DomainKey dk;
        CryptainerKey crk;
        Iterator iter;
        Iterator iter2 = m_dks.values().iterator();
        while (iter2.hasNext()) {
            dk = (DomainKey) iter2.next();
            List keys = dk.getKeys();
            if (m_cks == null) {
                m_cks = new HashMap(keys.size());
            }
            iter = keys.iterator();
            while (iter.hasNext()){
                crk = (CryptainerKey) iter.next();
                m_cks.put(crk.getID(), crk);
            }
        }
    }

    public BrilevelKey getKey(byte[] id) {
        return getKey(ByteArrays.toHexString(id));
    }

    public BrilevelKey getKey(String id) {

        makeDKMap();
        makeCKMap();
        
        BrilevelKey key = (BrilevelKey) m_dks.get(id);
        if (key == null) {
            key = (BrilevelKey) m_cks.get(id);
        }
        return key;
    }

    public List<BrilevelKey> getKeys(List<String> ids) {
        List keys = new ArrayList(ids.size());
        String t1;
        BrilevelKey dk;
        for (Iterator iter = ids.iterator(); iter.hasNext();) {
            t1 = (String) iter.next();
            dk = getKey(t1);
            if (dk != null) {
                keys.add(dk);
            }
        }
        return keys;
    }
    
    byte[] makeComboRCIDS(RecoveryCardInfo[] arr) {
        // concatenates the ids of the cards; room is made for three ids
        byte[] al =  new byte[arr[0].getId().length*3];
        byte[] add;
        for (int i = 0, x = 0; i < arr.length; i++){
            add = arr[i].getId();
            System.arraycopy(add, 0, al, x, add.length);
            x += add.length;
        }
        return al;
    }

    /*
     * Returns the Quorum members used to get the RPKs of the DKs of this hierarchy.
     */
    protected List<Quorum> getQuorum(RecoveryCardInfo[] should, List<byte[]> dkids) {
        return getQuorum(makeComboRCIDS(should), should, dkids);
    }

    protected abstract List<Quorum> getQuorum(byte[] note, RecoveryCardInfo[] should, List<byte[]> dkids);

    /**
     * Returns a map of the ids of the recoverable parent keys of the given
     * domain keys, each mapped to itself. The map is built only once.
     * @param dkids list of etries representing domain keys this hierarchy 
     * requires.
     * @return a map of rpk ids to rpk ids
     */
    public Map<String, String> getRPKMap(List<byte[]> dkids) {
        if (m_rpks != null) {
            return Collections.unmodifiableMap(m_rpks);
        }
        m_rpks = new HashMap<String, String>();
        byte[] buf = null;
        String t1;
        for (Iterator iter = dkids.iterator(); iter.hasNext();) {
            byte[] dkid = (byte[]) iter.next();
            buf = getRPKID(dkid);
            if (buf == null) {
                throw new NullPointerException("no dk "+ByteArrays.toHexString(dkid)+" in "+toString());
            }
            t1 =ByteArrays.toHexString(buf);
            mLogger.debug("rpk entered: " + t1);
            m_rpks.put(t1, t1);
        }
        return Collections.unmodifiableMap(m_rpks);
    }

    /**
     * Returns the recoverable parent key id of the associated recoverable domain key.
     * @param dkid the domain key you want to recover
     * @return the keyid of the RPK par
     */

    public abstract byte[] getRPKID(byte[] dkid);

    /**
     * Check if a given set of RPK flags indicate that the key is recoverable.
     *
     * @param flags flag bits
     * @return true if contains bits that indicate the key is recoverable.
     */
    public boolean isRPKRecoverable(long flags) {
        return ((flags & DA_RPK_FLAG_CLEARTEXT_RECOVERABLE) == DA_RPK_FLAG_CLEARTEXT_RECOVERABLE);
    }

    /**
     * Check if a given keyid of an RPK contains the bits indicating
     * that the key is recoverable.
     *
     * @param rpkid keyhid of an rpk
     * @return true if it is recoverable
     */
    public boolean isRPKRecoverable(byte[] rpkid) {
        return ((rpkid[2] & CLEARTEXT_RECOVERABLE_KEY) == CLEARTEXT_RECOVERABLE_KEY);
    }

    /**
     * Get a list of domain keys that are marked as recoverable.
     *
     * @return list of domain key ids (as byte[])
     */
    public abstract List<byte[]> getRecoverableDomainKeyIDs();

    /**
     * Get all of the Domain Key Ids, regardless of whether or not they
     * are recoverable.
     *
     * @return list of domain key ids (as byte[])
     */
    public abstract byte[][] getDomainKeyIDs();

    protected abstract DomainKey getDomainKey(byte[] id);

    /**
     * Retrieves the key recovery cards of the vault.
     * @return array of rc infos
     */
    public abstract RecoveryCardInfo[] getRecoveryCardInfo();


    public void clear() {
        if (m_dks != null) {
            for (Iterator iter = m_dks.values().iterator(); iter.hasNext(); ){

                DomainKey dk = (DomainKey) iter.next();
                dk.clear();
            }
            m_dks = null;
        }
    }

    /**
     * Returns the cryptainer keys of a domain key.
     *
     * @param dkid string representation of dkid byte[] (toHexString())
     * @return list of cryptainer keys
     */
    protected abstract List<CryptainerKey> getCryptainerKeys(String dkid);

    protected abstract CryptainerKey getCryptainerKey(String id, String dkid);

    protected abstract CryptainerKey getCryptainerKey(String id);


    private final static byte[] _ZEROKEY = new byte[AES_KEY_LENGTH];
    private final static Key ZERO_AES_KEY = new SecretKeySpec(_ZEROKEY, "AES");
    private final static Key ZERO_HMACSHA1_KEY = new SecretKeySpec(_ZEROKEY, "HmacSHA1");
    private final static Key ZERO_HMAC256_KEY = new SecretKeySpec(_ZEROKEY, "HmacSHA256");
    private final static Key ZERO_HMAC512_KEY = new SecretKeySpec(_ZEROKEY, "HmacSHA512");
    private final static IvParameterSpec ZERO_IV =
        new IvParameterSpec(new byte[AES_BLOCK_LENGTH]);

    private final static boolean NAS2_STRICT_CHECKING = false;
    public final static int NAS2_DK_LENGTH = 96;

    /**
     * Decrypt and verify a dk, with the AES key and the HmacSHA256 key
     * taken from the given secret.
     */
    public final int decryptAndVerifyDK(byte[] enc, int eOff,
            byte[] secret, int secOff,
            byte[] res, int resOff, int resLen) {
        SecretKeySpec skey = new SecretKeySpec(secret, secOff + AES_KEY_LENGTH, HMAC_KEY_LENGTH, "HmacSHA256");
        return decryptAndVerifyDK(enc, eOff, new SecretKeySpec(secret, secOff, AES_KEY_LENGTH, "AES"), skey, res, resOff, resLen);
    }

    /**
     * Decrypt and verify a dk against given encryption and MAC keys.
     * Returns the number of bytes written, or -1 on a bad signature.
     */
    public final int decryptAndVerifyDK(byte[] enc, int eOff,
            Key secret, Key macKey,
            byte[] res, int resOff, int resLen) {

        boolean success = false;
        try {

            int sigLen = m_hmac256.getMacLength();

            // the body is released based on signature verification

            m_hmac256.init(macKey);
            m_hmac256.update(enc, 0, enc.length-sigLen);
            byte[] sig = m_hmac256.doFinal();

            if (ByteArrays.compare(sig, 0, enc, enc.length-sigLen, sigLen) != 0) {
                return -1;
            }

            m_aes_cbc.init(Cipher.DECRYPT_MODE, secret, ZERO_IV);

            int actualLenToCopy = enc.length - eOff - sigLen;
            if (actualLenToCopy >= resLen) {
                actualLenToCopy = resLen;
            }

            int written = m_aes_cbc.doFinal(enc, eOff, actualLenToCopy, res, resOff);

            success = written > 0;
            return written;
        } catch (GeneralSecurityException e) {
            mLogger.error("Could not veryify/decrypt: "+e.getMessage(), e);
            throw new RuntimeException(e);
        } finally {
            try {
                if (!success) {
                    ByteArrays.zeroize(res, resOff, resLen);
                }
                m_hmac256.init(ZERO_HMAC256_KEY);
                m_aes_cbc.init(Cipher.DECRYPT_MODE, ZERO_AES_KEY, ZERO_IV);
            } catch (Throwable t) {
                mLogger.debug("zero algs: "+t.getMessage(), t);
                t.printStackTrace();
            }
        }
    }

    /**
     * Decrypt and verify a NAS2 dk, with the AES key and the HmacSHA1 key
     * taken from the given secret.
     */
    public final int decryptAndVerifyDK_NAS2(byte[] enc, int eOff,
            byte[] secret, int secOff,
            byte[] res, int resOff, int resLen) {
        SecretKeySpec skey = new SecretKeySpec(secret, secOff + AES_KEY_LENGTH, HMACSHA1_KEY_LENGTH, "HmacSHA1");
        return decryptAndVerifyDK_NAS2(enc, eOff, new SecretKeySpec(secret, secOff, AES_KEY_LENGTH, "AES"), skey, res, resOff, resLen);
    }



    /**
     * Decrypt and verify a NAS2 dk against given encryption and MAC keys.
     * The first 96 bytes are signed with HmacSHA1.
     * Returns the number of bytes written, or -1 on a bad signature.
     */
    public final int decryptAndVerifyDK_NAS2(byte[] enc, int eOff,
            Key secret, Key macKey,
            byte[] res, int resOff, int resLen) {

        boolean success = false;
        try {

            m_hmacsha1.getMacLength();

            // the body is released based on signature verification

            m_hmacsha1.init(macKey);
            m_hmacsha1.update(enc, 0, NAS2_DK_LENGTH);
            byte[] sig = m_hmacsha1.doFinal();
            // only the first 8 bytes of the signature are compared
            if (ByteArrays.compare(sig, 0, enc, NAS2_DK_LENGTH, 8) != 0) {
                ByteArrays.print("computed sig", sig);
                ByteArrays.print("sig" ,enc, NAS2_DK_LENGTH, enc.length-NAS2_DK_LENGTH);
                return -1;
            }

            m_aes_cbc.init(Cipher.DECRYPT_MODE, secret, ZERO_IV);
            int actualLenToCopy = NAS2_DK_LENGTH - eOff;
            if (actualLenToCopy >= resLen) {
                actualLenToCopy = resLen;
            }
            int written = m_aes_cbc.doFinal(enc, eOff, actualLenToCopy, res, resOff);

            success = written > 0;
            return written;
        } catch (GeneralSecurityException e) {
            mLogger.error("Could not veryify/decrypt: "+e.getMessage(), e);
            throw new RuntimeException(e);
        } catch (RuntimeException e) {
            mLogger.error("Could not veryify/decrypt: "+e.getMessage(), e);
            throw e;
        } finally {
            try {
                if (!success) {
                    ByteArrays.zeroize(res, resOff, resLen);
                }
                m_hmacsha1.init(ZERO_HMACSHA1_KEY);
                m_aes_cbc.init(Cipher.DECRYPT_MODE, ZERO_AES_KEY, ZERO_IV);
            } catch (Throwable t) {
                mLogger.debug("zero algs: "+t.getMessage(), t);
                t.printStackTrace();
            }
        }
    }

    /**
     * Verifies the signature of an fv01 ck (the first 32 bytes of an HmacSHA512)
     * and decrypts it.
     * @param enc encrypted input bytes
     * @param eOff index to start decrypting from
     * @param secret secret to decrypt with
     * @param macKey mac key to verify with
     * @param res place to put result
     * @param resOff index to start writing result
     * @param decryptedLen maximum length to decrypt
     * @return number of bytes written, or -1 on a bad signature
     */

    public final int decryptAndVerifyCK01(byte[] enc, int eOff,
            Key secret, Key macKey,
            byte[] res, int resOff, int decryptedLen) {

        boolean success = false;
        try {

            int sigLen = CK_FV01_SIG_LENGTH;

            // the body is released based on signature verification

            m_hmac512.init(macKey);
            m_hmac512.update(enc, 0, enc.length-sigLen);
            byte[] sig = m_hmac512.doFinal();
            if (ByteArrays.compare(sig, 0, enc, enc.length-sigLen, sigLen) != 0) {
                mLogger.debug("*** bad sig.");
                return -1;
            }

            m_aes_ecb.init(Cipher.DECRYPT_MODE, secret);

            int afterSignature = enc.length - eOff - sigLen;
            if (afterSignature >= decryptedLen) {
                afterSignature = decryptedLen;
            }
            int written = m_aes_ecb.doFinal(enc, eOff, afterSignature, res, resOff);

            success = written == afterSignature;
            return written;
        } catch (GeneralSecurityException e) {
            mLogger.error("Could not veryify/decrypt: "+e.getMessage(), e);
            throw new RuntimeException(e);
        } finally {
            try {
                if (!success) {
                    ByteArrays.zeroize(res, resOff, decryptedLen);
                }

                m_hmac512.init(ZERO_HMAC512_KEY);
                m_aes_ecb.init(Cipher.DECRYPT_MODE, ZERO_AES_KEY);
            } catch (Throwable t) {
                mLogger.debug("zero algs: "+t.getMessage(), t);
                t.printStackTrace();
            }
        }
    }

    /**
     * This method handles fv01 ck encryption; the first 32 bytes of an
     * HmacSHA512 over id and ciphertext are appended as signature.
     *
     * @param keyid key id to put in front
     * @param is key to encrypt
     * @param off offset of the key to encrypt
     * @param cklen length of the key to encrypt
     * @param secret encryption key
     * @param mac signing hmac
     * @return encoded key
     */
    public final byte[] encryptAndSignCK01(byte[] keyid, byte[] is, int off, int cklen,
            Key secret, Key mac) {

        boolean success = false;
        byte[] enc = new byte[keyid.length+cklen+CK_FV01_SIG_LENGTH];
        try {
            int eOff = 0;

            // space for id
            System.arraycopy(keyid, 0, enc, eOff, keyid.length);
            eOff += keyid.length;

            // encrypt contents
            m_aes_ecb.init(Cipher.ENCRYPT_MODE, secret);
            int encryptlen = m_aes_ecb.doFinal(is, off, cklen, enc, eOff);

            if (encryptlen > 0) {

                eOff += encryptlen;

                m_hmac512.init(mac);
                m_hmac512.update(enc, 0, eOff);

                System.arraycopy(m_hmac512.doFinal(), 0, enc, eOff, CK_FV01_SIG_LENGTH);
                eOff += CK_FV01_SIG_LENGTH;

                success = true;
            }
        } catch (GeneralSecurityException e) {
            mLogger.error("Could not encrypt/sign fv 01: "+e.getMessage(), e);
            throw new RuntimeException(e);
        } finally {
            try {
                if (!success) {
                    ByteArrays.zeroize(enc);
                    enc = null;
                }
                m_hmac512.init(ZERO_HMAC512_KEY);
                m_aes_ecb.init(Cipher.ENCRYPT_MODE, ZERO_AES_KEY);
            } catch (Throwable t) {
                mLogger.debug("zero algs: "+t.getMessage(), t);
                t.printStackTrace();
            }
        }

        return enc;
    }

    private byte[] m_ck02_buffer = new byte[48];
    /**
     * Decrypt and verify a fv02 ck. Returns the number of bytes of data read,
     * or -1 if the ciphertext is not valid.
     */
    public final int decryptAndVerifyCK02(byte[] enc, int eOff, Key secret, Key macKey, byte[] res, int resOff, int keylen) {

        boolean success = false;
        int outputlen=-1;
        try {
            m_sha256.update(enc, 0, enc.length-CK_FV02_SIG_LENGTH);
            byte[] sig = m_sha256.digest();
            ByteArrays.print("input", enc, 0, enc.length-CK_FV02_SIG_LENGTH);
            ByteArrays.print("computed sig", sig);
            ByteArrays.print("sig" ,enc, enc.length-CK_FV02_SIG_LENGTH, CK_FV02_SIG_LENGTH);

            if (ByteArrays.compare(sig, 0, enc, enc.length-CK_FV02_SIG_LENGTH, CK_FV02_SIG_LENGTH) == 0) {

                m_aes_ecb.init(Cipher.DECRYPT_MODE, secret);

                // read at most one FPGA formatted block
                int inlen=enc.length- eOff -CK_FV02_SIG_LENGTH;
                if (inlen>FPGA_FORMAT_SIZE) {
                    inlen = FPGA_FORMAT_SIZE;
                }

                int l = m_aes_ecb.doFinal(enc, eOff, inlen, m_ck02_buffer, 0);

                if (l>0) {
                    if (!fpgaDeformatAndCheck(m_ck02_buffer, 0, keylen)) {
                        return -1;
                    }
                    System.arraycopy(m_ck02_buffer, 0, res, resOff, keylen);
                    outputlen = keylen;

                    success = true;
                }
            } else {
                return -1;
            }
        } catch (GeneralSecurityException e) {
            mLogger.error("Could not veryify/decrypt: "+e.getMessage());
            throw new RuntimeException(e);
        } finally {
            try {
                ByteArrays.zeroize(m_ck02_buffer);

                if (!success) {
                    ByteArrays.zeroize(res, resOff, keylen);
                }
                m_aes_ecb.init(Cipher.DECRYPT_MODE, ZERO_AES_KEY);
            } catch (Throwable t) {
                mLogger.debug("zero algs: "+t.getMessage(), t);
                t.printStackTrace();
            }
        }

        return outputlen;
    }

    /**
     * This method handles ck encoding and encryption for fv02. It uses SHA256 for hashing to verify the protected secret.
     *
     * @param keyid key id to put in front
     * @param is key to encrypt
     * @param off offset of the key to encrypt
     * @param cklen length of the key to encrypt
     * @param secret encryption key
     * @param mac signing hmac
     * @return encoded key
     */
    public final byte[] encryptAndSignCK02(byte[] keyid, byte[] is, int off, int cklen, Key secret, Key mac) {

        boolean success = false;
        byte[] enc = new byte[CK_FV02_ENC_LENGTH];
        ByteArrays.print("id",keyid);
        try {
            int eOff = 0;

            // space for id
            System.arraycopy(keyid, 0, enc, eOff, keyid.length);
            eOff += keyid.length;
            //format and pad keydata
            if (!fpgaFormat(is, off, cklen, enc, eOff)) {
                throw new RuntimeException("could not format secret");
            }

            // encrypt contents
            m_aes_ecb.init(Cipher.ENCRYPT_MODE, secret);
            int encryptlen = m_aes_ecb.doFinal(enc, eOff, FPGA_FORMAT_SIZE, enc, eOff);

            if (encryptlen>0) {
               eOff += encryptlen;
               //HMAC padding
               Arrays.fill(enc, eOff, eOff + CK_FV02_ZERO_PAD, (byte)0x00);
               eOff +=CK_FV02_ZERO_PAD;

               m_sha256.update(enc, 0, eOff);
               byte[] sig=m_sha256.digest();
               System.arraycopy(sig, 0, enc, eOff , sig.length);
               eOff += sig.length;

               success = true;
           }

            return enc;
        } catch (GeneralSecurityException e) {
            mLogger.error("Could not encrypt/sign fv 02: "+e.getMessage(), e);
            throw new RuntimeException(e);
        } finally {
            try {
                if (!success) {
                    ByteArrays.zeroize(enc);
                    enc = null;
                }
                m_hmac512.init(ZERO_HMAC512_KEY);
                m_aes_ecb.init(Cipher.ENCRYPT_MODE, ZERO_AES_KEY);
            } catch (Throwable t) {
                mLogger.debug("zero algs: "+t.getMessage(), t);
                t.printStackTrace();
            }
        }
    }
    private static byte[] ZEROES=null;
    private static byte[] ONES=null;
    private byte[] m_ck00_buffer = new byte[48];

    /** Undoes fpgaFormat in place on a 48 byte block: the 16 byte xor checksum at
     *  bytes 32-48 is verified, the swapped bytes 8-16 and 24-32 are restored,
     *  bytes 40-48 are cleared and the 0xFF padding after the secret is checked.
     */
    public final static boolean fpgaDeformatAndCheck(byte[] keys, int off, int interKeySecretLength)
    {
        if (interKeySecretLength>CK_FV00_LENGTH) {
            return false;
        }
        // xor both 16 byte halves of the secret into the checksum, which must give zeroes
        ByteArrays.xorArray(keys, off+CK_FV00_LENGTH, CHECKSUM_LENGTH, keys, off+CK_FV00_LENGTH, keys, off+0);
        ByteArrays.xorArray(keys, off+CK_FV00_LENGTH, CHECKSUM_LENGTH, keys, off+CK_FV00_LENGTH, keys, off+CHECKSUM_LENGTH);
        if (ByteArrays.compare(keys, off + CK_FV00_LENGTH, ZEROES, 0, CHECKSUM_LENGTH) != 0) {
            mLogger.debug("Checksum is wrong in CKey or R1R2");
            return false;
        }
        // swap bytes 8-16 and 24-32 back, using bytes 40-48 as scratch
        System.arraycopy(keys, off+8, keys, off+CK_FV00_LENGTH+8, CHECKSUM_LENGTH/2);
        System.arraycopy(keys, off+CHECKSUM_LENGTH+8, keys, off+8, CHECKSUM_LENGTH/2);
        System.arraycopy(keys, off+CK_FV00_LENGTH+8, keys, off+CHECKSUM_LENGTH+8,CHECKSUM_LENGTH/2);

        Arrays.fill(keys, off + CK_FV00_LENGTH+8, off + CK_FV00_LENGTH+CHECKSUM_LENGTH, (byte)0);

        if (ByteArrays.compare(keys, off+ interKeySecretLength, ONES, 0, CK_FV00_LENGTH-interKeySecretLength) != 0) {
            mLogger.debug("Padding is not all ones in CKey or R1R2");
            return false;
        }
        return true;
    }

    public final boolean fpgaFormat(byte[] keys, int off, int interKeySecretLength, byte[] target, int toff)
    {
        if (interKeySecretLength>CK_FV00_LENGTH) {
            mLogger.debug("secret is too long:"+off+" len:"+interKeySecretLength);
            return false;
        }
        // copy secret to front of buffer
        System.arraycopy(keys, off, target, toff, interKeySecretLength);
        // write padding
        if (interKeySecretLength < CK_FV00_LENGTH) {
            Arrays.fill(target, toff + interKeySecretLength, toff+ CK_FV00_LENGTH, (byte)0xFF);
        }
        // swap bytes 8-16 with bytes 24-32, using bytes 40-48 as scratch
        System.arraycopy(target, CHECKSUM_LENGTH/2+toff, target, CK_FV00_LENGTH+CHECKSUM_LENGTH/2+toff, CHECKSUM_LENGTH/2);
        System.arraycopy(target, CHECKSUM_LENGTH+CHECKSUM_LENGTH/2+toff, target, CHECKSUM_LENGTH/2+toff, CHECKSUM_LENGTH/2);
        System.arraycopy(target, CK_FV00_LENGTH+CHECKSUM_LENGTH/2+toff, target, CHECKSUM_LENGTH+CHECKSUM_LENGTH/2+toff, CHECKSUM_LENGTH/2);

        ByteArrays.xorArray(target, CK_FV00_LENGTH+toff, CHECKSUM_LENGTH/2, target, 0+toff, target, CHECKSUM_LENGTH+toff);
        ByteArrays.xorArray(target, CK_FV00_LENGTH+CHECKSUM_LENGTH/2+toff, CHECKSUM_LENGTH/2, target, CHECKSUM_LENGTH/2+toff,
                target, CHECKSUM_LENGTH+CHECKSUM_LENGTH/2+toff);
        return true;
    }

    public final int decryptAndVerifyCK00(byte[] enc, int eOff, Key secret, byte[] res, int resOff, int keylen) {

        boolean success = false;
        int outputlen=-1;
        try {
            m_aes_ecb.init(Cipher.DECRYPT_MODE, secret);

            m_aes_ecb.doFinal(enc, eOff, FPGA_FORMAT_SIZE, m_ck00_buffer, 0);

            if (!fpgaDeformatAndCheck(m_ck00_buffer, 0, keylen)) {
                return -1;
            }
            System.arraycopy(m_ck00_buffer, 0, res, resOff, keylen);
            outputlen = keylen;

            success = true;

        } catch (GeneralSecurityException e) {
            mLogger.error("Could not veryify/decrypt: "+e.getMessage(), e);
            throw new RuntimeException(e);
        } finally {
            try {
                ByteArrays.zeroize(m_ck00_buffer, 0, m_ck00_buffer.length);

                if (!success) {
                    ByteArrays.zeroize(res, resOff, keylen);
                }
                m_aes_ecb.init(Cipher.DECRYPT_MODE, ZERO_AES_KEY);
            } catch (Throwable t) {
                mLogger.debug("zero algs: "+t.getMessage(), t);
                t.printStackTrace();
            }
        }

        return outputlen;
    }

    public final byte[] encryptAndSignCK00(byte[] keyid, byte[] is, int off, int cklen, Key secret) {

        boolean success = false;
        byte[] enc = new byte[keyid.length+cklen+CHECKSUM_LENGTH+CK_FV00_SIG_LENGTH];
        try {
            int eOff = 0;

            // space for id
            System.arraycopy(keyid, 0, enc, eOff, keyid.length);
            eOff += keyid.length;

            //format and pad keydata
            if (!fpgaFormat(is, off, cklen, enc, eOff)) {
                throw new RuntimeException("could not format secret");
            }
            // encrypt contents
            m_aes_ecb.init(Cipher.ENCRYPT_MODE, secret);
            int encryptlen = m_aes_ecb.doFinal(enc, eOff, FPGA_FORMAT_SIZE, enc, eOff);
            eOff += encryptlen;

            success = encryptlen > 0;
        } catch (GeneralSecurityException e) {
            mLogger.error("Could not encrypt/sign: "+e.getMessage(), e);
            throw new RuntimeException(e);
        } finally {
            try {
                if (!success) {
                    ByteArrays.zeroize(enc);
                    enc = null;
                }
                m_aes_ecb.init(Cipher.ENCRYPT_MODE, ZERO_AES_KEY);
            } catch (Throwable t) {
                mLogger.debug("zero algs: "+t.getMessage(), t);
                t.printStackTrace();
            }
        }

        return enc;
    }

    @Override
    protected void finalize(){
        clear();
    }

    protected void testRCs(){
        try{
          RecoveryCardInfo [] infos = getRecoveryCardInfo();
          for(int i = 0; i < infos.length; i++)
            System.out.println(infos[i].toString());
          Performance.time("negotiating cards to use...");

          CardProvider provider = new DumbCardProvider(this);
          List cards = ((DumbCardProvider) provider).filterCards();
          Performance.time("decrypting secret shares...");
          Performance.time("rpks recovered...");
          if (!recover(provider,cards)) {
              System.out.println("could not recover.");
          }
          Performance.time("secrets recovered.");
      } catch (Exception e) {
          StandardException.print(e);
      }
    }

    /** Writes the filtered keys to a test ck file.
     */
    public void testCKA()throws java.io.IOException{
        List allKeys = getAllKeys();
        Iterator iter = allKeys.iterator();
        BrilevelKey dk;
        while (iter.hasNext()){
          dk = (BrilevelKey) iter.next();
          System.out.println(dk.getID()+" recovered.");
        }
        System.out.println("Total number of cks: "+allKeys.size());
        List fKeys = getFilteredKeys();
        System.out.println("Sending "+fKeys.size()+" to ckf file.");
        CryptainerKeyFile ckf = new CryptainerKeyFile(fKeys);
        ckf.setPassword("12345678");
        ckf.toFile("test");
    }

    public void testWriteCKAWithKA(KeyArchiveFile kaf) throws java.io.IOException {
        clear();
        recover(kaf);
        List ckfKeys = getFilteredKeys();
        CryptainerKeyFile ckf =  new CryptainerKeyFile(ckfKeys);
        ckf.setPassword("12345678");
        ckf.toFile("test_ka" );
        Performance.time("cka from ka done.");
    }


    /**
     * Returns the signature part of an encrypted ck, using the format version
     * stored in its key id.
     */
    public static byte[] getCKSignature(byte[] data) {
        return getCKSignature(data, data[KEYID_FORMATVERSION_OFFSET]);
    }

    /**
     * Returns the signature part of an encrypted ck of the given format version,
     * or null for an unknown version.
     */
    public static byte[] getCKSignature(byte[] data, byte version) {

        byte[] sig=null;
        switch (version) {
            case 1: {
                sig = ByteArrays.copy(data, CK_FV01_SIG_OFFSET, CK_FV01_SIG_LENGTH);
            } break;
            case 2: {
                sig = ByteArrays.copy(data, CK_FV02_SIG_OFFSET, CK_FV02_SIG_LENGTH);
            } break;
            case 0: {
                sig = ByteArrays.copy(data, CK_FV00_SIG_OFFSET, CK_FV00_SIG_LENGTH);
            } break;
        }
        return sig;
    }

    /**
     * BrilevelKey used to represent a DK.
     *
     */

    public class DomainKey extends BrilevelKey implements KeyEncryptingKey {

        /** Set this to the decrypted contents, if any.
         */
        private byte[] m_buffer = null;
        /** The encrypted bytes, if any.
         */
        private byte[] m_enc = null;
        /** The id of the recoverable parent secret.
         */
        private byte[] m_rpkid;

        public DomainKey(String id, byte[] rpkid, byte[] enc){
          super(id, ByteArrays.toHexString(rpkid), Crypto2KeyHierarchy.this);
          m_rpkid = rpkid;
          m_enc = enc;
        }
        public byte getFormatVersion() {
            return m_enc[KEYID_FORMATVERSION_OFFSET];
        }

        /** Has this key been recovered?
         */
        public boolean isRecovered(){
            return m_buffer != null;
        }

        /**
         * Decrypts this key with the given recoverable parent key.
         * Hard fail if this is not the recoverable parent key that this
         * object expects.
         *
         */
        boolean recover(byte[] rpk){

            if (ByteArrays.compare(m_rpkid, 0, rpk, 0, m_rpkid.length) != 0) {
                mLogger.info(ByteArrays.toHexString(rpk, 0, m_rpkid.length));
                throw new RuntimeException("bad rpkid");
            }
            byte ver = m_rpkid[KEYID_FORMATVERSION_OFFSET];

            // This is just a buffer, we won't release it unless this succeeds
            byte[] keyBuf = new byte[KEYID_LENGTH+CK_FV01_LENGTH];
            boolean success = false;
            int outputLen = 0; 
            try {
                switch (ver) {
                    case 0 :
                        outputLen=decryptAndVerifyDK_NAS2(m_enc, DK_ENC_OFFSET, rpk, KEYID_LENGTH, keyBuf, KEYID_LENGTH, keyBuf.length-KEYID_LENGTH);
                        System.arraycopy(m_enc, 0, keyBuf, 0, KEYID_LENGTH);
                        break;
                    case 1 :
                        outputLen=decryptAndVerifyDK(m_enc, DK_ENC_OFFSET, rpk, KEYID_LENGTH, keyBuf, KEYID_LENGTH, keyBuf.length-KEYID_LENGTH);
                        System.arraycopy(m_enc, 0, keyBuf, 0, KEYID_LENGTH);
                        break;
                    default:
                        mLogger.error("RPK with unknown fv: "+ByteArrays.toHexString(m_rpkid));
                        return false;
                }
                if (outputLen > 0) {
                    m_buffer = keyBuf;
                    success = true;
                } else {
                    success = false;
                }
                return success;
            } finally {
                if (!success) {
                    ByteArrays.zeroize(keyBuf);
                }
            }
        }

        public void clear(){
            ByteArrays.zeroize(m_buffer);
        }

        @Override
        protected void finalize(){
            clear();
        }

        /**
         * Returns the id of the recoverable parent key of this domain key.
         *
         * @return recoverable parent key id
         */
        public byte[] getRPKID(){
            return m_rpkid;
        }

        Key m_encKey = null;
        Key m_hmacKey = null;

        public BrilevelKey getKey(String id){

            return Crypto2KeyHierarchy.this.getCryptainerKey(id, m_id);

        }
        public List<CryptainerKey> getKeys(){

            List cks = getCryptainerKeys(m_id);
            return new ArrayList(cks);
        }

        /** Decide if the key should be processed. Plaintext keys will always return false
         *  because they are already plaintext, so it is a waste of time to process them.
         *  Keys imported from another vault are not processed either.
         */
        public boolean shouldProcess(CryptainerKey ck){
            if (ByteArrays.isZeroes(ck.m_enc)) {
                if ((ck.getFlags()&DA_KEY_FLAG_IS_CLEAR_TEXT) == DA_KEY_FLAG_IS_CLEAR_TEXT) {
                    ck.m_isPlainText = true;
                    ck.m_buffer = ck.m_enc;
                    return false;
                } else {
                    throw new RuntimeException("plaintext key "+ck.m_id+" is not flagged as such");
                }
            }
            if ((ck.getFlags()&DA_KEY_FLAG_VAULT_KEY) == DA_KEY_FLAG_VAULT_KEY) {
                return false;
            }
            return true;
        }

        private boolean recover(CryptainerKey ck) {
            prepareKeys();
            boolean pr = recover(ck, m_encKey, m_hmacKey);
            if (!pr) {
                mLogger.debug(ck.getID()+" was not recovered.");
            }
            return pr;
        }

        private boolean recover(CryptainerKey ck, Key key, Key signature){

            byte version = ck.m_enc[KEYID_FORMATVERSION_OFFSET];

            byte[] res=null;
            int resLen = 0;
            boolean success = false;
            ByteArrays.print("working on: " + ck.m_id, ck.m_enc);
            try {
                if (!shouldProcess(ck)) {
                    mLogger.debug(ck.m_id+" was filtered.");
                    return false;
                }
                int keyMaterialLen;
                switch (version) {
                    case 0:
                        keyMaterialLen = CK_FV00_LENGTH;
                        res = new byte[KEYID_LENGTH+keyMaterialLen]; 
                        resLen = decryptAndVerifyCK00(ck.m_enc, CK_ENC_OFFSET, key, res, KEYID_LENGTH, keyMaterialLen);
                        break;
                    case 1:
                        keyMaterialLen = CK_FV01_LENGTH; 
                        res = new byte[KEYID_LENGTH+keyMaterialLen];
                        resLen = decryptAndVerifyCK01(ck.m_enc, CK_ENC_OFFSET, key, signature, res, KEYID_LENGTH, keyMaterialLen);
                        break;
                    case 2:
                        keyMaterialLen = CK_FV02_LENGTH; 
                        // store full key including the id
                        res = new byte[KEYID_LENGTH+keyMaterialLen];
                        resLen = decryptAndVerifyCK02(ck.m_enc, CK_ENC_OFFSET, key, signature, res, KEYID_LENGTH, keyMaterialLen);
                        break;

                    default:
                        throw new RuntimeException("Invalid ck format");
                }

                if (resLen <= 0 || resLen != keyMaterialLen) {
                    throw new RuntimeException("unexpected ck size: "+resLen+" rather than "+keyMaterialLen);
                } else {
                    System.arraycopy(ck.m_enc, 0, res, 0, KEYID_LENGTH);
                }
                ck.m_buffer = res;
                success = true;
            } catch (Exception e){
                StandardException.print(e);
            } finally{
                if (!success) {
                    ByteArrays.zeroize(res);
                }
            }

            return success;
        }

        /**
         * Not yet implemented.
         */
        public byte[] upgrade(BrilevelKey ck)
        {
            throw new RuntimeException("Not Yet Implemented.");
        }

        /**
         * Translates a key into a key that is usable on the
         * installation represented by this hierarchy.
         *
         * A plaintext cryptainer key is returned as its enc field;
         * other keys are encrypted and signed with the keys of this dk.
         */
        public byte[] translate(BrilevelKey key){
            byte[] token = key.getPlainText();
            if (key instanceof CryptainerKey) {
                CryptainerKey crkey = (CryptainerKey) key;
                if (crkey.isPlainText()) {
                    token = crkey.getEncrypted();
                    return token;
                }
            }
            if (token == null) {
                throw new RuntimeException("Translation target key not available: "+key.toString());
            }
            if (m_buffer == null) {
                throw new RuntimeException("Not ready for translation - DomainKey not decrypted: "+getID());
            }

            return translate(token);
        }

        public byte[] translate(byte[] key) {
            prepareKeys();
            return encryptAndSign(m_encKey, m_hmacKey, key);
        }

        protected void prepareKeys(){
            if (m_encKey == null || m_hmacKey == null) {
                m_encKey = new SecretKeySpec(m_buffer,
                        KEYID_LENGTH,
                        AES_KEY_LENGTH, "AES");

                m_hmacKey = new SecretKeySpec(m_buffer,
                        KEYID_LENGTH + AES_KEY_LENGTH,
                        AES_KEY_LENGTH, "HmacSHA512");
            }
        }

        public byte[] getPlainText() {
            return m_buffer;
        }

        private void setPlainText(byte[] buf){
            m_buffer = buf;
            prepareKeys();
        }

        /**
         * DK has no attributes
         */
        public List<String> getAttributeNames() {
            return new LinkedList<String>();
        }
    }

  /**
   * Represents a CK (Cryptainer Key).
   */
  public class CryptainerKey extends  BrilevelKey {

    /** Set this to the decrypted contents, if any.
     */
    private byte[] m_buffer = null;

    /** The encrypted bytes, if any.
     */
    private byte[] m_enc = null;
    private byte[] m_dkid = null;
    private String m_dkidS = null;
    private byte[] m_r1r2 = null;
    private int m_flags = 0;

    public CryptainerKey(String id, byte[] dkid, byte[] enc, int flags){
      super(id, ByteArrays.toHexString(dkid), Crypto2KeyHierarchy.this);
      m_enc = enc;
      m_dkid = dkid;
      m_dkidS = ByteArrays.toHexString(m_dkid);
      m_flags = flags;
      m_r1r2=null;
    }

    public CryptainerKey(String id, byte[] dkid, byte[] enc, int flags, byte[] r1r2){
        super(id, ByteArrays.toHexString(dkid), Crypto2KeyHierarchy.this);
        m_enc = enc;
        m_dkid = dkid;
        m_dkidS = ByteArrays.toHexString(m_dkid);
        m_flags = flags;
        m_r1r2 = r1r2;
      }

    public byte getFormatVersion() {
        return m_enc[KEYID_FORMATVERSION_OFFSET];
    }


    public byte[] getDKID(){
      return m_dkid;
    }

    public String getDKIDS(){
      return m_dkidS;
    }

    private boolean m_isPlainText = false;
    public boolean isPlainText(){
        return m_isPlainText;
    }

    /** Returns a copy of the encrypted bytes of this key.
     */
    public byte[] getEncrypted(){

        return m_enc.clone();

    }
    public void clear(){
        ByteArrays.zeroize(m_buffer);
    }

    @Override
    protected void finalize(){
        clear();
    }

    public byte[] getPlainText(){
        if (m_buffer == null) {
            ((DomainKey) Crypto2KeyHierarchy.this.getKey(m_dkidS)).recover(this);
        }
        return m_buffer;
    }

    public int getFlags(){
        return m_flags;
    }

    public byte[] getR1R2(){
        return m_r1r2;
    }


    /**
     * Cryptainer keys have extra attributes, i.e., r1r2 and flags.
     */
    public List<String> getAttributeNames() {
        List<String> names = new ArrayList<String>();

        if (m_r1r2 == null) {
            names.addAll(CRYPTAINER_ATTRIBUTES_NOR1R2);
        } else {
            names.addAll(CRYPTAINER_ATTRIBUTES);
        }
        names.addAll(m_attrib.keySet());
        return names;
    }

    /**
     * Returns ths value for the named key.
     * @param name name of key
     * @return value for that key
     */
    public String getAttribute(String name) {
        String val = null;
        if (CK_ATTRIBUTE_R1R2.equals(name)) {
            val = ByteArrays.toHexString(getR1R2());
        } else if (CK_ATTRIBUTE_FLAGS.equals(name)) {
            val = Integer.toString(getFlags());
        } else {
            val = super.getAttribute(name);
        }
        return val;
    }


  }


}
