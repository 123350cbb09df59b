/*
 * Turns each node it is given into a command that removes a virtual server, identified only by its
 * adapter's hostname.
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.nas.VirtualServerNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.VipRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class VirtualServerDeleteAction extends TopologyNodeDeleteAction
{
    public VirtualServerDeleteAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes) 
    { 
        // The third argument, true, is passed unchanged to the base delete action, which decides
        // its effect.
        super(topologyManager, selectedNodes, true); 
    }
    
    /**
     * n must be a VirtualServerNode, or the cast throws ClassCastException. The hostname is the
     * only argument set, and the returned list holds exactly one command.
     */
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode n)
    {
       VirtualServerNode vipNode = (VirtualServerNode) n;
       VipRemoveCommand cmd = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createVipRemoveCommand();
       cmd.setHostnameArgumentValue(vipNode.getAdapter().getHostname());
       return CommandUtil.getSingleCommandList(cmd);
    }
}
