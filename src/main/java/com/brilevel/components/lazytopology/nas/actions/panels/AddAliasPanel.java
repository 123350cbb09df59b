/*
 * Builds a panel that adds an alias to each selected cryptainer. The base panel works from one
 * alias-add command and its input components. This panel hides the primary path input and, for
 * each selected node, fills that argument from the node's cryptainer path. No tree nodes are
 * refreshed from the response, because updateNodes does nothing.
 */
package com.brilevel.components.lazytopology.nas.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.components.lazytopology.nas.CryptainerNode;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.CryptainerAliasAddCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

public class AddAliasPanel extends DivisionTopologyNodeSelectionCommandsPanel implements PanelInstructionTextHandler
{
    public AddAliasPanel(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        // A fresh alias-add command from the factory for the manager's executor is handed to the
        // base panel as its base command.
        super(topologyManager, 
              ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createCryptainerAliasAddCommand(),
              selectedNodes);
    }

    protected void updateNodes(ResponseX response) { /* nothing */ }
    
    public String getTitle()
    {
        return "Add Alias";
    }

    public String getInstructionText()
    {
        // The node text is built by TopologyTreeNodeUtil from mSelectedNodes, so the instruction
        // changes with the selection.
        return "Add alias for " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes);
    }
  
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
            LinkedHashMap<Object, InputComponent> components,
            InputListener inputListener)
    {
        LinkedHashMap<Object, InputComponent> localComponents =
                super.updateOrderedComponentsToDisplayInForeground(components, inputListener);
    
        // The primary path is removed from the form because getSelectedNodeCommands sets it on
        // each command, which would overwrite any value the user entered.
        localComponents.remove(CryptainerAliasAddCommand.kPrimaryPathArgument);
        
        return localComponents;
    }
    
    // the primary path comes from the selected cryptainer node
    protected List<ApplianceCommand> getSelectedNodeCommands(TopologyTreeNode node, ApplianceCommand baseCommand)
    {
        // node must be a CryptainerNode, or the cast on the next line throws ClassCastException.
        // Each node gets its own one-command list.
        CryptainerAliasAddCommand cmd = (CryptainerAliasAddCommand) generateSelectedNodeCommand(node, baseCommand);
        cmd.setPrimaryPathArgumentValue(((CryptainerNode) node).getCryptainerPath());
        return CommandUtil.getSingleCommandList(cmd);
    }
}
