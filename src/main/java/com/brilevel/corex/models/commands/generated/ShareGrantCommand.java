/*
 * Models the "share grant" command, which grants a permission on an NFS share to a client IP. It
 * takes three positional arguments and no options. The constructor registers an empty option list,
 * a note on the default ACL behaviour, the GUI formatter and "text/gui". Each setter and getter
 * forwards to the inherited parameter calls, keyed by its static argument descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ShareGrantCommand extends ApplianceCommand
{
    /**
     * Unlike the other two arguments, this one is built with a null validator; its description
     * names mount as the permission.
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

    /**
     * Checked by the kIP validator, while the path argument uses kAny.
     */
    public static CommandArgument kClientIpArgument = new CommandArgument (
        ValueValidatorFactory.kIP,
        "client-ip",
        "Client IP",
        "Client Ip"
    );

    public static final String kName = "share grant";

    public ShareGrantCommand ()
    {
        super (
            kName,
            "Grant permission on share to an NFS client IP",
            createOptions (),
            createArguments (),
            "\n" +
                "Note:\n" +
                "  By default," +
                "if there is no ACL entries for a share," +
                "every client IP would have mount permission for that share.",
            GUIResponseFormatter.getInstance (),
            "text/gui",
            true
        );
    }

    /**
     * Returns a fresh empty list, so ApplianceCommand still receives a list rather than null.
     */
    private static List createOptions ()
    {
        List options = new ArrayList ();
        
        return options;
    }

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
        // The cast expects a String under this descriptor; any other stored type throws
        // ClassCastException.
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
        return (String) getParameterValue (kClientIpArgument);
    }

}
