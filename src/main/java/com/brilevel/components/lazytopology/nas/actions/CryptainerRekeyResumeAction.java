/*
 * Rekey-resume action holding a single resume command that is created once, when the action is
 * constructed, and carries no node path. Before it runs, it supplies a fixed yes/no question.
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.TopologySimpleCommandAction;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;

public class CryptainerRekeyResumeAction extends TopologySimpleCommandAction
    implements GenericActionConfirmationHandler
{
    public CryptainerRekeyResumeAction(TopologyManager topologyManager, boolean rekeyActive)
    {
        // The command is built inline from the executor's command factory because instance code
        // cannot run before super(); "Resume" and rekeyActive go straight to the superclass.
        super(
            topologyManager, 
            ExecutorUtil.getCommandsFactory(topologyManager.getExecutor()).createCryptainerRekeyResumeCommand(),
            "Resume",
            rekeyActive);
    }

    public String getName()
    {
        return "Rekey Resume";
    }

    public String getConfirmationQuestion()
    {
        return "Resume a paused cryptainer rekey?";
    }

    public ConfirmationType getConfirmationType()
    {
        return ConfirmationType.SIMPLE_QUESTION;
    }
}
