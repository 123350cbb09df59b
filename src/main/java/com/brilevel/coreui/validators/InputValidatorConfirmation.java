/*
 * Compares a value with a confirmation string fixed at construction, using DString.isEqual. On a
 * mismatch it echoes the rejected value in quotes in the error text.
 */
package com.brilevel.coreui.validators;

import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.DString;

/**
 * Checks the entry in confirmation field matches that in the identified entry.
 * <p>
 * 
 */
public class InputValidatorConfirmation implements InputValidator {

    private String mConfirmation;

    public InputValidatorConfirmation(String confirmation) {

        mConfirmation = confirmation;
    }

    public Response validate(String value) {

        Response response = ResponseFactory.getDefaultResponse();

        if (!DString.isEqual(value, mConfirmation)) {

            response.setError(true, "ERROR: Confirmation not correct: '" +
                    value + "'");

        }

        return response;

    }

}
