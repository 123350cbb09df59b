package com.brilevel.coreuix.handlers;

import com.brilevel.coreuix.UniversalPanel;

/**
 * An IFC for showing and disposing of the window in which this panel is contained
 * will allow the panel to take care of this and also allow a means for completion
 * when leaving the window (eg an OK was clicked).
 *
 */
public interface PanelWindowHandler {

	// To perform the action of showing the container window for the panel.
	public void showWindow ();
	
	// To perform the action of disposing of the container window for the panel.
	public void disposeWindow (UniversalPanel.WindowDisposeType wdt);
}
