/*
 * Defines the "pool group list" command, which takes no positional arguments and three options:
 * offset, limit and a name filter. Its constructor creates a new XSDCommandObjectAdapterFormatter
 * from kName for every instance and declares the "text/xml" type, where the add, grant and remove
 * commands pass the shared GUI formatter instead. Callers set offset, limit or name on an instance
 * through the accessor pairs. Each pair forwards its static option object to setParameterValue or
 * getParameterValue.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class PoolGroupListCommand extends ApplianceCommand
{
    /**
     * Offset and limit are checked with kI32. Per their help text, a negative offset steps
     * backward, a zero limit means no limit and a negative limit gives a backward range. The name
     * option below goes through kAny rather than kName.
     */
    public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
    public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
    public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kAny, "Pool group name", false, "Name");

    public static final String kName = "pool group list";

    public PoolGroupListCommand()
    {
        super(kName, "List all pool groups", createOptions(), createArguments(), (String) null, new XSDCommandObjectAdapterFormatter(kName), "text/xml", true);
    }

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kNameOption);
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

}
