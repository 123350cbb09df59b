/*
 * Adds a route from each selected iSCSI portal's server to a virtual IP. The VIP adapter is handed
 * in through setObject, and each node then yields one server route add command pairing the
 * portal's server name with that VIP's hostname. setObject must therefore run before commands are
 * generated.
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.lazytopology.nas.IscsiPortalNode;
import com.brilevel.components.xsd.adapters.nas.VipAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.ObjectSetter;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.ServerRouteAddCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class IscsiPortalAddRouteAction extends TopologyNodeSelectionGeneratedCommandsAction
        implements ObjectSetter
{
    /**
     * Set only by setObject and null until then; shared by every node's command, so all nodes in
     * one run route to the same VIP.
     */
    private VipAdapter mVipAdapter;

    public IscsiPortalAddRouteAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        super(topologyManager, selectedNodes, "Add Route (Virtualize)");
    }

    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent event, TopologyTreeNode node)
    {
        IscsiPortalNode portalNode = (IscsiPortalNode) node;
        ServerRouteAddCommand command = ExecutorUtil
                .getCommandsFactory(mTopologyManager.getExecutor())
                .createServerRouteAddCommand();
        command.setRealNameArgumentValue(portalNode.getAdapter().getServerName());
        // Throws NullPointerException if setObject was never called or was given null.
        command.setCaVipNameArgumentValue(mVipAdapter.getHostname());
        return CommandUtil.getSingleCommandList(command);
    }

    public void setObject(Object object)
    {
        // Any object that is not a VipAdapter throws ClassCastException here.
        mVipAdapter = (VipAdapter) object;
    }
}
