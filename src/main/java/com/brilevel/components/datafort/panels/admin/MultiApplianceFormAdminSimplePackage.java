package com.brilevel.components.datafort.panels.admin;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.coreui.panels.InputPanel;

import java.util.HashMap;
import java.util.List;

/** Admin package whose action is run only for selected admins that exist on the appliance.
* The admin list of each appliance is cached for the duration of one appliance action.
*/
public class MultiApplianceFormAdminSimplePackage extends MultiApplianceFormAdminPackage {

	private HashMap mAdmins = new HashMap();

	public MultiApplianceFormAdminSimplePackage(String[] identifier) {
		super(identifier);
	}

	protected void doPanelCloseApplianceAction(InputPanel inputPanel, DataFort dataFort) throws ResponseException {
		// The cache is emptied on every appliance action, so an admin list fetched earlier is
		// never reused.
		mAdmins.clear();
		super.doPanelCloseApplianceAction(inputPanel, dataFort);
	}

	protected boolean isActionRequired(String userAtDomain, DataFort dataFort) {
		List admins = null;
		if (mAdmins.containsKey(dataFort)) {
			admins = (List) mAdmins.get(dataFort);
		} else {
			// askUsers runs at most once per appliance per action. contains needs an exact match
			// of the user@domain string.
			admins = dataFort.askUsers(true);
			mAdmins.put(dataFort, admins);
		}
		return admins.contains(userAtDomain);
	}

}
