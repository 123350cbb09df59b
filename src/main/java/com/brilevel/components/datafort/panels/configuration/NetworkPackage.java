/*
 * Shows a form for one DataFort's network settings and writes the edits back to it. panelOpen
 * rebuilds an ad hoc form package with inputs for the configured number of client and server
 * interfaces, then fills it from the DataFort's current network. panelAction reads the same
 * labeled fields into a new Network and pushes it to the DataFort. Both methods act on the panel's
 * first executor and rely on the interface counts held in the fields.
 */
package com.brilevel.components.datafort.panels.configuration;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUIWizard;
import com.brilevel.components.setup.DataFortIpPanel;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Network;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

public class NetworkPackage extends GenericPackage implements PanelOpenHandler, PanelActionHandler
{
	public static final String[] kIdentifier = { "kNetworkPage", "Network..."};
	/**
	 * Both methods read these counts, so the labels read in panelAction match the inputs drawn in
	 * panelOpen.
	 */
	int mClientInterfaces = 1;
	int mServerInterfaces = 1;

	public NetworkPackage()
	{
		super(kIdentifier);
		setShowType("Show Form");
		setInstructions("Enter updated information");
	}
	
	public void panelOpen(InputPanel panel, ActionListener callBack) throws Exception
	{
		GenericExecutor executor = (GenericExecutor) panel.getExecutors().get(0);
		GenericMethod parentMethod = panel.getActionModel().getGenericMethod();
		// Clears ad hoc packages left from earlier opens, so reopening the panel does not stack a
		// second network form.
		parentMethod.removeAddHocPackages();

		GenericPackage networkPackage = new GenericPackage();
		networkPackage.setShowType("Show Form");
		
		DataFort dataFort = DataFortManager.getInstance().getDataFort(executor);
		DataFortIpPanel.drawSingleNetworkInput(dataFort, networkPackage, mClientInterfaces, mServerInterfaces);

		parentMethod.addAdHocPackage(networkPackage);
		// The form is redrawn with the new package before askNetworkData fills it with the values
		// returned by askNetwork.
		panel.redrawInputs(parentMethod);

		// Get the network properties:
		Network network = dataFort.askNetwork();
		
		DataFortIpPanel.askNetworkData(dataFort, networkPackage, networkPackage, network);
	}
	
	public void panelAction(InputPanel panel) throws Exception
	{
		GenericExecutor executor = (GenericExecutor) panel.getExecutors().get(0);
		DataFort dataFort = DataFortManager.getInstance().getDataFort(executor);
		
		// Read the network properties out of the form:
		Network network = new Network();
		
		// Single-value fields use label index 0; interface fields use the loop index.
		network.setHostname(panel.getInputValue(PackageGUIWizard.getHostNameLabel(0)));
		network.setGateway(panel.getInputValue(PackageGUIWizard.getGatewayLabel(0)));
		
		for (int ii = 0; ii < mClientInterfaces; ii++)
		{
			network.setClientIp(panel.getInputValue(PackageGUIWizard.getIPAddressLabel(ii)));
			network.setClientNetmask(panel.getInputValue(PackageGUIWizard.getNetmaskLabel(ii)));
		}
	
		for (int ii = 0; ii < mServerInterfaces; ii++)
		{
			network.setServerIp(panel.getInputValue(PackageGUIWizard.getFileServerIPAddressLabel(ii)));
			network.setServerNetmask(panel.getInputValue(PackageGUIWizard.getFileServerNetMaskLabel(ii)));
		}

		network.setVridOffset(panel.getInputValue("VRID Offset"));
		
		network.setScsiID(panel.getInputValue(PackageGUIWizard.getScsiIDLabel(0)));
		network.setClientPort(panel.getList(PackageGUIWizard.getClientPortLabel(0)));
		network.setClientNode(panel.getList(PackageGUIWizard.getClientNodeLabel(0)));
		network.setStoragePort(panel.getList(PackageGUIWizard.getStoragePortLabel(0)));
		network.setStorageNode(panel.getList(PackageGUIWizard.getStorageNodeLabel(0)));
		
		// send the properties to the dataFort
		dataFort.setNetwork(network);
		// These calls run in this order after setNetwork stores the form values on the DataFort.
		dataFort.setNetProperties();
		dataFort.setServerSide();
		dataFort.initializeVRID();
	}
}
