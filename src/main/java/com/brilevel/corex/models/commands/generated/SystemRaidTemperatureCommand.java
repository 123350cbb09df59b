/*
 * Declares the "system raid temperature" command, described as getting the temperature of the raid
 * disks. It has no options and no arguments, so both list builders return empty lists. The
 * constructor hands them to ApplianceCommand together with a null usage string, the
 * GUIResponseFormatter singleton, "text/gui" and true.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemRaidTemperatureCommand extends ApplianceCommand
{
    /*
     * Static Class Methods
     */

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> optionsList = new ArrayList<CommandOption>();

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

    public SystemRaidTemperatureCommand()
    {
        // The same empty lists reach the base class on every construction, because neither factory
        // method adds anything.
        super(kName,
                "Get the temperature of the raid disks",
                createOptions(),
                createArguments(),
                null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true);
    }

    /*
     * Static Class Constants
     */

    public static final String kName = "system raid temperature";
}
