/*
 * Deletes cryptainer collections by turning each selected collection node into one
 * cryptainer-group remove command. The command is keyed by the collection's name.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.san.FccryptainerCollectionNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * Action to delete selected collections from a topology tree.
 */
public class FccryptainerCollectionDeleteAction extends TopologyNodeDeleteAction {
    
    public FccryptainerCollectionDeleteAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean isForce) {
        super(topologyManager, selectedNodes, isForce);
    }

    /**
     * Casts without checking, so every node must be a FccryptainerCollectionNode.
     */
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode node) {
        FccryptainerCollectionNode fccryptainerCollectionTreeNode = (FccryptainerCollectionNode)node;
        // The factory is taken from the topology manager's current executor each time a node is
        // handled.
        FccryptainerGroupRemoveCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createFccryptainerGroupRemoveCommand();
        // Only the name is sent, so the remove applies to the group with that name.
        command.setNameArgumentValue(fccryptainerCollectionTreeNode.getAdapter().getName());
        return CommandUtil.getSingleCommandList(command);
    }
}
