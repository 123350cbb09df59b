package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A command class for lkm openkey enroll pending list aka "List enrolled OpenKey clients awaiting manual approval"
 */
public class LkmOpenkeyEnrollPendingListCommand extends ApplianceCommand {

    /**
     * A signed 32-bit value under kI32. A negative offset steps backward through the pending list.
     */
    public static CommandOption kOffsetOption = new CommandOption(
        "offset",
        false, // toggleParameter
        ValueValidatorFactory.kI32,
        "Query offset: negative=>step backward",
        false, // isValueEncrypted
        "Offset");

    /**
     * Zero means no limit, not an empty result. A negative value selects a backward range, so both
     * 0 and negative values are meaningful.
     */
    public static CommandOption kLimitOption = new CommandOption(
        "limit",
        false, // toggleParameter
        ValueValidatorFactory.kI32,
        "Query limit: zero=>no limit, negative=>backward range",
        false, // isValueEncrypted
        "Limit");

    /**
     * Narrows the listing to the pending client at this IP address.
     */
    public static CommandOption kIpOption = new CommandOption(
        "ip",
        false, // toggleParameter
        ValueValidatorFactory.kIP,
        "IP address of pending OpenKey client",
        false, // isValueEncrypted
        "Ip");

    /**
     * A toggle. Per its help text, only the total number of pending clients is shown.
     */
    public static CommandOption kCountOption = new CommandOption(
        "count",
        true, // toggleParameter
        null, // validator
        "Show only total number of pending OpenKey clients",
        false, // isValueEncrypted
        "Count");

    /**
     * Create the command, assemble its options and arguments.
     */
    public LkmOpenkeyEnrollPendingListCommand() {
        // There is no featureName, and the output goes through the shared GUI formatter as
        // "text/gui".
        super(
            kName,
            "List enrolled OpenKey clients awaiting manual approval",
            createOptions(),
            createArguments(),
            null, // featureName
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    /**
     * The order of the adds is the order in which the base class receives the options.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kIpOption);
        options.add(kCountOption);
        return options;
    }
    
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /**
     * Convenience method to set the offset option.
     *
     * @param value option value
     */
    public void setOffsetOptionValue(String value) {
        // Numbers travel as strings, for example "-5", and the kI32 check belongs to the option
        // definition.
        setParameterValue(kOffsetOption, value);
    }

    /**
     * Convenience method to retrieve the offset option
     *
     * @return the option's value (if set; null otherwise)
     */
    public String getOffsetOptionValue() {
        return getParameterValue(kOffsetOption);
    }

    /**
     * Convenience method to set the limit option.
     *
     * @param value option value
     */
    public void setLimitOptionValue(String value) {
        setParameterValue(kLimitOption, value);
    }

    /**
     * Convenience method to retrieve the limit option
     *
     * @return the option's value (if set; null otherwise)
     */
    public String getLimitOptionValue() {
        return getParameterValue(kLimitOption);
    }

    /**
     * Convenience method to set the ip option.
     *
     * @param value option value
     */
    public void setIpOptionValue(String value) {
        setParameterValue(kIpOption, value);
    }

    /**
     * Convenience method to retrieve the ip option
     *
     * @return the option's value (if set; null otherwise)
     */
    public String getIpOptionValue() {
        return getParameterValue(kIpOption);
    }

    /**
     * Convenience method to set the count option.
     *
     * @param enabled true to enable the option
     */
    public void setCountOptionEnabled(boolean enabled) {
        setOptionEnabled(kCountOption, enabled);
    }

    /**
     * Convenience method to check if the count option has been set.
     *
     * @return true if the option has been set
     */
    public boolean isCountOptionEnabled() {
        return isOptionEnabled(kCountOption);
    }

    /**
     * Name of command as it appears when invoked by the user: "lkm openkey enroll pending list"
     */
    public static final String kName = "lkm openkey enroll pending list";
}
