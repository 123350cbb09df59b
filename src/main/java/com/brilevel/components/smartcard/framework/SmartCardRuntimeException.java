/*
 * Unchecked counterpart of SmartCardException; the service uses it for runtime errors during
 * transmission, and its constructors pass message and cause straight to RuntimeException.
 */
package com.brilevel.components.smartcard.framework;

@SuppressWarnings("serial")
public class SmartCardRuntimeException extends RuntimeException 
{
	public SmartCardRuntimeException()
	{
		super();
	}
	
	public SmartCardRuntimeException(String s)
	{
		super(s);
	}
	
	public SmartCardRuntimeException(String s, Throwable t)
	{
		super(s, t);
	}
	
	public SmartCardRuntimeException(Throwable t)
	{
		super(t);
	}
}
