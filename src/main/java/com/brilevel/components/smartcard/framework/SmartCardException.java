/*
 * Checked exception for smart card failures; all four constructors pass their message and cause
 * straight to Exception.
 */
package com.brilevel.components.smartcard.framework;

@SuppressWarnings("serial")
public class SmartCardException extends Exception 
{
	public SmartCardException()
	{
		super();
	}
	
	public SmartCardException(String s)
	{
		super(s);
	}
	
	public SmartCardException(String s, Throwable t)
	{
		super(s, t);
	}
	
	public SmartCardException(Throwable t)
	{
		super(t);
	}
}
