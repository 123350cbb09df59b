/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): a failure of a reader or of the exchange with
 * a card, as reported by javax.smartcardio.
 */
package opencard.core.terminal;

@SuppressWarnings("serial")
public class CardTerminalException extends Exception {

    public CardTerminalException(String message) {
        super(message);
    }

    public CardTerminalException(String message, Throwable cause) {
        super(message, cause);
    }
}
