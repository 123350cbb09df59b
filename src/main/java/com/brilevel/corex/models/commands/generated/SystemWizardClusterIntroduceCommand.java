/*
 * Defines the "system wizard cluster introduce" appliance command, which has no options and no
 * arguments. Its help text says it introduces new members to an existing member and the reverse.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardClusterIntroduceCommand extends ApplianceCommand
{
    
    public static final String kName = "system wizard cluster introduce";
    
    public SystemWizardClusterIntroduceCommand()
    {
        // The base-class setup matches the other wizard commands: name, help text, two new empty
        // lists, null, the shared GUI formatter, "text/gui" and true.
        super(kName, "Introduce new members to an existing member and vice versa", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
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
