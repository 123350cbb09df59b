/*
 * Turns each line of a checked GUI reply into a list of whitespace-separated tokens. The result is
 * a list of token lists, one for each line.
 */
package com.brilevel.corex.models.responses.formatters;

import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class SystemPropertyGetListResponseFormatter extends GUIResponseFormatter {

    public static SystemPropertyGetListResponseFormatter kInstance =
        new SystemPropertyGetListResponseFormatter();

    public static SystemPropertyGetListResponseFormatter getInstance() { return kInstance; }

   public ResponseX getResponse(String response) throws ResponseXException {
      try {
          // The base check throws on error headers; that exception is caught below and wrapped
          // again.
          ResponseX resp = super.getResponse(response);
          String obj = (String) resp.getObject();
          ArrayList list = new ArrayList();
          if(obj != null) {
        	  // Trailing empty lines are dropped by split, but an empty body still yields one
        	  // empty line, so the result is a single empty token list.
        	  String items[] = obj.split("\n");
              list = new ArrayList(Arrays.asList(items));
          }
          Iterator iter = list.iterator();
          List l = new ArrayList();
          while ( iter.hasNext() ) {
        	  String line = (String) iter.next();
        	  // StringTokenizer splits on spaces, tabs, CR, LF and form feeds, and collapses runs
        	  // of them, so "name   value" gives [name, value].
        	  StringTokenizer st = new StringTokenizer(line);
        	  List tokens = new ArrayList();
              while(st.hasMoreElements()) {
                  tokens.add((String)st.nextElement());
              }
              l.add(tokens);
          }
    	  resp.setObject(l);
          return resp;
      }
      catch (Throwable t) {
         throw new ResponseXException(t);
      }
   }
   
   
}
