/*
 * Builds the form that creates Cryptainers for one or more selected devices, collecting a host
 * collection, encryption choice, port forwarding, map type and a read-only device collection name.
 * The constructor lays out the inputs once. panelOpen then adapts them to the first selected node:
 * it narrows the map type for filers and fills the host collection combo box.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.dfpackages.PackageSAN;
import com.brilevel.components.datafort.dfpackages.PackageSanCryptainer;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.GenericMultiNodePackageHelper;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComboTextfield;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.List;

public class FccryptainerGroupFccryptainerCreateallPackage extends DefaultFormPackage implements PanelOpenHandler
{
	/**
	 * The first string is handed to the superclass; the second reads as the menu label.
	 */
	public static final String[] kIdentifier = { "fccryptainer group fccryptainer creatall", "Create Cryptainers..." };
	
	public FccryptainerGroupFccryptainerCreateallPackage()
	{
		super(kIdentifier);
		setInstructions("Create Cryptainers to secure devices");

		// The helper is given the label "Name", the same label used by the read-only Device
		// Collection Name input added last.
		setPackageHelper(new GenericMultiNodePackageHelper("Name"));

		add(new Input("Host Collection Name", "Host Collection Name", new InputComboTextfield("host collection name", false), "host-group-name"));
		add(new Input("Encryption", new InputButtonGroup(ComponentFactory.getNoArgGroup("Cleartext", "Encrypted", true), "whether Cryptainer is encrypted upon creation", false), "nokey"));
		add(new Input("Port Forwarding", new InputButtonGroup(ComponentFactory.getNoArgGroup("On", "Off"), "whether port WWN is forwarded", false), "forward-wwn"));

		// Index 1 picks which entry of kMapTypes starts selected; panelOpen may override it.
		add(new Input("Map Type", new InputButtonGroup(ComponentFactory.getButtonGroup(PackageSanCryptainer.kMapTypeLabels, PackageSanCryptainer.kMapTypes, 1), "type of mapping onto storage", true)));

		InputComponent comp = new InputTextField("device group name", true);
		// The user cannot type here, so the value has to be set by code rather than typed.
		comp.setEditable(false);
		add(new Input("Name", "Device Collection Name", comp));
	}
	
	public void panelOpen(InputPanel inputPanel, ActionListener listener) throws Exception
	{
		// Assumes the panel object is a non-empty List whose first element is a NodeProxy;
		// anything else fails with a cast or index exception, and only that first node is
		// examined.
		NodeProxy np = (NodeProxy)((List)inputPanel.getObject()).get(0);
		// For this node type the "lunmap" button is disabled and the selection is forced to
		// "portmap", so the user is left with port mapping only.
		if (np.getType().equals("fc storage filer"))
		{
			InputButtonGroup inputMapType = (InputButtonGroup)inputPanel.getInputComponent("Map Type");
			inputMapType.getButton("lunmap").setEnabled(false);
			inputPanel.getInput("Map Type").setComponentFromValue("portmap");
		}
		
		// Runs for every node type, after any map type change, and fills the combo from the host
		// group list keyed by "Name".
		InputPanelUtil.populateComboBox(inputPanel, "Host Collection Name", PackageSAN.host.kGroupList, "Name");
	}

}
