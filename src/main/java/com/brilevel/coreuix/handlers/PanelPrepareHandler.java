package com.brilevel.coreuix.handlers;

import java.awt.event.ActionListener;

/**
 * An IFC will allow the code to prepare data differently than the visit of a panel.
 * This would be used if the time consuming process happens only once from a wizard workflow.
 * 
 */
public interface PanelPrepareHandler {

	// To perform the action of preparing the panel.
	public Object panelPrepareInBackground ()
	throws Exception;

	// To update anything in the foreground.
	public void panelPrepareInForeground (Object obj, ActionListener finalActionlistener)
	throws Exception;
}
