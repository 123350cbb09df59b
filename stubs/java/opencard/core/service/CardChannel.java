/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): the line to one card, the basic
 * javax.smartcardio channel of the connected card. A service holds it between
 * CardService.allocateCardChannel and releaseCardChannel.
 */
package opencard.core.service;

import javax.smartcardio.CardException;

import opencard.core.terminal.CardTerminal;
import opencard.core.terminal.CardTerminalException;
import opencard.core.terminal.CommandAPDU;
import opencard.core.terminal.ResponseAPDU;

public class CardChannel {

    private CardTerminal mTerminal;
    private javax.smartcardio.CardChannel mChannel;
    private boolean mOpen = true;

    CardChannel(CardTerminal terminal, javax.smartcardio.CardChannel channel) {
        mTerminal = terminal;
        mChannel = channel;
    }

    synchronized void setChannel(javax.smartcardio.CardChannel channel) {
        mChannel = channel;
    }

    synchronized void close() {
        mOpen = false;
    }

    /** Sends the command bytes as they are and returns the card's answer with SW1 SW2. */
    public ResponseAPDU sendCommandAPDU(CommandAPDU command) throws CardTerminalException {
        javax.smartcardio.CardChannel channel;
        synchronized (this) {
            if (!mOpen) {
                throw new InvalidCardChannelException("card channel of " + mTerminal.getName() + " is closed");
            }
            channel = mChannel;
        }
        try {
            return new ResponseAPDU(channel.transmit(new javax.smartcardio.CommandAPDU(command.getBytes())).getBytes());
        } catch (CardException e) {
            throw new CardTerminalException(mTerminal.getName() + ": " + e.getMessage(), e);
        } catch (IllegalStateException e) {
            throw new CardTerminalException(mTerminal.getName() + ": " + e.getMessage(), e);
        } catch (IllegalArgumentException e) {
            throw new CardTerminalException("malformed command " + command + ": " + e.getMessage(), e);
        }
    }

    /** Whether the channel can still be used: not closed, and a card sits in the reader. */
    public boolean isOpen() {
        synchronized (this) {
            if (!mOpen) {
                return false;
            }
        }
        return mTerminal.isCardPresent();
    }
}
