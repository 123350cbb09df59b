/*
 * Defines the "system util trend enable" appliance command, which takes one optional string value,
 * a sample rate in seconds. The constructor gives the base class the command name, help text, a
 * one-entry option list, an empty argument list and the shared GUI formatter. The value is then
 * written and read through the inherited parameter methods, with the static option object as the
 * key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemUtilTrendEnableCommand extends ApplianceCommand
{
    /**
     * Every instance shares this one object. The help text states a range of 5 to 86400 seconds,
     * and the option itself carries the kI32 validator from ValueValidatorFactory.
     */
    public static CommandOption kSampleRateOption = new CommandOption("sample_rate", false, ValueValidatorFactory.kI32, "The given sample rate the trends should be sampled at(in seconds). Must be between 5 and 86400 (one day).", false, "Sample_rate");

    public static final String kName = "system util trend enable";
    
    public SystemUtilTrendEnableCommand()
    {
        super(kName, "Enable the trends", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kSampleRateOption);
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }


    /**
     * The rate stays a string here, for example "60" for one sample a minute, and no parsing
     * happens in this class.
     */
    public void setSampleRateOptionValue(String value)
    {
        setParameterValue(kSampleRateOption, value);
    }
    
    public String getSampleRateOptionValue()
    {
        return getParameterValue(kSampleRateOption);
    }
}
