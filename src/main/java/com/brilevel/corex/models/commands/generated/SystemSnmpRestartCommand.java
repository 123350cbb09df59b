/*
 * Declares the "system snmp restart" command, described as restarting the SNMP agent. It takes no
 * options or arguments, so both list builders return empty lists. The constructor hands these to
 * ApplianceCommand with a null usage string, the GUIResponseFormatter singleton, "text/gui" and
 * true.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemSnmpRestartCommand extends ApplianceCommand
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

    public SystemSnmpRestartCommand()
    {
        // A fresh empty option list and argument list are built on each construction and passed
        // straight through.
        super(kName,
                "Restart the SNMP agent",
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

    public static final String kName = "system snmp restart";
}
