/*
 * Callback that GenericAction invokes when a background method finishes, passing that action's
 * response.
 */
package com.brilevel.core.actions;

public interface GenericBackgroundActionListener {
	public void backgroundActionComplete(BackgroundMethod method, Response r);
}
