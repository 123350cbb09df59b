/*
 * Multi-line text input that reuses the InputTextField behaviour but reads and writes a JTextArea.
 */
package com.brilevel.coreui;

import com.brilevel.coreui.validators.InputValidator;

import javax.swing.JTextArea;

public class InputTextArea extends InputTextField
{
	public InputTextArea (String pLabel, boolean pRequired)
	{
		// Passes a null validator, whereas InputTextField's two-argument constructor supplies
		// kAny.
		super(ComponentFactory.getTextArea(""), null, pLabel, pRequired);
		
	}
	
	public InputTextArea (String pLabel, boolean pRequired, InputValidator pValidator)
	{
		super (ComponentFactory.getTextArea(""), pValidator, pLabel, pRequired);
	}
	
	@Override
	public void setValue (String pValue)
	{
		// Overridden because the parent casts the object to JTextField, which a JTextArea is not.
		JTextArea field = (JTextArea)getObject();
		field.setText (pValue);
	}
	
	@Override
	public String getValue ()
	{
		JTextArea field = (JTextArea)getObject();
		return (field.getText());
	}
}
