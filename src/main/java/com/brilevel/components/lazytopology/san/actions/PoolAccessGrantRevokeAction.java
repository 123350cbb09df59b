/*
 * Pool-level access action: for a selected pool node and a host adapter supplied by the parent
 * access action, builds a pool-grant or a pool-revoke command through SanUtil, depending on the
 * flag set at construction.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.san.HostGroupHostAdapter;
import com.brilevel.components.xsd.adapters.san.PoolGroupPoolAdapter;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.util.List;

public class PoolAccessGrantRevokeAction extends AccessGrantRevokeAction
{
    public PoolAccessGrantRevokeAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean isGrantCommand)
    {
        super(topologyManager, selectedNodes, isGrantCommand);
    }

    protected ApplianceCommand getCommand(boolean isGrantCommand, TopologyTreeNode poolNode, XSDObjectAdapter hostAdapter)
    {
        // Both casts assume individual entries: the pool node's model must be a
        // PoolGroupPoolAdapter and the host a HostGroupHostAdapter, otherwise a ClassCastException
        // is thrown before any command is made.
        PoolGroupPoolAdapter poolAdapter = (PoolGroupPoolAdapter)poolNode.getNodeModel();
        HostGroupHostAdapter hostHostAdapter = (HostGroupHostAdapter)hostAdapter;

        ApplianceCommand command;
        if (isGrantCommand)
        {
            command = SanUtil.createPoolGrantCommand(mTopologyManager.getExecutor(), poolAdapter, hostHostAdapter);
        }
        else
        {
            command = SanUtil.createPoolRevokeCommand(mTopologyManager.getExecutor(), poolAdapter, hostHostAdapter);
        }
        return command;
    }
}
