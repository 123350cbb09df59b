/*
 * Non-editable separator row whose label is disabled and spans the row.
 */
package com.brilevel.coreui;

public class InputSeparator extends InputComponent
{
	public InputSeparator ()
	{
		// Defaults to required.
		this (true);
	}
	
	public InputSeparator (boolean pRequired)
	{
		super (ComponentFactory.getSeparator(), null, "", pRequired);
		
		setLabelDisabled (true);
		setSpanLabel (true);
	}
	
	/**
	 * Always reports false, so this row is never treated as editable.
	 */
	@Override
	public boolean isCurrentlyEdittable ()
	{
		return false;
	}
}
