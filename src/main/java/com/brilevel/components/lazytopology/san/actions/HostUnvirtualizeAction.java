/*
 * Builds one host-unvirtualize command for each selected host node, identifying the host by its
 * adapter's port WWN, for the parent selection action to run under the name "Unvirtualize Host".
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.lazytopology.san.HostNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.HostUnvirtualizeCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class HostUnvirtualizeAction extends TopologyNodeSelectionGeneratedCommandsAction
{
    public HostUnvirtualizeAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean showConfirmation)
    {
        // The caller decides whether a confirmation is shown; the string passed here is the name
        // given to the parent action.
        super(topologyManager, selectedNodes, "Unvirtualize Host", showConfirmation);
    }

    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent event, TopologyTreeNode node)
    {
        // The cast assumes every selected node is a HostNode; any other node type throws
        // ClassCastException.
        HostNode hostNode = (HostNode)node;
        HostUnvirtualizeCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createHostUnvirtualizeCommand();
        command.setPortWwnArgumentValue(hostNode.getAdapter().getPortWwn());
        return CommandUtil.getSingleCommandList(command);
    }
}
