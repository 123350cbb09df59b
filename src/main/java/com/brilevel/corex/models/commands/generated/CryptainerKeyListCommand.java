/*
 * Describes the "cryptainer key list" query command, whose inputs are all optional-style options
 * and which has no arguments. The offset and limit options select a window of results, while path
 * and key-id narrow the query. Unlike the GUI-formatted commands, its constructor builds a new
 * XSDCommandObjectAdapterFormatter for the command name and declares the text/xml type. Each
 * accessor forwards a string to the base class, keyed by its static option descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/** List encrypted Cryptainer Keys */
public class CryptainerKeyListCommand extends ApplianceCommand {
    
    /**
     * Checked by kI32. The help text tells the user that a negative offset steps backward.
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
     * Also checked by kI32. The help text reads zero as no limit and a negative value as a
     * backward range.
     */
    public static CommandOption kLimitOption =
      new CommandOption(
        "limit",
        false,
        ValueValidatorFactory.kI32,
        "Query limit: zero=>no limit, negative=>backward range", false,
        "Limit"
      );
    
    /**
     * This is the path format the other commands use as an argument. As an option, its help text
     * adds '*' wildcards for the bracketed parts; for example, the source text \\\\*\\*\\* reads
     * \\*\*\* at run time and matches any CIFS server, share and path.
     */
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
    
    public static CommandOption kKeyIdOption =
      new CommandOption(
        "key-id",
        false,
        ValueValidatorFactory.kCKID,
        "Key ID", false,
        "Key Id"
      );
    
    /** The command name */
    public static final String kName = "cryptainer key list";
    
    
    /**
     * The formatter is created per instance from kName, rather than taken from a shared
     * getInstance() call as in the GUI commands.
     */
    public CryptainerKeyListCommand() {
        super(kName,
              "List encrypted Cryptainer Keys",
              createOptions(), createArguments(),
              null,
              new XSDCommandObjectAdapterFormatter(kName),
              "text/xml",
              true);
    }
    
    /**
     * The options are registered in the order offset, limit, path, key-id.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kPathOption);
        options.add(kKeyIdOption);
        return options;
    }
    
    /**
     * Returns an empty list: every input of this command is an option.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }
    
    
    /**
     * Offset and limit are passed as text, so a value of -10 is given as "-10" and checked by kI32
     * in that form.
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
    
    public void setPathOptionValue(String value) {
        setParameterValue(kPathOption, value);
    }
    
    public String getPathOptionValue() {
        return getParameterValue(kPathOption);
    }
    
    /**
     * Stores the key id under kKeyIdOption, the same name and validator that
     * CryptainerKeyAddCommand uses.
     */
    public void setKeyIdOptionValue(String value) {
        setParameterValue(kKeyIdOption, value);
    }
    
    public String getKeyIdOptionValue() {
        return getParameterValue(kKeyIdOption);
    }
    
    
}
