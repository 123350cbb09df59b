package com.brilevel.coreuix.handlers;

import java.awt.event.ActionListener;

/**
 * An IFC will allow the code to visit the panel and 
 * perform (once) an action such as updating a panel with
 * the latest data.
 *
 */
public interface PanelVisitHandler {

	// To perform the action of visiting the panel.
	public Object panelVisitInBackground ()
	throws Exception;

	// To update anything in the foreground.
	public void panelVisitInForeground (Object obj, ActionListener finalActionlistener)
	throws Exception;

}
