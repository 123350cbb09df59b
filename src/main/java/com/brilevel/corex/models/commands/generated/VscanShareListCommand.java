package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Command definition class.
 * 
 */
public class VscanShareListCommand extends ApplianceCommand {
    /**
     * Query offset: negative=>step backward
     * no default value 
     */
    public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
    /**
     * Query limit: zero=>no limit, negative=>backward range
     * no default value
     */
    public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
    /**
     * Real share path:        (CIFS): \\<server>\<share>\<path>
     */
    public static CommandOption kRealSharePathOption = new CommandOption("real-share-path", false, ValueValidatorFactory.kAny, "Real share path:        (CIFS): \\\\<server>\\<share>\\<path>", false, "Real Share Path");
    /**
     * Command's name
     */
    public static final String kName = "vscan share list";

    /**
     * Constructs the command.
     * 
     */
    public VscanShareListCommand() {
        // The literal and kName must match, because the per-command
        // XSDCommandObjectAdapterFormatter is built from kName. Replies are tagged "text/xml".
        super("vscan share list", "Show a list of virus scanned shares", createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter(kName), "text/xml", true);
    }

    /**
     * The options are passed in this order: offset, limit, real-share-path.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(VscanShareListCommand.kOffsetOption);
        options.add(VscanShareListCommand.kLimitOption);
        // Here real-share-path is an option, whereas VscanShareAddCommand and
        // VscanShareRemoveCommand take it as an argument. It is checked by kAny, while offset and
        // limit use kI32.
        options.add(VscanShareListCommand.kRealSharePathOption);
        return options;
    }

    /**
     * Returns an empty list, so this command is run with options alone.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /**
     * Sets a new value for Query offset: negative=>step backward option 
     * 
     */
    public void setOffsetOptionValue(String value) {
        setParameterValue(kOffsetOption, value);
    }

    /**
     * @return Query offset: negative=>step backward option value
     */
    public String getOffsetOptionValue() {
        return getParameterValue(kOffsetOption);
    }

    /**
     * Sets a new value for Query limit: zero=>no limit, negative=>backward range option 
     * 
     */
    public void setLimitOptionValue(String value) {
        setParameterValue(kLimitOption, value);
    }

    /**
     * @return Query limit: zero=>no limit, negative=>backward range option value
     */
    public String getLimitOptionValue() {
        return getParameterValue(kLimitOption);
    }

    /**
     * Sets a new value for Real share path:        (CIFS): \\<server>\<share>\<path> option 
     * 
     */
    public void setRealSharePathOptionValue(String value) {
        // The value is keyed by kRealSharePathOption. This is a different object from the
        // same-named argument in the share add and remove commands.
        setParameterValue(kRealSharePathOption, value);
    }

    /**
     * @return Real share path:        (CIFS): \\<server>\<share>\<path> option value
     */
    public String getRealSharePathOptionValue() {
        return getParameterValue(kRealSharePathOption);
    }

}
