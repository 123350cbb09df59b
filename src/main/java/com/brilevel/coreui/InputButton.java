/*
 * Wraps a factory-made button as a required input component whose value is the button's label
 * text. It reports itself as never currently editable, so the required-but-empty error in
 * validateValue is never raised for it.
 */
package com.brilevel.coreui;

import com.brilevel.core.models.DString;

import javax.swing.JButton;

/**
 * An input component wrapping a button.
 * 
 */
public class InputButton extends InputComponent {

	/**
	 * @param pLabel
	 */
	public InputButton(String pLabel) {
		super(ComponentFactory.getButton(pLabel), null, null, true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.brilevel.coreui.InputComponent#setValue(java.lang.String)
	 */
	public void setValue(String pValue) {
		// An empty value leaves the current label as it is.
		if (DString.isEmpty(pValue))
			return;

		JButton mButton = (JButton) getObject();
		mButton.setText(pValue);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.brilevel.coreui.InputComponent#getValue()
	 */
	public String getValue() {
		JButton mButton = (JButton) getObject();

		return mButton.getText();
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
