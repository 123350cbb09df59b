/*
 * Defines the "system watchdog get" appliance command, which reads the watchdog low watermark
 * according to its help text. It declares no options, no arguments and no accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWatchdogGetCommand extends ApplianceCommand
{
    
    public static final String kName = "system watchdog get";
    
    public SystemWatchdogGetCommand()
    {
        // Each construction builds fresh empty option and argument lists. The null fifth argument
        // and the true last argument are passed exactly as in the sibling commands.
        super(kName, "Get system watchdog low watermark", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

}
