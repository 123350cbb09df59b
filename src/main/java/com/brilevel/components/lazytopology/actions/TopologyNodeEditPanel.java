/*
 * Edit panel for exactly one tree node. Every constructor wraps that node in a one-element list
 * and passes it to the superclass. The superclass hides each key parameter from the user and fills
 * it by calling the named method on the node model when the command is cloned. This class adds the
 * instruction text and the "Edit" title.
 */
package com.brilevel.components.lazytopology.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.coreuix.handlers.PanelCommandAnyValueModifiedConsiderationHandler;
import com.brilevel.coreuix.handlers.PanelCommandIndividualValueModifiedConsiderationHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandParameter;

import java.util.List;

public abstract class TopologyNodeEditPanel
    extends DivisionTopologyNodeSelectionCommandsPanel
    implements PanelInstructionTextHandler,
               PanelCommandAnyValueModifiedConsiderationHandler,
               PanelCommandIndividualValueModifiedConsiderationHandler
{
    public TopologyNodeEditPanel
        (TopologyManager aTopologyManager,
         ApplianceCommand anApplianceCommand,
         TopologyTreeNode aSelectedTopologyNode,
         List<Pair<CommandParameter, String>> aKeyParametersToMethodNames)
    {
        // After duplicates are removed, the single-element list stays one node, so the superclass
        // builds exactly one command.
        super(aTopologyManager,
              anApplianceCommand,
              TopologyTreeNodeUtil.getSingleTreeNodeList(aSelectedTopologyNode),
              aKeyParametersToMethodNames);
    }
    
    public TopologyNodeEditPanel
        (TopologyManager aTopologyManager,
         ApplianceCommand anApplianceCommand,
         TopologyTreeNode aSelectedTopologyNode,
         CommandParameter aKeyParameter,
         String aMethodName)
    {
        // Same as the list form, but with a single pair of key parameter and method name.
        super(aTopologyManager,
              anApplianceCommand,
              TopologyTreeNodeUtil.getSingleTreeNodeList(aSelectedTopologyNode),
              aKeyParameter,
              aMethodName);
    }
    
    public TopologyNodeEditPanel(TopologyManager aTopologyManager,
                                  ApplianceCommand anApplianceCommand,
                                  TopologyTreeNode aSelectedTopologyNode)
    {
        // A null list means no fields are hidden and no values are copied from the node model.
        this(aTopologyManager, anApplianceCommand, aSelectedTopologyNode, null);
    }

    // overrides PanelInstructionTextHandler
    public String getInstructionText()
    {
        // With one node this reads "Enter updated information for 'n'", where n is the node's
        // toString in quotes.
        return
            "Enter updated information for " +
            TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes);
    }

    public String getTitle()
    {
        return "Edit";
    }
}
