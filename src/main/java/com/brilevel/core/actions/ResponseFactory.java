package com.brilevel.core.actions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds one static template Response and hands out clones of it, so every caller gets its own
 * blank response of the registered subclass. Two helpers join the display texts of a list of
 * responses with new lines: one takes every response, the other only the error responses.
 */
public
class
ResponseFactory
{
//==============================================================================
	public static
	void
	setDefaultResponse
	(	Response pResponse
	)
	{
		mResponse = pResponse;
	}	// setDefaultResponse
	public static
	Response
	getDefaultResponse
		()
	{
		Response lResponse = null;
		try
		{
			// If no template has been set, the NullPointerException is caught below and null is
			// returned.
			lResponse = (Response)mResponse.clone();
		}	// try
		catch( Exception exception )
		{
			// no default response available
		}	// catch( Exception exception )
		return lResponse;
	}	// getDefaultResponse
	public static
	List
	getDefaultResponseList
		()
	{
		ArrayList lResponseList = new ArrayList();
		// The list can hold a single null element when no template is registered.
		lResponseList.add( getDefaultResponse() );
		return lResponseList;
	}	// getDefaultResponseList
	public static
	String
	getResponseListMessage
	(	List pResponseList
	)
	{
		// A null or empty list gives null, not "". Displays "a" and "b" give "a\nb".
		String lListMessage = null;
		if( pResponseList != null )
		{
			for( Iterator lResponses = pResponseList.iterator(); lResponses.hasNext(); )
			{
				Response lResponse = (Response)( lResponses.next() );
				if( lListMessage == null )
					lListMessage = lResponse.getDisplay();
				else
					lListMessage = lListMessage + "\n" + lResponse.getDisplay();
			}	// for( Iterator lResponses = pResponseList.iterator(); lResponses.hasNext(); )
		}	// if( pResponseList != null )
		return lListMessage;
	}	// getResponseListMessage
	public static
	String
	getResponseListError
	(	List pResponseList
	)
	{
		String lListMessage = null;
		if( pResponseList != null )
		{
			for( Iterator lResponses = pResponseList.iterator(); lResponses.hasNext(); )
			{
				Response lResponse = (Response)( lResponses.next() );
				// Responses that are not errors are skipped; if none is an error, the result is
				// null.
				if( lResponse.isError() )
				{
					if( lListMessage == null )
						lListMessage = lResponse.getDisplay();
					else
						lListMessage = lListMessage + "\n" + lResponse.getDisplay();
				}	// if( lResponse.isError() )
			}	// for( Iterator lResponses = pResponseList.iterator(); lResponses.hasNext(); )
		}	// if( pResponseList != null )
		return lListMessage;
	}	// getResponseListError
	/**
	 * A single template shared by every caller; setDefaultResponse replaces it for everyone.
	 */
	private static Response mResponse;
//==============================================================================
}	// ResponseFactory
