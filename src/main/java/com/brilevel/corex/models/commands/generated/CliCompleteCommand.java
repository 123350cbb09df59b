package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the Command interface for the
 * cli complete appliance command.
 */
public class CliCompleteCommand extends ApplianceCommand
{
    /**
     * The name of this command.
     */
    public static final String kName = "cli complete";

    /**
     * Constructs a CliCompleteCommand object.
     */
    public CliCompleteCommand()
    {
        // createOptions and createArguments run inside the super call, before this object exists,
        // so both have to stay static.
        super(kName, "Command line completion", createOptions(), createArguments(),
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
        // A new empty list is built on every construction. This command has no options, and an
        // empty list rather than null is passed on.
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
        // Empty as well, since the command takes no arguments.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }
}
