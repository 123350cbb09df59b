/*
 * Re-resolves the IP of each selected server entry by building one server IP refresh command whose
 * IP name is the entry's name, read from the node's model.
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.xsd.adapters.nas.ServerIpAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.ServerIpRefreshCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class ServerIpResolveAction extends TopologyNodeSelectionGeneratedCommandsAction
{
    public ServerIpResolveAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        // The flag passed with the label "Resolve Server IP" is fixed at true rather than taken
        // from the caller.
        super(topologyManager, selectedNodes, "Resolve Server IP", true);
    }

    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent event, TopologyTreeNode node)
    {
        ServerIpAdapter server = (ServerIpAdapter) node.getNodeModel();
        ServerIpRefreshCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor())
                .createServerIpRefreshCommand();
        // The name goes in as an option value, not as an argument, unlike the other commands built
        // in these actions.
        command.setIpNameOptionValue(server.getName());
        return CommandUtil.getSingleCommandList(command);
    }
}
