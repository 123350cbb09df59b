/*
 * An exception that carries a ResponseX, so callers that catch it can read the failed response and
 * not only a message.
 */
package com.brilevel.corex.models.responses;

import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.CommunicatorFactory;

public class ResponseXException extends ResponseException {
    private ResponseX mResponse;

    public ResponseXException(Throwable e) {
        super(e);

        // Wrapping a ResponseXException shares its ResponseX object. Other causes become an error
        // response that holds the cause's message.
        if(e instanceof ResponseXException) {
            this.mResponse = ((ResponseXException) e).getResponseX();
        } else {
            this.mResponse = new ResponseX(null, true, e.getMessage());
        }
    }

    public ResponseXException(ResponseX response) {
        super(response.getMessage());
        this.mResponse = response;
    }

    public ResponseXException(String msg) {
        super(msg);
        this.mResponse = new ResponseX(null, true, msg);
    }

    public ResponseX getResponseX() {
        return this.mResponse;
    }

    /**
     * The message always comes from the carried ResponseX, not from the text passed to the
     * superclass.
     */
    @Override
    public String getMessage() {
        return this.mResponse.getMessage();
    }

    /**
     * Returns the argument itself when it already is a ResponseXException. Anything else is logged
     * as a warning and wrapped.
     */
    public static ResponseXException getResponseXException(ResponseException e) {
        if (e instanceof ResponseXException) {
            return (ResponseXException) e;
        } else {
            CommunicatorFactory.mLogger.warn("Rewrapping exception", e);
            return new ResponseXException(e);
        }

    }
}
