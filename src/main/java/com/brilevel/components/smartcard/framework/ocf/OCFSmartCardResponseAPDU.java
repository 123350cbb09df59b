package com.brilevel.components.smartcard.framework.ocf;

import com.brilevel.components.smartcard.framework.SmartCardResponseAPDU;

import opencard.core.terminal.ResponseAPDU;

/**
 * Implementation of {@link SmartCardResponseAPDU} for OCF.
 * This is basically a wrapper class that delegates to an object of the framework's APDU class.
 */

public class OCFSmartCardResponseAPDU implements SmartCardResponseAPDU {

    private ResponseAPDU mResponseAPDU;

    public OCFSmartCardResponseAPDU(byte[] data) {
        mResponseAPDU = new ResponseAPDU(data);
    }

    /**
     * Wraps the given framework object directly, without building a new one.
     */
    public OCFSmartCardResponseAPDU(ResponseAPDU responseAPDU) {
        mResponseAPDU = responseAPDU;
    }

    /**
     * The response data without the two status bytes.
     */
    public byte[] getData() {
        return mResponseAPDU.data();
    }

    public int getSW() {
        // The two status bytes combined into one int.
        return mResponseAPDU.sw();
    }

    public byte getSW1() {
        return mResponseAPDU.sw1();
    }

    public byte getSW2() {
        return mResponseAPDU.sw2();
    }

    public String toString() {
        return mResponseAPDU.toString();
    }

    public byte[] getBytes() {
        return mResponseAPDU.getBytes();
    }

    public ResponseAPDU getFrameworkAPDU() {
        return mResponseAPDU;
    }
}
