/*
 * Wraps a JPasswordField as an input component: the base class receives the field, initial value
 * and required state, and this class reports each text insertion or removal as a value change and
 * each focus gain or loss to the registered input listeners through the base class fire methods.
 */
package com.brilevel.coreuix;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class InputPasswordField
	extends GenericInputComponent
	implements DocumentListener, FocusListener 
{
	public InputPasswordField(String inLabel, Object inValue, String inToolTip, InputListener inInputListener, Required inRequired) { 
		super(inLabel, ComponentFactory.getPasswordField(), inValue, inRequired);
		this.getPasswordField().setToolTipText(inToolTip);		
		
		// When a listener is given, it is registered for both value changes and focus events
		// before this object attaches itself to the field, so it is already in place for the first
		// edit.
		if (inInputListener != null) {
			addInputValueChangeListener(inInputListener);
			addInputFocusListener(inInputListener);
		}
		
		this.getPasswordField().getDocument().addDocumentListener(this);
		this.getPasswordField().addFocusListener(this);
	}
	
	public InputPasswordField(String inLabel, Object inValue, InputListener inInputListener, Required inRequired) {
		this(inLabel, inValue, "", inInputListener, inRequired);
	}
	
	public InputPasswordField(String inLabel) {
		this(inLabel, null, null, Required.INFO);
	}
	
	public InputPasswordField(InputListener inInputListener) {
		this("", null, inInputListener, Required.INFO);
	}
	
	public JPasswordField getPasswordField() {
		return (JPasswordField) this.getComponent(); 
	}
		
	public String getValue() {
		return this.getPasswordField().getText();
	}
	
	public void setValue(String inValue) {
		this.getPasswordField().setText(inValue);
	}
	
	public void setToolTip(String inToolTip) {
		this.getPasswordField().setToolTipText(inToolTip);
	}
	
	public void insertUpdate(DocumentEvent inE) {
		this.fireValueChanged();
	}
	
	public void removeUpdate(DocumentEvent inE) {
		this.fireValueChanged();
	}
	
	/**
	 * Attribute changes leave the plain text as it is, so they are not reported as value changes.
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
