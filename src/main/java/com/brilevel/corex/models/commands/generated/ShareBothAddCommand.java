/*
 * Models the "share both add" command, which adds a share reachable over both CIFS and NFS. It has
 * three positional arguments and two options, each kept as a static descriptor. The constructor
 * passes ApplianceCommand the name, a summary, the option and argument lists, example text, the
 * shared GUI formatter and "text/gui". The typed setters and getters forward to the inherited
 * calls, keyed by the matching static descriptor, so a value written through a setter is read back
 * through the same descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ShareBothAddCommand extends ApplianceCommand
{
    /**
     * Each argument is built from a validator, the command-line name, a description and a display
     * label; all three arguments here use kAny.
     */
    public static CommandArgument kServerNameArgument = new CommandArgument (
        ValueValidatorFactory.kAny,
        "server-name",
        "Real server name",
        "Server Name"
    );

    public static CommandArgument kCifsNameArgument = new CommandArgument (
        ValueValidatorFactory.kAny,
        "cifs-name",
        "Real CIFS share name",
        "Cifs Name"
    );

    public static CommandArgument kNfsNameArgument = new CommandArgument (
        ValueValidatorFactory.kAny,
        "nfs-name",
        "Real NFS export name",
        "Nfs Name"
    );

    /**
     * force has no validator and is reached only through the enabled calls, whereas descrip
     * carries a kAny-checked value and goes through the parameter calls.
     */
    public static CommandOption kForceOption = new CommandOption (
        "force",
        true,
        null,
        "Force the share add",
        false,
        "Force"
    );

    public static CommandOption kDescripOption = new CommandOption (
        "descrip",
        false,
        ValueValidatorFactory.kAny,
        "Description",
        false,
        "Descrip"
    );

    public static final String kName = "share both add";

    public ShareBothAddCommand ()
    {
        // In the help example, both_server_backend, docs and /local/export/doc fill server-name,
        // cifs-name and nfs-name, which is the same order createArguments uses.
        super (
            kName,
            "Add a multi-protocol share",
            createOptions (),
            createArguments (),
            "\n" +
                "Examples:\n" +
                "  share both add both_server_backend docs /local/export/doc",
            GUIResponseFormatter.getInstance (),
            "text/gui",
            true
        );
    }

    private static List createOptions ()
    {
        List options = new ArrayList ();
        
        options.add (kForceOption);
        options.add (kDescripOption);

        return options;
    }

    private static List createArguments ()
    {
        List arguments = new ArrayList ();

        arguments.add (kServerNameArgument);
        arguments.add (kCifsNameArgument);
        arguments.add (kNfsNameArgument);

        return arguments;
    }

    public void setServerNameArgumentValue (final String value)
    {
        setParameterValue (kServerNameArgument, value);
    }
    public String getServerNameArgumentValue ()
    {
        // The cast assumes the stored value is a String; any other stored type would raise
        // ClassCastException.
        return (String) getParameterValue (kServerNameArgument);
    }

    public void setCifsNameArgumentValue (final String value)
    {
        setParameterValue (kCifsNameArgument, value);
    }
    public String getCifsNameArgumentValue ()
    {
        return (String) getParameterValue (kCifsNameArgument);
    }

    public void setNfsNameArgumentValue (final String value)
    {
        setParameterValue (kNfsNameArgument, value);
    }
    public String getNfsNameArgumentValue ()
    {
        return (String) getParameterValue (kNfsNameArgument);
    }

    /**
     * force is a switch, so it is set with a boolean through setOptionEnabled instead of being
     * stored as a string value.
     */
    public void setForceOptionEnabled (final boolean value)
    {
        setOptionEnabled (kForceOption, value);
    }
    public boolean isForceOptionEnabled ()
    {
        return isOptionEnabled (kForceOption);
    }

    public void setDescripOptionValue (final String value)
    {
        setParameterValue (kDescripOption, value);
    }
    public String getDescripOptionValue ()
    {
        return (String) getParameterValue (kDescripOption);
    }

}
