package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the Command interface for the
 * cluster config member count appliance command.
 */
public class ClusterConfigMemberCountCommand extends ApplianceCommand
{
    /**
     * The name of this command.
     */
    public static final String kName = "cluster config member count";

    /**
     * Constructs a ClusterConfigMemberCountCommand object.
     */
    public ClusterConfigMemberCountCommand()
    {
        // Both factories run inside the super call, before the object exists, so they must stay
        // static.
        super(kName, "Show number of member DataFort appliances", createOptions(), createArguments(),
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
        // The command has no options. A new empty list, not null, is returned.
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
        // No arguments. Each instance builds its own empty list.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }
}
