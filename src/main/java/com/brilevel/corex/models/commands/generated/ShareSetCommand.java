/*
 * Models the "share set" command, which changes settings of a share named by its real path. New
 * CIFS and NFS names are optional values, and force is a switch. The constructor passes null help
 * text, the GUI formatter and "text/gui" to ApplianceCommand. The name options are read and
 * written as strings through the parameter calls, and force through the enabled calls, each keyed
 * by its static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ShareSetCommand extends ApplianceCommand
{
    /**
     * The single positional argument; the options below name what to change on the share it
     * identifies.
     */
    public static CommandArgument kRealPathArgument = new CommandArgument (
        ValueValidatorFactory.kAny,
        "real-path",
        "Real share or export path:        (CIFS): \\\\<real_server>\\<real_share>        (NFS):  <real_server>:<real_export>",
        "Real Path"
    );

    /**
     * Both name options are value options checked by kAny; nothing in this class requires either
     * one, so a command may carry one, both or neither.
     */
    public static CommandOption kCifsNameOption = new CommandOption (
        "cifs-name",
        false,
        ValueValidatorFactory.kAny,
        "New real CIFS share name to set",
        false,
        "Cifs Name"
    );

    public static CommandOption kNfsNameOption = new CommandOption (
        "nfs-name",
        false,
        ValueValidatorFactory.kAny,
        "New real NFS share name to set",
        false,
        "Nfs Name"
    );

    /**
     * A switch with no validator, toggled with a boolean through setOptionEnabled.
     */
    public static CommandOption kForceOption = new CommandOption (
        "force",
        true,
        null,
        "Force the name change",
        false,
        "Force"
    );

    public static final String kName = "share set";

    public ShareSetCommand ()
    {
        super (
            kName,
            "Change share settings",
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
        
        options.add (kCifsNameOption);
        options.add (kNfsNameOption);
        options.add (kForceOption);

        return options;
    }

    private static List createArguments ()
    {
        List arguments = new ArrayList ();

        arguments.add (kRealPathArgument);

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

    public void setCifsNameOptionValue (final String value)
    {
        setParameterValue (kCifsNameOption, value);
    }
    public String getCifsNameOptionValue ()
    {
        // Returns the stored string for the new CIFS name; the cast throws ClassCastException if
        // something else was stored.
        return (String) getParameterValue (kCifsNameOption);
    }

    public void setNfsNameOptionValue (final String value)
    {
        setParameterValue (kNfsNameOption, value);
    }
    public String getNfsNameOptionValue ()
    {
        return (String) getParameterValue (kNfsNameOption);
    }

    public void setForceOptionEnabled (final boolean value)
    {
        setOptionEnabled (kForceOption, value);
    }
    public boolean isForceOptionEnabled ()
    {
        return isOptionEnabled (kForceOption);
    }

}
