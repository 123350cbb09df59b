/*
 * Delete action for selected cryptainer nodes. For each node it builds one remove command that
 * names the cryptainer by its record id and turns the force option on.
 */
package com.brilevel.components.lazytopology.iscsi.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.iscsi.CryptainerNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class CryptainerDeleteAction extends TopologyNodeDeleteAction implements GenericActionConfirmationHandler {
	public CryptainerDeleteAction(
			TopologyManager topologyManager,
			List<TopologyTreeNode> selectedNodes) {
		super(topologyManager, selectedNodes, true);
	}

	protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode node) {
		// Every selected node must be a CryptainerNode; a node of any other type makes this cast
		// throw ClassCastException.
		CryptainerNode selectedNode = (CryptainerNode) node;

		IscsiCryptainerRemoveCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createIscsiCryptainerRemoveCommand();
		command.setCryptainerIdArgumentValue(selectedNode.getAdapter().getRecordId());
		// Force is set on every command, whichever cryptainer is selected.
		command.setForceOptionEnabled(true);

		return CommandUtil.getSingleCommandList(command);
	}
}
