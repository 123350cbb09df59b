/*
 * Models the "netgroup machine add" appliance command. It has one ip option using the
 * ValueValidatorFactory.kIP validator and one machine argument with no validator. The constructor
 * passes both single-element lists to ApplianceCommand with GUIResponseFormatter. Each accessor
 * forwards a String to setParameterValue or getParameterValue with the matching static object.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetgroupMachineAddCommand extends ApplianceCommand
{
    // Command name definitions
    public static final String kName = "netgroup machine add";

    // Parameters
    // Options
    public static CommandOption kIpOption = new CommandOption(
            "ip",
            false,
            ValueValidatorFactory.kIP,
            "IP address to associate with this hostname",
            false,
            "Ip"
    );


    // Arguments
    public static CommandArgument kMachineArgument = new CommandArgument(
            null,
            "machine",
            "hostname@domain ",
            "Machine"
    );


    // Constructor
    public NetgroupMachineAddCommand()
    {
        // The null fifth argument means no example text is passed to ApplianceCommand.
        super(kName, "Add a machine", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * The ip option is the only one, and no setNamePrefix call is made on it here.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kIpOption);
        return options;
    }

    /**
     * The machine argument is the only element. Its validator is null, whereas the ip option
     * carries kIP.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kMachineArgument);
        return arguments;
    }


    // Accessors for options
    public void setIpOptionValue(String value)
    {
        // This setter accepts any String and performs no check itself. The kIP validator is only
        // attached to the option object.
        setParameterValue(kIpOption, value);
    }

    public String getIpOptionValue()
    {
        return (String)getParameterValue(kIpOption);
    }

    // Accessors for arguments
    public void setMachineArgumentValue(String value)
    {
        setParameterValue(kMachineArgument, value);
    }

    public String getMachineArgumentValue()
    {
        // A null stored value passes through the cast. A value of another type would throw
        // ClassCastException.
        return (String)getParameterValue(kMachineArgument);
    }
}
