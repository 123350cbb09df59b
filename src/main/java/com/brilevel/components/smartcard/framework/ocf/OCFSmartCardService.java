package com.brilevel.components.smartcard.framework.ocf;

import com.brilevel.components.smartcard.framework.SmartCardCommandAPDU;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.smartcard.framework.SmartCardResponseAPDU;
import com.brilevel.components.smartcard.framework.SmartCardRuntimeException;
import com.brilevel.components.smartcard.framework.SmartCardService;
import com.brilevel.components.smartcard.framework.SmartCardTerminal;

import opencard.core.service.CardChannel;
import opencard.core.service.CardService;
import opencard.core.service.CardServiceException;
import opencard.core.service.CardServiceScheduler;
import opencard.core.service.InvalidCardChannelException;
import opencard.core.service.SmartCard;
import opencard.core.terminal.CardID;
import opencard.core.terminal.CardTerminalException;
import opencard.core.terminal.CommandAPDU;
import opencard.core.terminal.ResponseAPDU;

/**
 * The adaptor around the framework's intrepretation of a smartcard
 * service for OCF.
 */

public class OCFSmartCardService
    extends CardService implements SmartCardService {

    /**
     * Stays null until initialize runs with a scheduler; getSlotID and warmReset check for that.
     */
    private CardServiceScheduler mScheduler;
    private OCFSmartCardTerminal mSmartCardTerminal = null;

    protected void initialize(CardServiceScheduler cs, SmartCard smartCard, boolean reset) throws CardServiceException {
        super.initialize(cs, smartCard, reset);

        mScheduler = cs;

        if (mScheduler != null) {
            // The terminal is captured once, from the slot channel, at initialize.
            mSmartCardTerminal = new OCFSmartCardTerminal(mScheduler.getSlotChannel().getCardTerminal());
        }
    }

    /**
     * Sends a command while holding the card channel. The synchronization is on
     * OCFSmartCardService. Also be careful the framework throws a runtime exception.
     * Finally the card channel is always released.
     * @param cmd
     * @throws SmartCardException
     * @throws SmartCardRuntimeException
     */
    public SmartCardResponseAPDU sendCommand(SmartCardCommandAPDU cmd)
        throws SmartCardException, SmartCardRuntimeException {
        ResponseAPDU resp = null;
        // Throws ClassCastException for any command not created as an OCFSmartCardCommandAPDU.
        CommandAPDU frameworkAPDU = ((OCFSmartCardCommandAPDU) cmd).getFrameworkAPDU();

        // Locking on this service serialises sendCommand and isCardInserted. warmReset does not
        // take this lock.
        synchronized (this) {
            byte[] debugBytes = frameworkAPDU.getBuffer();
            try {
                allocateCardChannel();
                resp = getCardChannel().sendCommandAPDU(frameworkAPDU);
            }
            catch (InvalidCardChannelException e) {
                throw new SmartCardRuntimeException(e);
            }
            catch (RuntimeException e) {
                throw new SmartCardRuntimeException(e);
            }
            catch (CardTerminalException e) {
                throw new SmartCardException(e.getMessage());
            }
            finally {
                try {
                    releaseCardChannel();
                }
                catch (InvalidCardChannelException e) {
                }
                catch (RuntimeException e) {
                }
            }
        }

        // Built outside the lock. If OCF returned no response, the caller gets null.
        return OCFSmartCardController.getSmartCardResponseAPDU(resp);
    }

    /**
     * @return the {@link OCFSmartCardTerminal} of the slot this service belongs to
     */
    public SmartCardTerminal getSmartCardTerminal() {
        return mSmartCardTerminal;
    }

    /**
     * @return the slot id of the card terminal associated with this service
     */
    public int getSlotID() {
        if (mScheduler != null) {
            // Returns -1 when there is no scheduler.
            return mScheduler.getSlotChannel().getSlotNumber();
        }
        else {
            return -1;
        }
    }

    /**
     * Query on whether a card is inserted. The thing to note here is this is a card open query.
     * @return true if a card is present
     */
    public boolean isCardInserted() {
        // Any failure to allocate or query the channel reads as "no card".
        boolean isInserted = false;
        synchronized(this) {
            try {
                allocateCardChannel();
                CardChannel cardChannel = getCardChannel();
                isInserted = cardChannel.isOpen();
            }
            catch (InvalidCardChannelException e) {
            }
            catch (RuntimeException e) {
            }
            finally {
                try {
                    releaseCardChannel();
                }
                catch (InvalidCardChannelException e) { }
                catch (RuntimeException e) { }
            }
        }
        return isInserted;
    }

    /**
     * Resets the card through the scheduler.
     * @return the ATR after the reset, null if there is no scheduler.
     * @throws SmartCardException
     * @throws SmartCardRuntimeException
     */
    public byte[] warmReset()
        throws SmartCardException, SmartCardRuntimeException {
        byte[] atrBuffer = null;
        if (mScheduler == null) {
            OCFSmartCardController.logError("warmReset: scheduler null");
            return atrBuffer;
        }
        try {
            allocateCardChannel();
            CardChannel cardChannel = getCardChannel();
            CardID cardID = mScheduler.reset(cardChannel, true);
            // Returns the full ATR after the reset, not only the historical bytes.
            atrBuffer = cardID.getATR();
        }
        catch (InvalidCardChannelException e) {
            throw new SmartCardRuntimeException(e);
        }
        catch (RuntimeException e) {
            throw new SmartCardRuntimeException(e);
        }
        catch (CardTerminalException e) {
            throw new SmartCardException(e);
        }
        finally {
            try {
                releaseCardChannel();
            }
            catch (InvalidCardChannelException e) {
            }
            catch (RuntimeException e) {
            }
        }
        return atrBuffer;
    }

    /**
     * Obtain the historical bytes of the ATR from the CardID
     */
    public byte[] getHistroicalBytes() {
        CardID cardID = getCard().getCardID();
        return cardID.getHistoricals();
    }

    /**
     * Obtain the ATR from the CardID.
     */
    public byte[] getATRBytes() {
        CardID cardID = getCard().getCardID();
        return cardID.getATR();
    }
}
