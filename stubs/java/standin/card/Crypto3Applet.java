/*
 * Card reader stand-in (not part of the product): a Crypto3 card, answering the APDUs that
 * components/smartcard/card/crypto3/Crypto3Card sends (CLA 80; INS 72 to a logical instance,
 * INS 76 to the physical card). Instances, labels, domains, password hashes and keys are lasting
 * state (CardState); logins, login challenges, channels and signature buffers last while the card
 * is powered. Keys, certificates, the channel and what is handed to it follow standin.shared
 * CardCrypto, so the appliance stand-in checks them. The password-set key is P-521 and its
 * ciphertext is that of core.crypto.ECCProvider.encrypt: ephemeral point, AES-256-CBC (zero IV,
 * no padding, key = first 32 bytes of KDF2-SHA256(x, point | SHA-256(current password))) and
 * HMAC-SHA256 (key = last 32 bytes) of the ciphertext.
 */
package standin.card;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.smartcardio.CommandAPDU;

import com.brilevel.components.smartcard.framework.SmartCardConstants;

import standin.card.CardState.Instance;
import standin.card.CardState.Key;
import standin.shared.CardCrypto;

final class Crypto3Applet extends Applet {

    static final int CLA = 0x80;
    static final int INS_LOGICAL = 0x72;
    static final int INS_PHYSICAL = 0x76;

    /** Login refused (the code maps 66B7 to a failed login). */
    static final int kLoginFailed = 0x66b7;

    static final int kChannelClosed = 0x00;
    static final int kChannelOpen = 0x30;

    static final int kMaxInstances = 8;
    static final String kDefaultUser = "user";
    static final String kDefaultPassword = "password";

    private static final String kPwsetCurve = "secp521r1";
    private static final int kPwsetCoordinate = 66;

    private Set<Integer> mLoggedIn = new HashSet<Integer>();
    private Map<Integer, byte[]> mLoginChallenge = new HashMap<Integer, byte[]>();
    private Map<Integer, byte[]> mChannelKey = new HashMap<Integer, byte[]>();
    private Map<Integer, ByteArrayOutputStream> mSignature = new HashMap<Integer, ByteArrayOutputStream>();

    Crypto3Applet(CardState state) {
        super(state);
    }

    byte[] historicalBytes() {
        byte[] prefix = SmartCardConstants.CRYPTO3_ATR_PREFIX;
        byte[] version = Arrays.copyOf(mState.mVersion.getBytes(), 4);
        return CardCrypto.concat(prefix, version);
    }

    void reset() {
        mLoggedIn.clear();
        mLoginChallenge.clear();
        mChannelKey.clear();
        mSignature.clear();
    }

    byte[] process(CommandAPDU c) throws CardError {
        if (c.getCLA() != CLA) {
            throw new CardError(kWrongCla);
        }
        Body b = new Body(c.getData());
        if (c.getINS() == INS_PHYSICAL) {
            return physical(c.getP1(), b);
        }
        if (c.getINS() != INS_LOGICAL) {
            throw new CardError(kWrongIns);
        }
        switch (c.getP1()) {
            case 0x00: return newInstance(b);
            case 0x03: return listInstances(b);
            case 0x04: return instance(b, true).mId;
            case 0x08: return destroyAll(b);
            case 0x20: return lv(instance(b, true).mLabel.getBytes());
            case 0x21: return lv(instance(b, true).mDomain.getBytes());
            case 0x22: return login(b);
            case 0x23: return logout(b);
            case 0x24: return loginChallenge(b);
            case 0x25: return loginCheck(b);
            case 0x31: return setDomain(b);
            case 0x32: return setLabelPassword(b);
            case 0x33: return passwordSetKey(b);
            case 0x34: return secureSetLabelPassword(b);
            case 0x50: return generateKey(b);
            case 0x52: return listKeys(b);
            case 0x53: return key(b).mId;
            case 0x54: return lv(key(b).mPublic);
            case 0x59: return numberOfKeys(b);
            case 0x5b: return key(b).mCertificate;
            case 0x91: return decrypt(b);
            case 0x94: return signInit(b);
            case 0x95: return signAdd(b);
            case 0x96: return signCompute(b);
            case 0xb1: return acceptChannel(b);
            case 0xb4: return new byte[] { (byte) channelState(instance(b, true)) };
            case 0xb5: return closeChannel(b);
            case 0xb7: return decryptToChannel(b);
            case 0xb8: return keyToChannel(b);
            default: throw new CardError(kWrongP1P2);
        }
    }

    // ---------------------------------------------------------------- physical card

    private byte[] physical(int p1, Body b) throws CardError {
        switch (p1) {
            case 0x04:
                return mState.mCardCertificate;
            case 0x11:
                byte[] text = mState.mManInfo.getBytes();
                return lv(Arrays.copyOf(text, Math.min(text.length, 255)));
            case 0x20:
                return destroyAll(b);
            default:
                throw new CardError(kWrongP1P2);
        }
    }

    // ---------------------------------------------------------------- instances

    /**
     * The instance whose index is the next body byte; whole means the index must be the whole
     * body; otherwise more fields follow.
     */
    private Instance instance(Body b, boolean whole) throws CardError {
        int idx = b.u8();
        if (whole) {
            b.end();
        }
        Instance i = mState.instance(idx);
        if (i == null) {
            throw new CardError(kNotFound);
        }
        return i;
    }

    private Instance loggedIn(Body b, boolean whole) throws CardError {
        Instance i = instance(b, whole);
        if (!mLoggedIn.contains(i.mIndex)) {
            throw new CardError(kNotLoggedIn);
        }
        return i;
    }

    private byte[] listInstances(Body b) throws CardError {
        b.end();
        byte[] r = new byte[1 + mState.mInstances.size()];
        r[0] = (byte) mState.mInstances.size();
        for (int k = 0; k < mState.mInstances.size(); k++) {
            r[k + 1] = (byte) mState.mInstances.get(k).mIndex;
        }
        return r;
    }

    /** Body: the instance template of Crypto3Card.CREATE_RECOVERY_CARD (tag, id prefix, ...). */
    private byte[] newInstance(Body b) throws CardError {
        byte[] template = b.bytes(b.left());
        if (template.length < 4) {
            throw new CardError(kWrongLength);
        }
        short prefix = (short) (((template[2] & 0xff) << 8) | (template[3] & 0xff));
        if (prefix != CardCrypto.RECOVERY_ID && prefix != CardCrypto.SYSTEM_ID) {
            throw new CardError(kWrongData);
        }
        if (mState.mInstances.size() >= kMaxInstances) {
            throw new CardError(kNoRoom);
        }
        Instance i = addInstance(mState, prefix, kDefaultUser, kDefaultPassword, "");
        mDirty = true;
        return new byte[] { (byte) i.mIndex };
    }

    /** A new instance with its password-set key; used by the card and by CardTool. */
    static Instance addInstance(CardState state, short prefix, String label, String password, String domain) {
        Instance i = new Instance();
        i.mIndex = state.mNextIndex++;
        i.mId = CardCrypto.newCardId(prefix, CardCrypto.random(16));
        i.mLabel = label;
        i.mDomain = domain;
        i.mPasswordHash = CardState.sha256(password.getBytes());
        KeyPair pwset = newPwsetKey();
        i.mPwsetPrivate = pwset.getPrivate().getEncoded();
        i.mPwsetPublic = encodePwsetPoint((ECPublicKey) pwset.getPublic());
        state.mInstances.add(i);
        return i;
    }

    private byte[] destroyAll(Body b) throws CardError {
        b.end();
        mState.mInstances.clear();
        reset();
        mDirty = true;
        return new byte[0];
    }

    // ---------------------------------------------------------------- login

    private byte[] login(Body b) throws CardError {
        Instance i = instance(b, false);
        byte[] user = b.lv();
        byte[] password = b.lv();
        b.end();
        mLoggedIn.remove(i.mIndex);
        if (!i.mLabel.equals(new String(user)) || !Arrays.equals(i.mPasswordHash, CardState.sha256(password))) {
            throw new CardError(kLoginFailed);
        }
        mLoggedIn.add(i.mIndex);
        return new byte[0];
    }

    private byte[] logout(Body b) throws CardError {
        Instance i = instance(b, true);
        mLoggedIn.remove(i.mIndex);
        mChannelKey.remove(i.mIndex);
        return new byte[0];
    }

    /** The 32-byte card id of the login exchange: SHA-256 of the instance id. */
    private static byte[] loginCardId(Instance i) {
        return CardState.sha256(i.mId);
    }

    /** Answer: 0x40, card id (32), card challenge (32). */
    private byte[] loginChallenge(Body b) throws CardError {
        Instance i = instance(b, true);
        byte[] challenge = CardCrypto.random(32);
        mLoginChallenge.put(i.mIndex, challenge);
        return CardCrypto.concat(new byte[] { 0x40 }, loginCardId(i), challenge);
    }

    /**
     * Body: index, user (length-prefixed), 0xA0, SHA-256(user), card id, card challenge, host
     * challenge, HMAC-SHA256 keyed with SHA-256(password) over those four. Answer: 0x80, card
     * id, SHA-256(user), host challenge, HMAC over those three with the same key.
     */
    private byte[] loginCheck(Body b) throws CardError {
        Instance i = instance(b, false);
        byte[] user = b.lv();
        if (b.u8() != 0xa0) {
            throw new CardError(kWrongData);
        }
        byte[] signed = b.bytes(128);
        byte[] mac = b.bytes(32);
        b.end();
        byte[] challenge = mLoginChallenge.remove(i.mIndex);
        mLoggedIn.remove(i.mIndex);
        byte[] cardId = loginCardId(i);
        if (challenge == null
            || !i.mLabel.equals(new String(user))
            || !Arrays.equals(Arrays.copyOfRange(signed, 0, 32), CardState.sha256(user))
            || !Arrays.equals(Arrays.copyOfRange(signed, 32, 64), cardId)
            || !Arrays.equals(Arrays.copyOfRange(signed, 64, 96), challenge)
            || !MessageDigest.isEqual(hmac(i.mPasswordHash, signed), mac)) {
            throw new CardError(kLoginFailed);
        }
        mLoggedIn.add(i.mIndex);
        byte[] echo = CardCrypto.concat(cardId, CardState.sha256(user), Arrays.copyOfRange(signed, 96, 128));
        return CardCrypto.concat(new byte[] { (byte) 0x80 }, echo, hmac(i.mPasswordHash, echo));
    }

    // ---------------------------------------------------------------- label, domain, password

    private byte[] setDomain(Body b) throws CardError {
        Instance i = loggedIn(b, false);
        byte[] domain = b.lv();
        b.end();
        i.mDomain = new String(domain);
        mDirty = true;
        return new byte[0];
    }

    private byte[] setLabelPassword(Body b) throws CardError {
        Instance i = loggedIn(b, false);
        byte[] label = b.lv();
        byte[] password = b.lv();
        b.end();
        i.mLabel = new String(label);
        i.mPasswordHash = CardState.sha256(password);
        mDirty = true;
        return new byte[0];
    }

    /** Answer: the point length (133), then the P-521 password-set public point. */
    private byte[] passwordSetKey(Body b) throws CardError {
        Instance i = loggedIn(b, true);
        return lv(i.mPwsetPublic);
    }

    /** Body: index, label (length-prefixed), ECC ciphertext of the padded new password (length-prefixed). */
    private byte[] secureSetLabelPassword(Body b) throws CardError {
        Instance i = loggedIn(b, false);
        byte[] label = b.lv();
        byte[] crypto = b.lv();
        b.end();
        byte[] padded;
        try {
            padded = pwsetDecrypt(i, crypto);
        } catch (GeneralSecurityException e) {
            throw new CardError(kLoginFailed);
        }
        i.mLabel = new String(label);
        i.mPasswordHash = CardState.sha256(unpad(padded));
        mDirty = true;
        return new byte[0];
    }

    /** Drops the pad bytes: n bytes of value n at the end (none for a full 32-byte password). */
    static byte[] unpad(byte[] p) {
        int n = p.length == 0 ? 0 : p[p.length - 1] & 0xff;
        if (n == 0 || n > 16 || n > p.length) {
            return p;
        }
        for (int k = p.length - n; k < p.length; k++) {
            if ((p[k] & 0xff) != n) {
                return p;
            }
        }
        return Arrays.copyOf(p, p.length - n);
    }

    // ---------------------------------------------------------------- keys

    private Key key(Body b) throws CardError {
        Instance i = instance(b, false);
        Key k = i.key(b.u8());
        b.end();
        if (k == null) {
            throw new CardError(kNotFound);
        }
        return k;
    }

    private byte[] listKeys(Body b) throws CardError {
        Instance i = instance(b, true);
        byte[] r = new byte[1 + i.mKeys.size()];
        r[0] = (byte) i.mKeys.size();
        for (int k = 0; k < i.mKeys.size(); k++) {
            r[k + 1] = (byte) i.mKeys.get(k).mIndex;
        }
        return r;
    }

    private byte[] numberOfKeys(Body b) throws CardError {
        Instance i = loggedIn(b, true);
        return new byte[] { (byte) i.mKeys.size() };
    }

    /** Body: index, then a key template (Crypto3Card.RC_AUTH_KEY_DATA / RC_ENC_KEY_DATA). */
    private byte[] generateKey(Body b) throws CardError {
        Instance i = loggedIn(b, false);
        byte[] template = b.bytes(b.left());
        if (template.length < 6) {
            throw new CardError(kWrongLength);
        }
        short type = (short) (((template[2] & 0xff) << 8) | (template[3] & 0xff));
        if (type != CardCrypto.AUTH_KEY_ID && type != CardCrypto.ENC_KEY_ID) {
            throw new CardError(kWrongData);
        }
        Key k = addKey(mState, i, Arrays.copyOfRange(template, 2, 6));
        mDirty = true;
        return new byte[] { (byte) k.mIndex };
    }

    /**
     * A new P-256 key of the instance; its id is the four template bytes (type, two more) and 16
     * random bytes, its certificate is signed by the physical card key. Used by CardTool too.
     */
    static Key addKey(CardState state, Instance i, byte[] idStart) {
        Key k = new Key();
        k.mIndex = i.mNextKey++;
        k.mId = CardCrypto.concat(idStart, CardCrypto.random(16));
        KeyPair kp = CardCrypto.newKeyPair();
        k.mPrivate = CardCrypto.encodePrivateKey(kp.getPrivate());
        k.mPublic = CardCrypto.encodePublicKey(kp.getPublic());
        try {
            k.mCertificate = CardCrypto.makeCertificate(CardCrypto.concat(i.mId, k.mId), k.mPublic,
                                                        CardCrypto.decodePrivateKey(state.mCardPrivate));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        i.mKeys.add(k);
        return k;
    }

    private static PrivateKey privateKey(Key k) throws CardError {
        try {
            return CardCrypto.decodePrivateKey(k.mPrivate);
        } catch (GeneralSecurityException e) {
            throw new CardError(kWrongData);
        }
    }

    // ---------------------------------------------------------------- sign, decrypt

    private byte[] signInit(Body b) throws CardError {
        Instance i = loggedIn(b, true);
        mSignature.put(i.mIndex, new ByteArrayOutputStream());
        return new byte[0];
    }

    private byte[] signAdd(Body b) throws CardError {
        Instance i = loggedIn(b, false);
        byte[] data = b.lv();
        b.end();
        ByteArrayOutputStream buffer = mSignature.get(i.mIndex);
        if (buffer == null) {
            throw new CardError(kConditions);
        }
        buffer.write(data, 0, data.length);
        return new byte[0];
    }

    /** Body: index, key index. Answer: the signature (length-prefixed) over the data added. */
    private byte[] signCompute(Body b) throws CardError {
        Instance i = loggedIn(b, false);
        Key k = i.key(b.u8());
        b.end();
        if (k == null) {
            throw new CardError(kNotFound);
        }
        ByteArrayOutputStream buffer = mSignature.remove(i.mIndex);
        if (buffer == null) {
            throw new CardError(kConditions);
        }
        return lv(CardCrypto.sign(privateKey(k), buffer.toByteArray()));
    }

    /** Body: index, key index, ciphertext (length-prefixed). Answer: the plain text (length-prefixed). */
    private byte[] decrypt(Body b) throws CardError {
        Instance i = loggedIn(b, false);
        Key k = i.key(b.u8());
        byte[] ct = b.lv();
        b.end();
        if (k == null) {
            throw new CardError(kNotFound);
        }
        try {
            return lv(CardCrypto.decryptForCard(privateKey(k), ct));
        } catch (GeneralSecurityException e) {
            throw new CardError(kWrongData);
        }
    }

    // ---------------------------------------------------------------- channel

    private int channelState(Instance i) {
        return mChannelKey.containsKey(i.mIndex) ? kChannelOpen : kChannelClosed;
    }

    /** Body: index, authentication key index, appliance challenge (length-prefixed). */
    private byte[] acceptChannel(Body b) throws CardError {
        Instance i = loggedIn(b, false);
        Key k = i.key(b.u8());
        byte[] challenge = b.lv();
        b.end();
        if (k == null || k.type() != CardCrypto.AUTH_KEY_ID) {
            throw new CardError(kNotFound);
        }
        mChannelKey.remove(i.mIndex);
        try {
            byte[][] r = CardCrypto.acceptChannel(privateKey(k), challenge);
            mChannelKey.put(i.mIndex, r[1]);
            return lv(r[0]);
        } catch (GeneralSecurityException e) {
            throw new CardError(kWrongData);
        }
    }

    /** Answer: the channel state after closing (closed). */
    private byte[] closeChannel(Body b) throws CardError {
        Instance i = instance(b, true);
        mChannelKey.remove(i.mIndex);
        return new byte[] { (byte) channelState(i) };
    }

    private byte[] channelKey(Instance i) throws CardError {
        byte[] key = mChannelKey.get(i.mIndex);
        if (key == null) {
            throw new CardError(kConditions);
        }
        return key;
    }

    /** Body: index, encryption key index. Answer: the sealed encryption public key (length-prefixed). */
    private byte[] keyToChannel(Body b) throws CardError {
        Instance i = loggedIn(b, false);
        Key k = i.key(b.u8());
        b.end();
        if (k == null || k.type() != CardCrypto.ENC_KEY_ID) {
            throw new CardError(kNotFound);
        }
        return lv(CardCrypto.seal(channelKey(i), k.mPublic));
    }

    /** Body: index, encryption key index, ciphertext (length-prefixed). Answer: the sealed plain text. */
    private byte[] decryptToChannel(Body b) throws CardError {
        Instance i = loggedIn(b, false);
        Key k = i.key(b.u8());
        byte[] ct = b.lv();
        b.end();
        if (k == null) {
            throw new CardError(kNotFound);
        }
        byte[] key = channelKey(i);
        try {
            return CardCrypto.seal(key, CardCrypto.decryptForCard(privateKey(k), ct));
        } catch (GeneralSecurityException e) {
            throw new CardError(kWrongData);
        }
    }

    // ---------------------------------------------------------------- crypto helpers

    private static byte[] hmac(byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static KeyPair newPwsetKey() {
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
            kpg.initialize(new ECGenParameterSpec(kPwsetCurve));
            return kpg.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] encodePwsetPoint(ECPublicKey key) {
        byte[] out = new byte[1 + 2 * kPwsetCoordinate];
        out[0] = 0x04;
        fixed(key.getW().getAffineX(), out, 1);
        fixed(key.getW().getAffineY(), out, 1 + kPwsetCoordinate);
        return out;
    }

    private static void fixed(BigInteger v, byte[] out, int offset) {
        byte[] b = v.toByteArray();
        int start = b.length > kPwsetCoordinate ? b.length - kPwsetCoordinate : 0;
        System.arraycopy(b, start, out, offset + kPwsetCoordinate - (b.length - start), b.length - start);
    }

    /** Decrypts what core.crypto.ECCProvider.encrypt made for this instance's password-set key. */
    private static byte[] pwsetDecrypt(Instance i, byte[] crypto) throws GeneralSecurityException {
        int point = 1 + 2 * kPwsetCoordinate;
        if (crypto.length < point + 16 + 32 || (crypto.length - point - 32) % 16 != 0 || crypto[0] != 0x04) {
            throw new GeneralSecurityException("bad password ciphertext");
        }
        byte[] eph = Arrays.copyOfRange(crypto, 0, point);
        byte[] ct = Arrays.copyOfRange(crypto, point, crypto.length - 32);
        byte[] tag = Arrays.copyOfRange(crypto, crypto.length - 32, crypto.length);

        AlgorithmParameters ap = AlgorithmParameters.getInstance("EC");
        ap.init(new ECGenParameterSpec(kPwsetCurve));
        ECParameterSpec params = ap.getParameterSpec(ECParameterSpec.class);
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(eph, 1, 1 + kPwsetCoordinate));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(eph, 1 + kPwsetCoordinate, point));
        KeyFactory kf = KeyFactory.getInstance("EC");
        KeyAgreement ka = KeyAgreement.getInstance("ECDH");
        ka.init(kf.generatePrivate(new PKCS8EncodedKeySpec(i.mPwsetPrivate)));
        ka.doPhase(kf.generatePublic(new ECPublicKeySpec(new ECPoint(x, y), params)), true);
        byte[] z = ka.generateSecret();
        if (z.length < kPwsetCoordinate) {
            byte[] padded = new byte[kPwsetCoordinate];
            System.arraycopy(z, 0, padded, kPwsetCoordinate - z.length, z.length);
            z = padded;
        }
        byte[] kdf = kdf2(z, CardCrypto.concat(eph, i.mPasswordHash), 64);

        if (!MessageDigest.isEqual(hmac(Arrays.copyOfRange(kdf, 32, 64), ct), tag)) {
            throw new GeneralSecurityException("password ciphertext does not check (wrong current password?)");
        }
        Cipher aes = Cipher.getInstance("AES/CBC/NoPadding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(kdf, 0, 32, "AES"), new IvParameterSpec(new byte[16]));
        return aes.doFinal(ct);
    }

    /** KDF2 with SHA-256: SHA-256(z | counter | info) for counter 1, 2, ... */
    private static byte[] kdf2(byte[] z, byte[] info, int length) throws GeneralSecurityException {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] out = new byte[length];
        int done = 0;
        for (int counter = 1; done < length; counter++) {
            md.update(z);
            md.update(new byte[] { (byte) (counter >> 24), (byte) (counter >> 16), (byte) (counter >> 8), (byte) counter });
            md.update(info);
            byte[] block = md.digest();
            int n = Math.min(block.length, length - done);
            System.arraycopy(block, 0, out, done, n);
            done += n;
        }
        return out;
    }
}
