/*
 * Defines the "system property globalize" appliance command, which takes two positional arguments
 * (a property name and an on/off switch) and no options. The constructor hands the empty option
 * list and the two-argument list to ApplianceCommand, along with a null usage string, the
 * GUIResponseFormatter singleton, the "text/gui" string and true. The typed accessors read and
 * write argument values through the inherited setParameterValue and getParameterValue. Each
 * accessor uses the matching static CommandArgument as its key, and every instance shares those
 * objects.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemPropertyGlobalizeCommand extends ApplianceCommand
{
    /*
     * Static Class Variables
     */

    public static CommandArgument kNameArgument = new CommandArgument(
            ValueValidatorFactory.kAny,
            "name",
            "Property name",
            "Name");

    /**
     * The kBoolOnOff validator limits this argument to an on or off value, while kNameArgument
     * accepts anything through kAny.
     */
    public static CommandArgument kBooleanArgument = new CommandArgument(
            ValueValidatorFactory.kBoolOnOff,
            "boolean",
            "Globalize? <on|off>",
            "Boolean");

    /*
     * Static Class Methods
     */

    private static List<CommandOption> createOptions()
    {
        // Stays empty because this command declares no options.
        List<CommandOption> optionsList = new ArrayList<CommandOption>();

        return optionsList;
    }

    private static List<CommandArgument> createArguments()
    {
        // Arguments are expected on the command line in the order they are added here
        List<CommandArgument> argumentList = new ArrayList<CommandArgument>();

        // Add all managed command arguments into the arguments list
        argumentList.add(kNameArgument);
        // With the name added first and the boolean second, input such as "foo on" gives foo to
        // kNameArgument and on to kBooleanArgument.
        argumentList.add(kBooleanArgument);

        return argumentList;
    }

    /*
     * Instance Class Methods
     */

    public SystemPropertyGlobalizeCommand()
    {
        // kName is a compile-time constant, so using it here, above its declaration, is legal and
        // always yields the literal.
        super(kName,
                "Globalize an Appliance system property",
                createOptions(),
                createArguments(),
                null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true);
    }

    public void setNameArgumentValue(String value)
    {
        setParameterValue(kNameArgument, value);
    }

    public String getNameArgumentValue()
    {
        return getParameterValue(kNameArgument);
    }
    /**
     * The switch is stored and returned as a String ("on" or "off"), not as a Java boolean, so
     * callers compare text.
     */
    public void setBooleanArgumentValue(String value)
    {
        setParameterValue(kBooleanArgument, value);
    }

    public String getBooleanArgumentValue()
    {
        return getParameterValue(kBooleanArgument);
    }

    /*
     * Static Class Constants
     */

    public static final String kName = "system property globalize";
}
