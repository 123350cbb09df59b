package com.brilevel.coreuix.handlers;

/**
 * An IFC for an action is performed when a function performed in this panel
 * occurs an action of updating a panel. This is useful if one panel has an
 * input that is referenced on a different (lying on top of) panel and can be
 * populated on changes of the original panel.
 *
 */
public interface PanelUpdateHandler {

	// To perform the action of updating the panel.
	public void updatePanel();
}
