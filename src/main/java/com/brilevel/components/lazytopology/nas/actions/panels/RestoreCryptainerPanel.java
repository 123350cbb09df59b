/*
 * Builds a panel that sends a cryptainer-restore command for one or more selected share nodes. Its
 * behaviour depends on how many nodes are selected. With exactly one node, an optional two-part
 * path field is shown with its first part disabled, and it is filled with a CIFS or NFS path built
 * from the share's server and share names. With any other count the path field is removed, and
 * each node's command instead receives that node's own share path.
 */
package com.brilevel.components.lazytopology.nas.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.components.lazytopology.nas.ShareNode;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputDoubleTextField;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.LabelFactory;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.NasUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.CryptainerRestoreCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

public class RestoreCryptainerPanel extends DivisionTopologyNodeSelectionCommandsPanel implements PanelInstructionTextHandler
{
	public RestoreCryptainerPanel(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
	{
		super(topologyManager, ExecutorUtil.getCommandsFactory(
				topologyManager.getExecutor()).createCryptainerRestoreCommand(), selectedNodes);
	}

	@Override
	protected void updateNodes(ResponseX response)
	{
	}

	public String getTitle()
	{
		return "Restore Cryptainer";
	}

	public String getInstructionText()
	{
		// With two shares selected this reads "Secure " plus the display text from
		// getSelectedNodesDisplay plus " again by restoring the " and the trademark label
		// constant.
		return "Secure " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) + " again by restoring the " +
			LabelFactory.kCryptainerTM;
	}

	@Override
	protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
		LinkedHashMap<Object, InputComponent> allOrderedFields, InputListener listener)
	{
		LinkedHashMap<Object, InputComponent> requiredOrderedFields = super.updateOrderedComponentsToDisplayInForeground(
			allOrderedFields, listener);
		
		if (mSelectedNodes.size() == 1)
		{
			InputDoubleTextField doubleTextField = new InputDoubleTextField(listener);
			// Part 0 cannot be edited, so only part 1 of the field is open to the user.
			doubleTextField.setEnable(0, false);
			CommandInputComponent pathComponent = new CommandInputComponent(
				CryptainerRestoreCommand.kPathArgument, doubleTextField);
			// The path field is optional, so leaving it unchanged does not block submission.
			pathComponent.setRequired(InputComponent.Required.NO);
			requiredOrderedFields.put(CryptainerRestoreCommand.kPathArgument, pathComponent);
		}
		else
		{
			// Also runs when nothing is selected; removing an absent key does nothing.
			requiredOrderedFields.remove(CryptainerRestoreCommand.kPathArgument);
		}
		return requiredOrderedFields;
	}
	
	@Override
	protected void populateValuesInForeground(Object backgroundObject, InputsPanel inputsPanel)
	{
		super.populateValuesInForeground(backgroundObject, inputsPanel);
		
		// This matches the single-node case in the field setup, so the path field exists whenever
		// it is written here.
		if (mSelectedNodes.size() == 1)
		{
			ShareNode shareNode = (ShareNode) mSelectedNodes.get(0);
			String path = null;
			// domain type 1 is CIFS, anything else is treated as NFS
			if (shareNode.getDomainType() == 1)
			{
				path = NasUtil.getCifsPath(
					shareNode.getAdapter().getServerName(), shareNode.getAdapter().getCifsName(), "/");
			}
			else
			{
				path = NasUtil.getNfsPath(
					shareNode.getAdapter().getServerName(), shareNode.getAdapter().getNfsName(), "/");
			}
			// Writes the built CIFS or NFS path into the path field.
			inputsPanel.setValue(CryptainerRestoreCommand.kPathArgument, path);
		}
	}

	/**
	 * Only delegates; the restore form needs no background data of its own.
	 */
	protected Object populateValuesInBackground(InputsPanel panel)
	{
		return super.populateValuesInBackground(panel);
	}

	@Override
	protected List<ApplianceCommand> getSelectedNodeCommands(TopologyTreeNode topologyNode,
		ApplianceCommand generatedCommand)
	{
		CryptainerRestoreCommand restoreCommand = (CryptainerRestoreCommand) 
			generateSelectedNodeCommand(topologyNode, generatedCommand);
		// With one node, the path stays as generateSelectedNodeCommand produced it. With several
		// nodes there is no path field, so each command gets its own node's share path.
		if (mSelectedNodes.size() > 1)
		{
			ShareNode shareNode = (ShareNode) topologyNode;
			restoreCommand.setPathArgumentValue(shareNode.getSharePath());
		}
		return CommandUtil.getSingleCommandList(restoreCommand);
    }
}
