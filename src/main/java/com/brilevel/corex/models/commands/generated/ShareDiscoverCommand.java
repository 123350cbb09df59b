/*
 * Models the "share discover" command, which queries a real server for its shares. It takes a type
 * argument checked by kCifsNfsIscsiBothAll and a real-hostname argument, plus the unused and
 * unknown switches. The constructor gives ApplianceCommand null help text, the shared GUI
 * formatter and "text/gui". Setters and getters forward to the inherited parameter and option
 * calls, keyed by the static descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ShareDiscoverCommand extends ApplianceCommand
{
    /**
     * The description text names only cifs and nfs; the values accepted are decided by
     * kCifsNfsIscsiBothAll, not by this text.
     */
    public static CommandArgument kTypeArgument = new CommandArgument (
        ValueValidatorFactory.kCifsNfsIscsiBothAll,
        "type",
        "<cifs|nfs>",
        "Type"
    );

    public static CommandArgument kRealNameArgument = new CommandArgument (
        ValueValidatorFactory.kAny,
        "real-name",
        "Real server hostname",
        "Real Name"
    );

    /**
     * Both options here are switches with no validator, so they are set with booleans through
     * setOptionEnabled and read with isOptionEnabled.
     */
    public static CommandOption kUnusedOption = new CommandOption (
        "unused",
        true,
        null,
        "Show shares which have no Cryptainers",
        false,
        "Unused"
    );

    public static CommandOption kUnknownOption = new CommandOption (
        "unknown",
        true,
        null,
        "Show only shares which are unknown in database",
        false,
        "Unknown"
    );

    public static final String kName = "share discover";

    public ShareDiscoverCommand ()
    {
        // null goes in the help-text position, which other commands in this package fill with
        // examples or notes.
        super (
            kName,
            "Query a server for its shares",
            createOptions (),
            createArguments (),
            null,
            GUIResponseFormatter.getInstance (),
            "text/gui",
            true
        );
    }

    private static List createOptions ()
    {
        List options = new ArrayList ();
        
        options.add (kUnusedOption);
        options.add (kUnknownOption);

        return options;
    }

    private static List createArguments ()
    {
        List arguments = new ArrayList ();

        arguments.add (kTypeArgument);
        arguments.add (kRealNameArgument);

        return arguments;
    }

    public void setTypeArgumentValue (final String value)
    {
        setParameterValue (kTypeArgument, value);
    }
    public String getTypeArgumentValue ()
    {
        // Returns the stored string as is; the cast throws ClassCastException if anything but a
        // String was stored.
        return (String) getParameterValue (kTypeArgument);
    }

    public void setRealNameArgumentValue (final String value)
    {
        setParameterValue (kRealNameArgument, value);
    }
    public String getRealNameArgumentValue ()
    {
        return (String) getParameterValue (kRealNameArgument);
    }

    public void setUnusedOptionEnabled (final boolean value)
    {
        setOptionEnabled (kUnusedOption, value);
    }
    public boolean isUnusedOptionEnabled ()
    {
        return isOptionEnabled (kUnusedOption);
    }

    public void setUnknownOptionEnabled (final boolean value)
    {
        setOptionEnabled (kUnknownOption, value);
    }
    public boolean isUnknownOptionEnabled ()
    {
        return isOptionEnabled (kUnknownOption);
    }

}
