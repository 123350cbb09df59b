/*
 * Defines the "system wizard cluster enroll" appliance command, which takes no options or
 * arguments. Its help text says it enrolls new members into the whitelists of cluster nodes.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardClusterEnrollCommand extends ApplianceCommand
{
    
    public static final String kName = "system wizard cluster enroll";
    
    public SystemWizardClusterEnrollCommand()
    {
        // With both lists empty, there are no option or argument setters to call once the
        // constructor returns.
        super(kName, "Enroll the new members into whitelists of cluster nodes", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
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
