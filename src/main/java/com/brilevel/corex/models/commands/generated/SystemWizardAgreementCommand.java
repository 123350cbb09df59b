/*
 * Defines the "system wizard agreement" appliance command, whose help text says it returns the
 * commands for signing the appliance license agreement. It declares no options or arguments.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardAgreementCommand extends ApplianceCommand
{
    
    public static final String kName = "system wizard agreement";
    
    public SystemWizardAgreementCommand()
    {
        // Each construction creates new empty option and argument lists but reuses the
        // GUIResponseFormatter instance returned by getInstance.
        super(kName, "Get commands to sign the appliance license agreement", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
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
