/*
 * Builds a panel that sends a host add command and then places the new host in the topology tree.
 * While the form is being built, the FC site option becomes a combo box and the discovering-WWN
 * option is dropped. populateValuesInBackground fetches the FC site names, and
 * populateValuesInForeground loads them into that combo box. After a response arrives, updateNodes
 * finds the collection labelled "HBAs" under the hosts root. It then either adds the host by its
 * port WWN or creates that collection. Subclasses reuse askAndAddHostToCollection and getPortWwn
 * to target a chosen collection instead.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.DivisionTopologyCommandsPanel;
import com.brilevel.components.lazytopology.san.HostCollectionNode;
import com.brilevel.components.lazytopology.san.HostsTopologyRootNode;
import com.brilevel.components.lazytopology.san.HostsTreeInfoProvider;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComboBox;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.generated.HostAddCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.tree.TreePath;

public class AddHostPanel extends DivisionTopologyCommandsPanel
                implements PanelInstructionTextHandler {

    public AddHostPanel(TopologyManager parent) {
        super(parent, ExecutorUtil
                .getCommandsFactory(parent.getExecutor())
                .createHostAddCommand());
    }

    public String getInstructionText() {
        return "Introduce a host to DataFort";
    }

    public String getTitle() {
        return "Add Host";
    }

    protected LinkedHashMap<Object,InputComponent> updateOrderedComponentsToDisplayInForeground(
            LinkedHashMap<Object,InputComponent> orderedComponents, InputListener inputListener) {
        // The base component map is built first; this method then adjusts it.
        orderedComponents = super.updateOrderedComponentsToDisplayInForeground(orderedComponents, inputListener);
        // The FC site option gets an InputComboBox so it can be filled with site names once they
        // are fetched.
        addCommandInputComponentToMap(orderedComponents, HostAddCommand.kFcsiteNameOption, new InputComboBox(true, inputListener));
        // The discovering-WWN option is removed, so it is never shown on this form.
        orderedComponents.remove(HostAddCommand.kDiscoveringWwnOption);
        return orderedComponents;
    }

    protected void populateValuesInForeground(Object retrievedValues, InputsPanel inputsPanel) {
        super.populateValuesInForeground(retrievedValues, inputsPanel);
        // The cast matches the list of names that populateValuesInBackground returns.
        List<String> fcsiteNames = (List<String>) retrievedValues;
        CommandInputComponent commandInputComponent = (CommandInputComponent) inputsPanel
                .getInputComponent(HostAddCommand.kFcsiteNameOption);
        // The combo box is wrapped in a CommandInputComponent under the FC site key, so it has to
        // be unwrapped before it is filled.
        InputComboBox inputComboBox = (InputComboBox) commandInputComponent.getInputComponent();
        InputComponentUtil.populateInputComboBox(inputComboBox, fcsiteNames);
    }

    protected Object populateValuesInBackground(InputsPanel inputsPanel) {
        // The site list is requested through the topology manager's executor, and only the site
        // names are kept.
        return SanUtil.getFcsiteNames(SanUtil.askFcsiteList(mTopologyManager.getExecutor(), false, null));
    }


    protected void updateNodes(ResponseX response) {
        // The search starts from the path of the hosts tree's root node.
        TreePath path = new TreePath(mTopologyManager.getTreeInfoProvider(HostsTreeInfoProvider.class)
                .getTopologyRootNode().getPath());
        // getTreePath returns null when no HostCollectionNode with that label exists under the
        // root.
        TreePath hbasTreePath = CISwingUtilities.getTreePath(path, HostCollectionNode.class, "HBAs");
        if (hbasTreePath != null) {
            // use existing collection
            askAndAddHostToCollection((HostCollectionNode) hbasTreePath.getLastPathComponent());
        } else {
            // add the collection to the topology
            HostsTopologyRootNode rootNode = (HostsTopologyRootNode)
                    mTopologyManager.getTreeInfoProvider(HostsTreeInfoProvider.class).getTopologyRootNode();
            rootNode.askAndAddCollection("HBAs");
        }
    }

    /**
     * Adds the host to the given collection node, keyed by the port WWN entered on the form.
     */
    protected void askAndAddHostToCollection(HostCollectionNode hbasTreeNode) {
        hbasTreeNode.askAndAddHost(getPortWwn());
    }

    protected String getPortWwn() {
        // The WWN is read under the host add command's port WWN argument key.
        return getInputsPanel().getValue(HostAddCommand.kPortWwnArgument);
    }

}
