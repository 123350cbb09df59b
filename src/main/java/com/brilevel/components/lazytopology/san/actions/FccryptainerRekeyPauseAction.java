/*
 * Pauses rekey jobs for each selected cryptainer after a simple yes/no confirmation. It builds one
 * rekey-pause command for each node from the executor's commands factory, keyed on the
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
import com.brilevel.corex.models.commands.generated.FccryptainerRekeyPauseCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class FccryptainerRekeyPauseAction extends TopologyNodeSelectionGeneratedCommandsAction
        implements
            GenericActionConfirmationHandler
{
    public FccryptainerRekeyPauseAction(TopologyManager topologyManager,
            List<TopologyTreeNode> selectedNodes, boolean launchActionThread)
    {
        // The fixed "Pause" string becomes the action's name, and launchActionThread is passed on
        // unchanged.
        super(topologyManager, selectedNodes, "Pause", launchActionThread);
    }
    
    public String getConfirmationQuestion()
    {
        // All selected nodes appear together in one question.
        return "Pause rekey jobs for "
            + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) + "?";
    }

    public ConfirmationType getConfirmationType()
    {
        return ConfirmationType.SIMPLE_QUESTION;
    }

    @Override
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode node)
    {        
        // Assumes only single cryptainer nodes are selected; any other node type throws
        // ClassCastException here.
        FccryptainerNode cryptainerNode = (FccryptainerNode) node;
        FccryptainerRekeyPauseCommand command = ExecutorUtil.getCommandsFactory(
            mTopologyManager.getExecutor()).createFccryptainerRekeyPauseCommand();
        // The pause targets one cryptainer by record id, unlike the group cancel, which targets a
        // collection by name.
        command.setCryptainerIdArgumentValue(cryptainerNode.getAdapter().getRecordId());
        return CommandUtil.getSingleCommandList(command);    
    }    
}
