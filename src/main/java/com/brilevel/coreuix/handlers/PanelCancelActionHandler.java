package com.brilevel.coreuix.handlers;

/**
 * An IFC will allow the UI experience to be canceled
 * resulting in a dispose of the window.
 *
 */
public interface PanelCancelActionHandler {

	// To perform the action of canceling the panel.
	public void cancelActionPerformed ();
}
