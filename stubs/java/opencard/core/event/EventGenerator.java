/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): watches the readers of
 * CardTerminalRegistry and tells the listeners of each card put in or taken out. Once
 * SmartCard.start has run, one thread waits for reader changes (CardTerminals.waitForChange)
 * and calls the listeners, one event at a time, in the order the changes were seen.
 */
package opencard.core.event;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.smartcardio.CardException;
import javax.smartcardio.CardTerminals;

import opencard.core.terminal.CardTerminal;
import opencard.core.terminal.CardTerminalException;
import opencard.core.terminal.CardTerminalRegistry;
import opencard.core.util.OpenCardPropertyLoadingException;

import org.apache.log4j.Logger;

public class EventGenerator {

    /** Longest wait for a reader change before the readers are looked at again. */
    static final long kPollMillis = 250;

    static Logger mLogger = Logger.getLogger(EventGenerator.class.getName());

    private static EventGenerator mGenerator = new EventGenerator();

    private List<CTListener> mListeners = new CopyOnWriteArrayList<CTListener>();

    /** Readers known to hold a card, as last told to the listeners. */
    private Set<CardTerminal> mPresent = new HashSet<CardTerminal>();

    private Thread mThread = null;
    private volatile boolean mRunning = false;

    public static EventGenerator getGenerator() {
        return mGenerator;
    }

    public void addCTListener(CTListener listener) {
        mListeners.add(listener);
    }

    public void removeCTListener(CTListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Tells the listener of each card already in a reader. Later changes come from the watching
     * thread.
     */
    public void createEventsForPresentCards(CTListener listener)
        throws CardTerminalException, OpenCardPropertyLoadingException, ClassNotFoundException {
        for (CardTerminal t : CardTerminalRegistry.getRegistry().list()) {
            if (t.isCardPresent()) {
                synchronized (mPresent) {
                    mPresent.add(t);
                }
                listener.cardInserted(new CardTerminalEvent(this, t, 0));
            }
        }
    }

    /** Used inside this replacement (SmartCard.start): starts the watching thread. */
    public synchronized void startWatching() {
        if (mThread != null) {
            return;
        }
        mRunning = true;
        mThread = new Thread(new Runnable() {
            public void run() {
                watch();
            }
        }, "card reader events");
        mThread.setDaemon(true);
        mThread.start();
    }

    /** Used inside this replacement (SmartCard.shutdown): stops the thread and forgets the cards. */
    public void stopWatching() {
        Thread t;
        synchronized (this) {
            mRunning = false;
            t = mThread;
            mThread = null;
        }
        if (t != null && t != Thread.currentThread()) {
            t.interrupt();
            try {
                t.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        synchronized (mPresent) {
            mPresent.clear();
        }
    }

    private void watch() {
        String lastError = null;
        while (mRunning) {
            try {
                Set<String> swapped = new HashSet<String>();
                try {
                    CardTerminals all = CardTerminalRegistry.getRegistry().getTerminals();
                    if (all.waitForChange(kPollMillis)) {
                        // a card taken out and another put in between two looks
                        for (javax.smartcardio.CardTerminal t : all.list(CardTerminals.State.CARD_REMOVAL)) {
                            swapped.add(t.getName());
                        }
                    }
                } catch (IllegalStateException e) {
                    // no readers at all: wait and look again
                    Thread.sleep(kPollMillis);
                } catch (CardException e) {
                    Thread.sleep(kPollMillis);
                }
                if (!mRunning) {
                    break;
                }
                List<CardTerminal> terminals = CardTerminalRegistry.getRegistry().list();
                Map<CardTerminal, Boolean> changes = new LinkedHashMap<CardTerminal, Boolean>();
                List<CardTerminal> swaps = new ArrayList<CardTerminal>();
                synchronized (mPresent) {
                    for (CardTerminal t : terminals) {
                        boolean present = t.isCardPresent();
                        if (present != mPresent.contains(t)) {
                            changes.put(t, present);
                        } else if (present && swapped.contains(t.getName())) {
                            swaps.add(t);
                        }
                    }
                    for (CardTerminal t : mPresent) {
                        if (!terminals.contains(t)) {
                            changes.put(t, false);
                        }
                    }
                    for (Map.Entry<CardTerminal, Boolean> c : changes.entrySet()) {
                        if (c.getValue()) {
                            mPresent.add(c.getKey());
                        } else {
                            mPresent.remove(c.getKey());
                        }
                    }
                }
                for (CardTerminal t : swaps) {
                    fire(t, false);
                    fire(t, true);
                }
                for (Map.Entry<CardTerminal, Boolean> c : changes.entrySet()) {
                    fire(c.getKey(), c.getValue());
                }
                lastError = null;
            } catch (InterruptedException e) {
                break;
            } catch (Exception e) {
                if (!String.valueOf(e.getMessage()).equals(lastError)) {
                    lastError = String.valueOf(e.getMessage());
                    mLogger.warn("watching card readers: " + lastError);
                }
                try {
                    Thread.sleep(kPollMillis * 4);
                } catch (InterruptedException ie) {
                    break;
                }
            }
        }
    }

    private void fire(CardTerminal terminal, boolean inserted) {
        CardTerminalEvent event = new CardTerminalEvent(this, terminal, 0);
        mLogger.debug((inserted ? "card inserted: " : "card removed: ") + terminal.getName());
        for (CTListener l : mListeners) {
            try {
                if (inserted) {
                    l.cardInserted(event);
                } else {
                    l.cardRemoved(event);
                }
            } catch (RuntimeException e) {
                mLogger.error("card event listener failed", e);
            }
        }
    }
}
