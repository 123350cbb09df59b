/*
 * Builds the cryptainer creation form for selected disks, driving an FccryptainerAddCommand keyed
 * by port WWN and LUN. The form setup mirrors the device variant: seven options are removed, the
 * nokey input is replaced by the shared encryption input, and three inputs are relabeled. Here the
 * host port WWN input is kept as the base class builds it and only renamed, and no values are
 * loaded in the background.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.components.lazytopology.san.SanTopologyUtil;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.CommandParameter;
import com.brilevel.corex.models.commands.generated.FccryptainerAddCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CreateCryptainersForDiskPanel extends DivisionTopologyNodeSelectionCommandsPanel implements PanelInstructionTextHandler
{
    public CreateCryptainersForDiskPanel(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        super(topologyManager,
              ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createFccryptainerAddCommand(),
              selectedNodes,
              keyParameterToMethodList());
    }

    /**
     * Each pair ties a command argument to the adapter getter that supplies its value, so a disk
     * is identified by both its port WWN and its LUN.
     */
    private static List<Pair<CommandParameter, String>> keyParameterToMethodList()
    {
        List<Pair<CommandParameter, String>> keyParameterGetters = new ArrayList<Pair<CommandParameter, String>>();
        keyParameterGetters.add(new Pair<CommandParameter, String>(FccryptainerAddCommand.kPortWwnArgument, "getPortWwn"));
        keyParameterGetters.add(new Pair<CommandParameter, String>(FccryptainerAddCommand.kLunArgument, "getLun"));
        return keyParameterGetters;
    }

    protected void updateNodes(ResponseX responseX)
    {
        // nodes are not affected by this operation
    }

    public String getTitle()
    {
        return "Create Cryptainers";
    }

    public String getInstructionText()
    {
        return "Create Cryptainers to secure " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes);
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> orderedComponents, InputListener inputListener)
    {
        // Each get(...).setLabel below assumes the base map contains that key; a missing key
        // throws NullPointerException.
        orderedComponents = super.updateOrderedComponentsToDisplayInForeground(orderedComponents, inputListener);

        orderedComponents.remove(FccryptainerAddCommand.kClrtxtStartLbaOption);
        orderedComponents.remove(FccryptainerAddCommand.kClrtxtEndLbaOption);
        orderedComponents.remove(FccryptainerAddCommand.kExportableOption);
        orderedComponents.remove(FccryptainerAddCommand.kDescripOption);
        orderedComponents.remove(FccryptainerAddCommand.kAuthOption);
        orderedComponents.remove(FccryptainerAddCommand.kNoAutoMatchOption);
        orderedComponents.remove(FccryptainerAddCommand.kVpindexOption);

        orderedComponents.get(FccryptainerAddCommand.kMapTypeArgument).setLabel("Map Type");

        InputComponent encryptionInputComponent = SanTopologyUtil.createEncryptionInputComponent(FccryptainerAddCommand.kNokeyOption, inputListener, "Cryptainer");
        // Reusing the existing key in the LinkedHashMap keeps the input's position in the form; a
        // missing key would append it last.
        orderedComponents.put(FccryptainerAddCommand.kNokeyOption, encryptionInputComponent);

        // Unlike the device variant, no combo box is installed here, so the component the base
        // class built for this option is kept and only relabeled.
        orderedComponents.get(FccryptainerAddCommand.kHostPortWwnOption).setLabel("Host Port WWN");

        orderedComponents.get(FccryptainerAddCommand.kForwardWwnOption).setLabel("Port Forwarding");

        return orderedComponents;
    }
}
