/*
 * Describes the "cryptainer list" query command, whose inputs are all options. Offset and limit
 * page the results, path and primary-path filter them with wildcards, and primary-only is a flag
 * with no value. The constructor also supplies a multi-line block of usage examples and builds a
 * per-instance XML formatter from the command name. Value options are read and written as strings
 * through setParameterValue and getParameterValue. The flag is switched through setOptionEnabled
 * and isOptionEnabled, each keyed by the shared static descriptor.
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

/** List Cryptainers */
public class CryptainerListCommand extends ApplianceCommand {
    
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
     * The help text gives zero the meaning of no limit and a negative value that of a backward
     * range.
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
     * Uses the same help text as primary-path; the two options differ only in name and label.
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
    
    /**
     * Takes a wildcard path in the same CIFS or NFS form as path.
     */
    public static CommandOption kPrimaryPathOption =
      new CommandOption(
        "primary-path",
        false,
        ValueValidatorFactory.kAny,
        "Full Cryptainer path (with wildcards):        " +
        "(CIFS): \\\\<server>\\<share>\\<path>        " +
        "(NFS):  <server>:<export>/<path>        " +
        "Use '*' as wildcards for <bracketed> values", false,
        "Primary Path"
      );
    
    /**
     * Declared with true and a null validator, so it takes no value. The class therefore exposes
     * it through an enabled flag instead of a string setter.
     */
    public static CommandOption kPrimaryOnlyOption =
      new CommandOption(
        "primary-only",
        true,
        (ValueValidator) null,
        "List primary Cryptainer paths only (i.e. no aliases)", false,
        "Primary Only"
      );
    
    /** The command name */
    public static final String kName = "cryptainer list";
    
    
    public CryptainerListCommand() {
        super(kName,
              "List Cryptainers",
              createOptions(), createArguments(),
              "\n" +
              "Examples:\n" +
              "- List all cryptainers\n" +
              "  cryptainer list\n" +
              "- List all CIFS and BOTH cryptainers\n" +
              "  cryptainer list --path \\\\*\\*\\*\n" +
              "- List all share-level CIFS and BOTH cryptainers\n" +
              "  cryptainer list --path \\\\*\\*\n" +
              "- List all CIFS and BOTH cryptainers on the server cifs_server\n" +
              "  cryptainer list --path \\\\cifs_server\\*\\*\n" +
              "- List all CIFS and BOTH cryptainers in a share named cifs_share\n" +
              "  cryptainer list --path \\\\*\\cifs_share\\*\n" +
              "- List the cryptainer \\\\cifs_server\\payroll\n" +
              "  cryptainer list --path \\\\cifs_server\\payroll\n" +
              "- List all NFS and BOTH cryptainers\n" +
              "  cryptainer list --path *:*/*\n" +
              "- List all share-level NFS and BOTH cryptainers\n" +
              "  cryptainer list --path *:*\n" +
              "- List all NFS and BOTH cryptainers on the server nfs_server\n" +
              "  cryptainer list --path nfs_server:*/*\n" +
              "- List all NFS and BOTH cryptainers in a share named /vol/vol0/nfs_share\n" +
              "  cryptainer list --path *:/vol/vol0/nfs_share/*/*\n" +
              "- List the cryptainer nfs_server:/usr/export/home/bob/private\n" +
              "  cryptainer list --path nfs_server:/usr/export/home/bob/private",
              new XSDCommandObjectAdapterFormatter(kName),
              "text/xml",
              true);
    }
    
    /**
     * Options are registered in this order: offset, limit, path, primary-path, primary-only.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kPathOption);
        options.add(kPrimaryPathOption);
        options.add(kPrimaryOnlyOption);
        return options;
    }
    
    /**
     * Returns an empty list: the command takes no arguments.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }
    
    
    /**
     * The offset is passed as text, so an offset of -20 is given as "-20".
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
     * Stores the primary-path filter under its own descriptor, separate from the path value.
     */
    public void setPrimaryPathOptionValue(String value) {
        setParameterValue(kPrimaryPathOption, value);
    }
    
    public String getPrimaryPathOptionValue() {
        return getParameterValue(kPrimaryPathOption);
    }
    
    /**
     * Switches the value-less flag through setOptionEnabled rather than storing a string.
     */
    public void setPrimaryOnlyOptionEnabled(boolean enabled) {
        setOptionEnabled(kPrimaryOnlyOption, enabled);
    }
    
    /**
     * Reads the flag state from the base class, keyed by kPrimaryOnlyOption.
     */
    public boolean isPrimaryOnlyOptionEnabled() {
        return isOptionEnabled(kPrimaryOnlyOption);
    }
    
    
}
