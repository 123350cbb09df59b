/*
 * Defines the "cluster config potentialmember rmall" command, which by its description removes all
 * unconfirmed potential members. It has no options, no arguments and no accessors, so an instance
 * needs no values set after construction.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;

import java.util.ArrayList;
import java.util.List;

public class ClusterConfigPotentialmemberRmallCommand
    extends ApplianceCommand
{
    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public final static String kName = "cluster config potentialmember rmall";


    //------------------------------------------------------------------------
    // Construtor
    //------------------------------------------------------------------------

    public ClusterConfigPotentialmemberRmallCommand()
    {
        // Passes null for the help text and, like the sibling commands, uses the
        // GUIResponseFormatter singleton with "text/gui".
        super(kName, "Remove all unconfirmed potential members from cluster group", createOptions(), createArguments(), null, com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(), "text/gui", true);
    }


    /**
     * Returns an empty list rather than null, so the base class always receives a list.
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
