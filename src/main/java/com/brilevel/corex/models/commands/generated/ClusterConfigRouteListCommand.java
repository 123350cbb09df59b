/*
 * Defines the "cluster config route list" command, which by its description displays the routes to
 * cluster members. It has no options or arguments and so no accessors, and an instance needs no
 * values set after construction.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;

import java.util.ArrayList;
import java.util.List;

public class ClusterConfigRouteListCommand
    extends ApplianceCommand
{
    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public final static String kName = "cluster config route list";


    //------------------------------------------------------------------------
    // Construtor
    //------------------------------------------------------------------------

    public ClusterConfigRouteListCommand()
    {
        // Passes null for the help text and uses the GUIResponseFormatter singleton with
        // "text/gui".
        super(kName, "Display the routes to cluster members", createOptions(), createArguments(), null, com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(), "text/gui", true);
    }


    /**
     * Returns an empty option list, not null.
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
