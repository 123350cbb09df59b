/*
 * Builds the input form for a virtual-server add command and fills its choice lists from the
 * topology configuration. It takes the inputs the base panel creates for that command and rebuilds
 * an ordered subset of them. The hostname, IP and floating inputs are relabelled, and three new
 * combo boxes are added for CIFS domain, NFS domain and member IP. populateValuesInBackground
 * fetches the domain list and the cluster member list into a Pair. populateValuesInForeground then
 * unpacks that Pair in the same order and fills the combos, so the element order of the Pair is a
 * contract between the two methods.
 */
package com.brilevel.components.lazytopology.nas.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.components.lazytopology.nas.NasTopologyUtil;
import com.brilevel.components.lazytopology.nas.ServersAndPortalsTopologyConfiguration;
import com.brilevel.components.xsd.adapters.nas.DomainListAdapter;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComboBox;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputRadioButtons;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.generated.VipAddCommand;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.formatters.GUIResponseListUtil;

import java.util.LinkedHashMap;
import java.util.List;

public class AddVirtualServerPanel extends DivisionTopologyNodeSelectionCommandsPanel
	implements PanelInstructionTextHandler
{
	public AddVirtualServerPanel(TopologyManager topologyManager, List<TopologyTreeNode> nodes)
	{
		super(topologyManager,
			ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createVipAddCommand(),
			nodes);
	}

	/**
	 * Overrides the base hook with no action, so a response from the add command does not change
	 * any tree node through this panel.
	 */
	protected void updateNodes(ResponseX response) {}

	// UI

	public String getTitle() {return "Add Virtual Server";}

	// Interface PanelInstructionTextHandler
	public String getInstructionText() {return "Introduce a virtual server to DataFort";}

	protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
		LinkedHashMap<Object, InputComponent> keyToComponents,
		InputListener inputListener)
	{
		// The base map holds every input for the command, but only what is re-put into
		// displayComponents is returned, so any command input not copied below is left off the
		// form. The form shows fields in insertion order.
		LinkedHashMap<Object, InputComponent> allComponents = super.updateOrderedComponentsToDisplayInForeground(
			keyToComponents, inputListener);

		LinkedHashMap<Object, InputComponent> displayComponents = new LinkedHashMap<Object, InputComponent>();

		// The base map must contain the hostname argument and the IP and floating options used
		// below; if a key is absent, get returns null and the following setLabel call throws.
		InputComponent hostnameComponent = allComponents.get(VipAddCommand.kHostnameArgument);
		hostnameComponent.setLabel("Virtual Hostname");
		displayComponents.put(VipAddCommand.kHostnameArgument, hostnameComponent);

		// These combo boxes are new components rather than ones taken from the base map.
		// populateValuesInForeground later finds them by the same option keys.
		InputComponent cifsDomainCommandComponent = new CommandInputComponent(
			VipAddCommand.kCifsDomainOption,
			new InputComboBox(false, inputListener));
		cifsDomainCommandComponent.setLabel("CIFS Domain");
		displayComponents.put(VipAddCommand.kCifsDomainOption, cifsDomainCommandComponent);

		InputComponent nfsDomainCommandComponent = new CommandInputComponent(
			VipAddCommand.kNfsDomainOption,
			new InputComboBox(false, inputListener));
		nfsDomainCommandComponent.setLabel("NFS Domain");
		displayComponents.put(VipAddCommand.kNfsDomainOption, nfsDomainCommandComponent);

		InputComponent memberIpCommandComponent = new CommandInputComponent(
			VipAddCommand.kMemberIpOption,
			new InputComboBox(false, inputListener));
		memberIpCommandComponent.setLabel("Member IP");
		displayComponents.put(VipAddCommand.kMemberIpOption, memberIpCommandComponent);

		InputComponent ipComponent = allComponents.get(VipAddCommand.kIpOption);
		ipComponent.setLabel("IP Address");
		displayComponents.put(VipAddCommand.kIpOption, ipComponent);

		InputComponent floatingCommandComponent = allComponents.get(VipAddCommand.kFloatingOption);
		// Assumes the floating input is a CommandInputComponent wrapping InputRadioButtons that
		// has buttons keyed "on" and "off"; the form starts with "on" selected.
		InputRadioButtons radioButtons = (InputRadioButtons)((CommandInputComponent)floatingCommandComponent).getInputComponent();
		radioButtons.setValue("on");
		radioButtons.getRadioButton("on").setText("On (Failover)");
		radioButtons.getRadioButton("off").setText("Off (Stationary)");
		displayComponents.put(VipAddCommand.kFloatingOption, floatingCommandComponent);

		return displayComponents;
	}

	protected void populateValuesInForeground(
		Object backgroundResult,
		InputsPanel inputsPanel)
	{
		super.populateValuesInForeground(backgroundResult, inputsPanel);

		// First holds the domain list and second holds the member IP list, the order in which
		// populateValuesInBackground builds the Pair.
		Pair pair = (Pair)backgroundResult;

		DomainListAdapter domainListAdapter = (DomainListAdapter)pair.getFirst();
		List memberIps = (List)pair.getSecond();

		// When no member list was fetched, the member IP combo is left without entries; otherwise
		// the list is first converted with the "Member IP" key before filling.
		if(memberIps != null)
		{
			CommandInputComponent commandComp = (CommandInputComponent)inputsPanel.getInputComponent(VipAddCommand.kMemberIpOption);
			InputComboBox ipsCombo = (InputComboBox)commandComp.getInputComponent(); 
			InputComponentUtil.populateInputComboBox(ipsCombo, GUIResponseListUtil.keyToValues(memberIps, "Member IP"));
		}

		// Both domain combos are looked up even when no domain list arrived, and the casts rely on
		// the components created in updateOrderedComponentsToDisplayInForeground.
		CommandInputComponent cifsCommandComp = (CommandInputComponent)inputsPanel.getInputComponent(VipAddCommand.kCifsDomainOption);
		InputComboBox ciffsCombo = (InputComboBox)cifsCommandComp.getInputComponent(); 

		CommandInputComponent nfsCommandComp = (CommandInputComponent)inputsPanel.getInputComponent(VipAddCommand.kNfsDomainOption);
		InputComboBox nfsCombo = (InputComboBox)nfsCommandComp.getInputComponent();

		if(domainListAdapter != null)
		{
			List cifsDomains = NasTopologyUtil.getAvailableCifsDomains(domainListAdapter);
			List nfsDomains = NasTopologyUtil.getAvailableNfsDomains(domainListAdapter);

			InputComponentUtil.populateInputComboBox(ciffsCombo, cifsDomains);
			InputComponentUtil.populateInputComboBox(nfsCombo, nfsDomains);
		}
	}

	// Background thread
	protected Object populateValuesInBackground(InputsPanel inputsPanel)
	{
		// Runs off the UI thread, so both configuration lookups happen here and not in the
		// foreground method. Either result may be null, and the foreground method checks for that.
		DomainListAdapter domainsListAdapter = ServersAndPortalsTopologyConfiguration.getDomainList(mTopologyManager);
		List memberIps = ServersAndPortalsTopologyConfiguration.getClusterConfigMemberList(mTopologyManager);

		return new Pair(domainsListAdapter, memberIps);
	}
}
