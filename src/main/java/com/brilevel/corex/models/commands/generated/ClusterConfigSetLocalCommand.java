/*
 * Defines the "cluster config set-local" command, which sets this DataFort's own cluster
 * properties through four optional values: ip, name, member-id and coord. There are no positional
 * arguments. Each value is stored and read as a String in the base class, keyed by static options
 * shared across instances.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

import java.util.ArrayList;
import java.util.List;

public class ClusterConfigSetLocalCommand
    extends ApplianceCommand
{
    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public static CommandOption kIpOption =
        new CommandOption("ip", false, ValueValidatorFactory.kIP, "This DataFort's IP address", false, "Ip");
    /**
     * kNameOption is the name option, while the separate kName field below holds the command
     * string.
     */
    public static CommandOption kNameOption =
        new CommandOption("name", false, ValueValidatorFactory.kName, "This DataFort's name", false, "Name");
    /**
     * Member-id passes null for both the validator and the help text, so nothing in this class
     * restricts its format.
     */
    public static CommandOption kMemberIdOption =
        new CommandOption("member-id", false, null, null, false, "Member Id");
    /**
     * Coord is checked by kBoolOnOff, but it is still set and read as a String.
     */
    public static CommandOption kCoordOption =
        new CommandOption("coord", false, ValueValidatorFactory.kBoolOnOff, "Can be coordinator?", false, "Coord");


    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------

    public final static String kName = "cluster config set-local";


    //------------------------------------------------------------------------
    // Construtor
    //------------------------------------------------------------------------

    public ClusterConfigSetLocalCommand()
    {
        super(kName, "Set cluster properties of this DataFort", createOptions(), createArguments(), null, com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(), "text/gui", true);
    }


    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kIpOption);
        options.add(kNameOption);
        // Options are added in ip, name, member-id, coord order.
        options.add(kMemberIdOption);
        options.add(kCoordOption);
        return options;
    }


    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        // This command takes no positional arguments, so the list stays empty.
        return arguments;
    }

    //------------------------------------------------------------------------
    // Accessors
    //------------------------------------------------------------------------


    public void setIpOptionValue(String value)
    {
        // Stores this DataFort's address as text under the shared kIpOption key.
        this.setParameterValue(kIpOption, value);
    }


    public String getIpOptionValue()
    {
        return (String)this.getParameterValue(kIpOption);
    }


    public void setNameOptionValue(String value)
    {
        // Stores this DataFort's name as text under the shared kNameOption key.
        this.setParameterValue(kNameOption, value);
    }


    public String getNameOptionValue()
    {
        return (String)this.getParameterValue(kNameOption);
    }


    public void setMemberIdOptionValue(String value)
    {
        // The member-id text is stored as given because this option has no validator.
        this.setParameterValue(kMemberIdOption, value);
    }


    public String getMemberIdOptionValue()
    {
        return (String)this.getParameterValue(kMemberIdOption);
    }


    public void setCoordOptionValue(String value)
    {
        // The on/off value is passed as text and is not converted here.
        this.setParameterValue(kCoordOption, value);
    }


    public String getCoordOptionValue()
    {
        // The cast succeeds only if the stored value is a String or null. Any other type throws
        // ClassCastException.
        return (String)this.getParameterValue(kCoordOption);
    }

}
