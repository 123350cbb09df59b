/*
 * SmartCardException subtype that can only be built with no arguments and adds no state.
 */
package com.brilevel.core.crypto;

import com.brilevel.components.smartcard.framework.SmartCardException;

public class NoCardException extends SmartCardException
{
    public NoCardException() 
    { super(); }
}
