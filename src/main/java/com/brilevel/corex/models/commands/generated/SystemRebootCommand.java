/*
 * Defines the "system reboot" command, whose one flag, p, is described as power cycling the
 * Appliance, and which has no positional arguments. A static initializer gives the shared kpOption
 * a "-" name prefix once, when the class loads. The accessors pass kpOption to the inherited
 * setOptionEnabled and isOptionEnabled.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemRebootCommand extends ApplianceCommand
{
    /*
     * Static Class Variables
     */

    public static CommandOption kpOption = new CommandOption(
            "p",
            true,
            null,
            "Power cycle Appliance",
            false,
            "P");

    /*
     * Static Class Methods
     */

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> optionsList = new ArrayList<CommandOption>();

        // Insert all managed command options into the options list
        optionsList.add(kpOption);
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

    public SystemRebootCommand()
    {
        // Static initialization, including the setNamePrefix call, has finished before this
        // constructor can run, so the list built here holds the already-prefixed option.
        super(kName,
                "Reboot the system",
                createOptions(),
                createArguments(),
                null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true);
    }

    public void setpOptionEnabled(boolean enabled)
    {
        setOptionEnabled(kpOption, enabled);
    }

    public boolean ispOptionEnabled()
    {
        return isOptionEnabled(kpOption);
    }

    /*
     * Static Class Constants
     */

    public static final String kName = "system reboot";


    /* Static Initializer: */
    static
    {
        // Runs after kpOption's field initializer, because static initializers run in textual
        // order. Since the option object is shared and static, the prefix applies to every
        // instance.
        kpOption.setNamePrefix("-");
    }
}
