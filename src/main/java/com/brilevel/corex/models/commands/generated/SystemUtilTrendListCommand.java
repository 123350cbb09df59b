/*
 * Defines the "system util trend list" appliance command, which takes three optional string
 * values: a counter name, a sample count and a board number. Each value is written and read
 * through the inherited setParameterValue and getParameterValue, keyed by the matching static
 * option object. Callers set only the options they need.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemUtilTrendListCommand extends ApplianceCommand
{
    /**
     * This option uses the kAny validator, unlike the two numeric options below, which use kI32.
     * The help text names the keyword ALL for showing every counter.
     */
    public static CommandOption kCounterNameOption = new CommandOption("counter_name", false, ValueValidatorFactory.kAny, "The counter name that is to be displayed, or the keyword ALL to display all counters.", false, "Counter_name");
    public static CommandOption kNumSamplesOption = new CommandOption("num_samples", false, ValueValidatorFactory.kI32, "An integer to specify that the number of samples that should be displayed", false, "Num_samples");
    public static CommandOption kBoardNumOption = new CommandOption("board_num", false, ValueValidatorFactory.kI32, "The board number that is to be displayed", false, "Board_num");

    public static final String kName = "system util trend list";
    
    public SystemUtilTrendListCommand()
    {
        // According to the help text, leaving the counter name unset gives a list of counters
        // instead of trend data.
        super(kName, "Display a list of current trending information, if no counter name is specified then a list of counters is displayed", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    
    /**
     * The options go to the base class in this order: counter name, sample count, board number.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kCounterNameOption);
        options.add(kNumSamplesOption);
        options.add(kBoardNumOption);
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }


    public void setCounterNameOptionValue(String value)
    {
        setParameterValue(kCounterNameOption, value);
    }
    
    public String getCounterNameOptionValue()
    {
        return getParameterValue(kCounterNameOption);
    }
    
    /**
     * Takes the sample count as a string such as "10". The option it sets carries the kI32
     * validator.
     */
    public void setNumSamplesOptionValue(String value)
    {
        setParameterValue(kNumSamplesOption, value);
    }
    
    public String getNumSamplesOptionValue()
    {
        return getParameterValue(kNumSamplesOption);
    }
    
    /**
     * Takes the board number as a string, for example "0". Like the sample count, it is tied to
     * kI32.
     */
    public void setBoardNumOptionValue(String value)
    {
        setParameterValue(kBoardNumOption, value);
    }
    
    public String getBoardNumOptionValue()
    {
        return getParameterValue(kBoardNumOption);
    }
}
