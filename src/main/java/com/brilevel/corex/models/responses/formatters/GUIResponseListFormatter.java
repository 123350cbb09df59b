package com.brilevel.corex.models.responses.formatters;

import com.brilevel.core.models.DString;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Validate the response from the GUICommandX's execute command. In this
 * class, the String response from the Facade is formatted into an ArrayList of
 * HashMap Objects.
 * 
 */
public class GUIResponseListFormatter extends GUIResponseFormatter {

   private String mCommand; 
   
   public GUIResponseListFormatter(String command) {
      super();
      this.mCommand = command;
   }

   /**
    * Validates a response from the facade which returns a ResponseX object
    * which contains the processed response as well as the raw response
    * 
    * @param response
    *           The facade response.
    * 
    * @throws ResponseXException
    *            Upon validation error.
    */
   public ResponseX getResponse(String response) throws ResponseXException {
      // Records are split on HEADER_DELIM and columns on ITEM_DELIM. Limit -1 keeps empty trailing
      // pieces, so column positions stay aligned with the labels.
      ResponseX resp = super.getResponse(response);
      String obj = (String) resp.getObject();
      List recordLabels = GUIResponseListUtil.createRecordLabels(mCommand);
      ArrayList<HashMap> list = new ArrayList<HashMap>();
      // An empty body or a command without labels yields an empty list, never null.
      if (!DString.isEmpty(obj) && recordLabels != null && recordLabels.size() > 0) {
    	  
    	  String[] items = obj.split(GUIResponseFormatter.HEADER_DELIM, -1);
    	  for (int i = 0; i < items.length; i++) {
    		  String[] columns = items[i].split(GUIResponseFormatter.ITEM_DELIM, -1);

    		  int size = recordLabels.size();
    		  // Only as many columns as both sides have are paired, e.g. 6 labels and 4 columns
    		  // give at most 4 entries. Extra columns are dropped.
    		  if (size > columns.length) {
    			  size = columns.length;
    		  }

    		  HashMap<String,String> record = new HashMap<String,String>();
    		  for (int ii = 0; ii < size; ii++) {
    			  // columns labelled "Trash" are left out of the record
    			  if (!"Trash".equals((String) recordLabels.get(ii))) { 
    				  record.put((String) recordLabels.get(ii), columns[ii]);
    			  }
    		  }
    		  list.add(record);
    	  }
      }
      resp.setObject(list);
      return resp;
   }
}
