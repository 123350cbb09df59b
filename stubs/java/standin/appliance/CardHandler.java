/*
 * Stand-in for the appliance (a device, which is not rebuilt): what the appliance's crypto
 * processor does with smart cards - recovery cards, the whitelist of card keys, secure channels
 * to a card, secret shares, quorum approvals (remote authorization) and admin card logins. It
 * works with what the card stand-in (standin.card) returns, through the scheme both share in
 * standin.shared.CardCrypto (P-256 keys, ECDSA signatures, ECDH channels, AES-GCM); it is no copy
 * of a real appliance's cryptography.
 *
 * State: _whitelist (slot 00..09, card_id, auth_key, certblob), cdb_drtkn (recovery cards:
 * rc_id, label, domain; "_enc_key", "_auth_key"), _crypto (the appliance's recovery secret,
 * 32 random bytes, and the loaded shares of a recovery), _channels (card id, channel key),
 * _approval (the pending approval: purpose, nonce, remaining, approved ids, its task).
 *
 *   system crypto whitelist add [--certblob c] <keyblob>   the card's authentication key
 *   system crypto whitelist query 02 -> the count; 02NN -> the card id in slot NN (+ key);
 *        <card id> -> ok when whitelisted, else an error;  whitelist remove <card id>
 *   system crypto channel challenge <id> -> hex challenge (CardCrypto.newChannelChallenge)
 *   system crypto channel response <msg> -> checks the card's signature, keeps the channel key
 *   system crypto rc add [--certblob c] <label> <domain> 04860100|len|sealed <id>
 *        the sealed blob (opened with the channel key) is the card's encryption key
 *   system crypto rc delete [--id --label --domain], rc list (text: Record ID, Card ID, Card
 *        Label, Security Domain, Timestamp, Flags; text/xml: resultSet_cdb_drtkn), rc sync
 *   system crypto secretshare getcombination [--recoverable] [--cleartext_recoverable] id id [id]
 *        -> a quorum id;  getshare <combnid> <id> -> the secret encrypted to the card
 *        (CardCrypto.encryptForCard);  loadshare [--first] [--last] 04880012|sealed <id> -> the
 *        share the card decrypted to the channel (a Crypto2 card: the sealed share alone, sealed
 *        with the key of its session with the system card, Crypto2Handler); with --last the
 *        secret is recovered when the shares match it, and what the quorum was for is done (a
 *        trustee approval of "trustee unapproved approve" on an appliance of the older card
 *        generation: TrusteeHandler.completeApproval; a replacement of authorizeDrtkn: logged)
 *   system crypto secretshare authorizeDrtkn <new card id> id id [id] -> the quorum id of the
 *        cards (as getcombination), whose shares authorize the replacement by the new card
 *   system crypto approve nonce <purpose> -> a nonce; approve message 00 | 01<purpose> |
 *        02<nonce> | 10/11<key blob> | 20/21<trustee message> | 04<card id><signature>: the
 *        signature is checked with the whitelisted key over purpose|nonce|payload; when the
 *        quorum is reached the task runs (a trustee approval: TrusteeHandler.approve);
 *        approve status -> hex purpose|remaining|count|ids ("" when nothing is pending);
 *        approve clear <purpose>
 *   challenge [--password p] <user>  admin card login: the challenge encrypted to the card key
 *        the user got with "user set --localid"; the card's answer is the login password
 *   system crypto manager / authenticate / start / test / numSEPs / scstatus / ...   accepted
 */
package standin.appliance;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

import standin.shared.CardCrypto;

public class CardHandler implements Handler
{
    private static final Logger kLogger = Logger.getLogger(CardHandler.class);

    public static final String kWhitelist = "_whitelist";
    public static final String kCards = "cdb_drtkn";
    public static final String kCrypto = "_crypto";
    public static final String kChannels = "_channels";
    public static final String kApproval = "_approval";
    private static final int kWhitelistSlots = 10;

    /** Channel set-ups waiting for the card's response, by appliance address and card id. */
    private final Map<String, Object[]> mPending = new ConcurrentHashMap<String, Object[]>();

    public void register(HandlerRegistry aRegistry)
    {
        aRegistry.add("challenge", this::adminChallenge).anonymous();
        aRegistry.add("system crypto whitelist add", this::whitelistAdd);
        aRegistry.add("system crypto whitelist query", this::whitelistQuery).readOnly();
        aRegistry.add("system crypto whitelist remove", this::whitelistRemove);
        aRegistry.add("system crypto whitelist lock", aCall -> Reply.ok());
        aRegistry.add("system crypto channel challenge", this::channelChallenge);
        aRegistry.add("system crypto channel response", this::channelResponse);
        aRegistry.add("system crypto rc add", this::rcAdd);
        aRegistry.add("system crypto rc delete", this::rcDelete);
        aRegistry.add("system crypto rc list", this::rcList).readOnly();
        aRegistry.add("system crypto rc sync", aCall -> Reply.ok("Recovery cards synchronized"));
        aRegistry.add("system crypto rc check", aCall -> Reply.ok());
        aRegistry.add("system crypto rc restore", aCall -> Reply.ok());
        aRegistry.add("system crypto secretshare getcombination", this::combination)
            .flags("recoverable", "cleartext_recoverable").readOnly();
        aRegistry.add("system crypto secretshare recoverykey", this::combination)
            .flags("recoverable", "cleartext_recoverable").readOnly();
        aRegistry.add("system crypto secretshare getshare", this::getShare).flags("cltkn", "drtkn", "trustee");
        aRegistry.add("system crypto secretshare loadshare", this::loadShare).flags("first", "last");
        aRegistry.add("system crypto secretshare scheme", aCall -> {
            if (aCall.arg(0) != null && aCall.arg(0).matches("\\d/\\d"))
            {
                aCall.store().setProperty("crypto.mindrtkns", aCall.arg(0).split("/")[0]);
                aCall.store().setProperty("crypto.maxdrtkns", aCall.arg(0).split("/")[1]);
            }
            return Reply.body(aCall.store().property("crypto.mindrtkns", "0") + "/" + aCall.store().property("crypto.maxdrtkns", "0"));
        });
        aRegistry.add("system crypto secretshare authorizeDrtkn", aCall -> aCall.arg(0) == null
            ? Reply.error("Usage: system crypto secretshare authorizeDrtkn <new card id> <card id> <card id> [<card id>]")
            : quorum(aCall, aCall.args().subList(1, aCall.args().size()), "replace:" + aCall.arg(0).toLowerCase()));
        aRegistry.add("system crypto secretshare getclustertoken", aCall -> Reply.body(aCall.appliance().randomHex(32))).readOnly();
        aRegistry.add("system crypto approve nonce", this::approveNonce);
        aRegistry.add("system crypto approve message", this::approveMessage);
        aRegistry.add("system crypto approve status", this::approveStatus).readOnly();
        aRegistry.add("system crypto approve clear", aCall -> {
            aCall.store().rows(kApproval).clear();
            return Reply.ok("Approval cleared");
        });
        aRegistry.add("system crypto manager", aCall -> Reply.ok("System card authenticated"))
            .flags("authenticate", "newik", "seed", "changeaks", "genmk", "id", "rcid", "version-syscard", "help");
        aRegistry.add("system crypto authenticate", aCall -> Reply.ok("System card authenticated"));
        aRegistry.add("system crypto start", aCall -> Reply.ok("Crypto started")).flags("cluster");
        aRegistry.add("system crypto test", aCall -> Reply.body("Crypto self test: AES ok, SHA-256 ok, ECDSA ok, RNG ok"))
            .readOnly();
        aRegistry.add("system crypto numSEPs", aCall -> Reply.body("2")).readOnly();
        aRegistry.add("system crypto scstatus", aCall -> Reply.body("System card present, authenticated")).readOnly();
        aRegistry.add("system crypto level", aCall -> Reply.body("FIPS 140-2 level 3")).readOnly();
        aRegistry.add("system crypto interrupts", aCall -> Reply.body("0")).readOnly();
        aRegistry.add("system crypto proxy", aCall -> Reply.ok()).flags("reset");
        aRegistry.add("system crypto ignitionkey", aCall -> Reply.ok());
        aRegistry.add("system crypto masterkey", aCall -> Reply.ok()).flags("replace");
        aRegistry.add("system crypto protected", aCall -> Reply.ok()).flags("verbose", "dump");
        aRegistry.add("system crypto vaulttest", aCall -> Reply.body("Vault test passed")).readOnly();
        aRegistry.add("system crypto rip", aCall -> Reply.ok());
    }

    public void initialize(Appliance aAppliance)
    {
        aAppliance.store().add(kCrypto, Row.of("name", "secret", "value", aAppliance.randomHex(32)));
    }

    // ---------------------------------------------------------------- helpers

    private static byte[] hex(String aText) throws GeneralSecurityException
    {
        try
        {
            return CardCrypto.fromHex(aText == null ? "" : aText);
        }
        catch (IllegalArgumentException e)
        {
            throw new GeneralSecurityException("not hex: " + aText);
        }
    }

    private static Row card(Store aStore, String aId)
    {
        return aId == null ? null : aStore.find(kCards, aRow -> aRow.get("rc_id", "").equalsIgnoreCase(aId));
    }

    private static Row whitelisted(Store aStore, String aId)
    {
        return aId == null ? null : aStore.find(kWhitelist, aRow -> aRow.get("card_id", "").equalsIgnoreCase(aId));
    }

    /** The authentication key of a card: from the whitelist, else from its recovery card row. */
    private static String authKey(Store aStore, String aId)
    {
        Row fEntry = whitelisted(aStore, aId);
        if (fEntry != null)
        {
            return fEntry.get("auth_key");
        }
        Row fCard = card(aStore, aId);
        return fCard == null ? null : fCard.get("_auth_key");
    }

    private static byte[] channelKey(Store aStore, String aId) throws GeneralSecurityException
    {
        Row fChannel = aStore.find(kChannels, aRow -> aRow.get("card_id", "").equalsIgnoreCase(aId));
        if (fChannel == null)
        {
            throw new GeneralSecurityException("no secure channel to card " + aId);
        }
        return hex(fChannel.get("key"));
    }

    private static Row secret(Store aStore)
    {
        Row fSecret = aStore.find(kCrypto, "name", "secret");
        if (fSecret == null)
        {
            fSecret = aStore.add(kCrypto, Row.of("name", "secret", "value", CardCrypto.toHex(CardCrypto.random(32))));
        }
        return fSecret;
    }

    // ---------------------------------------------------------------- whitelist and channels

    private Reply whitelistAdd(Call aCall) throws GeneralSecurityException
    {
        Store fStore = aCall.store();
        String fKey = aCall.arg(0);
        String fBlob = aCall.opt("certblob");
        if (fKey == null || fBlob == null)
        {
            return Reply.error("Usage: system crypto whitelist add --certblob <certificates> <keyblob>");
        }
        CardCrypto.Certificate[] fCertificates = CardCrypto.parseCertificateBlob(fBlob);
        String fId = CardCrypto.toHex(Arrays.copyOfRange(fCertificates[1].subject, 0, 20));
        if (!CardCrypto.checkCertificateBlob(fBlob, fId, hex(fKey)))
        {
            return Reply.error("The card certificates do not match its key");
        }
        Row fEntry = whitelisted(fStore, fId);
        if (fEntry == null)
        {
            List<String> fUsed = new ArrayList<String>();
            for (Row fRow : fStore.rows(kWhitelist))
            {
                fUsed.add(fRow.get("slot"));
            }
            String fSlot = null;
            for (int i = 0; i < kWhitelistSlots && fSlot == null; i++)
            {
                if (!fUsed.contains(String.format("%02X", i)))
                {
                    fSlot = String.format("%02X", i);
                }
            }
            if (fSlot == null)
            {
                return Reply.error("The whitelist is full");
            }
            fEntry = fStore.add(kWhitelist, Row.of("slot", fSlot, "card_id", fId));
        }
        fEntry.put("auth_key", fKey.toLowerCase());
        fEntry.put("certblob", fBlob);
        return Reply.ok("Card " + fId + " whitelisted");
    }

    private Reply whitelistQuery(Call aCall)
    {
        Store fStore = aCall.store();
        String fPattern = aCall.arg(0) == null ? "" : aCall.arg(0);
        if (fPattern.equals("02"))
        {
            return Reply.body(Integer.toString(fStore.rows(kWhitelist).size()));
        }
        if (fPattern.length() == 4 && fPattern.startsWith("02"))
        {
            Row fEntry = fStore.find(kWhitelist, aRow -> aRow.get("slot", "").equalsIgnoreCase(fPattern.substring(2)));
            return fEntry == null ? Reply.error("Whitelist slot " + fPattern + " is empty")
                                  : Reply.body(fEntry.get("card_id") + fEntry.get("auth_key"));
        }
        Row fEntry = whitelisted(fStore, fPattern);
        return fEntry == null ? Reply.error("Card " + fPattern + " is not whitelisted")
                              : Reply.body(fEntry.get("card_id") + fEntry.get("auth_key"));
    }

    private Reply whitelistRemove(Call aCall)
    {
        Row fEntry = whitelisted(aCall.store(), aCall.arg(0));
        if (fEntry == null)
        {
            return Reply.error("Card " + aCall.arg(0) + " is not whitelisted");
        }
        aCall.store().remove(kWhitelist, fEntry);
        return Reply.ok("Card " + aCall.arg(0) + " removed from the whitelist");
    }

    private Reply channelChallenge(Call aCall)
    {
        String fId = aCall.arg(0);
        if (fId == null || authKey(aCall.store(), fId) == null)
        {
            return Reply.error("Card " + fId + " is not whitelisted");
        }
        CardCrypto.ChannelSetup fSetup = CardCrypto.newChannelChallenge();
        mPending.put(aCall.appliance().address(), new Object[] {fId, fSetup});
        return Reply.body(CardCrypto.toHex(fSetup.getChallenge()));
    }

    private Reply channelResponse(Call aCall) throws GeneralSecurityException
    {
        Object[] fPending = mPending.remove(aCall.appliance().address());
        if (fPending == null)
        {
            return Reply.error("No channel challenge is pending");
        }
        String fId = (String) fPending[0];
        byte[] fKey;
        try
        {
            fKey = CardCrypto.finishChannel((CardCrypto.ChannelSetup) fPending[1], hex(authKey(aCall.store(), fId)),
                                            hex(aCall.arg(0)));
        }
        catch (GeneralSecurityException e)
        {
            return Reply.error("Secure channel to card " + fId + " refused: " + e.getMessage());
        }
        aCall.store().remove(kChannels, aRow -> aRow.get("card_id", "").equalsIgnoreCase(fId));
        aCall.store().add(kChannels, Row.of("card_id", fId, "key", CardCrypto.toHex(fKey)));
        return Reply.ok("Secure channel to card " + fId + " open");
    }

    // ---------------------------------------------------------------- recovery cards

    private Reply rcAdd(Call aCall) throws GeneralSecurityException
    {
        Store fStore = aCall.store();
        String fLabel = aCall.arg(0);
        String fDomain = aCall.arg(1);
        String fCommand = aCall.arg(2);
        String fId = aCall.arg(3);
        if (fId == null)
        {
            return Reply.error("Usage: system crypto rc add [--certblob c] <label> <domain> <command> <drtknid>");
        }
        byte[] fEncKey;
        try
        {
            fEncKey = CardCrypto.open(channelKey(fStore, fId), CardCrypto.rcAddBlob(fCommand));
            CardCrypto.decodePublicKey(fEncKey);
        }
        catch (GeneralSecurityException e)
        {
            return Reply.error("Recovery card " + fId + " refused: " + e.getMessage());
        }
        String fAuthKey = authKey(fStore, fId);
        if (fAuthKey == null && aCall.opt("certblob") != null)
        {
            fAuthKey = CardCrypto.toHex(CardCrypto.parseCertificateBlob(aCall.opt("certblob"))[1].publicKey);
        }
        fStore.remove(kCards, aRow -> aRow.get("rc_id", "").equalsIgnoreCase(fId));
        fStore.add(kCards, Row.of("rc_id", fId.toLowerCase(), "dk_id", "", "label", fLabel, "domain", fDomain,
                                  "timestamp", Long.toString(System.currentTimeMillis() / 1000), "flags", "0",
                                  "datakey", "", "authorizationkey", "", "_enc_key", CardCrypto.toHex(fEncKey),
                                  "_auth_key", fAuthKey == null ? "" : fAuthKey));
        return Reply.ok("Recovery card " + fLabel + " added");
    }

    private Reply rcDelete(Call aCall)
    {
        String fId = aCall.optOrArg("id", 0);
        int fCount = aCall.store().remove(kCards, aRow -> fId != null && aRow.get("rc_id", "").equalsIgnoreCase(fId)
            || fId == null && aRow.is("label", aCall.opt("label")) && (aCall.opt("domain") == null || aRow.is("domain", aCall.opt("domain"))));
        return fCount == 0 ? Reply.error("Recovery card does not exist") : Reply.ok("Recovery card deleted");
    }

    private Reply rcList(Call aCall)
    {
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fCard : aCall.store().rows(kCards))
        {
            fRows.add(new Row[] {fCard});
        }
        if (aCall.xml())
        {
            return NasHandler.set("cdb_drtkn", fRows).reply(aCall);
        }
        List<List<String>> fRecords = new ArrayList<List<String>>();
        for (Row[] fRow : fRows)
        {
            Row fCard = fRow[0];
            fRecords.add(Arrays.asList(fCard.rid(), fCard.get("rc_id"), fCard.get("label"), fCard.get("domain"),
                                       fCard.get("timestamp"), fCard.get("flags")));
        }
        return Reply.records(fRecords);
    }

    // ---------------------------------------------------------------- secret shares

    private Reply combination(Call aCall) throws Exception
    {
        return quorum(aCall, aCall.args(), "");
    }

    /** The quorum id of the card ids, kept with the task that the quorum's last share does. */
    static Reply quorum(Call aCall, List<String> aIds, String aTask) throws Exception
    {
        Store fStore = aCall.store();
        List<String> fIds = new ArrayList<String>();
        for (String fId : aIds)
        {
            if (card(fStore, fId) == null)
            {
                return Reply.error("Recovery card " + fId + " is not a recovery card of this appliance");
            }
            fIds.add(fId.toLowerCase());
        }
        int fMinimum = Integer.parseInt(fStore.property("crypto.mindrtkns", "2"));
        if (fIds.size() < Math.max(2, fMinimum))
        {
            return Reply.error("A quorum of " + Math.max(2, fMinimum) + " recovery cards is needed");
        }
        Collections.sort(fIds);
        String fKind = aCall.has("cleartext_recoverable") ? "cleartext" : "secure";
        byte[] fDigest = MessageDigest.getInstance("SHA-256").digest((fKind + ":" + String.join(",", fIds)).getBytes("UTF-8"));
        String fQuorum = CardCrypto.toHex(Arrays.copyOf(fDigest, 20));
        fStore.remove(kCrypto, aRow -> aRow.is("name", "quorum") && aRow.is("value", fQuorum));
        fStore.add(kCrypto, Row.of("name", "quorum", "value", fQuorum, "cards", String.join(",", fIds), "task", aTask));
        return Reply.body(fQuorum);
    }

    private Reply getShare(Call aCall) throws GeneralSecurityException
    {
        Store fStore = aCall.store();
        Row fCard = card(fStore, aCall.arg(1));
        if (fCard == null || fCard.get("_enc_key", "").isEmpty())
        {
            return Reply.error("Recovery card " + aCall.arg(1) + " is not a recovery card of this appliance");
        }
        byte[] fShare = CardCrypto.encryptForCard(hex(fCard.get("_enc_key")), hex(secret(fStore).get("value")));
        Row fQuorum = fStore.find(kCrypto, aRow -> aRow.is("name", "quorum") && aRow.get("value", "").equalsIgnoreCase(aCall.arg(0)));
        secret(fStore).put("task", fQuorum == null ? "" : fQuorum.get("task", ""));
        return Reply.body(CardCrypto.toHex(fShare));
    }

    private Reply loadShare(Call aCall)
    {
        Store fStore = aCall.store();
        String fId = aCall.arg(1);
        byte[] fShare;
        try
        {
            fShare = Crypto2Handler.isCrypto2(aCall.appliance()) ? Crypto2Handler.openShare(fStore, fId, hex(aCall.arg(0)))
                     : CardCrypto.open(channelKey(fStore, fId), CardCrypto.loadShareBlob(aCall.arg(0)));
        }
        catch (GeneralSecurityException e)
        {
            return Reply.error("Share of card " + fId + " refused: " + e.getMessage());
        }
        Row fSecret = secret(fStore);
        if (aCall.has("first"))
        {
            fSecret.put("loaded", "");
        }
        boolean fMatches = CardCrypto.toHex(fShare).equalsIgnoreCase(fSecret.get("value"));
        if (!fMatches)
        {
            return Reply.error("The share of card " + fId + " does not belong to this appliance");
        }
        String fLoaded = fSecret.get("loaded", "");
        fSecret.put("loaded", fLoaded.isEmpty() ? fId : fLoaded + "," + fId);
        if (aCall.has("last"))
        {
            fSecret.put("recovered", Long.toString(System.currentTimeMillis() / 1000));
            fStore.setProperty("crypto.rstep", "100");
            SystemHandler.log(fStore, "sec_major", "Recovery secret recovered with cards " + fSecret.get("loaded"));
            if (fSecret.get("task", "").startsWith("trustee:"))
            {
                TrusteeHandler.completeApproval(fStore, fSecret.get("task").substring("trustee:".length()));
                fSecret.put("task", "");
                return Reply.ok("Trustee approved");
            }
            if (fSecret.get("task", "").startsWith("replace:"))
            {
                SystemHandler.log(fStore, "sec_major", "Replacement by recovery card " + fSecret.get("task").substring("replace:".length())
                                                       + " authorized with cards " + fSecret.get("loaded"));
                fSecret.put("task", "");
                return Reply.ok("Recovery card replacement authorized");
            }
            return Reply.ok("Recovery key recovered");
        }
        return Reply.ok("Share loaded");
    }

    // ---------------------------------------------------------------- approvals

    private static Row approval(Store aStore)
    {
        return aStore.rows(kApproval).isEmpty() ? null : aStore.rows(kApproval).get(0);
    }

    /** Starts an approval for a purpose and answers the nonce the cards sign. */
    static String startApproval(Call aCall, String aPurposeHex, String aTask)
    {
        Store fStore = aCall.store();
        fStore.rows(kApproval).clear();
        String fNonce = aCall.appliance().randomHex(32);
        fStore.add(kApproval, Row.of("purpose", aPurposeHex.toLowerCase(), "nonce", fNonce,
                                     "remaining", fStore.property("crypto.mindrtkns", "2"), "approved", "",
                                     "task", aTask == null ? "" : aTask));
        return fNonce;
    }

    private Reply approveNonce(Call aCall)
    {
        String fPurpose = aCall.arg(0);
        if (fPurpose == null || !fPurpose.matches("[0-9a-fA-F]{40}"))
        {
            return Reply.error("The purpose must be 20 bytes in hex");
        }
        return Reply.body(startApproval(aCall, fPurpose, "recovery card"));
    }

    private Reply approveMessage(Call aCall) throws GeneralSecurityException
    {
        Store fStore = aCall.store();
        String fMessage = aCall.arg(0);
        Row fApproval = approval(fStore);
        if (fMessage == null || fMessage.length() < 2)
        {
            return Reply.error("Usage: system crypto approve message <hex message>");
        }
        if (fApproval == null)
        {
            return Reply.error("No approval is pending");
        }
        String fTag = fMessage.substring(0, 2);
        String fData = fMessage.substring(2).toLowerCase();
        switch (fTag)
        {
            case "00":
                fApproval.put("m_purpose", "");
                fApproval.put("m_nonce", "");
                fApproval.put("m_payload", "");
                return Reply.ok();
            case "01":
                fApproval.put("m_purpose", fData);
                return Reply.ok();
            case "02":
                fApproval.put("m_nonce", fData);
                return Reply.ok();
            case "04":
                return approvalSignature(aCall, fApproval, fData);
            default:
                fApproval.put("m_payload", fApproval.get("m_payload", "") + fData);
                return Reply.ok();
        }
    }

    private Reply approvalSignature(Call aCall, Row aApproval, String aData) throws GeneralSecurityException
    {
        Store fStore = aCall.store();
        if (aData.length() < 40)
        {
            return Reply.error("The approval holds no card id");
        }
        String fId = aData.substring(0, 40);
        byte[] fSignature = hex(aData.substring(40));
        if (!aApproval.get("m_purpose", "").equals(aApproval.get("purpose"))
            || !aApproval.get("m_nonce", "").equals(aApproval.get("nonce")))
        {
            return Reply.error("The approval is not for the pending purpose");
        }
        if (card(fStore, fId) == null)
        {
            return Reply.error("Card " + fId + " is not a recovery card of this appliance");
        }
        String fKey = authKey(fStore, fId);
        byte[] fSigned = hex(aApproval.get("purpose") + aApproval.get("nonce") + aApproval.get("m_payload", ""));
        if (fKey == null || !CardCrypto.verify(hex(fKey), fSigned, fSignature))
        {
            kLogger.info(aCall.appliance().address() + " approval signature of card " + fId + " does not verify");
            return Reply.error("The approval of card " + fId + " is not signed by its key");
        }
        List<String> fApproved = new ArrayList<String>(Arrays.asList(aApproval.get("approved", "").split(",")));
        fApproved.remove("");
        if (fApproved.contains(fId))
        {
            return Reply.error("Card " + fId + " has already approved");
        }
        fApproved.add(fId);
        aApproval.put("approved", String.join(",", fApproved));
        int fRemaining = Math.max(0, Integer.parseInt(aApproval.get("remaining", "0")) - 1);
        aApproval.put("remaining", Integer.toString(fRemaining));
        if (fRemaining == 0)
        {
            String fTask = aApproval.get("task", "");
            if (fTask.startsWith("trustee:"))
            {
                TrusteeHandler.completeApproval(fStore, fTask.substring("trustee:".length()));
            }
            SystemHandler.log(fStore, "sec_major", "Approved by cards " + aApproval.get("approved") + " (" + fTask + ")");
            fStore.rows(kApproval).clear();
            return Reply.ok("Approval complete");
        }
        return Reply.ok("Approval of card " + fId + " accepted, " + fRemaining + " more needed");
    }

    private Reply approveStatus(Call aCall)
    {
        Row fApproval = approval(aCall.store());
        if (fApproval == null)
        {
            return Reply.body("");
        }
        StringBuilder fStatus = new StringBuilder(fApproval.get("purpose"));
        List<String> fApproved = new ArrayList<String>(Arrays.asList(fApproval.get("approved", "").split(",")));
        fApproved.remove("");
        fStatus.append(String.format("%02x", Integer.parseInt(fApproval.get("remaining", "0")) & 0xff));
        fStatus.append(String.format("%02x", fApproved.size() & 0xff));
        for (String fId : fApproved)
        {
            fStatus.append(fId);
        }
        return Reply.body(fStatus.toString());
    }

    /**
     * The trustee approval message for "trustee unapproved approve" with card ids: purpose (20) |
     * nonce (32) | payload (217 bytes for a typed trustee, 237 otherwise); the approval completes
     * when the quorum of cards has signed it.
     */
    static String trusteeApprovalMessage(Call aCall, String aTrustee, boolean aTyped)
    {
        byte[] fPurpose = CardCrypto.random(20);
        fPurpose[0] = 0x20;
        fPurpose[1] = 0x00;
        fPurpose[2] = 0x01;
        fPurpose[3] = 0x00;
        String fNonce = startApproval(aCall, CardCrypto.toHex(fPurpose), "trustee:" + aTrustee);
        byte[] fPayload = CardCrypto.random(aTyped ? 217 : 237);
        byte[] fName = aTrustee.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        System.arraycopy(fName, 0, fPayload, 0, Math.min(fName.length, 64));
        return CardCrypto.toHex(fPurpose) + fNonce + CardCrypto.toHex(fPayload);
    }

    // ---------------------------------------------------------------- admin cards

    private Reply adminChallenge(Call aCall) throws GeneralSecurityException
    {
        String[] fUser = UserHandler.splitUser(aCall.arg(0));
        Row fPrincipal = UserHandler.findUser(aCall.store(), fUser[0], fUser[1]);
        if (fPrincipal == null || fPrincipal.get("_localid", "").isEmpty())
        {
            return Reply.error("No admin card is associated with " + aCall.arg(0));
        }
        if (aCall.opt("password") != null && !aCall.opt("password").equals(fPrincipal.get("_password")))
        {
            return Reply.error("Login incorrect: invalid user name or password for " + aCall.arg(0));
        }
        byte[] fSecret = CardCrypto.random(CardCrypto.ADMIN_SECRET_LENGTH);
        byte[] fChallenge;
        try
        {
            fChallenge = CardCrypto.adminChallenge(hex(fPrincipal.get("_localid")), fSecret, false);
        }
        catch (GeneralSecurityException e)
        {
            return Reply.error("The admin card key of " + aCall.arg(0) + " is not usable: " + e.getMessage());
        }
        fPrincipal.put("_challenge", CardCrypto.toHex(fSecret));
        return Reply.body(CardCrypto.toHex(fChallenge));
    }
}
