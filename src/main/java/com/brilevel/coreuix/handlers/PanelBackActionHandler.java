package com.brilevel.coreuix.handlers;

/**
 * A callback for when the back button is pressed. This overrides
 * the normal UniversalPanel.doBackAction() and should be used for
 * a custom consideration of setting up of the return panel instead
 * of just showing it as is.
 *
 */
public interface PanelBackActionHandler {

	/**
	 * Takes over the whole back step, including showing the return panel.
	 */
	void backActionPerformed ();
}
