package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the Command interface for the
 * cli cshelp enable appliance command.
 */
public class CliCshelpEnableCommand extends ApplianceCommand
{
    /**
     * The name of this command.
     */
    public static final String kName = "cli cshelp enable";

    /**
     * Constructs a CliCshelpEnableCommand object.
     */
    public CliCshelpEnableCommand()
    {
        // Both factories are called as arguments to super, where no instance methods may be used,
        // so they stay static.
        super(kName, "Enable CLI context-sensitive help '?' key binding", createOptions(), createArguments(),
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
        // This command has no options. A fresh empty list is returned rather than null.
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
        // No arguments, so an empty list is passed on.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }
}
