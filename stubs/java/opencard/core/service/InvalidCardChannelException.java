/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): the card channel of a service can no longer
 * be used (the card was taken out and another connection replaced it, or the framework was shut
 * down). Unchecked, as the callers catch it beside RuntimeException.
 */
package opencard.core.service;

@SuppressWarnings("serial")
public class InvalidCardChannelException extends RuntimeException {

    public InvalidCardChannelException(String message) {
        super(message);
    }
}
