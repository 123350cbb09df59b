/*
 * Defines the "pool group pool move" command, which takes two positional arguments (a pool label
 * and a pool group name) and no options. The constructor passes the shared GUIResponseFormatter
 * instance and the "text/gui" type to ApplianceCommand. The two accessor pairs read and write each
 * value through its static argument object.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class PoolGroupPoolMoveCommand extends ApplianceCommand
{
    /**
     * The pool label is accepted through kAny, while the group name goes through kName.
     */
    public static CommandArgument kPoolLabelArgument = new CommandArgument(ValueValidatorFactory.kAny, "pool-label", "Pool label", "Pool Label");
    public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kName, "name", "Pool group name", "Name");

    public static final String kName = "pool group pool move";

    public PoolGroupPoolMoveCommand()
    {
        super(kName, "Move a pool from one pool group to another pool group", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        // The label is added before the name, so the base class receives the pool label first.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kPoolLabelArgument);
        arguments.add(kNameArgument);
        return arguments;
    }

    public void setPoolLabelArgumentValue(String value)
    {
        setParameterValue(kPoolLabelArgument, value);
    }

    public String getPoolLabelArgumentValue()
    {
        return getParameterValue(kPoolLabelArgument);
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
