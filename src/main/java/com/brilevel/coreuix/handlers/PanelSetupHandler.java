package com.brilevel.coreuix.handlers;

/**
 * An IFC for an action performed at the setup stage. This will only perform
 * work that isn't worth being done on a background thread and should be
 * used to either prepare a final action (panel, dialog) that make need to
 * have this info on an end action which needs to run before show or to clean
 * up data that was needed before the action was done.
 *
 */
public interface PanelSetupHandler {

	// To perform the action of setting up the panel.
	public void doPreSetupHandling ();

	// To perform the action of cleaning up the panel.
	public void doPostSetupHandling ();
}
