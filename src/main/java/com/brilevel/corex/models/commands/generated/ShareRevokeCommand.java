/*
 * Models the "share revoke" command, which removes a permission on an NFS share from a client IP.
 * It uses the same three positional arguments as share grant and has no options. The constructor
 * passes null help text, the shared GUI formatter and "text/gui" to ApplianceCommand. The
 * accessors forward to the inherited parameter calls, keyed by the static argument descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ShareRevokeCommand extends ApplianceCommand
{
    /**
     * Built with a null validator, unlike the kAny path argument and the kIP client-IP argument;
     * its description names mount as the permission.
     */
    public static CommandArgument kPermissionsArgument = new CommandArgument (
        null,
        "permissions",
        "mount",
        "Permissions"
    );

    public static CommandArgument kRealPathArgument = new CommandArgument (
        ValueValidatorFactory.kAny,
        "real-path",
        "Real export path:        (NFS):  <real_server>:<real_export>\"",
        "Real Path"
    );

    public static CommandArgument kClientIpArgument = new CommandArgument (
        ValueValidatorFactory.kIP,
        "client-ip",
        "Client IP",
        "Client Ip"
    );

    public static final String kName = "share revoke";

    public ShareRevokeCommand ()
    {
        super (
            kName,
            "Revoke permission on share from an NFS client IP",
            createOptions (),
            createArguments (),
            null,
            GUIResponseFormatter.getInstance (),
            "text/gui",
            true
        );
    }

    /**
     * Returns an empty list, because revoke takes no options.
     */
    private static List createOptions ()
    {
        List options = new ArrayList ();
        
        return options;
    }

    /**
     * Same order as in share grant: permissions, real path, client IP.
     */
    private static List createArguments ()
    {
        List arguments = new ArrayList ();

        arguments.add (kPermissionsArgument);
        arguments.add (kRealPathArgument);
        arguments.add (kClientIpArgument);

        return arguments;
    }

    public void setPermissionsArgumentValue (final String value)
    {
        setParameterValue (kPermissionsArgument, value);
    }
    public String getPermissionsArgumentValue ()
    {
        return (String) getParameterValue (kPermissionsArgument);
    }

    public void setRealPathArgumentValue (final String value)
    {
        setParameterValue (kRealPathArgument, value);
    }
    public String getRealPathArgumentValue ()
    {
        return (String) getParameterValue (kRealPathArgument);
    }

    public void setClientIpArgumentValue (final String value)
    {
        setParameterValue (kClientIpArgument, value);
    }
    public String getClientIpArgumentValue ()
    {
        // The cast expects a String under this descriptor; any other stored type throws
        // ClassCastException.
        return (String) getParameterValue (kClientIpArgument);
    }

}
