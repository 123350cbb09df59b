/*
 * Builds the edit form for one virtual share node and sends a share-virtual-set command when it is
 * applied. The inherited field map is replaced by four fields in a fixed order: a virtual server
 * combo, the CIFS and NFS name fields, and a server IP combo. populateValuesInBackground collects
 * the VIP list and the server IP list into a Pair. populateValuesInForeground unpacks that Pair,
 * fills both combos and preselects the values taken from the edited node and its grandparent
 * virtual server. getSelectedNodeCommands adds the share's virtual path to each command.
 */
package com.brilevel.components.lazytopology.nas.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeEditPanel;
import com.brilevel.components.lazytopology.nas.ServersAndPortalsTopologyConfiguration;
import com.brilevel.components.lazytopology.nas.VirtualServerNode;
import com.brilevel.components.lazytopology.nas.VirtualShareNode;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.nas.ServerIpListAdapter;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComboBox;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.ShareVirtualSetCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

public class EditVirtualSharePanel extends TopologyNodeEditPanel
{
	public EditVirtualSharePanel(TopologyManager topologyManager, VirtualShareNode virtualShareNode)
	{
		super(topologyManager, ExecutorUtil.getCommandsFactory(
				topologyManager.getExecutor()).createShareVirtualSetCommand(), virtualShareNode);
	}

	@Override
	protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
		LinkedHashMap<Object, InputComponent> allOrderedFields, InputListener listener)
	{
		// Only the CIFS and NFS name fields are taken from the inherited map, so any other field
		// it holds is left out of the returned map.
		LinkedHashMap<Object, InputComponent> requiredOrderedFields = super.updateOrderedComponentsToDisplayInForeground(
			allOrderedFields, listener);
	    
		// reordered
		LinkedHashMap<Object, InputComponent> orderedFields = new LinkedHashMap<Object, InputComponent>();
		// The combo is created here and starts empty; populateValuesInForeground fills its options
		// and selects the current server.
		CommandInputComponent vifDropDown = new CommandInputComponent(
			ShareVirtualSetCommand.kVipOption, new InputComboBox(true, listener));
	    vifDropDown.setLabel("Virtual Server");
	    // The LinkedHashMap keeps insertion order, so the form shows virtual server, CIFS name,
	    // NFS name, then server IP.
	    orderedFields.put(ShareVirtualSetCommand.kVipOption, vifDropDown);

        // The inherited map must contain this key; if it does not, get returns null and setLabel
        // throws a NullPointerException.
        InputComponent cifsVirtualNameField = requiredOrderedFields.get(ShareVirtualSetCommand.kCifsVirtualNameOption);
        cifsVirtualNameField.setLabel("CIFS Name");
        orderedFields.put(ShareVirtualSetCommand.kCifsVirtualNameOption, cifsVirtualNameField);
        
        InputComponent nfsVirtualNameField = requiredOrderedFields.get(ShareVirtualSetCommand.kNfsVirtualNameOption);
        nfsVirtualNameField.setLabel("NFS Name");
        orderedFields.put(ShareVirtualSetCommand.kNfsVirtualNameOption, nfsVirtualNameField);
        
        CommandInputComponent ipComponent = new CommandInputComponent(
    		ShareVirtualSetCommand.kServerIpOption, new InputComboBox(true, listener));
        ipComponent.setLabel("Server IP");
	    orderedFields.put(ShareVirtualSetCommand.kServerIpOption, ipComponent);
	    
	    return orderedFields;
	}
	
	/**
	 * Leaves the tree nodes as they are after the command response.
	 */
	@Override
	protected void updateNodes(ResponseX response)
	{
	}
	
	@Override
	protected void populateValuesInForeground(Object backgroundObject, InputsPanel inputsPanel)
	{
		super.populateValuesInForeground(backgroundObject, inputsPanel);
		
		// The unchecked cast expects the Pair built by populateValuesInBackground: the VIP adapter
		// list first, then the server IP list adapter.
		Pair<List, ServerIpListAdapter> pair = (Pair<List, ServerIpListAdapter>) backgroundObject;
		List vipAdapters = pair.getFirst();
		ServerIpListAdapter serverIpAdapter = pair.getSecond();
		// Only the first selected node is read, because this panel edits a single share.
		VirtualShareNode virtualShareNode = (VirtualShareNode) mSelectedNodes.get(0);
				
		// Names
		inputsPanel.setValue(ShareVirtualSetCommand.kCifsVirtualNameOption,
			virtualShareNode.getAdapter().getCifsName());
		inputsPanel.setValue(ShareVirtualSetCommand.kNfsVirtualNameOption,
			virtualShareNode.getAdapter().getNfsName());

		// Vip
		CommandInputComponent vipComponent = (CommandInputComponent)
			inputsPanel.getInputComponent(ShareVirtualSetCommand.kVipOption);
		InputComboBox vipCombobox = (InputComboBox) vipComponent.getInputComponent();
		// Each combo entry is labelled with the value of the getHostname method named here.
		InputComponentUtil.populateInputComboBox(vipCombobox, vipAdapters, "getHostname");
		// Select the initial value which is also the parent of the edited item.
		VirtualServerNode parentNode = (VirtualServerNode) virtualShareNode.getParent().getParent();
	    // The current server is selected by hostname, the same text used to label the options.
	    vipCombobox.setValue(parentNode.getAdapter().getHostname());

	    // Ips
	    CommandInputComponent ipComponent = (CommandInputComponent)
	    	 inputsPanel.getInputComponent(ShareVirtualSetCommand.kServerIpOption);
		InputComboBox ipCombobox = (InputComboBox) ipComponent.getInputComponent();
	    // IP entries are labelled through getName, and the node's server IP name below is matched
	    // against those labels.
	    InputComponentUtil.populateInputComboBox(ipCombobox, serverIpAdapter.getList(), "getName");
	    // Select the initial value.
	    ipCombobox.setValue(virtualShareNode.getAdapter().getServerIpName());
	}

	/**
	 * Runs before populateValuesInForeground, and its result is passed to that method. The VIP
	 * list is narrowed by getSubset, using each entry's getVifName and the net client interface.
	 */
	protected Object populateValuesInBackground(InputsPanel inputsPanel)
	{
		// Vip
		List vipAdapters = XSDObjectListAdapterUtil.getSubset(ServersAndPortalsTopologyConfiguration.getVipList(mTopologyManager),
			"getVifName", ServersAndPortalsTopologyConfiguration.getNetClientInterface(mTopologyManager));
		
		ServerIpListAdapter serverIpAdapter = ServersAndPortalsTopologyConfiguration.getServerIpList(mTopologyManager);
		// Both lists go into one Pair because the foreground step receives only a single object.
		Pair<List, ServerIpListAdapter> pair = new Pair<List,
			ServerIpListAdapter>(vipAdapters, serverIpAdapter);
	    
	    return pair;
	}
	
	@Override
	protected List<ApplianceCommand> getSelectedNodeCommands(TopologyTreeNode topologyNode,
		ApplianceCommand generatedCommand)
	{
		ShareVirtualSetCommand shareVirtualSetCommand = (ShareVirtualSetCommand) 
			generateSelectedNodeCommand(topologyNode, generatedCommand);
		VirtualShareNode shareNode = (VirtualShareNode) topologyNode;
		// The virtual path is set on the generated command so that the command names the share
		// being edited.
		shareVirtualSetCommand.setVirtualPathArgumentValue(shareNode.getVirtualSharePath());
		return CommandUtil.getSingleCommandList(shareVirtualSetCommand);
    }
}
