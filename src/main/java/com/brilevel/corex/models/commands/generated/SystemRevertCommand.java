/*
 * Defines the "system revert" command, described as reverting the system to a snapshot image. It
 * has two independent flags, keep_ip and verbose, and no positional arguments. The constructor
 * supplies a usage string with an example and a note, the GUIResponseFormatter singleton,
 * "text/gui" and true. Each accessor pair toggles or reads one flag through the inherited
 * enabled-state methods, keyed by the static option object.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemRevertCommand extends ApplianceCommand
{
    /*
     * Static Class Variables
     */

    public static CommandOption kKeepIpOption = new CommandOption(
            "keep_ip",
            true,
            null,
            "use saved IP in case configdb value is not set",
            false,
            "Keep_ip");

    public static CommandOption kVerboseOption = new CommandOption(
            "verbose",
            true,
            null,
            "Print a more verbose set of messages to the screen",
            false,
            "Verbose");

    /*
     * Static Class Methods
     */

    private static List<CommandOption> createOptions()
    {
        // The flags are added in the order keep_ip, then verbose. Neither takes a validator,
        // because both are on/off options.
        List<CommandOption> optionsList = new ArrayList<CommandOption>();

        // Insert all managed command options into the options list
        optionsList.add(kKeepIpOption);
        optionsList.add(kVerboseOption);
        return optionsList;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> argumentList = new ArrayList<CommandArgument>();

        return argumentList;
    }

    /*
     * Instance Class Methods
     */

    public SystemRevertCommand()
    {
        // The usage text begins with a newline, so the example starts on its own line, and it ends
        // with a newline followed by spaces.
        super(kName,
                "Revert system to snapshot image",
                createOptions(),
                createArguments(),
                "\nExample: system revert\nNote: Loads the snapshot that is stored in on the flash\n      ",
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true);
    }

    public void setKeepIpOptionEnabled(boolean enabled)
    {
        setOptionEnabled(kKeepIpOption, enabled);
    }

    public boolean isKeepIpOptionEnabled()
    {
        return isOptionEnabled(kKeepIpOption);
    }

    /**
     * Enables or clears verbose output for this instance. This is separate from the keep_ip flag,
     * and either can be set alone.
     */
    public void setVerboseOptionEnabled(boolean enabled)
    {
        setOptionEnabled(kVerboseOption, enabled);
    }

    public boolean isVerboseOptionEnabled()
    {
        return isOptionEnabled(kVerboseOption);
    }

    /*
     * Static Class Constants
     */

    public static final String kName = "system revert";
}
