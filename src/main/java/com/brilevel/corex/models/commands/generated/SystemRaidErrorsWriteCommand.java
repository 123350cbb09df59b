/*
 * Declares the "system raid errors write" command, described as write error counters of the raid
 * disks, with no options and no arguments. Its two factory methods return empty lists. The
 * constructor forwards them to ApplianceCommand with a null usage string, the GUIResponseFormatter
 * singleton, "text/gui" and true.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemRaidErrorsWriteCommand extends ApplianceCommand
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

    public SystemRaidErrorsWriteCommand()
    {
        // Each construction builds new empty lists, so no list object is shared between instances
        // of this command.
        super(kName,
                "Write error counters of the raid disks",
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

    public static final String kName = "system raid errors write";
}
