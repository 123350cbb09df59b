package com.brilevel.core.actions;

/**
 * This interface is to be implemented by classes which wish to
 * be notified of the commencement or completion of a background method.
 *
 */
public interface BackgroundMethodController {
	/**
	 * Called when the execution of a method begins.  This can be useful for
	 * turning off parts of an interface during the execution of a operation.
	 */
	public void beginMethod(boolean confirmWork);
	/**
	 * Called when execution of a method ends.
	 */
	public void endMethod();
}
