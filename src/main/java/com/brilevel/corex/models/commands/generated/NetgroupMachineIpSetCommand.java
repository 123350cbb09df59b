/*
 * Defines the "netgroup machine ip set" command, which takes three positional arguments in the
 * order machine, old_ip, new_ip and no options. Each accessor stores or returns one argument value
 * through the inherited parameter methods. Both address arguments carry ValueValidatorFactory.kIP,
 * while the machine argument has none.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetgroupMachineIpSetCommand extends ApplianceCommand
{
    public static CommandArgument  kMachineArgument           = new CommandArgument(null,"machine","hostname@domain ","Machine");
    /**
     * Both IP arguments share the kIP validator. Their names, "old_ip" and "new_ip", also become
     * the argument names.
     */
    public static CommandArgument  kOldIpArgument           = new CommandArgument(ValueValidatorFactory.kIP,"old_ip","Old IP address","Old_ip");
    public static CommandArgument  kNewIpArgument           = new CommandArgument(ValueValidatorFactory.kIP,"new_ip","New IP address","New_ip");
    public static final String          kName                   = "netgroup machine ip set";
    
    public NetgroupMachineIpSetCommand()
    {
        super(kName,
              "Update IP address to a machine",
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
     * Old IP is added before new IP, so swapping these adds would swap which address the
     * superclass sees first.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kMachineArgument);
        arguments.add(kOldIpArgument);
        arguments.add(kNewIpArgument);
        return arguments;
    }

    public void setMachineArgumentValue(String value)
    {
        setParameterValue(kMachineArgument,value);
    }

    public String getMachineArgumentValue()
    {
        return getParameterValue(kMachineArgument);
    }

    /**
     * Keyed by kOldIpArgument, separately from kNewIpArgument, so setting one address never
     * changes the other.
     */
    public void setOldIpArgumentValue(String value)
    {
        setParameterValue(kOldIpArgument,value);
    }

    public String getOldIpArgumentValue()
    {
        return getParameterValue(kOldIpArgument);
    }

    public void setNewIpArgumentValue(String value)
    {
        setParameterValue(kNewIpArgument,value);
    }

    public String getNewIpArgumentValue()
    {
        return getParameterValue(kNewIpArgument);
    }
}
