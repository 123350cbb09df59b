/*
 * Describes the query command that lists Cryptainer keys. It takes no positional arguments, so
 * every filter is an optional parameter: paging by offset and limit, a key id, a lower and upper
 * timestamp window, host and disk port WWNs, and a disk LUN. The reply is rendered by an
 * XSDCommandObjectAdapterFormatter built for this command, with content type text/xml. Each filter
 * has a shared static descriptor and a setter and getter that pass that descriptor to the
 * inherited parameter methods, so every value travels as a String whatever its validator.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

//====================================================
//
// !!!! WARNING: this is a GENERATED class - DO NOT modify !!!!
//
//====================================================
public class FccryptainerKeysListCommand extends ApplianceCommand {

    public FccryptainerKeysListCommand() {
        // A new formatter is built for each instance. It is keyed by a literal that repeats kName
        // rather than referring to it, so renaming the command means changing both strings.
        super(kName, "List Cryptainer keys", createOptions(), createArguments(), 
            null, new XSDCommandObjectAdapterFormatter("fccryptainer keys list"), "text/xml", 
            true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kCkIdOption);
        options.add(kLowerLimitTimestampOption);
        options.add(kUpperLimitTimestampOption);
        options.add(kHostPortWwnOption);
        options.add(kPortWwnOption);
        options.add(kLunOption);
        return options;
    }

    /**
     * Returns an empty list, so the command has no positional arguments and all selection is done
     * through options.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }


    /**
     * Offset and limit both use the 32-bit integer validator. Their help text says a negative
     * offset steps backward, a limit of zero means no limit, and a negative limit gives a backward
     * range.
     */
    public static CommandOption kOffsetOption = 
        new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
    public void setOffsetOptionValue(String value) {
        setParameterValue(kOffsetOption, value);
    }

    public String getOffsetOptionValue() {
         return getParameterValue(kOffsetOption);
    }

    public static CommandOption kLimitOption = 
        new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
    public void setLimitOptionValue(String value) {
        setParameterValue(kLimitOption, value);
    }

    public String getLimitOptionValue() {
         return getParameterValue(kLimitOption);
    }

    /**
     * Neither the key id nor the two timestamps below get a validator from ValueValidatorFactory,
     * so this class attaches no format check to their values.
     */
    public static CommandOption kCkIdOption = 
        new CommandOption("ck-id", false, null, "Cryptainer Key ID", false, "Ck Id");
    public void setCkIdOptionValue(String value) {
        setParameterValue(kCkIdOption, value);
    }

    public String getCkIdOptionValue() {
         return getParameterValue(kCkIdOption);
    }

    /**
     * The help text asks for local time, not UTC, written as 'YYYY-MM-DD [hh:mm:ss]' or 'now'. The
     * setter passes that text straight to setParameterValue.
     */
    public static CommandOption kLowerLimitTimestampOption = 
        new CommandOption("lower-limit-timestamp", false, null, "Lower limit timestamp:\\n                    \" local time (not UTC): 'YYYY-MM-DD [hh:mm:ss]' or 'now'", false, "Lower Limit Timestamp");
    public void setLowerLimitTimestampOptionValue(String value) {
        setParameterValue(kLowerLimitTimestampOption, value);
    }

    public String getLowerLimitTimestampOptionValue() {
         return getParameterValue(kLowerLimitTimestampOption);
    }

    public static CommandOption kUpperLimitTimestampOption = 
        new CommandOption("upper-limit-timestamp", false, null, "Upper limit timestamp:\\n                    \" local time (not UTC): 'YYYY-MM-DD [hh:mm:ss]' or 'now'", false, "Upper Limit Timestamp");
    public void setUpperLimitTimestampOptionValue(String value) {
        setParameterValue(kUpperLimitTimestampOption, value);
    }

    public String getUpperLimitTimestampOptionValue() {
         return getParameterValue(kUpperLimitTimestampOption);
    }

    /**
     * The host and disk port WWN filters share the WWN validator, and the help text gives their
     * form as eight colon-separated pairs.
     */
    public static CommandOption kHostPortWwnOption = 
        new CommandOption("host-port-wwn", false, ValueValidatorFactory.kWwn, "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Port Wwn");
    public void setHostPortWwnOptionValue(String value) {
        setParameterValue(kHostPortWwnOption, value);
    }

    public String getHostPortWwnOptionValue() {
         return getParameterValue(kHostPortWwnOption);
    }

    public static CommandOption kPortWwnOption = 
        new CommandOption("port-wwn", false, ValueValidatorFactory.kWwn, "Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Port Wwn");
    public void setPortWwnOptionValue(String value) {
        setParameterValue(kPortWwnOption, value);
    }

    public String getPortWwnOptionValue() {
         return getParameterValue(kPortWwnOption);
    }

    public static CommandOption kLunOption = 
        new CommandOption("lun", false, ValueValidatorFactory.kI32, "Disk Lun", false, "Lun");
    public void setLunOptionValue(String value) {
        setParameterValue(kLunOption, value);
    }

    public String getLunOptionValue() {
         return getParameterValue(kLunOption);
    }


    public static final String kName = "fccryptainer keys list";
}
