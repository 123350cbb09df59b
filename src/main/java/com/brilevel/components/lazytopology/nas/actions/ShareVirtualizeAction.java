/*
 * Builds one share-virtualize command for each share node it is given. The real path is the node's
 * CIFS or NFS path, and the target is the hostname of a virtual server adapter passed in through
 * setObject. setObject must run before generateCommandsForNode, because that method reads
 * mVipAdapter without a null check.
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.lazytopology.nas.ShareNode;
import com.brilevel.components.xsd.adapters.nas.ShareAdapter;
import com.brilevel.components.xsd.adapters.nas.VipAdapter;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.NasUtil;
import com.brilevel.corex.actions.ObjectSetter;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.ShareVirtualAddCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class ShareVirtualizeAction  extends TopologyNodeSelectionGeneratedCommandsAction implements ObjectSetter
{
    /**
     * Set only by setObject and read by every generateCommandsForNode call, so one adapter serves
     * all nodes handled by this action instance.
     */
    private VipAdapter mVipAdapter;

    public ShareVirtualizeAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        super(topologyManager, selectedNodes, "Virtualize On");
    }

    /**
     * n must be a ShareNode, or the cast below throws ClassCastException. The result is a list
     * holding exactly one command.
     */
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode n) {
        ShareVirtualAddCommand cmd = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createShareVirtualAddCommand();

        ShareNode shareNode = (ShareNode) n;
        ShareAdapter shareAdapter = shareNode.getAdapter();

        String shareProtocol;

        // domain type 1 selects the CIFS path, anything else the NFS path
        if (shareNode.getDomainType() == 1)
        {
            shareProtocol = NasUtil.getCifsPath(shareAdapter.getServerName(),
                    shareAdapter.getCifsName());
        }
        else
        {
            shareProtocol = NasUtil.getNfsPath(shareAdapter.getServerName(),
                    shareAdapter.getNfsName());
        }
        
        // Example: domain type 1 gives the CIFS path built from the server name and CIFS name.
        // Domain type 2 gives the NFS path built from the server name and NFS name.
        cmd.setRealPathArgumentValue(shareProtocol);
        cmd.setVipArgumentValue(mVipAdapter.getHostname());
        return CommandUtil.getSingleCommandList(cmd);
    }

    /* VipAdapter */
    public void setObject(Object obj) {
        // Any object other than a VipAdapter makes this cast throw ClassCastException. null is
        // accepted here and makes the next generateCommandsForNode call throw
        // NullPointerException.
        mVipAdapter  = (VipAdapter) obj;
    }
}
