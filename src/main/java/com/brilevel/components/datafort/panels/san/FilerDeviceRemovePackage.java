/*
 * Removes the selected devices from a filer after asking for confirmation, taking a hostname and a
 * WWN, both validated.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.validators.InputValidatorFactory;
import com.brilevel.coreui.validators.InputValidatorHostname;

public class FilerDeviceRemovePackage extends GenericPackage
{
	public static final String[] kIdentifier = { "filer device remove", "Remove..." };
	
	public FilerDeviceRemovePackage()
	{
		super(kIdentifier);
		setInstructions("Remove selected device(s) from filer");

		setShowType("Show Confirm");
		
		// Labelled "Collection Name", yet its hint and validator treat the value as a filer
		// hostname.
		add(new Input("Collection Name", new InputTextField("filer hostname", true, new InputValidatorHostname())));
		add(new Input("Device Port WWN", new InputTextField("port wwn", true, InputValidatorFactory.kWwn)));
	}
}
