/*
 * Action on selected logical unit nodes that sends one clone command for each, all aimed at the
 * cryptainer given at construction. The action is enabled only when the caller's previous enabled
 * value is true and a cryptainer node was supplied.
 */
package com.brilevel.components.lazytopology.iscsi.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.lazytopology.iscsi.CryptainerNode;
import com.brilevel.components.lazytopology.iscsi.LogicalUnitNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerCloneCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class LogicalUnitCloneSelectedCryptainerAction extends TopologyNodeSelectionGeneratedCommandsAction
{

	private CryptainerNode _cryptainerNode;

	public LogicalUnitCloneSelectedCryptainerAction(CryptainerNode cryptainerNode, TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean previousEnabledValue) {
		// For example, previousEnabledValue true with a null cryptainerNode gives false, so the
		// action starts disabled. The check is a static helper because it runs inside the super
		// call, before _cryptainerNode is assigned.
		super(topologyManager, selectedNodes, "Clone selected Cryptainer", previousEnabledValue && enabledBasedOnCryptainerNode(cryptainerNode));
		_cryptainerNode = cryptainerNode;
	}

	private static boolean enabledBasedOnCryptainerNode(CryptainerNode cryptainerNode) {
		// if we have no cryptainer node for this action, it doesn't make any sense to enable it
		return cryptainerNode != null;
	}

	protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode node) {
		LogicalUnitNode selectedLogicalUnitNode = (LogicalUnitNode) node;

		IscsiCryptainerCloneCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createIscsiCryptainerCloneCommand();
		command.setLunArgumentValue(String.valueOf(selectedLogicalUnitNode.getAdapter().getLun()));
		command.setTgtNameArgumentValue(selectedLogicalUnitNode.getAdapter().getTargetName());
		command.setOwnerNameArgumentValue(selectedLogicalUnitNode.getAdapter().getOwnerName());
		// Every command uses this same cryptainer record id, while the LUN, target name and owner
		// name come from each selected node.
		command.setCryptainerIdArgumentValue(_cryptainerNode.getAdapter().getRecordId());

		return CommandUtil.getSingleCommandList(command);
	}
}
