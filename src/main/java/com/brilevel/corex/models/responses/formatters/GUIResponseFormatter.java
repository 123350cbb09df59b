package com.brilevel.corex.models.responses.formatters;

import com.brilevel.core.models.DString;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;
import com.brilevel.corex.models.responses.separators.GUIResponseSeparator;

import java.io.InputStream;

/**
 * Validate the response from each GUICommand's execute command.
 *
 */
public class GUIResponseFormatter implements ResponseFormatter {

   private static final GUIResponseFormatter kInstance = new GUIResponseFormatter();
   
   /**
    * Positions of the header fields after the header is split by ITEM_DELIM. LENGTH is the field
    * count that processHeader requires.
    */
   private static final int CODE = 0;
   private static final int LEVEL = 1;
   private static final int TYPE = 2;
   private static final int MSG = 3; 
   private static final int LENGTH = 4;
   
   private static final String ERROR_LEVEL = "ERROR";
   private static final String FATAL_LEVEL = "FATAL";
   private static final String WARNING_LEVEL = "WARNING";
   private static final String NOTICE_LEVEL = "NOTICE";
   
   /**
    * HEADER_DELIM ends the header and starts the body. The list formatters also use it to separate
    * records.
    */
   public static final String HEADER_DELIM = "\r\n\n";
   public static final String ITEM_DELIM = "\n";
   
   public static GUIResponseFormatter getInstance() { return kInstance; }

   public ResponseX getResponse(InputStream streamedResponse) throws 
   ResponseXException {
	   return getResponse(DString.toString(streamedResponse));
   }
      
   /**
    * Validates a response from the facade which returns a ResponseX object
    * which contain the processed response as well as the raw response
    * 
    * @param response
    *           The facade response.
    * 
    * @throws ResponseXException
    *            Upon validation error.
    */
   public ResponseX getResponse(String response) throws ResponseXException {
	   try {
		   boolean isError = false;
		   String msg = null;
		   String objStr = response; 
		   String[] items = null;
		   
		   // Parts are scanned in order and the scan stops at the first one marked as an error.
		   // Otherwise objStr and msg keep whatever the last part set.
		   String[] responses = response.split(GUIResponseSeparator.RESPONSE_DELIM);
		   for (int i = 0; i < responses.length; i++) {
			   String[] headerItems = null;
			   String curResp = responses[i];
			   
			   String header = null;
			   
			   int index = curResp.indexOf(GUIResponseFormatter.HEADER_DELIM);
			   // A part without the header delimiter leaves objStr unchanged: the previous part's
			   // body, or the whole response for the first part.
			   if (index != -1) {
				   header = curResp.substring(0, index);
				   objStr = curResp.substring(
						   index + GUIResponseFormatter.HEADER_DELIM.length());
			   }	
			   // split the header into its parts
			   headerItems = null;
			   if (header != null) {
				   headerItems = processHeader(header);
				   items = headerItems;
			   }
			   
			   if (headerItems != null) {
				   msg = items[MSG];
				   String level = items[LEVEL];
				   // Transaction notices are dropped, so the body becomes the message below.
				   if (msg.startsWith("NOTICE: Transaction ")) {
					   msg = null;
				   }
				   // replace the busy message with a friendlier version
				   else if (DString.contains(msg, "Could not update configdb: Conflicting transactions")) {
					   msg = "ERROR: Previous action is still in progress. Please try again later.";
				   }
				   
				   // Only FATAL and ERROR mark failure; any other level lets the response through.
				   if (level.equals(GUIResponseFormatter.FATAL_LEVEL) ||
						   level.equals(GUIResponseFormatter.ERROR_LEVEL)) {
					   isError = true;
				   }
			   }
			   // without a header message the body is used as the message
			   if (msg == null && objStr != null) {
			   	   msg = objStr;
				   if (msg.startsWith(GUIResponseFormatter.ERROR_LEVEL)) {
					   isError = true;
				   }
			   }
			   
			   if (isError) {
				   break;
			   }
		   }
   
		   ResponseX resp = 
			   new ResponseX(objStr, isError, msg);
		   
		   // Errors are thrown with the response attached, so callers only ever receive successful
		   // responses.
		   if (resp.isError()) {
			   throw new ResponseXException(resp);
		   }
		   else {
			   return resp;
		   }
	   }
	   catch (Throwable t) {
		   // Every failure, including runtime ones while splitting, is wrapped in
		   // ResponseXException.
		   throw new ResponseXException(t);
	   }
   }
   
   /**
    * The header consists of a code, a level, a type and a message,
    * separated by new lines.
    * @param header
    *           String header response.
    * 
    * @return Message parts, or null if the header has fewer parts.
    */
   private static String[] processHeader(String header) {
      // The limit keeps newlines inside the message in the last field, e.g. "0\nERROR\nX\nl1\nl2"
      // gives MSG "l1\nl2".
      String[] items = header.split(GUIResponseFormatter.ITEM_DELIM, LENGTH);
      if (items.length != LENGTH) {
         return null;
      }
      return items;
   }

   
   
}
