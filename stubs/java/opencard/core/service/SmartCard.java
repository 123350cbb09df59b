/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): a card in a reader, and the framework's
 * start and shutdown. start() checks the terminal factory setting (CardTerminalRegistry) and
 * starts EventGenerator's watching of the readers; shutdown() stops it, closes the card
 * connections and forgets the registered factories.
 */
package opencard.core.service;

import opencard.core.event.CardTerminalEvent;
import opencard.core.event.EventGenerator;
import opencard.core.terminal.CardID;
import opencard.core.terminal.CardTerminal;
import opencard.core.terminal.CardTerminalException;
import opencard.core.terminal.CardTerminalRegistry;
import opencard.core.util.OpenCardPropertyLoadingException;

public class SmartCard {

    private static boolean mStarted = false;

    private CardServiceScheduler mScheduler;

    private SmartCard(CardServiceScheduler scheduler) {
        mScheduler = scheduler;
    }

    /** Connects to the card the event tells of (in the request's reader when it names one). */
    public static SmartCard getSmartCard(CardTerminalEvent event, CardRequest request)
        throws CardTerminalException, CardServiceException, ClassNotFoundException {
        CardTerminal terminal = event.getCardTerminal();
        if (request != null && request.getCardTerminal() != null && !request.getCardTerminal().equals(terminal)) {
            return null;
        }
        SmartCard card = new SmartCard(CardServiceScheduler.open(terminal, event.getSlotID()));
        if (request != null && request.getServiceClass() != null) {
            card.getCardService(request.getServiceClass(), false);
        }
        return card;
    }

    /** A new service of the class (or a subclass) for this card. */
    public CardService getCardService(Class<?> serviceClass, boolean block)
        throws CardServiceException, ClassNotFoundException {
        return CardServiceRegistry.getRegistry().getCardService(serviceClass, this, mScheduler, block);
    }

    public CardID getCardID() {
        return mScheduler.getCardID();
    }

    public static synchronized boolean isStarted() {
        return mStarted;
    }

    public static synchronized void start()
        throws OpenCardPropertyLoadingException, ClassNotFoundException, CardTerminalException {
        if (mStarted) {
            return;
        }
        CardTerminalRegistry.getRegistry().getTerminals();
        EventGenerator.getGenerator().startWatching();
        mStarted = true;
    }

    public static synchronized void shutdown() {
        EventGenerator.getGenerator().stopWatching();
        CardServiceScheduler.closeAll();
        CardServiceRegistry.getRegistry().clear();
        CardTerminalRegistry.getRegistry().forget();
        mStarted = false;
    }
}
