/*
 * Defines the "system wizard admin add" appliance command, which carries one optional string
 * value, the wizard type. The value is set and read through the inherited parameter methods, with
 * the static kWiztypeOption as the key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardAdminAddCommand extends ApplianceCommand
{
    /**
     * Uses the kAny validator. SystemWizardCryptoSetupCommand declares an option with the same
     * name and help text, but as a separate object, so each class passes its own key.
     */
    public static CommandOption kWiztypeOption = new CommandOption("wiztype", false, ValueValidatorFactory.kAny, "Wizard type", false, "Wiztype");

    public static final String kName = "system wizard admin add";
    
    public SystemWizardAdminAddCommand()
    {
        super(kName, "Add a new full admin for the appliance", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kWiztypeOption);
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }


    /**
     * Forwards the wizard type unchanged as a string.
     */
    public void setWiztypeOptionValue(String value)
    {
        setParameterValue(kWiztypeOption, value);
    }
    
    public String getWiztypeOptionValue()
    {
        return getParameterValue(kWiztypeOption);
    }
}
