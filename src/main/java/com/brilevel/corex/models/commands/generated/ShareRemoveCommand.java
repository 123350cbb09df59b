/*
 * Models the "share remove" command, which removes a known share named by its real path. It takes
 * one positional argument and one switch, forced. The constructor passes null help text, the GUI
 * formatter and "text/gui" to ApplianceCommand. The accessors forward to the inherited parameter
 * and option calls, keyed by the static descriptors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class ShareRemoveCommand extends ApplianceCommand
{
    /**
     * Each doubled backslash in the source is one character, so at run time the CIFS form reads
     * \\<real_server>\<real_share> and the NFS form reads <real_server>:<real_export>.
     */
    public static CommandArgument kRealPathArgument = new CommandArgument (
        ValueValidatorFactory.kAny,
        "real-path",
        "Real share or export path:        (CIFS): \\\\<real_server>\\<real_share>        (NFS):  <real_server>:<real_export>",
        "Real Path"
    );

    public static CommandOption kForcedOption = new CommandOption (
        "forced",
        true,
        null,
        "Remove all Cryptainers in the share along with the share",
        false,
        "Forced"
    );

    public static final String kName = "share remove";

    public ShareRemoveCommand ()
    {
        super (
            kName,
            "Remove a known share",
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
        
        options.add (kForcedOption);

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

    /**
     * forced is a switch with no validator, so it is toggled with a boolean rather than stored as
     * a string value.
     */
    public void setForcedOptionEnabled (final boolean value)
    {
        setOptionEnabled (kForcedOption, value);
    }
    public boolean isForcedOptionEnabled ()
    {
        return isOptionEnabled (kForcedOption);
    }

}
