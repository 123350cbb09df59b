package com.brilevel.coreuix.handlers;

/**
 * Allows the panel to communicate to the calling panel that this panel
 * has been validated, so says things can process accordingly.
 *
 */
public interface PanelValidationHandler {

	/**
	 * The calling panel reads this to decide whether this panel's inputs are valid.
	 */
	public boolean isPanelValid ();
}
