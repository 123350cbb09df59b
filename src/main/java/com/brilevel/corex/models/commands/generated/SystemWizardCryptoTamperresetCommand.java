/*
 * Defines the "system wizard crypto tamperreset" appliance command, whose help text says it
 * explains how to clear an intrusion on the appliance. It has no options or arguments.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardCryptoTamperresetCommand extends ApplianceCommand
{
    
    public static final String kName = "system wizard crypto tamperreset";
    
    public SystemWizardCryptoTamperresetCommand()
    {
        // The option and argument lists are new and empty for each instance. The remaining super
        // arguments match those of the sibling commands.
        super(kName, "How to clear intrusion on this appliance", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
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
