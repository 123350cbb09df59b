/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): one card reader, a javax.smartcardio terminal
 * of the factory CardTerminalRegistry picks. Two objects are equal when they name the same
 * reader.
 */
package opencard.core.terminal;

import javax.smartcardio.Card;
import javax.smartcardio.CardException;

public class CardTerminal {

    private javax.smartcardio.CardTerminal mTerminal;

    CardTerminal(javax.smartcardio.CardTerminal terminal) {
        mTerminal = terminal;
    }

    public String getName() {
        return mTerminal.getName();
    }

    /** Used inside this replacement: whether a card sits in the reader; false on reader errors. */
    public boolean isCardPresent() {
        try {
            return mTerminal.isCardPresent();
        } catch (CardException e) {
            return false;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Used inside this replacement: connects to the card with any protocol. */
    public Card connect() throws CardTerminalException {
        try {
            return mTerminal.connect("*");
        } catch (CardException e) {
            throw new CardTerminalException(getName() + ": " + e.getMessage(), e);
        } catch (RuntimeException e) {
            throw new CardTerminalException(getName() + ": " + e.getMessage(), e);
        }
    }

    void setTerminal(javax.smartcardio.CardTerminal terminal) {
        mTerminal = terminal;
    }

    public boolean equals(Object obj) {
        return obj instanceof CardTerminal && ((CardTerminal) obj).getName().equals(getName());
    }

    public int hashCode() {
        return getName().hashCode();
    }

    public String toString() {
        return "CardTerminal " + getName();
    }
}
