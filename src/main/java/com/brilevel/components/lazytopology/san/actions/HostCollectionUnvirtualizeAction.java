/*
 * Unvirtualizes every host in each selected host collection after a simple yes/no confirmation. It
 * sends one group unvirtualize command for each collection, identified by the collection's name
 * and built from the executor's commands factory.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.lazytopology.san.HostCollectionNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.HostGroupUnvirtualizeCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class HostCollectionUnvirtualizeAction extends TopologyNodeSelectionGeneratedCommandsAction
        implements
            GenericActionConfirmationHandler
{
    // Constructors
    public HostCollectionUnvirtualizeAction(TopologyManager topologyManager,
            List<TopologyTreeNode> selectedNodes, boolean autoLaunchThread)
    {
        // The fixed name "Unvirtualize Collection" is used as the action's title; autoLaunchThread
        // is passed on unchanged.
        super(topologyManager, selectedNodes, "Unvirtualize Collection", autoLaunchThread);
    }
    
    // Public interface
    public String getConfirmationQuestion()
    {
        // The prompt lists every selected collection in one question and warns that all hosts
        // inside them are affected, not just the group entries.
        return "Unvirtualize all hosts in "
            + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) + "?";
    }

    public ConfirmationType getConfirmationType()
    {
        // A plain yes/no question is enough here; the encrypt and decrypt actions instead ask for
        // a typed confirmation.
        return ConfirmationType.SIMPLE_QUESTION;
    }
    
    // Protected services
    @Override
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e,
        TopologyTreeNode node)
    {
        // Only host collection nodes are expected; a single host node would throw
        // ClassCastException here.
        HostCollectionNode hostCollection = (HostCollectionNode) node;
        HostGroupUnvirtualizeCommand unvirtualizeCommand = ExecutorUtil.getCommandsFactory(
            mTopologyManager.getExecutor()).createHostGroupUnvirtualizeCommand();
        // The group name is the only argument set, and it picks which collection's hosts are
        // unvirtualized.
        unvirtualizeCommand.setNameArgumentValue(hostCollection.getAdapter().getName());
        return CommandUtil.getSingleCommandList(unvirtualizeCommand);
    }
}
