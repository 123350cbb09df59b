/*
 * Action that adds a cryptainer for each selected logical unit, cleartext or encrypted as chosen
 * at construction. The same flag sets the action title, the nokey option of each add command and
 * the wording of the SIMPLE_QUESTION confirmation.
 */
package com.brilevel.components.lazytopology.iscsi.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.lazytopology.iscsi.LogicalUnitNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerAddCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class LogicalUnitCreateCryptainerAction extends TopologyNodeSelectionGeneratedCommandsAction implements GenericActionConfirmationHandler {
	private boolean _isCleartext;

	public LogicalUnitCreateCryptainerAction(boolean isCleartext, TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean previousEnabledValue) {
		// getCryptainerTypeDisplay is static so that it can be called here, before _isCleartext is
		// set; isCleartext false gives the title "Add Encrypted Cryptainer".
		super(topologyManager, selectedNodes, "Add " + getCryptainerTypeDisplay(isCleartext) + " Cryptainer", previousEnabledValue);
		_isCleartext = isCleartext;
	}

	private static String getCryptainerTypeDisplay(boolean isCleartext) {
		if (isCleartext) {
			return "Cleartext";
		} else {
			return "Encrypted";
		}
	}

	protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode node) {
		LogicalUnitNode selectedNode = (LogicalUnitNode) node;

		IscsiCryptainerAddCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createIscsiCryptainerAddCommand();
		// Cleartext turns the nokey option on; for an encrypted cryptainer the option is set off
		// explicitly.
		command.setNokeyOptionEnabled(_isCleartext);
		command.setLunOptionValue(String.valueOf(selectedNode.getAdapter().getLun()));
		command.setTargetNameArgumentValue(selectedNode.getAdapter().getTargetName());
		command.setOwnerNameArgumentValue(selectedNode.getAdapter().getOwnerName());

		return CommandUtil.getSingleCommandList(command);
	}

	public String getConfirmationQuestion() {
		// For example, an encrypted action asks "Add Encrypted iSCSI Cryptainer for ", then the
		// selected nodes' display text, then a question mark.
		return "Add " + getCryptainerTypeDisplay(_isCleartext) + " iSCSI Cryptainer for " +
			TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) +
			"?";
	}

	public ConfirmationType getConfirmationType() {
		return ConfirmationType.SIMPLE_QUESTION;
	}
}
