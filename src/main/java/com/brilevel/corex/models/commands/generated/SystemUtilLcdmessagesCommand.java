/*
 * Declares the "system util lcdmessages" command, which has no options and no arguments, so its
 * whole behavior is the fixed metadata passed to the ApplianceCommand constructor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemUtilLcdmessagesCommand extends ApplianceCommand
{
    public static final String kName = "system util lcdmessages";


    public SystemUtilLcdmessagesCommand()
    {
        // The lists come from static helpers because Java allows no instance method calls inside
        // super(...); null fills the fifth slot, and output goes to
        // GUIResponseFormatter.getInstance() as "text/gui".
        super(kName,
              "Display the LCD messages",
              createOptions(),
              createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);

    }


    /**
     * Returns a new empty list on each call, so no two instances share a list object.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> r = new ArrayList<CommandOption>();

        return r;
    }


    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> r = new ArrayList<CommandArgument>();

        return r;
    }









}
