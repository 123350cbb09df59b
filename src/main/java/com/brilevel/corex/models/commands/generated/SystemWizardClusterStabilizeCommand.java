/*
 * Defines the "system wizard cluster stabilize" appliance command, which has no options and no
 * arguments. Its help text says it waits to see whether the cluster forms correctly.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardClusterStabilizeCommand extends ApplianceCommand
{
    
    public static final String kName = "system wizard cluster stabilize";
    
    public SystemWizardClusterStabilizeCommand()
    {
        // createOptions and createArguments return new empty lists on each call, so no two
        // instances share a list object.
        super(kName, "Wait to see if the cluster forms correctly", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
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
