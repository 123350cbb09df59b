/*
 * Defines the "pool key history" command, which takes no positional arguments and three options:
 * offset, limit and pool label. Its constructor creates a new XSDCommandObjectAdapterFormatter
 * from kName for each instance and passes it to ApplianceCommand with the "text/xml" type. Each
 * accessor pair forwards its static option object to setParameterValue or getParameterValue. The
 * option definitions are shared, and values are set through each instance's accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class PoolKeyHistoryCommand extends ApplianceCommand
{
    /**
     * Offset and limit are checked with kI32. The help text gives a zero limit as no limit and
     * negatives as backward stepping or ranges. The pool label option accepts input through kAny.
     */
    public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
    public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
    public static CommandOption kPoolLabelOption = new CommandOption("pool-label", false, ValueValidatorFactory.kAny, "Pool label", false, "Pool Label");

    public static final String kName = "pool key history";

    public PoolKeyHistoryCommand()
    {
        super(kName, "List pool keys history", createOptions(), createArguments(), (String) null, new XSDCommandObjectAdapterFormatter(kName), "text/xml", true);
    }

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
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

    public void setPoolLabelOptionValue(String value)
    {
        setParameterValue(kPoolLabelOption, value);
    }

    public String getPoolLabelOptionValue()
    {
        return getParameterValue(kPoolLabelOption);
    }

}
