/*
 * Models the "net util tcpdump delete" appliance command, which has no options and one interface
 * argument using ValueValidatorFactory.kAny. The constructor passes an empty option list and the
 * one-element argument list to ApplianceCommand. The two accessors forward to setParameterValue
 * and getParameterValue with the shared kInterfaceArgument.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetUtilTcpdumpDeleteCommand extends ApplianceCommand
{
    // Command name definitions
    public static final String kName = "net util tcpdump delete";

    // Parameters
    // Arguments
    public static CommandArgument kInterfaceArgument = new CommandArgument(
            ValueValidatorFactory.kAny,
            "interface",
            "Interface whose packet capture file is to be deleted; use 'all' to specify all interfaces",
            "Interface"
    );


    // Constructor
    public NetUtilTcpdumpDeleteCommand()
    {
        // The null fifth argument means this command passes no example text, unlike
        // NetUtilPingCommand.
        super(kName, "Delete packet capture file", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * A new empty list is returned rather than null, so ApplianceCommand always receives a list.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kInterfaceArgument);
        return arguments;
    }


    // Accessors for arguments
    public void setInterfaceArgumentValue(String value)
    {
        // This stores the value against the shared static kInterfaceArgument object.
        setParameterValue(kInterfaceArgument, value);
    }

    public String getInterfaceArgumentValue()
    {
        return (String)getParameterValue(kInterfaceArgument);
    }
}
