/*
 * Defines the "system wizard cluster join" appliance command, which has no options or arguments.
 * Its help text says it makes a new member join the cluster after enrollment.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardClusterJoinCommand extends ApplianceCommand
{
    
    public static final String kName = "system wizard cluster join";
    
    public SystemWizardClusterJoinCommand()
    {
        // Nothing beyond the constructor is needed. The option and argument lists are created
        // empty for each instance, and the formatter is the shared singleton.
        super(kName, "Get the new member to join the cluster after enrollment", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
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
