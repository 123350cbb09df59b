/*
 * Grants or revokes access between cryptainer collections and another collection. The selected
 * node's model is the cryptainer collection. The adapter stored through setObject is the
 * collection access is granted to or revoked from. SanUtil builds the matching group grant or
 * revoke command.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.san.CollectionAdapter;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.util.List;

/**
 * Action to grant and revoke access from selected collections.
 */
public class FccryptainerCollectionAccessGrantRevokeAction extends AccessGrantRevokeAction {
    

    public FccryptainerCollectionAccessGrantRevokeAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean isGrantAction) {
        super(topologyManager, selectedNodes, isGrantAction);
    }
    
    /**
     * Both adapters are cast to CollectionAdapter, so the node model and the object given to
     * setObject must each be collections.
     */
    protected ApplianceCommand getCommand(boolean isGrantAction, TopologyTreeNode node, XSDObjectAdapter selectedAdapter) {
        CollectionAdapter collectionAdapter = (CollectionAdapter)selectedAdapter;
        CollectionAdapter fccryptainerCollectionAdapter = (CollectionAdapter)node.getNodeModel();
        ApplianceCommand command = null;
        if (isGrantAction) {
            // Argument order matters: the node's cryptainer collection comes first and the
            // selected collection second.
            command = SanUtil.createFccryptainerGroupGrantCommand(mTopologyManager.getExecutor(), fccryptainerCollectionAdapter, collectionAdapter);
        } else {
            command = SanUtil.createFccryptainerGroupRevokeCommand(mTopologyManager.getExecutor(), fccryptainerCollectionAdapter, collectionAdapter);
        }
        return command;
    }
}
