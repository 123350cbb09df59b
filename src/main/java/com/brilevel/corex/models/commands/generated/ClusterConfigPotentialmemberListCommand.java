/*
 * Defines the "cluster config potentialmember list" command. It has five value options (member-id,
 * member-ip, offset, limit and count) and no positional arguments, and hands them to the
 * ApplianceCommand constructor with a help text that names the columns the listing returns.
 * Callers fill options through the set methods, which store strings in the base class keyed by the
 * static option objects that every instance shares. The get methods read those values back and
 * cast them to String.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

import java.util.ArrayList;
import java.util.List;

public class ClusterConfigPotentialmemberListCommand
    extends ApplianceCommand
{
    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public static CommandOption kMemberIdOption =
        new CommandOption("member-id", false, null, null, false, "Member Id");
    /**
     * The member-ip option gets the kIP validator. The member-id and count options pass null for
     * both the validator and the help text.
     */
    public static CommandOption kMemberIpOption =
        new CommandOption("member-ip", false, ValueValidatorFactory.kIP, "Member DataFort's IP address", false, "Member Ip");
    /**
     * Offset uses the kI32 validator. Per its help text, a negative offset such as "-20" steps
     * backward instead of forward.
     */
    public static CommandOption kOffsetOption =
        new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
    /**
     * Per its help text, a limit of "0" means no limit and a negative limit such as "-5" selects a
     * backward range. The value is still a string checked by kI32.
     */
    public static CommandOption kLimitOption =
        new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
    public static CommandOption kCountOption =
        new CommandOption("count", false, null, null, false, "Count");


    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public final static String kName = "cluster config potentialmember list";


    //------------------------------------------------------------------------
    // Construtor
    //------------------------------------------------------------------------

    public ClusterConfigPotentialmemberListCommand()
    {
        // The fifth argument is the help text, and its Returns block lists the columns from rid
        // through node id. The response goes through the GUIResponseFormatter singleton with the
        // "text/gui" type.
        super(kName, "List potential cluster members", createOptions(), createArguments(), "                               \"\n"
                + "\n"
                + "Returns:\n"
                + "  rid\n"
                + "  is node id set\n"
                + "  is node a cluster master\n"
                + "  can node be a coordinator\n"
                + "  is there a route to the node\n"
                + "  is a AKS saved for this node\n"
                + "  flags\n"
                + "  member-name\n"
                + "  member-id\n"
                + "  ip\n"
                + "  node id", com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(), "text/gui", true);
    }


    /**
     * Runs inside each constructor call, after class initialization has set the static fields, so
     * every entry is non-null. The list is new for each instance but holds the same shared option
     * objects, in the order they are added.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kMemberIdOption);
        options.add(kMemberIpOption);
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kCountOption);
        return options;
    }


    /**
     * The command takes no positional arguments, so an empty list is passed instead of null.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    //------------------------------------------------------------------------
    // Accessors
    //------------------------------------------------------------------------


    public void setMemberIdOptionValue(String value)
    {
        // Stores the string under the shared kMemberIdOption key of this instance's parameter
        // values.
        this.setParameterValue(kMemberIdOption, value);
    }


    public String getMemberIdOptionValue()
    {
        // The cast succeeds only if the base class holds a String or null for this option. Any
        // other type throws ClassCastException.
        return (String)this.getParameterValue(kMemberIdOption);
    }


    public void setMemberIpOptionValue(String value)
    {
        this.setParameterValue(kMemberIpOption, value);
    }


    public String getMemberIpOptionValue()
    {
        return (String)this.getParameterValue(kMemberIpOption);
    }


    public void setOffsetOptionValue(String value)
    {
        this.setParameterValue(kOffsetOption, value);
    }


    public String getOffsetOptionValue()
    {
        return (String)this.getParameterValue(kOffsetOption);
    }


    public void setLimitOptionValue(String value)
    {
        this.setParameterValue(kLimitOption, value);
    }


    public String getLimitOptionValue()
    {
        // Returns the raw text, for example "-5", not a number, so callers must parse it
        // themselves to use it as an int.
        return (String)this.getParameterValue(kLimitOption);
    }


    public void setCountOptionValue(String value)
    {
        this.setParameterValue(kCountOption, value);
    }


    public String getCountOptionValue()
    {
        return (String)this.getParameterValue(kCountOption);
    }

}
