package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Change WWN authentication of all hosts in a host group (host group
 * auth set)<br>
 * command: host group auth set<br>
 * description: Change WWN authentication of all hosts in a host group<br>
 * arguments: name (Name)<br>
 * options: password (Password)<br>
 * </p>
 */
public class HostGroupAuthSetCommand extends ApplianceCommand
{
    /**
     * Command text, also passed to the base constructor as the command name.
     */
    public static final String kName = "host group auth set";


    /**
     * <p>
     * Arguments
     * </p>
     */

    public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kName, "name", "Host group name", "Name");

    /**
     * <p>
     * Options
     * </p>
     */

    public static CommandOption kPasswordOption = new CommandOption("password", false, ValueValidatorFactory.kPassword, "WWN authentication password", false, "Password");


    public HostGroupAuthSetCommand()
    {
        // Applies to every host in the named group. The group name is the argument and the
        // password is an option, so each goes to its own list.
        super(kName, "Change WWN authentication of all hosts in a host group", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        // The options list holds exactly the shared static password descriptor.
        options.add(kPasswordOption);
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
        return (String)getParameterValue(kNameArgument);
    }

    /**
     * The option carries the kPassword validator. This setter adds no checks of its own.
     */
    public void setPasswordOptionValue(String value)
    {
        setParameterValue(kPasswordOption, value);
    }

    public String getPasswordOptionValue()
    {
        // A null from getParameterValue passes through the cast. A stored value that is not a
        // String throws ClassCastException.
        return (String)getParameterValue(kPasswordOption);
    }
}
