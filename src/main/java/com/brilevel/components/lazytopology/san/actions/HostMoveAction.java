/*
 * Host version of the generic move action: once the parent has received the target collection
 * through setObject, each selected node is cast to HostNode, and its adapter goes with that
 * collection to SanUtil to build the move command.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.san.HostNode;
import com.brilevel.components.xsd.adapters.san.CollectionAdapter;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.util.List;

public class HostMoveAction extends TopologyNodeMoveAction
{
    public HostMoveAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        super(topologyManager, selectedNodes);
    }

    public ApplianceCommand generateMoveCommand(CollectionAdapter collectionAdapter, TopologyTreeNode node)
    {
        return SanUtil.createHostMoveCommand(mTopologyManager.getExecutor(), collectionAdapter, ((HostNode)node).getAdapter());
    }
}
