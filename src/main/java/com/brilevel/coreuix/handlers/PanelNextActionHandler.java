package com.brilevel.coreuix.handlers;

/**
 * A callback for when the next button is pressed. This overrides
 * the normal UniversalPanel.doNext() and should be used for
 * a custom consideration of setting up of the return panel instead
 * of just showing it as is.
 *
 */
public interface PanelNextActionHandler {

	/**
	 * Takes over the whole next step, including setting up the panel that is shown.
	 */
	void nextActionPerformed ();
}
