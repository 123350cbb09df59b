/*
 * Form that shows two enabled/disabled switches, Secure DMC and Secure CLI, each bound to a
 * smart-card system property, for one or more DataForts. Both property keys are also registered as
 * action representatives. The switch-building code is a static helper so other packages can add
 * the same two inputs to themselves.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.dfpackages.PackageSystemProperty;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.DisplayTextArea;
import com.brilevel.coreui.InputButtonSystemProperty;
import com.brilevel.coreui.InputLabel;
import com.brilevel.coreui.InputSpace;
import com.brilevel.coreui.panels.InputPanel;

import java.awt.event.ActionListener;

public class GeneralSecuritySettingsPackage extends SystemPropertyFormPackage {

	public static final String[] kIdentifier = {"kGeneralSecuritySettingsPage","Management Security..."};

	public GeneralSecuritySettingsPackage() {
		super(kIdentifier);
		setInstructions("More secure options require more administrative maintenance");
		
		// At least one DataFort must be selected, with no upper limit per panel or overall.
		setMinDataForts(1);
		setMaxDataFortsPerPanel(Integer.MAX_VALUE);
		setMaxDataForts(Integer.MAX_VALUE);
		
		add(new Input("",new InputSpace()));
		add(new Input("",new DisplayTextArea("Appliance Settings: restrict management of the Appliance","",false)));
				
		addSmartCardRequiredInputs(this);
		
		addActionRepresentativeSystemProperty(SimpleAttribute.getKey(PackageSystemProperty.kSecurityWebUseSmartcard));
		addActionRepresentativeSystemProperty(SimpleAttribute.getKey(PackageSystemProperty.kSecuritySshUseSmartcard));
	}
	
	public static void addSmartCardRequiredInputs(GenericPackage gp) {
		// Each input pairs an enabled/disabled button group with the key of one system property;
		// the constructor registers the same keys, so changing a property here needs the matching
		// change there.
		gp.add(new Input("Secure DMC", new InputButtonSystemProperty(ComponentFactory.getEnabledDisabledGroup(false),"",SimpleAttribute.getKey(PackageSystemProperty.kSecurityWebUseSmartcard),false,true), new InputLabel("A valid Admin Card is required to\naccess the DMC")));
		gp.add(new Input("Secure CLI", new InputButtonSystemProperty(ComponentFactory.getEnabledDisabledGroup(false),"",SimpleAttribute.getKey(PackageSystemProperty.kSecuritySshUseSmartcard),false,true), new InputLabel("A valid Admin Card is required to\nget a one time CLI password")));
	}
	
	public void panelOpen(InputPanel panel, ActionListener action)
			throws Exception {
		// The superclass's open work runs first, then the default handler sets the instructions.
		super.panelOpen(panel, action);
		panel.getInputPanelDefaultHandler().setInstructions(panel);
	}
}
