package com.brilevel.components.setup;

import com.brilevel.components.datafort.Cluster;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.impl.DefaultSession;
import com.brilevel.coreui.generic.GenericPanel;

import java.net.InetAddress;

/**
 * Wizard page that connects to the master (head of cluster): logs in with the --username and
 * --password of the command line, or with the appliance's factory account, makes the cluster of
 * the wizard and gathers the appliance states in the background (GetDataFortInfoMethod).
 */
public class ConnectPanel extends GenericPanel {

	private static final String kHostnameOrIp = "Hostname or IP";

	private InitialSetupController mInitialSetupController;

	public ConnectPanel(InitialSetupController initialSetupController) {
		mInitialSetupController = initialSetupController;
		initActionModel();
		addInputs();
	}

	protected void initActionModel() {
		setActionModel(mInitialSetupController.initActionModel(PackageGUI.wizard.kLogin));
	}

	public void panelReady() {
		GenericPackage pkg = getActionModel().getGenericMethod().getPackage();
		// the host of the command line (--hostname) comes before the one remembered from a former run
		if (InitialSetupController.mHostname != null) {
			pkg.setValue(kHostnameOrIp, InitialSetupController.mHostname);
		}
	}

	/**
	 * Logs in to the master; the wizard moves on once the states are gathered
	 * (InitialSetupController.backgroundActionComplete).
	 */
	public void postAction() throws Exception {
		connect();
		setStayOnPage(true);
		new GetDataFortInfoMethod(mInitialSetupController, mInitialSetupController).startAction(mInitialSetupController);
	}

	public void skimAction() throws Exception {
		connect();
		new GetDataFortInfoMethod(mInitialSetupController, mInitialSetupController).tryMethod();
	}

	private void connect() throws Exception {
		String host = getActionModel().getGenericMethod().getPackage().getValue(kHostnameOrIp);
		if (DString.isWhitespace(host)) {
			host = InitialSetupController.mHostname;
		}
		if (DString.isWhitespace(host)) {
			throw new ResponseException("ERROR: Enter the hostname or IP of the appliance.");
		}
		host = host.trim();
		String ip = InetAddress.getByName(host).getHostAddress();

		DataFort master = DataFortFactory.getDataFort(host, ip);
		master.setMaster(true);

		String username = InitialSetupController.mUsername;
		String password = InitialSetupController.mPassword;
		boolean authenticated = (username != null && password != null)
				? master.authenticate(username, DefaultSession.getDefaultDomain(), password)
				: master.authenticate(true);
		if (!authenticated || !master.getSession().isValid()) {
			throw new ResponseException("ERROR: Unable to log in to " + host + ".");
		}

		master.askState(true);
		master.askExecutableCommands();
		master.askUserRoles();
		master.askSystemPropertyAttributes();

		DataFortManager.getInstance().addDataFort(master);
		mInitialSetupController.setCluster(new Cluster(master));
		mInitialSetupController.setPanelExecutors();
	}
}
