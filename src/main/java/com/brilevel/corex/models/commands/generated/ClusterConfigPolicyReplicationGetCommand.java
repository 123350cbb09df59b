package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Show replication policy
 */
public
class ClusterConfigPolicyReplicationGetCommand
    extends ApplianceCommand
{

    /**
     * Read-only command of the replication group; it takes no input.
     */
    public static final String kName = "cluster config policy replication get";

    /**
     * Constructor
     */
    public ClusterConfigPolicyReplicationGetCommand()
    {
        // Shares the formatter, content type and trailing flag with the set commands in this
        // group.
        super(kName,
              "Show replication policy",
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
        // Both lists are empty, not null, since a read takes no options or arguments.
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
