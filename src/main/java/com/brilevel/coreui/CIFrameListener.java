package com.brilevel.coreui;

public interface CIFrameListener {
	
	/**
	 * A convenience interface for objects that need to load and store
	 * preferences.  getPreferences is called when a frame is opened.
	 */
	
	public abstract void getPreferences();
	/**
	 * Stores preferences. standardFrameOpening calls only getPreferences.
	 */
	public abstract void setPreferences();
	
}
