/*
 * Rekey-cancel action over selected cryptainer nodes: it builds one cancel command per node from
 * that node's cryptainer path. As a confirmation handler, it also supplies a yes/no question that
 * names the selection. Its label is "Cancel", while getName reports "Rekey Cancel".
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.components.lazytopology.nas.CryptainerNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.CryptainerRekeyCancelCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class CryptainerRekeyCancelAction extends TopologyNodeSelectionGeneratedCommandsAction
    implements GenericActionConfirmationHandler
{
    /**
     * The label "Cancel" and the caller's cryptainersSelected flag are passed unchanged to the
     * superclass.
     */
    public CryptainerRekeyCancelAction(TopologyManager topologyManager, List<TopologyTreeNode> nodes, boolean cryptainersSelected)
    {
        super(topologyManager, nodes, "Cancel", cryptainersSelected);
    }

    /**
     * Casts to CryptainerNode, so a node of another type throws ClassCastException; the only value
     * set on the command is its path argument.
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

    public String getName()
    {
        return ("Rekey Cancel");
    }

    public String getConfirmationQuestion()
    {
        // Wraps the display text of the inherited mSelectedNodes field between the fixed "Cancel "
        // prefix and " rekey?" suffix.
        return "Cancel " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) + " rekey?";
    }

    public ConfirmationType getConfirmationType()
    {
        return ConfirmationType.SIMPLE_QUESTION;
    }
}
