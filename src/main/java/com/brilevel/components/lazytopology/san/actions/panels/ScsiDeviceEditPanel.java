/*
 * Adapts the device edit panel for SCSI devices. The FC site name and discovering ID inputs are
 * removed from the parent's layout, and the name input is relabeled "Logical Unit Name".
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.san.DeviceNode;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.corex.models.commands.customized.scsi.DeviceSetCustomizedCommand;
import com.brilevel.corex.models.commands.generated.DeviceSetCommand;

import java.util.LinkedHashMap;

public class ScsiDeviceEditPanel extends DeviceEditPanel
{

    public ScsiDeviceEditPanel(TopologyManager topologyManager, DeviceNode node)
    {
        super(topologyManager, node);
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
            LinkedHashMap<Object, InputComponent> orderedComponentsToDisplay, InputListener inputListener)
    {
        LinkedHashMap<Object, InputComponent> orderedMap = super.updateOrderedComponentsToDisplayInForeground(orderedComponentsToDisplay,
                inputListener);
        // Removing an absent key is a no-op, so these lines hold whether or not the parent added
        // these options.
        orderedMap.remove(DeviceSetCommand.kFcsiteNameOption);
        orderedMap.remove(DeviceSetCustomizedCommand.kDiscoveringIdOption); 
        
        // Requires the parent to have added the name option; otherwise get returns null and
        // setLabel throws.
        orderedMap.get(DeviceSetCommand.kNameOption).setLabel("Logical Unit Name");
        return orderedMap;
    }
}
