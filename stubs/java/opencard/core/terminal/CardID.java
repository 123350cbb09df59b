/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): the answer to reset of the card in a slot,
 * with its historical bytes as javax.smartcardio.ATR reads them.
 */
package opencard.core.terminal;

import javax.smartcardio.ATR;

public class CardID {

    private CardTerminal mTerminal;
    private int mSlot;
    private byte[] mATR;

    /** Made by this replacement when it connects to a card. */
    public CardID(CardTerminal terminal, int slot, byte[] atr) {
        mTerminal = terminal;
        mSlot = slot;
        mATR = atr.clone();
    }

    public byte[] getATR() {
        return mATR.clone();
    }

    public byte[] getHistoricals() {
        return new ATR(mATR).getHistoricalBytes();
    }

    public String toString() {
        return "CardID " + mTerminal.getName() + ":" + mSlot + " " + ResponseAPDU.hex(mATR, 0, mATR.length);
    }
}
