/*
 * Card reader stand-in (not part of the product): the lasting state of one stand-in smart card,
 * kept in its card file as java.util.Properties text (keys and ids in hex). What a card only
 * holds while it is powered (logins, login challenges, channels, a signature being built) is
 * kept by the applets and lost when the card is taken out or reset.
 *
 * Card types: crypto3 (a physical Crypto3 card holding logical instances - recovery and system -
 * each with label, domain, password hash, a P-521 password-set key and its P-256 keys),
 * crypto2-recovery (a Crypto2 data-recovery token) and crypto2-admin (a Crypto2 admin token).
 */
package standin.card;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import standin.shared.CardCrypto;

final class CardState {

    static final String kCrypto3 = "crypto3";
    static final String kCrypto2Recovery = "crypto2-recovery";
    static final String kCrypto2Admin = "crypto2-admin";

    /** Crypto2 applet states (status byte 3): 1 uninitialized, 0 in use. */
    static final int kUninitialized = 1;
    static final int kInUse = 0;

    String mType;
    byte[] mSerial;
    String mVersion;
    String mManInfo;
    byte[] mCardPrivate;
    byte[] mCardPublic;
    byte[] mCardCertificate;

    // Crypto3
    List<Instance> mInstances = new ArrayList<Instance>();
    int mNextIndex = 1;

    // Crypto2
    String mUser = "";
    byte[] mPasswordHash = new byte[0];
    String mComment = "";
    int mAppletState = kUninitialized;
    byte[] mAuthPrivate;
    byte[] mAuthPublic;
    byte[] mAuthCertificate;
    byte[] mEncPrivate;
    byte[] mEncPublic;
    byte[] mEncCertificate;

    static final class Instance {
        int mIndex;
        byte[] mId;
        String mLabel = "";
        String mDomain = "";
        byte[] mPasswordHash = new byte[0];
        byte[] mPwsetPrivate;
        byte[] mPwsetPublic;
        List<Key> mKeys = new ArrayList<Key>();
        int mNextKey = 1;

        boolean isRecovery() {
            return (((mId[0] & 0xff) << 8) | (mId[1] & 0xff)) == (CardCrypto.RECOVERY_ID & 0xffff);
        }

        Key key(int index) {
            for (Key k : mKeys) {
                if (k.mIndex == index) {
                    return k;
                }
            }
            return null;
        }
    }

    static final class Key {
        int mIndex;
        byte[] mId;
        byte[] mPrivate;
        byte[] mPublic;
        byte[] mCertificate;

        short type() {
            return (short) (((mId[0] & 0xff) << 8) | (mId[1] & 0xff));
        }
    }

    /** A new card of the type with its own serial number and physical card key. */
    static CardState create(String type, String version) {
        CardState s = new CardState();
        s.mType = type;
        s.mSerial = CardCrypto.random(16);
        s.mVersion = version;
        s.mManInfo = "Stand-in " + type + " card " + CardCrypto.toHex(s.mSerial) + ", made " + new java.util.Date();
        KeyPair card = CardCrypto.newKeyPair();
        s.mCardPrivate = CardCrypto.encodePrivateKey(card.getPrivate());
        s.mCardPublic = CardCrypto.encodePublicKey(card.getPublic());
        s.mCardCertificate = CardCrypto.makeCertificate(s.mSerial, s.mCardPublic, card.getPrivate());
        return s;
    }

    Instance instance(int index) {
        for (Instance i : mInstances) {
            if (i.mIndex == index) {
                return i;
            }
        }
        return null;
    }

    static byte[] sha256(byte[] b) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(b);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- file

    static CardState load(Path file) throws IOException {
        Properties p = new Properties();
        InputStream in = Files.newInputStream(file);
        try {
            p.load(in);
        } finally {
            in.close();
        }
        CardState s = new CardState();
        s.mType = p.getProperty("type", "");
        if (!kCrypto3.equals(s.mType) && !kCrypto2Recovery.equals(s.mType) && !kCrypto2Admin.equals(s.mType)) {
            throw new IOException(file + ": not a stand-in card file (type " + s.mType + ")");
        }
        s.mSerial = hex(p, "serial");
        s.mVersion = p.getProperty("version", "");
        s.mManInfo = p.getProperty("maninfo", "");
        s.mCardPrivate = hex(p, "card.private");
        s.mCardPublic = hex(p, "card.public");
        s.mCardCertificate = hex(p, "card.certificate");
        s.mNextIndex = Integer.parseInt(p.getProperty("nextindex", "1"));
        for (String n : list(p, "instances")) {
            Instance i = new Instance();
            String pre = "instance." + n + ".";
            i.mIndex = Integer.parseInt(n);
            i.mId = hex(p, pre + "id");
            i.mLabel = p.getProperty(pre + "label", "");
            i.mDomain = p.getProperty(pre + "domain", "");
            i.mPasswordHash = hex(p, pre + "password");
            i.mPwsetPrivate = hex(p, pre + "pwset.private");
            i.mPwsetPublic = hex(p, pre + "pwset.public");
            i.mNextKey = Integer.parseInt(p.getProperty(pre + "nextkey", "1"));
            for (String kn : list(p, pre + "keys")) {
                Key k = new Key();
                String kpre = pre + "key." + kn + ".";
                k.mIndex = Integer.parseInt(kn);
                k.mId = hex(p, kpre + "id");
                k.mPrivate = hex(p, kpre + "private");
                k.mPublic = hex(p, kpre + "public");
                k.mCertificate = hex(p, kpre + "certificate");
                i.mKeys.add(k);
            }
            s.mInstances.add(i);
        }
        s.mUser = p.getProperty("user", "");
        s.mPasswordHash = hex(p, "password");
        s.mComment = p.getProperty("comment", "");
        s.mAppletState = Integer.parseInt(p.getProperty("appletstate", "1"));
        s.mAuthPrivate = hex(p, "auth.private");
        s.mAuthPublic = hex(p, "auth.public");
        s.mAuthCertificate = hex(p, "auth.certificate");
        s.mEncPrivate = hex(p, "enc.private");
        s.mEncPublic = hex(p, "enc.public");
        s.mEncCertificate = hex(p, "enc.certificate");
        return s;
    }

    /** Writes the file through a hidden temporary file beside it, then moves it in place. */
    void save(Path file) throws IOException {
        Properties p = new Properties();
        p.setProperty("type", mType);
        put(p, "serial", mSerial);
        p.setProperty("version", mVersion);
        p.setProperty("maninfo", mManInfo);
        put(p, "card.private", mCardPrivate);
        put(p, "card.public", mCardPublic);
        put(p, "card.certificate", mCardCertificate);
        if (kCrypto3.equals(mType)) {
            p.setProperty("nextindex", Integer.toString(mNextIndex));
            StringBuilder names = new StringBuilder();
            for (Instance i : mInstances) {
                names.append(names.length() > 0 ? "," : "").append(i.mIndex);
                String pre = "instance." + i.mIndex + ".";
                put(p, pre + "id", i.mId);
                p.setProperty(pre + "label", i.mLabel);
                p.setProperty(pre + "domain", i.mDomain);
                put(p, pre + "password", i.mPasswordHash);
                put(p, pre + "pwset.private", i.mPwsetPrivate);
                put(p, pre + "pwset.public", i.mPwsetPublic);
                p.setProperty(pre + "nextkey", Integer.toString(i.mNextKey));
                StringBuilder keys = new StringBuilder();
                for (Key k : i.mKeys) {
                    keys.append(keys.length() > 0 ? "," : "").append(k.mIndex);
                    String kpre = pre + "key." + k.mIndex + ".";
                    put(p, kpre + "id", k.mId);
                    put(p, kpre + "private", k.mPrivate);
                    put(p, kpre + "public", k.mPublic);
                    put(p, kpre + "certificate", k.mCertificate);
                }
                p.setProperty(pre + "keys", keys.toString());
            }
            p.setProperty("instances", names.toString());
        } else {
            p.setProperty("user", mUser);
            put(p, "password", mPasswordHash);
            p.setProperty("comment", mComment);
            p.setProperty("appletstate", Integer.toString(mAppletState));
            put(p, "auth.private", mAuthPrivate);
            put(p, "auth.public", mAuthPublic);
            put(p, "auth.certificate", mAuthCertificate);
            put(p, "enc.private", mEncPrivate);
            put(p, "enc.public", mEncPublic);
            put(p, "enc.certificate", mEncCertificate);
        }
        Path tmp = file.resolveSibling("." + file.getFileName() + ".tmp");
        OutputStream out = Files.newOutputStream(tmp);
        try {
            p.store(out, "stand-in smart card (standin.card.CardTool show " + file.getFileName() + ")");
        } finally {
            out.close();
        }
        Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    private static void put(Properties p, String key, byte[] value) {
        if (value != null) {
            p.setProperty(key, CardCrypto.toHex(value));
        }
    }

    private static byte[] hex(Properties p, String key) {
        String v = p.getProperty(key);
        return v == null ? null : CardCrypto.fromHex(v);
    }

    private static List<String> list(Properties p, String key) {
        List<String> l = new ArrayList<String>();
        for (String s : p.getProperty(key, "").split(",")) {
            if (s.trim().length() > 0) {
                l.add(s.trim());
            }
        }
        return l;
    }
}
