/*
 * Defines the "netgroup machine group parentlist" command with the same ten option names,
 * validators and help texts as the group list command. Its descriptors are separate static
 * objects, so editing one class's options leaves the other unchanged. The constructor passes the
 * shared GUIResponseFormatter.getInstance() and "text/gui" instead of an XML formatter. No
 * positional arguments are declared, and each accessor forwards to the inherited
 * setParameterValue, getParameterValue, setOptionEnabled or isOptionEnabled with the matching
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

public class NetgroupMachineGroupParentlistCommand extends ApplianceCommand
{
    /**
     * Switch-style: true in the second position and a null validator, like kIcaseOption, and read
     * only through the enabled accessors.
     */
    public static CommandOption kCountOnlyOption = new CommandOption("count-only",true,null,"Display the total count only", false,"Count Only");
    public static CommandOption kDomainOption = new CommandOption("domain",false,ValueValidatorFactory.kAny,"Group domain", false,"Domain");
    public static CommandOption kDomainTypeOption = new CommandOption("domain-type",false,ValueValidatorFactory.kCifsNfs,"<cifs|nfs>", false,"Domain Type");
    public static CommandOption kGroupOption = new CommandOption("group",false,ValueValidatorFactory.kAny,"Group name", false,"Group");
    public static CommandOption kMachineOption = new CommandOption("machine",false,ValueValidatorFactory.kAny,"Host name ", false,"Machine");
    public static CommandOption kMachineDomainOption = new CommandOption("machine-domain",false,ValueValidatorFactory.kAny,"Machine domain ", false,"Machine Domain");
    /**
     * Limit and offset share ValueValidatorFactory.kI32. Their help texts give zero as no limit
     * and negative values as backward range or backward step.
     */
    public static CommandOption kLimitOption = new CommandOption("limit",false,ValueValidatorFactory.kI32,"Query limit: zero=>no limit, negative=>backward range", false,"Limit");
    public static CommandOption kOffsetOption = new CommandOption("offset",false,ValueValidatorFactory.kI32,"Query offset: negative=>step backward", false,"Offset");
    public static CommandOption kIcaseOption = new CommandOption("icase",true,null,"Use case-insensitive search for group name", false,"Icase");
    /**
     * Has a null validator but false in the second position, and is stored as a string, unlike the
     * two switches.
     */
    public static CommandOption kUflagsOption = new CommandOption("uflags",false,null,"Group membership flags - comers,normal", false,"Uflags");
    public static final String kName = "netgroup machine group parentlist";
    
    public NetgroupMachineGroupParentlistCommand()
    {
        // The formatter instance comes from GUIResponseFormatter.getInstance(), so it is shared
        // with the other GUI-formatted commands rather than built per command.
        super(kName,
              "List parent groups of (non-nested) group memberships",
              createOptions(),
              createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * Called inside super(...), hence static. It adds all ten descriptors in field order into a
     * new list each time.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kCountOnlyOption);
        options.add(kDomainOption);
        options.add(kDomainTypeOption);
        options.add(kGroupOption);
        options.add(kMachineOption);
        options.add(kMachineDomainOption);
        options.add(kLimitOption);
        options.add(kOffsetOption);
        options.add(kIcaseOption);
        options.add(kUflagsOption);
        return options;
    }

    /**
     * Empty list: this command takes all of its input as options.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /**
     * Flag accessor: the boolean is keyed by the static kCountOnlyOption descriptor.
     */
    public void setCountOnlyOptionEnabled(boolean value)
    {
        setOptionEnabled(kCountOnlyOption,value);
    }

    public boolean isCountOnlyOptionEnabled()
    {
        return isOptionEnabled(kCountOnlyOption);
    }

    public void setDomainOptionValue(String value)
    {
        setParameterValue(kDomainOption,value);
    }

    public String getDomainOptionValue()
    {
        return getParameterValue(kDomainOption);
    }

    public void setDomainTypeOptionValue(String value)
    {
        setParameterValue(kDomainTypeOption,value);
    }

    public String getDomainTypeOptionValue()
    {
        return getParameterValue(kDomainTypeOption);
    }

    public void setGroupOptionValue(String value)
    {
        setParameterValue(kGroupOption,value);
    }

    public String getGroupOptionValue()
    {
        return getParameterValue(kGroupOption);
    }

    public void setMachineOptionValue(String value)
    {
        setParameterValue(kMachineOption,value);
    }

    public String getMachineOptionValue()
    {
        return getParameterValue(kMachineOption);
    }

    public void setMachineDomainOptionValue(String value)
    {
        setParameterValue(kMachineDomainOption,value);
    }

    public String getMachineDomainOptionValue()
    {
        return getParameterValue(kMachineDomainOption);
    }

    /**
     * The limit is handled as a String here; numeric checks rest with the kI32 validator attached
     * to the option.
     */
    public void setLimitOptionValue(String value)
    {
        setParameterValue(kLimitOption,value);
    }

    public String getLimitOptionValue()
    {
        return getParameterValue(kLimitOption);
    }

    public void setOffsetOptionValue(String value)
    {
        setParameterValue(kOffsetOption,value);
    }

    public String getOffsetOptionValue()
    {
        return getParameterValue(kOffsetOption);
    }

    /**
     * Toggles the icase switch through setOptionEnabled, the same path as count-only.
     */
    public void setIcaseOptionEnabled(boolean value)
    {
        setOptionEnabled(kIcaseOption,value);
    }

    public boolean isIcaseOptionEnabled()
    {
        return isOptionEnabled(kIcaseOption);
    }

    /**
     * The uflags value is passed through unchanged, since no validator is attached to the option.
     */
    public void setUflagsOptionValue(String value)
    {
        setParameterValue(kUflagsOption,value);
    }

    public String getUflagsOptionValue()
    {
        return getParameterValue(kUflagsOption);
    }
}
