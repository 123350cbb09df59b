/*
 * Deletes each selected pool with one pool-remove command identified by the pool label from the
 * node's adapter; confirmation is governed by the flag passed to the parent delete action.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.san.PoolNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.PoolRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class PoolDeleteAction extends TopologyNodeDeleteAction
{
    public PoolDeleteAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean showConfirmation)
    {
        super(topologyManager, selectedNodes, showConfirmation);
    }

    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent event, TopologyTreeNode node)
    {
        PoolNode poolNode = (PoolNode)node;
        PoolRemoveCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createPoolRemoveCommand();
        // The label is the only argument set. PoolTapesDeleteAction sets the same label on a
        // tape-remove command instead, so the two actions differ in which command carries it.
        command.setPoolLabelArgumentValue(poolNode.getAdapter().getPoolLabel());
        return CommandUtil.getSingleCommandList(command);
    }
}
