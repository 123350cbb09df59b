/*
 * Wraps a Swing text component as an input, with an optional validator, and can set editability
 * and highlight the text.
 */
package com.brilevel.coreui;

import com.brilevel.core.actions.GenericActionFactory;
import com.brilevel.coreui.validators.InputRangeValidator;
import com.brilevel.coreui.validators.InputValidator;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.Color;

import javax.swing.JTextField;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/*
 *	An InputTextField is text field input component
 */
public class InputTextField extends InputComponent
{
	public InputTextField (String pLabel, boolean pRequired)
	{
		this (pLabel, pRequired, InputValidatorFactory.kAny);
	}
	
	public InputTextField (String pLabel, boolean pRequired, InputValidator pValidator, boolean pUnused)
	{
		super(ComponentFactory.getTextField(pLabel), pValidator, pLabel, pRequired);
	}
	
	/**
	 * Uses an InputRangeValidator bounded by pMinValue and pMaxValue.
	 */
	public InputTextField (final String pLabel, final boolean pRequired, final int pMinValue, final int pMaxValue)
	{
		super(ComponentFactory.getTextField(pLabel), new InputRangeValidator (pMinValue, pMaxValue), pLabel, pRequired);
	}
	
	public InputTextField (String pLabel, boolean pRequired, InputValidator pValidator)
	{
		this (ComponentFactory.getTextField(pLabel), pValidator, pLabel, pRequired);
	}
	
	/**
	 * Takes any widget object, so subclasses can supply their own. Subclasses whose widget is not
	 * a JTextField must override setValue and getValue.
	 */
	public InputTextField (Object pObject, InputValidator pValidator, String pLabel, boolean pRequired)
	{
		super(pObject, pValidator, pLabel, pRequired);
	}
	
	@Override
	public void setValue (String pValue)
	{
		JTextField field = (JTextField)getObject();
		field.setText(pValue);
	}
	
	@Override
	public String getValue ()
	{
		JTextField field = (JTextField)getObject();
		return field.getText();
	}
	
	@Override
	public void setEditable (boolean bool)
	{
		// Any exception, such as a failed cast on an object that is not a text component, is
		// swallowed, leaving editability unchanged.
		Object jtc = getObject();
		try 
		{
			((JTextComponent)jtc).setEditable(bool);
		}
		catch (Exception ignore) 
		{
		}
	}

	@Override
	public void highlight ()
	{
		try 
		{
			JTextComponent textComponent = (JTextComponent) getObject();

			Highlighter hl = textComponent.getHighlighter();

			Highlighter.HighlightPainter hp =
				new DefaultHighlighter.DefaultHighlightPainter( Color.CYAN );
			// Highlights the whole document, from offset 0 to its length, in cyan and paints it at
			// once. Any exception is only logged at debug level.
			hl.addHighlight( 0, textComponent.getDocument().getLength(), hp );
			hl.paint( textComponent.getGraphics() );
		}
		catch (Exception e) 
		{
			GenericActionFactory.mLogger.debug("InputTextField::hightlight() : Unable to highlight");
		}
	}
	
}
