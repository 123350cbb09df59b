/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): a card was put into or taken out of a slot
 * of a reader.
 */
package opencard.core.event;

import java.util.EventObject;

import opencard.core.terminal.CardTerminal;

@SuppressWarnings("serial")
public class CardTerminalEvent extends EventObject {

    private CardTerminal mTerminal;
    private int mSlot;

    CardTerminalEvent(Object source, CardTerminal terminal, int slot) {
        super(source);
        mTerminal = terminal;
        mSlot = slot;
    }

    public CardTerminal getCardTerminal() {
        return mTerminal;
    }

    public int getSlotID() {
        return mSlot;
    }

    public String toString() {
        return "CardTerminalEvent " + mTerminal.getName() + ":" + mSlot;
    }
}
