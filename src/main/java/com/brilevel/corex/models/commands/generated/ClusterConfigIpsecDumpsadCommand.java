package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the Command interface for the
 * cluster config ipsec dumpsad appliance command.
 */
public class ClusterConfigIpsecDumpsadCommand extends ApplianceCommand
{
    /**
     * The name of this command.
     */
    public static final String kName = "cluster config ipsec dumpsad";

    /**
     * Constructs a ClusterConfigIpsecDumpsadCommand object.
     */
    public ClusterConfigIpsecDumpsadCommand()
    {
        // createOptions and createArguments are called inside the super call, so they must not
        // become instance methods.
        super(kName, "Dump the Security Association Database (SAD) entries", createOptions(), createArguments(),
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
        // No options: the list is empty but never null.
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
        // No arguments either. Each construction builds its own empty list.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }
}
