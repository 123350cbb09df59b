/*
 * Parses the value as a decimal int and accepts it only when mMin <= number <= mMax, both ends
 * inclusive. Any failure reports the same range message.
 */
package com.brilevel.coreui.validators;

import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseFactory;

/**
 * Checks if value is integer in range between min and max.
 * <p>
 * 
 */
public class InputRangeValidator implements InputValidator {

    int mMin = 0;

    int mMax = 1;

    public InputRangeValidator(int min, int max) {

        mMin = min;
        mMax = max;
    }

    public Response validate(String value) {

        Response response = ResponseFactory.getDefaultResponse();

        String rangeLimit = "ERROR: Integer expected between " + mMin + " and " +
                mMax;

        if (response.isError()) {
            return response;
        }

        boolean member = true;

        try {

            // Text that is not a number, a null value, or a number outside the int range makes
            // parseInt throw NumberFormatException, which counts as a failure. For example, with
            // bounds 1 and 10, "10" passes, while "0", "11" and "abc" fail.
            int number = Integer.parseInt(value);

            member = number < mMin || number > mMax;
        } catch (NumberFormatException e) {

            member = true;
        }

        if (member) {
            response.setError(member, rangeLimit);
        }

        return response;
    }
}
