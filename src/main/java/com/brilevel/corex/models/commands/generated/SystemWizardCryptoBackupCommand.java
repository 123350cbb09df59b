/*
 * Defines the "system wizard crypto backup" appliance command, which takes no options or
 * arguments. Its help text says it backs up recovery material into secret shares.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardCryptoBackupCommand extends ApplianceCommand
{
    
    public static final String kName = "system wizard crypto backup";
    
    public SystemWizardCryptoBackupCommand()
    {
        // All configuration happens in this super call. The class adds no accessors, because its
        // option and argument lists are empty.
        super(kName, "Backup recovery material into secret shares", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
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
