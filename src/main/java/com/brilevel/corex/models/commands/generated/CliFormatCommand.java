package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the Command interface for the
 * cli format appliance command.
 */
public class CliFormatCommand extends ApplianceCommand
{
    /**
     * The "format" argument of this command.
     */
    public static CommandArgument kFormatArgument = new CommandArgument((ValueValidator)null, "format", "Set CLI display format <default|text/gui|text/xml>", "Format");

    /**
     * The name of this command.
     */
    public static final String kName = "cli format";

    /**
     * Constructs a CliFormatCommand object.
     */
    public CliFormatCommand()
    {
        // createArguments runs inside the super call, so it must stay static. The format argument
        // is the only parameter.
        super(kName, "Change CLI display format", createOptions(), createArguments(),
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
        // The argument's validator is null. The three formats appear only in its help text.
        arguments.add(kFormatArgument);

        return arguments;
    }

    /**
     * Sets the value of the "format" argument.
     *
     * @param value The value in String format.
     */
    public void setFormatArgumentValue(String value)
    {
        // Stores the value as a raw string, keyed by the static argument object that
        // createArguments registered. This setter does no checking itself.
        setParameterValue(kFormatArgument, value);
    }

    /**
     * Gets the current value of the "format" argument.
     *
     * @return The current value of the "format" argument in String format.
     */
    public String getFormatArgumentValue()
    {
        // Returns the string held for kFormatArgument. Nothing is converted here.
        return getParameterValue(kFormatArgument);
    }
}
