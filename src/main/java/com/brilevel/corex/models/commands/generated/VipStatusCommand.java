/*
 * Defines the "vip status" command, which takes no options and one hostname argument naming the
 * VIP. The constructor passes both lists, the shared GUI formatter and "text/gui" to
 * ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VipStatusCommand extends ApplianceCommand
{
    /**
     * This is a separate object from the hostname descriptors of vip set and vip unjoin, although
     * all three use the name "hostname" and kAny.
     */
    public static CommandArgument kHostnameArgument = new CommandArgument(ValueValidatorFactory.kAny, "hostname", "Hostname of the VIP to get status on", "Hostname");

    public static final String kName = "vip status";
    public VipStatusCommand()
    {
        super(kName, "Show diagnostic status (Kerberos etc) for a VIP", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    /**
     * Returns an empty list rather than null, because the command has no options.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kHostnameArgument);
        return arguments;
    }

    /**
     * Stores the hostname through the base class, using kHostnameArgument as the key; the getter
     * below reads the same entry.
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
