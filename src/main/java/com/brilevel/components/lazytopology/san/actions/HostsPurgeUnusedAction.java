/*
 * Runs a single host-purge command from the topology view after a yes/no confirmation whose text
 * comes from the command's own description.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.TopologySimpleCommandAction;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;
import com.brilevel.corex.models.commands.ApplianceCommand;

public class HostsPurgeUnusedAction extends TopologySimpleCommandAction implements GenericActionConfirmationHandler
{
    /**
     * Built once for the class and shared by every instance, so each purge action runs and
     * describes the same command object.
     */
    private static ApplianceCommand kCommand = ExecutorUtil.getCommandsFactory(null).createHostPurgeCommand();

    public HostsPurgeUnusedAction(TopologyManager topologyManager)
    {
        super(topologyManager, kCommand, "Purge Unused");
    }

    public String getConfirmationQuestion()
    {
        return kCommand.getDescription() + "?";
    }

    public ConfirmationType getConfirmationType()
    {
        return ConfirmationType.SIMPLE_QUESTION;
    }
}
