/*
 * Plain restore form in which every field, including map type, disk port WWN and LUN, is entered
 * directly. The key ID is typed, since there is no Select button.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.dfpackages.PackageSanCryptainer;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputTextField;

public class FccryptainerRestorePackage extends DefaultFormPackage
{
	public static final String[] kIdentifier = { "fccryptainer restore", "Restore..." };
	
	public FccryptainerRestorePackage()
	{
		super(kIdentifier);
		setInstructions("Restore a Cryptainer from disk using the specified key");

		add(new Input("Cryptainer Description", new InputTextField("description of the Cryptainer", false), "descrip"));
		add(new Input("Host Port WWN", new InputTextField("port on client host", false), "host-port-wwn"));
		add(new Input("Port Forwarding", new InputButtonGroup(ComponentFactory.getNoArgGroup("On", "Off"), "whether port WWN is forwarded", false), "forward-wwn"));

		add(new Input("Cryptainer Key ID", "Cryptainer Key ID", new InputTextField("ck-id", true)));
		// Visible and editable here, with index 1 of kMapTypes selected by default.
		add(new Input("Map Type", new InputButtonGroup(ComponentFactory.getButtonGroup(PackageSanCryptainer.kMapTypeLabels, PackageSanCryptainer.kMapTypes, 1), "type of mapping onto storage", true)));
		// Unlike the other restore forms, disk port WWN and LUN are left editable.
		add(new Input("Disk Port WWN", new InputTextField("port wwn", true)));
		add(new Input("LUN", new InputTextField("lun", true)));
	}
}
