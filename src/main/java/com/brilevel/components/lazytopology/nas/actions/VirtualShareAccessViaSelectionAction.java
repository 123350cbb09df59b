/*
 * Generates one virtual-share set command for each selected virtual share, all pointing at the
 * same chosen server, after checking that both selections exist. Unlike the per-node actions, it
 * keeps both selections itself and builds the whole command list in one generateCommands call.
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyGeneratedCommandsAction;
import com.brilevel.components.lazytopology.nas.ServerNode;
import com.brilevel.components.lazytopology.nas.VirtualShareNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.generated.ShareVirtualSetCommand;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

public class VirtualShareAccessViaSelectionAction extends TopologyGeneratedCommandsAction
{
    private List<TopologyTreeNode> mSelectedVirtualShareNodes;
    private ServerNode mSelectedServerNode;

    public VirtualShareAccessViaSelectionAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedVSharenodes, ServerNode selectedServerNode, boolean enabled)
    {
        super(topologyManager, "Access Via", enabled);
        mSelectedVirtualShareNodes = selectedVSharenodes;
        mSelectedServerNode = selectedServerNode;
    }
    
    protected List<ApplianceCommand> generateCommands(ActionEvent e) throws Exception {
        List<ApplianceCommand> listCommands = new ArrayList<ApplianceCommand>();

        // Only the first element's type is checked. Every element must still be a
        // VirtualShareNode, because the loop casts each one and a mismatch throws
        // ClassCastException.
        if (mSelectedVirtualShareNodes == null || mSelectedVirtualShareNodes.size() == 0 || (!(mSelectedVirtualShareNodes.get(0) instanceof VirtualShareNode)) || mSelectedServerNode == null)
        {
            throw new Exception("ERROR: Please select one or more nodes on host side and cryptainer side.");
        }

        // The double cast through Object is unchecked, so it succeeds for any list. Example: three
        // virtual shares and one server give three commands, each with its own virtual path and
        // the same server name.
        for (VirtualShareNode vSharenode : (List<VirtualShareNode>)(Object)mSelectedVirtualShareNodes)
        {
            ShareVirtualSetCommand cmd = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createShareVirtualSetCommand();
            cmd.setVirtualPathArgumentValue(vSharenode.getVirtualSharePath());
            cmd.setServerIpOptionValue(mSelectedServerNode.getAdapter().getName());
            listCommands.add(cmd);
        }

        return listCommands;
    }
}
