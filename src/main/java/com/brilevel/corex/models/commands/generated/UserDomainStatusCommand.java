package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * CLI Command to display user-import status for all domains
 * Note: This is a generated class. Do not edit unless you know what you're doing.
 */
public class UserDomainStatusCommand extends ApplianceCommand {

    //
    // Public static data
    //

    /* Command name */
    public static final String kName = "user domain status";

    public UserDomainStatusCommand() {
        super(kName, "Display user-import status for all domains",
              createOptions(), createArguments(),
              null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();

        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }
}
