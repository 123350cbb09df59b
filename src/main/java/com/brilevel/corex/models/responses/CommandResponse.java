/*
 * A ResponseX that also records the appliance command it answers. The shorter constructors default
 * to not-an-error and an empty message.
 */
package com.brilevel.corex.models.responses;

import com.brilevel.corex.models.commands.ApplianceCommand;

public class CommandResponse extends ResponseX {
    /**
     * This field can be replaced after construction through setCommand.
     */
    private ApplianceCommand mCommand;

    public CommandResponse(ApplianceCommand command, Object object, boolean isError, String logMsg) {
        super(object, isError, logMsg);
        this.mCommand = command;
    }

    public CommandResponse(ApplianceCommand command, Object object, boolean isError) {
        this(command, object, isError, "");
    }

    public CommandResponse(ApplianceCommand command, Object object) {
        this(command, object, false);
    }

    public ApplianceCommand getCommand() {
        return this.mCommand;
    }

    public void setCommand(ApplianceCommand command) {
        this.mCommand = command;
    }
}
