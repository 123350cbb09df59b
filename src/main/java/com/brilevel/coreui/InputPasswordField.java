/*
 * Password input that reads its text from a JPasswordField through getPassword and is marked
 * secretive by default.
 */
package com.brilevel.coreui;

import com.brilevel.coreui.validators.InputValidator;
import com.brilevel.coreui.validators.InputValidatorFactory;

import javax.swing.JPasswordField;

public class InputPasswordField extends InputTextField
{
	/**
	 * Read only in the constructor, so changing it affects only fields created afterwards.
	 */
	public static boolean kSecrective = true;
	
	public InputPasswordField (String pLabel, boolean pRequired)
	{
		this (pLabel, pRequired, InputValidatorFactory.kPassword);
	}
	
	public InputPasswordField (String pLabel, boolean pRequired, InputValidator pValidator)
	{
		super (ComponentFactory.PasswordField(pLabel), pValidator, pLabel, pRequired);
		if (kSecrective)
			setSecretive (true);
	}
	
	@Override
	public String getValue ()
	{
		JPasswordField chooser = (JPasswordField)getObject();
		// Builds a new String from the password char array on each call.
		return new String (chooser.getPassword());
	}
	
}
