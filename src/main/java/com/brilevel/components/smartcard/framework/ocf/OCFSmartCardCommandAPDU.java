package com.brilevel.components.smartcard.framework.ocf;

import com.brilevel.components.smartcard.framework.SmartCardCommandAPDU;

import opencard.core.terminal.CommandAPDU;

/**
 * Implementation of {@link SmartCardCommandAPDU} for OCF.
 * This is basically a wrapper class that delegates to an object of the framework's APDU class.
 */

public class OCFSmartCardCommandAPDU implements SmartCardCommandAPDU {

    private CommandAPDU mCommandAPDU = null;

    public OCFSmartCardCommandAPDU(byte[] data) {
        mCommandAPDU = new CommandAPDU(data);
    }

    /**
     * Only the first length bytes of data form the command.
     */
    public OCFSmartCardCommandAPDU(byte[] data, int length) {
        mCommandAPDU = new CommandAPDU(data, length);
    }

    public byte[] getBytes() {
        return mCommandAPDU.getBytes();
    }

    public String toString() {
        return mCommandAPDU.toString();
    }

    /**
     * OCFSmartCardService casts commands to this class to reach the OCF APDU. Other
     * SmartCardCommandAPDU implementations cannot be sent.
     */
    public CommandAPDU getFrameworkAPDU() {
        return mCommandAPDU;
    }
}
