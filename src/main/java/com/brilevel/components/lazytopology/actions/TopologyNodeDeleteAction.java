/*
 * Delete action for the selected nodes. Subclasses still supply the commands for each node. The
 * action is named "Delete" and answers the confirmation handler with a yes/no question built from
 * the selection.
 */
package com.brilevel.components.lazytopology.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;

import java.util.List;

public abstract class TopologyNodeDeleteAction
    extends TopologyNodeSelectionGeneratedCommandsAction
    implements GenericActionConfirmationHandler
{
    public TopologyNodeDeleteAction(TopologyManager aTopologyManager,
                                  List<TopologyTreeNode>
                                  aSelectedTopologyNodes,
                                  boolean aConfirmationRequiredFlag)
    {
        super(aTopologyManager, aSelectedTopologyNodes, "Delete",
              aConfirmationRequiredFlag);
    }

    // implements GenericActionConfirmationHandler
    public String getConfirmationQuestion()
    {
        // The selection has already had duplicates removed by the superclass. Two nodes whose type
        // display is "port" give "Delete selected ports (2 total)?". One node gives "Delete 'n'?",
        // where n is its toString.
        return "Delete " +
               TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) +
               "?";
    }

    public GenericActionConfirmationHandler.ConfirmationType
        getConfirmationType()
    {
        // Marks the confirmation as a plain yes/no question.
        return GenericActionConfirmationHandler.ConfirmationType.SIMPLE_QUESTION;
    }
}
