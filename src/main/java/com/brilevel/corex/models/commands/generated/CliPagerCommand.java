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
 * cli pager appliance command.
 */
public class CliPagerCommand extends ApplianceCommand
{
    /**
     * The "on|off" argument of this command.
     */
    public static CommandArgument kOnOffArgument = new CommandArgument(ValueValidatorFactory.kBoolOnOff, "on|off", "Turn screenful pager on or off", "On|off");

    /**
     * The name of this command.
     */
    public static final String kName = "cli pager";

    /**
     * Constructs a CliPagerCommand object.
     */
    public CliPagerCommand()
    {
        // The argument list is created in a static method because it is evaluated inside the super
        // call.
        super(kName, "Turn on/off screenful CLI output display pager", createOptions(), createArguments(),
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
        // This is the only argument. It carries the kBoolOnOff validator, and its help text offers
        // on or off.
        arguments.add(kOnOffArgument);

        return arguments;
    }

    /**
     * Sets the value of the "on|off" argument.
     *
     * @param value The value in String format.
     */
    public void setOnOffArgumentValue(String value)
    {
        // Takes a string such as on or off, not a boolean. The value is kept in string form.
        setParameterValue(kOnOffArgument, value);
    }

    /**
     * Gets the current value of the "on|off" argument.
     *
     * @return The current value of the "on|off" argument in String format.
     */
    public String getOnOffArgumentValue()
    {
        // Returns the string form, so callers compare text rather than read a boolean.
        return getParameterValue(kOnOffArgument);
    }
}
