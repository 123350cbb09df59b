/*
 * Removes whole host collections selected in the tree, building one group-remove command for each
 * collection node, keyed on the collection's name.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.san.HostCollectionNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.HostGroupRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

/*
 * This action removes a collection (group) of hosts.
 */
public class HostCollectionDeleteAction extends TopologyNodeDeleteAction
{
    public HostCollectionDeleteAction(TopologyManager topologyManager,
            List<TopologyTreeNode> selectedNodes, boolean autoLaunchThread)
    {
        // autoLaunchThread is passed on from the caller, unlike FccryptainerDeleteAction, which
        // fixes it to true.
        super(topologyManager, selectedNodes, autoLaunchThread);
    }
    
    @Override
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e,
        TopologyTreeNode node)
    {
        // Only host collection nodes are expected; a single host node would fail this cast.
        HostCollectionNode hostCollection = (HostCollectionNode) node;
        HostGroupRemoveCommand cmd = ExecutorUtil.getCommandsFactory(
            mTopologyManager.getExecutor()).createHostGroupRemoveCommand();
        // The collection is identified by name, not by a record id.
        cmd.setNameArgumentValue(hostCollection.getAdapter().getName());
        return CommandUtil.getSingleCommandList(cmd);
    }
}
