/*
 * Defines the "pool group set" command, which takes the current pool group name as a positional
 * argument and an optional new name, both validated by kName. The constructor passes both lists,
 * the shared GUIResponseFormatter instance and "text/gui" to ApplianceCommand. The two accessor
 * pairs route values through the argument object and the option object respectively.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class PoolGroupSetCommand extends ApplianceCommand
{
    /**
     * The argument and the option both use the string "name" but are distinct objects, so
     * setNameArgumentValue and setNameOptionValue pass different keys to setParameterValue. Per
     * their descriptions, the argument selects the group and the option carries the new name.
     */
    public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kName, "name", "Pool group name", "Name");
    public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kName, "Pool group new name", false, "Name");

    public static final String kName = "pool group set";

    public PoolGroupSetCommand()
    {
        super(kName, "Set pool group settings", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kNameOption);
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kNameArgument);
        return arguments;
    }

    public void setNameArgumentValue(String value)
    {
        setParameterValue(kNameArgument, value);
    }

    public String getNameArgumentValue()
    {
        return getParameterValue(kNameArgument);
    }

    public void setNameOptionValue(String value)
    {
        setParameterValue(kNameOption, value);
    }

    public String getNameOptionValue()
    {
        return getParameterValue(kNameOption);
    }

}
