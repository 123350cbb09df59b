/*
 * Starts encryption or decryption of single selected cryptainers by sending one rekey request for
 * each node. The decrypt and empty-disk flags, stored by the parent class, set both the
 * confirmation wording and the command options. The parent also asks for a typed confirmation and
 * sends a notify command after the requests have run.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.san.FccryptainerNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.FccryptainerRekeyRequestCommand;

import java.awt.event.ActionEvent;
import java.util.List;

public class FccryptainerEncryptDecryptAction extends FccryptainerTreeEncryptDecryptAction
{
    public FccryptainerEncryptDecryptAction(TopologyManager topologyManager,
            List<TopologyTreeNode> selectedNodes, boolean isDecrypt, boolean isEmpty,
            boolean launchActionThread)
    {
        // The parent stores both flags and derives the action title from them before this
        // constructor body runs.
        super(topologyManager, selectedNodes, isDecrypt, isEmpty, launchActionThread);
    }
    
    public String getConfirmationQuestion()
    {
        // Decrypt takes precedence, so when isDecrypt is true the isEmpty flag does not change the
        // text, in the same way as getTitleNameFromChoices.
        if (this.mIsDecrypt)
        {
            return "Decrypt " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes)
                + "?\nPopulated disks may take hours to decrypt.";
        }
        else if (this.mIsEmpty)
        {
            // Encrypting an empty disk warns that existing data is lost, whereas encrypting a
            // populated disk only warns about how long it takes.
            return "Encrypt " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes)
                + "?\nData already on disk will become unusable.";
        }
        else
        {
            return "Encrypt " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes)
                + "?\nPopulated disks may take hours to encrypt.";
        }
    }
    
    @Override
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode node)
    {
        FccryptainerNode cryptainerNode = (FccryptainerNode) node;
        FccryptainerRekeyRequestCommand command = ExecutorUtil.getCommandsFactory(
            mTopologyManager.getExecutor()).createFccryptainerRekeyRequestCommand();
        command.setCryptainerIdArgumentValue(cryptainerNode.getAdapter().getRecordId());
        // Both flags go through as they are, so a request can carry decrypt and empty together
        // even though the prompt only mentions decrypt in that case.
        command.setEmptyOptionEnabled(mIsEmpty);
        command.setDecryptOptionEnabled(mIsDecrypt);
        return CommandUtil.getSingleCommandList(command);
    }
}
