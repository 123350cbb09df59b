/*
 * Encrypts or decrypts the cryptainers in the selected collections by sending one group rekey
 * request per collection node. The superclass flags mIsEmpty and mIsDecrypt drive two things: the
 * wording of the confirmation, and the empty and decrypt options set on each command. Both read
 * the same fields, so the prompt always matches what is sent.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.TopologyTreeNodeUtil;
import com.brilevel.components.lazytopology.san.FccryptainerCollectionNode;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandUtil;
import com.brilevel.corex.models.commands.generated.FccryptainerGroupRekeyRequestCommand;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * Action to encrypt or decrypt live data in all the selected collections.
 */
public class FccryptainerCollectionEncryptDecryptAction extends FccryptainerTreeEncryptDecryptAction {
    

    public FccryptainerCollectionEncryptDecryptAction(TopologyManager topologyManager, List<TopologyTreeNode> selectedNodes, boolean isEmpty, boolean isDecrypt, boolean isForce) {
        super(topologyManager, selectedNodes, isEmpty, isDecrypt, isForce);
    }
    
    /**
     * Decrypt is tested first, so with mIsDecrypt true the decrypt prompt appears even when
     * mIsEmpty is also true. Encrypt with mIsEmpty true warns that existing data becomes unusable.
     * Plain encrypt warns of long running time.
     */
    public String getConfirmationQuestion() {
        if (mIsDecrypt) {
            // The selected nodes are rendered through TopologyTreeNodeUtil, and the "\n" puts the
            // warning on a second line.
            return "Decrypt cryptainers in " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) + "?\n" + "Populated disks may take hours to decrypt.";
        } else if (mIsEmpty) {
            return "Encrypt cryptainers in " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) + "?\n" + "Data already on disk will become unusable.";
        } else {
            return "Encrypt cryptainers in " + TopologyTreeNodeUtil.getSelectedNodesDisplay(mSelectedNodes) + "?\n" + "Populated disks may take hours to encrypt.";
        }
    }

    
    /**
     * Casts without checking, so every node must be a FccryptainerCollectionNode.
     */
    protected List<ApplianceCommand> generateCommandsForNode(ActionEvent e, TopologyTreeNode node) {
        FccryptainerCollectionNode fccryptainerCollectionTreeNode = (FccryptainerCollectionNode)node;
        FccryptainerGroupRekeyRequestCommand command = ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor()).createFccryptainerGroupRekeyRequestCommand();
        command.setNameArgumentValue(fccryptainerCollectionTreeNode.getAdapter().getName());
        // Both options are copied from the instance flags, so every collection in one run gets the
        // same option values.
        command.setEmptyOptionEnabled(mIsEmpty);
        command.setDecryptOptionEnabled(mIsDecrypt);
        return CommandUtil.getSingleCommandList(command);
    }
}
