/*
 * Common contract for objects that produce a ResponseX for an executor and report failure by
 * ResponseXException.
 */
package com.brilevel.corex.models.responders;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

public interface Responder {
    ResponseX getResponse(GenericExecutor genericExecutor) throws ResponseXException;
}
