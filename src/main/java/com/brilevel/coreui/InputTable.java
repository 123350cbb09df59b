/*
 * Shows text pValue in a text area, with the label disabled and spanning.
 */
package com.brilevel.coreui;

public class InputTable extends InputComponent
{
	public InputTable (String pValue, String pLabel)
	{
		super(ComponentFactory.getTextArea(pValue), null, pLabel, false);
		setLabelDisabled (true);
		setSpanLabel (true);
	}
	
}
