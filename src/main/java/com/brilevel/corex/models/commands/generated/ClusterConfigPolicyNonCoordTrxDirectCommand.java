package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Set to commit transaction directly (but may fail back to forward)
 */
public
class ClusterConfigPolicyNonCoordTrxDirectCommand
    extends ApplianceCommand
{

    /**
     * The policy choice is the last word of the command text, so this class needs no argument.
     */
    public static final String kName = "cluster config policy non-coord-trx direct";

    /**
     * Constructor
     */
    public ClusterConfigPolicyNonCoordTrxDirectCommand()
    {
        // The description notes a possible fallback to forwarding; this class only names and
        // describes the command and makes no such choice itself.
        super(kName,
              "Set to commit transaction directly (but may fail back to forward)",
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
