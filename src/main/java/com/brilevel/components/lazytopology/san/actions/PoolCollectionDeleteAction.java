/*
 * Deletes each selected pool collection with one pool-group-remove command that names the
 * collection by its adapter's name. The caller decides through showConfirmation whether the user
 * is asked first.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.san.PoolCollectionNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.PoolGroupRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class PoolCollectionDeleteAction extends TopologyNodeDeleteAction
{
    public PoolCollectionDeleteAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean showConfirmation)
    {
        super(topologyManager, selectedNodes, showConfirmation);
    }

    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent event, TopologyTreeNode node)
    {
        // Each selected node must be a PoolCollectionNode; other node types throw
        // ClassCastException.
        PoolCollectionNode collNode = (PoolCollectionNode)node;
        PoolGroupRemoveCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createPoolGroupRemoveCommand();
        // The name is the only argument set on the remove command here.
        command.setNameArgumentValue(collNode.getAdapter().getName());
        return CommandUtil.getSingleCommandList(command);
    }
}
