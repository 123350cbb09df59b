/*
 * Defines the "system wizard crypto rcadd" appliance command, which takes no options or arguments.
 * Its help text says it returns the commands for introducing a new recovery card.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardCryptoRcaddCommand extends ApplianceCommand
{
    
    public static final String kName = "system wizard crypto rcadd";
    
    public SystemWizardCryptoRcaddCommand()
    {
        // Passes the name and help text along with two fresh empty lists and the same formatter
        // settings as the other wizard commands.
        super(kName, "Get commands to introduce a new recovery card into the system", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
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
