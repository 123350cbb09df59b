package com.brilevel.coreuix.handlers;

import com.brilevel.coreuix.UniversalPanel;

/**
 * An IFC for an action performed on the panel before it has been disposed but the
 * dispose process has started, eg by some cancelling action such as clicking Ok.
 * The process will stall until completed, which should do work that can affect the
 * panel detremining whether to cancel the dispose
 *
 */
public interface PanelWindowPreDisposeHandler {

	// To perform the action of doing some work on the background for the panel.
	public Object panelPreDisposeWorkInBackground (UniversalPanel.WindowDisposeType wdt)
	throws Exception;

	// To perform the action of doing some work on the foreground for the panel.
	public void panelPreDisposeWorkInForeground (Object obj, UniversalPanel.WindowDisposeType wdt)
	throws Exception;
}
