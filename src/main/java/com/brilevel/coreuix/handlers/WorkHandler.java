package com.brilevel.coreuix.handlers;

/**
 * An interface for doing work in the background and expecting an artifact of the work
 * to be applied in the foreground.
 * 
 */
public interface WorkHandler {

	/**
	 * The returned object is the artifact later given to workInForeground.
	 */
	public Object workInBackground()
	throws Exception;

	public void workInForeground(Object backgroundArtifact)
	throws Exception;
}
