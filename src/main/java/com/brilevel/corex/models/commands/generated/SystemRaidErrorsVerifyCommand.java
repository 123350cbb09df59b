/*
 * Declares the "system raid errors verify" command, described as verify error counters of the raid
 * disks. It declares no options or arguments, so both list builders return empty lists and there
 * are no accessors. The constructor passes the lists, a null usage string, the
 * GUIResponseFormatter singleton, "text/gui" and true to ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemRaidErrorsVerifyCommand extends ApplianceCommand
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

    public SystemRaidErrorsVerifyCommand()
    {
        // The name is the literal constant declared at the end of the class, and it is legal to
        // use here as a compile-time constant.
        super(kName,
                "Verify error counters of the raid disks",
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

    public static final String kName = "system raid errors verify";
}
