package com.brilevel.coreuix.handlers;

/**
 * An IFC for an work performed by the panel that requires some time to run (which
 * is the main reason for its use) but doesn't need handling, as it is just an action.
 * This is usually paired with a means to either exit the panel, go the next panel, or
 * to return to the next panel on the previous stack.
 *
 */
public interface PanelWorkHandler {
	
	// To define a postWorkActionType
	public enum PostWorkActionType {
		/**
		 * NONE leaves the panel as it is, DISPOSE closes it, and NEXT moves on. CUSTOM hands over
		 * to doPostWorkCustomizedAction.
		 */
		NONE,
		DISPOSE,
		NEXT,
		/**
		 * Only CUSTOM causes doPostWorkCustomizedAction to be called. Other values use whatever
		 * alternative is configured, with no prompt.
		 */
		CUSTOM,
	}

	// To perform the action of doing the panel work to happen.
	public Object panelWorkInBackground ()
	throws Exception;

	// To update anything in the foreground after the work is done.
	public void panelWorkInForeground (Object obj)
	throws Exception;

	// Get a message to be displayed indicating that the work is happening.
	public String getWorkProgressMessage ();

	// Get a constant reference to indicate what the next state the panel
	// S/B after it finishes the work. This is accessed late in the process.
	public PostWorkActionType getPostWorkActionType ();

	// This will be called if the PostWorkActionType == PostWorkActionType.CUSTOM.
	// Otherwise whatever alternative that can be configured is called
	// **with no prompt means the developer must make an informed decision**
	public void doPostWorkCustomizedAction ();
}
