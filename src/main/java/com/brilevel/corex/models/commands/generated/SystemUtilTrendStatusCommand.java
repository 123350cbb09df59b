/*
 * Defines the "system util trend status" appliance command, which has a single on/off flag. The
 * value options of the other trend commands are stored as strings. This flag is instead created
 * with no validator and is toggled and queried through the inherited setOptionEnabled and
 * isOptionEnabled.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemUtilTrendStatusCommand extends ApplianceCommand
{
    /**
     * The second constructor argument is true and the validator is null, the same pattern used for
     * the boolean flags in these command classes. The help text says the flag asks for the number
     * of available bins.
     */
    public static CommandOption kGetIntervalRateOption = new CommandOption("get_interval_rate", true, null, "Option to get the number of available bins", false, "Get_interval_rate");

    public static final String kName = "system util trend status";
    
    public SystemUtilTrendStatusCommand()
    {
        super(kName, "Status trending process", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kGetIntervalRateOption);
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }


    /**
     * Both true and false go straight to setOptionEnabled, and this class keeps no state of its
     * own.
     */
    public void setGetIntervalRateOptionEnabled(boolean value)
    {
        setOptionEnabled(kGetIntervalRateOption, value);
    }
    
    public boolean isGetIntervalRateOptionEnabled()
    {
        return isOptionEnabled(kGetIntervalRateOption);
    }
}
