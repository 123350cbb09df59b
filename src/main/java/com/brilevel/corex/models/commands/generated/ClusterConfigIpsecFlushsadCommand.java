package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the Command interface for the
 * cluster config ipsec flushsad appliance command.
 */
public class ClusterConfigIpsecFlushsadCommand extends ApplianceCommand
{
    /**
     * The name of this command.
     */
    public static final String kName = "cluster config ipsec flushsad";

    /**
     * Constructs a ClusterConfigIpsecFlushsadCommand object.
     */
    public ClusterConfigIpsecFlushsadCommand()
    {
        // Both helpers run before this object exists, as arguments to super, so they stay static.
        super(kName, "Flush the Security Association Database (SAD) entries", createOptions(), createArguments(),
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
        // No options: a new empty list is built on every construction.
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
        // No arguments. The empty list is passed on, never null.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }
}
