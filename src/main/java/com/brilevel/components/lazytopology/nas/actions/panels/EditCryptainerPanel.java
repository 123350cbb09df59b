/*
 * Edits a single cryptainer node through a cryptainer set command. The form drops the path,
 * description, secure NFS and DCS inputs and relabels the IPsec option. After the base panel fills
 * the values, IPsec is switched to "on" when the node adapter's flags report the IPsec bit.
 * Because the path input is removed, getSelectedNodeCommands writes the path argument from the
 * node itself into the command built from the form.
 */
package com.brilevel.components.lazytopology.nas.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeEditPanel;
import com.brilevel.components.lazytopology.nas.CryptainerNode;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.corex.ApplianceUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.CryptainerSetCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

public class EditCryptainerPanel extends TopologyNodeEditPanel
{
	public EditCryptainerPanel(TopologyManager topologyManager, CryptainerNode selectedNode)
	{
		super(topologyManager,
			ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createCryptainerSetCommand(),
			selectedNode);
	}

	protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
		LinkedHashMap<Object, InputComponent> keyToComponents,
		InputListener inputListener)
	{
		LinkedHashMap<Object, InputComponent> allComponentsLinkedHashMap = super.updateOrderedComponentsToDisplayInForeground(
			keyToComponents,
			inputListener);

		// Removing these keys hides the inputs, so the path argument is supplied later in
		// getSelectedNodeCommands rather than typed by the user.
		allComponentsLinkedHashMap.remove(CryptainerSetCommand.kPathArgument);
		allComponentsLinkedHashMap.remove(CryptainerSetCommand.kDescripOption);
		allComponentsLinkedHashMap.remove(CryptainerSetCommand.kSecurenfsOption);
		allComponentsLinkedHashMap.remove(CryptainerSetCommand.kDcsOption);

		// The IPsec option must be present in the base map, or setLabel is called on null.
		InputComponent ipsExportComponent = allComponentsLinkedHashMap.get(CryptainerSetCommand.kIpsecOption);
		ipsExportComponent.setLabel("Require IPsec");

		return allComponentsLinkedHashMap;
	}

	/**
	 * Adds nothing to the base background work; its result is passed unchanged to
	 * populateValuesInForeground.
	 */
	protected Object populateValuesInBackground(InputsPanel inputsPanel)
	{
		return super.populateValuesInBackground(inputsPanel);
	}

	protected void populateValuesInForeground(
		Object backgroundResult,
		InputsPanel inputsPanel)
	{
		super.populateValuesInForeground(backgroundResult, inputsPanel);

		// Only the first selected node is read, and it must be a CryptainerNode for the cast to
		// succeed.
		CryptainerNode cryptainerNode = (CryptainerNode)mSelectedNodes.get(0);
		long adaptorFlags = cryptainerNode.getAdapter().getFlags();

		// Flag 16 means IPsec is required
		boolean pathPropagatesIps = ApplianceUtil.areBitsOn(adaptorFlags, 16);

		// When the bit is off, the IPsec value is left as the base population set it rather than
		// forced to "off".
		if(pathPropagatesIps)
		{
			inputsPanel.setValue(CryptainerSetCommand.kIpsecOption, "on");
		}
	}

	protected void updateNodes(ResponseX response)
	{
	}

	protected List<ApplianceCommand> getSelectedNodeCommands(
		TopologyTreeNode topologyNode,
		ApplianceCommand applianceCommand)
	{
		// The base builds the command from the form inputs, then the removed path argument is set
		// from this node's cryptainer path, and the result is wrapped as a one-element list.
		CryptainerSetCommand cryptainerSetCommand = (CryptainerSetCommand)generateSelectedNodeCommand(
			topologyNode,
			applianceCommand);

		CryptainerNode cryptainerNode = (CryptainerNode)topologyNode;
		cryptainerSetCommand.setPathArgumentValue(cryptainerNode.getCryptainerPath());

		return CommandUtil.getSingleCommandList(cryptainerSetCommand);
	}
}
