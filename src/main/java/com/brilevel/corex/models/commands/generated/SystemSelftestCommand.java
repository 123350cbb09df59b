/*
 * Defines the "system selftest" command, with two flag options, quiet and verbose, and no
 * positional arguments. The quiet flag's description says nothing is printed when no problem is
 * found, and verbose asks for more detail. The constructor passes both lists, a null usage string,
 * the GUIResponseFormatter singleton, "text/gui" and true to ApplianceCommand. The accessors
 * toggle and read each flag through the inherited enabled-state methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemSelftestCommand extends ApplianceCommand
{
    /*
     * Static Class Variables
     */

    public static CommandOption kQuietOption = new CommandOption(
            "quiet",
            true,
            null,
            "Print nothing if no problems are detected",
            false,
            "Quiet");

    /**
     * This is a separate object from SystemRevertCommand.kVerboseOption, with its own description,
     * so changing one does not touch the other.
     */
    public static CommandOption kVerboseOption = new CommandOption(
            "verbose",
            true,
            null,
            "Show more detail",
            false,
            "Verbose");

    /*
     * Static Class Methods
     */

    private static List<CommandOption> createOptions()
    {
        // Both options are flags, with null validators, and are added in the order quiet, then
        // verbose.
        List<CommandOption> optionsList = new ArrayList<CommandOption>();

        // Insert all managed command options into the options list
        optionsList.add(kQuietOption);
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

    public SystemSelftestCommand()
    {
        super(kName,
                "Perform system selftest",
                createOptions(),
                createArguments(),
                null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true);
    }

    /**
     * Only the quiet flag's state changes here; the verbose flag is stored separately under
     * kVerboseOption.
     */
    public void setQuietOptionEnabled(boolean enabled)
    {
        setOptionEnabled(kQuietOption, enabled);
    }

    public boolean isQuietOptionEnabled()
    {
        return isOptionEnabled(kQuietOption);
    }

    public void setVerboseOptionEnabled(boolean enabled)
    {
        setOptionEnabled(kVerboseOption, enabled);
    }

    public boolean isVerboseOptionEnabled()
    {
        // Reads the enabled state kept for kVerboseOption.
        return isOptionEnabled(kVerboseOption);
    }

    /*
     * Static Class Constants
     */

    public static final String kName = "system selftest";
}
