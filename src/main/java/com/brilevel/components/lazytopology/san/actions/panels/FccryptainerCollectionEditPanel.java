/*
 * Edit panel for a cryptainer collection node. It passes an FccryptainerGroupSetCommand, its name
 * argument and name option, and FccryptainersTreeInfoProvider.class to SanCollectionEditPanel. Its
 * only change to the base form is dropping the metadata and auth options, so this panel never
 * shows or sets them.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.san.FccryptainerCollectionNode;
import com.brilevel.components.lazytopology.san.FccryptainersTreeInfoProvider;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupSetCommand;

import java.util.LinkedHashMap;

public class FccryptainerCollectionEditPanel extends SanCollectionEditPanel
{
    public FccryptainerCollectionEditPanel(TopologyManager topologyManager, FccryptainerCollectionNode fccryptainerCollectionNode)
    {
        super(topologyManager,
              ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createFccryptainerGroupSetCommand(),
              fccryptainerCollectionNode,
              FccryptainerGroupSetCommand.kNameArgument,
              FccryptainerGroupSetCommand.kNameOption,
              FccryptainersTreeInfoProvider.class);
    }

    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> orderedComponents, InputListener inputListener)
    {
        // The base form is built first so the removals act on its full set of components; removing
        // an absent key leaves a LinkedHashMap unchanged.
        orderedComponents = super.updateOrderedComponentsToDisplayInForeground(orderedComponents, inputListener);
        orderedComponents.remove(FccryptainerGroupSetCommand.kMetadataOption);
        orderedComponents.remove(FccryptainerGroupSetCommand.kAuthOption);
        return orderedComponents;
    }
}
