/*
 * Defines the "vip unjoin" command: no options and a single hostname argument naming the VIP to
 * unjoin. Both lists are passed to ApplianceCommand with the GUI formatter and "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VipUnjoinCommand extends ApplianceCommand
{
    public static CommandArgument kHostnameArgument = new CommandArgument(ValueValidatorFactory.kAny, "hostname", "Hostname of the VIP to unjoin", "Hostname");

    public static final String kName = "vip unjoin";
    public VipUnjoinCommand()
    {
        super(kName, "Unjoin a VIP from its domain/realm", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * Returns an empty list rather than null, since there are no options.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    /**
     * The only argument is the VIP hostname, checked only by kAny.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kHostnameArgument);
        return arguments;
    }

    /**
     * Stores the hostname as text under kHostnameArgument; the getter reads the same descriptor.
     */
    public void setHostnameArgumentValue(String value)
    {
        setParameterValue(kHostnameArgument, value);
    }

    public String getHostnameArgumentValue()
    {
        return getParameterValue(kHostnameArgument);
    }

}
