/*
 * Declares the recover form, which gathers a description, host port WWN, port forwarding and map
 * type. The disk port WWN and LUN are shown read-only.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.dfpackages.PackageSanCryptainer;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;

public class FccryptainerRecoverPackage extends DefaultFormPackage
{
	public static final String[] kIdentifier = { "fccryptainer recover", "Recover..." };
	
	public FccryptainerRecoverPackage()
	{
		super(kIdentifier);
		setInstructions("Restore a Cryptainer from disk using the specified key");

		add(new Input("Cryptainer Description", new InputTextField("description of the Cryptainer", false), "descrip"));
		add(new Input("Host Port WWN", new InputTextField("port on client host", false), "host-port-wwn"));
		add(new Input("Port Forwarding", new InputButtonGroup(ComponentFactory.getNoArgGroup("On", "Off"), "whether port WWN is forwarded", false), "forward-wwn"));
		// The map type defaults to index 1 of kMapTypes and, unlike the restore-by-map-type forms,
		// stays visible and can be changed.
		add(new Input("Map Type", new InputButtonGroup(ComponentFactory.getButtonGroup(PackageSanCryptainer.kMapTypeLabels, PackageSanCryptainer.kMapTypes, 1), "type of mapping onto storage", true)));

		// The same variable is reused for the next field, so each component has to be set
		// non-editable before the next assignment replaces it.
		InputComponent comp = new InputTextField("port wwn", true);
		comp.setEditable(false);
		add(new Input("Disk Port WWN", comp));
		comp = new InputTextField("lun", true);
		comp.setEditable(false);
		add(new Input("LUN", comp));
	}
}
