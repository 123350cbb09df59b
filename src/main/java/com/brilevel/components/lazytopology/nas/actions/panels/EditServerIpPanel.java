/*
 * Edits one server IP entry of the NAS topology. The base edit panel is given the ip-name argument
 * key together with the accessor name "getName". The form drops the VLAN option, relabels hostname
 * and IP, and replaces the interface input with one built by NasTopologyUtil.
 * populateValuesInBackground fetches the client and server interface names as a Pair. The
 * foreground method then fills name and IP from the selected adapter and maps the adapter's VIF
 * name to interface text using those two names.
 */
package com.brilevel.components.lazytopology.nas.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeEditPanel;
import com.brilevel.components.lazytopology.nas.NasTopologyUtil;
import com.brilevel.components.lazytopology.nas.ServersAndPortalsTopologyConfiguration;
import com.brilevel.components.xsd.adapters.nas.ServerIpAdapter;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.NasUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.generated.ServerIpSetCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;

public class EditServerIpPanel extends TopologyNodeEditPanel
{
	public EditServerIpPanel(TopologyManager topologyManager, TopologyTreeNode selectedNode)
	{
		super(topologyManager,
			ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createServerIpSetCommand(),
			selectedNode,
			ServerIpSetCommand.kIpNameArgument,
			"getName");
	}

	protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
		LinkedHashMap<Object, InputComponent> keyToComponents,
		InputListener inputListener)
	{
		LinkedHashMap<Object, InputComponent> allComponents = super.updateOrderedComponentsToDisplayInForeground(
			keyToComponents, inputListener);

		// The VLAN option is not offered in this form.
		allComponents.remove(ServerIpSetCommand.kVlanOption);

		InputComponent nameComponent = allComponents.get(ServerIpSetCommand.kNameOption);
		nameComponent.setLabel("Hostname");

		InputComponent ipComponent = allComponents.get(ServerIpSetCommand.kIpOption);
		ipComponent.setLabel("IP Address");

		InputComponent interfaceComponent = NasTopologyUtil.createInterfaceInputComponent(ServerIpSetCommand.kInterfaceOption, inputListener);
		// put on a LinkedHashMap replaces the value in place when the key already exists and keeps
		// its position; otherwise the interface input is appended after the other fields.
		allComponents.put(ServerIpSetCommand.kInterfaceOption, interfaceComponent);

		return allComponents;
	}

	protected void updateNodes(ResponseX response)
	{
	}

	protected void populateValuesInForeground(
		Object backgroundResult,
		InputsPanel inputsPanel)
	{
		super.populateValuesInForeground(backgroundResult, inputsPanel);

		// First is the client interface name and second the server interface name, matching the
		// order built in populateValuesInBackground.
		Pair pair = (Pair)backgroundResult;

		String netClientInterface = (String)pair.getFirst();
		String netServerInterface = (String)pair.getSecond();


		// Values come from the model of the first selected node, which must be a ServerIpAdapter.
		ServerIpAdapter serverIpAdapter = getSelectedAdapter();

		inputsPanel.setValue(ServerIpSetCommand.kNameOption, serverIpAdapter.getName());
		inputsPanel.setValue(ServerIpSetCommand.kIpOption, serverIpAdapter.getIp());

		String vif = serverIpAdapter.getVifName();
		// NasUtil.getInterfaceName combines the adapter's VIF name with the two fetched interface
		// names to produce the text shown in the interface input.
		String interfaceText = NasUtil.getInterfaceName(vif, netClientInterface, netServerInterface);
		inputsPanel.setValue(ServerIpSetCommand.kInterfaceOption, interfaceText);
	}

	// Runs on background thread
	protected Object populateValuesInBackground(InputsPanel inputsPanel)
	{
		// Both interface names are fetched here on the background thread so that the foreground
		// method only reads the Pair.
		String netClientInterface = ServersAndPortalsTopologyConfiguration.getNetClientInterface(mTopologyManager);
		String netServerInterface = ServersAndPortalsTopologyConfiguration.getNetServerInterface(mTopologyManager);

		return new Pair(netClientInterface, netServerInterface);
	}

	/**
	 * Reads only the first selected node; the cast fails if its model is not a ServerIpAdapter.
	 */
	private ServerIpAdapter getSelectedAdapter()
		{return (ServerIpAdapter)mSelectedNodes.get(0).getNodeModel();}
}
