/*
 * Describes the "cryptainer rekey list" query command, whose three inputs are all options: offset,
 * limit and a wildcard path. It has no arguments. The constructor builds a new
 * XSDCommandObjectAdapterFormatter from kName for each instance and declares the text/xml type.
 * Each accessor pair forwards a string to the base class keyed by its static option descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/** List Cryptainers being rekeyed and waiting to be rekeyed */
public class CryptainerRekeyListCommand extends ApplianceCommand {
    
    /**
     * Checked by kI32. The help text gives a negative offset the meaning of stepping backward.
     */
    public static CommandOption kOffsetOption =
      new CommandOption(
        "offset",
        false,
        ValueValidatorFactory.kI32,
        "Query offset: negative=>step backward", false,
        "Offset"
      );
    
    /**
     * The help text reads zero as no limit and a negative value as a backward range.
     */
    public static CommandOption kLimitOption =
      new CommandOption(
        "limit",
        false,
        ValueValidatorFactory.kI32,
        "Query limit: zero=>no limit, negative=>backward range", false,
        "Limit"
      );
    
    public static CommandOption kPathOption =
      new CommandOption(
        "path",
        false,
        ValueValidatorFactory.kAny,
        "Full Cryptainer path (with wildcards):        " +
        "(CIFS): \\\\<server>\\<share>\\<path>        " +
        "(NFS):  <server>:<export>/<path>        " +
        "Use '*' as wildcards for <bracketed> values", false,
        "Path"
      );
    
    /** The command name */
    public static final String kName = "cryptainer rekey list";
    
    
    public CryptainerRekeyListCommand() {
        super(kName,
              "List Cryptainers being rekeyed and waiting to be rekeyed",
              createOptions(), createArguments(),
              null,
              new XSDCommandObjectAdapterFormatter(kName),
              "text/xml",
              true);
    }
    
    /**
     * Registered in the order offset, limit, path.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kPathOption);
        return options;
    }
    
    /**
     * Returns an empty list because all inputs are options.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }
    
    
    /**
     * Takes the offset as text, for example "5".
     */
    public void setOffsetOptionValue(String value) {
        setParameterValue(kOffsetOption, value);
    }
    
    public String getOffsetOptionValue() {
        return getParameterValue(kOffsetOption);
    }
    
    public void setLimitOptionValue(String value) {
        setParameterValue(kLimitOption, value);
    }
    
    public String getLimitOptionValue() {
        return getParameterValue(kLimitOption);
    }
    
    /**
     * Stores the wildcard path filter under kPathOption.
     */
    public void setPathOptionValue(String value) {
        setParameterValue(kPathOption, value);
    }
    
    public String getPathOptionValue() {
        return getParameterValue(kPathOption);
    }
    
    
}
