/*
 * A confirmable action that issues one shared disk-purge command through
 * TopologySimpleCommandAction. It asks a simple question built from that command's description.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.TopologySimpleCommandAction;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;
import com.brilevel.corex.models.commands.ApplianceCommand;

/**
 * Action to delete disks that are not in use.
 */
public class DevicesPurgeUnusedAction extends TopologySimpleCommandAction implements GenericActionConfirmationHandler {
    
    /**
     * Built once when the class loads, from a factory obtained with a null executor, and shared by
     * every instance.
     */
    private static ApplianceCommand kCommand = ExecutorUtil.getCommandsFactory(null).createDiskPurgeCommand();

    public DevicesPurgeUnusedAction(TopologyManager topologyManager) {
        super(topologyManager, kCommand, "Purge Unused");
    }
    
    /**
     * The question text comes straight from the shared command, so changing the command's
     * description changes the prompt.
     */
    public String getConfirmationQuestion() {
        return kCommand.getDescription() + "?";
    }

    public ConfirmationType getConfirmationType() {
        return ConfirmationType.SIMPLE_QUESTION;
    }
}
