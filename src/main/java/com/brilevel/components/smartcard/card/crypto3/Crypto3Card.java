/*
 * Drives one physical smart card that hosts several numbered logical card instances. Every request
 * is built as a command APDU under one class byte, with one of two instruction bytes: a
 * per-instance logical API or a whole-card physical API. Responses with SW1 0x61 are followed by a
 * single GET RESPONSE. fillCards waits out a short settle time after construction, reads the
 * instance index list once, and sorts the instances into recovery and system logical cards by the
 * leading short of each id. LogicalRecoveryCard objects put their one-byte index at the front of
 * every request body and cache the label, the domain and key indexes; key operations depend on
 * loadKeys having found those indexes.
 */
package com.brilevel.components.smartcard.card.crypto3;

import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.SmartCardHostConstants;
import com.brilevel.components.smartcard.SmartCardStatusWordException;
import com.brilevel.components.smartcard.card.NetAppSmartCard;
import com.brilevel.components.smartcard.framework.SmartCardCommandAPDU;
import com.brilevel.components.smartcard.framework.SmartCardConstants;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.smartcard.framework.SmartCardResponseAPDU;
import com.brilevel.components.smartcard.framework.SmartCardService;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.CryptoProvider;
import com.brilevel.core.crypto.ECCProvider;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Crypto3Card extends NetAppSmartCard {
    public static final byte CLA = (byte) -128;

    /**
     * P1 codes under INS_SC_PHYS act on the whole card, such as its certificate and manufacturing
     * info; P1 codes under INS_SC_API2 act on one logical instance, which is named by the first
     * byte of the body.
     */
    public static final byte INS_SC_PHYS = (byte) 118;
    public static final byte P1_SC_CERT_GEN_KEYPAIR = (byte) 0;
    public static final byte P1_SC_CERT_LOAD_ROOT_PUBKEY = (byte) 1;
    public static final byte P1_SC_CERT_GET_INFO = (byte) 2;
    public static final byte P1_SC_CERT_LOAD_CERT = (byte) 3;
    public static final byte P1_SC_CERT_GET_CERT = (byte) 4;
    public static final byte P1_SC_SET_MAN_INFO = (byte) 16;
    public static final byte P1_SC_GET_MAN_INFO = (byte) 17;
    public static final byte P1_SC_ZEROIZE = (byte) 32;

    public static final byte INS_SC_API2 = 114;
    public static final byte P1_SC_API2_NEW_CARD = 0x00;
    public static final byte P1_SC_API2_TEST_CARD = 0x01;
    public static final byte P1_SC_API2_DESTROY_CARD = 0x02;
    public static final byte P1_SC_API2_LIST_CARDS = 0x03;
    public static final byte P1_SC_API2_GET_CARD_ID = 0x04;
    public static final byte P1_SC_API2_GET_CARD_TAG = 0x05;
    public static final byte P1_SC_API2_FIND_CARDS_BY_TAG = 0x06;
    public static final byte P1_SC_API2_FIND_CARDS_BY_ID = 0x07;
    public static final byte P1_SC_API2_DESTROY_ALL_CARDS = 0x08;

    public static final byte P1_SC_API2_LOCK_CARD_ALL = 0x10;

    public static final byte P1_SC_API2_GET_CARD_USER_NAME = 0x20;
    public static final byte P1_SC_API2_GET_CARD_DOMAIN_NAME = 0x21;
    public static final byte P1_SC_API2_LOGIN_CARD = 0x22;
    public static final byte P1_SC_API2_SET_CARD_PASSWORD = 0x32;
    public static final byte P1_SC_API2_LOGOUT_CARD = 0x23;
    public static final byte P1_SC_API2_LOGIN_CHALLENGE_CARD = 0x24;
    public static final byte P1_SC_API2_LOGIN_CHECK_RESPONSE = 0x25;

    public static final byte P1_SC_API2_SET_CARD_DOMAIN_NAME = 0x31;

    public static final byte P1_SC_API2_GET_CARD_PASSWORDSET_KEY = 0x33;
    public static final byte P1_SC_API2_SECURESET_CARD_PASSWORD  = 0x34;

    // key operations
    public static final byte P1_SC_API2_GENERATE_CARD_KEY = 0x50;
    public static final byte P1_SC_API2_DESTROY_CARD_KEY = 0x51;
    public static final byte P1_SC_API2_LIST_CARD_KEYS = 0x52;
    public static final byte P1_SC_API2_GET_CARD_KEY_ID = 0x53;
    public static final byte P1_SC_API2_GET_CARD_KEY_KEY = 0x54;
    public static final byte P1_SC_API2_GET_CARD_KEY_TAG = 0x55;
    public static final byte P1_SC_API2_FIND_CARD_KEYS_BY_TAG = 0x56;
    public static final byte P1_SC_API2_FIND_CARD_KEYS_BY_ID = 0x57;
    public static final byte P1_SC_API2_DESTROY_ALL_CARD_KEYS = 0x58;

    public static final byte P1_SC_API2_NUM_OF_KEYS_IN_CARD = 0x59;
    public static final byte P1_SC_API2_LOCK_CARD_KEYS = 0x5a;
    public static final byte P1_SC_API2_GET_KEY_CERTIFICATE = 0x5b;

    public static final byte P1_SC_API2_ADD_FOREIGN_KEY = 0x70;
    public static final byte P1_SC_API2_DELETE_FOREIGN_KEY = 0x71;
    public static final byte P1_SC_API2_LIST_FOREIGN_KEYS = 0x72;
    public static final byte P1_SC_API2_GET_FOREIGN_KEY_ID = 0x73;
    public static final byte P1_SC_API2_GET_FOREIGN_KEY_OWNERID = 0x74;
    public static final byte P1_SC_API2_GET_FOREIGN_KEY_TAG = 0x75;
    public static final byte P1_SC_API2_FIND_FOREIGN_KEYS_BY_ID = 0x76;
    public static final byte P1_SC_API2_FIND_FOREIGN_KEYS_BY_OWNERID = 0x77;
    public static final byte P1_SC_API2_FIND_FOREIGN_KEYS_BY_TAG = 0x78;
    public static final byte P1_SC_API2_LOCK_FOREIGN_KEYS = 0x79;

    public static final byte P1_SC_API2_ENCRYPT_DATA  = (byte) 0x90;
    public static final byte P1_SC_API2_DECRYPT_DATA  = (byte) 0x91;

    public static final byte P1_SC_API2_SIGN_DATA = (byte) 0x92;
    public static final byte P1_SC_API2_VERIFY_DATA = (byte) 0x93;
    public static final byte P1_SC_API2_SIG_INIT = (byte) 0x94;
    public static final byte P1_SC_API2_SIG_ADD_DATA = (byte) 0x95;
    public static final byte P1_SC_API2_SIG_COMPUTE = (byte) 0x96;
    public static final byte P1_SC_API2_SIG_VERIFY = (byte) 0x97;

    // protocol
    public static final byte P1_SC_API2_REQUEST_CHANNEL_SETUP = (byte) 0xb0;
    public static final byte P1_SC_API2_ACCEPT_CHANNEL_SETUP = (byte) 0xb1;
    public static final byte P1_SC_API2_FINALIZE_REQUEST_CHANNEL_SETUP = (byte) 0xb2;
    public static final byte P1_SC_API2_FINALIZE_ACCEPT_CHANNEL_SETUP = (byte) 0xb3;

    public static final byte P1_SC_API2_GET_CHANNEL_STATE = (byte) 0xb4;
    public static final byte P1_SC_API2_CLOSE_CHANNEL = (byte) 0xb5;

    public static final byte P1_SC_API2_RECEIVE_FROM_CHANNEL_AND_ENCRYPT = (byte) 0xb6;
    public static final byte P1_SC_API2_DECRYPT_AND_SEND_TO_CHANNEL = (byte) 0xb7;
    public static final byte P1_SC_API2_SEND_KEY_TO_CHANNEL = (byte) 0xb8;

    public static final byte P2_SC_API2_NONE = (byte) 0;

    /**
     * Possible first bytes of the GET_CHANNEL_STATE response; isChannelOpen tests only for the
     * open value.
     */
    public static final byte RECOVERY_CARD_CHANNEL_OPEN = (byte) 0x30;
    public static final byte RECOVERY_CARD_CHANNEL_SETTINGUP = (byte) 0x10;
    public static final byte RECOVERY_CARD_CHANNEL_CLOSED = (byte) 0x0;

    /**
     * These are compared with the first two bytes of an instance id in fillCards, or of a key id
     * in loadKeys, read with ByteArrays.getShort.
     */
    public static final short DCR_SYSCARD_ID = (short) 0x1000;
    public static final short DCR_RECOVERY_CARD_ID = (short) 0x0900;
    public static final short DCR_ECC_AUTH_KEYPAIR_ID = (short) 0x1d00;
    public static final short DCR_ECC_ENC_KEYPAIR_ID = (short) 0x1e00;
    public static final short DCR_RCSIGN_NONCE_ID = (short) 0x1f00;
    public static final short DCR_RCSIGN_PURPOSE_ID = (short) 0x2000;

    public static final short RC_TAG = (short) 0x0200;

    /**
     * Sent unchanged as the body of NEW_CARD by createRecoveryCard.
     */
    public static final byte[] CREATE_RECOVERY_CARD = { 2, 0, 9, 0, 0, 1,
            0, 0, 0, 0 };

    /**
     * Key descriptors that create appends after the instance index when generating the
     * authentication and encryption keys; the card interprets them, and the host does not.
     */
    public static final byte[] RC_AUTH_KEY_DATA = { 0x30, 0x00, 0x1d,
            0x00, 0x00, 0x01, 0x10, 0x00, 0x1c, 0x02, 0x00, 0x00 };

    public static final byte[] RC_ENC_KEY_DATA = { 0x40, 0x00, 0x1e,
            0x00, 0x00, 0x01, 0x10, 0x01, (byte) 0x83, 0x00, 0x00, 0x00 };

    public static final int RECOVERED_DATA_OFFSET_OFFSET = 0;
    public static final int RECOVERED_DATA_SIZE_OFFSET = 1;

    /**
     * startTime is the reference point fillCards uses to delay the first instance query until
     * CARD_WAIT_MSECS have passed.
     */
    public Crypto3Card(SmartCardService scs) {
        super(scs);
        startTime = new Date();
    }

    // GET RESPONSE, used when the card signals more data with SW1 0x61
    private static final byte[] GET_MORE_APDU = { 0, (byte) 0xc0, 0, 0, 0 };

    /**
     * The second send reuses the flag b. Its response replaces the first one, and only one
     * follow-up is made, so a second 0x61 reaches the caller as is.
     */
    @Override
    protected SmartCardResponseAPDU send(SmartCardCommandAPDU cmd, boolean b)
            throws SmartCardException {
        SmartCardResponseAPDU rspApdu = super.send(cmd, b);
        if (rspApdu.getSW1() == 0x61) {
            // SW2 carries the count of bytes the card still holds, and it becomes the Le of the
            // follow-up. For example, SW 61 20 yields 00 C0 00 00 20.
            byte swLength = rspApdu.getSW2();

            // The template is copied so that writing Le does not change the shared static array.
            byte[] apduBytes = new byte[GET_MORE_APDU.length];
            System.arraycopy(GET_MORE_APDU, 0, apduBytes, 0,
                    GET_MORE_APDU.length);
            apduBytes[GET_MORE_APDU.length - 1] = swLength;

            cmd = NetAppSmartCardManager.getInstance().getSmartCardController()
                    .createSmartCardCommandAPDU(apduBytes);

            rspApdu = super.send(cmd, b);
        }

        return rspApdu;
    }

    /**
     * Header-only form: four bytes with no Lc and no Le.
     */
    public synchronized byte[] sendAPDU(byte cla, byte ins, byte p1, byte p2)
            throws SmartCardException {
        byte[] data = new byte[] { cla, ins, p1, p2 };
        return sendBytes(data);
    }

    public synchronized byte[] sendAPDUSilent(byte cla, byte ins, byte p1,
            byte p2) throws SmartCardException {
        byte[] data = new byte[] { cla, ins, p1, p2 };
        return sendBytesSilent(data);
    }

    /**
     * Only the first four bytes of the header array are read; a longer header is rejected, and a
     * shorter one fails on array indexing.
     */
    public synchronized byte[] sendAPDU(byte[] cla, byte[] data, byte le)
            throws SmartCardException {
        if (cla.length > 4)
            throw new SmartCardException("Header too long:" + cla.length);
        return sendAPDU(cla[0], cla[1], cla[2], cla[3], data, le);
    }

    /**
     * Layout is header, Lc, body, Le. Lc is a single byte, so a body longer than 255 bytes has its
     * length written modulo 256. For example, body d0 d1 d2 with le 00 gives 80 72 p1 p2 03 d0 d1
     * d2 00.
     */
    public synchronized byte[] sendAPDU(byte cla, byte ins, byte p1, byte p2,
            byte[] data, byte le) throws SmartCardException {
        if (data == null) {
            throw new NullPointerException("Data for message is null.");
        }

        if (data.length == 0) {
            throw new SmartCardException("0 data length for sendAPDU.");
        }

        byte[] toSend = new byte[5 + data.length + 1];
        toSend[0] = cla;
        toSend[1] = ins;
        toSend[2] = p1;
        toSend[3] = p2;
        toSend[4] = (byte) data.length;
        System.arraycopy(data, 0, toSend, 5, data.length);
        toSend[toSend.length - 1] = le;

        return sendBytes(toSend);
    }

    /**
     * Same layout without a trailing Le byte.
     */
    public synchronized byte[] sendAPDU(byte cla, byte ins, byte p1, byte p2,
            byte[] data) throws SmartCardException {
        if (data == null) {
            throw new NullPointerException("Data for message is null.");
        }

        if (data.length == 0) {
            throw new SmartCardException("0 data length for sendAPDU.");
        }

        byte[] toSend = new byte[5 + data.length];
        toSend[0] = cla;
        toSend[1] = ins;
        toSend[2] = p1;
        toSend[3] = p2;
        toSend[4] = (byte) data.length;
        System.arraycopy(data, 0, toSend, 5, data.length);

        return sendBytes(toSend);
    }

    /**
     * Identical byte layout; only the transport call differs, going through sendBytesSilent.
     */
    public synchronized byte[] sendAPDUSilent(byte cla, byte ins, byte p1,
            byte p2, byte[] data) throws SmartCardException {
        if (data == null) {
            throw new NullPointerException("Data for message is null.");
        }

        if (data.length == 0) {
            throw new SmartCardException("0 data length for sendAPDU.");
        }

        byte[] toSend = new byte[5 + data.length];
        toSend[0] = cla;
        toSend[1] = ins;
        toSend[2] = p1;
        toSend[3] = p2;
        toSend[4] = (byte) data.length;
        System.arraycopy(data, 0, toSend, 5, data.length);

        return sendBytesSilent(toSend);
    }

    /**
     * The Le-carrying layout, sent through sendBytesSilent.
     */
    public synchronized byte[] sendAPDUSilent(byte cla, byte ins, byte p1,
            byte p2, byte[] data, byte le) throws SmartCardException {
        if (data == null) {
            throw new NullPointerException("Data for message is null.");
        }

        if (data.length == 0) {
            throw new SmartCardException("0 data length for sendAPDU.");
        }

        byte[] toSend = new byte[5 + data.length + 1];
        toSend[0] = cla;
        toSend[1] = ins;
        toSend[2] = p1;
        toSend[3] = p2;
        toSend[4] = (byte) data.length;
        System.arraycopy(data, 0, toSend, 5, data.length);
        toSend[toSend.length - 1] = le;

        return sendBytesSilent(toSend);
    }

    /**
     * A null or empty body selects the header-only form, because the body-carrying overloads
     * reject empty arrays.
     */
    public synchronized byte[] sendLogical(byte p1, byte p2, byte[] data)
            throws SmartCardException {
        byte[] r = (data == null || data.length == 0) ? sendAPDU(CLA,
                INS_SC_API2, p1, p2) : sendAPDU(CLA, INS_SC_API2, p1, p2, data);
        return r;
    }

    public synchronized byte[] sendLogicalSilent(byte p1, byte p2, byte[] data)
            throws SmartCardException {
        byte[] r = (data == null || data.length == 0) ? sendAPDUSilent(CLA,
                INS_SC_API2, p1, p2) : sendAPDUSilent(CLA, INS_SC_API2, p1, p2,
                data);
        return r;
    }

    /**
     * Same dispatch as sendLogical, but under the physical instruction.
     */
    public synchronized byte[] sendPhysical(byte p1, byte p2, byte[] data)
            throws SmartCardException {
        byte[] r = (data == null || data.length == 0) ? sendAPDU(CLA,
                INS_SC_PHYS, p1, p2) : sendAPDU(CLA, INS_SC_PHYS, p1, p2, data);
        return r;
    }

    public synchronized byte[] sendPhysicalSilent(byte p1, byte p2, byte[] data)
            throws SmartCardException {
        byte[] r = (data == null || data.length == 0) ? sendAPDUSilent(CLA,
                INS_SC_PHYS, p1, p2)
                : sendAPDUSilent(CLA, INS_SC_PHYS, p1, p2, data);
        return r;
    }

    @Override
    public int getCardType() {
        return SmartCardHostConstants.CARDTYPE_CRYPTO3_GENERIC;
    }

    public static final int ATR_VERSION_LENGTH = 4;

    /**
     * The assert accepts any of three ATR prefixes. The four bytes that follow the prefix are
     * decoded as ASCII, and a hex string is used if that charset is unavailable.
     */
    public String getVersion() {
        byte[] hb = getSmartCardService().getHistroicalBytes();
        assert (ByteArrays.compare(hb, 0, SmartCardConstants.CRYPTO3_ATR_PREFIX,
                0, SmartCardConstants.CRYPTO3_ATR_PREFIX.length) == 0
                || ByteArrays.compare(hb, 0,
                        SmartCardConstants.CRYPTO3_DEV_ATR_PREFIX, 0,
                        SmartCardConstants.CRYPTO3_DEV_ATR_PREFIX.length) == 0 || ByteArrays
                .compare(hb, 0, SmartCardConstants.CRYPTO3_BETA_ATR_PREFIX,
                        0, SmartCardConstants.CRYPTO3_BETA_ATR_PREFIX.length) == 0);

        try {
            return new String(hb,
                    SmartCardConstants.CRYPTO3_ATR_PREFIX.length,
                    ATR_VERSION_LENGTH, "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            return ByteArrays.toHexString(hb,
                    SmartCardConstants.CRYPTO3_ATR_PREFIX.length,
                    ATR_VERSION_LENGTH);
        }
    }

    /**
     * The response is a length byte followed by that many text bytes, and the assert checks that
     * they agree. The text is decoded with the platform default charset.
     */
    public String getManInfo() throws SmartCardException {
        byte[] rsp = sendPhysical(P1_SC_GET_MAN_INFO, (byte) 0, null);

        assert ((byte) (0xff & rsp[0])) == rsp.length - 1;

        return new String(rsp, 1, rsp.length - 1);
    }

    /**
     * This clears all logical instances through the logical DESTROY_ALL_CARDS command rather than
     * through the physical P1_SC_ZEROIZE.
     */
    public void zeroize() throws SmartCardException {
        sendLogical(P1_SC_API2_DESTROY_ALL_CARDS, (byte) 0, null);
    }

    /**
     * The body is the single index byte. The returned id's leading short is what fillCards uses to
     * classify the instance.
     */
    protected byte[] getInstanceId(byte index) throws SmartCardException {
        byte[] data = new byte[1];
        data[0] = index;
        return sendAPDU(CLA, INS_SC_API2, P1_SC_API2_GET_CARD_ID,
                P2_SC_API2_NONE, data);
    }

    /**
     * The first response byte is taken as the index of the new instance.
     */
    protected byte createRecoveryCard() throws SmartCardException {
        byte[] r = sendLogicalSilent(P1_SC_API2_NEW_CARD, P2_SC_API2_NONE,
                CREATE_RECOVERY_CARD);
        return r[0];
    }

    /**
     * The body is the instance index followed by the key descriptor. The first response byte is
     * returned as the new key's index within that instance.
     */
    protected byte createKey(byte cardIdx, byte[] keyData)
            throws SmartCardException {
        byte[] data = new byte[1 + keyData.length];
        data[0] = cardIdx;

        System.arraycopy(keyData, 0, data, 1, keyData.length);
        byte[] rsp = sendLogicalSilent(P1_SC_API2_GENERATE_CARD_KEY,
                P2_SC_API2_NONE, data);
        return rsp[0];
    }

    /**
     * Both lists are filled and cleared only by fillCards. mLogicalCards maps the hex instance
     * index, or "new" for a phantom, to the same objects, and staying null marks the lists as not
     * yet complete.
     */
    List<Crypto3LogicalSystemCard> mLogicalSystemCards = new LinkedList<Crypto3LogicalSystemCard>();

    List<Crypto3LogicalRecoveryCard> mLogicalRecoveryCards = new LinkedList<Crypto3LogicalRecoveryCard>();

    Map<String, Crypto3LogicalCard> mLogicalCards = null;

    /**
     * Preference order is the first recovery card, then the first system card, then one lazily
     * made phantom recovery card that is kept in mNewLogicalCard.
     */
    public Crypto3LogicalCard getDefault() throws SmartCardException {
        fillCards();

        if (!mLogicalRecoveryCards.isEmpty())
            return mLogicalRecoveryCards.get(0);

        if (!mLogicalSystemCards.isEmpty())
            return mLogicalSystemCards.get(0);

        if (mNewLogicalCard == null) {
            mNewLogicalCard = new LogicalRecoveryCard();
        }

        return mNewLogicalCard;
    }

    LogicalRecoveryCard mNewLogicalCard = null;

    /**
     * Holds one recovery-card instance. Every command carries mCardIndex[0] as its first body
     * byte, so the object must be constructed or turned real by create before card calls address a
     * real instance.
     */
    class LogicalRecoveryCard implements Crypto3LogicalRecoveryCard {
        /**
         * Put in front of the hex response returned by recoverForChannel.
         */
        public static final String CHANNEL_RECOVERY_PREPEND = "04880012";

        /**
         * Kept as a one-element array so it can be passed directly as the request body for
         * commands that need only the index.
         */
        byte[] mCardIndex = new byte[1];

        byte[] mId;

        String mIdStr;

        boolean mPhantom = false;

        /**
         * A phantom gets index 0xFF and an empty id. Its label and domain are preset, so
         * getCardLabel and getDomain answer without querying the card.
         */
        LogicalRecoveryCard() {
            mPhantom = true;
            mLabel = "<New Card>";
            mDomain = "";

            mCardIndex[0] = (byte) 0xFF;

            String actualLocation = getSmartCardTerminal().getName();
            NetAppSmartCardManager.logDebug("phantom card at " + actualLocation);

            mIdStr = "";
            mId = new byte[0];
        }

        LogicalRecoveryCard(byte cardIndex, byte[] id) {
            construct(cardIndex, id);
        }

        /**
         * create also calls this to turn a phantom into a real instance in place, so callers that
         * hold the object see the new index and id.
         */
        void construct(byte cardIndex, byte[] id) {
            mPhantom = false;

            mCardIndex[0] = cardIndex;

            mId = id;
            mIdStr = ByteArrays.toHexString(id);
        }

        public int getCardType() {
            return SmartCardHostConstants.CARDTYPE_CRYPTO3_RECOVERY;
        }

        /**
         * A copy is returned so callers cannot change the stored id.
         */
        public byte[] getId() {
            return mId.clone();
        }

        public String getIdStr() {
            return mIdStr;
        }

        public boolean isInitialized() throws SmartCardException {
            return !mPhantom;
        }

        public String getVersion() {
            return Crypto3Card.this.getVersion();
        }

        public String getState() throws SmartCardException {
            return mPhantom ? "New" : "Normal";
        }

        String mLabel = null;

        /**
         * The first call reads a length-prefixed name from the card; later calls return the cache,
         * which setLabelPassword and setLabelPasswordSecure also overwrite.
         */
        public String getCardLabel() throws SmartCardException {
            if (mLabel == null) {
                byte[] rsp = sendLogical(P1_SC_API2_GET_CARD_USER_NAME,
                        P2_SC_API2_NONE, mCardIndex);

                assert ((byte) (0xff & rsp[0])) == rsp.length - 1;

                mLabel = new String(rsp, 1, rsp.length - 1);
            }
            return mLabel;
        }

        String mDomain = null;

        public String getDomain() throws SmartCardException {
            if (mDomain == null) {
                byte[] rsp = sendLogical(P1_SC_API2_GET_CARD_DOMAIN_NAME,
                        P2_SC_API2_NONE, mCardIndex);

                assert ((byte) (0xff & rsp[0])) == rsp.length - 1;

                mDomain = new String(rsp, 1, rsp.length - 1);
            }
            return mDomain;
        }

        /**
         * The body is the index, then the domain bytes with their size as added by addWithSize.
         * The array is sized as the character count plus two. The cached domain changes only when
         * the send returns without throwing.
         */
        public void setDomain(String domain) throws SmartCardException {
            boolean success = false;

            try {
                byte[] bodyApdu = new byte[domain.length() + 2];

                bodyApdu[0] = mCardIndex[0];

                ByteArrays.addWithSize(bodyApdu, 1, domain.getBytes());

                sendLogical(P1_SC_API2_SET_CARD_DOMAIN_NAME,
                        P2_SC_API2_NONE, bodyApdu);

                success = true;
            } finally {
                if (success)
                    mDomain = domain;
            }
        }

        public String getUserDisplay() throws SmartCardException {
            return getCardLabel() + "@" + getDomain();
        }

        /**
         * The body is the index, then the size-prefixed user name, then the size-prefixed
         * password. Status word 0x66b7 gives false; any other status error propagates.
         */
        public boolean authenticate(String userName, String password)
                throws SmartCardException {
            int offset;
            byte[] bodyApdu = new byte[2 + userName.length() + 1
                    + password.length()];

            offset = 0;
            bodyApdu[offset++] = mCardIndex[0];

            offset += ByteArrays.addWithSize(bodyApdu, offset, userName
                    .getBytes());

            offset += ByteArrays.addWithSize(bodyApdu, offset, password
                    .getBytes());

            try {
                sendLogicalSilent(P1_SC_API2_LOGIN_CARD,
                        P2_SC_API2_NONE, bodyApdu);
            } catch (SmartCardStatusWordException e) {
                if (e.getStatusWord() == 0x66b7) {
                    return false;
                }

                throw e;
            }

            return true;
        }

        /**
         * A valid challenge is 65 bytes: a 0x40 byte, matching the 64 bytes that follow, then a
         * 32-byte card id and a 32-byte card challenge. Any other shape returns false without
         * answering.
         */
        public boolean authenticateSecure(String userName, String password)
                throws SmartCardException {
            try {
                byte[] challengeData = sendLogical(
                        P1_SC_API2_LOGIN_CHALLENGE_CARD, P2_SC_API2_NONE,
                        mCardIndex);

                if (challengeData.length != 65 || challengeData[0] != 0x40) {
                    return false;
                }

                byte[] cardId = new byte[32];
                System.arraycopy(challengeData, 1, cardId, 0, 32);

                byte[] resp = new byte[32];
                System.arraycopy(challengeData, 33, resp, 0, 32);

                return sendChallengeResponse(userName, password, cardId, resp);
            } catch (SmartCardStatusWordException e) {
                if (e.getStatusWord() == 0x66b7) {
                    return false;
                }

                throw e;
            } catch (InvalidKeyException e) {
                throw new SmartCardException("invalid key");
            }
        }

        /**
         * Builds the login answer: index, size-prefixed user name, a length byte, then four
         * 32-byte blocks (SHA-256 of the name, card id, card challenge and a fresh host
         * challenge), then an HMAC-SHA256 over those blocks keyed by SHA-256 of the password.
         */
        private boolean sendChallengeResponse(String userName, String password,
                byte[] cardId, byte[] respChallenge) throws InvalidKeyException,
                IllegalStateException, SmartCardException {
            byte[] challenge = new byte[32];
            SecureRandom sr = new SecureRandom();
            sr.nextBytes(challenge);

            int i = 0, len, startOf;
            byte[] respData = new byte[1024];

            respData[i++] = mCardIndex[0];

            // user name
            i += ByteArrays.addWithSize(respData, i, userName.getBytes());

            // This slot is reserved now and filled once the total length is known.
            int lenIdx = i++;
            startOf = i;

            MessageDigest sha256 = CryptoProvider.getMessageDigest("SHA-256");

            // user name digest
            byte[] userNameDigest = sha256.digest(userName.getBytes());
            sha256.reset();
            i += ByteArrays.copy(userNameDigest, respData, i, 32);

            i += ByteArrays.copy(cardId, respData, i, 32);

            i += ByteArrays.copy(respChallenge, respData, i, 32);

            i += ByteArrays.copy(challenge, respData, i, 32);

            // sign
            byte[] salt = getPasswordHash(sha256, password);
            SecretKeySpec keySpec = new SecretKeySpec(salt, "HmacSHA256");
            Mac mac = CryptoProvider.getMac("HmacSHA256");

            mac.init(keySpec);
            // The MAC covers exactly the 128 bytes of the four blocks, and not the index or the
            // user-name header.
            mac.update(respData, startOf, 32 * 4);

            byte[] signature = mac.doFinal();
            mac.reset();
            i += ByteArrays.copy(signature, respData, i, 32);

            // length back at lenIdx
            len = i - startOf;
            // Four blocks plus the MAC give 5 × 32 = 160, which is stored as 0xA0.
            respData[lenIdx] = (byte) (len & 0xff);

            // The 1024-byte buffer is trimmed to the bytes actually written.
            byte[] respToCard = new byte[i];
            System.arraycopy(respData, 0, respToCard, 0, i);

            byte[] cardResp = sendLogical(P1_SC_API2_LOGIN_CHECK_RESPONSE,
                    P2_SC_API2_NONE, respToCard);

            // the card echoes its challenge, the user name digest and our
            // challenge, followed by a MAC over these three
            boolean success = false;
            // The card's answer must be 129 bytes with a 0x80 lead byte, matching the 128 that
            // follow. It must echo the card id, the name digest and the host challenge, and then
            // carry a MAC over those 96 bytes under the same key.
            if (cardResp.length == 129 && cardResp[0] == (byte) 0x80
                    && ByteArrays.compare(cardResp, 1, cardId, 0, 32) == 0
                    && ByteArrays.compare(cardResp, 33, userNameDigest, 0, 32) == 0
                    && ByteArrays.compare(cardResp, 65, challenge, 0, 32) == 0) {
                mac.init(keySpec);
                mac.update(cardResp, 1, 32 * 3);
                byte[] mac2 = mac.doFinal();
                mac.reset();

                if (ByteArrays.compare(mac2, 0, cardResp, 97, 32) == 0) {
                    success = true;
                }
            }

            return success;
        }

        /**
         * The password key is a plain SHA-256 of the password bytes. The digest is reset so the
         * caller's shared MessageDigest can be reused.
         */
        private byte[] getPasswordHash(MessageDigest sha256, String password)
                throws SmartCardException {
            byte[] passwordHash = sha256.digest(password.getBytes());
            sha256.reset();
            return passwordHash;
        }

        /**
         * Limits the new password length in setLabelPasswordSecure and sets the padded size,
         * despite its name.
         */
        static final int maxLabel = 32;

        /**
         * Steps: hash the current password, pad the new one, fetch the card's password-set public
         * key (the response minus its first byte), and encrypt with ECCProvider. Then send the
         * index, the size-prefixed label and the size-prefixed ciphertext. The label is cached
         * only after the send succeeds.
         */
        public synchronized void setLabelPasswordSecure(String label,
                String cPassword, String password) throws SmartCardException {
            int offset;

            if (password.length() > maxLabel) {
                throw new SmartCardException("New password is too long (> "
                        + maxLabel + ")");
            }

            MessageDigest sha256 = CryptoProvider.getMessageDigest("SHA-256");
            byte[] cPasswordDigest = sha256.digest(cPassword.getBytes());
            sha256.reset();
            byte[] passwordDigest = getPaddedPassword(password, maxLabel);

            byte[] r = sendLogical(P1_SC_API2_GET_CARD_PASSWORDSET_KEY,
                    P2_SC_API2_NONE, mCardIndex);

            byte[] pubKey = new byte[r.length - 1];
            System.arraycopy(r, 1, pubKey, 0, r.length - 1);
            System.out.println(ByteArrays.toHexString(pubKey));

            ECCProvider eccProvider = new ECCProvider();

            byte[] crypto = eccProvider.encrypt(pubKey, cPasswordDigest,
                    passwordDigest);

            offset = 0;
            byte[] bodyApdu = new byte[2 + label.length() + 1 + crypto.length];

            bodyApdu[offset++] = mCardIndex[0];

            offset += ByteArrays.addWithSize(bodyApdu, offset, label.getBytes());

            offset += ByteArrays.addWithSize(bodyApdu, offset, crypto);

            sendLogical(P1_SC_API2_SECURESET_CARD_PASSWORD,
                    P2_SC_API2_NONE, bodyApdu);

            mLabel = label;
        }

        // pads to 16 bytes for short passwords, otherwise to maxLabel,
        // each pad byte holding the pad length
        private byte[] getPaddedPassword(String password, int maxLabel)
                throws SmartCardException {
            // The parameter is reassigned locally. For example, "abc" becomes 16 bytes with 13 pad
            // bytes each equal to 13, and a 20-character password becomes 32 bytes with 12 bytes
            // of 0x0C. The copy uses the default charset and assumes one byte per character.
            if (password.length() < 16) {
                maxLabel = 16;
            }

            byte[] padding = new byte[maxLabel];
            byte padValue = (byte) (maxLabel - password.length());

            System.arraycopy(password.getBytes(), 0, padding, 0, password
                    .length());
            for (int i = password.length(); i < maxLabel; ++i)
                padding[i] = padValue;

            return padding;
        }

        /**
         * The same body shape as authenticate, with the label in place of the user name, sent with
         * the plain password.
         */
        public void setLabelPassword(String label, String password)
                throws SmartCardException {

            int offset;
            byte[] bodyApdu = new byte[2 + label.length() + 1 + password.length()];

            offset = 0;
            bodyApdu[offset++] = mCardIndex[0];

            offset += ByteArrays.addWithSize(bodyApdu, offset, label.getBytes());
            offset += ByteArrays.addWithSize(bodyApdu, offset, password
                    .getBytes());

            sendLogicalSilent(P1_SC_API2_SET_CARD_PASSWORD,
                    P2_SC_API2_NONE, bodyApdu);

            mLabel = label;
        }

        /**
         * This probe ignores the key count itself; any SmartCardException from the query is
         * reported as false.
         */
        public boolean isLoggedIn() {
            try {
                sendLogical(P1_SC_API2_NUM_OF_KEYS_IN_CARD,
                        P2_SC_API2_NONE, mCardIndex);
            } catch (SmartCardException e) {
                return false;
            }

            return true;
        }

        /**
         * Maps the hex key index to its id. It stays null until loadKeys runs, and null forces the
         * first load.
         */
        Map<String, byte[]> mKeyIds = null;

        /**
         * 0xff stays in place when no key with the matching id is listed, and later commands send
         * it as is.
         */
        byte mAuthKeyIndex = (byte) 0xff;

        byte[] mAuthKeyId = null;

        byte mEncKeyIndex = (byte) 0xff;

        byte[] mEncKeyId = null;

        /**
         * The first byte of the LIST_CARD_KEYS response is skipped, and each remaining byte is a
         * key index. For example, 02 03 05 yields indexes 03 and 05, and each is classified by the
         * leading short of its id. Indexes from an earlier load are not reset.
         */
        public void loadKeys(boolean forceReload) throws SmartCardException {
            if (mKeyIds == null)
                forceReload = true;

            if (!forceReload)
                return;

            byte[] r = listKeys();

            mKeyIds = new HashMap<String, byte[]>();

            short id;
            for (int i = 1; i < r.length; ++i) {
                byte[] keyId = getKeyId(r[i]);
                id = ByteArrays.getShort(keyId, 0);

                if (id == DCR_ECC_ENC_KEYPAIR_ID) {
                    mEncKeyIndex = r[i];
                    mEncKeyId = keyId;
                } else if (id == DCR_ECC_AUTH_KEYPAIR_ID) {
                    mAuthKeyIndex = r[i];
                    mAuthKeyId = keyId;
                }

                mKeyIds.put(ByteArrays.toHexString(r[i]), keyId);
            }
        }

        public byte[] listKeys() throws SmartCardException {
            byte[] r = sendLogical(P1_SC_API2_LIST_CARD_KEYS, P2_SC_API2_NONE,
                    mCardIndex);
            return r;
        }

        public byte[] getKeyId(byte keyIdx) throws SmartCardException {
            byte[] bodyApdu = new byte[2];
            bodyApdu[0] = mCardIndex[0];
            bodyApdu[1] = keyIdx;

            byte[] r = sendLogical(P1_SC_API2_GET_CARD_KEY_ID, P2_SC_API2_NONE,
                    bodyApdu);
            return r;
        }

        /**
         * The body is the instance index and the key index; the response passes through
         * chopByLength before it is returned.
         */
        public byte[] getKey(byte keyIdx) throws SmartCardException {
            byte[] bodyApdu = new byte[2];
            bodyApdu[0] = mCardIndex[0];
            bodyApdu[1] = keyIdx;

            byte[] r = sendLogical(P1_SC_API2_GET_CARD_KEY_KEY,
                    P2_SC_API2_NONE, bodyApdu);
            return NetAppSmartCard.chopByLength(r);
        }

        public byte[] getAuthKey() throws SmartCardException {
            loadKeys(false);
            return getKey(mAuthKeyIndex);
        }

        /**
         * loadKeys supplies mAuthKeyIndex. The result is "02f9", then the hex card certificate,
         * then "f9", then the hex certificate of the authentication key.
         */
        public String getCertificates() throws SmartCardException {
            loadKeys(false);

            byte[] r = sendPhysical(P1_SC_CERT_GET_CERT, P2_SC_API2_NONE, null);

            byte[] bodyApdu = new byte[2];
            bodyApdu[0] = mCardIndex[0];
            bodyApdu[1] = mAuthKeyIndex;

            byte[] s = sendLogical(P1_SC_API2_GET_KEY_CERTIFICATE,
                    P2_SC_API2_NONE, bodyApdu);

            return "02f9" + ByteArrays.toHexString(r) + "f9"
                    + ByteArrays.toHexString(s);
        }

        /**
         * Returns the raw card certificate, the authentication key certificate and the
         * authentication key, in that order, for the caller to assemble.
         */
        public byte[][] getCertificatesForRCReplace() throws SmartCardException {
            loadKeys(false);

            byte[][] ret = new byte[3][];

            byte[] r = sendPhysical(P1_SC_CERT_GET_CERT, P2_SC_API2_NONE, null);

            byte[] bodyApdu = new byte[2];
            bodyApdu[0] = mCardIndex[0];
            bodyApdu[1] = mAuthKeyIndex;

            byte[] s = sendLogical(P1_SC_API2_GET_KEY_CERTIFICATE,
                    P2_SC_API2_NONE, bodyApdu);

            byte[] key = getAuthKey();

            ret[0] = r;
            ret[1] = s;
            ret[2] = key;
            return ret;
        }

        /**
         * The body is the index, the authentication key index, a length byte and the challenge,
         * sent with P2 set to 2. loadKeys is not called here, so mAuthKeyIndex is 0xff unless keys
         * were loaded earlier.
         */
        public byte[] loadChallenge(byte[] challenge) throws SmartCardException {
            byte[] bodyApdu = new byte[2 + 1 + challenge.length];

            bodyApdu[0] = mCardIndex[0];
            bodyApdu[1] = mAuthKeyIndex;

            bodyApdu[2] = (byte) (0xff & (challenge.length));

            System.arraycopy(challenge, 0, bodyApdu, 3, challenge.length);

            byte[] r = sendLogical(
                    P1_SC_API2_ACCEPT_CHANNEL_SETUP, (byte) 2, bodyApdu);

            return NetAppSmartCard.chopByLength(r);
        }

        public void closeChannel() throws SmartCardException {
            byte[] bodyApdu = new byte[1];
            bodyApdu[0] = mCardIndex[0];

            sendLogical(P1_SC_API2_CLOSE_CHANNEL,
                    P2_SC_API2_NONE, bodyApdu);
        }

        public boolean isChannelOpen() throws SmartCardException {
            return RECOVERY_CARD_CHANNEL_OPEN == getChannelState();
        }

        /**
         * The first response byte is the state, to be compared with the RECOVERY_CARD_CHANNEL
         * constants.
         */
        public byte getChannelState() throws SmartCardException {
            byte[] bodyApdu = new byte[1];
            bodyApdu[0] = mCardIndex[0];

            byte[] r = sendLogical(P1_SC_API2_GET_CHANNEL_STATE, P2_SC_API2_NONE,
                    bodyApdu);

            return r[0];
        }

        /**
         * Sends the encryption key index without calling loadKeys first, so a prior load is needed
         * for that index to be set.
         */
        public byte[] getEncKey() throws SmartCardException {
            byte[] bodyApdu = new byte[2];
            bodyApdu[0] = mCardIndex[0];
            bodyApdu[1] = mEncKeyIndex;
            byte[] s = sendLogical(P1_SC_API2_SEND_KEY_TO_CHANNEL,
                    (byte) 0x17/* magic */, bodyApdu);

            return NetAppSmartCard.chopByLength(s);
        }

        /**
         * This reads the fields directly, so an unread label or domain prints as null.
         */
        @Override
        public String toString() {
            return mLabel + "@" + mDomain + super.toString();
        }

        /**
         * This works only on a phantom. It creates the instance, adopts its index and id, then
         * logs in by challenge as "user" with a fixed initial password. After that it sets the
         * label and password, the domain and both keys. If the login fails, it returns false with
         * the instance already created on the card.
         */
        public boolean create(String label, String password, String domain)
                throws SmartCardException {
            // since we expect object to have been made phantom
            assert mPhantom;

            if (!mPhantom)
                return false;

            byte idx = createRecoveryCard();
            construct(idx, getInstanceId(idx));

            boolean success = false;

            String defaultPassword = "password";
            if (authenticateSecure("user", defaultPassword)) {
                setLabelPasswordSecure(label, defaultPassword, password);
                setDomain(domain);
                createKey(mCardIndex[0], RC_AUTH_KEY_DATA);
                createKey(mCardIndex[0], RC_ENC_KEY_DATA);

                success = true;
            }

            return success;
        }

        /**
         * Signing runs as SIG_INIT, then the data in chunks through SIG_ADD_DATA, then SIG_COMPUTE
         * with the authentication key. The hex result drops the response's leading length.
         */
        public String approve(byte[] data) throws SmartCardException {
            byte[] r;

            loadKeys(false);

            assert (data != null && data.length != 0);

            sendLogical(P1_SC_API2_SIG_INIT, P2_SC_API2_NONE,
                    mCardIndex);

            int slop = 128;
            int begin = 0;
            byte[] dataApdu = new byte[2 + slop];

            dataApdu[0] = mCardIndex[0];
            dataApdu[1] = (byte) (0xff & slop);

            while (begin < data.length) {
                // The strict test sends every chunk of full 128 bytes while more data follows. For
                // example, 300 bytes go as 128, 128 and then 44. For 256 bytes, the second chunk
                // goes through the else branch with its exact length of 128.
                if (data.length - begin - slop > 0) {
                    System.arraycopy(data, begin, dataApdu, 2, slop);

                    sendLogical(P1_SC_API2_SIG_ADD_DATA,
                            P2_SC_API2_NONE, dataApdu);
                } else {
                    int last = data.length - begin;

                    dataApdu = new byte[2 + last];

                    dataApdu[0] = mCardIndex[0];
                    dataApdu[1] = (byte) (0xff & last);

                    System.arraycopy(data, begin, dataApdu, 2, last);

                    sendLogical(P1_SC_API2_SIG_ADD_DATA,
                            P2_SC_API2_NONE, dataApdu);
                }

                begin += slop;
            }

            byte[] bodyApdu = new byte[2];
            bodyApdu[0] = mCardIndex[0];
            bodyApdu[1] = mAuthKeyIndex;

            r = sendLogical(P1_SC_API2_SIG_COMPUTE, P2_SC_API2_NONE, bodyApdu);

            return ByteArrays.toHexStringRemovingLength(r);
        }

        /**
         * The body is the index, the encryption key index, a one-byte length and the ciphertext.
         * The decrypted response has its leading length stripped.
         */
        public byte[] recoverSecret(byte[] ciphertext)
                throws SmartCardException {
            int offset;
            byte[] r;

            loadKeys(false);

            byte[] bodyApdu = new byte[2 + 1 + ciphertext.length];

            offset = 0;
            bodyApdu[offset++] = mCardIndex[0];
            bodyApdu[offset++] = mEncKeyIndex;

            bodyApdu[offset++] = (byte) (0xff & ciphertext.length);

            System.arraycopy(ciphertext, 0, bodyApdu, 3, ciphertext.length);

            r = sendLogical(P1_SC_API2_DECRYPT_DATA, P2_SC_API2_NONE, bodyApdu);

            return ByteArrays.stripLeadingLength(r);
        }

        /**
         * Same body as recoverSecret, but the card decrypts toward the channel. The raw response
         * becomes hex with CHANNEL_RECOVERY_PREPEND in front.
         */
        public String recoverForChannel(byte[] challenge)
                throws SmartCardException {
            loadKeys(false);

            byte[] bodyApdu = new byte[2 + 1 + challenge.length];

            int offset = 0;

            bodyApdu[offset++] = mCardIndex[0];
            bodyApdu[offset++] = mEncKeyIndex;

            bodyApdu[offset++] = (byte) (0xff & challenge.length);

            System.arraycopy(challenge, 0, bodyApdu, offset, challenge.length);

            byte[] r = sendLogical(P1_SC_API2_DECRYPT_AND_SEND_TO_CHANNEL,
                    P2_SC_API2_NONE, bodyApdu);

            return CHANNEL_RECOVERY_PREPEND + ByteArrays.toHexString(r);
        }

        public String getManInfo() throws SmartCardException {
            return Crypto3Card.this.getManInfo();
        }
    }

    /**
     * Only the id, the index and shared card details are known here; its state and login methods
     * return fixed values or throw.
     */
    class LogicalSystemCard implements Crypto3LogicalSystemCard {
        byte[] mIndex = new byte[1];

        byte[] mId;

        String mIdStr;

        LogicalSystemCard(byte idx, byte[] id) {
            mIndex[0] = idx;

            mId = id;
            mIdStr = ByteArrays.toHexString(id);
        }

        public int getCardType() {
            return SmartCardHostConstants.CARDTYPE_CRYPTO3_SYSTEM;
        }

        public byte[] getId() {
            return mId.clone();
        }

        public String getIdStr() {
            return mIdStr;
        }

        public String getVersion() {
            return Crypto3Card.this.getVersion();
        }

        public boolean isInitialized() throws SmartCardException {
            return true;
        }

        public String getState() throws SmartCardException {
            return "...";
        }

        public boolean authenticate(String userName, String password)
                throws SmartCardException {
            throw new RuntimeException("not impl");
        }

        public void setPassword(String password) throws SmartCardException {
            throw new RuntimeException("not impl");
        }

        public String getManInfo() throws SmartCardException {
            return Crypto3Card.this.getManInfo();
        }
    }

    /**
     * Filled once from LIST_CARDS by getInstanceIndexes; nothing in this class clears it.
     */
    byte[] mIndexes = null;

    public static final int CARD_WAIT_MSECS = 600;

    Date startTime = null;

    byte[] getInstanceIndexes() throws SmartCardException {
        if (mIndexes == null) {
            mIndexes = chopByLength(sendAPDU(CLA, INS_SC_API2,
                    P1_SC_API2_LIST_CARDS, P2_SC_API2_NONE));
        }

        return mIndexes;
    }

    /**
     * If the card was constructed 200 ms ago, this sleeps 400 ms so that at least CARD_WAIT_MSECS
     * pass before the first query. An interrupt just ends the wait early.
     */
    synchronized void fillCards() throws SmartCardException {
        long now = (new Date()).getTime();
        if (now - startTime.getTime() < CARD_WAIT_MSECS) {
            try {
                Thread.currentThread().sleep(
                        CARD_WAIT_MSECS - (now - startTime.getTime()));
            } catch (InterruptedException e) {
            }
        }

        // cached after the first query
        getInstanceIndexes();

        Crypto3LogicalRecoveryCard lrc;

        byte[] cardId;
        String idStr;
        // mLogicalCards is set only after the lists are complete. If a card query throws partway,
        // it stays null and the next call refills.
        if (mLogicalCards == null) {
            Map<String, Crypto3LogicalCard> cards = new HashMap<String, Crypto3LogicalCard>(
                    mIndexes.length);
            mLogicalRecoveryCards.clear();
            mLogicalSystemCards.clear();

            // Each instance id is read, and the instance is classified by its leading short.
            // Instances matching neither id are left out of both lists and the map.
            for (int i = 0; i < mIndexes.length; i++) {
                cardId = getInstanceId(mIndexes[i]);
                idStr = ByteArrays.toHexString(mIndexes[i]);

                if (ByteArrays.getShort(cardId, 0) == DCR_RECOVERY_CARD_ID) {
                    lrc = new LogicalRecoveryCard(mIndexes[i], cardId);

                    mLogicalRecoveryCards.add(lrc);
                    cards.put(idStr, lrc);
                } else if (ByteArrays.getShort(cardId, 0) == DCR_SYSCARD_ID) {
                    LogicalSystemCard lsc = new LogicalSystemCard(mIndexes[i],
                            cardId);

                    mLogicalSystemCards.add(lsc);
                    cards.put(idStr, lsc);
                }
            }

            // When no recovery instance exists, a phantom is added so callers always have one to
            // create.
            if (mLogicalRecoveryCards.size() == 0) {
                lrc = new LogicalRecoveryCard();
                cards.put("new", lrc);
                mLogicalRecoveryCards.add(lrc);
            }

            mLogicalCards = cards;
        }
    }

    /**
     * Errors are logged rather than thrown. The result is an unmodifiable view of the live list,
     * so it reflects whatever a later fill puts there.
     */
    public List<Crypto3LogicalRecoveryCard> getRecoveryCards() {
        try {
            fillCards();
        } catch (SmartCardException e) {
            NetAppSmartCardManager.logError(e);
        }

        return Collections.unmodifiableList(mLogicalRecoveryCards);
    }

    public List<Crypto3LogicalSystemCard> getSystemCards() {
        try {
            fillCards();
        } catch (SmartCardException e) {
            NetAppSmartCardManager.logError(e);
        }

        return Collections.unmodifiableList(mLogicalSystemCards);
    }

    /**
     * The physical card always reports itself as initialized; the logical instances answer for
     * themselves.
     */
    @Override
    public boolean isInitialized() throws SmartCardException {
        return true;
    }
}
