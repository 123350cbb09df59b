/*
 * Stand-in code (not part of the product): what the card reader stand-in (standin.card) and the
 * appliance stand-in (standin.appliance) share about stand-in smart cards - how a card's keys,
 * certificates, secure channel, signatures and encrypted secrets are made and checked. It is the
 * stand-ins' own plain scheme over the JDK's EC (P-256), ECDSA, ECDH, SHA-256 and AES-GCM; it is
 * no copy of a real card's cryptography.
 *
 * API (all static; keys travel as 65-byte uncompressed P-256 points 04|X|Y):
 *
 *   Keys
 *     KeyPair    newKeyPair()
 *     byte[]     encodePublicKey(PublicKey)            PublicKey  decodePublicKey(byte[] point)
 *     byte[]     encodePrivateKey(PrivateKey) (PKCS#8) PrivateKey decodePrivateKey(byte[])
 *     byte[]     newCardId(short prefix, byte[] serial16)   20 bytes: prefix(2) 00 00 serial(16);
 *                prefix RECOVERY_ID (0x0900) for a recovery card or instance, SYSTEM_ID (0x1000)
 *                for a system instance; the key ids use AUTH_KEY_ID (0x1D00) / ENC_KEY_ID (0x1E00).
 *
 *   Signatures (recovery-card approvals: the card signs purpose|nonce|payload with its
 *   authentication key, the appliance checks it with the key it got from "whitelist add")
 *     byte[]  sign(PrivateKey, byte[] data)                    SHA256withECDSA, DER
 *     boolean verify(byte[] publicKey, byte[] data, byte[] signature)
 *
 *   Certificates: 0x30, L subject, L public key, L signature (signature over subject|public key).
 *     card certificate   subject = card serial (16), key = the physical card key, self-signed;
 *     key certificate    subject = instance id (20) | key id (20), key = the instance key,
 *                        signed by the physical card key.
 *     byte[]        makeCertificate(byte[] subject, byte[] publicKey, PrivateKey issuer)
 *     Certificate   parseCertificate(byte[] bytes, int offset)   (fields subject, publicKey,
 *                   signature, length; verify(byte[] issuerPublicKey))
 *     Certificate[] parseCertificateBlob(String hex)   the "02f9<card cert>f9<key cert>" text a
 *                   Crypto3 recovery card gives (Crypto3Card getCertificates): {card, key}
 *     boolean       checkCertificateBlob(String hex, String instanceIdHex, byte[] authPublicKey)
 *                   card cert self-signed, key cert signed by it, for this instance and this key
 *
 *   Secure channel between the appliance and a recovery-card instance
 *     ChannelSetup newChannelChallenge()                         appliance; getChallenge() is
 *                  appliance ephemeral point (65) | nonce (16), sent to the card as hex
 *     byte[][]     acceptChannel(PrivateKey authKey, byte[] challenge)   card; {response, key}
 *                  response = card ephemeral point (65) | signature(auth key, challenge|point)
 *     byte[]       finishChannel(ChannelSetup, byte[] authPublicKey, byte[] response)
 *                  appliance; checks the signature, returns the same 32-byte channel key
 *     byte[]       seal(byte[] channelKey, byte[] plain)     AES-256-GCM: iv(12) | ct | tag(16)
 *     byte[]       open(byte[] channelKey, byte[] sealed)    throws GeneralSecurityException
 *     What a card hands to the channel: SEND_KEY_TO_CHANNEL gives seal(key, encryption public
 *     key) (the appliance's "rc add" command is "04860100" | length | that blob);
 *     DECRYPT_AND_SEND_TO_CHANNEL gives seal(key, decryptForCard(encryption key, data)) (the
 *     appliance's "secretshare loadshare" command is "04880012" | that blob).
 *
 *     byte[]       rcAddBlob(String commandHex)       the sealed blob of an "rc add" command
 *     byte[]       loadShareBlob(String commandHex)   the sealed blob of a "loadshare" command
 *
 *   What a Crypto3 recovery card signs (approve): exactly the bytes it is given - for a trustee
 *   approval the appliance's message purpose (20) | nonce (32) | payload, for a recovery-card
 *   replacement purpose | nonce | the new card's blobs (card certificate, key certificate,
 *   authentication key) one after another; the appliance rebuilds them from the approve-message
 *   commands (tags 01 purpose, 02 nonce, 10/11/20/21 payload, 04 card id | signature).
 *   "whitelist add" carries the authentication public key (65 bytes, hex) and the certificate
 *   blob; "rc add" carries the certificate blob, label, domain, the instance id and the command.
 *
 *   Secrets encrypted to a card (secret shares, backup shares; what the card decrypts)
 *     byte[] encryptForCard(byte[] encryptionPublicKey, byte[] plain)   ephemeral point (65) |
 *            iv (12) | AES-GCM ciphertext | tag (16): 93 bytes more than the plain text; a
 *            Crypto3 decrypt takes at most 252 bytes (plain text at most 159)
 *     byte[] decryptForCard(PrivateKey encryptionKey, byte[] ciphertext)
 *
 *   A Crypto2 recovery token's recovery key (the key its secrets are encrypted to) is the point
 *   its share-key command (00 46) and its recovery-key status (00 34 FD) give; its crypto header
 *   id is 09 00 00 00 | serial, as newCardId(RECOVERY_ID, serial).
 *
 *   Admin card (Crypto2) login challenge: the appliance encrypts 20 random bytes to the card's
 *   authentication public key and adds a flag byte (01 when the password must be sent too);
 *   the card answers the 20 bytes.
 *     byte[] adminChallenge(byte[] authPublicKey, byte[] secret20, boolean flag)
 *     byte[] adminResponse(PrivateKey authKey, byte[] challenge)
 *
 *   Hex: toHex(byte[]) (lower case), fromHex(String).
 */
package standin.shared;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CardCrypto {

    public static final short RECOVERY_ID = (short) 0x0900;
    public static final short SYSTEM_ID = (short) 0x1000;
    public static final short AUTH_KEY_ID = (short) 0x1d00;
    public static final short ENC_KEY_ID = (short) 0x1e00;

    public static final int POINT_LENGTH = 65;
    public static final int NONCE_LENGTH = 16;
    public static final int CHANNEL_CHALLENGE_LENGTH = POINT_LENGTH + NONCE_LENGTH;
    public static final int ADMIN_SECRET_LENGTH = 20;

    private static final String kCurve = "secp256r1";
    private static final int kCoordinate = 32;
    private static final int kIv = 12;
    private static final int kTag = 16;
    private static final SecureRandom kRandom = new SecureRandom();

    private CardCrypto() {
    }

    // ---------------------------------------------------------------- keys

    public static KeyPair newKeyPair() {
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC");
            kpg.initialize(new ECGenParameterSpec(kCurve), kRandom);
            return kpg.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] encodePublicKey(PublicKey key) {
        ECPoint w = ((ECPublicKey) key).getW();
        byte[] out = new byte[POINT_LENGTH];
        out[0] = 0x04;
        unsigned(w.getAffineX(), out, 1);
        unsigned(w.getAffineY(), out, 1 + kCoordinate);
        return out;
    }

    public static PublicKey decodePublicKey(byte[] point) throws GeneralSecurityException {
        if (point == null || point.length != POINT_LENGTH || point[0] != 0x04) {
            throw new GeneralSecurityException("not an uncompressed P-256 point");
        }
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(point, 1, 1 + kCoordinate));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(point, 1 + kCoordinate, POINT_LENGTH));
        return KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(new ECPoint(x, y), params()));
    }

    public static byte[] encodePrivateKey(PrivateKey key) {
        return key.getEncoded();
    }

    public static PrivateKey decodePrivateKey(byte[] pkcs8) throws GeneralSecurityException {
        return KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(pkcs8));
    }

    public static byte[] newCardId(short prefix, byte[] serial16) {
        byte[] id = new byte[20];
        id[0] = (byte) (prefix >> 8);
        id[1] = (byte) prefix;
        System.arraycopy(serial16, 0, id, 4, Math.min(16, serial16.length));
        return id;
    }

    public static byte[] random(int length) {
        byte[] b = new byte[length];
        kRandom.nextBytes(b);
        return b;
    }

    // ---------------------------------------------------------------- signatures

    public static byte[] sign(PrivateKey key, byte[] data) {
        try {
            Signature s = Signature.getInstance("SHA256withECDSA");
            s.initSign(key, kRandom);
            s.update(data);
            return s.sign();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean verify(byte[] publicKey, byte[] data, byte[] signature) {
        try {
            Signature s = Signature.getInstance("SHA256withECDSA");
            s.initVerify(decodePublicKey(publicKey));
            s.update(data);
            return s.verify(signature);
        } catch (GeneralSecurityException | RuntimeException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- certificates

    public static final class Certificate {
        public byte[] subject;
        public byte[] publicKey;
        public byte[] signature;
        /** Bytes the certificate takes in the buffer it was read from. */
        public int length;

        public boolean verify(byte[] issuerPublicKey) {
            return CardCrypto.verify(issuerPublicKey, concat(subject, publicKey), signature);
        }
    }

    public static byte[] makeCertificate(byte[] subject, byte[] publicKey, PrivateKey issuer) {
        byte[] sig = sign(issuer, concat(subject, publicKey));
        return concat(new byte[] { 0x30 }, withLength(subject), withLength(publicKey), withLength(sig));
    }

    public static Certificate parseCertificate(byte[] b, int offset) throws GeneralSecurityException {
        try {
            if (b[offset] != 0x30) {
                throw new GeneralSecurityException("not a stand-in certificate");
            }
            Certificate c = new Certificate();
            int p = offset + 1;
            c.subject = Arrays.copyOfRange(b, p + 1, p + 1 + (b[p] & 0xff));
            p += 1 + (b[p] & 0xff);
            c.publicKey = Arrays.copyOfRange(b, p + 1, p + 1 + (b[p] & 0xff));
            p += 1 + (b[p] & 0xff);
            if (p + 1 + (b[p] & 0xff) > b.length) {
                throw new GeneralSecurityException("short certificate");
            }
            c.signature = Arrays.copyOfRange(b, p + 1, p + 1 + (b[p] & 0xff));
            p += 1 + (b[p] & 0xff);
            c.length = p - offset;
            return c;
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new GeneralSecurityException("short certificate");
        }
    }

    public static Certificate[] parseCertificateBlob(String hex) throws GeneralSecurityException {
        byte[] b = fromHex(hex);
        if (b.length < 3 || b[0] != 0x02 || b[1] != (byte) 0xf9) {
            throw new GeneralSecurityException("certificate blob must start with 02f9");
        }
        Certificate card = parseCertificate(b, 2);
        int p = 2 + card.length;
        if (p >= b.length || b[p] != (byte) 0xf9) {
            throw new GeneralSecurityException("no key certificate after the card certificate");
        }
        Certificate key = parseCertificate(b, p + 1);
        return new Certificate[] { card, key };
    }

    public static boolean checkCertificateBlob(String hex, String instanceIdHex, byte[] authPublicKey) {
        try {
            Certificate[] c = parseCertificateBlob(hex);
            byte[] id = fromHex(instanceIdHex);
            return c[0].verify(c[0].publicKey)
                && c[1].verify(c[0].publicKey)
                && c[1].subject.length == 40
                && Arrays.equals(Arrays.copyOfRange(c[1].subject, 0, 20), id)
                && (authPublicKey == null || Arrays.equals(c[1].publicKey, authPublicKey));
        } catch (GeneralSecurityException | RuntimeException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- secure channel

    public static final class ChannelSetup {
        final KeyPair mEphemeral;
        final byte[] mNonce;
        final byte[] mChallenge;

        ChannelSetup(KeyPair ephemeral, byte[] nonce) {
            mEphemeral = ephemeral;
            mNonce = nonce;
            mChallenge = concat(encodePublicKey(ephemeral.getPublic()), nonce);
        }

        public byte[] getChallenge() {
            return mChallenge.clone();
        }
    }

    public static ChannelSetup newChannelChallenge() {
        return new ChannelSetup(newKeyPair(), random(NONCE_LENGTH));
    }

    public static byte[][] acceptChannel(PrivateKey authKey, byte[] challenge) throws GeneralSecurityException {
        if (challenge == null || challenge.length != CHANNEL_CHALLENGE_LENGTH) {
            throw new GeneralSecurityException("channel challenge must be " + CHANNEL_CHALLENGE_LENGTH + " bytes");
        }
        KeyPair eph = newKeyPair();
        byte[] point = encodePublicKey(eph.getPublic());
        byte[] response = concat(point, sign(authKey, concat(challenge, point)));
        byte[] z = ecdh(eph.getPrivate(), Arrays.copyOfRange(challenge, 0, POINT_LENGTH));
        byte[] key = channelKey(z, Arrays.copyOfRange(challenge, POINT_LENGTH, challenge.length));
        return new byte[][] { response, key };
    }

    public static byte[] finishChannel(ChannelSetup setup, byte[] authPublicKey, byte[] response)
            throws GeneralSecurityException {
        if (response == null || response.length <= POINT_LENGTH) {
            throw new GeneralSecurityException("short channel response");
        }
        byte[] point = Arrays.copyOfRange(response, 0, POINT_LENGTH);
        byte[] sig = Arrays.copyOfRange(response, POINT_LENGTH, response.length);
        if (!verify(authPublicKey, concat(setup.mChallenge, point), sig)) {
            throw new GeneralSecurityException("channel response not signed by the card's key");
        }
        return channelKey(ecdh(setup.mEphemeral.getPrivate(), point), setup.mNonce);
    }

    public static byte[] seal(byte[] channelKey, byte[] plain) {
        try {
            byte[] iv = random(kIv);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(channelKey, "AES"), new GCMParameterSpec(kTag * 8, iv));
            return concat(iv, c.doFinal(plain));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] open(byte[] channelKey, byte[] sealed) throws GeneralSecurityException {
        if (sealed == null || sealed.length < kIv + kTag) {
            throw new GeneralSecurityException("short sealed data");
        }
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(channelKey, "AES"),
               new GCMParameterSpec(kTag * 8, sealed, 0, kIv));
        return c.doFinal(sealed, kIv, sealed.length - kIv);
    }

    /** The blob after "04860100" and its length byte in a Crypto3 "rc add" command value. */
    public static byte[] rcAddBlob(String commandHex) throws GeneralSecurityException {
        return afterPrefix(commandHex, "04860100", true);
    }

    /** The sealed share after "04880012" in a Crypto3 "secretshare loadshare" command value. */
    public static byte[] loadShareBlob(String commandHex) throws GeneralSecurityException {
        return afterPrefix(commandHex, "04880012", false);
    }

    private static byte[] afterPrefix(String commandHex, String prefix, boolean lengthByte) throws GeneralSecurityException {
        byte[] b;
        try {
            b = fromHex(commandHex);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("not hex: " + commandHex);
        }
        byte[] p = fromHex(prefix);
        if (b.length < p.length + (lengthByte ? 1 : 0) || !Arrays.equals(Arrays.copyOf(b, p.length), p)) {
            throw new GeneralSecurityException("command does not start with " + prefix);
        }
        if (!lengthByte) {
            return Arrays.copyOfRange(b, p.length, b.length);
        }
        int n = b[p.length] & 0xff;
        if (b.length != p.length + 1 + n) {
            throw new GeneralSecurityException("command length byte " + n + " does not match");
        }
        return Arrays.copyOfRange(b, p.length + 1, b.length);
    }

    // ---------------------------------------------------------------- secrets for a card

    public static byte[] encryptForCard(byte[] encryptionPublicKey, byte[] plain) throws GeneralSecurityException {
        KeyPair eph = newKeyPair();
        byte[] point = encodePublicKey(eph.getPublic());
        byte[] key = eciesKey(ecdh(eph.getPrivate(), encryptionPublicKey), point);
        return concat(point, seal(key, plain));
    }

    public static byte[] decryptForCard(PrivateKey encryptionKey, byte[] ciphertext) throws GeneralSecurityException {
        if (ciphertext == null || ciphertext.length < POINT_LENGTH + kIv + kTag) {
            throw new GeneralSecurityException("short ciphertext");
        }
        byte[] point = Arrays.copyOfRange(ciphertext, 0, POINT_LENGTH);
        byte[] key = eciesKey(ecdh(encryptionKey, point), point);
        return open(key, Arrays.copyOfRange(ciphertext, POINT_LENGTH, ciphertext.length));
    }

    // ---------------------------------------------------------------- admin card

    public static byte[] adminChallenge(byte[] authPublicKey, byte[] secret20, boolean flag) throws GeneralSecurityException {
        return concat(encryptForCard(authPublicKey, secret20), new byte[] { (byte) (flag ? 1 : 0) });
    }

    public static byte[] adminResponse(PrivateKey authKey, byte[] challenge) throws GeneralSecurityException {
        if (challenge == null || challenge.length < 2) {
            throw new GeneralSecurityException("short challenge");
        }
        return decryptForCard(authKey, Arrays.copyOf(challenge, challenge.length - 1));
    }

    // ---------------------------------------------------------------- helpers

    public static String toHex(byte[] b) {
        return HexFormat.of().formatHex(b);
    }

    public static byte[] fromHex(String s) {
        return HexFormat.of().parseHex(s.trim());
    }

    public static byte[] concat(byte[]... parts) {
        int n = 0;
        for (byte[] p : parts) {
            n += p.length;
        }
        byte[] out = new byte[n];
        int o = 0;
        for (byte[] p : parts) {
            System.arraycopy(p, 0, out, o, p.length);
            o += p.length;
        }
        return out;
    }

    public static byte[] withLength(byte[] b) {
        if (b.length > 255) {
            throw new IllegalArgumentException("field longer than 255 bytes");
        }
        return concat(new byte[] { (byte) b.length }, b);
    }

    private static byte[] ecdh(PrivateKey mine, byte[] theirPoint) throws GeneralSecurityException {
        KeyAgreement ka = KeyAgreement.getInstance("ECDH");
        ka.init(mine);
        ka.doPhase(decodePublicKey(theirPoint), true);
        return ka.generateSecret();
    }

    private static byte[] channelKey(byte[] z, byte[] nonce) throws GeneralSecurityException {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update("standin channel".getBytes(StandardCharsets.US_ASCII));
        md.update(z);
        md.update(nonce);
        return md.digest();
    }

    private static byte[] eciesKey(byte[] z, byte[] point) throws GeneralSecurityException {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update("standin card secret".getBytes(StandardCharsets.US_ASCII));
        md.update(z);
        md.update(point);
        return md.digest();
    }

    private static ECParameterSpec params() throws GeneralSecurityException {
        AlgorithmParameters ap = AlgorithmParameters.getInstance("EC");
        ap.init(new ECGenParameterSpec(kCurve));
        return ap.getParameterSpec(ECParameterSpec.class);
    }

    private static void unsigned(BigInteger v, byte[] out, int offset) {
        byte[] b = v.toByteArray();
        int start = b.length > kCoordinate ? b.length - kCoordinate : 0;
        int len = b.length - start;
        System.arraycopy(b, start, out, offset + kCoordinate - len, len);
    }
}
