/*
 * Action that runs the initiator purge command after a SIMPLE_QUESTION confirmation.
 */
package com.brilevel.components.lazytopology.iscsi.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.TopologySimpleCommandAction;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;
import com.brilevel.corex.models.commands.ApplianceCommand;

public class InitiatorsPurgeUnusedAction extends TopologySimpleCommandAction implements GenericActionConfirmationHandler {
	private static ApplianceCommand kCommand = null;
	static {
		// Built once when the class loads, with null passed as the executor to the factory; every
		// instance shares this one command object.
		kCommand = ExecutorUtil.getCommandsFactory(null).createIscsiInitiatorPurgeCommand();
	}

	public InitiatorsPurgeUnusedAction(TopologyManager topologyManager) {
		super(topologyManager, kCommand, "Purge Unused");
	}

	public String getConfirmationQuestion() {
		return kCommand.getDescription() + "?";
	}

	public ConfirmationType getConfirmationType() {
		return ConfirmationType.SIMPLE_QUESTION;
	}
}
