/*
 * SmartCardException that keeps the unexpected status word as an int and shows it in hex in the
 * message, e.g. 6a82.
 */
package com.brilevel.components.smartcard;

import com.brilevel.components.smartcard.framework.SmartCardException;

public class SmartCardStatusWordException
extends SmartCardException
{
private int mStatus;

public SmartCardStatusWordException(int status)
{
    super("unexpected status word: " + Integer.toHexString(status));
    mStatus = status;
}

public int getStatusWord()
{
    return mStatus;
}

}
