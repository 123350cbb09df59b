/*
 * Read-only multi-line text shown inside an InputTextField.
 */
package com.brilevel.coreui;

import com.brilevel.core.ResourceManager;

import javax.swing.JTextArea;

public class DisplayTextArea extends InputTextField
{
	public DisplayTextArea(String variable, String pairName)
	{
		this(variable, pairName, true);
	}

	public DisplayTextArea(String variable, String pairName, boolean scrollable)
	{
		// The variable argument becomes the area's text. A scrollable area gets the mono font and
		// is opaque; otherwise it stays transparent. The label is disabled and spans the row.
		super(ComponentFactory.getDisplayTextArea(variable), null, pairName, false);
		if (scrollable)
			((JTextArea) mComponent).setFont(ResourceManager.getMonoFont());
		((JTextArea) mComponent).setOpaque(scrollable);
		setLabelDisabled(true);
		setSpanLabel(true);
		super.setEditable(false);
	}

	/**
	 * Ignored, so the shown text cannot be changed through setValue.
	 */
	public void setValue(String value)
	{
		// noop
	}

	public String getValue()
	{
		return ((JTextArea) getObject()).getText();
	}
}
