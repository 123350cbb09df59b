/*
 * Turns a Response into a formatted object; GenericPackage.getFormattedResponse calls it.
 */
package com.brilevel.core.actions;

public interface GenericResponseFormatter {
    public Object getFormattedResponse(Response r) throws ResponseException;
}
