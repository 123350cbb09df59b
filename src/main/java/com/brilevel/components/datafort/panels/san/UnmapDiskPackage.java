/*
 * Builds the form for the "disk rmmap" command: host port and storage side port are editable, disk
 * port WWN and LUN are read-only, and the cryptainer record ID is picked from a combo box. When
 * the panel opens, InputPanelUtil fills that combo from the cryptainer response list and passes
 * along extra columns named for the read-only fields.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;
import java.util.Hashtable;

public class UnmapDiskPackage extends DefaultFormPackage implements PanelOpenHandler {
	
	public static final String[] kIdentifier = {"kUnmapDisk", "Unmap..."};
	
	public UnmapDiskPackage() {
		super(kIdentifier);
		setInstructions("");		
		setCommand("disk rmmap");
		add(new Input("Host Port WWN", new InputTextField("wwn of host port", false), "host-port-wwn"));
		add(new Input("Storage Side Port", new InputTextField("DataFort storage leg", false, InputValidatorFactory.kWwn), "disk-path"));
		// The variable is reused for two read-only fields, but each add call receives a new
		// InputTextField instance.
		InputComponent inputTF = new InputTextField("port wwn", true);
		inputTF.setEditable(false);
		add(new Input("Disk Port WWN", inputTF));
		// The LUN is limited to 0 through 999999.
		inputTF = new InputTextField("LUN for this disk", true, 0, 999999);
		inputTF.setEditable(false);
		add(new Input("LUN", inputTF));
		add(new Input("Cryptainer Record ID", new InputComboBox("Cryptainer id 0x<64-bit hex>", true)));
	}
	
	public void panelOpen(InputPanel panel, ActionListener enclosingNode) throws Exception {	
		// Each entry pairs a response column with an input label of the same name, here Disk Port
		// WWN and LUN. They are passed as optional columns alongside the record ID list.
		Hashtable optionalColumns = new Hashtable();
		optionalColumns.put("Disk Port WWN", "Disk Port WWN");
		optionalColumns.put("LUN", "LUN");
		
		InputPanelUtil.populateComboBox(panel, "Cryptainer Record ID", Actions.df.san.cryptainer.kPath, optionalColumns, "Cryptainer Record ID");
	}
}
