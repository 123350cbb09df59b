/*
 * Declares the "system serial" command, described as displaying the Appliance serial number. It
 * takes no options and no arguments, so both list builders return empty lists. The constructor
 * hands them to ApplianceCommand with a null usage string, the GUIResponseFormatter singleton,
 * "text/gui" and true.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemSerialCommand extends ApplianceCommand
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

    public SystemSerialCommand()
    {
        // Without options or arguments, the only data given to the base class are fixed strings
        // and the formatter singleton.
        super(kName,
                "Display Appliance serial number",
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

    public static final String kName = "system serial";
}
