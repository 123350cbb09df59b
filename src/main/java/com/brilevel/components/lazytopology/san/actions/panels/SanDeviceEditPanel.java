/*
 * Device edit panel that adds an FC site name combo box. The background step asks the executor for
 * the FC site list. The foreground step fills the combo with every site name and preselects a site
 * matched against the device's discovering WWN. The order is fixed: the layout creates the combo
 * that populate later finds by option and fills.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.san.DeviceNode;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.san.FcsiteListAdapter;
import com.brilevel.coreuix.CommandInputComponent;
import com.brilevel.coreuix.InputComboBox;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputComponentUtil;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.corex.SanUtil;
import com.brilevel.corex.models.commands.generated.DeviceSetCommand;

import java.util.LinkedHashMap;
import java.util.List;

public class SanDeviceEditPanel extends DeviceEditPanel
{

    public SanDeviceEditPanel(TopologyManager topologyManager, DeviceNode node)
    {
        super(topologyManager, node);
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
            LinkedHashMap<Object, InputComponent> orderedComponentsToDisplay, InputListener inputListener)
    {
        LinkedHashMap<Object, InputComponent> orderedMap = super.updateOrderedComponentsToDisplayInForeground(orderedComponentsToDisplay,
                inputListener);
        // Wrapping the combo in a CommandInputComponent keyed by kFcsiteNameOption is what lets
        // populateValuesInForeground find it and unwrap the inner InputComboBox.
        InputComponent inputComponent = new CommandInputComponent(DeviceSetCommand.kFcsiteNameOption, new InputComboBox(
                    true, inputListener));
        inputComponent.setLabel("Discovering FC Site Name");
        // Replaces the parent's input for this option in place if present, or appends it last.
        orderedMap.put(DeviceSetCommand.kFcsiteNameOption, inputComponent);
        return orderedMap;
    }

    protected void populateValuesInForeground(Object backgroundObject, InputsPanel inputsPanel)
    {
        super.populateValuesInForeground(backgroundObject, inputsPanel);
        DeviceNode node = (DeviceNode)mSelectedNodes.get(0);

        // The cast relies on the background step returning an FcsiteListAdapter.
        FcsiteListAdapter fcsiteList = (FcsiteListAdapter)backgroundObject;
        List fcsiteNameList = SanUtil.getFcsiteNames(fcsiteList);

        // The subset is selected by "getStoragePortWwn" against the node's discovering WWN. If two
        // sites match, the first one becomes the preselection.
        List matchedFcsiteNameList = SanUtil.getFcsiteNames(XSDObjectListAdapterUtil.getSubset(fcsiteList, "getStoragePortWwn", node.getAdapter().getDiscoveringWwn()));

        InputComboBox comboBox = (InputComboBox)((CommandInputComponent)inputsPanel.getInputComponent(DeviceSetCommand.kFcsiteNameOption)).getInputComponent();
        InputComponentUtil.populateInputComboBox(comboBox, fcsiteNameList);
        // A null or empty match list leaves the combo with whatever selection
        // populateInputComboBox gave it.
        if (matchedFcsiteNameList!=null && matchedFcsiteNameList.size()>0) {
            comboBox.setValue((String) matchedFcsiteNameList.get(0));
        }
    }

    /**
     * The site list fetched here is what the foreground step expects as its backgroundObject.
     */
    protected Object populateValuesInBackground(InputsPanel inputsPanel)
     {
          return SanUtil.askFcsiteList(mTopologyManager.getExecutor(), false, null);
     }  
}
