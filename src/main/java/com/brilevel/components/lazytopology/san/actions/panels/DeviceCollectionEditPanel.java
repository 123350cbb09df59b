/*
 * Edit panel for a device collection node. It supplies a DeviceGroupSetCommand, its name argument
 * and name option, and DevicesTreeInfoProvider.class to SanCollectionEditPanel. It overrides
 * nothing, so all form building and submission come from that base class.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.san.DeviceCollectionNode;
import com.brilevel.components.lazytopology.san.DevicesTreeInfoProvider;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.DeviceGroupSetCommand;

public class DeviceCollectionEditPanel extends SanCollectionEditPanel
{
    public DeviceCollectionEditPanel(TopologyManager topologyManager, DeviceCollectionNode deviceCollectionNode)
    {
        super(topologyManager,
              ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createDeviceGroupSetCommand(),
              deviceCollectionNode,
              DeviceGroupSetCommand.kNameArgument,
              DeviceGroupSetCommand.kNameOption,
              DevicesTreeInfoProvider.class);
    }
}
