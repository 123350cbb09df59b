/*
 * Delete action for initiator nodes: each selected InitiatorNode yields one remove command that
 * names the initiator.
 */
package com.brilevel.components.lazytopology.iscsi.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.iscsi.InitiatorNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.IscsiInitiatorRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class InitiatorDeleteAction extends TopologyNodeDeleteAction
{

	public InitiatorDeleteAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes) {
		super(topologyManager, selectedNodes, true);
	}

	protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode node) {
		// Any selected node that is not an InitiatorNode makes this cast throw ClassCastException.
		InitiatorNode selectedNode = (InitiatorNode) node;

		IscsiInitiatorRemoveCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createIscsiInitiatorRemoveCommand();
		// The initiator is named by its name alone, whereas the cryptainer delete names its target
		// by record id.
		command.setNameArgumentValue(selectedNode.getAdapter().getName());

		return CommandUtil.getSingleCommandList(command);
	}
}
