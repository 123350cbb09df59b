package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the Command interface for the
 * cluster config member remove appliance command.
 */
public class ClusterConfigMemberRemoveCommand extends ApplianceCommand
{
    /**
     * The "member-ip" argument of this command.
     */
    public static CommandArgument kMemberIpArgument = new CommandArgument(ValueValidatorFactory.kName, "member-ip", "Cluster member's name or IP address", "Member Ip");

    /**
     * The name of this command.
     */
    public static final String kName = "cluster config member remove";

    /**
     * Constructs a ClusterConfigMemberRemoveCommand object.
     */
    public ClusterConfigMemberRemoveCommand()
    {
        // The arguments list is built in a static method because it is evaluated inside the super
        // call. The command takes exactly one argument.
        super(kName, "Remove a cluster member DataFort", createOptions(), createArguments(),
              (String)null, GUIResponseFormatter.getInstance(),
              "text/gui", true);
    }

    /**
     * Creates the options of this command.
     *
     * @return the options of this command.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();

        return options;
    }

    /**
     * Creates the arguments of this command.
     *
     * @return the arguments of this command.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        // Despite its member-ip name, this argument uses the kName validator, and its help text
        // accepts a member name or an IP address.
        arguments.add(kMemberIpArgument);

        return arguments;
    }

    /**
     * Sets the value of the "member-ip" argument.
     *
     * @param value The value in String format.
     */
    public void setMemberIpArgumentValue(String value)
    {
        // Accepts a name or an address as text. No conversion happens in this setter.
        setParameterValue(kMemberIpArgument, value);
    }

    /**
     * Gets the current value of the "member-ip" argument.
     *
     * @return The current value of the "member-ip" argument in String format.
     */
    public String getMemberIpArgumentValue()
    {
        // The returned string may hold a member name rather than an address.
        return getParameterValue(kMemberIpArgument);
    }
}
