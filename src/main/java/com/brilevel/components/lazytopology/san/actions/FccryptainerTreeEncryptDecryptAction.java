/*
 * Base for the encrypt and decrypt actions on cryptainer nodes. It records the decrypt and
 * empty-disk choices, derives the action title from them and asks for a typed confirmation. After
 * the parent's background work it sends one rekey notify command through the same executor.
 * Subclasses read the two protected flags to build their per-node commands and confirmation text.
 */
package com.brilevel.components.lazytopology.san.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.TopologyTreeNode;
import com.brilevel.components.lazytopology.actions.TopologyNodeSelectionGeneratedCommandsAction;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;

import java.awt.event.ActionEvent;
import java.util.List;

public abstract class FccryptainerTreeEncryptDecryptAction
        extends
            TopologyNodeSelectionGeneratedCommandsAction
        implements
            GenericActionConfirmationHandler
{
    /**
     * Protected so subclasses can shape their commands and prompts from it; it is set once, in the
     * constructor.
     */
    protected boolean mIsEmpty;
    protected boolean mIsDecrypt;    
    
    public FccryptainerTreeEncryptDecryptAction(TopologyManager topologyManager,
            List<TopologyTreeNode> selectedNodes, boolean isDecrypt, boolean isEmpty,
            boolean autoLaunchThread)
    {
        // The title is computed from the raw arguments because the fields are not yet assigned
        // while super runs.
        super(topologyManager, selectedNodes, getTitleNameFromChoices(isDecrypt, isEmpty),
            autoLaunchThread);
        mIsDecrypt = isDecrypt;
        mIsEmpty = isEmpty;
    }

    public static String getTitleNameFromChoices(boolean isDecrypt, boolean isEmpty)
    {
        // Decrypt wins over isEmpty; for example, (true, true) gives "Decrypt".
        if (isDecrypt)
        {
            return "Decrypt";
        }
        else if (isEmpty)
        {
            return "Encrypt/Resume Empty Disk";
        }
        else
        {
            return "Encrypt/Resume Populated Disk";
        }
    }

    public ConfirmationType getConfirmationType()
    {
        // Asks for a typed confirmation, which is stronger than the simple question used by the
        // cancel and pause actions, because these operations change disk contents.
        return ConfirmationType.YES_TYPING_CONFIRMATION;
    }

    @Override
    public String doWorkInBackground(ActionEvent e) throws Exception
    {
        // The parent's work runs first; the notify command is sent only if that work returns
        // without throwing. Its response is ignored, and the parent's result is what this method
        // returns.
        String result = super.doWorkInBackground(e);
        
        ExecutorUtil.getResponse(mTopologyManager.getExecutor(),
            ExecutorUtil.getCommandsFactory(mTopologyManager.getExecutor())
                .createFccryptainerRekeyNotifyCommand());
        
        return result;
    }
}
