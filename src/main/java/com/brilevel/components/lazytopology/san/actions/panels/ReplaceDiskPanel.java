/*
 * Builds a disk replace command for the selected disk nodes. The old port WWN, old LUN and host
 * old port WWN are filled from each node through named getters, and the user enters only the new
 * disk's details. The vpindex input is hidden and the three new-value inputs get shorter labels.
 * Nodes are not updated after the response.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.CommandParameter;
import com.brilevel.corex.models.commands.generated.DiskReplaceCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ReplaceDiskPanel extends DivisionTopologyNodeSelectionCommandsPanel
        implements PanelInstructionTextHandler
{

    public ReplaceDiskPanel(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        // keyParameterToMethodList is static because it runs inside the super call, before the
        // instance exists.
        super(topologyManager, ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createDiskReplaceCommand(), selectedNodes,
                keyParameterToMethodList());
    }

    /**
     * Each pair links a command parameter to the name of the getter that supplies it from a
     * selected node, for example kOldLunArgument to "getLun". The list holds three pairs in a
     * fixed order; the raw Pair constructor gives unchecked conversions.
     */
    private static List<Pair<CommandParameter, String>> keyParameterToMethodList()
    {
        List<Pair<CommandParameter, String>> keyParameterToMethodInfo = new ArrayList<Pair<CommandParameter, String>>();
        keyParameterToMethodInfo.add(new Pair(DiskReplaceCommand.kOldPortWwnArgument, "getPortWwn"));
        keyParameterToMethodInfo.add(new Pair(DiskReplaceCommand.kOldLunArgument, "getLun"));
        keyParameterToMethodInfo.add(new Pair(DiskReplaceCommand.kHostOldPortWwnOption, "getHostPortWwn"));
        return keyParameterToMethodInfo;
    }

    protected void updateNodes(ResponseX response)
    {
        //do nothing
    }

    public String getTitle()
    {
        return "Replace Disk";
    }

    public String getInstructionText()
    {
        // Uses the selection as displayed by TopologyTreeNodeUtil, so the text names the disks
        // being replaced.
        return "Enter information about the new disk that replaces " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes);
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
            LinkedHashMap<Object, InputComponent> orderedComponentsToDisplay, InputListener inputListener)
    {
        LinkedHashMap<Object, InputComponent> orderedParametersMap = super.updateOrderedComponentsToDisplayInForeground(orderedComponentsToDisplay,
                inputListener);
        // Dropped from the inputs; removing a key that is absent is a no-op.
        orderedParametersMap.remove(DiskReplaceCommand.kVpindexOption);
        // get returns null if the parent did not add this parameter, so the three relabel lines
        // need these new-value inputs to be present.
        orderedParametersMap.get(DiskReplaceCommand.kNewPortWwnArgument).setLabel("Disk Port WWN");
        orderedParametersMap.get(DiskReplaceCommand.kNewLunArgument).setLabel("LUN");
        orderedParametersMap.get(DiskReplaceCommand.kHostNewPortWwnOption).setLabel("Host Port WWN");
        return orderedParametersMap;
    }
}
