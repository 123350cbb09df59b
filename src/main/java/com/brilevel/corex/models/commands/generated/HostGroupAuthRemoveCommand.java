package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Remove WWN authentication of all hosts in a host group (host group
 * auth remove)<br>
 * command: host group auth remove<br>
 * description: Remove WWN authentication of all hosts in a host group<br>
 * arguments: name (Name)<br>
 * options: <br>
 * </p>
 */
public class HostGroupAuthRemoveCommand extends ApplianceCommand
{
    /**
     * Command text, also passed to the base constructor as the command name.
     */
    public static final String kName = "host group auth remove";


    /**
     * <p>
     * Arguments
     * </p>
     */

    public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kName, "name", "Host group name", "Name");

    public HostGroupAuthRemoveCommand()
    {
        // This acts on every host in the named group. The group name is the single argument and is
        // checked with kName.
        super(kName, "Remove WWN authentication of all hosts in a host group", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions()
    {
        // Returns an empty list rather than null, because there are no options.
        List<CommandOption> options = new ArrayList<CommandOption>();
        //NONE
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
        // A null from getParameterValue passes through the cast unchanged. A stored value that is
        // not a String throws ClassCastException.
        return (String)getParameterValue(kNameArgument);
    }
}
