/*
 * Edits a pool collection by handing the shared collection edit panel a new pool group set
 * command, that command's name argument and name option, and the pools tree provider class, which
 * is used to refresh the node after a rename.
 */
package com.brilevel.components.lazytopology.san.actions.panels;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.san.PoolCollectionNode;
import com.brilevel.components.lazytopology.san.PoolsTreeInfoProvider;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.PoolGroupSetCommand;

public class PoolCollectionEditPanel extends SanCollectionEditPanel
{

    public PoolCollectionEditPanel(TopologyManager topologyManager, PoolCollectionNode node)
    {
        super(topologyManager, ExecutorUtil.getCommandsFactory(
                topologyManager.getExecutor()).createPoolGroupSetCommand(),
                node,
                PoolGroupSetCommand.kNameArgument,
                PoolGroupSetCommand.kNameOption,
                PoolsTreeInfoProvider.class);
    }

}
