/*
 * Wraps a JTextField as an input component, passing the field, initial value and required state to
 * the base class. Insertions and removals in the field's document are reported as value changes,
 * and focus gains and losses are relayed to the input listeners, all through the base class fire
 * methods.
 */
package com.brilevel.coreuix;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class InputTextField
	extends GenericInputComponent
	implements DocumentListener, FocusListener 
{
	public InputTextField(String inLabel, Object inValue, String inToolTip, InputListener inInputListener, Required inRequired) { 
		super(inLabel, ComponentFactory.getTextField(), inValue, inRequired);
		this.getTextField().setToolTipText(inToolTip);		
		
		if (inInputListener != null) {
			addInputValueChangeListener(inInputListener);
			addInputFocusListener(inInputListener);
		}
		
		// Attaching this object to the document and the field after the optional listener is
		// registered means each edit and focus change reaches that listener.
		this.getTextField().getDocument().addDocumentListener(this);
		this.getTextField().addFocusListener(this);
	}
	
	public InputTextField(String inLabel, Object inValue, InputListener inInputListener, Required inRequired) {
		this(inLabel, inValue, "", inInputListener, inRequired);
	}
	
	public InputTextField(String inLabel) {
		this(inLabel, null, null, Required.INFO);
	}
	
	public InputTextField(InputListener inInputListener) {
		this("", null, inInputListener, Required.INFO);
	}
	
	public JTextField getTextField() {
		return (JTextField) this.getComponent(); 
	}
		
	public String getValue() {
		return this.getTextField().getText();
	}
	
	public void setValue(String inValue) {
		this.getTextField().setText(inValue);
	}
	
	public void setToolTip(String inToolTip) {
		this.getTextField().setToolTipText(inToolTip);
	}

	public void insertUpdate(DocumentEvent inE) {
		this.fireValueChanged();
	}
	
	public void removeUpdate(DocumentEvent inE) {
		this.fireValueChanged();
	}
	
	/**
	 * Only attribute changes arrive here, and they leave the text unchanged, so no value change is
	 * fired.
	 */
	public void changedUpdate(DocumentEvent inE) {
	}
	
	public void focusGained(FocusEvent inE) {
		this.fireFocusGained(inE);
	}	
	
	public void focusLost(FocusEvent inE) {
		this.fireFocusLost(inE);
	}
}
