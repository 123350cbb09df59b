/*
 * Delete action for initiator group nodes: each selected node yields one remove command for its
 * group.
 */
package com.brilevel.components.lazytopology.iscsi.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.iscsi.InitiatorGroupNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.IscsiIgroupRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class InitiatorGroupDeleteAction extends TopologyNodeDeleteAction
{

	public InitiatorGroupDeleteAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes) {
		super(topologyManager, selectedNodes, true);
	}

	protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode node) {
		// Every selected node must be an InitiatorGroupNode, or this cast throws
		// ClassCastException.
		InitiatorGroupNode selectedNode = (InitiatorGroupNode) node;

		IscsiIgroupRemoveCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createIscsiIgroupRemoveCommand();
		// A group is named by three values from the same adapter: the initiator name, the target
		// name and the group name. All three are set on the command.
		command.setInitNameArgumentValue(selectedNode.getAdapter().getInitiatorName());
		command.setTgtNameArgumentValue(selectedNode.getAdapter().getTargetName());
		command.setIgroupNameArgumentValue(selectedNode.getAdapter().getName());

		return CommandUtil.getSingleCommandList(command);
	}
}
