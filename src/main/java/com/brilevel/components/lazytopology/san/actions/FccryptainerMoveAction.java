/*
 * Moves the selected cryptainers into a destination collection. For each source node handed to
 * generateMoveCommand, this class only turns the destination and the node's adapter into a move
 * command through SanUtil.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.san.FccryptainerNode;
import com.brilevel.components.xsd.adapters.san.CollectionAdapter;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.util.List;

public class FccryptainerMoveAction extends TopologyNodeMoveAction
{
    public FccryptainerMoveAction(TopologyManager topologyManager, List<TopologyTreeNode> sourceNodes)
    {
        super(topologyManager, sourceNodes);
    }

    @Override
    public ApplianceCommand generateMoveCommand(CollectionAdapter destCollection,
            TopologyTreeNode sourceChildNode)
    {
        // The source node must be a single cryptainer node; any other type fails this cast.
        FccryptainerNode sourceCryptainer = (FccryptainerNode) sourceChildNode;
        
        return SanUtil.createFccryptainerMoveCommand(mTopologyManager.getExecutor(),
            destCollection, sourceCryptainer.getAdapter());
    }
}
