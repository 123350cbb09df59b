package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Ask the master for the global domain key and join the cluster
 */
public
class ClusterConfigPotentialmemberCommitCommand
    extends ApplianceCommand
{

    /**
     * Full command text handed to the superclass constructor.
     */
    public static final String kName = "cluster config potentialmember commit";

    /**
     * Constructor
     */
    public ClusterConfigPotentialmemberCommitCommand()
    {
        // The description says the master is asked for the key, yet the command takes no IP; this
        // class supplies no master address.
        super(kName,
              "Ask the master for the global domain key and join the cluster",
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
