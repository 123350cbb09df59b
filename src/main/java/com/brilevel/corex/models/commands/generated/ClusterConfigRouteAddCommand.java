/*
 * Defines the "cluster config route add" command. It takes a cluster member's IP address as the
 * positional argument plus optional source, peer and timeout values. All four are held as strings
 * in the base class, keyed by static parameter objects shared across instances. Source and peer
 * get the kIP validator, while timeout has neither a validator nor help text.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

import java.util.ArrayList;
import java.util.List;

public class ClusterConfigRouteAddCommand
    extends ApplianceCommand
{
    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public static CommandArgument kMemberIpArgument =
        new CommandArgument(ValueValidatorFactory.kIP, "member-ip", "Cluster member's IP address", "Member Ip");
    /**
     * Source and peer both use kIP, the same validator as the member-ip argument.
     */
    public static CommandOption kSourceOption =
        new CommandOption("source", false, ValueValidatorFactory.kIP, "Source IP address", false, "Source");
    public static CommandOption kPeerOption =
        new CommandOption("peer", false, ValueValidatorFactory.kIP, "Peer IP address", false, "Peer");
    /**
     * Timeout has no validator and no help, so nothing in this class limits its format or gives
     * its unit. The getter returns the raw text.
     */
    public static CommandOption kTimeoutOption =
        new CommandOption("timeout", false, null, null, false, "Timeout");


    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public final static String kName = "cluster config route add";


    //------------------------------------------------------------------------
    // Construtor
    //------------------------------------------------------------------------

    public ClusterConfigRouteAddCommand()
    {
        super(kName, "Add a route to a cluster member", createOptions(), createArguments(), null, com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(), "text/gui", true);
    }


    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        // Options are added in source, peer, timeout order.
        options.add(kSourceOption);
        options.add(kPeerOption);
        options.add(kTimeoutOption);
        return options;
    }


    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        // This member-ip argument uses kIP, unlike the pull command, where the member-ip argument
        // uses kName.
        arguments.add(kMemberIpArgument);
        return arguments;
    }

    //------------------------------------------------------------------------
    // Accessors
    //------------------------------------------------------------------------


    public void setMemberIpArgumentValue(String value)
    {
        // Stores the target member's address as text under the shared argument key.
        this.setParameterValue(kMemberIpArgument, value);
    }


    public String getMemberIpArgumentValue()
    {
        return (String)this.getParameterValue(kMemberIpArgument);
    }


    public void setSourceOptionValue(String value)
    {
        // Stores the local source address as text, kept apart from the member-ip argument.
        this.setParameterValue(kSourceOption, value);
    }


    public String getSourceOptionValue()
    {
        return (String)this.getParameterValue(kSourceOption);
    }


    public void setPeerOptionValue(String value)
    {
        // Stores the peer address as text, kept apart from the member-ip argument.
        this.setParameterValue(kPeerOption, value);
    }


    public String getPeerOptionValue()
    {
        return (String)this.getParameterValue(kPeerOption);
    }


    public void setTimeoutOptionValue(String value)
    {
        // The timeout text is stored as given because this option has no validator.
        this.setParameterValue(kTimeoutOption, value);
    }


    public String getTimeoutOptionValue()
    {
        // The cast succeeds only if the stored value is a String or null. Any other type throws
        // ClassCastException.
        return (String)this.getParameterValue(kTimeoutOption);
    }

}
