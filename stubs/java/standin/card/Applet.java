/*
 * Card reader stand-in (not part of the product): base of the stand-in cards' command handlers.
 * An applet answers one command APDU at a time from the card's CardState; a failure is a status
 * word (CardError). Commands and answers are worked out from the project's code that builds and
 * checks them (components/smartcard/card).
 */
package standin.card;

import java.util.Arrays;

import javax.smartcardio.CommandAPDU;

abstract class Applet {

    static final int kOk = 0x9000;
    static final int kWrongLength = 0x6700;
    static final int kNotLoggedIn = 0x6982;
    static final int kConditions = 0x6985;
    static final int kWrongData = 0x6a80;
    static final int kFileNotFound = 0x6a82;
    static final int kNoRoom = 0x6a84;
    static final int kWrongP1P2 = 0x6a86;
    static final int kNotFound = 0x6a88;
    static final int kWrongIns = 0x6d00;
    static final int kWrongCla = 0x6e00;

    protected CardState mState;

    /** Set when a command changed the lasting state; the card file is then written. */
    boolean mDirty = false;

    Applet(CardState state) {
        mState = state;
    }

    static Applet create(CardState state) {
        if (CardState.kCrypto3.equals(state.mType)) {
            return new Crypto3Applet(state);
        }
        return new Crypto2Applet(state);
    }

    /** The historical bytes of the card's answer to reset. */
    abstract byte[] historicalBytes();

    /** The answer data of the command (status 9000 is added by the caller). */
    abstract byte[] process(CommandAPDU command) throws CardError;

    /** Power loss or reset: forgets what the card holds only while powered. */
    abstract void reset();

    /** The answer to reset: TS 3B, T0 with the number of historical bytes, the historical bytes. */
    byte[] atr() {
        byte[] h = historicalBytes();
        byte[] atr = new byte[2 + h.length];
        atr[0] = 0x3b;
        atr[1] = (byte) (h.length & 0x0f);
        System.arraycopy(h, 0, atr, 2, h.length);
        return atr;
    }

    /** The full answer: data and status word. */
    byte[] answer(CommandAPDU command) {
        byte[] data;
        int sw = kOk;
        try {
            data = process(command);
        } catch (CardError e) {
            data = new byte[0];
            sw = e.mStatus;
        } catch (RuntimeException e) {
            data = new byte[0];
            sw = 0x6f00;
        }
        byte[] r = Arrays.copyOf(data, data.length + 2);
        r[data.length] = (byte) (sw >> 8);
        r[data.length + 1] = (byte) sw;
        return r;
    }

    @SuppressWarnings("serial")
    static final class CardError extends Exception {
        final int mStatus;

        CardError(int status) {
            super(Integer.toHexString(status));
            mStatus = status;
        }
    }

    /** Reads a command body field by field; running short is a wrong length. */
    static final class Body {
        private final byte[] mData;
        private int mPos = 0;

        Body(byte[] data) {
            mData = data;
        }

        int u8() throws CardError {
            need(1);
            return mData[mPos++] & 0xff;
        }

        byte[] bytes(int n) throws CardError {
            need(n);
            byte[] b = Arrays.copyOfRange(mData, mPos, mPos + n);
            mPos += n;
            return b;
        }

        /** A length byte followed by that many bytes. */
        byte[] lv() throws CardError {
            return bytes(u8());
        }

        int left() {
            return mData.length - mPos;
        }

        void end() throws CardError {
            if (mPos != mData.length) {
                throw new CardError(kWrongLength);
            }
        }

        private void need(int n) throws CardError {
            if (mPos + n > mData.length) {
                throw new CardError(kWrongLength);
            }
        }
    }

    /** A length byte followed by the bytes. */
    static byte[] lv(byte[] b) throws CardError {
        if (b.length > 255) {
            throw new CardError(kWrongLength);
        }
        byte[] r = new byte[b.length + 1];
        r[0] = (byte) b.length;
        System.arraycopy(b, 0, r, 1, b.length);
        return r;
    }
}
