/*
 * Removes iSCSI routes: for each selected route node, it builds one server route remove command.
 * The command names both the route's real server and the virtual server's hostname, which is found
 * by walking two levels up the tree. The deletion flow is inherited from the delete action base.
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.nas.IscsiRouteNode;
import com.brilevel.components.lazytopology.nas.VirtualServerNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.ServerRouteRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class IscsiRouteRemoveAction extends TopologyNodeDeleteAction
{
    public IscsiRouteRemoveAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        super(topologyManager, selectedNodes, true);
    }

    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent event, TopologyTreeNode node)
    {
        IscsiRouteNode routeNode = (IscsiRouteNode) node;

        ServerRouteRemoveCommand command = ExecutorUtil
                .getCommandsFactory(mTopologyManager.getExecutor())
                .createServerRouteRemoveCommand();
        // Assumes the route sits two levels under a VirtualServerNode, with an intermediate node
        // between them; any other shape throws ClassCastException, or NullPointerException if a
        // parent is missing.
        VirtualServerNode vipNode = (VirtualServerNode) routeNode.getParent().getParent();
        command.setCaVipNameArgumentValue(vipNode.getAdapter().getHostname());
        command.setRealNameArgumentValue(routeNode.getAdapter().getServerName());
        return CommandUtil.getSingleCommandList(command);
    }
}
