/*
 * An exception that carries a Response; getMessage returns the response's display text, not the
 * string passed to the superclass. The string constructors clone ResponseFactory's default
 * response and mark it as an error with the message. The static converter lets any
 * ResponseException be treated as one of these.
 */
package com.brilevel.core.actions;

/**
 * Exception carrying a Response, whose display text is the message.
 */

@SuppressWarnings("serial")
public
class
ResponseExceptionImpl
extends
	ResponseException
{
	private
	ResponseExceptionImpl
		()
	{}	// ResponseExceptionImpl

	public
	ResponseExceptionImpl
	(	String pErrorMessage
	)
	{
		super(pErrorMessage);		// ResponseException(String)
		// A default response must already be registered with ResponseFactory, because the clone it
		// returns is used here without a null check.
		m_response = ResponseFactory.getDefaultResponse();
		m_response.setError(true, pErrorMessage);
	}	// ResponseExceptionImpl

	public
	ResponseExceptionImpl
	(	String pErrorMessage
	,	Throwable pThrowable
	)
	{
		super(pErrorMessage, pThrowable);		// ResponseException(String, Throwable)
		m_response = ResponseFactory.getDefaultResponse();
		m_response.setError(true, pErrorMessage);

	}	// ResponseExceptionImpl

	public
	ResponseExceptionImpl
		(Response pResponse)
	{
		m_response = pResponse;
		String lDisplayMessage = ( ( m_response == null )
            ? "m_response is null"
            : m_response.getDisplay() );
	}	// ResponseExceptionImpl
	public
	ResponseExceptionImpl
	(	String pErrorMessage
	,	Response pResponse
	)
	{
		super(pErrorMessage);		// ResponseException(String)
		m_response = pResponse;
		String lDisplayMessage = ( ( m_response == null )
		        ? "m_response is null"
		        : m_response.getDisplay() );
	}	// ResponseExceptionImpl

	public static
	ResponseExceptionImpl
	getResponseExceptionImpl
	(	ResponseException pResponseException
	)
	{
		// Returns an instance of this class as it is; any other kind is wrapped in a new error
		// response built from its message only, so its cause is not carried over.
		return ( ( pResponseException instanceof ResponseExceptionImpl )
				? (ResponseExceptionImpl)pResponseException
	            : new ResponseExceptionImpl(pResponseException.getMessage()) );
	}	// getResponseExceptionImpl

	@Override
	public
	String
	getMessage
		()
	{
		// A null response gives the fixed text "m_response is null", so this method never returns
		// null for that reason.
		return ( (m_response == null )
				? "m_response is null"
				: m_response.getDisplay() );

	}	// getMessage

public
	Response
	getResponse
		()
	{
		return m_response;
	}	// getResponse

	public
	void
	setResponse
	(	Response pResponse
	)
	{
		m_response = pResponse;

	}	// setResponse

	protected Response m_response = null;

//==============================================================================
}	// class ResponseExceptionImpl
