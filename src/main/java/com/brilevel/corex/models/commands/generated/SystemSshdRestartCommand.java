/*
 * Declares the "system sshd restart" command, described as restarting the Appliance SSH server. It
 * takes no options and no arguments, so both factory methods return empty lists. The constructor
 * passes these lists, a null usage string, the GUIResponseFormatter singleton, "text/gui" and true
 * to ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemSshdRestartCommand extends ApplianceCommand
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

    public SystemSshdRestartCommand()
    {
        // With no options or arguments, the class adds no accessor methods, and all its state
        // comes from this one constructor call.
        super(kName,
                "Restart the Appliance SSH server",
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

    public static final String kName = "system sshd restart";
}
