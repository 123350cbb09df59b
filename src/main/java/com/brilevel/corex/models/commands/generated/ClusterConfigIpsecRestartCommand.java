package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the Command interface for the
 * cluster config ipsec restart appliance command.
 */
public class ClusterConfigIpsecRestartCommand extends ApplianceCommand
{
    /**
     * The name of this command.
     */
    public static final String kName = "cluster config ipsec restart";

    /**
     * Constructs a ClusterConfigIpsecRestartCommand object.
     */
    public ClusterConfigIpsecRestartCommand()
    {
        // createOptions and createArguments are evaluated inside the super call, so they must
        // remain static.
        super(kName, "Restart IPsec daemon", createOptions(), createArguments(),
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
        // The command has no options. An empty list rather than null is handed on.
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
        // No arguments either. Each instance gets a new empty list.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }
}
