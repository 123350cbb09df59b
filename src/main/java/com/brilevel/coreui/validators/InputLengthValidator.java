/*
 * Checks that a string's length, as measured by DString.getLength, lies within optional bounds. A
 * negative minimum or maximum turns that side's check off.
 */
package com.brilevel.coreui.validators;

import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.DString;

public class InputLengthValidator implements InputValidator {

    private int mMin = -1;

    private int mMax = -1;

    public InputLengthValidator(int min, int max) {

        mMin = min;
        mMax = max;

    }

    public Response validate(String value) {

        Response response = ResponseFactory.getDefaultResponse();

        int length = DString.getLength(value);

        // Example: with min 2, max -1 and a one-character value, the minimum test fails and the
        // maximum test is skipped, so member is true and the minimum-only message is chosen.
        boolean member = (((mMin >= 0) & (length < mMin)) |
                ((mMax >= 0) & (length > mMax)));

        if (member) {

            String rangeLimit = null;

            // Both bounds negative never reaches here, because member is then always false.
            if (mMin < 0) {

                rangeLimit = "Input length should be maximum " + mMax +
                        " characters.";

            } else if (mMax < 0) {

                rangeLimit = "Input length should be minimum " + mMin +
                        " characters.";

            } else {

                rangeLimit = "Input length should be minimum " + mMin +
                        " and maximum " + mMax + " characters.";

            }

            response.setError(member, "ERROR: " + rangeLimit);

        }

        return response;

    }

}
