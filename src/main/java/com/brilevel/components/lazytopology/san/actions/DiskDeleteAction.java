/*
 * Deletes disks by building one disk remove command per selected disk node. Each disk is
 * identified by its port WWN and its LUN.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.san.DiskNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.DiskRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class DiskDeleteAction extends TopologyNodeDeleteAction {
    
    public DiskDeleteAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean isForce) {
        super(topologyManager, selectedNodes, isForce);
    }

    /**
     * Casts without checking, so each node must be a DiskNode.
     */
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode node) {
        DiskNode diskTreeNode = (DiskNode)node;
        DiskRemoveCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createDiskRemoveCommand();
        command.setPortWwnArgumentValue(diskTreeNode.getAdapter().getPortWwn());
        // The command takes the LUN as text, so the adapter's value is converted with
        // String.valueOf.
        command.setLunArgumentValue(String.valueOf(diskTreeNode.getAdapter().getLun()));
        return CommandUtil.getSingleCommandList(command);
    }
}
