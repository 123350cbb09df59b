package com.brilevel.coreuix.handlers;

/**
 * Provide a means to get an instruction title to be placed in an section of a panel typically
 * displayed above the instruction to offer a general direction.
 *
 */
public interface PanelInstructionTitleHandler {

	// return the EXACT title to be used .. title conversion should
	//not occur, as this should "as is" to offer the most flexability.
	String getInstructionTitle ();

}
