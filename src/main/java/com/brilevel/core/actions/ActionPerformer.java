/*
 * Declares one operation that runs against a GenericExecutor and returns a Response or throws
 * ResponseException.
 */
package com.brilevel.core.actions;

public interface ActionPerformer {

	public Response performAction(GenericExecutor gExecutor)
			throws ResponseException;
}
