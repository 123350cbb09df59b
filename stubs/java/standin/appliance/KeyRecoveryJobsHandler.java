/*
 * Stand-in for the appliance (a device, which is not rebuilt): what the console's key-recovery
 * and card jobs need beside the other handlers.
 *
 *   system property get sys.security.web.usesmartcard | sys.security.ssh.usesmartcard
 *        answered before login too: the console asks whether an admin card is required after it
 *        has dropped its session, while it logs in (DataFort.tryAuthenticate -> askAdminCard ->
 *        askAdminCardRequired); body = the value, an error when it is not set (the console then
 *        takes "false")
 *   system crypto approve message   (wraps the one before it) when the quorum approves a recovery
 *        card replacement ("recovery card" approval), the new card whose certificates and key the
 *        approval carries (Crypto3Controller.sendRCReplaceApproval: card certificate, key
 *        certificate naming the card id, authentication key) is whitelisted, as the appliance
 *        takes the approved card; the console then opens its channel and adds it
 *        (Crypto3Controller.replaceRecoveryCard)
 *   lkm server add <peer>   (wraps TrusteeHandler's) the link the console's Appliance > Link...
 *        makes from both ends (DataFort_LKM.makeLKMLink, DataFort.makeLKMLink): once it is added,
 *        the appliance shares its key hierarchy with the peer when that is a key manager of this
 *        program, and a key manager also puts its own hierarchy on its own key list (with the
 *        shares of its recovery cards as they are then)
 *   system wizard finalize --apply   (wraps SetupHandler's) a key manager the setup wizard has set up
 *        holds its own key hierarchy, with the shares of the recovery cards the wizard added
 *   system crypto rc sync   (wraps CardHandler's) after the recovery cards changed (the end of
 *        Crypto3Controller.replaceRecoveryCard): the key managers that hold the appliance's key
 *        hierarchy - itself when it is one, those it is linked to - get the shares of its cards as
 *        they are now, and lose the cards replaced
 *   db commit   (wraps DbHandler's) the same on an appliance of the older card generation, whose
 *        card replacement (Crypto2 AbstractCryptoController.injectReplaceRecoveryCardAuthorization:
 *        rc delete, rc add, db commit) sends no rc sync
 *   With -Dstandin.appliance.cards=<folder>, an appliance started as set up (not ":new") holds,
 *   as its setup left them, three recovery cards officer1..officer3 (passwords password1..
 *   password3, its host name as security domain; Crypto2 tokens on an appliance of the older
 *   card generation), whose card files the stand-in writes anew at every start to
 *   <folder>/<address>/officerN.card (CardTool insert puts one into a reader); a key manager
 *   then holds its own key hierarchy too. Without it (and before it links) a key manager
 *   started as set up holds only KeyHandler's master and domain keys, and no appliance started
 *   as set up has recovery cards.
 *
 * shareKeyHierarchy(appliance, keyManager) puts an appliance's key hierarchy (SetupKeyTree: its
 * recovery policy key, domain key, cryptainer keys, the secret shares of its recovery cards and the
 * cards) into a key manager's keys (KeyHandler's _lkm_keys), as the appliance's key sharing leaves
 * them, in place of what an earlier sharing left (the shares of the quorums of the cards before,
 * the same keys; a cryptainer key translated to another domain key stays; a key the same as
 * before stays as it is and is not journaled again), in the layout the console's key-manager
 * hierarchy reads (keyrecovery.LKMKeyHierarchy):
 *   key ids are the last 16 bytes of the appliance's 20 byte ids; key_type (the first two bytes,
 *   little-endian), key_flags and key_format_version (the next two) give the rest, in decimal
 *   rpk     kcn...:rpk: key_description
 *   dk      kcn...:dk, format dk_enc_by_rpk:2.0: key (the encrypted domain key), rpk_id,
 *           key_description
 *   ck      kcn...:ck, format ck_enc_by_dk:2.0: key, dk_id, key_name, owner_ip_address, key_description
 *   (the rpk and dk descriptions name the appliance: the console names a hierarchy by its first
 *   row's; a ck's is its own name, which stays true in the keys the console translates from it)
 *   rpkssc  kcn...:rpkssc, format rpkssc_enc_by_rc:3.0 (2.0 for Crypto2 cards), one a quorum: rpk_id_attr, rc_id0..2 (the
 *           cards' key ids in ascending order, zeros for none), share0..2 (each card's share as a
 *           record: its length, 4 bytes little-endian, then the share; zeros for none)
 *   rc      kcn...:rc: rc_label, rc_domain
 */
package standin.appliance;

import java.io.IOException;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

import org.apache.log4j.Logger;

import standin.card.CardTool;
import standin.shared.CardCrypto;

public class KeyRecoveryJobsHandler implements Handler
{
    private static final Logger kLogger = Logger.getLogger(KeyRecoveryJobsHandler.class);
    private static final String[] kBeforeLogin = {"sys.security.web.usesmartcard", "sys.security.ssh.usesmartcard"};
    private static final int kCardIdLength = 20;
    /** The folder of the card files of the recovery cards of the appliances started as set up. */
    public static final String kCardsSetting = "standin.appliance.cards";

    public void register(HandlerRegistry aRegistry)
    {
        for (String fName : kBeforeLogin)
        {
            aRegistry.add("system property get " + fName, aCall -> property(aCall, fName)).anonymous().readOnly();
        }
        HandlerRegistry.Action fApprove = aRegistry.lookup(Call.tokenize("system crypto approve message"), null)
                                                   .action();
        aRegistry.replace("system crypto approve message", aCall -> approve(aCall, fApprove));
        after(aRegistry, "lkm server add", KeyRecoveryJobsHandler::linked);
        after(aRegistry, "system wizard finalize", KeyRecoveryJobsHandler::setUp);
        after(aRegistry, "system crypto rc sync", KeyRecoveryJobsHandler::synced);
        after(aRegistry, "db commit", aCall -> Crypto2Handler.isCrypto2(aCall.appliance()) ? synced(aCall) : null);
    }

    /** The recovery cards of an appliance started as set up, when the setting names their folder. */
    public void initialize(Appliance aAppliance)
    {
        String fFolder = System.getProperty(kCardsSetting);
        Store fStore = aAppliance.store();
        if (fFolder == null || !"true".equals(fStore.property("sys.initialized")))
        {
            return;
        }
        boolean fCrypto2 = Crypto2Handler.isCrypto2(aAppliance);
        String fDomain = SystemHandler.hostName(aAppliance);
        try
        {
            for (int i = 1; i <= 3; i++)
            {
                String[] fCard = CardTool.recoveryCard(Paths.get(fFolder, aAppliance.address(), "officer" + i + ".card"),
                                                       fCrypto2 ? "crypto2-recovery" : "crypto3-recovery", "officer" + i,
                                                       "password" + i, fDomain);
                fStore.add(CardHandler.kCards, Row.of("rc_id", fCard[0], "dk_id", "", "label", "officer" + i,
                                                      "domain", fDomain, "timestamp",
                                                      Long.toString(System.currentTimeMillis() / 1000), "flags", "0",
                                                      "datakey", "", "authorizationkey", "", "_enc_key", fCard[2],
                                                      "_auth_key", fCard[1]));
                if (!fCrypto2)
                {
                    fStore.add(CardHandler.kWhitelist, Row.of("slot", String.format("%02X", i - 1), "card_id", fCard[0],
                                                              "auth_key", fCard[1], "certblob", ""));
                }
            }
            if (aAppliance.isType("lkm"))
            {
                shareKeyHierarchy(aAppliance, aAppliance);
            }
            kLogger.info(aAppliance.address() + ": recovery cards in " + Paths.get(fFolder, aAppliance.address()));
        }
        catch (IOException | GeneralSecurityException e)
        {
            kLogger.error(aAppliance.address() + ": the recovery cards could not be made in " + fFolder, e);
        }
    }

    /** Wraps a command another handler answers: what it did, then aThen when it did not fail. */
    private static void after(HandlerRegistry aRegistry, String aName, HandlerRegistry.Action aThen)
    {
        HandlerRegistry.Entry fEntry = aRegistry.lookup(Call.tokenize(aName), null);
        HandlerRegistry.Action fAction = fEntry.action();
        aRegistry.replace(aName, aCall -> {
            Reply fReply = fAction.run(aCall);
            if (!fReply.isError())
            {
                aThen.run(aCall);
            }
            return fReply;
        }).flags(fEntry.flagSet().toArray(new String[0]));
    }

    /**
     * After a link ("lkm server add <peer>", which the console's Link... sends from both ends):
     * the appliance shares its key hierarchy with the peer when that is a key manager of this
     * program, and a key manager puts its own on its key list too.
     */
    private static Reply linked(Call aCall) throws GeneralSecurityException
    {
        Appliance fPeer = Appliance.peer(aCall.lastArg());
        if (fPeer != null && fPeer.isType("lkm"))
        {
            shareKeyHierarchy(aCall.appliance(), fPeer);
        }
        if (aCall.appliance().isType("lkm"))
        {
            shareKeyHierarchy(aCall.appliance(), aCall.appliance());
        }
        return null;
    }

    /** After the setup wizard's last step (--apply): a key manager holds its own key hierarchy. */
    private static Reply setUp(Call aCall) throws GeneralSecurityException
    {
        if (aCall.has("apply") && aCall.appliance().isType("lkm"))
        {
            shareKeyHierarchy(aCall.appliance(), aCall.appliance());
        }
        return null;
    }

    /** After "system crypto rc sync": the key managers holding the key hierarchy get the cards as they are now. */
    private static Reply synced(Call aCall) throws GeneralSecurityException
    {
        if (aCall.appliance().isType("lkm"))
        {
            shareKeyHierarchy(aCall.appliance(), aCall.appliance());
        }
        for (Row fLink : aCall.store().rows(TrusteeHandler.kServers))
        {
            Appliance fPeer = Appliance.peer(fLink.get("peer"));
            if (fPeer != null && fPeer != aCall.appliance() && fPeer.isType("lkm"))
            {
                shareKeyHierarchy(aCall.appliance(), fPeer);
            }
        }
        return null;
    }

    private static Reply property(Call aCall, String aName)
    {
        String fValue = aCall.store().property(aName);
        return fValue == null ? Reply.error("Property " + aName + " does not exist") : Reply.body(fValue);
    }

    private static Reply approve(Call aCall, HandlerRegistry.Action aApprove) throws Exception
    {
        Store fStore = aCall.store();
        Row fPending = fStore.rows(CardHandler.kApproval).isEmpty() ? null : fStore.rows(CardHandler.kApproval).get(0);
        String fTask = fPending == null ? "" : fPending.get("task", "");
        String fPayload = fPending == null ? "" : fPending.get("m_payload", "");
        Reply fReply = aApprove.run(aCall);
        boolean fCompleted = fPending != null && !fStore.rows(CardHandler.kApproval).contains(fPending);
        if (!fReply.isError() && fCompleted && fTask.equals("recovery card") && !fPayload.isEmpty())
        {
            whitelistApproved(fStore, fPayload);
        }
        return fReply;
    }

    /**
     * Whitelists the card of an approved replacement: a payload of the card's certificate, the
     * certificate of its authentication key (whose subject begins with the card id) and that key.
     * Other approvals (their payloads are no such certificates) whitelist nothing.
     */
    private static void whitelistApproved(Store aStore, String aPayload)
    {
        CardCrypto.Certificate fKeyCertificate;
        byte[] fKey;
        try
        {
            byte[] fPayload = CardCrypto.fromHex(aPayload);
            CardCrypto.Certificate fCardCertificate = CardCrypto.parseCertificate(fPayload, 0);
            fKeyCertificate = CardCrypto.parseCertificate(fPayload, fCardCertificate.length);
            fKey = Arrays.copyOfRange(fPayload, fCardCertificate.length + fKeyCertificate.length, fPayload.length);
        }
        catch (GeneralSecurityException | RuntimeException e)
        {
            return;
        }
        if (!Arrays.equals(fKey, fKeyCertificate.publicKey) || fKeyCertificate.subject.length < kCardIdLength)
        {
            return;
        }
        String fId = CardCrypto.toHex(Arrays.copyOf(fKeyCertificate.subject, kCardIdLength));
        Row fEntry = aStore.find(CardHandler.kWhitelist, aRow -> aRow.get("card_id", "").equalsIgnoreCase(fId));
        if (fEntry == null)
        {
            int fSlot = 0;
            while (aStore.find(CardHandler.kWhitelist, "slot", String.format("%02X", fSlot)) != null)
            {
                fSlot++;
            }
            fEntry = aStore.add(CardHandler.kWhitelist, Row.of("slot", String.format("%02X", fSlot), "card_id", fId));
        }
        fEntry.put("auth_key", CardCrypto.toHex(fKey));
        fEntry.put("certblob", "");
    }

    // ---------------------------------------------------------------- key hierarchy on a key manager

    /**
     * Shares the appliance's key hierarchy (made if it has none, with the shares of its recovery
     * cards as they are now) with the key manager, in place of what an earlier sharing left there.
     */
    public static void shareKeyHierarchy(Appliance aAppliance, Appliance aManager) throws GeneralSecurityException
    {
        SetupKeyTree.ensure(aAppliance);
        Store fFrom = aAppliance.store();
        Store fTo = aManager.store();
        String fPrefix = KeyHandler.kClassPrefix;
        String fFormat = "kfn.2001-03.com.brilevel:";
        String fGroup = "/";
        if (aAppliance == aManager)
        {
            // its own hierarchy takes the place of the domain key a key manager starts with (KeyHandler)
            fTo.remove(KeyHandler.kKeys, aKey -> aKey.is("keyformat", fFormat + "dk:2.0"));
        }
        for (Row fRpk : fFrom.rows(SetupKeyTree.kRpk))
        {
            String fRpkId = serial(fRpk.get("rpk_id"));
            // the shares of the quorums the cards made before, and the cards no other shares name
            Set<String> fBefore = cardsOfShares(fTo, aKey -> aKey.is("p:rpk_id_attr", fRpkId));
            fTo.remove(KeyHandler.kKeys, aKey -> aKey.is("keyclass", fPrefix + "rpkssc")
                                                 && aKey.is("p:rpk_id_attr", fRpkId)
                                                 && fFrom.find(SetupKeyTree.kSsc, aSsc -> aKey.is("keyid",
                                                                                   serial(aSsc.get("ssc_id")))) == null);
            fBefore.removeAll(cardsOfShares(fTo, aKey -> true));
            fTo.remove(KeyHandler.kKeys, aKey -> aKey.is("keyclass", fPrefix + "rc") && fBefore.contains(aKey.get("keyid")));
            Row fKey = key(fRpk.get("rpk_id"), fPrefix + "rpk", fFormat + "rpk:2.0", "Recovery policy key", fGroup);
            KeyHandler.property(fKey, "key_description", "Key Description", "xsd:string",
                                "Recovery policy key of " + SystemHandler.hostName(aAppliance), false);
            put(fTo, fKey, null);
        }
        for (Row fDk : fFrom.rows(SetupKeyTree.kDk))
        {
            Row fKey = key(fDk.get("dk_id"), fPrefix + "dk", fFormat + "dk_enc_by_rpk:2.0", fDk.get("description"), fGroup);
            KeyHandler.property(fKey, "key", "Key", "xsd:hexBinary", fDk.get("key"), false);
            KeyHandler.property(fKey, "rpk_id", "Recovery Policy Key ID", "xsd:hexBinary", serial(fDk.get("rpk_id")), false);
            KeyHandler.property(fKey, "key_description", "Key Description", "xsd:string", fDk.get("description"), false);
            put(fTo, fKey, null);
        }
        for (Row fCk : fFrom.rows(SetupKeyTree.kCk))
        {
            Row fKey = key(fCk.get("ck_id"), fPrefix + "ck", fFormat + "ck_enc_by_dk:2.0", fCk.get("name"), fGroup);
            KeyHandler.property(fKey, "key", "Key", "xsd:hexBinary", fCk.get("key"), false);
            KeyHandler.property(fKey, "dk_id", "Domain Key ID", "xsd:hexBinary", serial(fCk.get("dk_id")), false);
            KeyHandler.property(fKey, "owner_ip_address", "Owner IP Address", "xsd:string", aAppliance.address(), false);
            KeyHandler.property(fKey, "key_description", "Key Description", "xsd:string", fCk.get("name"), false);
            put(fTo, fKey, "dk_id");
        }
        for (Row fSsc : fFrom.rows(SetupKeyTree.kSsc))
        {
            // the shares of Crypto2 recovery cards carry the older card generation's format
            String fSscFormat = fFormat + "rpkssc_enc_by_rc:" + (Crypto2Handler.isCrypto2(aAppliance) ? "2.0" : "3.0");
            Row fKey = key(fSsc.get("ssc_id"), fPrefix + "rpkssc", fSscFormat, "Secret share", fGroup);
            KeyHandler.property(fKey, "rpk_id_attr", "Recovery Policy Key ID", "xsd:hexBinary", serial(fSsc.get("rpk_id")),
                                false);
            int fLength = CardCrypto.fromHex(fSsc.get("share0")).length;
            for (int i = 0; i < 3; i++)
            {
                String fCard = fSsc.get("rc_id" + i, "");
                byte[] fShare = fCard.isEmpty() ? new byte[fLength] : CardCrypto.fromHex(fSsc.get("share" + i));
                byte[] fRecord = CardCrypto.concat(new byte[] {(byte) fShare.length, (byte) (fShare.length >> 8), 0, 0}, fShare);
                KeyHandler.property(fKey, "rc_id" + i, "Recovery Card ID " + i, "xsd:hexBinary",
                                    fCard.isEmpty() ? CardCrypto.toHex(new byte[16]) : serial(fCard), false);
                KeyHandler.property(fKey, "share" + i, "Share " + i, "xsd:hexBinary",
                                    fCard.isEmpty() ? CardCrypto.toHex(new byte[fRecord.length]) : CardCrypto.toHex(fRecord), false);
            }
            put(fTo, fKey, "rpk_id_attr");
        }
        for (Row fCard : fFrom.rows(CardHandler.kCards))
        {
            Row fKey = key(fCard.get("rc_id"), fPrefix + "rc", fFormat + "rc:3.0", fCard.get("label"), fGroup);
            KeyHandler.property(fKey, "rc_label", "Card Label", "xsd:string", fCard.get("label"), false);
            KeyHandler.property(fKey, "rc_domain", "Security Domain", "xsd:string", fCard.get("domain"), false);
            put(fTo, fKey, null);
        }
    }

    /** The key ids of the recovery cards the secret shares on a key list name. */
    private static Set<String> cardsOfShares(Store aStore, Predicate<Row> aWhich)
    {
        Set<String> fCards = new HashSet<String>();
        for (Row fKey : aStore.rows(KeyHandler.kKeys))
        {
            if (fKey.is("keyclass", KeyHandler.kClassPrefix + "rpkssc") && aWhich.test(fKey))
            {
                for (int i = 0; i < 3; i++)
                {
                    fCards.add(fKey.get("p:rc_id" + i, ""));
                }
            }
        }
        return fCards;
    }

    /**
     * The key of a 20 byte id, not yet on the key list (put puts it there): the id's serial (its
     * last 16 bytes) with its type, flags and format version.
     */
    private static Row key(String aId, String aClass, String aFormat, String aName, String aGroup)
    {
        byte[] fId = CardCrypto.fromHex(aId);
        Row fKey = KeyHandler.newKey(serial(aId), aClass, aFormat, "1", aName, aGroup);
        KeyHandler.property(fKey, "key_type", "Key Type", "xsd:unsignedShort",
                            Short.toString((short) ((fId[0] & 0xff) | (fId[1] << 8))), false);
        KeyHandler.property(fKey, "key_flags", "Key Flags", "xsd:unsignedByte", Byte.toString(fId[2]), false);
        KeyHandler.property(fKey, "key_format_version", "Key Format Version", "xsd:unsignedByte", Byte.toString(fId[3]),
                            false);
        return fKey;
    }

    /**
     * Puts a key made by key(), with all its properties, on the key list in place of the same key
     * under the same parent key (the same value of property aParent, when a parent is given): a
     * cryptainer key translated to another domain key stays, and the shares of two appliances whose
     * quorums are the same cards (the same share id) are both kept. A key that is the same as the
     * one there is neither replaced nor journaled again (KeyHandler.putKey).
     */
    private static void put(Store aStore, Row aKey, String aParent)
    {
        KeyHandler.putKey(aStore, aKey, aOld -> aOld.is("keyid", aKey.get("keyid")) && aOld.is("keyclass", aKey.get("keyclass"))
                                                && aOld.is("keyformat", aKey.get("keyformat"))
                                                && (aParent == null || aOld.is("p:" + aParent, aKey.get("p:" + aParent))));
    }

    /** The serial of a 20 byte key id: its last 16 bytes, in hex. */
    private static String serial(String aId)
    {
        return aId.substring(8).toLowerCase();
    }
}
