/*
 * Builds a confirmed action that cancels encryption or decryption across whole cryptainer
 * collections selected in the topology tree. The confirmation question names every selected node
 * in one sentence. For each node, generateCommandsForNode builds a group rekey-cancel command from
 * the commands factory tied to the topology manager's executor, and fills it with the collection's
 * name.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.lazytopology.san.FccryptainerCollectionNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupRekeyCancelCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class FccryptainerCollectionRekeyCancelAction extends TopologyNodeSelectionGeneratedCommandsAction implements
        GenericActionConfirmationHandler
{
    public FccryptainerCollectionRekeyCancelAction(TopologyManager topologyManager,
            List<TopologyTreeNode> selectedNodes, boolean launchActionThread)
    {
        // The fixed "Cancel" string becomes the action's name, and launchActionThread is passed on
        // unchanged.
        super(topologyManager, selectedNodes, "Cancel", launchActionThread);
    }
    
    public String getConfirmationQuestion()
    {
        return "Cancel encryption/decryption for all Cryptainers in "
            + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) + "?";
    }

    public ConfirmationType getConfirmationType()
    {
        return ConfirmationType.SIMPLE_QUESTION;
    }
    
    @Override
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode node)
    {
        // The cast assumes only cryptainer collection nodes reach this action; any other node type
        // throws ClassCastException here.
        FccryptainerCollectionNode cryptainersNode = (FccryptainerCollectionNode) node;
        FccryptainerGroupRekeyCancelCommand command = ExecutorUtil.getCommandsFactory(
            mTopologyManager.getExecutor()).createFccryptainerGroupRekeyCancelCommand();
        // The group command names its target collection, while the per-cryptainer commands in this
        // package use the adapter's record id instead.
        command.setNameArgumentValue(cryptainersNode.getAdapter().getName());
        return CommandUtil.getSingleCommandList(command);
    }    
}
