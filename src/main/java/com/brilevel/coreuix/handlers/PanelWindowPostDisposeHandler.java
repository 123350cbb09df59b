package com.brilevel.coreuix.handlers;

import com.brilevel.coreuix.UniversalPanel;

/**
 * An IFC for an action performed on the panel after it has been disposed but the
 * disposed process is complete.
 *
 */
public interface PanelWindowPostDisposeHandler {

	// To perform the action of doing some work on the background for the panel after the panel has exited
	// (instead of w/ the listenerForWindowDispose, which occurs before exiting.
	public Object panelPostDisposeWorkInBackground (UniversalPanel.WindowDisposeType wdt)
	throws Exception;

	// To perform the action of doing some work on the foreground for the panel after the panel has exited
	// (instead of w/ the listenerForWindowDispose, which occurs before exiting.
	public void panelPostDisposeWorkInForeground (Object obj, UniversalPanel.WindowDisposeType wdt)
	throws Exception;
}
