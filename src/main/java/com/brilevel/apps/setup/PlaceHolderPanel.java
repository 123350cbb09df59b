/*
 * Empty division panel with a BorderLayout and no content of its own.
 */
package com.brilevel.apps.setup;

import com.brilevel.coreuix.DivisionPanel;

import java.awt.BorderLayout;

public class PlaceHolderPanel extends DivisionPanel {

	public PlaceHolderPanel() {
		setLayout(new BorderLayout());
	}

}
