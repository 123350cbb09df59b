/*
 * Trims an authenticate reply after the shared header check. The text body is cut at its last
 * comma, and everything before that comma is returned as the response object.
 */
package com.brilevel.corex.models.responses.formatters;

import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

public class AuthenticateResponseFormatter extends GUIResponseFormatter {
   private static final AuthenticateResponseFormatter kInstance = 
	   new AuthenticateResponseFormatter();
   
   public static AuthenticateResponseFormatter getInstance() { return kInstance; }

   public ResponseX getResponse(String response) throws ResponseXException {
	   // The base formatter has already thrown if the header marked an error, so the object here
	   // is the body text that follows the header.
	   ResponseX resp = super.getResponse(response);
	   String obj = (String)resp.getObject();
	   /* keep everything before the last comma of the response
	    */
	   int lastCommaIndex = obj.lastIndexOf(",");
	   
	   // A body with no comma (index -1) or one that starts with a comma (index 0) would leave
	   // nothing to keep, so both cases are rejected.
	   if (lastCommaIndex <= 0) {
		   throw new ResponseXException("ERROR: Invalid authenticate response " +
				   "format.");
	   }
	   else {
		   // For example, "a,b,c" has its last comma at index 3 and becomes "a,b".
		   obj = obj.substring(0, lastCommaIndex);
		   resp.setObject(obj);
	   }
	   
	   return resp;
   }
   
   
}
