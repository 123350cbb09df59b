/*
 * Authorizes login for one or more selected admins on each chosen appliance by sending one
 * authorize package per admin. The inherited flow puts the selected admins, joined by " : ", into
 * the read-only Username field. On close it splits them again and skips any admin that the
 * appliance's own admin list does not contain. When several admins are selected, it runs them
 * inside one transaction per appliance. The two message methods then report which appliances
 * succeeded and which were left out.
 */
package com.brilevel.components.datafort.panels.admin;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputList;
import com.brilevel.coreui.InputTextField;

import java.util.List;

public class MultiApplianceAuthorizeAdminPackage extends MultiApplianceFormAdminSimplePackage {
	
	public static final String[] kIdentifier = 
		{"kMultiApplianceAuthorizeAdminPackage", "Authorize Login..."};
	
	public MultiApplianceAuthorizeAdminPackage() {
		
		super(kIdentifier);
		setGuiOnly(true);
		
		// Panel specific properties.
		setInstructions("Please select appliances to authorize login for admin(s)");
		
		InputComponent usernameInputComponent = new InputTextField("username", true);
		// Read-only because the value comes from the selection made before the panel opens, and
		// doPanelCloseApplianceAction parses it back into mUsernames.
		usernameInputComponent.setEditable(false);
		
		add(new Input("Username", "Username(s)", usernameInputComponent));
		add(new Input("Appliances",
			new InputList("appliances to authroize login for admin(s)", true), true));
	}
	
	protected void doSingleSelectionApplianceAction(String username, DataFort dataFort) throws ResponseException {
		GenericMethod genericMethod = new GenericMethod();
		// One authorize package carries the admin's user-at-domain string; a ResponseException
		// from tryMethod propagates, so the inherited multi-admin loop can roll back.
		genericMethod.addPackage(Actions.df.kAuthorize).setValue("User At Domain", username);
		dataFort.getExecutor().tryMethod(genericMethod);
	}
	
	protected String getSuccessfulMessage(List goodDataForts) {
		
		String message = "";
		
		// mUsernames is filled during doPanelCloseApplianceAction, so this lists every selected
		// admin even where some were skipped; null or empty input gives an empty string.
		if (goodDataForts != null && goodDataForts.size() != 0)
			message = "Admin(s): "
				+ DArray.getString(mUsernames, ",")
				+ " successfully authorized login on "
				+ DArray.getString(DataFortManager.getInstance().getHostNames(goodDataForts), ",")
				+ ".\n";
		
		return message;
	}
	
	protected String getLeftoutMessage(List leftoutDataForts) {
		
		String message = "";
		
		if (leftoutDataForts != null && leftoutDataForts.size() != 0)
			message = "Note: "
				+ "Because of selection of other cluster members, avoiding to authorize login for "
				+ DArray.getString(mUsernames, ",")
				+ " on "
				+ DArray.getString(DataFortManager.getInstance().getHostNames(leftoutDataForts), ",")
				+ ".\n";
		
		return message;
	}
}
