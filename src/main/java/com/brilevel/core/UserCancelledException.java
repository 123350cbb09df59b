package com.brilevel.core;

/**
 * This exception is thrown when the user explicitly chooses to cancel an
 * active operation.
 * 
 */
public class UserCancelledException extends RuntimeException 
{

    /**
     * Unchecked, so it can pass through methods that do not declare it.
     */
    public UserCancelledException() {
        super();
    }

    public UserCancelledException(String s) {
        super(s);
    }
}
