/*
 * Defines the "system property secureset" command, with one positional name argument and three
 * options. Two of the options (global and insert) are flags with no validator, and one (value)
 * carries a string checked by kAny. Flags are switched through the inherited setOptionEnabled and
 * isOptionEnabled. The value option and the name argument go through setParameterValue and
 * getParameterValue instead. Each call is keyed by the shared static descriptor object. The
 * constructor passes both lists, a null usage string, the GUIResponseFormatter singleton,
 * "text/gui" and true to ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemPropertySecuresetCommand extends ApplianceCommand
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
     * Flag options are built with true as the second value and a null validator. kValueOption
     * instead passes false and kAny because it carries text rather than an on/off state.
     */
    public static CommandOption kGlobalOption = new CommandOption(
            "global",
            true,
            null,
            "Globalize the property while setting it",
            false,
            "Global");

    /**
     * This is an option that holds a value rather than a flag, so it is read and written with the
     * parameter methods and not with the enabled-state methods.
     */
    public static CommandOption kValueOption = new CommandOption(
            "value",
            false,
            ValueValidatorFactory.kAny,
            "Property value",
            false,
            "Value");

    public static CommandOption kInsertOption = new CommandOption(
            "insert",
            true,
            null,
            "Insert again even if the property exists already.",
            false,
            "Insert");

    /*
     * Static Class Methods
     */

    private static List<CommandOption> createOptions()
    {
        // The options are added in the order global, value, insert. This order is the order
        // ApplianceCommand receives them in.
        List<CommandOption> optionsList = new ArrayList<CommandOption>();

        // Insert all managed command options into the options list
        optionsList.add(kGlobalOption);
        optionsList.add(kValueOption);
        optionsList.add(kInsertOption);
        return optionsList;
    }

    private static List<CommandArgument> createArguments()
    {
        // Arguments are expected on the command line in the order they are added here
        List<CommandArgument> argumentList = new ArrayList<CommandArgument>();

        // Add all managed command arguments into the arguments list
        argumentList.add(kNameArgument);

        // Only the name is positional; the property's value arrives through kValueOption instead.
        return argumentList;
    }

    /*
     * Instance Class Methods
     */

    public SystemPropertySecuresetCommand()
    {
        // Both factory methods run once per construction, so each instance gets a fresh ArrayList,
        // although its elements are the same static objects.
        super(kName,
                "Set an Appliance system property using an interactive prompt",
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
     * Passing true enables the global flag for this command instance and false clears it, through
     * the inherited option state.
     */
    public void setGlobalOptionEnabled(boolean enabled)
    {
        setOptionEnabled(kGlobalOption, enabled);
    }

    public boolean isGlobalOptionEnabled()
    {
        return isOptionEnabled(kGlobalOption);
    }

    /**
     * Uses setParameterValue rather than setOptionEnabled because kValueOption was declared with a
     * validator and holds a string.
     */
    public void setValueOptionValue(String value)
    {
        setParameterValue(kValueOption, value);
    }

    public String getValueOptionValue()
    {
        return getParameterValue(kValueOption);
    }
    public void setInsertOptionEnabled(boolean enabled)
    {
        setOptionEnabled(kInsertOption, enabled);
    }

    /**
     * Reports whether the insert flag was enabled through setInsertOptionEnabled or by the
     * inherited option handling.
     */
    public boolean isInsertOptionEnabled()
    {
        return isOptionEnabled(kInsertOption);
    }

    /*
     * Static Class Constants
     */

    public static final String kName = "system property secureset";
}
