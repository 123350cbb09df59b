/*
 * Defines the "netgroup machine ip add" command with two positional arguments, machine then ip,
 * and no options. Each accessor reads or writes one argument value through the inherited parameter
 * methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetgroupMachineIpAddCommand extends ApplianceCommand
{
    public static CommandArgument  kMachineArgument           = new CommandArgument(null,"machine","hostname@domain ","Machine");
    /**
     * Only the IP argument carries a validator, ValueValidatorFactory.kIP. The machine argument
     * above has none.
     */
    public static CommandArgument  kIpArgument           = new CommandArgument(ValueValidatorFactory.kIP,"ip","IP address to add to a machine","Ip");
    public static final String          kName                   = "netgroup machine ip add";
    
    public NetgroupMachineIpAddCommand()
    {
        super(kName,
              "Add IP address to a machine",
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
     * Machine is added before ip, and that list order is what the superclass gets as the argument
     * order.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kMachineArgument);
        arguments.add(kIpArgument);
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

    public void setIpArgumentValue(String value)
    {
        setParameterValue(kIpArgument,value);
    }

    public String getIpArgumentValue()
    {
        return getParameterValue(kIpArgument);
    }
}
