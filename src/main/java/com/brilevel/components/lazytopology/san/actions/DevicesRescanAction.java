/*
 * A confirmable disk rescan that runs either locally or cluster-wide. Both commands are built once
 * as statics. The isCluster flag chooses one of them for the superclass and for the confirmation
 * question.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.TopologySimpleCommandAction;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;

/**
 * Action that rescans all disks.
 */
public class DevicesRescanAction extends TopologySimpleCommandAction implements GenericActionConfirmationHandler {
    
    /**
     * Built once from a factory obtained with a null executor, and shared by all instances.
     */
    private static ApplianceCommand kCommand = ExecutorUtil.getCommandsFactory(null).createDiskRescanCommand();
    /**
     * Wraps the local rescan command, so the cluster variant is derived from kCommand and needs it
     * initialised first, which the declaration order ensures.
     */
    private static ApplianceCommand kClusterCommand = CommandUtil.createClusterRexecCommand(kCommand);
    /**
     * Kept on the instance because getConfirmationQuestion needs the same command that was passed
     * to the superclass.
     */
    private ApplianceCommand mCommand;

    public DevicesRescanAction(TopologyManager topologyManager, boolean isCluster) {
        super(topologyManager, getRescanCommand(isCluster), getRescanName(isCluster));
        // Calls the same selector again, so the instance holds the same shared static command the
        // superclass received.
        mCommand = getRescanCommand(isCluster); 
    }
    
    private static ApplianceCommand getRescanCommand(boolean isCluster) {
        if (isCluster) {
            return kClusterCommand;
        } else {
            return kCommand;
        }
    }
    
    private static String getRescanName(boolean isCluster) {
        if (isCluster) {
            return "Cluster-wide Rescan";
        } else {
            return "Rescan";
        }
    }

    /**
     * For isCluster true the prompt uses the cluster-wide command's description, otherwise the
     * local one.
     */
    public String getConfirmationQuestion() {
        return mCommand.getDescription() + "?";
    }

    public ConfirmationType getConfirmationType() {
        return ConfirmationType.SIMPLE_QUESTION;
    }
}
