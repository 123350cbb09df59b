/*
 * A mutable result holder that pairs a payload object with an error flag and a message. All
 * constructors chain to the three-argument form.
 */
package com.brilevel.corex.models.responses;

public class ResponseX {
    private boolean mIsError;
    private String mMessage;
    private Object mObject;

    public ResponseX(Object object, boolean isError, String message) {
        this.mObject = object;
        this.mIsError = isError;
        this.mMessage = message;
    }

    public ResponseX(Object object, String message) {
        this(object, false, message);
    }

    public ResponseX(Object object, boolean isError) {
        this(object, isError, "");
    }

    public ResponseX(Object object) {
        this(object, false);
    }

    /**
     * Yields a null payload, no error and an empty message.
     */
    public ResponseX() {
        this(null);
    }

    public Object getObject() {
        return this.mObject;
    }

    public void setObject(Object object) {
        this.mObject = object;
    }

    public boolean isError() {
        return this.mIsError;
    }

    public void setError(boolean isError) {
        this.mIsError = isError;
    }

    /**
     * This overwrites the message as well as the flag, so any earlier message is lost.
     */
    public void setError(boolean isError, String message) {
        setError(isError);
        setMessage(message);
    }

    public String getMessage() {
        return this.mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }
}
