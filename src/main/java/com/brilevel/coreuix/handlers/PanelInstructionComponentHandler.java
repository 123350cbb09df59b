package com.brilevel.coreuix.handlers;

import javax.swing.JComponent;

/**
 * Provide a means to get an instruction component to be placed in an section of a panel typically
 * displayed as an instruction line to offer hope to the user, eg instead of using a String
 * use a JHTML to do linking.
 *
 */
public interface PanelInstructionComponentHandler {

	/**
	 * Used instead of plain instruction text, so the line can hold links.
	 */
	JComponent getInstructionComponent ();
}
