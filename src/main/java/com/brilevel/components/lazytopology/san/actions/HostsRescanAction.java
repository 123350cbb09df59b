/*
 * Runs a host rescan either locally or cluster-wide. The constructor flag chooses between two
 * shared command objects, and the yes/no question is built from the chosen command's description.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.TopologySimpleCommandAction;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;

public class HostsRescanAction extends TopologySimpleCommandAction implements GenericActionConfirmationHandler
{
    private static ApplianceCommand kCommand = ExecutorUtil.getCommandsFactory(null).createHostRescanCommand();
    /**
     * Must stay below kCommand: static fields initialize in textual order, so moving this line up
     * would build the cluster command from a null kCommand.
     */
    private static ApplianceCommand kClusterCommand = CommandUtil.createClusterRexecCommand(kCommand);

    private ApplianceCommand mCommand;

    public HostsRescanAction(TopologyManager topologyManager, boolean clusterWide)
    {
        super(topologyManager, getRescanCommand(clusterWide), getRescanName(clusterWide));
        // This is the same object handed to super, since getRescanCommand returns one of the two
        // static commands; it is kept so getConfirmationQuestion can read its description.
        mCommand = getRescanCommand(clusterWide);
    }

    private static ApplianceCommand getRescanCommand(boolean clusterWide)
    {
        if (clusterWide)
        {
            return kClusterCommand;
        }
        else
        {
            return kCommand;
        }
    }

    private static String getRescanName(boolean clusterWide)
    {
        if (clusterWide)
        {
            return "Cluster-wide Rescan";
        }
        else
        {
            return "Rescan";
        }
    }

    public String getConfirmationQuestion()
    {
        return mCommand.getDescription() + "?";
    }

    public ConfirmationType getConfirmationType()
    {
        return ConfirmationType.SIMPLE_QUESTION;
    }
}
