/*
 * Collection-level counterpart of the pool access action: a selected pool collection node and a
 * host collection adapter from the parent become one pool-group grant or revoke command, so access
 * changes between whole groups rather than single pools and hosts.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.san.CollectionAdapter;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.util.List;

public class PoolCollectionAccessGrantRevokeAction extends AccessGrantRevokeAction
{
    public PoolCollectionAccessGrantRevokeAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean isGrantCommand)
    {
        super(topologyManager, selectedNodes, isGrantCommand);
    }

    protected ApplianceCommand getCommand(boolean isGrantCommand, TopologyTreeNode poolCollectionNode, XSDObjectAdapter hostCollectionAdapter)
    {
        // Both sides must be CollectionAdapter instances, the host one as given and the pool one
        // as the node's model; anything else throws ClassCastException.
        CollectionAdapter hostAdapter = (CollectionAdapter)hostCollectionAdapter;
        CollectionAdapter poolAdapter = (CollectionAdapter)poolCollectionNode.getNodeModel();
        ApplianceCommand command;
        if (isGrantCommand)
        {
            command = SanUtil.createPoolGroupGrantCommand(mTopologyManager.getExecutor(), poolAdapter, hostAdapter);
        }
        else
        {
            command = SanUtil.createPoolGroupRevokeCommand(mTopologyManager.getExecutor(), poolAdapter, hostAdapter);
        }
        return command;
    }
}
