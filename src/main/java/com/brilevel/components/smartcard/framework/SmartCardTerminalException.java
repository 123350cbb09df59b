/*
 * A subtype of SmartCardException that callers can catch apart from other card errors; its four
 * constructors pass message and cause straight through.
 */
package com.brilevel.components.smartcard.framework;

@SuppressWarnings("serial")
public class SmartCardTerminalException extends SmartCardException 
{
	public SmartCardTerminalException()
	{
		super();
	}
	
	public SmartCardTerminalException(String s)
	{
		super(s);
	}
	
	public SmartCardTerminalException(String s, Throwable t)
	{
		super(s, t);
	}
	
	public SmartCardTerminalException(Throwable t)
	{
		super(t);
	}
}
