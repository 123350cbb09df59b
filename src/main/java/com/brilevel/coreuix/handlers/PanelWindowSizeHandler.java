package com.brilevel.coreuix.handlers;

import java.awt.Dimension;

/**
 * Determine the size of the containing window.
 *
 */
public interface PanelWindowSizeHandler {

	// Get the size of the containing window
	public Dimension getWindowSize();

	// Get the minimum size of the containing window
	public Dimension getMinimumWindowSize();

	// Get the maximum size of the containing window
	public Dimension getMaximumWindowSize();

}
