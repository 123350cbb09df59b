/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): the reader and slot a card service works on.
 * A javax.smartcardio reader has one slot, number 0.
 */
package opencard.core.terminal;

public class SlotChannel {

    private CardTerminal mTerminal;
    private int mSlot;

    /** Made by this replacement when it connects to a card. */
    public SlotChannel(CardTerminal terminal, int slot) {
        mTerminal = terminal;
        mSlot = slot;
    }

    public CardTerminal getCardTerminal() {
        return mTerminal;
    }

    public int getSlotNumber() {
        return mSlot;
    }
}
