/*
 * Adapts an OCF terminal event by pairing it with the service for its slot and a wrapper for its
 * terminal, and builds a string key naming terminal and slot.
 */
package com.brilevel.components.smartcard.framework.ocf;

import com.brilevel.components.smartcard.framework.SmartCardService;
import com.brilevel.components.smartcard.framework.SmartCardTerminal;
import com.brilevel.components.smartcard.framework.SmartCardTerminalEvent;

import opencard.core.event.CardTerminalEvent;

/**
 * Implementation of {@link SmartCardTerminalEvent} for OCF.
 */

public class OCFSmartCardTerminalEvent implements SmartCardTerminalEvent {

    private OCFSmartCardService mSmartCardService;
    private OCFSmartCardTerminal mSmartCardTerminal;
    private CardTerminalEvent mCardTerminalEvent;

    public OCFSmartCardTerminalEvent(CardTerminalEvent cardTerminalEvent, OCFSmartCardService scs) {
        mSmartCardService = scs;
        mCardTerminalEvent = cardTerminalEvent;
        // The wrapper is built once here, so getSmartCardTerminal returns the same object on each
        // call.
        mSmartCardTerminal = new OCFSmartCardTerminal(mCardTerminalEvent.getCardTerminal());
    }

    public SmartCardTerminal getSmartCardTerminal() {
        return mSmartCardTerminal;
    }

    public SmartCardService getSmartCardService() {
        return mSmartCardService;
    }

    /**
     * The key joins "ocf:", the terminal name, ":" and the slot id; a terminal named R1 with slot
     * 0 gives "ocf:R1:0".
     */
    public Object getUniqueTerminalSlotID() {
        return "ocf:"+mSmartCardTerminal.getName()+":"+(mCardTerminalEvent.getSlotID());
    }


}
