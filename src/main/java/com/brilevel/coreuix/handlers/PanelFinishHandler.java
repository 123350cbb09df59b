package com.brilevel.coreuix.handlers;

import java.awt.event.ActionListener;

/**
 * An IFC for an action performed by the panel that requires some time to run (which
 * is the main reason for its use) but doesn't need handling, as it is just an action. 
 *
 */
public interface PanelFinishHandler {

	// To perform the action of doing the panel finish action.
	public Object panelFinishInBackground ()
	throws Exception;

	// To update anything in the foreground.
	public void panelFinishInForeground (Object obj, ActionListener finalActionlistener)
	throws Exception;
}
