package com.brilevel.coreui;

import javax.swing.JPanel;

/**
 * Holds a panel as a non-editable input component spanning label and rows.
 * 
 */
public class InputComponetHolder extends InputComponent {

	/**
	 * @param pPanel
	 */
	public InputComponetHolder(JPanel pPanel) {
		// Required but never editable, so there is no empty-value error. The panel spans the row
		// without a label.
		super(pPanel, null, "", true);
		setLabelDisabled(true);
		setSpanLabel(true);
		setSpanVertical(true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.brilevel.coreui.InputComponent#isCurrentlyEdittable()
	 */
	public boolean isCurrentlyEdittable() {
		return false;
	}
}
