/*
 * Deletes single tapes: each selected tape node becomes one tape-remove command naming both the
 * pool label and the tape's media label, with confirmation governed by the flag passed to the
 * parent delete action.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.san.TapeNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.TapeRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class TapeDeleteAction extends TopologyNodeDeleteAction
{
    public TapeDeleteAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean showConfirmation)
    {
        super(topologyManager, selectedNodes, showConfirmation);
    }

    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent event, TopologyTreeNode node)
    {
        // Every selected node must be a TapeNode, otherwise ClassCastException is thrown.
        TapeNode tapeNode = (TapeNode)node;
        TapeRemoveCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createTapeRemoveCommand();
        command.setPoolLabelArgumentValue(tapeNode.getAdapter().getPoolLabel());
        // The media label is set as an option on top of the pool label argument;
        // PoolTapesDeleteAction builds the same command without it.
        command.setMediaLabelOptionValue(tapeNode.getAdapter().getMediaLabel());
        return CommandUtil.getSingleCommandList(command);
    }
}
