package com.brilevel.core.actions;

//-- For when no response is found where expected	
public class NoResponseException extends ResponseException
{
	/**
	 * Carries only a message and no cause.
	 */
	public NoResponseException(String message)
	{
		super(message);
	}
}
