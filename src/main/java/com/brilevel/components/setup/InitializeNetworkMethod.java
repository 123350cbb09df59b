/*
 * Runs as a background wizard step that turns the numbered appliance rows of the IP panel into
 * DataFort objects in the cluster. tryMethod calls setDataFortNetworks, which drops the cluster's
 * slaves and then reads each row in turn. For each row it builds a Network from the row's inputs,
 * reuses or creates the DataFort for that client IP, and hands it to the setup controller. It then
 * queries the fort's license and serial number, checks non-master forts and draws a reachability
 * icon. The static getNetwork overloads map panel inputs to a Network and need no instance.
 */
package com.brilevel.components.setup;

import com.brilevel.apps.gm.GMController;
import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.Cluster;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.BackgroundMethodController;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.Network;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.generic.GenericActionModel;
import com.brilevel.coreui.generic.GenericPanel;

import org.apache.log4j.Logger;

public class InitializeNetworkMethod extends BackgroundMethod {

	private Cluster mCluster;
	private GenericPanel mDataFortIPsPanel;
	private InitialSetupController mInitialSetupController;

	public InitializeNetworkMethod(BackgroundMethodController controller, InitialSetupController initialSetupController, GenericPanel dataFortIPsPanel,
			Cluster cluster) {
		super(controller);
		mCluster = cluster;
		mDataFortIPsPanel = dataFortIPsPanel;
		mDescription = Actions.ui.wizard.kInitializeNetworkMethod;
		mInitialSetupController = initialSetupController;
	}

	public void tryMethod() throws Exception {
		setDataFortNetworks();
	}

	/**
	 * Used for updating the network.
	 * 
	 */
	public void setDataFortNetworks() throws Exception {
		// Only slaves are removed, so a master already in the cluster can still be found by its IP
		// below and reused.
		mCluster.clearSlaves();
		// Row index, starting at 1; the loop ends at the first index whose host-name input is
		// missing, so three rows are read as 1, 2, 3 and the loop stops at 4.
		int dfs = 1;
		while (true) {
			GenericActionModel model = mDataFortIPsPanel.getActionModel();
			Input input = model.getInput(Actions.ui.wizard.getHostNameLabel(dfs));
			if (input == null) {
				break;
			}

			Network network = getNetwork(mDataFortIPsPanel, dfs);
			// Here the VRID size comes from the cluster's target size, not from a panel field as
			// in the single-argument getNetwork.
			network.setVridSize("" + mInitialSetupController.getCluster().getTargetSize());
			DataFort dataFort = mCluster.get(network.getClientIp());

			// The first row may match an existing fort and reuse it; for any later row, a fort
			// already present under the same client IP means the address was entered twice.
			if (dfs != 1 && dataFort != null) {
				throw new ResponseException("ERROR: IP " + network.getClientIp() + " is used multiple times in the cluster. ");
			}

			if (dataFort == null) {
				dataFort = DataFortFactory.getDataFort(network.getHostname(), network.getClientIp());
				dataFort.setMaster(false); // assume all newly created forts are slaves
			}

			dataFort.setNetwork(network);

			mInitialSetupController.prepareDataFort(dataFort);
			dataFort.askClusterLicense();
			dataFort.askSerialNumber();
			// Only forts that are not masters get the system card and wizard compatibility checks;
			// either check can ask the controller to quit the wizard.
			if (!dataFort.isMaster()) {
				checkSystemCard(dataFort);
				checkApplianceSetupVersion(dataFort);
			}

			// A valid session marks the appliance as reachable, and the icon is drawn for this
			// row's host-name input.
			boolean reachable = dataFort.getSession().isValid();

			mInitialSetupController.drawDataFortIcon(input, reachable);

			dfs++;
		}
	}
	
	/**
	 * Shows an error dialog, logs a fatal entry and quits the wizard when the appliance's device
	 * API version is not compatible with this wizard.
	 */
	private void checkApplianceSetupVersion(DataFort dataFort){
		if(!dataFort.isDeviceApiVersionWizardCompatible()){
			String error = "This wizard is not compatible with appliance " + dataFort.getHostName() + ".";
			Feedback.error(error,"Wizard Compatibility Error");
			Logger.getRootLogger().fatal(error);
			mInitialSetupController.quitWizard();
		}
	}
	
	/**
	 * Appliances offering the EKM object report problems as alerts, and any non-blank alert text
	 * is shown with a continue question. Otherwise checkCompatibilitySystemCard returns a code: -1
	 * asks whether to continue, -2 is an error that quits, and any other value passes. The version
	 * comparison is skipped while GMController.mIsJemmyRun is set.
	 */
	private void checkSystemCard(DataFort dataFort){
		
		// appliances with the EKM object report the check as alerts
		if(dataFort.isEKMObjectAvailable()){
			String alerts = dataFort.getWizardRelevantAlerts();
			
			if(!DString.isWhitespace(alerts)){
				String message = "Following alerts found on the appliance " + dataFort.getHostName() + ":\n";
				message += alerts;
				message += "Continue?";
				Logger.getRootLogger().warn(message);
				if(!Feedback.question(message)){
					mInitialSetupController.quitWizard();
				};
			}
		}
		// otherwise compare platform and system card versions directly
		else{
			if (GMController.mIsJemmyRun == false) {
				int code = dataFort.checkCompatibilitySystemCard();

				if (code == -1) {
					String message = "WARNING: Datafort platform version for " + dataFort.getHostName() + ": \"" + dataFort.getPlatformVersion()
							+ "\" and system card version: \"" + dataFort.getSystemCardVersion() + "\" may not be compatible.  Do you want to continue?";
					Logger.getRootLogger().warn(message);
					if (!Feedback.question(message)) {
						mInitialSetupController.quitWizard();
					}
				} else if (code == -2) {
					String message = "ERROR: Datafort platform version for " + dataFort.getHostName() + ": \"" + dataFort.getPlatformVersion()
							+ "\" and system card version: \"" + dataFort.getSystemCardVersion() + "\" are not compatible.";
					Logger.getRootLogger().error(message);
					Feedback.error(message, "System Card Compatibility Error");
					mInitialSetupController.quitWizard();
				}
			}
		}
	}

	/**
	 * Reads the single-appliance form, whose labels use index 0, and takes the VRID size from the
	 * panel's "VRID Block Size" input.
	 */
	public static Network getNetwork(GenericPanel inputPanel) {
		Network network = getNetwork(inputPanel, 0);
		network.setVridSize(inputPanel.getInputValue("VRID Block Size"));
		return network;
	}
	
	/**
	 * Copies one row's fields into a new Network, building each label from dfs; the VRID offset
	 * comes from one shared "VRID Offset" input for every row, and ports and nodes are read as
	 * lists.
	 */
	public static Network getNetwork(GenericPanel inputPanel, int dfs) {
		Network network = new Network();

		network.setHostname(inputPanel.getInputValue(Actions.ui.wizard.getHostNameLabel(dfs)));
		network.setGateway(inputPanel.getInputValue(Actions.ui.wizard.getGatewayLabel(dfs)));
		network.setClientIp(inputPanel.getInputValue(Actions.ui.wizard.getIPAddressLabel(dfs)));
		network.setClientNetmask(inputPanel.getInputValue(Actions.ui.wizard.getNetmaskLabel(dfs)));
		network.setServerIp(inputPanel.getInputValue(Actions.ui.wizard.getFileServerIPAddressLabel(dfs)));
		network.setServerNetmask(inputPanel.getInputValue(Actions.ui.wizard.getFileServerNetMaskLabel(dfs)));
		network.setVridOffset(inputPanel.getInputValue("VRID Offset"));
		network.setScsiID(inputPanel.getInputValue(Actions.ui.wizard.getScsiIDLabel(dfs)));
		network.setClientPort(inputPanel.getList(Actions.ui.wizard.getClientPortLabel(dfs)));
		network.setClientNode(inputPanel.getList(Actions.ui.wizard.getClientNodeLabel(dfs)));
		network.setStoragePort(inputPanel.getList(Actions.ui.wizard.getStoragePortLabel(dfs)));
		network.setStorageNode(inputPanel.getList(Actions.ui.wizard.getStorageNodeLabel(dfs)));
		return network;
	}
	
	private void checkInitialization(DataFort storedDF, DataFort inputDF) throws ResponseException {
		boolean flag0 = false;
		boolean flag1 = false;
		boolean flag3 = true;

		boolean isUninitialized = storedDF.isUnInitialized();
		flag0 = (isUninitialized == true);

		boolean isInitStarted = storedDF.isCryptoInitStarted();
		flag1 = (isInitStarted == false);

		if (flag0 && flag1) {
			// check if they are same cluster:
			// compare whether the stored DF's ip is a cluster member of the input DF
			// with whether the input DF's ip is a cluster member of the stored DF
			storedDF.askClusterList();

			boolean member1 = inputDF.askHasClusterMember(storedDF.getIp());
			boolean member2 = storedDF.askHasClusterMember(inputDF.getIp());
			if (member1 == member2)
				flag3 = true;
			else
				flag3 = false;
		} else {
			flag3 = !flag0 && !flag1;
		}

		if (!flag3) {
			throw new ResponseException("ERROR: IP " + storedDF.getIp() + " is already initialized.\n" + "To add to this cluster, it must be zeroized first.\n");
		}
	}
}
