/*
 * Puts a JTextArea inside a JScrollPane and hands the scroll pane to the base class as the
 * component, so each accessor here first unwraps the viewport view to reach the text area.
 */
package com.brilevel.coreuix;

import com.brilevel.core.ResourceManager;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class InputTextArea
	extends GenericInputComponent
{
	public InputTextArea(String inLabel, Object inValue, String inToolTip, Required inRequired, int inRows) { 
		super(inLabel, new JScrollPane(ComponentFactory.getTextArea("")), inValue, inRequired);
		// The scroll pane's name is cleared, and the attached-component name derived from the
		// initial value goes on the inner text area instead.
		this.getComponent().setName("");
		this.setAttachedComponentName(this.getTextArea(), (String) inValue);
		this.getComponent().setForeground(ResourceManager.getInstructionsColor());
		this.getTextArea().setToolTipText(inToolTip);
	}
	
	public InputTextArea(String inLabel) {
		this(inLabel, null, null, Required.INFO, 2);
	}
	
	public JTextArea getTextArea() { 
		JScrollPane scroller = (JScrollPane)this.getComponent();
		return (JTextArea)scroller.getViewport().getView();
	}
		
	public String getValue() {
		return this.getTextArea().getText();
	}
	
	public void setValue(String inValue) {
		JTextArea lTextArea = this.getTextArea();
		lTextArea.setText(inValue);
		// show the text from its start rather than wherever the caret ended up
		lTextArea.setCaretPosition(0);
	}
	
	public void setToolTip(String inToolTip) {
		this.getTextArea().setToolTipText(inToolTip);
	}
	
	public boolean isEnable() {
		return this.getTextArea().isEnabled();
	}
	
	public void setEnable(boolean inIsEnable) {
		this.getTextArea().setEnabled(inIsEnable);
	}
	
	/**
	 * Focus goes to the text area rather than to its scroll pane.
	 */
	public Component getFocusComponent() {
		return this.getTextArea();
	}
}
