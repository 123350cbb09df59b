/*
 * Stand-in for the appliance (a device, which is not rebuilt): an appliance of the older
 * generation, with a Crypto2 system card, as the older setup wizard
 * (components.setup.InitialSetupController) and the Crypto2 recovery-card jobs drive it. An
 * appliance is of that generation when its address is named in
 * -Dstandin.appliance.crypto2=<address>,<address>... when it starts (the setting is read at start
 * and on a zeroize; it is kept as the hidden property _crypto2).
 *
 *   /brilevel-appliance.conf   device_api_version_SetupWizard3 is 0 (SystemHandler.describe)
 *   system version      (wraps the one before it) the System Card FW ID is the Crypto2 system
 *                       card version 0147 (AbstractCryptoController.EXPECTED_SYSTEM_CARD_VERSION)
 *   system crypto manager [--authenticate] [--seed] [--changeaks] [--device n] [--genmk] [--key k]
 *                       (wraps the one before it) --authenticate opens the channel between the
 *                       crypto processors and the system card; --genmk answers the master key
 *                       encrypted for the system card (hex, 128 bytes, made once); --key loads it
 *                       back and is refused for any other key
 *   system crypto scstatus   the system card's status bytes in hex: 02, channel (02 open, 01
 *                       not), 00 00 00 00 (InternalCard.hasSEPChannel)
 *   system crypto proxy <apdu hex>   an APDU for the system card; answers hex data | 9000 (what
 *                       AbstractCryptoController.recoveryCardEstablishSecure and the seed send):
 *       00 56 FF 03|01|02 L data   the recovery card's crypto header id, authentication key and
 *                                  certificate (which must name that key and card)
 *       00 34 02|03 00 ...         the system card's authentication key / certificate
 *                                  (length-prefixed; its own P-256 key, made once, self-certified)
 *       80 50 00 00 L challenge    INITIALIZE UPDATE from the card (CardCrypto.acceptChannel):
 *                                  answers the APDU for the card 84 82 00 00 L response
 *       84 82 01 00 L signature    the card's signature over that response: the session with that
 *                                  card is open
 *       00 24 02 <type> ...        a seed for the card: answers the APDU for it 00 24 02 <type> L
 *                                  seal(session key, 32 random bytes)
 *   system crypto rc add <label> <domain> <command> <id>   (wraps the one before it) the command
 *                       is the card's recovery key (its share key, hex); only a card with an open
 *                       session is added
 *   system crypto secretshare loadshare   (CardHandler's) a Crypto2 card's share comes sealed with
 *                       the key of its session with the system card (openShare)
 *   system crypto secretshare recoverykey [--recoverable|--cleartext_recoverable]   with no card
 *                       ids (wraps the one before it): the recovery policy key is shared among
 *                       the appliance's recovery cards, once crypto.maxdrtkns of them are added
 * The standin.card Crypto2 token answers the other side (standin.card.Crypto2Applet).
 */
package standin.appliance;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.util.Arrays;
import java.util.Set;

import standin.shared.CardCrypto;

public class Crypto2Handler implements Handler
{
    public static final String kCrypto2 = "_crypto2";
    public static final String kSetting = "standin.appliance.crypto2";
    /** The Crypto2 system card's version, as "system version" reports it. */
    public static final String kSystemCardVersion = "0147";
    /** The system card's state: rows name/value (channel, encmk). */
    public static final String kSystemCard = "_crypto2_system_card";

    public static boolean isCrypto2(Appliance aAppliance)
    {
        return "true".equals(aAppliance.store().property(kCrypto2));
    }

    public void register(HandlerRegistry aRegistry)
    {
        HandlerRegistry.Action fVersion = aRegistry.lookup(Call.tokenize("system version"), null).action();
        aRegistry.replace("system version", aCall -> version(aCall, fVersion)).readOnly();
        HandlerRegistry.Entry fManager = aRegistry.lookup(Call.tokenize("system crypto manager"), null);
        HandlerRegistry.Action fManagerAction = fManager.action();
        Set<String> fFlags = fManager.flagSet();
        aRegistry.replace("system crypto manager", aCall -> manager(aCall, fManagerAction))
            .flags(fFlags.toArray(new String[0]));
        HandlerRegistry.Action fProxy = aRegistry.lookup(Call.tokenize("system crypto proxy"), null).action();
        aRegistry.replace("system crypto proxy", aCall -> isCrypto2(aCall.appliance()) && aCall.arg(0) != null
            ? proxy(aCall) : fProxy.run(aCall)).flags("reset");
        HandlerRegistry.Action fRcAdd = aRegistry.lookup(Call.tokenize("system crypto rc add"), null).action();
        aRegistry.replace("system crypto rc add", aCall -> isCrypto2(aCall.appliance()) ? rcAdd(aCall) : fRcAdd.run(aCall));
        HandlerRegistry.Entry fShare = aRegistry.lookup(Call.tokenize("system crypto secretshare recoverykey"), null);
        HandlerRegistry.Action fShareAction = fShare.action();
        aRegistry.replace("system crypto secretshare recoverykey", aCall -> aCall.args().isEmpty() ? recoveryKey(aCall)
            : fShareAction.run(aCall)).flags(fShare.flagSet().toArray(new String[0]));
        HandlerRegistry.Action fStatus = aRegistry.lookup(Call.tokenize("system crypto scstatus"), null).action();
        aRegistry.replace("system crypto scstatus", aCall -> isCrypto2(aCall.appliance())
            ? Reply.body("02" + (value(aCall.store(), "channel", "").equals("open") ? "02" : "01") + "00000000")
            : fStatus.run(aCall)).readOnly();
    }

    static String value(Store aStore, String aName, String aDefault)
    {
        Row fRow = aStore.find(kSystemCard, "name", aName);
        return fRow == null ? aDefault : fRow.get("value", aDefault);
    }

    static void setValue(Store aStore, String aName, String aValue)
    {
        Row fRow = aStore.find(kSystemCard, "name", aName);
        if (fRow == null)
        {
            aStore.add(kSystemCard, Row.of("name", aName, "value", aValue));
        }
        else
        {
            fRow.put("value", aValue);
        }
    }

    private Reply manager(Call aCall, HandlerRegistry.Action aManager) throws Exception
    {
        if (!isCrypto2(aCall.appliance()))
        {
            return aManager.run(aCall);
        }
        Store fStore = aCall.store();
        if (aCall.has("authenticate"))
        {
            setValue(fStore, "channel", "open");
        }
        if (aCall.has("genmk"))
        {
            if (value(fStore, "encmk", null) == null)
            {
                setValue(fStore, "encmk", aCall.appliance().randomHex(128));
            }
            return Reply.body(value(fStore, "encmk", null));
        }
        String fKey = aCall.opt("key");
        if (fKey != null)
        {
            if (!fKey.equalsIgnoreCase(value(fStore, "encmk", "")))
            {
                return Reply.error("The master key was not made by this system card");
            }
            return Reply.ok("Master key loaded");
        }
        return aManager.run(aCall);
    }

    public void initialize(Appliance aAppliance)
    {
        if (Arrays.asList(System.getProperty(kSetting, "").split("\\s*,\\s*")).contains(aAppliance.address()))
        {
            aAppliance.store().setProperty(kCrypto2, "true");
        }
    }

    private Reply version(Call aCall, HandlerRegistry.Action aVersion) throws Exception
    {
        Reply fReply = aVersion.run(aCall);
        if (fReply.isError() || !isCrypto2(aCall.appliance()))
        {
            return fReply;
        }
        return Reply.body(fReply.body().replaceAll("(?m)^System Card FW ID: .*$", "System Card FW ID: " + kSystemCardVersion));
    }

    // ---------------------------------------------------------------- the system card

    /** The system card's authentication key pair and certificate, made once. */
    private static byte[][] systemCardKeys(Appliance aAppliance) throws GeneralSecurityException
    {
        Store fStore = aAppliance.store();
        if (value(fStore, "auth_private", null) == null)
        {
            KeyPair fPair = CardCrypto.newKeyPair();
            byte[] fPublic = CardCrypto.encodePublicKey(fPair.getPublic());
            setValue(fStore, "auth_private", CardCrypto.toHex(CardCrypto.encodePrivateKey(fPair.getPrivate())));
            setValue(fStore, "auth_public", CardCrypto.toHex(fPublic));
            setValue(fStore, "auth_cert", CardCrypto.toHex(CardCrypto.makeCertificate(
                Arrays.copyOf(SystemHandler.serial(aAppliance).getBytes(), 16), fPublic, fPair.getPrivate())));
        }
        return new byte[][] {CardCrypto.fromHex(value(fStore, "auth_private", null)),
                             CardCrypto.fromHex(value(fStore, "auth_public", null)),
                             CardCrypto.fromHex(value(fStore, "auth_cert", null))};
    }

    private static Reply answer(byte[] aData)
    {
        return Reply.body(CardCrypto.toHex(aData) + "9000");
    }

    private static Reply refused(String aWhy)
    {
        return Reply.error("The system card refused the command: " + aWhy);
    }

    /** One APDU for the system card. */
    private Reply proxy(Call aCall) throws GeneralSecurityException
    {
        Store fStore = aCall.store();
        byte[] fApdu = CardCrypto.fromHex(aCall.arg(0));
        if (fApdu.length < 4)
        {
            return refused("short APDU");
        }
        int fCla = fApdu[0] & 0xff;
        int fIns = fApdu[1] & 0xff;
        int fP1 = fApdu[2] & 0xff;
        int fP2 = fApdu[3] & 0xff;
        byte[] fData = fApdu.length > 5 ? Arrays.copyOfRange(fApdu, 5, Math.min(fApdu.length, 5 + (fApdu[4] & 0xff)))
                                        : new byte[0];
        byte[][] fKeys = systemCardKeys(aCall.appliance());
        String fCard = value(fStore, "card_id", "");
        if (fCla == 0x00 && fIns == 0x56 && fP1 == 0xff)
        {
            switch (fP2)
            {
                case 0x03:
                    setValue(fStore, "card_id", CardCrypto.toHex(fData));
                    setValue(fStore, "card_auth", "");
                    setValue(fStore, "card_certified", "");
                    return answer(new byte[0]);
                case 0x01:
                    setValue(fStore, "card_auth", CardCrypto.toHex(fData));
                    return answer(new byte[0]);
                case 0x02:
                    CardCrypto.Certificate fCert = CardCrypto.parseCertificate(fData, 0);
                    byte[] fId = CardCrypto.fromHex(fCard);
                    if (fId.length != 20 || !Arrays.equals(fCert.subject, Arrays.copyOfRange(fId, 4, 20))
                        || !CardCrypto.toHex(fCert.publicKey).equals(value(fStore, "card_auth", "")))
                    {
                        return refused("the certificate is not the recovery card's");
                    }
                    setValue(fStore, "card_certified", "true");
                    return answer(new byte[0]);
                default:
                    return refused("unknown P2");
            }
        }
        if (fCla == 0x00 && fIns == 0x34 && (fP1 == 0x02 || fP1 == 0x03))
        {
            byte[] fValue = fKeys[fP1 == 0x02 ? 1 : 2];
            return answer(CardCrypto.withLength(fValue));
        }
        if (fCla == 0x80 && fIns == 0x50)
        {
            if (!"true".equals(value(fStore, "card_certified", "")))
            {
                return refused("no recovery card credentials loaded");
            }
            byte[][] fChannel = CardCrypto.acceptChannel(CardCrypto.decodePrivateKey(fKeys[0]), fData);
            setValue(fStore, "pending_response", CardCrypto.toHex(fChannel[0]));
            setValue(fStore, "pending_key", CardCrypto.toHex(fChannel[1]));
            return answer(CardCrypto.withLength(CardCrypto.concat(new byte[] {(byte) 0x84, (byte) 0x82, 0, 0,
                                                                             (byte) fChannel[0].length}, fChannel[0])));
        }
        if (fCla == 0x84 && fIns == 0x82 && fP1 == 0x01)
        {
            String fResponse = value(fStore, "pending_response", "");
            if (fResponse.isEmpty()
                || !CardCrypto.verify(CardCrypto.fromHex(value(fStore, "card_auth", "")), CardCrypto.fromHex(fResponse), fData))
            {
                return refused("the recovery card's signature does not match");
            }
            setValue(fStore, "session:" + fCard, value(fStore, "pending_key", ""));
            setValue(fStore, "pending_response", "");
            return answer(new byte[0]);
        }
        if (fCla == 0x00 && fIns == 0x24 && fP1 == 0x02)
        {
            String fKey = value(fStore, "session:" + fCard, "");
            if (fKey.isEmpty())
            {
                return refused("no secure session with the recovery card");
            }
            byte[] fSealed = CardCrypto.seal(CardCrypto.fromHex(fKey), CardCrypto.random(32));
            return answer(CardCrypto.withLength(CardCrypto.concat(new byte[] {0, 0x24, 2, (byte) fP2, (byte) fSealed.length},
                                                                  fSealed)));
        }
        return refused("unknown APDU " + aCall.arg(0));
    }

    /** A share a recovery card decrypted for its session with the system card (DataRecoveryCard.recoverForChannel). */
    static byte[] openShare(Store aStore, String aId, byte[] aSealed) throws GeneralSecurityException
    {
        String fKey = value(aStore, "session:" + aId.toLowerCase(), "");
        if (fKey.isEmpty())
        {
            throw new GeneralSecurityException("no secure session with the recovery card");
        }
        return CardCrypto.open(CardCrypto.fromHex(fKey), aSealed);
    }

    /** rc add <label> <domain> <recovery key hex> <card id>: a card with an open session. */
    private Reply rcAdd(Call aCall) throws GeneralSecurityException
    {
        Store fStore = aCall.store();
        String fId = aCall.arg(3);
        if (fId == null)
        {
            return Reply.error("Usage: system crypto rc add <label> <domain> <command> <drtknid>");
        }
        if (value(fStore, "session:" + fId.toLowerCase(), "").isEmpty())
        {
            return Reply.error("Recovery card " + fId + " refused: no secure session with the system card");
        }
        byte[] fEncKey = CardCrypto.fromHex(aCall.arg(2));
        CardCrypto.decodePublicKey(fEncKey);
        fStore.remove(CardHandler.kCards, aRow -> aRow.get("rc_id", "").equalsIgnoreCase(fId));
        fStore.add(CardHandler.kCards, Row.of("rc_id", fId.toLowerCase(), "dk_id", "", "label", aCall.arg(0), "domain", aCall.arg(1),
                                              "timestamp", Long.toString(System.currentTimeMillis() / 1000), "flags", "0",
                                              "datakey", "", "authorizationkey", "", "_enc_key", CardCrypto.toHex(fEncKey),
                                              "_auth_key", value(fStore, "card_auth", "")));
        return Reply.ok("Recovery card " + aCall.arg(0) + " added");
    }

    /** The recovery policy key shared among all the recovery cards of the schema. */
    private Reply recoveryKey(Call aCall)
    {
        Store fStore = aCall.store();
        int fCards = fStore.rows(CardHandler.kCards).size();
        int fMaximum = Integer.parseInt(fStore.property("crypto.maxdrtkns", "0").isEmpty() ? "0" : fStore.property("crypto.maxdrtkns"));
        if (fCards == 0 || fCards < fMaximum)
        {
            return Reply.error(fCards + " of the " + fMaximum + " recovery cards of the schema are added");
        }
        return Reply.ok("Recovery policy key shared among " + fCards + " recovery cards");
    }
}
