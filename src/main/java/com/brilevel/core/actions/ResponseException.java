package com.brilevel.core.actions;

/**
 * Checked exception for failed responses. The four constructors mirror Exception's.
 */
@SuppressWarnings("serial")
public
class
ResponseException
extends
	Exception
{
	public
	ResponseException
	(	String pMessage
	)
	{
		super(pMessage);
	}	// ResponseException
	public
	ResponseException
		()
	{
		super();
	}	// ResponseException
	public
	ResponseException
	(	Throwable pThrowable
	)
	{
		super(pThrowable);
	}	// ResponseException
	public
	ResponseException
	(	String		pMessage
	,	Throwable	pThrowable
	)
	{
		super(pMessage,pThrowable);
	}	// ResponseException
	/**
	 * The response behind this exception. ResponseExceptionImpl returns the one it carries;
	 * any other kind builds an error response from its message.
	 */
	public
	Response
	getResponse
		()
	{
		return ResponseExceptionImpl.getResponseExceptionImpl(this).getResponse();
	}	// getResponse
//==============================================================================
}	// class ResponseException
