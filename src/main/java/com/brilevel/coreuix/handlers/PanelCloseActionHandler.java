package com.brilevel.coreuix.handlers;

/**
 * An IFC will allow the UI experience to be closed
 * resulting in a dispose of the panel or window.
 * Typically means is a "close" or "done" action item.
 *
 */
public interface PanelCloseActionHandler {

	// To perform the action of closing the panel.
	public void closeActionPerformed ();
}
