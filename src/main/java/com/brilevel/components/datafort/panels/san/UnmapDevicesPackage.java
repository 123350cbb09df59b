/*
 * Builds the form for the "device rmmap" command: the host port fields are editable, the device
 * port WWN is read-only, and the alternative port is picked from a combo box. On open, it prepares
 * the panel through InputPanelUtil. It then fills the alternative port list, using the first
 * selected node's response provider, with the other disk port WWNs that share the selected
 * device's cryptainer record.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.ResponseProvider;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.InputController;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodesList;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputComboTextfield;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;
import java.util.List;

public class UnmapDevicesPackage extends DefaultFormPackage implements PanelOpenHandler {
	
	public static final String[] kIdentifier = {"kUnmapDevices", "Unmap..."};
	
	public UnmapDevicesPackage() {
		super(kIdentifier);
		setInstructions("");		
		setCommand("device rmmap");
		add(new Input("Host Port WWN", new InputComboTextfield("primary host port", false), "primary-host-port-wwn"));
		add(new Input("Alternative Host Port WWN", new InputComboTextfield("alternative host port", false), "alternative-host-port-wwn"));
		InputComponent deviceWWNtextfield = new InputTextField("primary port wwn", true, InputValidatorFactory.kWwn);
		// The device port is shown but not editable; it is still validated as a WWN.
		deviceWWNtextfield.setEditable(false);
		add(new Input("Device Port WWN", deviceWWNtextfield));
		add(new Input("Alternative Port WWN", new InputComboBox("alternative port wwn", true)));
	}
	
	public void panelOpen(InputPanel panel, ActionListener enclosingNode) throws Exception {
		
		InputPanelUtil.prepareDeviceMappingPanel(panel);
		
		// The panel object is the list of selected node proxies, and only the first one is used.
		List proxies = (List)panel.getObject();
		NodeProxy proxy = (NodeProxy)proxies.get(0);
		ResponseProvider ripple = proxy.getResponseProvider();
		
		List cryptainers = ripple.getResponseList(Actions.df.san.cryptainer.kPath);
		// This keeps the cryptainer rows whose Disk Port WWN equals the selected device's port.
		List selectedCryptainers = NodesList.getSubset(cryptainers, "Disk Port WWN", proxy.getValue("Device Port WWN"));
		// only when exactly one cryptainer matches
		if(selectedCryptainers.size() == 1) {
			// The matched row's record ID collects every port under that record, and the device's
			// own port is removed so only alternates remain. For example, a record with ports A
			// and B and device A gives the combo [B]; when zero or several rows match, the combo
			// is left unfilled.
			String id = (String)NodesList.nodesToValues(selectedCryptainers, "Cryptainer Record ID").get(0);
			List valuesInCryptainers = NodesList.nodesToValues(NodesList.getSubset(cryptainers, "Cryptainer Record ID", id), "Disk Port WWN");
			valuesInCryptainers.remove(proxy.getValue("Device Port WWN"));
			InputController.populateComboBox(panel.getInput("Alternative Port WWN").getComboBox(), valuesInCryptainers, false);
		}
	}
}
