/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): no card service could be made for a card.
 */
package opencard.core.service;

@SuppressWarnings("serial")
public class CardServiceException extends Exception {

    public CardServiceException(String message) {
        super(message);
    }

    public CardServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
