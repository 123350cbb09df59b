/*
 * Purge action over selected cryptainer nodes, labelled "Purge": for each node it builds a
 * CryptainerRekeyCancelCommand, the same command type the rekey-cancel action builds, set to the
 * node's cryptainer path. Unlike that action, it implements no confirmation handler and does not
 * override getName.
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.lazytopology.nas.CryptainerNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.CryptainerRekeyCancelCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class CryptainerRekeyPurgeAction extends TopologyNodeSelectionGeneratedCommandsAction
{
    public CryptainerRekeyPurgeAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean cryptainersSelected)
    {
        super(topologyManager, selectedNodes, "Purge", cryptainersSelected);
    }

    /**
     * Casts to CryptainerNode, so other node types throw ClassCastException; returns a one-element
     * list whose command has only its path argument set.
     */
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent event, TopologyTreeNode node)
    {
        CryptainerNode cryptainerNode = (CryptainerNode) node;
        CryptainerRekeyCancelCommand command = ExecutorUtil
                .getCommandsFactory(mTopologyManager.getExecutor())
                .createCryptainerRekeyCancelCommand();
        command.setPathArgumentValue(cryptainerNode.getCryptainerPath());
        return CommandUtil.getSingleCommandList(command);
    }
}
