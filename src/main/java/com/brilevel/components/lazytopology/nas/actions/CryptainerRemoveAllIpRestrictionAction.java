/*
 * Removes IP restrictions from selected cryptainers: for each node, it builds one IP remove-all
 * command with that node's cryptainer path. It also supplies a yes/no confirmation question naming
 * the selection.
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
import com.brilevel.corex.models.commands.generated.CryptainerIpRvallCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class CryptainerRemoveAllIpRestrictionAction extends TopologyNodeSelectionGeneratedCommandsAction
    implements GenericActionConfirmationHandler
{
    public CryptainerRemoveAllIpRestrictionAction(TopologyManager topologyManager,
        List<TopologyTreeNode> nodes, boolean cryptainersSelected)
    {
        // cryptainersSelected passes straight to the superclass along with the label.
        super(topologyManager, nodes, "Remove All IP Restrictions", cryptainersSelected);
    }

    public String getConfirmationQuestion()
    {
        // Wraps the display text of the inherited mSelectedNodes field in a fixed sentence ending
        // in "?".
        return "Remove all IP restrictions from " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) + "?";
    }

    public ConfirmationType getConfirmationType()
    {
        return ConfirmationType.SIMPLE_QUESTION;
    }

    /**
     * Casts to CryptainerNode, so other node types throw ClassCastException; the single returned
     * command has only its path argument set and names no individual address.
     */
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent event, TopologyTreeNode node)
    {
        CryptainerNode cryptainerNode = (CryptainerNode) node;
        CryptainerIpRvallCommand ipRvallCommand = ExecutorUtil
                .getCommandsFactory(mTopologyManager.getExecutor())
                .createCryptainerIpRvallCommand();
        ipRvallCommand.setPathArgumentValue(cryptainerNode.getCryptainerPath());
        return CommandUtil.getSingleCommandList(ipRvallCommand);
    }
}
