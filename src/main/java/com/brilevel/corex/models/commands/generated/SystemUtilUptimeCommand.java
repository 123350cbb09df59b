/*
 * Defines the "system util uptime" appliance command, which has no options and no arguments, so
 * there are no accessors to call after construction.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemUtilUptimeCommand extends ApplianceCommand
{
    
    public static final String kName = "system util uptime";
    
    public SystemUtilUptimeCommand()
    {
        // createOptions and createArguments each return a new empty list, so every instance gets
        // its own list objects. The formatter is the single GUIResponseFormatter instance.
        super(kName, "Show how long the system has been running", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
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
