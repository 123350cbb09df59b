/*
 * Builds one virtual-share set command for each node, keeping the share's virtual path and
 * assigning the share to the virtual server whose adapter arrives through setObject. Unlike the
 * Access Via action, which sets a server IP option, this command sets the VIP option from the
 * adapter's hostname.
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.lazytopology.nas.VirtualShareNode;
import com.brilevel.components.xsd.adapters.nas.VipAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.ObjectSetter;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.ShareVirtualSetCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class VirtualShareMoveToAction extends TopologyNodeSelectionGeneratedCommandsAction implements ObjectSetter
{
    /**
     * null until setObject runs. After that, every generateCommandsForNode call uses this same
     * adapter.
     */
    private VipAdapter mVipAdapter;

    public VirtualShareMoveToAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean enabled)
    {
        super(topologyManager, selectedNodes, "Move To", enabled );
    }
    
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode n)
    {
       VirtualShareNode vsNode = (VirtualShareNode) n;
       ShareVirtualSetCommand  cmd = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createShareVirtualSetCommand();
       cmd.setVirtualPathArgumentValue(vsNode.getVirtualSharePath());
       // Throws NullPointerException if setObject has not yet supplied an adapter.
       cmd.setVipOptionValue(mVipAdapter.getHostname());

       return CommandUtil.getSingleCommandList(cmd);
    }

    /* VipAdapter */
    public void setObject(Object obj) {
        // Any object other than a VipAdapter makes this cast throw ClassCastException.
        mVipAdapter  = (VipAdapter) obj;
    }
    
}
