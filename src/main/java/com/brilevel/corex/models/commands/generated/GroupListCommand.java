/*
 * Defines the command "group list", which takes no positional arguments and nine named options:
 * seven that carry string values and two switches, icase and count-only. The constructor passes
 * the base class fresh option and argument lists, no Returns text, and an
 * XSDCommandObjectAdapterFormatter built from kName with "text/xml". Because that formatter is
 * created with new, each instance gets its own formatter object, unlike the commands that use
 * GUIResponseFormatter.getInstance(). Accessors read and write values on the current instance,
 * keyed by the shared static CommandOption fields.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * List groups
*/
public class GroupListCommand extends ApplianceCommand 
{

    //
    // Command option definitions:
    //
    public static CommandOption kOffsetOption =
        new CommandOption("offset", false, ValueValidatorFactory.kI32,
                          "Query offset: negative=>step backward",
                          false, "Offset");

    /**
     * Validated with kI32 like offset but handled as text; the help text gives zero as no limit
     * and a negative value as a backward range.
     */
    public static CommandOption kLimitOption =
        new CommandOption("limit", false, ValueValidatorFactory.kI32,
                          "Query limit: zero=>no limit, negative=>backward range",
                          false, "Limit");

    /**
     * Built with true as the second argument and a null validator, so it is used as a switch
     * through setIcaseOptionEnabled and isIcaseOptionEnabled.
     */
    public static CommandOption kIcaseOption =
        new CommandOption("icase", true, (ValueValidator) null,
                          "Use case-insensitive search for group name", 
                          false, "Icase");

    public static CommandOption kNameOption =
        new CommandOption("name", false, ValueValidatorFactory.kAny,
                          "Group name",
                          false, "Name");

    /**
     * Here the flags describe the listed groups themselves; in GroupGroupParentlistCommand the
     * option with the same name describes the parent group. No validator is attached.
     */
    public static CommandOption kFlagsOption =
        new CommandOption("flags", false, (ValueValidator) null,
                          "Group flags: system,role,primary,comers,everyone,admin",
                          false, "Flags");

    public static CommandOption kDomainOption =
        new CommandOption("domain", false, ValueValidatorFactory.kAny,
                          "Domain",
                          false, "Domain");

    public static CommandOption kDomainTypeOption =
        new CommandOption("domain-type", false, ValueValidatorFactory.kCifsNfs,
                          "<cifs|nfs>",
                          false, "Domain Type");

    /**
     * No validator is attached, unlike name and domain, which use kAny. Per the help text it
     * carries a Windows security id.
     */
    public static CommandOption kSidOption =
        new CommandOption("sid", false, (ValueValidator) null,
                          "Windows security id",
                          false, "Sid");

    /**
     * Built with true, so it is the second switch in this command, read through
     * isCountOnlyOptionEnabled. Per the help text, only the total count is shown.
     */
    public static CommandOption kCountOnlyOption =
        new CommandOption("count-only", true, (ValueValidator) null,
                          "Display the total count only", 
                          false, "Count Only");

    //
    // Command name
    //
    public static final String kName = "group list";

    /** Constructor */
    public GroupListCommand() 
    {
        // Passes null for the Returns text. Because kName is static final and set before any
        // instance exists, the new formatter always receives "group list".
        super(kName,
              "List groups",
              createOptions(),
              createArguments(),
              (String) null,
              new XSDCommandObjectAdapterFormatter(kName),
              "text/xml",
              true);
    }


    //
    // Methods to initialize command parameters:
    //

    /** Initialize command options */
    private static List<CommandOption> createOptions() 
    {
        // A fresh list per construction holding the shared static option objects.
        List<CommandOption> options = new ArrayList<CommandOption>();

        // declare options
        options.add(kOffsetOption);
        // Insertion order fixes the sequence the base class receives: offset, limit, icase, name,
        // flags, domain, domain-type, sid, count-only.
        options.add(kLimitOption);
        options.add(kIcaseOption);
        options.add(kNameOption);
        options.add(kFlagsOption);
        options.add(kDomainOption);
        options.add(kDomainTypeOption);
        options.add(kSidOption);
        options.add(kCountOnlyOption);

        return options;

    }

    /** Initialize arguments */
    private static List<CommandArgument> createArguments() 
    {
        // No positional arguments; the list stays empty.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }


    //
    // Option: offset
    //

    public void setOffsetOptionValue(String value) 
    {
        // Stores the offset as text, e.g. "-20" for the backward step the help text describes.
        setParameterValue(kOffsetOption, value);
    }

    public String getOffsetOptionValue() 
    {
        return getParameterValue(kOffsetOption);
    }

    //
    // Option: limit
    //

    public void setLimitOptionValue(String value) 
    {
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
        // Switches case-insensitive name search on or off for this instance only.
        setOptionEnabled(kIcaseOption, flag);
    }

    public boolean isIcaseOptionEnabled() 
    {
        return isOptionEnabled(kIcaseOption);
    }

    //
    // Option: name
    //

    public void setNameOptionValue(String value) 
    {
        setParameterValue(kNameOption, value);
    }

    public String getNameOptionValue() 
    {
        return getParameterValue(kNameOption);
    }

    //
    // Option: flags
    //

    public void setFlagsOptionValue(String value) 
    {
        setParameterValue(kFlagsOption, value);
    }

    public String getFlagsOptionValue() 
    {
        return getParameterValue(kFlagsOption);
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
    // Option: sid
    //

    public void setSidOptionValue(String value) 
    {
        // Stores the sid string as given; the option has no validator.
        setParameterValue(kSidOption, value);
    }

    public String getSidOptionValue() 
    {
        return getParameterValue(kSidOption);
    }

    //
    // Option: count-only
    //

    public void setCountOnlyOptionEnabled(boolean flag) 
    {
        // Turns count-only on or off for this instance; the value is a boolean, not a string.
        setOptionEnabled(kCountOnlyOption, flag);
    }

    public boolean isCountOnlyOptionEnabled() 
    {
        return isOptionEnabled(kCountOnlyOption);
    }

}
