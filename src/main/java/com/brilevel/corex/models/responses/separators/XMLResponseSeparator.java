/*
 * Splits a stream holding several concatenated XML documents into one string per document. Each
 * pass finds the first tag with no question mark and builds a regex for that element, optionally
 * preceded by an XML prolog. It keeps the match and removes it from the remaining text, repeating
 * until no such tag is left.
 */
package com.brilevel.corex.models.responses.separators;

import com.brilevel.core.models.DString;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XMLResponseSeparator implements ResponseSeparator
{
	static private XMLResponseSeparator kInstance = new XMLResponseSeparator();

	private static String kXMLPrologRegEx = "(\\<\\?.*?\\?\\>)?";
	/**
	 * Matches the shortest bracketed tag with no '?' inside, so prologs are skipped.
	 */
	private static String kXMLNodeRegEx = "\\<[^\\?]*?\\>";

	private XMLResponseSeparator() { }
	
	static public XMLResponseSeparator getInstance() { return kInstance; }

	public List<String> separateResponse(InputStream aResponseStream) throws Exception
	{
		List<String> xResponseList = new ArrayList<String>();
		String xResponse = DString.toString(aResponseStream);
		while (true)
		{
			String xMatch = null;
			
			Matcher xMat = Pattern.compile(kXMLNodeRegEx).matcher(xResponse);
			if (xMat.find())
				xMatch = xMat.group();
			else
				break;
			
			int len = xMatch.length();
			// The tag text between the brackets, up to the first whitespace or '/', becomes the name.
			// An end tag must repeat that name; a self-closing start tag needs no end tag.
			String xNodeName = xMatch.substring(1, len-1).split("[\\s/]")[0];
			String xStartTag = "\\<" + Pattern.quote(xNodeName) + "(\\s[^\\>]*?)?";
			String xEndTag = "\\</" + Pattern.quote(xNodeName) + "\\s*\\>";
				
			// For <a x='1'>t</a><b/>, the name a gives a match that runs to the first </a>. The
			// next pass finds <b/> through its self-closing branch.
			String xXSDRegEx = kXMLPrologRegEx+"[\\s]*"+xStartTag+"(/\\>|\\>[\\s\\S]*?"+xEndTag+")";
			Matcher xMatcher = Pattern.compile(xXSDRegEx).matcher(xResponse);
			if (xMatcher.find())
			{
				String xRetStr = xMatcher.group();
				xResponseList.add(xRetStr);
				xResponse = xResponse.replaceFirst(xXSDRegEx,"");
			}
			else
				throw new Exception("ERROR: Unexpected response output formate.  Cannot separate xml responses!");
			}
		
		return xResponseList;
	}
}
