/*
 * Splits a text/gui response body into separate responses at each blank line, that is, each CRLF
 * CRLF sequence. The result is a fixed-size list backed by the split array.
 */
package com.brilevel.corex.models.responses.separators;

import com.brilevel.core.models.DString;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public class GUIResponseSeparator implements ResponseSeparator
{
	static public GUIResponseSeparator kInstance = new GUIResponseSeparator();

	static public String RESPONSE_DELIM = "\r\n\r\n";

	static public GUIResponseSeparator getInstance()
	{
		return kInstance;
	}

	public List<String> separateResponse(InputStream aResponseStream) throws Exception
	{
		String xResponse = DString.toString(aResponseStream);
		return Arrays.asList(xResponse.split(RESPONSE_DELIM));
	}
}
