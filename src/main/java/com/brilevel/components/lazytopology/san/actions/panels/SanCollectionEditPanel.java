/*
 * Shared base for collection edit panels, keyed through "getName" on the node. A subclass supplies
 * the command, the key argument, the name option and the tree provider class. Populating puts the
 * first selected collection's name into the name input. After a non-null response, a non-empty
 * entered name is written to that node's adapter, and the node is refreshed in the provider's
 * tree.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.TopologyNodeEditPanel;
import com.brilevel.components.lazytopology.san.CollectionNode;
import com.brilevel.core.models.DString;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.ResponseX;

public abstract class SanCollectionEditPanel extends TopologyNodeEditPanel
{
    /**
     * Option whose input holds the collection name, both when loading and when reading the new
     * name.
     */
    protected CommandOption mNameOption;
    /**
     * Key used to look up the tree provider whose tree shows the edited node.
     */
    protected Class mTreeInfoProviderClass;

    public SanCollectionEditPanel(TopologyManager topologyManager, ApplianceCommand command, CollectionNode node,
            CommandArgument argument, CommandOption nameOption, Class treeInfoProviderClass)
    {
        super(topologyManager, command, node, argument, "getName");
        mNameOption = nameOption;
        mTreeInfoProviderClass = treeInfoProviderClass;
    }

    protected void updateNodes(ResponseX response)
    {
        // A null response skips the update, and an empty name leaves the node and the tree
        // unchanged.
        if (response != null) {
            CollectionNode node = (CollectionNode)mSelectedNodes.get(0);
            String name = getInputsPanel().getValue(mNameOption);
            if (!DString.isEmpty(name)) {
                node.getAdapter().setName(name);
                mTopologyManager.getTreeInfoProvider(mTreeInfoProviderClass).getTopologyTree().refreshTreeNode(node, false);
            }
        }
    }

    protected void populateValuesInForeground(Object backgroundObject, InputsPanel inputsPanel)
    {
        // The parent gets null rather than backgroundObject. The name is then set on the passed
        // inputsPanel from the first selected node only.
        super.populateValuesInForeground(null, inputsPanel);
        CollectionNode node = (CollectionNode)mSelectedNodes.get(0);
        inputsPanel.setValue(mNameOption, node.getAdapter().getName());
    }
}
