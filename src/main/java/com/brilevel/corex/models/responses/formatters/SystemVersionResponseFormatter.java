/*
 * Reduces "system version" output to one map from version label to value. The parent list
 * formatter labels the columns, and this class strips each label prefix from the value.
 */
package com.brilevel.corex.models.responses.formatters;

import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.util.ArrayList;
import java.util.HashMap;

public class SystemVersionResponseFormatter extends GUIResponseListFormatter {

   public static SystemVersionResponseFormatter kInstance = new SystemVersionResponseFormatter();
   
   public SystemVersionResponseFormatter() {
      // This command key selects the nine version labels.
      super("system version");
   }

   public static SystemVersionResponseFormatter getInstance() { return kInstance; }

   public ResponseX getResponse(String response) throws ResponseXException {
      ResponseX resp = super.getResponse(response);
      ArrayList<HashMap<String,String>> list = (ArrayList<HashMap<String,String>>) resp.getObject();
      // Only the first record is used, and the list must hold at least one.
      HashMap<String,String> record = list.get(0);
      
      // each value arrives as "label:value"; keep only the trimmed value part
      for (String key : record.keySet()) {
    	  String value = record.get(key);
    	  // With the limit -1 nothing is dropped, but only the text between the first and second
    	  // colon is kept, so " Build: 12:30" becomes "12".
    	  String[] values = value.split(":", -1);
    	  value = values[1].trim();
    	  // Replacing the value of an existing key is not a structural change, so putting while
    	  // iterating keySet is allowed.
    	  record.put(key, value);
      }
      
      resp.setObject(record);
      return resp;
   }
}
