/*
 * Models the "share virtual list" command, which lists known virtual shares with paging and
 * filters on the real and virtual paths. It has four options and no positional arguments. Like
 * share list, it hands ApplianceCommand an XSDCommandObjectAdapterFormatter named "share virtual
 * list" with "text/xml", not the GUI formatter. All option values are set and read as strings
 * through the inherited parameter calls, keyed by their static descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class ShareVirtualListCommand extends ApplianceCommand
{
    /**
     * Checked by kI32, but the accessors below store and return it as a string.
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
     * At run time \\\\<real_server>\\<real_share> in the source reads
     * \\<real_server>\<real_share>; the description lets '*' replace any bracketed part, as in
     * \\*\* for every CIFS server and share.
     */
    public static CommandOption kRealPathOption = new CommandOption (
        "real-path",
        false,
        ValueValidatorFactory.kAny,
        "Real share or export path (with wildcards):        (CIFS): \\\\<real_server>\\<real_share>        (NFS):  <real_server>:<real_export>          Use '*' as wildcards for <bracketed> values",
        false,
        "Real Path"
    );

    /**
     * Same form as the real-path filter, with the virtual server and share names inside the
     * brackets.
     */
    public static CommandOption kVirtualPathOption = new CommandOption (
        "virtual-path",
        false,
        ValueValidatorFactory.kAny,
        "Virtual share or export path (with wildcards):        (CIFS): \\\\<virtual_server>\\<virtual_share>        (NFS):  <virtual_server>:<virtual_export>          Use '*' as wildcards for <bracketed> values",
        false,
        "Virtual Path"
    );

    /**
     * The constructor passes the same text to the formatter; keep the two equal when renaming.
     */
    public static final String kName = "share virtual list";

    public ShareVirtualListCommand ()
    {
        super (
            kName,
            "Show a list of known virtual shares",
            createOptions (),
            createArguments (),
            null,
            new XSDCommandObjectAdapterFormatter ("share virtual list"),
            "text/xml",
            true
        );
    }

    private static List createOptions ()
    {
        List options = new ArrayList ();
        
        options.add (kOffsetOption);
        options.add (kLimitOption);
        options.add (kRealPathOption);
        options.add (kVirtualPathOption);

        return options;
    }

    /**
     * Returns an empty list, because every input to this command is an option.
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

    public void setRealPathOptionValue (final String value)
    {
        setParameterValue (kRealPathOption, value);
    }
    public String getRealPathOptionValue ()
    {
        return (String) getParameterValue (kRealPathOption);
    }

    public void setVirtualPathOptionValue (final String value)
    {
        setParameterValue (kVirtualPathOption, value);
    }
    public String getVirtualPathOptionValue ()
    {
        return (String) getParameterValue (kVirtualPathOption);
    }

}
