/*
 * Blank label row used as spacing; it is never editable.
 */
package com.brilevel.coreui;

public class InputSpace extends InputComponent
{
	public InputSpace ()
	{
		super (ComponentFactory.getLabel(), null, "", true);
		setLabelDisabled (true);
		setSpanLabel (true);
	}
	
	@Override
	public boolean isCurrentlyEdittable ()
	{
		return false;
	}
}
