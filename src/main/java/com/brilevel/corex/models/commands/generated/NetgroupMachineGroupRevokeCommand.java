/*
 * Defines the "netgroup machine group revoke" command, which takes two positional arguments, group
 * then machine, and no options, with accessors that store each argument value on the command
 * through the inherited parameter methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetgroupMachineGroupRevokeCommand extends ApplianceCommand
{
    public static CommandArgument  kGroupArgument               = new CommandArgument(null,"group","\"groupname[@domain] (Wrap with double quotes if it contains a space: e.g., \"My Group\")\"","Group");
    /**
     * Second argument, also without a validator. Its help text gives the hostname@domain form.
     */
    public static CommandArgument  kMachineArgument            = new CommandArgument(null,"machine","\"hostname@domain \"","Machine");
    public static final String          kName                    = "netgroup machine group revoke";
    
    public NetgroupMachineGroupRevokeCommand()
    {
        super(kName,
              "Revoke a group from a machine",
              createOptions(),
              createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    /**
     * The order of the adds, group then machine, is the order the superclass receives; swapping
     * them would change the positional order.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kGroupArgument);
        arguments.add(kMachineArgument);
        return arguments;
    }

    public void setGroupArgumentValue(String value)
    {
        setParameterValue(kGroupArgument,value);
    }

    public String getGroupArgumentValue()
    {
        return getParameterValue(kGroupArgument);
    }

    public void setMachineArgumentValue(String value)
    {
        setParameterValue(kMachineArgument,value);
    }

    public String getMachineArgumentValue()
    {
        return getParameterValue(kMachineArgument);
    }
}
