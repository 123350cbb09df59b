/*
 * Defines the "pool group pool list" command, which takes no positional arguments and four
 * options: offset, limit, pool group name and pool label. The constructor builds a new
 * XSDCommandObjectAdapterFormatter from kName for each instance and passes it to ApplianceCommand
 * with the "text/xml" type and the two lists. Each accessor pair forwards its static option object
 * to setParameterValue or getParameterValue. The option definitions are therefore shared, while
 * values are set through each instance's accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class PoolGroupPoolListCommand extends ApplianceCommand
{
    /**
     * Offset and limit use the kI32 validator, and their help text gives zero limit as no limit
     * and negatives as backward steps or ranges. The name and pool label options use kAny, not the
     * kName validator that the pool group add and remove commands apply to their name argument.
     */
    public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
    public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
    public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kAny, "Pool group name", false, "Name");
    public static CommandOption kPoolLabelOption = new CommandOption("pool-label", false, ValueValidatorFactory.kAny, "Pool label", false, "Pool Label");

    public static final String kName = "pool group pool list";

    public PoolGroupPoolListCommand()
    {
        super(kName, "List all pools in all pool groups", createOptions(), createArguments(), (String) null, new XSDCommandObjectAdapterFormatter(kName), "text/xml", true);
    }

    private static List<CommandOption> createOptions()
    {
        // Options go in as offset, limit, name, pool label, and the list given to the base class
        // keeps that order.
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kNameOption);
        options.add(kPoolLabelOption);
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    public void setOffsetOptionValue(String value)
    {
        setParameterValue(kOffsetOption, value);
    }

    public String getOffsetOptionValue()
    {
        return getParameterValue(kOffsetOption);
    }

    public void setLimitOptionValue(String value)
    {
        setParameterValue(kLimitOption, value);
    }

    public String getLimitOptionValue()
    {
        return getParameterValue(kLimitOption);
    }

    public void setNameOptionValue(String value)
    {
        setParameterValue(kNameOption, value);
    }

    public String getNameOptionValue()
    {
        return getParameterValue(kNameOption);
    }

    public void setPoolLabelOptionValue(String value)
    {
        setParameterValue(kPoolLabelOption, value);
    }

    public String getPoolLabelOptionValue()
    {
        return getParameterValue(kPoolLabelOption);
    }

}
