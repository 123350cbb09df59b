/*
 * Defines the "pool grant" command, which takes three positional arguments (permissions, pool
 * label and host port WWN) and no options. The constructor passes ApplianceCommand the name, a
 * description, an empty option list, the argument list, the shared GUIResponseFormatter instance
 * and the "text/gui" type. Each accessor pair hands its static argument object to
 * setParameterValue or getParameterValue, so a caller sets the three values on an instance through
 * these methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class PoolGrantCommand extends ApplianceCommand
{
    /**
     * The permissions argument is built with a null validator, while the label and WWN arguments
     * use kName and kWwn. The help text lists 'access' as the only permission.
     */
    public static CommandArgument kPermissionsArgument = new CommandArgument((ValueValidator) null, "permissions", "Available permissions - 'access'", "Permissions");
    public static CommandArgument kPoolLabelArgument = new CommandArgument(ValueValidatorFactory.kName, "pool-label", "Pool label", "Pool Label");
    public static CommandArgument kHostPortWwnArgument = new CommandArgument(ValueValidatorFactory.kWwn, "host-port-wwn", "Host Port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", "Host Port Wwn");

    public static final String kName = "pool grant";

    public PoolGrantCommand()
    {
        super(kName, "Grant pool access to a host", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        // The add order (permissions, label, WWN) fixes the order of the list given to the base
        // class; swapping two adds swaps their places.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kPermissionsArgument);
        arguments.add(kPoolLabelArgument);
        arguments.add(kHostPortWwnArgument);
        return arguments;
    }

    public void setPermissionsArgumentValue(String value)
    {
        setParameterValue(kPermissionsArgument, value);
    }

    public String getPermissionsArgumentValue()
    {
        return getParameterValue(kPermissionsArgument);
    }

    public void setPoolLabelArgumentValue(String value)
    {
        setParameterValue(kPoolLabelArgument, value);
    }

    public String getPoolLabelArgumentValue()
    {
        return getParameterValue(kPoolLabelArgument);
    }

    public void setHostPortWwnArgumentValue(String value)
    {
        setParameterValue(kHostPortWwnArgument, value);
    }

    public String getHostPortWwnArgumentValue()
    {
        return getParameterValue(kHostPortWwnArgument);
    }

}
