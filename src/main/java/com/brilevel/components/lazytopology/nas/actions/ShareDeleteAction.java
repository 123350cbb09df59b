/*
 * Delete action for share nodes: each node's share path becomes the real path of one forced share
 * remove command, created from the factory of the topology manager's executor.
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.nas.ShareNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.ShareRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class ShareDeleteAction extends TopologyNodeDeleteAction
{
    public ShareDeleteAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        super(topologyManager, selectedNodes, true);
    }

    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent event, TopologyTreeNode node)
    {
        // Casts to ShareNode, so another node type throws ClassCastException.
        ShareNode shareNode = (ShareNode) node;
        ShareRemoveCommand command = ExecutorUtil
                .getCommandsFactory(mTopologyManager.getExecutor())
                .createShareRemoveCommand();
        // The forced option is set on every call before the path, so a removal is never built
        // unforced.
        command.setForcedOptionEnabled(true);
        command.setRealPathArgumentValue(shareNode.getSharePath());
        return CommandUtil.getSingleCommandList(command); 
    }
}
