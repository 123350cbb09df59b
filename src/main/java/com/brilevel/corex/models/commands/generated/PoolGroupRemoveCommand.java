/*
 * Defines the "pool group remove" command: one positional name argument validated by kName, no
 * options, and the shared GUIResponseFormatter instance with type "text/gui". The name is set and
 * read on an instance by passing the static kNameArgument object to setParameterValue or
 * getParameterValue, so all instances share the argument definition.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class PoolGroupRemoveCommand extends ApplianceCommand
{
    public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kName, "name", "Pool group name", "Name");

    public static final String kName = "pool group remove";

    public PoolGroupRemoveCommand()
    {
        super(kName, "Remove a pool group", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions()
    {
        // The list is returned empty rather than null, so the constructor always hands
        // ApplianceCommand a list.
        List<CommandOption> options = new ArrayList<CommandOption>();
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

}
