package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the Command interface for the
 * cluster config ipsec dumpspd appliance command.
 */
public class ClusterConfigIpsecDumpspdCommand extends ApplianceCommand
{
    /**
     * The name of this command.
     */
    public static final String kName = "cluster config ipsec dumpspd";

    /**
     * Constructs a ClusterConfigIpsecDumpspdCommand object.
     */
    public ClusterConfigIpsecDumpspdCommand()
    {
        // The list factories feed the super call directly, which is why both are static.
        super(kName, "Dump the Security Policy Database (SPD) entries", createOptions(), createArguments(),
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
        // This command takes no options. A fresh empty list is returned.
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
        // No arguments, so an empty list rather than null goes to the base constructor.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }
}
