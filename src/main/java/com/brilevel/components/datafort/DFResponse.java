/*
 * Turns a DataFort response stream into a display message and a value. The text is split into
 * messages on "\r\n\r\n", and each message is split into a header and a body at the first
 * "\r\n\n". Headers are four newline-separated fields (code, level, type, message) that are merged
 * into one prioritized summary, while the bodies are rejoined as the value. setDetailStream builds
 * the display message from the first 4096 characters and flags an error when that message starts
 * with "ERROR: ". getDetails drains the stream once and caches the full text for getBody and
 * getValue.
 */
package com.brilevel.components.datafort;

import com.brilevel.core.Helpers;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;

import java.io.InputStream;
import java.util.ArrayList;

public class DFResponse extends Response implements Cloneable
{
	/**
	 * Indexes into a header split by processHeader. LENGTH is also the split limit, so any extra
	 * newlines stay inside the MSG field.
	 */
	private final int CODE = 0;
	private final int LEVEL = 1;
	private final int TYPE = 2;
	private final int MSG = 3;
	private final int LENGTH = 4;

	private String mHeader;
	private String mBody;
	
	private final String MM_FDEL = "\n"; 	// Field delimiter
	private final String MM_RDEL = "\r\n\n";	// Header delimiter
	private final String MM_MDEL = "\r\n\r\n";	// Message delimiter

	private String RESPONSE_DELIM = MM_MDEL;

	private String MESSAGE_DELIM = MM_MDEL;
	private String HEADER_DELIM = MM_RDEL;
	private String ITEM_DELIM = MM_FDEL;

	/**
	 * When true, header processing stops at once, and getBodyAndValue returns null for both body
	 * and value.
	 */
	boolean mSessionExpired = false;

	/**
	 * Caps how much of the stream setDisplayAndValue reads to build the display message.
	 */
	public static final int kMaxResponseSize = 4096;
	
	public DFResponse()
	{
		super();
	}
	
	public DFResponse(String command, boolean isOverride)
	{
		super(command, isOverride);
	}
	
	public DFResponse(String key, String command, boolean isOverride)
	{
		super(key, command, isOverride);
	}
		
	public static void setDefaultResponse()
	{
		ResponseFactory.setDefaultResponse(new DFResponse());
	}
	
	/**
	 * Clears the display message and the error flag so that copies made from the factory default
	 * start without earlier results.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		Object result = super.clone();
		
		((DFResponse)result).mDisplayMessage = "";
		((DFResponse)result).mError = false;
		
		return result;
	}
	
	/**
	 * @return Returns all the response lines, Reads the entire stream and 
	 * places the messages in a String and uses that from now on 
	 */
	public String getDetails()
	{
		// On the first call, the stream is read fully into mDetailedMessage and then dropped.
		// Later calls return the cached string, which stays null if there was never a stream.
		if (mDetailedMessage == null)
		{
			if (mDetailedStream != null)
			{
				mDetailedMessage = DString.toString(mDetailedStream);
			}
			
			mDetailedStream = null;
		}
		
		return mDetailedMessage;
	}
	
	public void setDetailStream(InputStream stream)
	{
		mDetailedStream = stream;
		// The cached text is reset before parsing so that setDisplayAndValue reads the new stream,
		// not a stale message. The error flag is computed afterwards because it depends on the new
		// display message.
		mDetailedMessage = null;
		setDisplayAndValue();
		
		mError = 
			(mDisplayMessage != null) &&
			mDisplayMessage.startsWith("ERROR: ");
	}
	
	/**
	 * @return Returns an Stream of the original 
	 * details.
	 */
	public InputStream getDetailStream()
	{
		return mDetailedStream;
	}

	private void setDisplayAndValue()
	{
		mDisplayMessage = null;
		
		String msg = mDetailedMessage;
		
		if (mDetailedStream != null)
		{
			msg = DString.toString(mDetailedStream, kMaxResponseSize);
		}
		
		// Empty or whitespace-only text leaves the display message null, which also keeps mError
		// false.
		if (DString.isWhitespace(msg))
		{
			// no body and no value
			return;
		}
		
		ArrayList bodyAndValue = getBodyAndValue(msg);
		mDisplayMessage = (String)bodyAndValue.get(0);
	}
	
	/**
	 * Returns a list holding [display, value]. For example, "0\nERROR\nX\nERROR: bad\r\n\nbody
	 * text" gives the header message "ERROR: bad " and the body "body text", so display is "ERROR:
	 * bad body text" and value is "body text". Any exception returns whatever had been set up to
	 * that point.
	 */
	private ArrayList getBodyAndValue(String msg)
	{
		ArrayList bodyAndValue = new ArrayList(2);
		
		// null is not equivalent to space
		bodyAndValue.add(null);
		bodyAndValue.add(null);
	
		try
		{
			if (msg == null)
			{
				return bodyAndValue;
			}
			
			// Set to empty
		   	String header = "";
		   	
			// Set to empty not null
		   	String body = "";
		   
		   	// String.split treats the delimiter as a regex, which is harmless here because "\r"
		   	// and "\n" match literally.
		   	String[] messages = msg.split(MESSAGE_DELIM);
		   	
		   	String [] headers = new String[messages.length];
		   	String [] bodies = new String[messages.length];
		   	
		   	for (int index = 0; index < messages.length; ++index)
		   	{
		   		String message = messages[index];
		   		
		   		int startHeader = message.indexOf(HEADER_DELIM);
		   		
		   		if (startHeader == -1)
		   		{
		   			// if there is no header, then assume everything is the body
		   			headers[index] = "";
		   			bodies[index] = message;
		   		}
		   		else
		   		{
		   			headers[index] = message.substring(0, startHeader);
		   			bodies[index] = message.substring(startHeader + HEADER_DELIM.length());
		   		}
		   	}
		   	
	   		header = processHeaders(headers);
	
		   	if (mSessionExpired)
		   	{
		   		bodyAndValue.set(0, null);
		   		bodyAndValue.set(1, null);
		   		return bodyAndValue;
		   	}

		   	body = DArray.getString(bodies, MESSAGE_DELIM, false);

		   	bodyAndValue.set(1, body);
		   	
		   	// With no usable header, the body alone becomes the display message. Otherwise the
		   	// header summary comes first, followed by the body when the body is not blank.
		   	if (header == null)
		   	{
		   		// no error message
		   		bodyAndValue.set(0, body);
		   	}
		   	else
		   	{
		   		String message = header;

		   		if (!DString.isWhitespace(body))
		   		{
		   			message += body;
		   		}

		   		// assign error message / header / no message
		   		bodyAndValue.set(0, message);
		   	}
		   	
		   	// Once a body has been set, both entries are trimmed. This removes the trailing space
		   	// that processHeaders leaves after each message.
		   	if (bodyAndValue.get(1) != null)
		   	{
		   		bodyAndValue.set(0, ((String)bodyAndValue.get(0)).trim());
		   		bodyAndValue.set(1, ((String)bodyAndValue.get(1)).trim());
		   	}
		}
		catch (Exception e)
		{
			Helpers.ignoreException(e);
		}		

		return bodyAndValue;
	}
	
	/**
	 * Headers that do not split into four fields are skipped. "NOTICE: Transaction " notices are
	 * dropped, and so is an aborted-transaction error that follows an earlier header. A configdb
	 * conflict is rewritten into a retry hint. A message equal to the previous header's message
	 * bumps its level's counter instead of being appended. Every header that splits into four
	 * fields, including filtered ones, becomes the previous header for the next comparison.
	 */
	private String processHeaders(String[] headers)
	{
   		String fatalMessage = "";
   		String warnMessage = "";
   		String noticeMessage = "";
   		
   		// Counters start at 1, so one immediate repeat makes the count 2 and adds " ( x 2 )". Each
   		// counter is shared by all messages of its level.
   		int noticeCount = 1;
   		int warnCount = 1;
   		int errCount = 1;
   		
   		String[] header = null;
   		String[] prevHeader = null;

   		int itemCnt = 0;
   		   		
   		for (int index = 0; index < headers.length; ++index)
   		{
   			if (header != null)
   			{
   				prevHeader = header;
   			}
   			
   			header = processHeader(headers[index]);
   			
   			if (mSessionExpired)
   				return null; 
   			
   			if (header != null)
   			{
   				String msg = header[MSG];
   				String level = header[LEVEL];
   				
   				if (msg.startsWith("NOTICE: Transaction "))
   				{
   					continue;	// filter
   				}

   				if (msg.equalsIgnoreCase("ERROR: Transaction already aborted") && prevHeader != null)
   				{
   					// filter
   					continue;
   				}   				
   				
   				if (DString.contains(msg, "Could not update configdb: Conflicting transactions"))
   				{
   					msg = "ERROR: Previous action is still in progress. Please try again later.";
   				}
   				
   				if ((prevHeader != null) && (msg.equals(prevHeader[MSG])))
   				{
					if ((level.equals("FATAL")) || (level.equals("ERROR")))
						errCount++;
					if (level.equals("WARNING"))
						warnCount++;
					if (level.equals("NOTICE"))
						noticeCount++;
   				}
   				else
   				{
   					if (!DString.isWhitespace(msg))
   					{
   						if ((level.equals("FATAL")) || (level.equals("ERROR")))
   							fatalMessage += (msg + ' ');
   						if (level.equals("WARNING"))
   							warnMessage += (msg + ' ');
   						if (level.equals("NOTICE"))
   							noticeMessage += (msg + ' ');
   					}
   				}
   			}
   		}

   		// Levels are checked in rising priority, so any FATAL/ERROR text replaces warnings and
   		// warnings replace notices. Only the highest level present is returned, or null when all
   		// three are blank.
   		String retVal = null; 
   		
   		if (!DString.isWhitespace(noticeMessage))
   		{
   			retVal = noticeMessage + displayRepeats(noticeCount);
   		}

   		if (!DString.isWhitespace(warnMessage))
   		{
   			retVal = warnMessage + displayRepeats(warnCount);
   		}

		if (!DString.isWhitespace(fatalMessage))
		{
			retVal = fatalMessage + displayRepeats(errCount);
		}
		
		return retVal;
	}
	
	/**
	 * A count of 3 gives " ( x 3 )", while a count of 1 or less gives the empty string.
	 */
	private String displayRepeats(int count)
	{
		String result = "";
		
		if (count > 1)
		{
			result = " ( x " + count + " )";
		}
		
		return result;
	}
	
	private String[] processHeader(String headers)
	{
		// A limit of 4 keeps any further newlines inside the last field. Fewer than four fields
		// returns null, and the caller then skips the header.
		String[] header = headers.split(ITEM_DELIM, LENGTH);
		
		// fewer than four fields means the header is malformed
		if (header.length != LENGTH)
		{
			return null;
		}
		
		return header;
	}
	
	/**
	 * Reparses the full cached details on every call, rather than the 4096-character prefix used
	 * for the display message.
	 */
	public String getValue()
	{
		ArrayList bodyAndValue = getBodyAndValue(getDetails());		
		return (String)bodyAndValue.get(1);
	}
	
	public String getBody()
	{
		ArrayList bodyAndValue = getBodyAndValue(getDetails());		
		return (String)bodyAndValue.get(0);
	}		
}
