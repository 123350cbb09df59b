/*
 * Delete action for cryptainer nodes: for a node it is given, it turns the node's cryptainer path
 * into one cryptainer remove command built from the factory of the topology manager's executor.
 * Selection, confirmation and running the commands are left to the inherited delete action.
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeDeleteAction;
import com.brilevel.components.lazytopology.nas.CryptainerNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.CryptainerRemoveCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class CryptainerDeleteAction extends TopologyNodeDeleteAction
{
    public CryptainerDeleteAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes)
    {
        super(topologyManager, selectedNodes, true);
    }

    /**
     * Casts the node to CryptainerNode, so any other node type throws ClassCastException; the
     * result is always a one-element list.
     */
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent event, TopologyTreeNode node)
    {
        CryptainerNode cryptainerNode = (CryptainerNode) node;
        CryptainerRemoveCommand command = ExecutorUtil
                .getCommandsFactory(mTopologyManager.getExecutor())
                .createCryptainerRemoveCommand();
        command.setPathArgumentValue(cryptainerNode.getCryptainerPath());
        return CommandUtil.getSingleCommandList(command);
    }
}
