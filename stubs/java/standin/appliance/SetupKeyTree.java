/*
 * Stand-in for the appliance (a device, which is not rebuilt): the appliance's key hierarchy as
 * its configuration database holds it, so that a backup ("db export") can be recovered with the
 * appliance's recovery cards (components/keyrecovery DBRecoveryUI, head.ConfigDB).
 *
 *   cdb_rpk     rpk_id, flags            the recovery policy key; its 64 byte secret (AES-256 key,
 *                                        HMAC-SHA256 key) stays in _rpk_secret
 *   cdb_dk      dk_id, rpk_id, key, description
 *               key = dk_id | 12 zero bytes | AES-256-CBC (zero iv, rpk AES key) of the 64 byte
 *               domain key secret (AES-256 key, HMAC-SHA512 key) | HMAC-SHA256 (rpk HMAC key) of
 *               all that comes before it
 *   cdb_ck      ck_id, dk_id, key, flags, name
 *               key = ck_id | 12 zero bytes | AES-256-ECB (dk AES key) of 64 bytes of key material
 *               | the first 32 bytes of HMAC-SHA512 (dk HMAC key) of all that comes before it
 *   cdb_rpkssc  ssc_id, rpk_id, rc_id0..rc_id2, share0..share2: for every quorum of the recovery
 *               cards (crypto.mindrtkns of them), the rpk secret split into parts whose XOR is the
 *               secret; each card's share is [2, 64, part] encrypted to the card's encryption key
 *               (standin.shared.CardCrypto.encryptForCard), which the card's decrypt returns; a
 *               Crypto2 card's is [card id, rpk_id, part] (keyrecovery.Quorum.getRecoveredCrypto2)
 *   properties  sys.node.id, sys.configdb.id
 * Key ids are 20 bytes: type (2 bytes), flags, format version, 16 random bytes.
 */
package standin.appliance;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import standin.shared.CardCrypto;

public final class SetupKeyTree
{
    public static final String kRpk = "cdb_rpk";
    public static final String kRpkSecret = "_rpk_secret";
    public static final String kDk = "cdb_dk";
    public static final String kCk = "cdb_ck";
    public static final String kSsc = "cdb_rpkssc";

    /** Recoverable (flags of cdb_rpk). */
    private static final String kRecoverable = "1";

    private SetupKeyTree()
    {
    }

    /** Makes the key hierarchy if there is none, and the shares of the recovery cards as they are now. */
    public static synchronized void ensure(Appliance aAppliance) throws GeneralSecurityException
    {
        Store fStore = aAppliance.store();
        if (fStore.property("sys.node.id") == null)
        {
            fStore.setProperty("sys.node.id", aAppliance.randomHex(16));
        }
        if (fStore.property("sys.configdb.id") == null)
        {
            fStore.setProperty("sys.configdb.id", aAppliance.randomHex(20));
        }
        if (fStore.rows(kRpk).isEmpty())
        {
            byte[] fRpkId = keyId(0x0300, 0x05, 0x01);
            byte[] fRpk = CardCrypto.random(64);
            fStore.add(kRpk, Row.of("rpk_id", CardCrypto.toHex(fRpkId), "flags", kRecoverable));
            fStore.add(kRpkSecret, Row.of("rpk_id", CardCrypto.toHex(fRpkId), "secret", CardCrypto.toHex(fRpk)));
            byte[] fDkId = keyId(0x0200, 0x06, 0x01);
            byte[] fDk = CardCrypto.random(64);
            fStore.add(kDk, Row.of("dk_id", CardCrypto.toHex(fDkId), "rpk_id", CardCrypto.toHex(fRpkId),
                                   "key", CardCrypto.toHex(encryptDomainKey(fDkId, fDk, fRpk)),
                                   "description", "Domain key of " + SystemHandler.hostName(aAppliance)));
            for (int i = 1; i <= 3; i++)
            {
                byte[] fCkId = keyId(0x0100, 0x02, 0x01);
                fStore.add(kCk, Row.of("ck_id", CardCrypto.toHex(fCkId), "dk_id", CardCrypto.toHex(fDkId),
                                       "key", CardCrypto.toHex(encryptCryptainerKey(fCkId, CardCrypto.random(64), fDk)),
                                       "flags", "0", "name", "cryptainer" + i));
            }
        }
        makeShares(fStore);
    }

    /** The secret shares of every quorum of the recovery cards, made again when the cards changed. */
    private static void makeShares(Store aStore) throws GeneralSecurityException
    {
        List<Row> fCards = new ArrayList<Row>();
        for (Row fCard : aStore.rows(CardHandler.kCards))
        {
            if (!fCard.get("_enc_key", "").isEmpty())
            {
                fCards.add(fCard);
            }
        }
        Collections.sort(fCards, (a, b) -> a.get("rc_id").compareToIgnoreCase(b.get("rc_id")));
        int fQuorum = Integer.parseInt(aStore.property("crypto.mindrtkns", "2"));
        StringBuilder fSignature = new StringBuilder(fQuorum + ":");
        for (Row fCard : fCards)
        {
            fSignature.append(fCard.get("rc_id").toLowerCase()).append(',');
        }
        Row fSecret = aStore.rows(kRpkSecret).get(0);
        if (fSignature.toString().equals(fSecret.get("cards", "")))
        {
            return;
        }
        aStore.remove(kSsc, aRow -> true);
        byte[] fRpk = CardCrypto.fromHex(fSecret.get("secret"));
        if (fQuorum >= 1 && fQuorum <= 3)
        {
            for (List<Row> fCombination : combinations(fCards, fQuorum))
            {
                aStore.add(kSsc, shares(fSecret.get("rpk_id"), fRpk, fCombination, "true".equals(aStore.property(Crypto2Handler.kCrypto2))));
            }
        }
        fSecret.put("cards", fSignature.toString());
    }

    private static Row shares(String aRpkId, byte[] aRpk, List<Row> aCards, boolean aCrypto2) throws GeneralSecurityException
    {
        StringBuilder fIds = new StringBuilder("ssc:");
        byte[] fLast = aRpk.clone();
        Row fRow = new Row();
        for (int i = 0; i < 3; i++)
        {
            String fId = i < aCards.size() ? aCards.get(i).get("rc_id").toLowerCase() : "";
            byte[] fPart;
            if (i >= aCards.size())
            {
                fPart = null;
            }
            else if (i == aCards.size() - 1)
            {
                fPart = fLast;
            }
            else
            {
                fPart = CardCrypto.random(aRpk.length);
                for (int j = 0; j < fLast.length; j++)
                {
                    fLast[j] ^= fPart[j];
                }
            }
            fIds.append(fId).append(',');
            fRow.put("rc_id" + i, fId);
            byte[] fPlain = fPart == null ? null : aCrypto2 ? CardCrypto.concat(Arrays.copyOf(CardCrypto.fromHex(fId), 20), CardCrypto.fromHex(aRpkId), fPart)
                            : CardCrypto.concat(new byte[] {2, (byte) fPart.length}, fPart);
            fRow.put("share" + i, fPart == null ? "" : CardCrypto.toHex(CardCrypto.encryptForCard(
                CardCrypto.fromHex(aCards.get(i).get("_enc_key")), fPlain)));
        }
        byte[] fDigest = sha256(fIds.toString().getBytes());
        Row fSsc = Row.of("ssc_id", CardCrypto.toHex(Arrays.copyOf(fDigest, 20)), "rpk_id", aRpkId);
        fSsc.putAll(fRow);
        return fSsc;
    }

    private static List<List<Row>> combinations(List<Row> aCards, int aSize)
    {
        List<List<Row>> fAll = new ArrayList<List<Row>>();
        int n = aCards.size();
        for (int fMask = 0; fMask < (1 << n); fMask++)
        {
            if (Integer.bitCount(fMask) != aSize)
            {
                continue;
            }
            List<Row> fCombination = new ArrayList<Row>();
            for (int i = 0; i < n; i++)
            {
                if ((fMask & (1 << i)) != 0)
                {
                    fCombination.add(aCards.get(i));
                }
            }
            fAll.add(fCombination);
        }
        return fAll;
    }

    private static byte[] keyId(int aType, int aFlags, int aVersion)
    {
        return CardCrypto.concat(new byte[] {(byte) (aType >> 8), (byte) aType, (byte) aFlags, (byte) aVersion},
                                 CardCrypto.random(16));
    }

    static byte[] encryptDomainKey(byte[] aDkId, byte[] aDk, byte[] aRpk) throws GeneralSecurityException
    {
        Cipher fAes = Cipher.getInstance("AES/CBC/NoPadding");
        fAes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aRpk, 0, 32, "AES"), new IvParameterSpec(new byte[16]));
        byte[] fBody = CardCrypto.concat(aDkId, new byte[12], fAes.doFinal(aDk));
        Mac fMac = Mac.getInstance("HmacSHA256");
        fMac.init(new SecretKeySpec(aRpk, 32, 32, "HmacSHA256"));
        return CardCrypto.concat(fBody, fMac.doFinal(fBody));
    }

    static byte[] encryptCryptainerKey(byte[] aCkId, byte[] aCk, byte[] aDk) throws GeneralSecurityException
    {
        Cipher fAes = Cipher.getInstance("AES/ECB/NoPadding");
        fAes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aDk, 0, 32, "AES"));
        byte[] fBody = CardCrypto.concat(aCkId, new byte[12], fAes.doFinal(aCk));
        Mac fMac = Mac.getInstance("HmacSHA512");
        fMac.init(new SecretKeySpec(aDk, 32, 32, "HmacSHA512"));
        return CardCrypto.concat(fBody, Arrays.copyOf(fMac.doFinal(fBody), 32));
    }

    private static byte[] sha256(byte[] aData) throws GeneralSecurityException
    {
        return MessageDigest.getInstance("SHA-256").digest(aData);
    }
}
