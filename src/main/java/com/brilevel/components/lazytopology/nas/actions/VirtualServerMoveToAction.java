/*
 * Builds one virtual-server set command for each node. Each command names the server by its
 * hostname and the target cluster member by the IP read from a map passed in through setObject.
 * setObject must run first, because generateCommandsForNode reads the map without a null check.
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.lazytopology.nas.VirtualServerNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.ObjectSetter;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.VipSetCommand;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.List;

public class VirtualServerMoveToAction extends TopologyNodeSelectionGeneratedCommandsAction implements ObjectSetter
{
    /**
     * Only the entry keyed by the literal string Member IP is read; any other entries are ignored.
     */
    private HashMap<String, String> mClusterConfiMember ;

    public VirtualServerMoveToAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean enabled)
    {
        super(topologyManager, selectedNodes, "Move To", enabled);
    }
    
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode n)
    {
       VirtualServerNode vipNode = (VirtualServerNode) n;
       VipSetCommand  cmd = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createVipSetCommand();
       cmd.setHostnameArgumentValue(vipNode.getAdapter().getHostname());

       // If the map has no Member IP key, get returns null and null is passed as the member IP
       // option value.
       cmd.setMemberIpOptionValue(mClusterConfiMember.get("Member IP"));

       return CommandUtil.getSingleCommandList(cmd);
    }

    /* HashMap <String,String> */
    public void setObject(Object obj) {
        // The raw HashMap cast checks only that obj is a HashMap; the key and value types are not
        // verified here.
        mClusterConfiMember  = (HashMap) obj;
    }

}
