/*
 * Chooses the shared separator for an output format: XML for text/xml, GUI for text/gui, and null
 * for anything else, including null.
 */
package com.brilevel.corex.models.responses.separators;

public class ResponseSeparatorFactory
{
	static public ResponseSeparator getResponseSeparator(String aOutputFormat)
	{
		if ("text/xml".equals(aOutputFormat))
		{
			return XMLResponseSeparator.getInstance();
		}
		else if("text/gui".equals(aOutputFormat))
		{
			return GUIResponseSeparator.getInstance();
		}
		
		return null;
	}
}
