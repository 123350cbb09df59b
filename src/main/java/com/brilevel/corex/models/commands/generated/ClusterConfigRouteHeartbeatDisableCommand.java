/*
 * Defines the "cluster config route heartbeat disable" command, the counterpart of the enable
 * command. By its description it stops the route heartbeat and keep-alive for all open routes. It
 * has no options, arguments or accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;

import java.util.ArrayList;
import java.util.List;

public class ClusterConfigRouteHeartbeatDisableCommand
    extends ApplianceCommand
{
    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public final static String kName = "cluster config route heartbeat disable";


    //------------------------------------------------------------------------
    // Construtor
    //------------------------------------------------------------------------

    public ClusterConfigRouteHeartbeatDisableCommand()
    {
        // Passes null for the help text and uses the GUIResponseFormatter singleton with
        // "text/gui".
        super(kName, "Dont maintain a route heartbeat and keep alive for all open routes", createOptions(), createArguments(), null, com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(), "text/gui", true);
    }


    /**
     * Both lists are empty but not null, so the base class always receives lists.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }


    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

}
