/*
 * Defines the command "group group parentlist", which takes no positional arguments and eleven
 * named options. The constructor passes the base class the command name, a description, fresh
 * lists from createOptions and createArguments, a "Returns" text naming group rid, group and group
 * domain, the GUIResponseFormatter from getInstance, and "text/gui". Each option is a public
 * static, non-final CommandOption, so every instance uses the same option objects. The typed
 * accessors store and read values on the current instance through setParameterValue,
 * getParameterValue, setOptionEnabled and isOptionEnabled, using those shared objects as keys.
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

/**
 * List parent groups of nested group memberships
*/
public class GroupGroupParentlistCommand extends ApplianceCommand 
{

    //
    // Command option definitions:
    //
    public static CommandOption kOffsetOption =
        new CommandOption("offset", false, ValueValidatorFactory.kI32,
                          "Query offset: negative=>step backward",
                          false, "Offset");

    /**
     * Like offset, limit is checked with kI32 but is set and read as a String. Per the help text,
     * zero means no limit and a negative value means a backward range, so a caller passes text
     * such as "0" or "-10".
     */
    public static CommandOption kLimitOption =
        new CommandOption("limit", false, ValueValidatorFactory.kI32,
                          "Query limit: zero=>no limit, negative=>backward range",
                          false, "Limit");

    /**
     * Icase is the only option here built with true as the second argument, and the only one given
     * enable/disable accessors instead of value accessors; its validator is null because it
     * carries no value.
     */
    public static CommandOption kIcaseOption =
        new CommandOption("icase", true, (ValueValidator) null,
                          "Use case-insensitive search for group name", 
                          false, "Icase");

    /**
     * Per their help text, name, domain and domain-type describe the child group or role, while
     * group, group-domain and group-domain-type below describe the parent; keep the two sets apart
     * when adding fields.
     */
    public static CommandOption kNameOption =
        new CommandOption("name", false, ValueValidatorFactory.kAny,
                          "Child group/role name",
                          false, "Name");

    public static CommandOption kDomainOption =
        new CommandOption("domain", false, ValueValidatorFactory.kAny,
                          "Child group/role domain",
                          false, "Domain");

    /**
     * Checked with kCifsNfs, the same validator group-domain-type uses, which matches the
     * <cifs|nfs> choice shown in the help text.
     */
    public static CommandOption kDomainTypeOption =
        new CommandOption("domain-type", false, ValueValidatorFactory.kCifsNfs,
                          "Child group/role domain type (<cifs|nfs>)",
                          false, "Domain Type");

    public static CommandOption kGroupOption =
        new CommandOption("group", false, ValueValidatorFactory.kAny,
                          "Parent group/role name",
                          false, "Group");

    public static CommandOption kGroupDomainOption =
        new CommandOption("group-domain", false, ValueValidatorFactory.kAny,
                          "Parent group/role domain",
                          false, "Group Domain");

    public static CommandOption kGroupDomainTypeOption =
        new CommandOption("group-domain-type", false, ValueValidatorFactory.kCifsNfs,
                          "Parent group/role domain (<cifs|nfs>)",
                          false, "Group Domain Type");

    /**
     * The validator is null but the second argument is false, so unlike icase this option holds a
     * string, set through setFlagsOptionValue; the help text is split across two literals joined
     * with +.
     */
    public static CommandOption kFlagsOption =
        new CommandOption("flags", false, (ValueValidator) null,
                          "Parent group/role flags - system,role,primary,comers,"
    + "everyone,admin",
          false, "Flags");

    /**
     * Per its help text this describes flags on the membership (comers, normal) rather than on the
     * parent group that kFlagsOption describes; it also has no validator and holds a string.
     */
    public static CommandOption kUflagsOption =
        new CommandOption("uflags", false, (ValueValidator) null,
                          "Group membership flags - comers,normal",
                          false, "Uflags");

    //
    // Command name
    //
    public static final String kName = "group group parentlist";

    /** Constructor */
    public GroupGroupParentlistCommand() 
    {
        // The arguments are passed in this order: name, short description, new option list, new
        // empty argument list, Returns text, formatter, content type, and true. The Returns text
        // starts each field on a new line with \n and pads it with spaces.
        super(kName,
              "List parent groups of nested group memberships",
              createOptions(),
              createArguments(),
              "\nReturns:  \n"
    + "       group rid\n"
    + "       group\n"
    + "       group domain",
          GUIResponseFormatter.getInstance(),
          "text/gui",
          true);
    }


    //
    // Methods to initialize command parameters:
    //

    /** Initialize command options */
    private static List<CommandOption> createOptions() 
    {
        // A new list is built on every construction, so instances never share the list itself,
        // only the static CommandOption objects it holds.
        List<CommandOption> options = new ArrayList<CommandOption>();

        // declare options
        options.add(kOffsetOption);
        // ArrayList keeps insertion order, so the base class receives offset first and uflags
        // last. A new option needs both a static field and an add call here to be among the
        // options passed to the base class.
        options.add(kLimitOption);
        options.add(kIcaseOption);
        options.add(kNameOption);
        options.add(kDomainOption);
        options.add(kDomainTypeOption);
        options.add(kGroupOption);
        options.add(kGroupDomainOption);
        options.add(kGroupDomainTypeOption);
        options.add(kFlagsOption);
        options.add(kUflagsOption);

        return options;

    }

    /** Initialize arguments */
    private static List<CommandArgument> createArguments() 
    {
        // No positional arguments are declared; the returned list stays empty, so all input comes
        // through the options above.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }


    //
    // Option: offset
    //

    public void setOffsetOptionValue(String value) 
    {
        // Stores the raw string on this instance. The setter does no parsing itself, so a value
        // such as "-5" stays text here.
        setParameterValue(kOffsetOption, value);
    }

    public String getOffsetOptionValue() 
    {
        // Returns whatever is held for kOffsetOption on this instance, as a String.
        return getParameterValue(kOffsetOption);
    }

    //
    // Option: limit
    //

    public void setLimitOptionValue(String value) 
    {
        // Takes the limit as text, e.g. "0" for the no-limit case the help text describes.
        setParameterValue(kLimitOption, value);
    }

    public String getLimitOptionValue() 
    {
        return getParameterValue(kLimitOption);
    }

    //
    // Option: icase
    //

    public void setIcaseOptionEnabled(boolean flag) 
    {
        // Changes only this instance's state; the kIcaseOption object it keys on is static and
        // shared.
        setOptionEnabled(kIcaseOption, flag);
    }

    public boolean isIcaseOptionEnabled() 
    {
        // Reads the switch state rather than a value, matching the true second argument icase was
        // built with.
        return isOptionEnabled(kIcaseOption);
    }

    //
    // Option: name
    //

    public void setNameOptionValue(String value) 
    {
        // Sets the child group/role name; the parent name goes through setGroupOptionValue
        // instead.
        setParameterValue(kNameOption, value);
    }

    public String getNameOptionValue() 
    {
        return getParameterValue(kNameOption);
    }

    //
    // Option: domain
    //

    public void setDomainOptionValue(String value) 
    {
        setParameterValue(kDomainOption, value);
    }

    public String getDomainOptionValue() 
    {
        return getParameterValue(kDomainOption);
    }

    //
    // Option: domain-type
    //

    public void setDomainTypeOptionValue(String value) 
    {
        setParameterValue(kDomainTypeOption, value);
    }

    public String getDomainTypeOptionValue() 
    {
        return getParameterValue(kDomainTypeOption);
    }

    //
    // Option: group
    //

    public void setGroupOptionValue(String value) 
    {
        // Sets the parent group/role name, the counterpart of setNameOptionValue for the child.
        setParameterValue(kGroupOption, value);
    }

    public String getGroupOptionValue() 
    {
        return getParameterValue(kGroupOption);
    }

    //
    // Option: group-domain
    //

    public void setGroupDomainOptionValue(String value) 
    {
        setParameterValue(kGroupDomainOption, value);
    }

    public String getGroupDomainOptionValue() 
    {
        return getParameterValue(kGroupDomainOption);
    }

    //
    // Option: group-domain-type
    //

    public void setGroupDomainTypeOptionValue(String value) 
    {
        setParameterValue(kGroupDomainTypeOption, value);
    }

    public String getGroupDomainTypeOptionValue() 
    {
        return getParameterValue(kGroupDomainTypeOption);
    }

    //
    // Option: flags
    //

    public void setFlagsOptionValue(String value) 
    {
        // Expects the comma-separated flag list from the help text, e.g. "system,admin", as one
        // string.
        setParameterValue(kFlagsOption, value);
    }

    public String getFlagsOptionValue() 
    {
        return getParameterValue(kFlagsOption);
    }

    //
    // Option: uflags
    //

    public void setUflagsOptionValue(String value) 
    {
        // Sets the membership flags, which are separate from the parent group flags stored under
        // kFlagsOption.
        setParameterValue(kUflagsOption, value);
    }

    public String getUflagsOptionValue() 
    {
        return getParameterValue(kUflagsOption);
    }

}
