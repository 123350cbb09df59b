/*
 * Adds another IP address to each selected server by way of a ServerIpAddCommand. The superclass
 * receives the node list along with the server-name argument key and the method name
 * "getServerName". This class only reshapes the form: it drops the VLAN option, relabels the IP
 * and hostname fields, and swaps in the interface input built by NasTopologyUtil.
 */
package com.brilevel.components.lazytopology.nas.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.components.lazytopology.nas.NasTopologyUtil;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.ServerIpAddCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

public class AddServerIpPanel extends DivisionTopologyNodeSelectionCommandsPanel implements PanelInstructionTextHandler {

    public AddServerIpPanel(TopologyManager topologyManager, List<TopologyTreeNode> serverNodes) {
        // Unlike panels that override getSelectedNodeCommands, this one passes the superclass an
        // argument key and a method name string, so no per-node command code appears in this
        // class.
        super(topologyManager, ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createServerIpCommand(), serverNodes, ServerIpAddCommand.kServerNameArgument, "getServerName");
    }

    protected void updateNodes(ResponseX newResponse) {

    }

    public String getTitle() {
        return "Add Server IP";
    }

    public String getInstructionText() {
        return "Add another IP to " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes);
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> foregroundComponents, InputListener inputListener) {
        final LinkedHashMap<Object, InputComponent> result = super.updateOrderedComponentsToDisplayInForeground(foregroundComponents, inputListener);
        // The VLAN option is taken off the form, so it is not shown to the user.
        result.remove(ServerIpAddCommand.kVlanOption);
        // Both relabelling calls rely on the superclass map holding these keys; a missing key
        // gives null and then a NullPointerException on setLabel.
        result.get(ServerIpAddCommand.kIpOption).setLabel("IP Address");
        result.get(ServerIpAddCommand.kIpNameArgument).setLabel("Server IP Hostname");
        // Whatever the superclass built for the interface option is replaced. LinkedHashMap.put on
        // an existing key keeps that key's original position, while a new key is appended after
        // all the others.
        final InputComponent interfaceInputComponent = NasTopologyUtil.createInterfaceInputComponent(
                ServerIpAddCommand.kInterfaceOption,
                inputListener
        );
        result.put(ServerIpAddCommand.kInterfaceOption, interfaceInputComponent);
        return result;
    }
}
