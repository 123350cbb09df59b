/*
 * Edits a single integer as a count in a text field (child 0) and a unit in a combo box (child 1).
 * ComponentFactory.kLifeSpanValues and kLifeSpanTypes are parallel arrays of unit multipliers and
 * unit names. The stored value is count times the multiplier at the combo box's selected index.
 */
package com.brilevel.coreui;

import com.brilevel.core.models.DString;
import com.brilevel.coreui.validators.InputRangeValidator;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LifeSpanInputComponent extends InputComponent
{
	
	public LifeSpanInputComponent (String pLabel, boolean pRequired, int pMinValue, int pMaxValue)
	{
		super(ComponentFactory.getLifeSpanComponent(pLabel), new InputRangeValidator (pMinValue, pMaxValue), pLabel, pRequired);
	}
	
	@Override
	public void setValue (String pValue)
	{
		// -1 marks a missing or unparsable value, so a literal -1 is treated the same way and
		// clears the fields.
		int value = DString.toInteger(pValue, -1);
		if (value != -1)
		{
			// Scans from the last index down and uses the first multiplier that divides the value
			// evenly. Example: with multipliers 1 and 60, 120 gives count 2 at index 1. A value of
			// 0 matches the last entry with count 0.
			for (int i = ComponentFactory.kLifeSpanValues.length -1; i >=0; i--)
			{
				if (value % ComponentFactory.kLifeSpanValues[i] == 0)
				{
					setLifeSpanCount (value/ComponentFactory.kLifeSpanValues[i]);
					setLifeSpanType(ComponentFactory.kLifeSpanTypes[i]);
					return;
				}
			}
		}
		
		// Reached when nothing divides the value: the count is cleared and the first unit is
		// selected.
		setLifeSpanCount (-1);
		setLifeSpanType(ComponentFactory.kLifeSpanTypes[0]);
		
	}
	
	private void setLifeSpanCount (int pCount)
	{
		JPanel panel = (JPanel)getObject();
		JTextField lifeSpanCount = (JTextField)panel.getComponent(0);
		if (pCount != -1)
			lifeSpanCount.setText (String.valueOf(pCount));
		else
			lifeSpanCount.setText ("");
	}
	
	private void setLifeSpanType (String pType)
	{
		JPanel panel = (JPanel)getObject();
		JComboBox lifeSpanType = (JComboBox)panel.getComponent(1);
		lifeSpanType.setSelectedItem(pType);
	}
	
	@Override
	public String getValue ()
	{
		JPanel panel = (JPanel)getObject();
		JComboBox lifeSpanType = (JComboBox)panel.getComponent(1);
		JTextField lifeSpanCount = (JTextField)panel.getComponent(0);
		
		if (!DString.isEmpty(lifeSpanCount.getText()))
		{
			// Returns null for an empty count, an unparsable count or a count of -1; otherwise it
			// returns the count times the selected unit's multiplier.
			int value = DString.toInteger(lifeSpanCount.getText(), -1);
			if (value != -1)
				return String.valueOf(value * ComponentFactory.kLifeSpanValues[lifeSpanType.getSelectedIndex()]);
		}
		return null;
	}
	
	@Override
	public void setEditable (boolean pEnabled)
	{
		// Enables or disables both children; any exception is ignored.
		try
		{
			JPanel panel = (JPanel)getObject();
			for (int i = 0; i < 2; i++)
				((JComponent)panel.getComponent(i)).setEnabled(pEnabled);
		}
		catch (Exception ignore)
		{
		}
	}
}
