/*
 * Edits a cryptainer collection, using a hidden input to carry the current name and a visible one
 * for the new name. On open the visible field is seeded from the hidden one.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

public class FccryptainerGroupSetPackage extends DefaultFormPackage implements PanelOpenHandler
{
	public static String[] kIdentifier = { "fccryptainer group set", "Edit..." };

	public FccryptainerGroupSetPackage()
	{
		super(kIdentifier);
		setInstructions("Enter updated cryptainer collection information");
		
		add(new Input("New Name", "Collection Name", new InputTextField("new name of the cryptainer collection", false), "name"));
		// Hidden, so the current name travels with the form while the user edits only New Name.
		addHidden(new Input("Name", new InputTextField("name of cryptainer collection", true)));
	}

	public void panelOpen(InputPanel inputPanel, ActionListener listener) throws Exception
	{
		// Copies the existing name into New Name so the field opens showing the current value; if
		// Name is empty, New Name opens empty too.
		inputPanel.setInputValue("New Name", inputPanel.getInputValue("Name"));
	}
}
