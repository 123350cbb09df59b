/*
 * Base for forms that must be confirmed by typing YES before they run; subclasses add their own
 * inputs between a spacer and the confirmation field, and supply the per-executor action.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputSpace;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

public abstract class DefaultYesConfirmationPackage extends DefaultFormPackage implements PanelOpenHandler{
	
	//confirmation labels
	private static String kConfirmationLabel = "Confirmation [YES]";
	
	public DefaultYesConfirmationPackage(String[] identifier) {
		super(identifier);
		
		setInstructions("Please type \"YES\" to confirm");
		
		add(new Input("",new InputSpace()));
		// Called from this constructor, so a subclass implementation runs before the subclass's
		// own fields are initialised.
		addPackageRelevantInputs();
		
		add(new Input(kConfirmationLabel,new InputTextField("confirmation",true)));
	}

	public void panelOpen(InputPanel panel, ActionListener action) throws Exception {
		panel.setInputValue(kConfirmationLabel,"NO");
	}
	
	public void panelValidate(InputPanel panel) throws Exception {
		// The comparison ignores case, so "yes" or "Yes" pass and the preset "NO" fails until
		// changed; this replaces the inherited validator check.
		if (!panel.getInputValue(kConfirmationLabel).toLowerCase().equals("yes"))
			throw new Exception("ERROR: You must type \"YES\" to continue.");
	}
	
	protected abstract void addPackageRelevantInputs();
	
	protected abstract void panelActionOnExecutor(InputPanel panel, GenericExecutor exe) throws Exception;

}
