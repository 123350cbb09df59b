/*
 * An eagerly created singleton that builds responders. Each call returns a new single- or
 * sequential-multi-command responder, wired to the shared CommunicatorFactoryX instance.
 */
package com.brilevel.corex.models.responders;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.communicators.CommunicatorFactoryX;

import java.util.List;

public class ResponderFactory {
    private static ResponderFactory kInstance = new ResponderFactory();

    public static ResponderFactory getInstance() {
        return kInstance;
    }

    public Responder createSingleCommandResponder(ApplianceCommand command) {
        return new DefaultSingleCommandResponder(CommunicatorFactoryX.getInstance(), command);
    }

    /**
     * The list reference is stored as given, so later changes to it affect the responder.
     */
    public Responder createSequentialMultiCommandResponder(List<ApplianceCommand> commands) {
        return new DefaultSequentialMultiCommandResponsder(CommunicatorFactoryX.getInstance(), commands);
    }
}
