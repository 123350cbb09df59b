/*
 * Asks for a simple yes/no confirmation, then removes pending rekey jobs for each selected
 * cryptainer. It does this by sending one rekey-cancel command for each node, keyed on the
 * cryptainer's record id.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.lazytopology.san.FccryptainerNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.FccryptainerRekeyCancelCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class FccryptainerRekeyCancelAction extends TopologyNodeSelectionGeneratedCommandsAction
        implements
            GenericActionConfirmationHandler
{
    public FccryptainerRekeyCancelAction(TopologyManager topologyManager,
            List<TopologyTreeNode> selectedNodes, boolean launchActionThread)
    {
        // Uses the same "Cancel" name as the collection-level cancel action, which differs only in
        // targeting a group by its name.
        super(topologyManager, selectedNodes, "Cancel", launchActionThread);
    }
    
    public String getConfirmationQuestion()
    {
        return "Remove pending jobs for "
            + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) + "?";
    }

    public ConfirmationType getConfirmationType()
    {
        return ConfirmationType.SIMPLE_QUESTION;
    }
    
    @Override
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode node)
    {
        // Assumes only single cryptainer nodes are selected; a collection node would throw
        // ClassCastException here.
        FccryptainerNode cryptainerNode = (FccryptainerNode) node;
        FccryptainerRekeyCancelCommand command = ExecutorUtil.getCommandsFactory(
            mTopologyManager.getExecutor()).createFccryptainerRekeyCancelCommand();
        // The record id picks which cryptainer's jobs are cancelled.
        command.setCryptainerIdArgumentValue(cryptainerNode.getAdapter().getRecordId());
        return CommandUtil.getSingleCommandList(command);
    }    
}
