/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): the registered CardServiceFactory objects,
 * asked in order for a service of a requested class when a card is used.
 */
package opencard.core.service;

import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import opencard.core.terminal.CardTerminalException;

public class CardServiceRegistry {

    private static CardServiceRegistry mRegistry = new CardServiceRegistry();

    private List<CardServiceFactory> mFactories = new CopyOnWriteArrayList<CardServiceFactory>();

    public static CardServiceRegistry getRegistry() {
        return mRegistry;
    }

    public void add(CardServiceFactory factory) {
        mFactories.add(factory);
    }

    void clear() {
        mFactories.clear();
    }

    /**
     * Makes and initialises a service of the requested class (or a subclass) for the card,
     * from the first factory that recognises the card and offers such a class.
     */
    CardService getCardService(Class<?> requested, SmartCard card, CardServiceScheduler scheduler, boolean block)
        throws CardServiceException {
        for (CardServiceFactory factory : mFactories) {
            CardType type;
            try {
                type = factory.getCardType(card.getCardID(), scheduler);
            } catch (CardTerminalException e) {
                throw new CardServiceException("cannot read the card type: " + e.getMessage(), e);
            }
            if (type == null || CardType.UNSUPPORTED.equals(type)) {
                continue;
            }
            for (Enumeration<?> e = factory.getClasses(type); e.hasMoreElements(); ) {
                Class<?> c = (Class<?>) e.nextElement();
                if (requested == null || requested.isAssignableFrom(c)) {
                    CardService service;
                    try {
                        service = (CardService) c.getDeclaredConstructor().newInstance();
                    } catch (Exception ex) {
                        throw new CardServiceException("cannot make card service " + c.getName() + ": " + ex, ex);
                    }
                    service.initialize(scheduler, card, block);
                    return service;
                }
            }
        }
        throw new CardServiceException("no card service "
            + (requested == null ? "" : requested.getName() + " ") + "for the card in "
            + scheduler.getSlotChannel().getCardTerminal().getName() + " (" + card.getCardID() + ")");
    }
}
