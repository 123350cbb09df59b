package com.brilevel.coreuix.handlers;

/**
 * Provide a means to get an instruction text to be placed in an section of a panel typically
 * displayed as an instruction line to offer hope to the user.
 *
 */
public interface PanelInstructionTextHandler {

	// return the EXACT title to be used .. title conversion should
	//not occur, as this should "as is" to offer the most flexability.
	String getInstructionText ();

}
