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
//==============================================================================
}	// class ResponseException
