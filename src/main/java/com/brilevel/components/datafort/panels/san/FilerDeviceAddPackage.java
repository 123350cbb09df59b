/*
 * Adds a device to a filer, identified by the discovering HBA WWN, the filer hostname and the
 * device port WWN, and validates each entry.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.validators.InputValidatorFactory;
import com.brilevel.coreui.validators.InputValidatorHostname;

public class FilerDeviceAddPackage extends DefaultFormPackage
{
	public static final String[] kIdentifier = { "filer device add", "Add To Filer..." };
	
	public FilerDeviceAddPackage()
	{
		super(kIdentifier);
		setInstructions("Add a device to a filer by filer name and device WWNs");
	
		// Checked with the WWN validator; the hint asks for eight colon-separated pairs, for
		// example 10:00:00:00:c9:2b:3a:4f.
		add(new Input("Discovering WWN", new InputTextField("WWN of the DataFort HBA which is connected to the device. <xx:xx:xx:xx:xx:xx:xx:xx>", false, InputValidatorFactory.kWwn), "discovering-wwn"));
		add(new Input("Filer Hostname", new InputTextField("filer hostname", true, new InputValidatorHostname())));
		add(new Input("Device Port WWN", new InputTextField("port wwn", true, InputValidatorFactory.kWwn)));
	}
}
