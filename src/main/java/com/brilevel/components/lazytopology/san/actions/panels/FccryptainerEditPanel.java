/*
 * Edits a single cryptainer node through an FccryptainerSetCommand, whose cryptainer ID argument
 * is paired with the getter "getRecordId". The form hides the metadata and auth options and
 * relabels the description option. The description field is pre-filled from the selected node's
 * adapter once the base population has run.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.TopologyNodeEditPanel;
import com.brilevel.components.lazytopology.san.FccryptainerNode;
import com.brilevel.components.xsd.adapters.san.FccryptainerGroupFccryptainerAdapter;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.FccryptainerSetCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;

public class FccryptainerEditPanel extends TopologyNodeEditPanel
{
    public FccryptainerEditPanel(TopologyManager topologyManager, FccryptainerNode fccryptainerNode)
    {
        super(topologyManager,
              ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createFccryptainerSetCommand(),
              fccryptainerNode,
              FccryptainerSetCommand.kCryptainerIdArgument,
              "getRecordId");
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> orderedComponents, InputListener inputListener)
    {
        orderedComponents = super.updateOrderedComponentsToDisplayInForeground(orderedComponents, inputListener);
        orderedComponents.remove(FccryptainerSetCommand.kMetadataOption);
        orderedComponents.remove(FccryptainerSetCommand.kAuthOption);
        // Requires the base map to contain the description option; a missing key throws
        // NullPointerException here.
        orderedComponents.get(FccryptainerSetCommand.kDescripOption).setLabel("Description");
        return orderedComponents;
    }

    protected void updateNodes(ResponseX responseX)
    {
        // nodes are not affected by this operation
    }

    protected void populateValuesInForeground(Object value, InputsPanel topologyInputsPanel)
    {
        // The base population is given null rather than the incoming value; the field is then
        // filled below from the node's adapter.
        super.populateValuesInForeground(null, topologyInputsPanel);

        // Assumes the first selected node is an FccryptainerNode; any other type fails the cast.
        FccryptainerGroupFccryptainerAdapter fccryptainerAdapter = ((FccryptainerNode) mSelectedNodes.get(0)).getAdapter();
        topologyInputsPanel.setValue(FccryptainerSetCommand.kDescripOption, fccryptainerAdapter.getDescription());
    }
}
