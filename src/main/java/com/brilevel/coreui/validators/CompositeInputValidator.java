/*
 * Combines a list of validators into one result, running them in list order. With OR, the first
 * passing response is returned as is; if none pass, a new default response carries every failure's
 * text as its error. With AND, the first failing response is returned, and a run where all pass
 * yields a fresh default response.
 */
package com.brilevel.coreui.validators;

import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Combines several validators using an OR or AND operator.
 */

public class CompositeInputValidator implements InputValidator {

    public enum ValidationOperator {

        OR, AND

    }

    /**
     * Every constructor overwrites this OR default, and the two-validator constructor without an
     * operator uses AND.
     */
    private ValidationOperator mOperator = CompositeInputValidator.ValidationOperator.OR;

    private List mValidators;

    public CompositeInputValidator(InputValidator first, InputValidator second) {

        this(first, second, ValidationOperator.AND);

    }

    public CompositeInputValidator(InputValidator first, InputValidator second,
            ValidationOperator operator) {

        mOperator = operator;
        mValidators = new ArrayList();
        mValidators.add(first);
        mValidators.add(second);

    }

    public CompositeInputValidator(List validators, ValidationOperator operator) {

        mOperator = operator;
        // The caller's list reference is stored directly, so later changes to that list change
        // what validate runs. An empty list gives an error with empty text under OR, and a passing
        // response under AND.
        mValidators = validators;

    }

    public Response validate(String value) {

        String aggregateErrorString = "";

        for (InputValidator validator : (List<InputValidator>) mValidators) {

            Response response = validator.validate(value);

            if (mOperator == ValidationOperator.OR) {

                if (!response.isError()) {

                    return response;

                }

                // Example: under OR, failures with texts A and B and no pass produce the error
                // text "A B ", with a trailing space.
                aggregateErrorString += response.getDisplay() + " ";

            } else if ((mOperator == ValidationOperator.AND)
                    && (response.isError())) {

                return response;

            }

        }

        Response response = ResponseFactory.getDefaultResponse();

        if (mOperator == ValidationOperator.OR) {

            response.setError(true, aggregateErrorString);

        }

        return response;

    }

}
