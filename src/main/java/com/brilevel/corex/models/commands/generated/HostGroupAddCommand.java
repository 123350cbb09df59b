/*
 * Defines the appliance command that adds a host group, taking one name argument checked by
 * ValueValidatorFactory.kName and no options. The constructor passes both lists and a
 * GUIResponseFormatter to ApplianceCommand, and the accessors store and read the name under the
 * static kNameArgument descriptor.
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
 * <p>Add a host group (host group add)<br>
 * command: host group add<br>
 * description: Add a host group<br>
 * arguments: name (Name)<br>
 * options: <br>
 * </p>
 */
public class HostGroupAddCommand extends ApplianceCommand
{
    public static final String kName = "host group add";


    /**
     * <p>
     * Arguments
     * </p>
     */

    public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kName, "name", "Host group name", "Name");

    public HostGroupAddCommand()
    {
        super(kName, "Add a host group", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        //NONE
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        // Here the name is an argument validated by kName, whereas the list commands declare name
        // as an option validated by kAny.
        arguments.add(kNameArgument);
        return arguments;
    }

    public void setNameArgumentValue(String value)
    {
        // Stores the group name unchanged; only the descriptor carries the kName validator.
        setParameterValue(kNameArgument, value);
    }

    public String getNameArgumentValue()
    {
        return (String)getParameterValue(kNameArgument);
    }
}
