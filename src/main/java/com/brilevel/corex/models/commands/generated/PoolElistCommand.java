/*
 * Defines the "pool elist" command, which takes no positional arguments and four optional
 * settings: offset, limit, pool RID and host port WWN. The constructor hands ApplianceCommand the
 * command name, a description, fresh lists from createOptions and createArguments, and the
 * "text/gui" type. It passes null in the position where the other commands here pass a response
 * formatter. Each setter and getter pair forwards one static option object to setParameterValue or
 * getParameterValue, so callers set values on an instance after construction and read them back
 * through the same option key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

import java.util.ArrayList;
import java.util.List;

public class PoolElistCommand extends ApplianceCommand
{
    /**
     * The four option objects are static and shared by every instance of this class. Each
     * instance's option list holds these same objects, and the accessors below pass them as the
     * key for a value.
     */
    public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
    public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
    public static CommandOption kPoolRidOption = new CommandOption("pool-rid", false, ValueValidatorFactory.k64BitHex, "Pool RID 0x[64-bit hex]", false, "Pool Rid");
    public static CommandOption kHostPortWwnOption = new CommandOption("host-port-wwn", false, ValueValidatorFactory.kWwn, "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Host Port Wwn");

    public static final String kName = "pool elist";

    public PoolElistCommand()
    {
        super(kName, "Extended list of pools in the configuration database", createOptions(), createArguments(), (String) null, null, "text/gui", true);
    }

    private static List<CommandOption> createOptions()
    {
        // A new list is built on each construction, but its entries are the shared static options.
        // The list keeps this add order (offset, limit, pool RID, WWN) when it reaches the base
        // class.
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kPoolRidOption);
        options.add(kHostPortWwnOption);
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

    public void setPoolRidOptionValue(String value)
    {
        setParameterValue(kPoolRidOption, value);
    }

    public String getPoolRidOptionValue()
    {
        return getParameterValue(kPoolRidOption);
    }

    public void setHostPortWwnOptionValue(String value)
    {
        setParameterValue(kHostPortWwnOption, value);
    }

    public String getHostPortWwnOptionValue()
    {
        return getParameterValue(kHostPortWwnOption);
    }

}
