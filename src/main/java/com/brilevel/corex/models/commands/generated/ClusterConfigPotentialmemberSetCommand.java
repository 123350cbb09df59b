/*
 * Defines the "cluster config potentialmember set" command. It selects a potential member by its
 * current IP address, given as the single positional argument, and carries optional new values for
 * ip, name and coord. The argument and options are static objects shared by all instances. The set
 * methods store strings in the base class under those keys, and the get methods cast them back to
 * String.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

import java.util.ArrayList;
import java.util.List;

public class ClusterConfigPotentialmemberSetCommand
    extends ApplianceCommand
{
    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public static CommandArgument kOldMemberIpArgument =
        new CommandArgument(ValueValidatorFactory.kIP, "old-member-ip", "Member's IP address", "Old Member Ip");
    /**
     * The new address uses the same kIP validator as the old-member-ip argument, so the old and
     * new values face the same check.
     */
    public static CommandOption kIpOption =
        new CommandOption("ip", false, ValueValidatorFactory.kIP, "Potential member DataFort's new IP address", false, "Ip");
    /**
     * kNameOption is the name option, while the separate kName field below holds the command
     * string. The two fields share a prefix but are not related.
     */
    public static CommandOption kNameOption =
        new CommandOption("name", false, ValueValidatorFactory.kName, "Potential member's new name", false, "Name");
    /**
     * Coord is checked by kBoolOnOff, but the accessors still set and read it as a String, not as
     * a boolean.
     */
    public static CommandOption kCoordOption =
        new CommandOption("coord", false, ValueValidatorFactory.kBoolOnOff, "Can be coordinator?", false, "Coord");


    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public final static String kName = "cluster config potentialmember set";


    //------------------------------------------------------------------------
    // Construtor
    //------------------------------------------------------------------------

    public ClusterConfigPotentialmemberSetCommand()
    {
        super(kName, "Change potential member attributes", createOptions(), createArguments(), null, com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(), "text/gui", true);
    }


    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kIpOption);
        options.add(kNameOption);
        // Options are added in ip, name, coord order.
        options.add(kCoordOption);
        return options;
    }


    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        // This is the only positional argument. It identifies which potential member the options
        // change.
        arguments.add(kOldMemberIpArgument);
        return arguments;
    }

    //------------------------------------------------------------------------
    // Accessors
    //------------------------------------------------------------------------


    public void setOldMemberIpArgumentValue(String value)
    {
        // Sets the member's current address. A new address goes through setIpOptionValue instead.
        this.setParameterValue(kOldMemberIpArgument, value);
    }


    public String getOldMemberIpArgumentValue()
    {
        return (String)this.getParameterValue(kOldMemberIpArgument);
    }


    public void setIpOptionValue(String value)
    {
        // Sets the replacement address, which is kept apart from the old-member-ip argument value.
        this.setParameterValue(kIpOption, value);
    }


    public String getIpOptionValue()
    {
        return (String)this.getParameterValue(kIpOption);
    }


    public void setNameOptionValue(String value)
    {
        this.setParameterValue(kNameOption, value);
    }


    public String getNameOptionValue()
    {
        return (String)this.getParameterValue(kNameOption);
    }


    public void setCoordOptionValue(String value)
    {
        // The on/off value is passed as text, for example as typed on a command line, and is not
        // converted here.
        this.setParameterValue(kCoordOption, value);
    }


    public String getCoordOptionValue()
    {
        // The cast succeeds only if the stored value is a String or null. Any other type throws
        // ClassCastException.
        return (String)this.getParameterValue(kCoordOption);
    }

}
