package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Set to write-available policy
 */
public
class ClusterConfigPolicyReplicationAvailableCommand
    extends ApplianceCommand
{

    /**
     * The policy choice is the last word of the command text; no argument or option carries it.
     */
    public static final String kName = "cluster config policy replication available";

    /**
     * Constructor
     */
    public ClusterConfigPolicyReplicationAvailableCommand()
    {
        // Same constructor pattern as the other replication policy commands; only the name and
        // description differ.
        super(kName,
              "Set to write-available policy",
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
