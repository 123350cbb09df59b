/*
 * Declares the "system raid status" command, described as getting the status of the raid. It takes
 * no options or arguments, so both factory methods return empty lists and no accessors exist. The
 * constructor passes the lists with a null usage string, the GUIResponseFormatter singleton,
 * "text/gui" and true to ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemRaidStatusCommand extends ApplianceCommand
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

    public SystemRaidStatusCommand()
    {
        // kName is a compile-time constant, so it may appear here above its declaration.
        super(kName,
                "Get the status of the raid",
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

    public static final String kName = "system raid status";
}
