/*
 * Checks that a whole string matches a regular expression compiled once in the constructor, and
 * reports the given description as the error text on a mismatch. A null value passes without being
 * matched.
 */
package com.brilevel.coreui.validators;

import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Check that value matches the regular expression pattern.
 * <p>
 * 
 */
public class InputPatternValidator implements InputValidator {

    private String mDescription = "";

    private Pattern mPattern = null;

    public InputPatternValidator(String pattern, String description) {

        mDescription = description;
        // Pattern.compile throws PatternSyntaxException for an invalid expression, so a bad
        // pattern fails when the validator is built, not when it validates.
        mPattern = Pattern.compile(pattern);

    }

    public Response validate(String value) {

        Response response = ResponseFactory.getDefaultResponse();

        if (value != null) {

            if (mPattern == null) {

                return response;

            }

            boolean member = !matches(value);

            String displayText = mDescription;

            if (member) {

                response.setError(member, "ERROR: " + displayText);

            }

        }

        return response;

    }

    public boolean matches(String value) {

        if (mPattern != null) {

            Matcher matcher = mPattern.matcher(value);

            // Matcher.matches requires the entire string to match, unlike find: the pattern [0-9]+
            // accepts "42" but rejects "42a".
            return matcher.matches();

        }

        return true;

    }

    public String getDescription() {

        return mDescription;

    }

}
