/*
 * Replacement of the OpenCard Framework interface of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): told by EventGenerator when a card is put
 * into or taken out of a reader.
 */
package opencard.core.event;

public interface CTListener {

    void cardInserted(CardTerminalEvent event);

    void cardRemoved(CardTerminalEvent event);
}
