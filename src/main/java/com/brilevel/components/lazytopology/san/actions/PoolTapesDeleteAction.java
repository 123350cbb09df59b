/*
 * Removes tapes from selected pools. Each pool node becomes one tape-remove command that carries
 * only the pool label, and the confirmation text names the selected nodes. Whether that
 * confirmation is shown depends on the showConfirmation flag given to the parent.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.lazytopology.san.PoolNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.TapeRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class PoolTapesDeleteAction extends TopologyNodeSelectionGeneratedCommandsAction implements GenericActionConfirmationHandler
{
    public PoolTapesDeleteAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean showConfirmation)
    {
        super(topologyManager, selectedNodes, "Delete Tapes", showConfirmation);
    }

    public String getConfirmationQuestion()
    {
        // Reads the parent's mSelectedNodes, formats them with TopologyTreeNodeUtil and appends a
        // question mark.
        return "Delete tape(s) from " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) + "?";
    }

    public ConfirmationType getConfirmationType()
    {
        return ConfirmationType.SIMPLE_QUESTION;
    }

    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent event, TopologyTreeNode node)
    {
        PoolNode poolNode = (PoolNode)node;
        TapeRemoveCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createTapeRemoveCommand();
        // Unlike TapeDeleteAction, no media label is set, so the command carries only the pool
        // label rather than naming one tape.
        command.setPoolLabelArgumentValue(poolNode.getAdapter().getPoolLabel());
        return CommandUtil.getSingleCommandList(command);
    }
}
