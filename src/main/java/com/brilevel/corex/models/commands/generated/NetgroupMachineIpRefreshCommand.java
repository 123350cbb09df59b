/*
 * Defines the "netgroup machine ip refresh" command with four option descriptors (machine, domain,
 * limit, offset) and no positional arguments. It uses the shared GUIResponseFormatter instance and
 * the "text/gui" type. Unlike the ip list command it has no count-only, ip or icase options. Every
 * accessor here is a string value pair that forwards to the inherited setParameterValue or
 * getParameterValue with its descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetgroupMachineIpRefreshCommand extends ApplianceCommand
{
    /**
     * Validated with ValueValidatorFactory.kAny. Its help text names a host, and kDomainOption
     * below carries the machine domain.
     */
    public static CommandOption            kMachineOption               = new CommandOption("machine",
                                                                                                                  false,
                                                                                                                  ValueValidatorFactory.kAny,
                                                                                                                  "Host name ",
                                                                                                                  false, "Machine");
    public static CommandOption            kDomainOption                = new CommandOption("domain",
                                                                                                                  false,
                                                                                                                  ValueValidatorFactory.kAny,
                                                                                                                  "Machine domain ",
                                                                                                                  false, "Domain");
    /**
     * Limit and offset share ValueValidatorFactory.kI32. Their help texts give zero as no limit
     * and negative values as backward range or backward step.
     */
    public static CommandOption            kLimitOption                 = new CommandOption("limit",
                                                                                                                  false,
                                                                                                                  ValueValidatorFactory.kI32,
                                                                                                                  "Query limit: zero=>no limit, negative=>backward range",
                                                                                                                  false, "Limit");
    public static CommandOption            kOffsetOption                = new CommandOption("offset",
                                                                                                                  false,
                                                                                                                  ValueValidatorFactory.kI32,
                                                                                                                  "Query offset: negative=>step backward",
                                                                                                                  false, "Offset");
    /**
     * Name of the refresh command; no formatter is keyed by it here, because this class uses
     * GUIResponseFormatter.getInstance().
     */
    public static final String             kName                        = "netgroup machine ip refresh";
    
    public NetgroupMachineIpRefreshCommand()
    {
        // Both helper lists are built in static methods, because they are evaluated before the
        // superclass constructor runs.
        super(kName,
              "Refresh machines IP address from DNS",
              createOptions(),
              createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }
    
    /**
     * Four descriptors in field order; the two switch-style options found in the list commands are
     * not part of this command.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kMachineOption);
        options.add(kDomainOption);
        options.add(kLimitOption);
        options.add(kOffsetOption);
        return options;
    }
    
    /**
     * An empty list: this command takes no positional arguments.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }
    
    /**
     * Stores the host name string as given, keyed by the shared kMachineOption.
     */
    public void setMachineOptionValue(String value)
{
        setParameterValue(kMachineOption, value);
    }
    
    public String getMachineOptionValue()
{
        return getParameterValue(kMachineOption);
    }
    
    public void setDomainOptionValue(String value)
{
        setParameterValue(kDomainOption, value);
    }
    
    public String getDomainOptionValue()
{
        return getParameterValue(kDomainOption);
    }
    
    /**
     * Takes the limit as a String, so a caller passes "0" rather than the number 0.
     */
    public void setLimitOptionValue(String value)
{
        setParameterValue(kLimitOption, value);
    }
    
    public String getLimitOptionValue()
{
        return getParameterValue(kLimitOption);
    }
    
    /**
     * Offset is stored unparsed as well, so "-5" reaches the superclass unchanged.
     */
    public void setOffsetOptionValue(String value)
{
        setParameterValue(kOffsetOption, value);
    }
    
    public String getOffsetOptionValue()
{
        return getParameterValue(kOffsetOption);
    }
}
