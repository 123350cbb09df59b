/*
 * Defines the "cluster config pull" command, which by its description copies a configuration
 * database from the member named by its single positional argument. The optional rebuild flag
 * rebuilds all tables from scratch. The member-ip argument is a String value, while rebuild is a
 * boolean flag handled through the enabled methods. Both are keyed by static objects shared across
 * instances.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

import java.util.ArrayList;
import java.util.List;

public class ClusterConfigPullCommand
    extends ApplianceCommand
{
    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public static CommandArgument kMemberIpArgument =
        new CommandArgument(ValueValidatorFactory.kName, "member-ip", "Cluster member's name or IP address", "Member Ip");
    /**
     * Rebuild passes true as the second constructor argument, the same pattern as the other
     * options accessed through the enabled methods.
     */
    public static CommandOption kRebuildOption =
        new CommandOption("rebuild", true, null, "Rebuild all tables from scratch", false, "Rebuild");


    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public final static String kName = "cluster config pull";


    //------------------------------------------------------------------------
    // Construtor
    //------------------------------------------------------------------------

    public ClusterConfigPullCommand()
    {
        super(kName, "Copy a configuration database from a member DataFort", createOptions(), createArguments(), null, com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(), "text/gui", true);
    }


    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kRebuildOption);
        return options;
    }


    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        // This member-ip argument is checked with kName instead of kIP, unlike the member-ip
        // arguments of the route add and route remove commands. Its help text accepts a name or an
        // IP address.
        arguments.add(kMemberIpArgument);
        return arguments;
    }

    //------------------------------------------------------------------------
    // Accessors
    //------------------------------------------------------------------------


    public void setMemberIpArgumentValue(String value)
    {
        // Stores the member's name or address as text under the shared argument key.
        this.setParameterValue(kMemberIpArgument, value);
    }


    public String getMemberIpArgumentValue()
    {
        // The cast succeeds only if the stored value is a String or null. Any other type throws
        // ClassCastException.
        return (String)this.getParameterValue(kMemberIpArgument);
    }


    public void setRebuildOptionEnabled(boolean value)
    {
        // Per the option's help text, passing true asks for all tables to be rebuilt from scratch.
        this.setOptionEnabled(kRebuildOption, value);
    }


    public boolean isRebuildOptionEnabled()
    {
        return this.isOptionEnabled(kRebuildOption);
    }

}
