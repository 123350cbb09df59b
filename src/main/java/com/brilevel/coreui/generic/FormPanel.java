/*
 * Extends GenericPanel with form helpers: disabling all inputs but one, checking a password
 * against its confirmation, and attaching one listener to a group of buttons.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.Response;
import com.brilevel.core.models.DString;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

public class FormPanel extends GenericPanel
{


	/**
	 * @param inActionModel
	 * @param inNorthComps
	 * @param inWestComps
	 */
	public FormPanel(GenericActionModel inActionModel, List inNorthComps, List inWestComps)
	{
		super(inActionModel, inNorthComps, inWestComps, true, null);
	}
	
	/**
	 * Disabling leaves the named input usable; enabling turns on every input with no exception.
	 */
	public void enableInputsExcept(boolean inEnabled, String inExceptLabel)	{
	    setInputsEnabled(inEnabled); 
	    if(inEnabled == false) {
		setInputEnabled(inExceptLabel, true);
	    }
	}


		
	/**
	 * Uses the "Password" input, or else "New Password", and writes any error into the given
	 * response, which is returned. Nothing is checked when either value is null. An empty password
	 * is rejected only when the two values match and the input is required.
	 */
	protected Response matchPassword(Response inResponse) {
		Input i = getInput("Password");
		if (i == null) {
			i = getInput("New Password"); 		
		}
		String passwd = null;
		if (i != null) {
			passwd = i.getValue();
		}
		
		String confirmPasswd = getInputValue("Confirm Password");
		if ( (passwd != null) && (confirmPasswd != null)) {
			if (!passwd.equals(confirmPasswd)) {
				inResponse.setError(true, "ERROR: Password does not match");
			} else if (i.isRequired()){
				if (DString.isEmpty(passwd)) {
					inResponse.setError(true, "ERROR: Password cannot be empty");
		}
			}
		}
		return inResponse;
	}

	public void addAbstractButtonListener(String name, ActionListener listener) {
	    // The named component must be a JPanel whose every child is an AbstractButton, such as a
	    // group of radio buttons, since each child is cast.
	    JPanel panel = (JPanel) getComponent(name);
	    Component[] cs = panel.getComponents();
	    for (int i=0; i < cs.length; i++) {
		AbstractButton r = (AbstractButton)cs[i];
		r.addActionListener(listener);
	    }
	}
}
