/*
 * Ping action for server entries: each selected node's model supplies a real server name for one
 * server ping command, built from the executor's command factory.
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.xsd.adapters.nas.ServerIpAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.ServerPingCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class ServerPingAction extends TopologyNodeSelectionGeneratedCommandsAction
{
    public ServerPingAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        // The flag passed with the "Ping" label is fixed at true, so the caller cannot change it.
        super(topologyManager, selectedNodes, "Ping", true);
    }

    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent event, TopologyTreeNode node)
    {
        // A model that is not a ServerIpAdapter throws ClassCastException; the ping targets
        // getServerName, not the entry's getName.
        ServerIpAdapter server = (ServerIpAdapter) node.getNodeModel();
        ServerPingCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor())
                .createServerPingCommand();
        command.setRealNameArgumentValue(server.getServerName());
        return CommandUtil.getSingleCommandList(command);
    }
}
