/*
 * SmartCardException subtype for a bad card contact; the no-argument form supplies a default
 * message, and the others pass their arguments straight through.
 */
package com.brilevel.components.smartcard;

import com.brilevel.components.smartcard.framework.SmartCardException;

public class SmartCardReinsertException
extends SmartCardException
{
public SmartCardReinsertException()
{
    super("Bad smart card contact!.");
}

public SmartCardReinsertException(String s)
{
    super(s);
}

public SmartCardReinsertException(String s, Throwable t)
{
    super(s, t);
}

public SmartCardReinsertException(Throwable t)
{
    super(t);
}
}
