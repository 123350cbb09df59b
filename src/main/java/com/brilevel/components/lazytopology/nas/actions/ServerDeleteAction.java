/*
 * Deletes server entries from the topology, choosing between two commands for each node. An entry
 * that NasTopologyUtil recognises as a server is removed by its real name with the forced option.
 * Any other entry is removed as a server IP by its name. Either way, exactly one command is
 * returned per node.
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.nas.NasTopologyUtil;
import com.brilevel.components.xsd.adapters.nas.ServerIpAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.ServerIpRemoveCommand;
import com.brilevel.corex.models.commands.generated.ServerRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class ServerDeleteAction extends TopologyNodeDeleteAction
{
    public ServerDeleteAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        super(topologyManager, selectedNodes, true);
    }

    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent event, TopologyTreeNode node)
    {
        // The node's model, not the node itself, is cast, so a model that is not a ServerIpAdapter
        // throws ClassCastException.
        ServerIpAdapter server = (ServerIpAdapter) node.getNodeModel();
        ApplianceCommand command;
        if (NasTopologyUtil.isServer(server))
        {
            ServerRemoveCommand removeCommand = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor())
                    .createServerRemoveCommand();
            removeCommand.setForcedOptionEnabled(true);
            removeCommand.setRealNameArgumentValue(server.getServerName());
            command = removeCommand;
        }
        else
        {
            ServerIpRemoveCommand removeCommand = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor())
                    .createServerIpRemoveCommand();
            // This branch keys the removal on getName rather than getServerName and sets no forced
            // option.
            removeCommand.setIpNameArgumentValue(server.getName());
            command = removeCommand;
        }
        return CommandUtil.getSingleCommandList(command);
    }
}
