/*
 * Models the "share list" command, which lists known shares with optional paging and a path
 * filter. It has three options and no positional arguments. Unlike the GUI-formatted share
 * commands, it hands ApplianceCommand an XSDCommandObjectAdapterFormatter named "share list" and
 * the "text/xml" content type. Each option value is set and read as a string through the inherited
 * parameter calls, keyed by its static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class ShareListCommand extends ApplianceCommand
{
    /**
     * Offset and limit are checked by kI32, but the accessors below still set and return them as
     * strings.
     */
    public static CommandOption kOffsetOption = new CommandOption (
        "offset",
        false,
        ValueValidatorFactory.kI32,
        "Query offset: negative=>step backward",
        false,
        "Offset"
    );

    public static CommandOption kLimitOption = new CommandOption (
        "limit",
        false,
        ValueValidatorFactory.kI32,
        "Query limit: zero=>no limit, negative=>backward range",
        false,
        "Limit"
    );

    /**
     * In Java source each doubled backslash is one character, so the CIFS form reads
     * \\<real_server>\<real_share> at run time.
     */
    public static CommandOption kPathOption = new CommandOption (
        "path",
        false,
        ValueValidatorFactory.kAny,
        "Real share or export path (with wildcards):        (CIFS): \\\\<real_server>\\<real_share>        (NFS):  <real_server>:<real_export>          Use '*' as wildcards for <bracketed> values",
        false,
        "Path"
    );

    /**
     * The constructor passes the same text to the formatter; keep the two equal if the command is
     * renamed.
     */
    public static final String kName = "share list";

    public ShareListCommand ()
    {
        // The example --path \\\\*\\* becomes \\*\* at run time, with a wildcard for both the
        // server and the share in CIFS form, while *:* is the NFS form with both parts wildcarded.
        super (
            kName,
            "Show a list of known shares",
            createOptions (),
            createArguments (),
            "\n" +
                "Examples:\n" +
                "- List all shares\n" +
                "  share list\n" +
                "- List all CIFS and BOTH shares\n" +
                "  share list --path \\\\*\\*\n" +
                "- List all CIFS and BOTH shares in the real server cifs_server_backend\n" +
                "  share list --path \\\\cifs_server_backend\\*\n" +
                "- List the share \\\\cifs_server_backend\\payroll\n" +
                "  share list --path \\\\cifs_server_backend\\payroll\n" +
                "- List all NFS and BOTH shares\n" +
                "  share list --path *:*\n" +
                "- List all NFS and BOTH shares in the real server nfs_server_backend\n" +
                "  share list --path nfs_server_backend:*\n" +
                "- List the share nfs_server_backend:/usr/export/home\n" +
                "  share list --path nfs_server_backend:/usr/export/home",
            new XSDCommandObjectAdapterFormatter ("share list"),
            "text/xml",
            true
        );
    }

    private static List createOptions ()
    {
        List options = new ArrayList ();
        
        options.add (kOffsetOption);
        options.add (kLimitOption);
        options.add (kPathOption);

        return options;
    }

    /**
     * Returns an empty list, because all input comes through options.
     */
    private static List createArguments ()
    {
        List arguments = new ArrayList ();

        return arguments;
    }

    public void setOffsetOptionValue (final String value)
    {
        setParameterValue (kOffsetOption, value);
    }
    public String getOffsetOptionValue ()
    {
        // Returns the offset as text; no numeric conversion happens in this class.
        return (String) getParameterValue (kOffsetOption);
    }

    public void setLimitOptionValue (final String value)
    {
        setParameterValue (kLimitOption, value);
    }
    public String getLimitOptionValue ()
    {
        return (String) getParameterValue (kLimitOption);
    }

    public void setPathOptionValue (final String value)
    {
        setParameterValue (kPathOption, value);
    }
    public String getPathOptionValue ()
    {
        return (String) getParameterValue (kPathOption);
    }

}
