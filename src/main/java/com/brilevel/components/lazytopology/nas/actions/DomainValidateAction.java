/*
 * Validation action for domain nodes: for each node, it builds one domain validate command whose
 * name argument is the domain name read from the node's adapter. The domainEnabled flag is
 * forwarded unchanged with the label "Validate Domain".
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.lazytopology.nas.DomainNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.DomainValidateCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class DomainValidateAction extends TopologyNodeSelectionGeneratedCommandsAction
{
    public DomainValidateAction(TopologyManager topologyManager, List<TopologyTreeNode> nodes, boolean domainEnabled)
    {
        super(topologyManager, nodes, "Validate Domain", domainEnabled);
    }

    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent event, TopologyTreeNode node)
    {
        // Casts to DomainNode, so a node of another type throws ClassCastException; the
        // one-element list holds a command with only its name argument set.
        DomainNode domainNode = (DomainNode) node;
        DomainValidateCommand command = ExecutorUtil
                .getCommandsFactory(mTopologyManager.getExecutor())
                .createDomainValidateCommand();
        command.setNameArgumentValue(domainNode.getAdapter().getName());
        return CommandUtil.getSingleCommandList(command);
    }
}
