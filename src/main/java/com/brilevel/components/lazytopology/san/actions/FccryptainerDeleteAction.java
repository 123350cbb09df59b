/*
 * Removes the selected cryptainers by building one remove command for each cryptainer node,
 * addressed by the adapter's record id and with the force option switched on.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.san.FccryptainerNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.FccryptainerRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class FccryptainerDeleteAction extends TopologyNodeDeleteAction
{
    public FccryptainerDeleteAction(TopologyManager topologyManager,
            List<TopologyTreeNode> selectedNodes)
    {
        // Passes true where HostCollectionDeleteAction passes its caller's autoLaunchThread flag,
        // so this action fixes that choice instead of taking it as an argument.
        super(topologyManager, selectedNodes, true);
    }
    
    @Override
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode node)
    {
        // Each node must be a single cryptainer node; a collection or any other type fails this
        // cast.
        FccryptainerNode cryptainerNode = (FccryptainerNode) node;
        FccryptainerRemoveCommand command = ExecutorUtil.getCommandsFactory(
            mTopologyManager.getExecutor()).createFccryptainerRemoveCommand();
        // The record id, not the display name, picks which cryptainer the appliance removes.
        command.setCryptainerIdArgumentValue(cryptainerNode.getAdapter().getRecordId());
        // Always force the removal.
        command.setForceOptionEnabled(true);
        return CommandUtil.getSingleCommandList(command);
    }
}
