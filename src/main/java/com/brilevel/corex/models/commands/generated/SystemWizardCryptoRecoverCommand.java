/*
 * Defines the "system wizard crypto recover" appliance command, which has no options and no
 * arguments. Its help text describes recovering key material from secret shares.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardCryptoRecoverCommand extends ApplianceCommand
{
    
    public static final String kName = "system wizard crypto recover";
    
    public SystemWizardCryptoRecoverCommand()
    {
        // Each instance gets its own empty option and argument lists, while the
        // GUIResponseFormatter instance is shared across all commands.
        super(kName, "Recovery key material from secret shares", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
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
