package com.brilevel.coreuix;

import java.awt.Component;

import javax.swing.JSeparator;

/**
 * Separator input component use for separating the logical input into groups.
 */
public class InputSeparator 
	extends GenericInputComponent 
{
	
	/**
	 * A visual divider only. It holds no value, is never enabled, focusable or required, and
	 * ignores all setters.
	 */
	public InputSeparator() {
		super("", ComponentFactory.getSeparator(), null, Required.NO);
	}
	
	public JSeparator getSeparator() {
		return (JSeparator) this.getComponent(); 
	}
	
	public String getValue() {
		// not used so can safely return empty string
		return "";
	}
	
	public void setValue(String inValue) {
		// not implemented
	}
	
	public void setToolTip(String inToolTip) {
		// not implemented
	}
	
	public boolean isEnable() {
		return false;
	}
	
	public void setEnable(boolean inIsEnable) {
		// not implemented
	}
	
	/**
	 * Null tells callers there is nothing here to focus.
	 */
	public Component getFocusComponent() {
		// no focus component
		return null;
	}

	public void setRequired(Required inIsRequired) {
		// not required - do nothing
	}
	
	public Required isRequired() {
		return Required.NO;
	}
}
