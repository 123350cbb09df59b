package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the Command interface for the
 * cluster comeback appliance command.
 */
public class ClusterComebackCommand extends ApplianceCommand
{
    /**
     * The name of this command.
     */
    public static final String kName = "cluster comeback";

    /**
     * Constructs a ClusterComebackCommand object.
     */
    public ClusterComebackCommand()
    {
        // Both factories are static because they run as arguments to super, before the object
        // exists.
        super(kName, "Notify members of intention to return to operation", createOptions(), createArguments(),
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
        // The command has no options. An empty list rather than null is passed on.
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
        // No arguments. A new empty list is made for each instance.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }
}
