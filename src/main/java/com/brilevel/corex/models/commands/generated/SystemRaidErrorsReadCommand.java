/*
 * Declares the "system raid errors read" command, described as read error counters of the raid
 * disks, with no options and no arguments. Both factory methods therefore return empty lists. The
 * constructor forwards them to ApplianceCommand with no usage text, the GUIResponseFormatter
 * singleton, the "text/gui" string and true.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemRaidErrorsReadCommand extends ApplianceCommand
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
        // Empty, since the command takes no positional values.
        List<CommandArgument> argumentList = new ArrayList<CommandArgument>();

        return argumentList;
    }

    /*
     * Instance Class Methods
     */

    public SystemRaidErrorsReadCommand()
    {
        // kName is a constant, so using it before its declaration compiles.
        super(kName,
                "Read error counters of the raid disks",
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

    public static final String kName = "system raid errors read";
}
