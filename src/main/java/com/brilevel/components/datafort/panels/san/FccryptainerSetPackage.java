/*
 * Edits a cryptainer's description, showing its record ID read-only next to it. The open hook does
 * nothing, so fields keep the values the panel supplies.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

public class FccryptainerSetPackage extends DefaultFormPackage implements PanelOpenHandler
{
	public static final String[] kIdentifier = { "fccryptainer set", "Edit..." };

	public FccryptainerSetPackage()
	{
		super(kIdentifier);
		setInstructions("Enter updated cryptainer information");
		
		add(new Input("Description", new InputTextField("description of the Cryptainer", false), "descrip"));
		
		// The hint gives the expected form as 0x followed by a 64-bit hex value; the field is
		// read-only because it identifies the record being edited.
		InputComponent comp = new InputTextField("Cryptainer id 0x<64-bit hex>", true);
		comp.setEditable(false);
		add(new Input("Cryptainer Record ID", "Cryptainer ID", comp));
	}

	public void panelOpen(InputPanel inputPanel, ActionListener listener) throws Exception
	{
	}
}
