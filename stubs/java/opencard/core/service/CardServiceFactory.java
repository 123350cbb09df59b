/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): recognises cards by their CardID and names
 * the CardService classes that serve them. Subclasses are registered with CardServiceRegistry.
 */
package opencard.core.service;

import java.util.Enumeration;

import opencard.core.terminal.CardID;
import opencard.core.terminal.CardTerminalException;

public abstract class CardServiceFactory {

    /** The type of the card, or CardType.UNSUPPORTED when this factory does not serve it. */
    protected abstract CardType getCardType(CardID id, CardServiceScheduler scheduler)
        throws CardTerminalException;

    /** The CardService classes (java.lang.Class objects) offered for the card type. */
    @SuppressWarnings("rawtypes")
    protected abstract Enumeration getClasses(CardType type);
}
