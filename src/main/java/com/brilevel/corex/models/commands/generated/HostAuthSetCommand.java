/*
 * Builds the appliance command that takes one port-wwn argument and one password option, validated
 * by ValueValidatorFactory.kWwn and kPassword. Options and arguments go in separate lists handed
 * to ApplianceCommand together with a GUIResponseFormatter. The typed accessors read and write
 * values keyed by the two static descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Change WWN authentication of a host (host auth set)<br>
 * command: host auth set<br>
 * description: Change WWN authentication of a host<br>
 * arguments: port-wwn (Port Wwn)<br>
 * options: password (Password)<br>
 * </p>
 */
public class HostAuthSetCommand extends ApplianceCommand
{
    public static final String kName = "host auth set";


    /**
     * <p>
     * Arguments
     * </p>
     */

    public static CommandArgument kPortWwnArgument = new CommandArgument(ValueValidatorFactory.kWwn, "port-wwn", "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", "Port Wwn");

    /**
     * <p>
     * Options
     * </p>
     */

    public static CommandOption kPasswordOption = new CommandOption("password", false, ValueValidatorFactory.kPassword, "WWN authentication password", false, "Password");


    public HostAuthSetCommand()
    {
        // The option list comes before the argument list in the super call; swapping the two
        // helper calls would pass the password descriptor where arguments are expected.
        super(kName, "Change WWN authentication of a host", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        // The password is the only option, so this list has exactly one entry, built fresh on each
        // call.
        options.add(kPasswordOption);
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kPortWwnArgument);
        return arguments;
    }

    public void setPortWwnArgumentValue(String value)
    {
        setParameterValue(kPortWwnArgument, value);
    }

    public String getPortWwnArgumentValue()
    {
        return (String)getParameterValue(kPortWwnArgument);
    }

    public void setPasswordOptionValue(String value)
    {
        // Stores the password under kPasswordOption without checking it here; the kPassword
        // validator is attached to the descriptor instead.
        setParameterValue(kPasswordOption, value);
    }

    public String getPasswordOptionValue()
    {
        return (String)getParameterValue(kPasswordOption);
    }
}
