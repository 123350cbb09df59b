/*
 * Edit panel for a host collection node. It passes a HostGroupSetCommand, its name argument and
 * name option, and HostsTreeInfoProvider.class to SanCollectionEditPanel. It uses the base form
 * unchanged apart from removing the pool label and port lock mode options.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.san.HostCollectionNode;
import com.brilevel.components.lazytopology.san.HostsTreeInfoProvider;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.HostGroupSetCommand;

import java.util.LinkedHashMap;

public class HostCollectionEditPanel extends SanCollectionEditPanel
{
    public HostCollectionEditPanel(TopologyManager topologyManager, HostCollectionNode hostCollectionNode)
    {
        super(topologyManager,
              ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createHostGroupSetCommand(),
              hostCollectionNode,
              HostGroupSetCommand.kNameArgument,
              HostGroupSetCommand.kNameOption,
              HostsTreeInfoProvider.class);
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> orderedComponents, InputListener inputListener)
    {
        // The removals act on the map the base class returns, so they must follow this call;
        // removing an absent key leaves the map unchanged.
        orderedComponents = super.updateOrderedComponentsToDisplayInForeground(orderedComponents, inputListener);
        orderedComponents.remove(HostGroupSetCommand.kPoolLabelOption);
        orderedComponents.remove(HostGroupSetCommand.kPortLockModeOption);
        return orderedComponents;
    }
}
