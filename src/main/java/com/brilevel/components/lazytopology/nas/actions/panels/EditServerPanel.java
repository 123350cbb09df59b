/*
 * Edits a server and its IP entry from one form and turns the result into two appliance commands.
 * The form mixes ServerSetCommand options (hostname, iSCSI access, CIFS and NFS domains) with
 * ServerIpSetCommand IP and interface inputs. populateValuesInBackground returns a three-element
 * list: the domain list, then the client and server interface names. The foreground method reads
 * that list by position, fills the domain combos, preselects the server's domains by record ID and
 * sets hostname, iSCSI, IP and interface. getSelectedNodeCommands emits the server set command
 * built from the form, followed by a server-ip set command that carries IP or interface only when
 * they differ from the values recorded in mInitialKeyToValues.
 */
package com.brilevel.components.lazytopology.nas.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeEditPanel;
import com.brilevel.components.lazytopology.nas.NasTopologyUtil;
import com.brilevel.components.lazytopology.nas.ServersAndPortalsTopologyConfiguration;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.nas.DomainAdapter;
import com.brilevel.components.xsd.adapters.nas.DomainListAdapter;
import com.brilevel.components.xsd.adapters.nas.ServerIpAdapter;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComboBox;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputTextField;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.corex.ApplianceUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.NasUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.generated.ServerIpSetCommand;
import com.brilevel.corex.models.commands.generated.ServerSetCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class EditServerPanel extends TopologyNodeEditPanel
{
	public EditServerPanel(TopologyManager topologyManager, TopologyTreeNode selectedNode)
	{
		super(topologyManager,
			ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createServerSetCommand(),
			selectedNode,
			ServerSetCommand.kRealNameArgument,
			"getServerName");
	}

	protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
		LinkedHashMap<Object, InputComponent> keyToComponents,
		InputListener inputListener)
	{
		LinkedHashMap<Object, InputComponent> allComponents = super.updateOrderedComponentsToDisplayInForeground(
			keyToComponents, inputListener);

		// The FC access option is removed from the form, so it cannot be edited here.
		allComponents.remove(ServerSetCommand.kFcAccessOption);

		InputComponent serverNameCommandComponent = allComponents.get(ServerSetCommand.kNameOption);
		serverNameCommandComponent.setLabel("Server Hostname");

		InputComponent iscsiCommandComponent = allComponents.get(ServerSetCommand.kIscsiAccessOption);
		iscsiCommandComponent.setLabel("iSCSI Access");

		// The two domain combos are new components keyed by the ServerSetCommand options;
		// populateValuesInForeground finds them again by these keys.
		InputComponent cifsDomainCommandComponent = new CommandInputComponent(
			ServerSetCommand.kCifsDomainOption,
			new InputComboBox(true, inputListener));
		cifsDomainCommandComponent.setLabel("CIFS Domain");
		allComponents.put(ServerSetCommand.kCifsDomainOption, cifsDomainCommandComponent);

		InputComponent nsfDomainCommandComponent = new CommandInputComponent(
			ServerSetCommand.kNfsDomainOption,
			new InputComboBox(true, inputListener));
		nsfDomainCommandComponent.setLabel("NFS Domain");
		allComponents.put(ServerSetCommand.kNfsDomainOption, nsfDomainCommandComponent);

		// The IP and interface inputs are keyed by ServerIpSetCommand options even though this
		// panel's base command is a ServerSetCommand. getSelectedNodeCommands reads them back by
		// those keys to build the second command.
		InputComponent ipComponent = new CommandInputComponent(
			ServerIpSetCommand.kIpOption, new InputTextField(inputListener));
		ipComponent.setLabel("IP Address");
		allComponents.put(ServerIpSetCommand.kIpOption, ipComponent);

		InputComponent interfaceComponent = NasTopologyUtil.createInterfaceInputComponent(ServerIpSetCommand.kInterfaceOption, inputListener);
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

		// The list is read by position: 0 is the domain list, 1 the client interface name and 2
		// the server interface name, exactly as populateValuesInBackground adds them.
		List resultList = (List)backgroundResult;

		DomainListAdapter domainListAdapter = (DomainListAdapter)resultList.get(0);
		String netClientInterface = (String)resultList.get(1);
		String netServerInterface = (String)resultList.get(2);

		CommandInputComponent cifsCommandComp = (CommandInputComponent)inputsPanel.getInputComponent(ServerSetCommand.kCifsDomainOption);
		InputComboBox ciffsCombo = (InputComboBox)cifsCommandComp.getInputComponent();

		CommandInputComponent nfsCommandComp = (CommandInputComponent)inputsPanel.getInputComponent(ServerSetCommand.kNfsDomainOption);
		InputComboBox nfsCombo = (InputComboBox)nfsCommandComp.getInputComponent();

		// Without a domain list, both combos stay empty.
		if(domainListAdapter != null)
		{
			List cifsNames = NasTopologyUtil.getAvailableCifsDomains(domainListAdapter);
			List nfsNames = NasTopologyUtil.getAvailableNfsDomains(domainListAdapter);

			InputComponentUtil.populateInputComboBox(ciffsCombo, cifsNames);
			InputComponentUtil.populateInputComboBox(nfsCombo, nfsNames);
		}

		ServerIpAdapter serverIpAdapter = getSelectedAdapter();
		inputsPanel.setValue(ServerSetCommand.kNameOption, serverIpAdapter.getServerName());

		// Looks up the domain whose getRecordId equals the server's CIFS domain record ID. When no
		// domain matches, the combo keeps no preselected value.
		DomainAdapter ciffsDomainAdapter = (DomainAdapter)XSDObjectListAdapterUtil.find(
			domainListAdapter, "getRecordId", serverIpAdapter.getCifsDomainRecordId());
		if(ciffsDomainAdapter != null)
		{
			inputsPanel.setValue(ServerSetCommand.kCifsDomainOption, ciffsDomainAdapter.getName());
		}

		DomainAdapter nfsDomainAdapter = (DomainAdapter)XSDObjectListAdapterUtil.find(
			domainListAdapter, "getRecordId", serverIpAdapter.getNfsDomainRecordId());
		if(nfsDomainAdapter != null)
		{
			inputsPanel.setValue(ServerSetCommand.kNfsDomainOption, nfsDomainAdapter.getName());
		}

		// Server type bit 4 marks iSCSI access
		boolean isiSCSI = ApplianceUtil.areBitsOn(serverIpAdapter.getServerType(), 4);
		// getOnOffString turns the bit test into the option's on/off text.
		inputsPanel.setValue(ServerSetCommand.kIscsiAccessOption, ApplianceUtil.getOnOffString(isiSCSI));

		// These values are set during population, which is where the initial values compared in
		// getSelectedNodeCommands come from.
		inputsPanel.setValue(ServerIpSetCommand.kIpOption, serverIpAdapter.getIp());
		String interfaceText = NasUtil.getInterfaceName(serverIpAdapter.getVifName(), netClientInterface, netServerInterface);
		inputsPanel.setValue(ServerIpSetCommand.kInterfaceOption, interfaceText);
	}

	// Runs on background thread
	protected Object populateValuesInBackground(InputsPanel inputsPanel)
	{
		DomainListAdapter domainListAdapter = ServersAndPortalsTopologyConfiguration.getDomainList(mTopologyManager);

		String netClientInterface = ServersAndPortalsTopologyConfiguration.getNetClientInterface(mTopologyManager);
		String netServerInterface = ServersAndPortalsTopologyConfiguration.getNetServerInterface(mTopologyManager);

		List resultList = new ArrayList();
		resultList.add(domainListAdapter);
		resultList.add(netClientInterface);
		resultList.add(netServerInterface);

		return resultList;
	}


	// Utilities

	private ServerIpAdapter getSelectedAdapter()
		{return (ServerIpAdapter)mSelectedNodes.get(0).getNodeModel();}


	// For commands

	protected List<ApplianceCommand> getSelectedNodeCommands(
		TopologyTreeNode topologyNode,
		ApplianceCommand applianceCommand)
	{
		// This first command comes from the form inputs for the selected node.
		ApplianceCommand serverSetCommand = generateSelectedNodeCommand(
			topologyNode,
			applianceCommand);

		// The server-ip command only carries the ip and interface values that were changed
		ServerIpSetCommand serverIpSetCommand = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createServerIpSetCommand();
		// The IP entry to change is named by the selected adapter's name, not by anything the user
		// typed.
		serverIpSetCommand.setIpNameArgumentValue(getSelectedAdapter().getName());

		String currentIpTextField = getInputsPanel().getValue(ServerIpSetCommand.kIpOption);
		Object initialIpTextField = mInitialKeyToValues.get(ServerIpSetCommand.kIpOption);
		if(!currentIpTextField.equals(initialIpTextField))
		{
			serverIpSetCommand.setIpOptionValue(currentIpTextField);
		}

		String currentInterface = getInputsPanel().getValue(ServerIpSetCommand.kInterfaceOption);
		Object initialInterface = mInitialKeyToValues.get(ServerIpSetCommand.kInterfaceOption);
		if(!currentInterface.equals(initialInterface))
		{
			serverIpSetCommand.setInterfaceOptionValue(currentInterface);
		}
		
		// The server command is listed first and the server-ip command second. The server-ip
		// command is added even when neither IP nor interface changed.
		List<ApplianceCommand> commands = new ArrayList<ApplianceCommand>();
		commands.add(serverSetCommand);
		commands.add(serverIpSetCommand);
		return commands;
	}
}
