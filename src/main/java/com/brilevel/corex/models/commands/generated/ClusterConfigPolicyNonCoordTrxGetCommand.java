package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Show non-coordinator transaction commit policy
 */
public
class ClusterConfigPolicyNonCoordTrxGetCommand
    extends ApplianceCommand
{

    /**
     * Read-only command of the non-coord-trx group; it takes no input.
     */
    public static final String kName = "cluster config policy non-coord-trx get";

    /**
     * Constructor
     */
    public ClusterConfigPolicyNonCoordTrxGetCommand()
    {
        // Shares the formatter, content type and trailing flag with the set commands in this
        // group.
        super(kName,
              "Show non-coordinator transaction commit policy",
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
