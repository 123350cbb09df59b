/*
 * Deletes device collections by turning each selected collection node into one device-group remove
 * command. The command is named after the node adapter's name.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.san.DeviceCollectionNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.DeviceGroupRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * Action to delete selected collections from a topology tree.
 */
public class DeviceCollectionDeleteAction extends TopologyNodeDeleteAction {
    
    public DeviceCollectionDeleteAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean isForce) {
        super(topologyManager, selectedNodes, isForce);
    }

    /**
     * Casts without checking, so every node given here must be a DeviceCollectionNode or a
     * ClassCastException is thrown.
     */
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode node) {
        DeviceCollectionNode deviceCollectionTreeNode = (DeviceCollectionNode)node;
        // The command factory is looked up for the topology manager's current executor each time,
        // so the command belongs to that executor.
        DeviceGroupRemoveCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createDeviceGroupRemoveCommand();
        // The collection is identified only by its name, so the remove targets whichever group has
        // that name.
        command.setNameArgumentValue(deviceCollectionTreeNode.getAdapter().getName());
        return CommandUtil.getSingleCommandList(command);
    }
}
