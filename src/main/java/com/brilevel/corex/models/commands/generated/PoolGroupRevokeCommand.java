/*
 * Defines the "pool group revoke" command, which takes three positional arguments (permissions,
 * pool group name and host group name) and no options. The constructor gives ApplianceCommand the
 * name, a description, an empty option list, the argument list, the shared GUIResponseFormatter
 * instance and the "text/gui" type. Each setter and getter passes one static argument object to
 * setParameterValue or getParameterValue. The definitions are therefore shared across instances,
 * while values are set through each instance's accessors.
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

public class PoolGroupRevokeCommand extends ApplianceCommand
{
    /**
     * Permissions has a null validator, and both group names use kName. These fields use the same
     * argument strings and validators as the pool group grant command, so the two commands take
     * the same three values in the same order.
     */
    public static CommandArgument kPermissionsArgument = new CommandArgument((ValueValidator) null, "permissions", "Available permissions - 'access'", "Permissions");
    public static CommandArgument kPoolGroupNameArgument = new CommandArgument(ValueValidatorFactory.kName, "pool-group-name", "Pool Group Name", "Pool Group Name");
    public static CommandArgument kHostGroupNameArgument = new CommandArgument(ValueValidatorFactory.kName, "host-group-name", "Host Group Name", "Host Group Name");

    public static final String kName = "pool group revoke";

    public PoolGroupRevokeCommand()
    {
        super(kName, "Revoke access between a pool group and a host group", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        // The add order sets the list order: permissions, pool group name, host group name.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kPermissionsArgument);
        arguments.add(kPoolGroupNameArgument);
        arguments.add(kHostGroupNameArgument);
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

    public void setPoolGroupNameArgumentValue(String value)
    {
        setParameterValue(kPoolGroupNameArgument, value);
    }

    public String getPoolGroupNameArgumentValue()
    {
        return getParameterValue(kPoolGroupNameArgument);
    }

    public void setHostGroupNameArgumentValue(String value)
    {
        setParameterValue(kHostGroupNameArgument, value);
    }

    public String getHostGroupNameArgumentValue()
    {
        return getParameterValue(kHostGroupNameArgument);
    }

}
