/*
 * Card reader stand-in (not part of the product): a Crypto2 data-recovery token or admin token,
 * answering the APDUs of components/smartcard/card/crypto2 that the jobs use: GET STATUS (status,
 * id, keys, certificates, key id, manufacturing text, the recovery key with the user, the
 * comment/security domain), login and the admin login challenge, personalise (set user),
 * zeroize, recover secret, share key, admin key generation, SELECT and the card manager's CPLC.
 * User, password hash, comment, applet state and keys are lasting state (CardState); the login
 * lasts while the card is powered, as does the secure session with a system card (the appliance's,
 * through "system crypto proxy"; standin.appliance.Crypto2Handler plays it):
 *   00 56 FF 01|02 L data   load the system card's authentication key, then its certificate
 *                           (which must name that key)
 *   00 56 00 00             INITIALIZE UPDATE: answers (length-prefixed) the APDU for the system
 *                           card 80 50 00 00 L challenge (CardCrypto.newChannelChallenge)
 *   84 82 00 00 L response  EXTERNAL AUTHENTICATE from the system card: its signed channel
 *                           response (CardCrypto.finishChannel); answers the APDU for the system
 *                           card 84 82 01 00 L signature (this card's authentication key over
 *                           that response); the session key is then shared
 *   00 24 02 03 L sealed    the recovery seed, sealed with the session key: a new recovery key
 *                           pair is made and the token is in use
 *   00 38 01 00 L secret    recover for the channel: the secret decrypted with the recovery key,
 *                           answered sealed with the session key (length-prefixed), for the
 *                           system card (P1 00 answers it plain)
 * Secrets and the admin challenge follow standin.shared.CardCrypto.
 */
package standin.card;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.util.Arrays;

import javax.smartcardio.CommandAPDU;

import com.brilevel.components.smartcard.framework.SmartCardConstants;

import standin.shared.CardCrypto;

final class Crypto2Applet extends Applet {

    /** On-card type codes of the historical bytes and of the applet SELECT: 3 recovery, 5 admin. */
    static final int kRecoveryCode = 3;
    static final int kAdminCode = 5;

    static final String kDefaultUser = "drcard";
    static final String kDefaultPassword = "DRTKN";

    /** Login answers the code maps to its LOGIN_ codes. */
    static final int kWrongPassword = 0x9001;
    static final int kUnknownUser = 0x9002;

    private static final byte[] kCardManager = { (byte) 0xa0, 0, 0, 0, 0x18, 0x43, 0x4d };
    private static final byte[] kAppletPrefix = { (byte) 0xde, (byte) 0xc8, 0x11, 0x00, 0x18, (byte) 0xff };

    private boolean mLoggedIn = false;

    /** The secure session with a system card: its key and certificate, the channel set-up, the key. */
    private byte[] mSystemAuthKey;
    private boolean mSystemCertified = false;
    private CardCrypto.ChannelSetup mSetup;
    private byte[] mSessionKey;

    Crypto2Applet(CardState state) {
        super(state);
    }

    private boolean isAdmin() {
        return CardState.kCrypto2Admin.equals(mState.mType);
    }

    private int code() {
        return isAdmin() ? kAdminCode : kRecoveryCode;
    }

    /** Version as two bytes, from the four hex digits of CardState.mVersion. */
    private byte[] version() {
        try {
            return Arrays.copyOf(CardCrypto.fromHex(mState.mVersion), 2);
        } catch (IllegalArgumentException e) {
            return new byte[2];
        }
    }

    /** The prefix of SmartCardConstants.BRILEVEL, 01, type code, 02, version (2 bytes). */
    byte[] historicalBytes() {
        return CardCrypto.concat(SmartCardConstants.BRILEVEL, new byte[] { 1, (byte) code(), 2 }, version());
    }

    void reset() {
        mLoggedIn = false;
        mSystemAuthKey = null;
        mSystemCertified = false;
        mSetup = null;
        mSessionKey = null;
    }

    /** The crypto header id the project derives from the card id: 09 00 00 00, serial. */
    byte[] cryptoHeaderId() {
        return CardCrypto.newCardId(CardCrypto.RECOVERY_ID, mState.mSerial);
    }

    byte[] process(CommandAPDU c) throws CardError {
        if (c.getCLA() == 0x80 && c.getINS() == 0xca && c.getP1() == 0x9f && c.getP2() == 0x7f) {
            return cplc();
        }
        if (c.getCLA() == 0x84 && c.getINS() == 0x82 && c.getP1() == 0) {
            return externalAuthenticate(c.getData());
        }
        if (c.getCLA() != 0x00) {
            throw new CardError(kWrongCla);
        }
        byte[] data = c.getData();
        switch (c.getINS()) {
            case 0xa4: return select(c.getP1(), data);
            case 0x34: return status(c.getP1(), data);
            case 0x10: return c.getP1() == 0 ? login(data) : challenge(data);
            case 0x14: return personalise(data);
            case 0x04: return zeroize();
            case 0x38: return recover(c.getP1(), data);
            case 0x46: return lv(needKeys(mState.mEncPublic));
            case 0x24: return c.getP1() == 0x02 ? seed(data) : generateKey(c.getP1());
            case 0x56: return c.getP1() == 0xff ? loadSystemCard(c.getP2(), data) : initializeUpdate();
            default: throw new CardError(kWrongIns);
        }
    }

    // ---------------------------------------------------------------- select, CPLC

    private byte[] select(int p1, byte[] aid) throws CardError {
        if (p1 != 0x04) {
            throw new CardError(kWrongP1P2);
        }
        if (Arrays.equals(aid, kCardManager)) {
            return new byte[0];
        }
        if (aid.length == 16 && Arrays.equals(Arrays.copyOf(aid, kAppletPrefix.length), kAppletPrefix)
            && aid[14] == 1 && aid[15] == code()) {
            return new byte[0];
        }
        throw new CardError(kFileNotFound);
    }

    /** Card production life cycle data: tag 9F7F, length 42, serial-derived bytes. */
    private byte[] cplc() {
        byte[] body = Arrays.copyOf(mState.mSerial, 42);
        return CardCrypto.concat(new byte[] { (byte) 0x9f, 0x7f, 42 }, body);
    }

    // ---------------------------------------------------------------- status

    private byte[] status(int p1, byte[] data) throws CardError {
        switch (p1) {
            case 0x00:
                // type, logged in, 0, applet state (1 uninitialized, 0 in use)
                return new byte[] { (byte) code(), (byte) (mLoggedIn ? 1 : 0), 0, (byte) mState.mAppletState };
            case 0x01:
                // 22, then serial (16), release (1 byte), applet version (2 bytes), each length-prefixed
                byte[] fields = CardCrypto.concat(lv(mState.mSerial), lv(new byte[] { 1 }), lv(version()));
                return lv(fields);
            case 0x02:
                return lv(needKeys(mState.mAuthPublic));
            case 0x03:
                return lv(needKeys(mState.mAuthCertificate));
            case 0x10:
                return lv(needKeys(mState.mEncPublic));
            case 0x11:
                return lv(needKeys(mState.mEncCertificate));
            case 0x20:
                return cryptoHeaderId();
            case 0x30:
                byte[] text = mState.mManInfo.getBytes();
                return lv(Arrays.copyOf(text, Math.min(255, text.length)));
            case 0xfd:
                // the recovery key with user fields: key, crypto header id, user, then an inner
                // status 90 00 (DataRecoveryCard.getPublicKey drops two bytes after the status word)
                return CardCrypto.concat(lv(needKeys(mState.mEncPublic)), lv(cryptoHeaderId()), lv(mState.mUser.getBytes()),
                                         new byte[] { (byte) 0x90, 0x00 });
            case 0xff:
                return lv(mState.mComment.getBytes());
            case 0xfe:
                if (!mLoggedIn) {
                    throw new CardError(kNotLoggedIn);
                }
                mState.mComment = new String(data);
                mDirty = true;
                return new byte[0];
            default:
                throw new CardError(kWrongP1P2);
        }
    }

    private static byte[] needKeys(byte[] b) throws CardError {
        if (b == null) {
            throw new CardError(kConditions);
        }
        return b;
    }

    // ---------------------------------------------------------------- login

    /** Body: user and password, each length-prefixed. */
    private byte[] login(byte[] data) throws CardError {
        Body b = new Body(data);
        String user = new String(b.lv());
        byte[] password = b.lv();
        b.end();
        mLoggedIn = false;
        if (mState.mUser.length() == 0) {
            throw new CardError(kConditions);
        }
        if (!mState.mUser.equals(user)) {
            throw new CardError(kUnknownUser);
        }
        if (!Arrays.equals(mState.mPasswordHash, CardState.sha256(password))) {
            throw new CardError(kWrongPassword);
        }
        mLoggedIn = true;
        return new byte[0];
    }

    /**
     * Admin login challenge: answers the 20 bytes the appliance encrypted to the card's local key
     * (GET STATUS 10, which the console gives the appliance as the user's --localid).
     */
    private byte[] challenge(byte[] data) throws CardError {
        if (!mLoggedIn) {
            throw new CardError(kNotLoggedIn);
        }
        try {
            return CardCrypto.adminResponse(CardCrypto.decodePrivateKey(needKeys(mState.mEncPrivate)), data);
        } catch (GeneralSecurityException e) {
            throw new CardError(kWrongData);
        }
    }

    /** Body: user and password, each length-prefixed. Allowed when uninitialized or logged in. */
    private byte[] personalise(byte[] data) throws CardError {
        if (!mLoggedIn && mState.mAppletState != CardState.kUninitialized) {
            throw new CardError(kNotLoggedIn);
        }
        Body b = new Body(data);
        String user = new String(b.lv());
        byte[] password = b.lv();
        b.end();
        mState.mUser = user;
        mState.mPasswordHash = CardState.sha256(password);
        mDirty = true;
        return new byte[0];
    }

    private byte[] zeroize() {
        mState.mUser = "";
        mState.mPasswordHash = new byte[0];
        mState.mComment = "";
        mState.mAppletState = CardState.kUninitialized;
        if (isAdmin()) {
            mState.mAuthPrivate = mState.mAuthPublic = mState.mAuthCertificate = null;
            mState.mEncPrivate = mState.mEncPublic = mState.mEncCertificate = null;
        } else {
            makeKeys(mState);
        }
        reset();
        mDirty = true;
        return new byte[0];
    }

    // ---------------------------------------------------------------- secure session

    /** P2 01: the system card's authentication key; P2 02: its certificate, which must name that key. */
    private byte[] loadSystemCard(int p2, byte[] data) throws CardError {
        if (isAdmin()) {
            throw new CardError(kConditions);
        }
        if (p2 == 0x01) {
            mSystemAuthKey = data;
            mSystemCertified = false;
            mSetup = null;
            mSessionKey = null;
            return new byte[0];
        }
        if (p2 != 0x02 || mSystemAuthKey == null) {
            throw new CardError(p2 == 0x02 ? kConditions : kWrongP1P2);
        }
        try {
            CardCrypto.Certificate cert = CardCrypto.parseCertificate(data, 0);
            if (!Arrays.equals(cert.publicKey, mSystemAuthKey) || !cert.verify(mSystemAuthKey)) {
                throw new CardError(kWrongData);
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new CardError(kWrongData);
        }
        mSystemCertified = true;
        return new byte[0];
    }

    /** The INITIALIZE UPDATE APDU for the system card, with this card's channel challenge. */
    private byte[] initializeUpdate() throws CardError {
        if (!mSystemCertified) {
            throw new CardError(kConditions);
        }
        mSetup = CardCrypto.newChannelChallenge();
        mSessionKey = null;
        byte[] challenge = mSetup.getChallenge();
        return lv(CardCrypto.concat(new byte[] { (byte) 0x80, 0x50, 0, 0, (byte) challenge.length }, challenge));
    }

    /** The system card's channel response: the session key, and this card's signature for the system card. */
    private byte[] externalAuthenticate(byte[] response) throws CardError {
        if (mSetup == null) {
            throw new CardError(kConditions);
        }
        try {
            mSessionKey = CardCrypto.finishChannel(mSetup, mSystemAuthKey, response);
            byte[] signature = CardCrypto.sign(CardCrypto.decodePrivateKey(needKeys(mState.mAuthPrivate)), response);
            return lv(CardCrypto.concat(new byte[] { (byte) 0x84, (byte) 0x82, 1, 0, (byte) signature.length }, signature));
        } catch (GeneralSecurityException e) {
            throw new CardError(kWrongData);
        } finally {
            mSetup = null;
        }
    }

    /** The recovery seed from the system card: a new recovery key pair; the token is in use. */
    private byte[] seed(byte[] sealed) throws CardError {
        if (mSessionKey == null || isAdmin()) {
            throw new CardError(kConditions);
        }
        try {
            CardCrypto.open(mSessionKey, sealed);
            java.security.PrivateKey card = CardCrypto.decodePrivateKey(mState.mCardPrivate);
            KeyPair enc = CardCrypto.newKeyPair();
            mState.mEncPrivate = CardCrypto.encodePrivateKey(enc.getPrivate());
            mState.mEncPublic = CardCrypto.encodePublicKey(enc.getPublic());
            mState.mEncCertificate = CardCrypto.makeCertificate(mState.mSerial, mState.mEncPublic, card);
        } catch (GeneralSecurityException e) {
            throw new CardError(kWrongData);
        }
        mState.mAppletState = CardState.kInUse;
        mDirty = true;
        return new byte[0];
    }

    // ---------------------------------------------------------------- keys, recover

    /** P1 01: the admin card makes its key pairs. Answer: the authentication public key (length-prefixed). */
    private byte[] generateKey(int p1) throws CardError {
        if (p1 != 0x01 || !isAdmin()) {
            throw new CardError(kConditions);
        }
        makeKeys(mState);
        mState.mAppletState = CardState.kInUse;
        mDirty = true;
        return lv(mState.mAuthPublic);
    }

    /** New authentication and encryption (local) key pairs, certified by the card key. Used by CardTool too. */
    static void makeKeys(CardState s) {
        try {
            java.security.PrivateKey card = CardCrypto.decodePrivateKey(s.mCardPrivate);
            KeyPair auth = CardCrypto.newKeyPair();
            s.mAuthPrivate = CardCrypto.encodePrivateKey(auth.getPrivate());
            s.mAuthPublic = CardCrypto.encodePublicKey(auth.getPublic());
            s.mAuthCertificate = CardCrypto.makeCertificate(s.mSerial, s.mAuthPublic, card);
            KeyPair enc = CardCrypto.newKeyPair();
            s.mEncPrivate = CardCrypto.encodePrivateKey(enc.getPrivate());
            s.mEncPublic = CardCrypto.encodePublicKey(enc.getPublic());
            s.mEncCertificate = CardCrypto.makeCertificate(s.mSerial, s.mEncPublic, card);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decrypts a secret with the recovery key. Answer (length-prefixed): P1 00 the plain text, P1 01
     * the plain text sealed with the key of the session with the system card.
     */
    private byte[] recover(int p1, byte[] secret) throws CardError {
        if (!mLoggedIn) {
            throw new CardError(kNotLoggedIn);
        }
        if (p1 > 1 || p1 == 1 && mSessionKey == null || isAdmin() || mState.mAppletState != CardState.kInUse) {
            throw new CardError(kConditions);
        }
        try {
            byte[] plain = CardCrypto.decryptForCard(CardCrypto.decodePrivateKey(needKeys(mState.mEncPrivate)), secret);
            return lv(p1 == 1 ? CardCrypto.seal(mSessionKey, plain) : plain);
        } catch (GeneralSecurityException e) {
            throw new CardError(kWrongData);
        }
    }
}
