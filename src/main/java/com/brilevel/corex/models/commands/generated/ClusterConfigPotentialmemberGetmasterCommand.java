package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Get the IP address of the potential master member
 */
public
class ClusterConfigPotentialmemberGetmasterCommand
    extends ApplianceCommand
{

    /**
     * Full command text handed to the superclass constructor.
     */
    public static final String kName = "cluster config potentialmember getmaster";

    /**
     * Constructor
     */
    public ClusterConfigPotentialmemberGetmasterCommand()
    {
        // The master address is part of the result, not of the input, so nothing is passed in.
        super(kName,
              "Get the IP address of the potential master member",
              createOptions(),
              createArguments(),
              (String)null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * Create a list of options for this command.
     * @return a list of command options
     */
    private static
    List<CommandOption> createOptions()
    {
        // Empty lists, not null: no options or arguments.
        List<CommandOption> options = new ArrayList<CommandOption>();

        return options;
    }

    /**
     * Create a list of arguments for this command.
     * @return a list of command arguments
     */
    private static
    List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }
}
