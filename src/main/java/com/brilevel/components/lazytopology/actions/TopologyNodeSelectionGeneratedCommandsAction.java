package com.brilevel.components.lazytopology.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Commands are generated separately for each distinct selected node and combined.
 */
public abstract class TopologyNodeSelectionGeneratedCommandsAction
    extends TopologyGeneratedCommandsAction
{
    protected List<TopologyTreeNode> mSelectedNodes;

    public TopologyNodeSelectionGeneratedCommandsAction
        (TopologyManager aTopologyManager,
         List<TopologyTreeNode> aSelectedTopologyNodes, String aName,
         boolean aConfirmationRequiredFlag)
    {
        super(aTopologyManager, aName, aConfirmationRequiredFlag);

        // Duplicates are removed so no node gets commands twice. A null list stays null.
        mSelectedNodes =
            TopologyTreeNodeUtil.removeRedundantNodes(aSelectedTopologyNodes);
    }

    public TopologyNodeSelectionGeneratedCommandsAction
        (TopologyManager aTopologyManager,
         List<TopologyTreeNode> aSelectedTopologyNodes, String aName)
    {
        // Confirmation is required by default.
        this(aTopologyManager, aSelectedTopologyNodes, aName, true);
    }

    /**
     * Get the commands to execute.
     *
     * @param actionEvent The triggering event, passed on for each node
     * @return A list of commands to execute for the specified node set
     * @throws Exception if there is a problem generating the commands.
     */
    protected List<ApplianceCommand> generateCommands(ActionEvent actionEvent)
        throws Exception
    {
        List<ApplianceCommand> commands = new ArrayList<ApplianceCommand>();

        // Each node's commands stay together, in selection order. An exception for any node
        // abandons the whole list.
        for (TopologyTreeNode node : mSelectedNodes)
        {
            commands.addAll(generateCommandsForNode(actionEvent, node));
        }

        return commands;
    }

    /**
     * Must return a non-null list, since the result is passed to addAll.
     */
    protected abstract List<ApplianceCommand>
        generateCommandsForNode(ActionEvent actionEvent,
                                TopologyTreeNode aTreeNode);
                                
}
