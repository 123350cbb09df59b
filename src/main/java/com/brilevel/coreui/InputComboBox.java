/*
 * Wraps a JComboBox as an input component whose string value is the selected item. Constructors
 * either take a ready combo box, using its tooltip as the description, or build one through the
 * component factory; the two-argument item form always marks the input as required.
 */
package com.brilevel.coreui;

import com.brilevel.core.Helpers;

import javax.swing.JComboBox;

/**
 * An input component wrapping a combo box.
 * 
 */
public class InputComboBox extends InputComponent {

	/**
	 * @param pComboBox
	 * @param pIsRequired
	 */
	public InputComboBox(JComboBox pComboBox, boolean pIsRequired) {
		// The description is read from the combo box's tooltip once, at construction.
		super(pComboBox, null, pComboBox.getToolTipText(), pIsRequired);
	}

	/**
	 * @param pDescription
	 * @param pIsRequired
	 */
	public InputComboBox(String pDescription, boolean pIsRequired) {
		super(ComponentFactory.getComboBox(pDescription), null, pDescription,
				pIsRequired);
	}

	/**
	 * @param pItems
	 * @param pDescription
	 */
	public InputComboBox(String pItems[], String pDescription) {
		super(ComponentFactory.getComboBox(pDescription, pItems), null,
				pDescription, true);
	}

	/**
	 * @param pItems
	 * @param pDescription
	 * @param pIsRequired
	 */
	public InputComboBox(String pItems[], String pDescription,
			boolean pIsRequired) {
		super(ComponentFactory.getComboBox(pDescription, pItems), null,
				pDescription, pIsRequired);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.brilevel.coreui.InputComponent#setValue(java.lang.String)
	 */
	public void setValue(String pValue) {
		JComboBox mComboBox = (JComboBox) getObject();
		// A selected item that is not a String makes this cast throw.
		String mCurrent = (String) mComboBox.getSelectedItem();
		if ((mCurrent == null) || !mCurrent.equals(pValue)) {
			mComboBox.setSelectedItem(pValue);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.brilevel.coreui.InputComponent#getValue()
	 */
	public String getValue() {
		JComboBox mComboBox = (JComboBox) getObject();
		// Returns null when nothing is selected.
		return (String) mComboBox.getSelectedItem();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.brilevel.coreui.InputComponent#setEditable(boolean)
	 */
	public void setEditable(boolean pEdit) {
		Object mObject = getObject();
		try {
			((JComboBox) mObject).setEnabled(pEdit);
		} catch (Exception pException) {
			// A wrapped object that is not a JComboBox ends up here instead of propagating.
			Helpers.handleException(pException);
		}
	}

}
