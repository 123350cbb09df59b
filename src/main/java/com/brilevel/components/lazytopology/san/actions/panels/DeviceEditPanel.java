/*
 * Abstract base for editing a single device node through a DeviceSetCommand keyed by port WWN. It
 * hides the hidden and discovering WWN options and leaves the tree untouched after the command
 * runs. It pre-fills the name field from the selected node's adapter after the base class has done
 * its own population.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.TopologyNodeEditPanel;
import com.brilevel.components.lazytopology.san.DeviceNode;
import com.brilevel.components.xsd.adapters.san.DeviceGroupDeviceAdapter;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.DeviceSetCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.util.LinkedHashMap;

public abstract class DeviceEditPanel extends TopologyNodeEditPanel
{
    public DeviceEditPanel(TopologyManager topologyManager, DeviceNode parentDeviceNode)
    {
        // The port WWN argument is paired with the getter name "getPortWwn", which supplies the
        // key value from the device node's adapter.
        super(topologyManager,
              ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createDeviceSetCommand(),
              parentDeviceNode,
              DeviceSetCommand.kPortWwnArgument,
              "getPortWwn");
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> orderedComponents, InputListener inputListener)
    {
        orderedComponents = super.updateOrderedComponentsToDisplayInForeground(orderedComponents, inputListener);
        orderedComponents.remove(DeviceSetCommand.kHiddenOption);
        orderedComponents.remove(DeviceSetCommand.kDiscoveringWwnOption);
        return orderedComponents;
    }

    protected void updateNodes(ResponseX responseX)
    {
        // nodes are not affected by this operation
    }

    protected void populateValuesInForeground(Object value, InputsPanel topologyInputsPanel)
    {
        super.populateValuesInForeground(value, topologyInputsPanel);

        // Requires the first selected node to be a DeviceNode; any other node type fails the cast.
        DeviceGroupDeviceAdapter deviceAdapter = ((DeviceNode) mSelectedNodes.get(0)).getAdapter();
        // Set after super, so the device's current name is the value left in this field whatever
        // the base class put there.
        topologyInputsPanel.setValue(DeviceSetCommand.kNameOption, deviceAdapter.getName());
    }
}
