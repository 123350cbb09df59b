/*
 * Describes the "netgroup machine list" appliance command: six static option descriptors are
 * gathered into the list handed to the ApplianceCommand constructor, and typed accessors read and
 * write each option through the inherited setOptionEnabled/isOptionEnabled and
 * setParameterValue/getParameterValue calls, keyed by those same descriptors. No positional
 * arguments are declared. Replies go through an XSDCommandObjectAdapterFormatter built from the
 * command name and are declared as "text/xml", unlike the "text/gui" commands beside it.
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

public class NetgroupMachineListCommand extends ApplianceCommand {
    /**
     * Count-only and icase are built with true and no validator, and are only switched through the
     * enabled accessors; domain, machine, limit and offset are built with false and carry a
     * validator, so they are read and written as strings.
     */
    public static CommandOption kCountOnlyOption = new CommandOption("count-only", true, (ValueValidator) null, "Display the total count only", false, "Count Only");
    public static CommandOption kDomainOption = new CommandOption("domain", false, ValueValidatorFactory.kAny, "Machine domain ", false, "Domain");
    public static CommandOption kMachineOption = new CommandOption("machine", false, ValueValidatorFactory.kAny, "Host name ", false, "Machine");
    public static CommandOption kIcaseOption = new CommandOption("icase", true, (ValueValidator) null, "Use case-insensitive search for machine name", false, "Icase");
    /**
     * Limit and offset name kI32 as their validator but are still stored and returned as strings.
     * Per the help text, a limit of 0 means no limit, and a negative limit or offset walks
     * backward.
     */
    public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
    public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
    public static final String kName = "netgroup machine list";

    public NetgroupMachineListCommand() {
        // kName is passed both as the command name and to the formatter, so both see the same
        // string.
        super(kName, "List known machines", createOptions(), createArguments(), (String) null, new XSDCommandObjectAdapterFormatter(kName), "text/xml", true);
    }

    private static List<CommandOption> createOptions() {
        // The order of the adds fixes the order of options in the list given to the base
        // constructor: count-only, domain, machine, icase, limit, offset.
        List options = new ArrayList();
        options.add(kCountOnlyOption);
        options.add(kDomainOption);
        options.add(kMachineOption);
        options.add(kIcaseOption);
        options.add(kLimitOption);
        options.add(kOffsetOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        return new ArrayList();
    }

    public void setCountOnlyOptionEnabled(boolean value) {
        setOptionEnabled(kCountOnlyOption, value);
    }

    public boolean isCountOnlyOptionEnabled() {
        return isOptionEnabled(kCountOnlyOption);
    }

    public void setDomainOptionValue(String value) {
        setParameterValue(kDomainOption, value);
    }

    public String getDomainOptionValue() {
        return getParameterValue(kDomainOption);
    }

    public void setMachineOptionValue(String value) {
        setParameterValue(kMachineOption, value);
    }

    public String getMachineOptionValue() {
        return getParameterValue(kMachineOption);
    }

    public void setIcaseOptionEnabled(boolean value) {
        setOptionEnabled(kIcaseOption, value);
    }

    public boolean isIcaseOptionEnabled() {
        return isOptionEnabled(kIcaseOption);
    }

    /**
     * The string is passed through as given; nothing here parses it into a number, so "-10" and
     * "abc" reach setParameterValue alike.
     */
    public void setLimitOptionValue(String value) {
        setParameterValue(kLimitOption, value);
    }

    public String getLimitOptionValue() {
        return getParameterValue(kLimitOption);
    }

    public void setOffsetOptionValue(String value) {
        setParameterValue(kOffsetOption, value);
    }

    public String getOffsetOptionValue() {
        return getParameterValue(kOffsetOption);
    }
}
