/*
 * Defines the "netgroup machine ip list" command with seven option descriptors and no positional
 * arguments. The constructor passes an XSDCommandObjectAdapterFormatter bound to kName with the
 * "text/xml" type. The accessors store string values or switch states on the command through the
 * inherited methods, keyed by the static descriptors shared by all instances.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetgroupMachineIpListCommand extends ApplianceCommand
{
    /**
     * Switch-style: true in the second position and a null validator, the same pattern as
     * kIcaseOption, and reached only through the enabled accessors.
     */
    public static CommandOption            kCountOnlyOption             = new CommandOption("count-only",
                                                                                                                  true,
                                                                                                                  null,
                                                                                                                  "Display the total count only",
                                                                                                                  false, "Count Only");
    public static CommandOption            kMachineOption               = new CommandOption("machine",
                                                                                                                  false,
                                                                                                                  ValueValidatorFactory.kAny,
                                                                                                                  "Host name ",
                                                                                                                  false, "Machine");
    /**
     * Named "domain" here, but its help text describes the machine domain, matching
     * kMachineDomainOption in the group commands rather than their group-domain kDomainOption.
     */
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
     * The only option here validated with ValueValidatorFactory.kIP, filtering on a machine's
     * address.
     */
    public static CommandOption            kIpOption                    = new CommandOption("ip",
                                                                                                                  false,
                                                                                                                  ValueValidatorFactory.kIP,
                                                                                                                  "Machine IP",
                                                                                                                  false, "Ip");
    /**
     * Its help text ties case-insensitive matching to the machine name, not the group name as in
     * the group list commands.
     */
    public static CommandOption            kIcaseOption                 = new CommandOption("icase",
                                                                                                                  true,
                                                                                                                  null,
                                                                                                                  "Use case-insensitive search for machine name",
                                                                                                                  false, "Icase");
    /**
     * Reused as the formatter key in the constructor, so the name and the formatter stay aligned.
     */
    public static final String             kName                        = "netgroup machine ip list";
    
    public NetgroupMachineIpListCommand()
    {
        // The option list is built by a static helper, because it runs as an argument to
        // super(...) before the instance exists. The formatter is a new object per command
        // instance.
        super(kName,
                "List known machine IP addresses",
                createOptions(),
                createArguments(),
                null,
                new XSDCommandObjectAdapterFormatter(kName),
                "text/xml",
                true);
    }
    
    /**
     * Adds the seven descriptors in a different order from their declarations: ip comes after
     * offset, matching field order here, and count-only comes first.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kCountOnlyOption);
        options.add(kMachineOption);
        options.add(kDomainOption);
        options.add(kLimitOption);
        options.add(kOffsetOption);
        options.add(kIpOption);
        options.add(kIcaseOption);
        return options;
    }
    
    /**
     * A new empty list per call, so every input to this command is an option.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }
    
    /**
     * The boolean is keyed by the shared kCountOnlyOption descriptor and read back by
     * isCountOnlyOptionEnabled.
     */
    public void setCountOnlyOptionEnabled(boolean value)
{
        setOptionEnabled(kCountOnlyOption, value);
    }
    
    public boolean isCountOnlyOptionEnabled()
{
        return isOptionEnabled(kCountOnlyOption);
    }
    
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
     * Accepts a String, so a number such as 25 must be passed as "25"; any numeric check is left
     * to the kI32 validator on the option.
     */
    public void setLimitOptionValue(String value)
{
        setParameterValue(kLimitOption, value);
    }
    
    public String getLimitOptionValue()
{
        return getParameterValue(kLimitOption);
    }
    
    public void setOffsetOptionValue(String value)
{
        setParameterValue(kOffsetOption, value);
    }
    
    public String getOffsetOptionValue()
{
        return getParameterValue(kOffsetOption);
    }
    
    /**
     * Stores the address string as given, keyed by kIpOption.
     */
    public void setIpOptionValue(String value)
{
        setParameterValue(kIpOption, value);
    }
    
    public String getIpOptionValue()
{
        return getParameterValue(kIpOption);
    }
    
    /**
     * Toggles the icase switch through setOptionEnabled, like count-only.
     */
    public void setIcaseOptionEnabled(boolean value)
{
        setOptionEnabled(kIcaseOption, value);
    }
    
    public boolean isIcaseOptionEnabled()
{
        return isOptionEnabled(kIcaseOption);
    }
}
