/*
 * Splits getValue() on "\n" into a mutable ArrayList. String.split drops trailing empty strings,
 * so "a\nb\n" gives [a, b], and any "\r" stays in the tokens.
 */
package com.brilevel.components.datafort.dfpackages.formatters;

import com.brilevel.core.actions.GenericResponseFormatter;
import com.brilevel.core.actions.Response;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * NewlineGuiResponseFormatter splits a response into a list on \n
 */
public class NewlineGuiResponseFormatter implements GenericResponseFormatter {

    public Object getFormattedResponse(Response aResponse) {
        String[] tokens = aResponse.getValue().split("\n");
        return new ArrayList(Arrays.asList(tokens));
    }
}
