/*
 * Builds a panel that sends one Cryptainer group create-all command for the device collection
 * selected in the topology tree. The selected nodes, the device group name argument and the
 * "getName" string are passed to the node-selection superclass. The form drops six advanced
 * options, relabels map type and port forwarding, and adds a combo box for the host collection
 * name. It also swaps in the shared encryption-type component. In the background, host collection
 * names are read from the cached host group list response. In the foreground, those names are
 * loaded into the host collection combo box. No tree nodes are updated after the command runs.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.DivisionTopologyNodeSelectionCommandsPanel;
import com.brilevel.components.lazytopology.san.BasicSanTopologyConfiguration;
import com.brilevel.components.lazytopology.san.SanTopologyUtil;
import com.brilevel.components.xsd.adapters.san.CollectionListAdapter;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComboBox;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupFccryptainerCreatallCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

public class CreateCryptainersForDeviceCollectionPanel extends
        DivisionTopologyNodeSelectionCommandsPanel implements PanelInstructionTextHandler {

    public CreateCryptainersForDeviceCollectionPanel(TopologyManager parent, List<TopologyTreeNode> selectedNodes) {
        // The command is created from the factory tied to the parent's executor. The selected
        // nodes go to the superclass together with the device group name argument key and
        // "getName".
        super(parent, ExecutorUtil.getCommandsFactory(parent.getExecutor()).createFccryptainerGroupFccryptainerCreatallCommand(),
                selectedNodes, FccryptainerGroupFccryptainerCreatallCommand.kDeviceGroupNameArgument, "getName");
    }

    protected void updateNodes(ResponseX response) {
        // nothing to do here
    }

    public String getTitle() {
        return "Create Cryptainers";
    }

    public String getInstructionText() {
        // The text lists every selected node using the shared display helper.
        return "Create Cryptainers to secure devices in " +
                TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes);
    }

    protected LinkedHashMap<Object,InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object,InputComponent> orderedComponents, InputListener inputListener) {
        // The base component map is built first, and the lines below then adjust it.
        orderedComponents = super.updateOrderedComponentsToDisplayInForeground(orderedComponents, inputListener);
        // The clear-text LBA range, auth, exportable, auto-match and path-match options are
        // removed, so none of them appear on this form.
        orderedComponents.remove(FccryptainerGroupFccryptainerCreatallCommand.kClrtxtStartLbaOption);
        orderedComponents.remove(FccryptainerGroupFccryptainerCreatallCommand.kClrtxtEndLbaOption);
        orderedComponents.remove(FccryptainerGroupFccryptainerCreatallCommand.kAuthOption);
        orderedComponents.remove(FccryptainerGroupFccryptainerCreatallCommand.kExportableOption);
        orderedComponents.remove(FccryptainerGroupFccryptainerCreatallCommand.kNoAutoMatchOption);
        orderedComponents.remove(FccryptainerGroupFccryptainerCreatallCommand.kNoPathMatchOption);
        // get is called on keys the base map is expected to hold; the relabel calls depend on
        // those entries being present.
        orderedComponents.get(FccryptainerGroupFccryptainerCreatallCommand.kMapTypeArgument).setLabel("Map Type");
        InputComponent hostsListComponent =
                new CommandInputComponent(FccryptainerGroupFccryptainerCreatallCommand.kHostGroupNameOption,
                        new InputComboBox(true, inputListener));
        hostsListComponent.setLabel("Host Collection Name");
        // If the base map already holds this key, put replaces the component in its existing slot.
        // Otherwise the new entry goes at the end.
        orderedComponents.put(FccryptainerGroupFccryptainerCreatallCommand.kHostGroupNameOption, hostsListComponent);
        // change label for nicer display
        orderedComponents.get(FccryptainerGroupFccryptainerCreatallCommand.kForwardWwnOption).setLabel("Port Forwarding");
        InputComponent encryptionTypeInputComponent = SanTopologyUtil.createEncryptionInputComponent(
                FccryptainerGroupFccryptainerCreatallCommand.kNokeyOption, inputListener, "Cryptainer");
        // The encryption-type component replaces the entry under the nokey option key, and the
        // text "Cryptainer" is passed to it.
        orderedComponents.put(FccryptainerGroupFccryptainerCreatallCommand.kNokeyOption, encryptionTypeInputComponent);
        return orderedComponents;
    }

    protected void populateValuesInForeground(Object retrievedValues, InputsPanel inputsPanel) {
        super.populateValuesInForeground(retrievedValues, inputsPanel);
        // The cast matches the list of collection names returned by populateValuesInBackground.
        List<String> hostsNames = (List<String>) retrievedValues;
        CommandInputComponent hostGroupNameCommandInputComponent = (CommandInputComponent)
                inputsPanel.getInputComponent(FccryptainerGroupFccryptainerCreatallCommand.kHostGroupNameOption);
        InputComboBox sanHostsSuggestionsComboBox = (InputComboBox)
                hostGroupNameCommandInputComponent.getInputComponent();
        // The names are offered as suggestions; the combo box was built with true, and the value
        // submitted is whatever the combo holds.
        InputComponentUtil.populateInputComboBox(sanHostsSuggestionsComboBox, hostsNames);
    }

    protected Object populateValuesInBackground(InputsPanel inputsPanel) {
        // host collection names offered as suggestions for the host collection name
        CollectionListAdapter adapterOfHostListCommand = (CollectionListAdapter)
                mTopologyManager.getResponseProvider()
                        .getResponse(BasicSanTopologyConfiguration.kHostGroupListCommand).getObject();
        return SanUtil.getCollectionNames(adapterOfHostListCommand);
    }

}
