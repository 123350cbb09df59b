/*
 * Models the "share virtual add" command, which virtualizes a share. The real path and the VIP to
 * virtualize on are positional arguments, and the virtual CIFS and NFS names and a server IP are
 * optional values. The constructor passes null help text, the GUI formatter and "text/gui" to
 * ApplianceCommand. Every accessor here works with strings through the inherited parameter calls,
 * keyed by the matching static descriptor; this command has no switches.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ShareVirtualAddCommand extends ApplianceCommand
{
    /**
     * Each doubled backslash in the source is one character, so the CIFS form reads
     * \\<real_server>\<real_share> at run time.
     */
    public static CommandArgument kRealPathArgument = new CommandArgument (
        ValueValidatorFactory.kAny,
        "real-path",
        "Real share or export path:        (CIFS): \\\\<real_server>\\<real_share>        (NFS):  <real_server>:<real_export>",
        "Real Path"
    );

    /**
     * Validated with kAny, not with the kIP validator that share grant uses for its client IP.
     */
    public static CommandArgument kVipArgument = new CommandArgument (
        ValueValidatorFactory.kAny,
        "vip",
        "VIP to virtualize on",
        "Vip"
    );

    public static CommandOption kCifsVirtualNameOption = new CommandOption (
        "cifs-virtual-name",
        false,
        ValueValidatorFactory.kAny,
        "Virtualized CIFS share name",
        false,
        "Cifs Virtual Name"
    );

    public static CommandOption kNfsVirtualNameOption = new CommandOption (
        "nfs-virtual-name",
        false,
        ValueValidatorFactory.kAny,
        "Virtualized NFS export name",
        false,
        "Nfs Virtual Name"
    );

    /**
     * Checked by kAny, like the VIP argument.
     */
    public static CommandOption kServerIpOption = new CommandOption (
        "server-ip",
        false,
        ValueValidatorFactory.kAny,
        "server IP to access share via",
        false,
        "Server Ip"
    );

    public static final String kName = "share virtual add";

    public ShareVirtualAddCommand ()
    {
        super (
            kName,
            "Virtualize a share",
            createOptions (),
            createArguments (),
            null,
            GUIResponseFormatter.getInstance (),
            "text/gui",
            true
        );
    }

    /**
     * All three options carry values; none of them is a switch.
     */
    private static List createOptions ()
    {
        List options = new ArrayList ();
        
        options.add (kCifsVirtualNameOption);
        options.add (kNfsVirtualNameOption);
        options.add (kServerIpOption);

        return options;
    }

    private static List createArguments ()
    {
        List arguments = new ArrayList ();

        arguments.add (kRealPathArgument);
        arguments.add (kVipArgument);

        return arguments;
    }

    public void setRealPathArgumentValue (final String value)
    {
        setParameterValue (kRealPathArgument, value);
    }
    public String getRealPathArgumentValue ()
    {
        return (String) getParameterValue (kRealPathArgument);
    }

    public void setVipArgumentValue (final String value)
    {
        setParameterValue (kVipArgument, value);
    }
    /**
     * Returns the VIP text as stored, with no address parsing in this class.
     */
    public String getVipArgumentValue ()
    {
        return (String) getParameterValue (kVipArgument);
    }

    public void setCifsVirtualNameOptionValue (final String value)
    {
        setParameterValue (kCifsVirtualNameOption, value);
    }
    public String getCifsVirtualNameOptionValue ()
    {
        return (String) getParameterValue (kCifsVirtualNameOption);
    }

    public void setNfsVirtualNameOptionValue (final String value)
    {
        setParameterValue (kNfsVirtualNameOption, value);
    }
    public String getNfsVirtualNameOptionValue ()
    {
        return (String) getParameterValue (kNfsVirtualNameOption);
    }

    public void setServerIpOptionValue (final String value)
    {
        setParameterValue (kServerIpOption, value);
    }
    public String getServerIpOptionValue ()
    {
        // The cast assumes the server IP was stored as a String; any other type would throw
        // ClassCastException.
        return (String) getParameterValue (kServerIpOption);
    }

}
