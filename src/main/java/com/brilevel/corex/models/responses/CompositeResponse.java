/*
 * Bundles several responses into one. Its object is the list itself, its error flag is set when
 * any part is an error, and its message merges the parts' messages.
 */
package com.brilevel.corex.models.responses;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompositeResponse extends ResponseX {

    public CompositeResponse(List<ResponseX> responses) {
        super(responses, evaluateError(responses), evaluateMessage(responses));
    }

    public List<ResponseX> getResponses() {
        return (List<ResponseX>) getObject();
    }

    /**
     * An empty list yields false.
     */
    private static boolean evaluateError(List<ResponseX> responses) {
        boolean isError = false;
        for (ResponseX response : responses) {
            if (isError || response.isError()) {
                isError = true;
                break;
            }
        }
        return isError;
    }

    private static String evaluateMessage(List<ResponseX> responses) {
        String logMsg = "";
        List<String> messages = new ArrayList();
        for (ResponseX response : responses) {
            if (response.getMessage() != null) {
                messages.add(response.getMessage());
            }
        }
        // Sorting puts equal messages next to each other, so the lastIndexOf of the first one plus
        // one is its run length. Example: b, a, b sorts to a, b, b and yields the line a, then the
        // line b(x 2). Null messages are skipped.
        Collections.sort(messages);
        while (messages.size() != 0) {
            String message = messages.get(0);
            int count = messages.lastIndexOf(message) + 1;
            logMsg = logMsg + message + (count > 1 ? "(x " + count + ")" : "") + "\n";
            for (int index = 0; index < count; index++) {
                messages.remove(0);
            }
        }
        return logMsg;
    }
}
