/*
 * Builds a panel that sends a device group add command and then adds the new collection to the
 * device topology tree. The command comes from the commands factory bound to the topology
 * manager's executor. Once a response arrives, updateNodes reads the entered name through
 * getCollectionName and passes it to the device tree's root node.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.DivisionTopologyCommandsPanel;
import com.brilevel.components.lazytopology.san.DevicesTopologyRootNode;
import com.brilevel.components.lazytopology.san.DevicesTreeInfoProvider;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.DeviceGroupAddCommand;
import com.brilevel.corex.models.responses.ResponseX;

public class AddDeviceCollectionPanel extends DivisionTopologyCommandsPanel
                implements PanelInstructionTextHandler {

    public AddDeviceCollectionPanel(TopologyManager parent) {
        // One add command is created per panel, from the factory tied to the parent's executor.
        super(parent, ExecutorUtil
                .getCommandsFactory(parent.getExecutor())
                .createDeviceGroupAddCommand());
    }

    public String getInstructionText() {
        return "Introduce a device collection to DataFort";
    }

    public String getTitle() {
        return "Add Collection";
    }

    /**
     * The response is not inspected; only the name typed into the inputs panel is used.
     */
    protected void updateNodes(ResponseX response) {
        String collectionName = getCollectionName();
        // The cast requires that the provider registered under DevicesTreeInfoProvider returns a
        // DevicesTopologyRootNode as its root.
        DevicesTopologyRootNode rootNode = (DevicesTopologyRootNode)
                mTopologyManager.getTreeInfoProvider(DevicesTreeInfoProvider.class).getTopologyRootNode();
        rootNode.askAndAddCollection(collectionName);
    }

    protected String getCollectionName() {
        // The name is read under the command's own name argument key.
        return getInputsPanel().getValue(DeviceGroupAddCommand.kNameArgument);
    }

}
