/*
 * Turns each node it is given into a command that removes a virtual share, identified only by its
 * virtual share path.
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.nas.VirtualShareNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.ShareVirtualRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class VirtualShareDeleteAction extends TopologyNodeDeleteAction
{
    public VirtualShareDeleteAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes) 
    { 
        // The third argument, true, is passed unchanged to the base delete action, which decides
        // its effect.
        super(topologyManager, selectedNodes, true); 
    }
    
    /**
     * n must be a VirtualShareNode, or the cast throws ClassCastException. The virtual path is the
     * only argument set, and the returned list holds exactly one command.
     */
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode n)
    {
       VirtualShareNode virtualShareNode = (VirtualShareNode) n;
       ShareVirtualRemoveCommand cmd = 
            ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createShareVirtualRemoveCommand();
       cmd.setVirtualPathArgumentValue(virtualShareNode.getVirtualSharePath());
       return CommandUtil.getSingleCommandList(cmd);
    }
}
