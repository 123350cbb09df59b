/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): base of a card service. Made by
 * CardServiceRegistry for a SmartCard; a subclass takes the card channel with
 * allocateCardChannel, uses getCardChannel and gives it back with releaseCardChannel.
 */
package opencard.core.service;

public abstract class CardService {

    private CardServiceScheduler mScheduler;
    private SmartCard mCard;
    private CardChannel mChannel;

    protected void initialize(CardServiceScheduler scheduler, SmartCard card, boolean blocking)
        throws CardServiceException {
        mScheduler = scheduler;
        mCard = card;
    }

    /** Takes the card channel; throws InvalidCardChannelException when the connection is closed. */
    protected void allocateCardChannel() {
        if (mScheduler == null) {
            throw new InvalidCardChannelException("card service not initialized");
        }
        mChannel = mScheduler.allocateCardChannel();
    }

    protected CardChannel getCardChannel() {
        if (mChannel == null) {
            throw new InvalidCardChannelException("no card channel allocated");
        }
        return mChannel;
    }

    protected void releaseCardChannel() {
        mChannel = null;
        if (mScheduler != null) {
            mScheduler.releaseCardChannel();
        }
    }

    public SmartCard getCard() {
        return mCard;
    }
}
