/*
 * Delete action for domain nodes: each node's adapter name becomes the domain name of one forced
 * domain remove command, built from the factory of the topology manager's executor.
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.nas.DomainNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.DomainRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class DomainDeleteAction extends TopologyNodeDeleteAction
{
    public DomainDeleteAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        super(topologyManager, selectedNodes, true);
    }

    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent event, TopologyTreeNode node)
    {
        // Casts to DomainNode, so another node type throws ClassCastException.
        DomainNode domainNode = (DomainNode) node;
        DomainRemoveCommand removeCommand = ExecutorUtil
                .getCommandsFactory(mTopologyManager.getExecutor())
                .createDomainRemoveCommand();

        // The domain is identified by the name taken from the node's adapter, not by a path.
        removeCommand.setDomainNameArgumentValue(domainNode.getAdapter().getName());
        // The forced option is switched on for every removal this action builds, so the command is
        // never built without it.
        removeCommand.setForcedOptionEnabled(true);
        return CommandUtil.getSingleCommandList(removeCommand);
    }
}
