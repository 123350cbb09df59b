/*
 * Defines the "cluster config remote list" command. It takes a remote DataFort's IP address as its
 * single argument and a potential flag that chooses which remote table to list. Per the option's
 * help, the cluster table is listed without the flag and the potential table with it. The address
 * is a String value and the flag is a boolean, both keyed by static objects shared across
 * instances.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

import java.util.ArrayList;
import java.util.List;

public class ClusterConfigRemoteListCommand
    extends ApplianceCommand
{
    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public static CommandArgument kRemoteIpArgument =
        new CommandArgument(ValueValidatorFactory.kIP, "remote-ip", "Remote DataFort's IP address", "Remote Ip");
    /**
     * The flag passes true as the second constructor argument and has no validator, so it carries
     * no value of its own.
     */
    public static CommandOption kPotentialOption =
        new CommandOption("potential", true, null, "List remote member's potential table. Without the option lists cluster table.", false, "Potential");


    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public final static String kName = "cluster config remote list";


    //------------------------------------------------------------------------
    // Construtor
    //------------------------------------------------------------------------

    public ClusterConfigRemoteListCommand()
    {
        // Passes null for the help text and uses the GUIResponseFormatter singleton with
        // "text/gui".
        super(kName, "List the remote member's table", createOptions(), createArguments(), null, com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(), "text/gui", true);
    }


    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kPotentialOption);
        return options;
    }


    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        // The only positional argument, checked with the kIP validator.
        arguments.add(kRemoteIpArgument);
        return arguments;
    }

    //------------------------------------------------------------------------
    // Accessors
    //------------------------------------------------------------------------


    public void setRemoteIpArgumentValue(String value)
    {
        // Stores the remote address as text under the shared argument key.
        this.setParameterValue(kRemoteIpArgument, value);
    }


    public String getRemoteIpArgumentValue()
    {
        return (String)this.getParameterValue(kRemoteIpArgument);
    }


    public void setPotentialOptionEnabled(boolean value)
    {
        // Set this to true to get the potential table, or false to get the cluster table.
        this.setOptionEnabled(kPotentialOption, value);
    }


    public boolean isPotentialOptionEnabled()
    {
        // Returns whatever the base class holds for the flag. Nothing in this class sets a
        // default.
        return this.isOptionEnabled(kPotentialOption);
    }

}
