/*
 * Rekey-pause action that holds one prebuilt pause command instead of building commands per node.
 * The command carries no node path, and the action supplies a fixed yes/no question as its
 * confirmation.
 */
package com.brilevel.components.lazytopology.nas.actions;

import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.lazytopology.actions.TopologySimpleCommandAction;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.actions.GenericActionConfirmationHandler;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.generated.CryptainerRekeyPauseCommand;

public class CryptainerRekeyPauseAction extends TopologySimpleCommandAction
    implements GenericActionConfirmationHandler
{
    public CryptainerRekeyPauseAction(TopologyManager topologyManager, boolean rekeyActive)
    {
        // The command is made by a static helper because instance methods cannot be called before
        // super() returns; rekeyActive is passed through as the superclass's flag.
        super(topologyManager, createCryptainerRekeyPauseCommand(topologyManager.getExecutor()), "Pause", rekeyActive);
    }

    private static ApplianceCommand createCryptainerRekeyPauseCommand(GenericExecutor executor)
    {
        CryptainerRekeyPauseCommand command = ExecutorUtil
                .getCommandsFactory(executor)
                .createCryptainerRekeyPauseCommand();
        // The immediately option is explicitly switched off, so the command is built without it.
        command.setImmediatelyOptionEnabled(false);
        return command;
    }

    public String getName()
    {
        return "Rekey Pause";
    }

    public String getConfirmationQuestion()
    {
        return "Pause the cryptainer rekey in progress?";
    }

    public ConfirmationType getConfirmationType()
    {
        return ConfirmationType.SIMPLE_QUESTION;
    }
}
