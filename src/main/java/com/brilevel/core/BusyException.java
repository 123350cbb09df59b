/*
 * An unchecked Error subclass, so catch (Exception) blocks do not intercept it.
 */
package com.brilevel.core;

public class BusyException extends Error
{
	public BusyException()
	{
		super();		
	}

	public BusyException(String message)
	{
		super(message);		
	}
}
