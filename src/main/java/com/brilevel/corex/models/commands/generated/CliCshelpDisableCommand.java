package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the Command interface for the
 * cli cshelp disable appliance command.
 */
public class CliCshelpDisableCommand extends ApplianceCommand
{
    /**
     * The name of this command.
     */
    public static final String kName = "cli cshelp disable";

    /**
     * Constructs a CliCshelpDisableCommand object.
     */
    public CliCshelpDisableCommand()
    {
        // The helper methods are evaluated while the super call is still being built, so they must
        // remain static.
        super(kName, "Disable CLI context-sensitive help '?' key binding", createOptions(), createArguments(),
              (String)null, GUIResponseFormatter.getInstance(),
              "text/gui", true);
    }

    /**
     * Creates the options of this command.
     *
     * @return the options of this command.
     */
    private static List<CommandOption> createOptions()
    {
        // No options: an empty list, not null, is handed to the base constructor.
        List<CommandOption> options = new ArrayList<CommandOption>();

        return options;
    }

    /**
     * Creates the arguments of this command.
     *
     * @return the arguments of this command.
     */
    private static List<CommandArgument> createArguments()
    {
        // No arguments either. Each instance gets its own new list.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }
}
