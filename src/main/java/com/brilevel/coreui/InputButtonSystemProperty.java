package com.brilevel.coreui;

import javax.swing.ButtonGroup;

/**
 * An InputButtonGroup that represents a system property.
 * 
 */
public class InputButtonSystemProperty extends InputButtonGroup implements
		InputProperty {

	/**
	 * The property name is exposed through InputProperty. Both fields are set only in the
	 * constructor.
	 */
	private String mProperty;

	private boolean mIsGlobalProperty;

	/**
	 * @param pButtonGroup
	 * @param pDescription
	 * @param pProperty
	 * @param pIsGlobalProperty
	 * @param pIsRequired
	 */
	public InputButtonSystemProperty(ButtonGroup pButtonGroup,
			String pDescription, String pProperty, boolean pIsGlobalProperty,
			boolean pIsRequired) {
		super(pButtonGroup, pDescription, pIsRequired);
		mProperty = pProperty;
		mIsGlobalProperty = pIsGlobalProperty;
	}

	/**
	 * @param pButtonGroup
	 * @param pDescription
	 * @param pProperty
	 * @param pIsRequired
	 */
	public InputButtonSystemProperty(ButtonGroup pButtonGroup,
			String pDescription, String pProperty, boolean pIsRequired) {
		// Without an explicit flag, the property is treated as not global.
		this(pButtonGroup, pDescription, pProperty, false, pIsRequired);
	}

	public String getProperty() {
		return mProperty;
	}

	public boolean isGlobalProperty() {
		return mIsGlobalProperty;
	}
}
