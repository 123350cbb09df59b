/*
 * Deletes host nodes from the topology: each selected host node becomes a single host-remove
 * command, identified by the port WWN read from the node's adapter.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.san.HostNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.HostRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class HostDeleteAction extends TopologyNodeDeleteAction
{
    public HostDeleteAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        // Confirmation is always requested here; unlike the pool and tape delete actions, this
        // constructor takes no flag for it.
        super(topologyManager, selectedNodes, true);
    }

    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent event, TopologyTreeNode node)
    {
        // Each node handed in must be a HostNode; any other node type throws ClassCastException.
        HostNode hostNode = (HostNode)node;
        HostRemoveCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createHostRemoveCommand();
        command.setPortWwnArgumentValue(hostNode.getAdapter().getPortWwn());
        return CommandUtil.getSingleCommandList(command);
    }
}
