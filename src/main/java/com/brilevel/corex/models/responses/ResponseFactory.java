/*
 * Static helpers that create a blank response, a CompositeResponse over a list, or an error
 * response that carries only a message.
 */
package com.brilevel.corex.models.responses;

import java.util.List;

public class ResponseFactory {
    public static ResponseX getDefaultResponse() {
        return new ResponseX();
    }

    public static ResponseX getCompositeResponse(List<ResponseX> responses) {
        return new CompositeResponse(responses);
    }

    public static ResponseX getErrorResponse(String logMsg) {
        return new ResponseX(null, true, logMsg);
    }
}
