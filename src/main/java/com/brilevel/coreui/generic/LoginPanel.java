/*
 * Builds a login form whose action model is bound to the login page method and the given listener.
 * postAction reads the host, user name and password inputs, builds an appliance object for that
 * host and authenticates in the admin role. A failed login throws ResponseException; the appliance
 * object is kept for getDataFort. setHost can fix the host input before submission.
 */
package com.brilevel.coreui.generic;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.GenericPanelActionListener;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.UserInputException;
import com.brilevel.core.models.DString;

import java.net.InetAddress;

public class LoginPanel extends GenericPanel {

	protected DataFort mDataFort;

	public LoginPanel(GenericPanelActionListener listener) {
		initActionModel(listener);
		addInputs();
	}

	protected void initActionModel(GenericPanelActionListener listener) {
		PackageDataFort ex = Actions.df;
		GenericMethod logingm = new GenericMethod(
				PackageDataFort.kLoginPage);
		GenericActionModel model = new GenericActionModel(logingm);
		model.addPanelActionListener(listener);
		setActionModel(model);
	}

	@Override
	public void panelReady() {
	}

	@Override
	public void postAction() throws Exception {
		GenericPackage p = getActionModel().getGenericMethod().getPackage();

		String hostOrIp = p.getValue("Hostname or IP");
		String user = p.getValue("Username");
		String password = p.getValue("Password");

		// The host text is resolved first; an unknown host makes InetAddress throw
		// UnknownHostException before any login is tried.
		mDataFort = DataFortFactory.getDataFort(hostOrIp,
				InetAddress.getByName(hostOrIp).getHostAddress());
		// mDataFort is assigned before authentication, so after a failed login getDataFort still
		// returns that unauthenticated appliance.
		if (!mDataFort.authenticate(user, "DATAFORT_ADMIN", password))
			throw new ResponseException("ERROR: Unable to login to " + hostOrIp);
	}

	/*
	 * Set a specific datafort hostname/IP that this panel will disallow changes to.
	 */
	public void setHost(String hostname){
		if(DString.isWhitespace(hostname))
			throw new UserInputException("Programming Error: Attempt to log into unspecifed DataFort (no hostname)");
		
		Input in = getActionModel().getGenericMethod().getPackage().getInput("Hostname or IP");
		in.setValue(hostname);
		in.setComponentFromValue(hostname);
		// A read-only host input keeps postAction logging into this host only.
		in.getInputComponent().setEditable(false);
	}
	
	public DataFort getDataFort() {
		return mDataFort;
	}

}
