/*
 * Switches port locking on or off for the selected host collections. The on/off choice comes from
 * the inherited mIsOnAction flag, which CommandUtil.getOnOffValueString turns into the command's
 * option text. Each node yields one group-set command naming its collection.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionBooleanAction;
import com.brilevel.components.lazytopology.san.HostCollectionNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.HostGroupSetCommand;

import java.awt.event.ActionEvent;
import java.util.List;

/*
 * Sets whether the port is locked or not.
 */
public class HostCollectionPortLockOnOffAction extends TopologyNodeSelectionBooleanAction
{
    public HostCollectionPortLockOnOffAction(TopologyManager topologyManager,
        List<TopologyTreeNode> selectedNodes)
    {
        // No launch-thread flag is passed here, unlike the other constructors in this package.
        super(topologyManager, selectedNodes, "Set Port Lock");
    }
    
    @Override
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode node)
    {
        // Only host collection nodes are expected; any other type fails this cast.
        HostCollectionNode hostCollection = (HostCollectionNode) node;
        HostGroupSetCommand cmd = ExecutorUtil.getCommandsFactory(
            mTopologyManager.getExecutor()).createHostGroupSetCommand();
        // mIsOnAction is inherited from the boolean action base, so the same on or off value
        // applies to every selected collection.
        cmd.setPortLockModeOptionValue(CommandUtil.getOnOffValueString(mIsOnAction));
        // The name decides which host group the setting is applied to.
        cmd.setNameArgumentValue(hostCollection.getAdapter().getName());
        return CommandUtil.getSingleCommandList(cmd);
    }
}
