package com.brilevel.coreui;

import com.brilevel.core.ResourceManager;

import javax.swing.JTextArea;

/**
 * A label consists only of a text. This cannot be put into a form because the
 * label does not represent a distinct value. This is used only to inform the
 * user of his action.
 * 
 */
public class InputLabel extends InputComponent {

	/**
	 * Constructs an empty InputLabel.
	 */
	public InputLabel() {
		this("");
	}

	/**
	 * Constructor.
	 * 
	 * @param pLabel
	 *            The label text.
	 */
	public InputLabel(String pLabel) {
		// The core object must be a JTextArea, because setValue and getValue cast to it.
		super(ComponentFactory.getLabel(pLabel), null, null, true);
		getComponent().setFont(ResourceManager.getInstructionsFont());
		getComponent().setForeground(ResourceManager.getInstructionsColor());
		// This goes through the override, so the text lands in the text area.
		setValue(pLabel);
	}

	/**
	 * 
	 * @param pValue
	 */
	public void setValue(String pValue) {
		((JTextArea) getObject()).setText(pValue);
	}

	/**
	 * 
	 * @return
	 */
	public String getValue() {
		return ((JTextArea) getObject()).getText();
	}

	/**
	 * To know whether or not the component was editable.
	 */
	public boolean isCurrentlyEdittable() {
		// Never editable, so validation never asks for a value.
		return false;
	}
}
