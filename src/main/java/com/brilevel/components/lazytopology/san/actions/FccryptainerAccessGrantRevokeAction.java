/*
 * Grants or revokes host access to individual cryptainers. Each selected node's model is treated
 * as the cryptainer, and the adapter stored through setObject is treated as the host. SanUtil's
 * grant or revoke builder then pairs the two, depending on the flag fixed when the action was
 * created.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.san.FccryptainerGroupFccryptainerAdapter;
import com.brilevel.components.xsd.adapters.san.HostGroupHostAdapter;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.util.List;

public class FccryptainerAccessGrantRevokeAction extends AccessGrantRevokeAction {
    

    public FccryptainerAccessGrantRevokeAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean isGrantAction) {
        super(topologyManager, selectedNodes, isGrantAction);
    }
    
    /**
     * The arguments come from AccessGrantRevokeAction. isGrantAction is the direction fixed at
     * construction, and selectedAdapter is whatever setObject last stored.
     */
    protected ApplianceCommand getCommand(boolean isGrantAction, TopologyTreeNode node, XSDObjectAdapter selectedAdapter) {
        // The node model must be a cryptainer adapter, or the cast throws ClassCastException.
        FccryptainerGroupFccryptainerAdapter fccryptainerAdapter = (FccryptainerGroupFccryptainerAdapter)node.getNodeModel();
        // Requires the object passed to setObject to be a HostGroupHostAdapter. A null stays null
        // through the cast.
        HostGroupHostAdapter hostGroupHostAdapter = (HostGroupHostAdapter)selectedAdapter;
        ApplianceCommand command = null;
        if (isGrantAction) {
            command =  SanUtil.createFccryptainerGrantCommand(mTopologyManager.getExecutor(), fccryptainerAdapter, hostGroupHostAdapter);
        } else {
            command = SanUtil.createFccryptainerRevokeCommand(mTopologyManager.getExecutor(), fccryptainerAdapter, hostGroupHostAdapter);
        }
        return command;
    }
}
