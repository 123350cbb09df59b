/*
 * Splits the body of a checked GUI reply into a list of lines. The inherited header check runs
 * first and throws on error replies.
 */
package com.brilevel.corex.models.responses.formatters;

import com.brilevel.core.models.DString;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class NewLineResponseFormatter extends GUIResponseFormatter {

    public static NewLineResponseFormatter kInstance =
        new NewLineResponseFormatter();

    public static NewLineResponseFormatter getInstance() { return kInstance; }

   public ResponseX getResponse(InputStream streamedResponse) throws 
   ResponseXException {
	   return getResponse(DString.toString(streamedResponse));
   }
   
   public ResponseX getResponse(String response) throws ResponseXException {
      ResponseX resp = super.getResponse(response);
      String obj = (String) resp.getObject();
      
      try {
          ArrayList list = null;
          // A null body leaves the object null rather than an empty list.
          if(obj != null) {
        	  // String.split drops trailing empty strings, so "a\nb\n" yields [a, b], while an
        	  // empty line in the middle stays as "".
        	  String items[] = obj.split("\n");
              // Arrays.asList has a fixed size, so it is copied into an ArrayList that callers can
              // grow.
              list = new ArrayList(Arrays.asList(items));
          }
           resp.setObject(list);
          return resp;
      }
      catch (Throwable t) {
         throw new ResponseXException(t);
      }
   }
}
