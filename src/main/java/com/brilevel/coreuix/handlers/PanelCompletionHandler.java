package com.brilevel.coreuix.handlers;

/**
 * Allows the panel to communicate to the calling panel (whose action has resulted
 * in this panel showing) that this has completed its process, so things can process
 * acccordingly.
 *
 */
public interface PanelCompletionHandler {

	/**
	 * The calling panel checks this to learn whether this panel's process has finished.
	 */
	boolean isPanelCompleted ();
}
