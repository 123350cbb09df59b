/*
 * Builds a transaction form that replaces the permissions a user or group holds on one Cryptainer.
 * panelOpen fills the permissions, the read-only path and user/group fields, and the user/group
 * choice from the first selected node. On execution, panelCoreActionOnExecutor sends a revoke
 * command if that node had permissions, then a grant command if the form holds new ones. Existing
 * permissions are therefore removed before any new ones are applied.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.dfpackages.PackageCryptainer;
import com.brilevel.components.datafort.panels.DefaultTransactionFormPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.PackageUtil;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputLabel;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.InputTristateCheckBox;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.List;

public class CryptainerSetPermissionsPackage extends DefaultTransactionFormPackage
	implements PanelOpenHandler
{
	/** Identifier */
	public static final String[] kIdentifier = new String[] {"kSetPermissions", "Set Permissions..."};


	/** Constructor */
	public CryptainerSetPermissionsPackage()
	{
		super(kIdentifier);
		setInstructions("Set permissions information");
		
		// panelOpen picks the button here by lower-casing the node's Type value.
		add(new Input("Specify", new InputButtonGroup(
				ComponentFactory.getButtonGroup("user", "group"),
				"in case of a name conflict", false), "specify"));
		
		// Permissions may be left blank (to remove the existing permissions)
		Input permissions = new Input("Permissions", new InputTristateCheckBox(
				PackageCryptainer.getButtonGroupPermission(), "permissions", true));
		// Accepting an empty value lets the user clear every box, which makes
		// panelCoreActionOnExecutor revoke without granting.
		permissions.setIsEmptyValueValid(true);
		add(permissions);
		
		InputComponent path = new InputTextField("full path to Cryptainer", true, null);
		path.setEditable(false);
		add(new Input("Path", path));

		InputComponent userGroup = new InputTextField("user or group name@domain", true);
		userGroup.setEditable(false);
		add(new Input("User/Group", userGroup, new InputLabel("<name>@<domain>")));
	}
	
	
	/** Called immediately before the panel is opened. */
	public void panelOpen(InputPanel inputPanel, ActionListener listener) throws Exception 
	{
		// Only the first object in the panel's list is read, and every value shown in the form
		// comes from it.
		NodeProxy np = (NodeProxy)((List)inputPanel.getObject()).get(0);
		
		String permissionsString = PackageUtil.convertAccessPermission(np.getValue("Permissions"));
		inputPanel.getInput("Permissions").setComponentFromValue(permissionsString);

		String server = np.getValue("Server");
		String domain = np.getValue("Domain Type");
    	String cryptainer = np.getValue("Cryptainer");
		String nasName = null;
		// A domain type of "both" is treated as NFS, so the NFS Name is used and "nfs" is passed
		// to cryptainerToPath; any type other than cifs, nfs or both leaves nasName null.
		if ("both".equals(domain)) {
			domain = "nfs";
		}
		if ("cifs".equals(domain)) {
			nasName = np.getValue("CIFS Name");
		} else if ("nfs".equals(domain)) {
			nasName = np.getValue("NFS Name");
		}
		String path = PackageUtil.cryptainerToPath(nasName, server, cryptainer, domain);
		inputPanel.getInput("Path").setComponentFromValue(path);

		String userAtDomain = PackageUtil.getUserAtDomain(np.getValue("Name"), np.getValue("Domain"));
		inputPanel.getInput("User/Group").setComponentFromValue(userAtDomain);

		String specify = np.getValue("Type");
		inputPanel.getInput("Specify").setComponentFromValue(specify.toLowerCase());
	}
	
		
	/** Subclasses may override to customize behavior of this action. */
	protected void panelCoreActionOnExecutor(InputPanel panel, GenericExecutor executor)
		throws Exception
	{
		// One method object serves both commands; clearPackages after the revoke keeps the grant
		// call from sending the revoke package again.
		GenericMethod method = new GenericMethod();
		// If the permissions are not blank, first remove the user to force-remove their permissions
		String permissions = ((NodeProxy)((List)panel.getObject()).get(0)).getValue("Permissions");
		if (!DString.isEmpty(permissions)) {
			GenericPackage gp = method.addPackage(SimpleAttribute.getKey(CryptainerRevokePackage.kIdentifier));
			gp.setValue("Path", panel.getInputValue("Path"));
			gp.setValue("User/Group", panel.getInputValue("User/Group"));
			gp.setValue("Specify", panel.getInputValue("Specify"));
			
			executor.tryMethod(method);
			method.clearPackages();
		}
		// If there are new permissions, allow them
		if (!DString.isEmpty(panel.getInputValue("Permissions"))) {
			GenericPackage gp = method.addPackage(SimpleAttribute.getKey(CryptainerGrantPackage.kIdentifier));
			gp.setValue("Path", panel.getInputValue("Path"));
			gp.setValue("User/Group", panel.getInputValue("User/Group"));
			gp.setValue("Permissions", panel.getInputValue("Permissions"));
			gp.setValue("Specify", panel.getInputValue("Specify"));
			
			executor.tryMethod(method);
		}
	}
}
