/*
 * Defines "system property get", which displays Appliance system properties. It takes six options
 * and no positional arguments and answers through the shared GUIResponseFormatter as "text/gui".
 * Offset and limit page through results, name and value filter them, role asks for permissions to
 * be evaluated for that role, and detail is an on/off flag. String options go through
 * getParameterValue and setParameterValue, while detail uses setOptionEnabled and isOptionEnabled,
 * all keyed by the static option object. Its option set, validators and help texts repeat those of
 * the system lproperty get command.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemPropertyGetCommand extends ApplianceCommand
{
    public SystemPropertyGetCommand()
    {
        // The usage text names an optional property name, while createArguments declares none; the
        // name option carries a name filter.
        super(kName,
              "Display an Appliance system property",
              createOptions(),
              createArguments(),
              "[<name>]\n" +
              "\n" +
              "Parameters:\n" +
              "  name              Property name",
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * The order of the adds is the order in which the superclass receives the options.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> opts = new ArrayList<CommandOption>();
        opts.add(kOffsetOption);
        opts.add(kLimitOption);
        opts.add(kDetailOption);
        opts.add(kNameOption);
        opts.add(kValueOption);
        opts.add(kRoleOption);
        
        return opts;
    }

    /**
     * Returns an empty list rather than null.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        
        return args;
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

    /**
     * Detail is a flag, so this pair takes and returns a boolean instead of a string.
     */
    public void setDetailOptionEnabled(boolean enabled)
    {
        setOptionEnabled(kDetailOption, enabled);
    }

    public boolean isDetailOptionEnabled()
    {
        return isOptionEnabled(kDetailOption);
    }

    public void setNameOptionValue(String value)
    {
        setParameterValue(kNameOption, value);
    }

    public String getNameOptionValue()
    {
        return getParameterValue(kNameOption);
    }

    public void setValueOptionValue(String value)
    {
        setParameterValue(kValueOption, value);
    }

    public String getValueOptionValue()
    {
        return getParameterValue(kValueOption);
    }

    public void setRoleOptionValue(String value)
    {
        setParameterValue(kRoleOption, value);
    }

    public String getRoleOptionValue()
    {
        return getParameterValue(kRoleOption);
    }

	/**
	 * Offset and limit use the signed kI32 validator. Per the help, offset -1 steps backward,
	 * limit 0 means no limit, and a negative limit reads a backward range.
	 */
	public static CommandOption kOffsetOption = new CommandOption("offset" ,false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
	public static CommandOption kLimitOption = new CommandOption("limit" ,false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
	/**
	 * Only detail passes true as the second argument, and it is the only option handled by the
	 * enabled accessors.
	 */
	public static CommandOption kDetailOption = new CommandOption("detail" ,true, null, "Show more detail", false, "Detail");
	/**
	 * Name, value and role use kAny, since they hold names, values and roles rather than counts.
	 */
	public static CommandOption kNameOption = new CommandOption("name" ,false, ValueValidatorFactory.kAny, "Query properties by name", false, "Name");
	public static CommandOption kValueOption = new CommandOption("value" ,false, ValueValidatorFactory.kAny, "Query properties by value", false, "Value");
	public static CommandOption kRoleOption = new CommandOption("role" ,false, ValueValidatorFactory.kAny, "Evaluate permissions for specified role", false, "Role");

    /**
     * Passed to the superclass as the command name.
     */
    public static final String kName = "system property get";
}
