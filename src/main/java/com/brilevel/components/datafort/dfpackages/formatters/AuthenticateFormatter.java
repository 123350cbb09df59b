package com.brilevel.components.datafort.dfpackages.formatters;

import com.brilevel.core.actions.GenericResponseFormatter;
import com.brilevel.core.actions.Response;

//returns the response up to its last comma, or null if there is none

public class AuthenticateFormatter implements GenericResponseFormatter {

    public String getFormattedResponse(Response aResponse) {
        String result = null;
       
        String response = aResponse.getValue();
        // i>0 also gives null when the only comma is the first character. For example, "abc,1"
        // gives "abc". A null value throws.
        int i = response.lastIndexOf(",");
        if (i>0) {
            result = response.substring(0, i);
        }
        
        return result;
    }
}
