/*
 * Declares the "system raid errors nonmedium" command, described as the non-medium error counters
 * of the raid disks. It has no options or arguments, so both factory methods return empty lists
 * and the class adds no accessors. The constructor passes these lists to ApplianceCommand with a
 * null usage string, the GUIResponseFormatter singleton, "text/gui" and true.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemRaidErrorsNonmediumCommand extends ApplianceCommand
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

    public SystemRaidErrorsNonmediumCommand()
    {
        // kName is a compile-time constant, so referring to it here, above its declaration, is
        // allowed.
        super(kName,
                "Non-medium error counters of the raid disks",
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

    public static final String kName = "system raid errors nonmedium";
}
