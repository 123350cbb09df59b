package com.brilevel.coreui;

/**
 * A custom Combo Textfield.
 * 
 */
public class InputComboTextfield extends InputComboBox {

	/**
	 * @param pDescription
	 * @param pIsRequired
	 */
	public InputComboTextfield(String pDescription, boolean pIsRequired) {
		// The description is taken from the created box's tooltip.
		super(ComponentFactory.getTextfieldComboBox(pDescription), pIsRequired);
	}
}
