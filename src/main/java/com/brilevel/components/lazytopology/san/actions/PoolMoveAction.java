/*
 * Pool version of the generic move action: after the target collection arrives through setObject,
 * each selected node is cast to PoolNode, and its adapter goes with that collection to SanUtil to
 * build the pool move command.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.san.PoolNode;
import com.brilevel.components.xsd.adapters.san.CollectionAdapter;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.util.List;

public class PoolMoveAction extends TopologyNodeMoveAction
{
    public PoolMoveAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        super(topologyManager, selectedNodes);
    }

    public ApplianceCommand generateMoveCommand(CollectionAdapter collectionAdapter, TopologyTreeNode node)
    {
        return SanUtil.createPoolMoveCommand(mTopologyManager.getExecutor(), collectionAdapter, ((PoolNode)node).getAdapter());
    }
}
