/*
 * Defines the "cluster config route remove" command. Its single positional argument, a cluster
 * member's IP address checked with kIP, selects the route to remove, and the command has no
 * options. The argument is a static object shared by all instances, and its value is stored and
 * read as a String through the base class.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

import java.util.ArrayList;
import java.util.List;

public class ClusterConfigRouteRemoveCommand
    extends ApplianceCommand
{
    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public static CommandArgument kMemberIpArgument =
        new CommandArgument(ValueValidatorFactory.kIP, "member-ip", "Cluster member's IP address", "Member Ip");


    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public final static String kName = "cluster config route remove";


    //------------------------------------------------------------------------
    // Construtor
    //------------------------------------------------------------------------

    public ClusterConfigRouteRemoveCommand()
    {
        // Passes null for the help text and uses the GUIResponseFormatter singleton with
        // "text/gui".
        super(kName, "Remove a route to a cluster member", createOptions(), createArguments(), null, com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(), "text/gui", true);
    }


    /**
     * Returns an empty option list rather than null.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }


    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        // The same argument definition as in route add, but declared as a separate static object
        // of this class.
        arguments.add(kMemberIpArgument);
        return arguments;
    }

    //------------------------------------------------------------------------
    // Accessors
    //------------------------------------------------------------------------


    public void setMemberIpArgumentValue(String value)
    {
        // Stores the member address as text under the shared argument key.
        this.setParameterValue(kMemberIpArgument, value);
    }


    public String getMemberIpArgumentValue()
    {
        // The cast succeeds only if the stored value is a String or null. Any other type throws
        // ClassCastException.
        return (String)this.getParameterValue(kMemberIpArgument);
    }

}
