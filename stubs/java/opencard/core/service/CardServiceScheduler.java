/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): the connection to the card in one reader
 * slot, shared by the services of that card, which take its CardChannel one at a time.
 * A new card in the reader gets a new scheduler; the one before is closed.
 */
package opencard.core.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import javax.smartcardio.Card;
import javax.smartcardio.CardException;

import opencard.core.terminal.CardID;
import opencard.core.terminal.CardTerminal;
import opencard.core.terminal.CardTerminalException;
import opencard.core.terminal.SlotChannel;

public class CardServiceScheduler {

    private static Map<CardTerminal, CardServiceScheduler> mOpen = new HashMap<CardTerminal, CardServiceScheduler>();

    private SlotChannel mSlotChannel;
    private Card mCard;
    private CardID mCardID;
    private CardChannel mChannel;
    private ReentrantLock mLock = new ReentrantLock();
    private boolean mClosed = false;

    private CardServiceScheduler(CardTerminal terminal, int slot) throws CardTerminalException {
        mSlotChannel = new SlotChannel(terminal, slot);
        mCard = terminal.connect();
        mCardID = new CardID(terminal, slot, mCard.getATR().getBytes());
        mChannel = new CardChannel(terminal, mCard.getBasicChannel());
    }

    /** Connects to the card now in the slot, closing an earlier connection to that slot. */
    static CardServiceScheduler open(CardTerminal terminal, int slot) throws CardTerminalException {
        CardServiceScheduler old;
        synchronized (mOpen) {
            old = mOpen.remove(terminal);
        }
        if (old != null) {
            old.close();
        }
        CardServiceScheduler s = new CardServiceScheduler(terminal, slot);
        synchronized (mOpen) {
            mOpen.put(terminal, s);
        }
        return s;
    }

    static void closeAll() {
        List<CardServiceScheduler> all;
        synchronized (mOpen) {
            all = new ArrayList<CardServiceScheduler>(mOpen.values());
            mOpen.clear();
        }
        for (CardServiceScheduler s : all) {
            s.close();
        }
    }

    public SlotChannel getSlotChannel() {
        return mSlotChannel;
    }

    synchronized CardID getCardID() {
        return mCardID;
    }

    /**
     * Resets the card (disconnect with reset, connect again) and returns its new CardID. The
     * channel given stays valid and now talks to the reconnected card.
     */
    public CardID reset(CardChannel channel, boolean warm) throws CardTerminalException {
        synchronized (this) {
            if (mClosed) {
                throw new InvalidCardChannelException("card connection of "
                    + mSlotChannel.getCardTerminal().getName() + " is closed");
            }
            try {
                mCard.disconnect(true);
            } catch (CardException e) {
                throw new CardTerminalException(e.getMessage(), e);
            } catch (IllegalStateException e) {
                // already disconnected: connect again below
            }
            mCard = mSlotChannel.getCardTerminal().connect();
            mCardID = new CardID(mSlotChannel.getCardTerminal(), mSlotChannel.getSlotNumber(), mCard.getATR().getBytes());
            mChannel.setChannel(mCard.getBasicChannel());
            return mCardID;
        }
    }

    /** Takes the card channel, waiting while another thread holds it. */
    CardChannel allocateCardChannel() {
        mLock.lock();
        synchronized (this) {
            if (mClosed) {
                mLock.unlock();
                throw new InvalidCardChannelException("card connection of "
                    + mSlotChannel.getCardTerminal().getName() + " is closed");
            }
            return mChannel;
        }
    }

    void releaseCardChannel() {
        if (mLock.isHeldByCurrentThread()) {
            mLock.unlock();
        }
    }

    void close() {
        Card card;
        synchronized (this) {
            if (mClosed) {
                return;
            }
            mClosed = true;
            card = mCard;
            mChannel.close();
        }
        try {
            card.disconnect(false);
        } catch (Exception e) {
            // the card may be gone already
        }
    }
}
