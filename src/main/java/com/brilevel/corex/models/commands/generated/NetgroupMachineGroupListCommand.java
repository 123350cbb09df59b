/*
 * Defines the "netgroup machine group list" command as an ApplianceCommand with ten static
 * CommandOption descriptors, no positional arguments, and accessors that read and write a value
 * for each descriptor. The constructor builds the option list and an empty argument list through
 * static helpers. It hands both to the superclass, together with an
 * XSDCommandObjectAdapterFormatter bound to kName and the "text/xml" type. The descriptors are
 * shared by every instance. Values are set through the inherited setParameterValue and
 * setOptionEnabled calls, keyed by those shared descriptor objects.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetgroupMachineGroupListCommand extends ApplianceCommand
{
    /**
     * Switch-style option: its second constructor argument is true and its validator is null, the
     * same pattern as kIcaseOption. The class reaches it only through setOptionEnabled and
     * isOptionEnabled, never as a string value.
     */
    public static CommandOption            kCountOnlyOption             = new CommandOption("count-only",
                                                                                                                  true,
                                                                                                                  null,
                                                                                                                  "Display the total count only",
                                                                                                                  false, "Count Only");
    /**
     * Validated with ValueValidatorFactory.kAny. Its help text, "Group domain", sets it apart from
     * kMachineDomainOption, which describes the machine side of the membership.
     */
    public static CommandOption            kDomainOption                = new CommandOption("domain",
                                                                                                                  false,
                                                                                                                  ValueValidatorFactory.kAny,
                                                                                                                  "Group domain",
                                                                                                                  false, "Domain");
    /**
     * Uses ValueValidatorFactory.kCifsNfs instead of kAny, and the help text names the two
     * accepted words, cifs and nfs.
     */
    public static CommandOption            kDomainTypeOption            = new CommandOption("domain-type",
                                                                                                                  false,
                                                                                                                  ValueValidatorFactory.kCifsNfs,
                                                                                                                  "<cifs|nfs>",
                                                                                                                  false, "Domain Type");
    public static CommandOption            kGroupOption                 = new CommandOption("group",
                                                                                                                  false,
                                                                                                                  ValueValidatorFactory.kAny,
                                                                                                                  "Group name",
                                                                                                                  false, "Group");
    public static CommandOption            kMachineOption               = new CommandOption("machine",
                                                                                                                  false,
                                                                                                                  ValueValidatorFactory.kAny,
                                                                                                                  "Host name ",
                                                                                                                  false, "Machine");
    public static CommandOption            kMachineDomainOption         = new CommandOption("machine-domain",
                                                                                                                  false,
                                                                                                                  ValueValidatorFactory.kAny,
                                                                                                                  "Machine domain ",
                                                                                                                  false, "Machine Domain");
    /**
     * Shares ValueValidatorFactory.kI32 with kOffsetOption. Per its help text, zero means no limit
     * and a negative value selects a backward range. This class does not interpret those meanings;
     * it only passes the string through.
     */
    public static CommandOption            kLimitOption                 = new CommandOption("limit",
                                                                                                                  false,
                                                                                                                  ValueValidatorFactory.kI32,
                                                                                                                  "Query limit: zero=>no limit, negative=>backward range",
                                                                                                                  false, "Limit");
    /**
     * Paired with kLimitOption for paging. Per its help text, a negative offset steps backward.
     */
    public static CommandOption            kOffsetOption                = new CommandOption("offset",
                                                                                                                  false,
                                                                                                                  ValueValidatorFactory.kI32,
                                                                                                                  "Query offset: negative=>step backward",
                                                                                                                  false, "Offset");
    /**
     * Second switch-style option, built the same way as kCountOnlyOption. Its help text ties
     * case-insensitive matching to the group name only.
     */
    public static CommandOption            kIcaseOption                 = new CommandOption("icase",
                                                                                                                  true,
                                                                                                                  null,
                                                                                                                  "Use case-insensitive search for group name",
                                                                                                                  false, "Icase");
    /**
     * Unlike the two switches, this option has a null validator but false in the second position,
     * and it is stored as a string value. The help text lists comers and normal as the membership
     * flags.
     */
    public static CommandOption            kUflagsOption                = new CommandOption("uflags",
                                                                                                                  false,
                                                                                                                  null,
                                                                                                                  "Group membership flags - comers,normal",
                                                                                                                  false, "Uflags");
    /**
     * Used both as the command name and as the formatter's key in the constructor, so renaming it
     * changes both at once.
     */
    public static final String             kName                        = "netgroup machine group list";
    
    public NetgroupMachineGroupListCommand()
    {
        // createOptions and createArguments run as arguments to super(...) before the instance
        // exists, which is why both must be static. Each construction also gets its own
        // XSDCommandObjectAdapterFormatter, whereas the GUI-formatted commands share
        // GUIResponseFormatter.getInstance().
        super(kName,
                "List (non-nested) group memberships",
                createOptions(),
                createArguments(),
                null,
                new XSDCommandObjectAdapterFormatter(kName),
                "text/xml",
                true);
    }
    
    /**
     * Adds all ten descriptors in field order, building a fresh list per call around the shared
     * option objects. A descriptor declared above but left out here would still exist as a field,
     * yet it would not be in the list the superclass receives.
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
     * Returns a new empty list, so this command declares no CommandArgument and all of its input
     * is carried by the options.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }
    
    /**
     * The boolean goes to setOptionEnabled keyed by the shared descriptor, and
     * isCountOnlyOptionEnabled reads it back through the same key.
     */
    public void setCountOnlyOptionEnabled(boolean value)
    {
        setOptionEnabled(kCountOnlyOption, value);
    }
    
    public boolean isCountOnlyOptionEnabled()
    {
        return isOptionEnabled(kCountOnlyOption);
    }
    
    /**
     * Value accessors like this pair pass the string through unparsed, keyed by the descriptor
     * object rather than by its name.
     */
    public void setDomainOptionValue(String value)
    {
        setParameterValue(kDomainOption, value);
    }
    
    public String getDomainOptionValue()
    {
        return getParameterValue(kDomainOption);
    }
    
    /**
     * Stores the string as given; whether it is limited to cifs or nfs depends on the kCifsNfs
     * validator attached to the option, not on this setter.
     */
    public void setDomainTypeOptionValue(String value)
    {
        setParameterValue(kDomainTypeOption, value);
    }
    
    public String getDomainTypeOptionValue()
    {
        return getParameterValue(kDomainTypeOption);
    }
    
    public void setGroupOptionValue(String value)
    {
        setParameterValue(kGroupOption, value);
    }
    
    public String getGroupOptionValue()
    {
        return getParameterValue(kGroupOption);
    }
    
    public void setMachineOptionValue(String value)
    {
        setParameterValue(kMachineOption, value);
    }
    
    public String getMachineOptionValue()
    {
        return getParameterValue(kMachineOption);
    }
    
    /**
     * Keyed by kMachineDomainOption, a separate descriptor from kDomainOption, so setting one
     * leaves the other untouched.
     */
    public void setMachineDomainOptionValue(String value)
    {
        setParameterValue(kMachineDomainOption, value);
    }
    
    public String getMachineDomainOptionValue()
    {
        return getParameterValue(kMachineDomainOption);
    }
    
    /**
     * Takes a String even though the option's validator is kI32, so callers format numbers
     * themselves, e.g. Integer.toString(50) gives "50".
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
     * Same string-in, string-out handling as the limit accessors. A negative value such as "-20"
     * is passed on unchanged.
     */
    public void setOffsetOptionValue(String value)
    {
        setParameterValue(kOffsetOption, value);
    }
    
    public String getOffsetOptionValue()
    {
        return getParameterValue(kOffsetOption);
    }
    
    /**
     * Toggles the icase switch through the same setOptionEnabled path as count-only.
     */
    public void setIcaseOptionEnabled(boolean value)
    {
        setOptionEnabled(kIcaseOption, value);
    }
    
    public boolean isIcaseOptionEnabled()
    {
        return isOptionEnabled(kIcaseOption);
    }
    
    /**
     * Stored as a plain string with no validator attached to the option, so any text given here is
     * handed on as is.
     */
    public void setUflagsOptionValue(String value)
    {
        setParameterValue(kUflagsOption, value);
    }
    
    public String getUflagsOptionValue()
    {
        return getParameterValue(kUflagsOption);
    }
}
