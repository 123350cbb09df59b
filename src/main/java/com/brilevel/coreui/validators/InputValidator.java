package com.brilevel.coreui.validators;

import com.brilevel.core.actions.Response;

/**
 * Validates an input string and reports the result as a Response.
 * 
 */
public interface InputValidator {

    /**
     * Failure is reported through the Response error flag and its display text, not by throwing.
     */
    public Response validate(String value);

}
