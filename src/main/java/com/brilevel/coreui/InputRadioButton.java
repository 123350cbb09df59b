/*
 * Wraps one radio button whose action command serves as its value.
 */
package com.brilevel.coreui;

import javax.swing.JRadioButton;

public class InputRadioButton extends InputComponent
{
	public InputRadioButton (JRadioButton pRadioButton, String pLabel, boolean pRequired)
	{
		super (pRadioButton, null, pLabel, pRequired);
	}
	
	@Override
	public void setValue (String pValue)
	{
		JRadioButton button = (JRadioButton)getObject();
		String label = button.getActionCommand();
		// Selected only when pValue equals the action command; a null or different value deselects
		// the button.
		button.setSelected(pValue == null ? false : pValue.equals(label));
	}
	
	@Override
	public String getValue ()
	{
		JRadioButton button = (JRadioButton)getObject();
		String label = button.getActionCommand();
		// Returns null when the button is unselected, so among grouped buttons only the selected
		// one reports a value.
		return (button.isSelected() ? label : null);
	}
	
	@Override
	public void setEditable (boolean pValue)
	{
		JRadioButton button = (JRadioButton)getObject();
		button.setEnabled(pValue);
	}
	
}
