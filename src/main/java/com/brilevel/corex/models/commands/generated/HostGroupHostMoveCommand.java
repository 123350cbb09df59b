package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Move a host from one host group to another host group (host group
 * host move)<br>
 * command: host group host move<br>
 * description: Move a host from one host group to another host group<br>
 * arguments: port-wwn (Port Wwn), name (Name)<br>
 * options: <br>
 * </p>
 */
public class HostGroupHostMoveCommand extends ApplianceCommand
{
    /**
     * Command text, also passed to the base constructor as the command name.
     */
    public static final String kName = "host group host move";


    /**
     * <p>
     * Arguments
     * </p>
     */

    public static CommandArgument kPortWwnArgument = new CommandArgument(ValueValidatorFactory.kWwn, "port-wwn", "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", "Port Wwn");
    /**
     * Only one group name is taken. The host itself is identified by its port WWN, not by a source
     * group.
     */
    public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kName, "name", "Host group name", "Name");

    public HostGroupHostMoveCommand()
    {
        super(kName, "Move a host from one host group to another host group", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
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
        // Argument order is port-wwn first, then name. The base class receives them in this order.
        arguments.add(kPortWwnArgument);
        arguments.add(kNameArgument);
        return arguments;
    }

    public void setPortWwnArgumentValue(String value)
    {
        setParameterValue(kPortWwnArgument, value);
    }

    public String getPortWwnArgumentValue()
    {
        return (String)getParameterValue(kPortWwnArgument);
    }

    public void setNameArgumentValue(String value)
    {
        setParameterValue(kNameArgument, value);
    }

    public String getNameArgumentValue()
    {
        // A null from getParameterValue passes through the cast. A stored value that is not a
        // String throws ClassCastException.
        return (String)getParameterValue(kNameArgument);
    }
}
