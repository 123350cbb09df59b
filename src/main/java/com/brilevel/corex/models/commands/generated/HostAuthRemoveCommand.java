/*
 * Describes the appliance command that takes one port-wwn argument, validated by
 * ValueValidatorFactory.kWwn, and no options. The constructor hands the name, description, empty
 * option list, one-entry argument list and a GUIResponseFormatter to ApplianceCommand. The typed
 * setter and getter then store and read the WWN through the shared static kPortWwnArgument
 * descriptor.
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
 * <p>Remove WWN authentication of a host (host auth remove)<br>
 * command: host auth remove<br>
 * description: Remove WWN authentication of a host<br>
 * arguments: port-wwn (Port Wwn)<br>
 * options: <br>
 * </p>
 */
public class HostAuthRemoveCommand extends ApplianceCommand
{
    public static final String kName = "host auth remove";


    /**
     * <p>
     * Arguments
     * </p>
     */

    public static CommandArgument kPortWwnArgument = new CommandArgument(ValueValidatorFactory.kWwn, "port-wwn", "Port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", "Port Wwn");

    public HostAuthRemoveCommand()
    {
        // createOptions and createArguments are static because they run while the super call's
        // arguments are evaluated, before the instance exists; class initialization has already
        // set kPortWwnArgument by then.
        super(kName, "Remove WWN authentication of a host", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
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
        arguments.add(kPortWwnArgument);
        return arguments;
    }

    public void setPortWwnArgumentValue(String value)
    {
        setParameterValue(kPortWwnArgument, value);
    }

    public String getPortWwnArgumentValue()
    {
        // The same static descriptor is the key on set and get, so a value stored by
        // setPortWwnArgumentValue comes back here cast to String.
        return (String)getParameterValue(kPortWwnArgument);
    }
}
