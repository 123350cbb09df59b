/*
 * Declares the "system util trend disable" command, which has no options and no arguments, so it
 * is defined only by the fixed values it hands to ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemUtilTrendDisableCommand extends ApplianceCommand
{
    public static final String kName = "system util trend disable";


    public SystemUtilTrendDisableCommand()
    {
        // Static helpers build the lists since super(...) cannot use instance methods; null fills
        // the fifth slot, and responses go through GUIResponseFormatter.getInstance() as
        // "text/gui".
        super(kName,
              "Disable the trends",
              createOptions(),
              createArguments(),
              null,
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);

    }


    private static List<CommandOption> createOptions()
    {
        List<CommandOption> r = new ArrayList<CommandOption>();

        return r;
    }


    /**
     * Returns a new empty argument list on each call.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> r = new ArrayList<CommandArgument>();

        return r;
    }









}
