package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the Command interface for the
 * cli cshelp find appliance command.
 */
public class CliCshelpFindCommand extends ApplianceCommand
{
    /**
     * The name of this command.
     */
    public static final String kName = "cli cshelp find";

    /**
     * Constructs a CliCshelpFindCommand object.
     */
    public CliCshelpFindCommand()
    {
        // createOptions and createArguments feed the super call directly, so they cannot be
        // instance methods.
        super(kName, "Find CLI context-sensitive help", createOptions(), createArguments(),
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
        // No options: a new empty list is built for each instance.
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
        // No arguments. The list is empty but never null.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }
}
