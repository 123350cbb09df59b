/*
 * Defines the form that issues server add to introduce an iSCSI portal. The constructor adds an IP
 * address field checked with the kIP validator, an on/off iSCSI access group, CIFS and NFS domain
 * combo text fields, a clients or file-servers interface choice, and a server hostname field.
 * panelOpen fills the two domain fields when the panel opens.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComboTextfield;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;

/**
 * portal add page
 */
public class PortalAddPackage extends DefaultFormPackage implements PanelOpenHandler
{
	public static final String[] kIdentifier =
	{
			"kPortalAdd",
			"Add Portal..."
	};
	
	public PortalAddPackage()
	{
		super(kIdentifier);
		setCommand("server add");
		setInstructions("Introduce a iSCSI Portal to DataFort");
		add(new Input("IP Address", new InputTextField("IP address of server", false, InputValidatorFactory.kIP), "ip"));
		add(new Input("iSCSI Access", new InputButtonGroup(ComponentFactory.getOnOffGroup(true), 
				"whether server is an iSCSI target", false), "iscsi-access"));
		add(new Input("CIFS Domain", new InputComboTextfield("CIFS domain", false), "cifs-domain"));
		add(new Input("NFS Domain", new InputComboTextfield("NFS domain", false), "nfs-domain"));
		// This input and Server pass a second display string after the name. The interface choice
		// is sent with the interface flag, while Server has no flag name.
		add(new Input("On Interface", "Interface", new InputButtonGroup(ComponentFactory.getButtonGroup(
				"clients", "file-servers"), "clients, file-servers", false), "interface"));
		add(new Input("Server", "Server Hostname", new InputComboTextfield("server hostname", true)));
	}
	
	 public void panelOpen(InputPanel inputPanel, ActionListener actionListener) throws Exception
	    {
		 	// The third argument picks the domain kind, cifs or nfs, matching the field being
		 	// filled; each field keeps its own list.
		 	InputPanelUtil.populateDomain(inputPanel, "CIFS Domain", "cifs");
		 	InputPanelUtil.populateDomain(inputPanel, "NFS Domain", "nfs");
	    }
}
