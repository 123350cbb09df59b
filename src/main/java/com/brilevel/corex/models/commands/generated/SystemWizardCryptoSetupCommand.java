/*
 * Defines the "system wizard crypto setup" appliance command, which has two options: a boolean
 * slave flag and a string wizard type. The flag is toggled through setOptionEnabled and
 * isOptionEnabled. The wizard type goes through setParameterValue and getParameterValue. Each is
 * keyed by its own static option object.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemWizardCryptoSetupCommand extends ApplianceCommand
{
    /**
     * The second argument is true and there is no validator, the shape used for flags. The help
     * text says a node joining a cluster generates only local keys.
     */
    public static CommandOption kSlaveOption = new CommandOption("slave", true, null, "This crypto node is joining a cluster, generate only local keys", false, "Slave");
    /**
     * Has the same name, validator and help text as the option in SystemWizardAdminAddCommand, but
     * it is a distinct object.
     */
    public static CommandOption kWiztypeOption = new CommandOption("wiztype", false, ValueValidatorFactory.kAny, "Wizard type", false, "Wiztype");

    public static final String kName = "system wizard crypto setup";
    
    public SystemWizardCryptoSetupCommand()
    {
        super(kName, "Get commands to setup trust between SEP and system card and generate keys", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    
    /**
     * The base class receives the flag first, then the value option.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kSlaveOption);
        options.add(kWiztypeOption);
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }


    /**
     * The flag is held only through the inherited setOptionEnabled, and isSlaveOptionEnabled reads
     * it back from the same place.
     */
    public void setSlaveOptionEnabled(boolean value)
    {
        setOptionEnabled(kSlaveOption, value);
    }
    
    public boolean isSlaveOptionEnabled()
    {
        return isOptionEnabled(kSlaveOption);
    }
    
    /**
     * Forwards the wizard type as a string, unchanged.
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
