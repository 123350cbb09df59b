package com.brilevel.coreuix.handlers;

/**
 * Determine a title for a containing panel.
 *
 */
public interface PanelTitleHandler {

	// return the EXACT title to be used .. title conversion should
	//not occur, as this should "as is" to offer the most flexability.
	String getTitle ();

}
