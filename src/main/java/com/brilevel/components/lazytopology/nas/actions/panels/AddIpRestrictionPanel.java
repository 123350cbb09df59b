/*
 * Builds a CryptainerIpGrantCommand for each selected node, taking the path argument from the node
 * itself rather than from the form. The superclass supplies the form components.
 * updateOrderedComponentsToDisplayInForeground then hides the path field, relabels the IP range
 * field and drops the "access" permission checkbox. getSelectedNodeCommands sets each node's
 * Cryptainer path on the command that generateSelectedNodeCommand returns for that node.
 */
package com.brilevel.components.lazytopology.nas.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.components.lazytopology.nas.CryptainerNode;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputCheckBoxes;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.CryptainerIpGrantCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

public class AddIpRestrictionPanel extends DivisionTopologyNodeSelectionCommandsPanel implements PanelInstructionTextHandler {

    public AddIpRestrictionPanel(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes) {
        // The command template is created from the executor's commands factory and given, together
        // with the selected nodes, to the superclass.
        super(topologyManager, ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createCryptainerIpGrantCommand(), selectedNodes);
    }

    protected void updateNodes(ResponseX newResponse) {
        // Do nothing.  Panels for this action do not modify nodes.
    }

    public String getTitle() {
        return "Add IP Restriction";
    }

    public String getInstructionText() {
        return "Add IP restriction to " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes);
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> foregroundComponents, InputListener inputListener) {
        final LinkedHashMap<Object, InputComponent> result = super.updateOrderedComponentsToDisplayInForeground(foregroundComponents, inputListener);
        // The path field is removed because getSelectedNodeCommands fills the path from each
        // CryptainerNode, so a typed value would have no place in the command.
        result.remove(CryptainerIpGrantCommand.kPathArgument);
        // get returns null for a missing key, so this relies on the superclass map holding the IP
        // range argument; otherwise setLabel throws NullPointerException.
        result.get(CryptainerIpGrantCommand.kIpRangeOrNameArgument).setLabel("IP Range");
        InputComponent permissionsComponent = result.get(CryptainerIpGrantCommand.kPermissionsArgument);
        // Assumes the permissions entry is a CommandInputComponent wrapping an InputCheckBoxes;
        // any other component type fails here with ClassCastException.
        InputCheckBoxes inputCheckBoxes = (InputCheckBoxes) ((CommandInputComponent)permissionsComponent).getInputComponent();
        inputCheckBoxes.removeCheckBox("access");
        return result;
    }

    protected List<ApplianceCommand> getSelectedNodeCommands(TopologyTreeNode selectedNode, ApplianceCommand command) {
        // The cast requires every selected node to be a CryptainerNode; any other node type throws
        // ClassCastException.
        final CryptainerIpGrantCommand cryptainerIpGrantCommand = (CryptainerIpGrantCommand) generateSelectedNodeCommand(selectedNode, command);
        cryptainerIpGrantCommand.setPathArgumentValue(((CryptainerNode)selectedNode).getCryptainerPath());
        // Each call yields exactly one command, carrying the path of its own node.
        return CommandUtil.getSingleCommandList(cryptainerIpGrantCommand);
    }
}
