/*
 * Sends a rekey request with the empty option for each selected cryptainer, after a
 * YES_TYPING_CONFIRMATION prompt. Once the generated rekey commands have run, it sends a single
 * rekey notify command for the whole batch.
 */
package com.brilevel.components.lazytopology.iscsi.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.lazytopology.iscsi.CryptainerNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.IscsiCryptainerRekeyRequestCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class CryptainerEncryptEmptyAction extends TopologyNodeSelectionGeneratedCommandsAction implements GenericActionConfirmationHandler {
	public CryptainerEncryptEmptyAction(
			TopologyManager topologyManager,
			List<TopologyTreeNode> selectedNodes,
			boolean previousEnabledValue) {
		super(topologyManager, selectedNodes, "Encrypt Empty", previousEnabledValue);
	}

	protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode node) {
		CryptainerNode selectedNode = (CryptainerNode) node;

		IscsiCryptainerRekeyRequestCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createIscsiCryptainerRekeyRequestCommand();
		// The empty option is always on, which is why the confirmation question warns that data
		// already on disk becomes unusable.
		command.setEmptyOptionEnabled(true);
		command.setCryptainerIdArgumentValue(selectedNode.getAdapter().getRecordId());

		return CommandUtil.getSingleCommandList(command);
	}

	public String getConfirmationQuestion() {
		return "Encrypt " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) + "? Data already on disk will become unusable.";
	}

	public ConfirmationType getConfirmationType() {
		// This action uses the YES_TYPING_CONFIRMATION kind rather than the SIMPLE_QUESTION kind
		// used by the add and purge actions.
		return ConfirmationType.YES_TYPING_CONFIRMATION;
	}

	/**
	 * The notify command is sent only after the superclass work returns. If that work throws, no
	 * notify is sent and the exception passes to the caller. The notify response is read and
	 * thrown away.
	 */
	public String doWorkInBackground(ActionEvent e) throws Exception {
		// doing the rekey
		String result = super.doWorkInBackground(e);

		// notifying the "box"
		ExecutorUtil.getResponse(mTopologyManager.getExecutor(),
				ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createIscsiCryptainerRekeyNotifyCommand());

		// The caller gets the result of the superclass work; nothing from the notify step is
		// returned.
		return result;
	}
}
