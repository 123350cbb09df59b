/*
 * Describes the appliance command that lists host groups, with three options and no arguments.
 * Offset and limit page the results and are validated by ValueValidatorFactory.kI32, and a group
 * name is validated by kAny. createOptions gathers them for ApplianceCommand, and the constructor
 * attaches an XSDCommandObjectAdapterFormatter with the text/xml content string.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>List all host groups (host group list)<br>
 * command: host group list<br>
 * description: List all host groups<br>
 * arguments: <br>
 * options: offset (Offset), limit (Limit), name (Name)<br>
 * </p>
 */
public class HostGroupListCommand extends ApplianceCommand
{
    public static final String kName = "host group list";


    /**
     * <p>
     * Options
     * </p>
     */

    public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
    public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
    /**
     * Name is declared as a CommandOption validated by kAny, whereas the add and remove commands
     * declare it as a CommandArgument validated by kName.
     */
    public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kAny, "Host group name", false, "Name");

    public HostGroupListCommand()
    {
        // The formatter string matches kName, as in the host group host list command, and a
        // separate formatter object is created per instance.
        super(kName, "List all host groups", createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter("host group list"), "text/xml", true);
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
        //NONE
        return arguments;
    }

    public void setOffsetOptionValue(String value)
    {
        setParameterValue(kOffsetOption, value);
    }

    public String getOffsetOptionValue()
    {
        return (String)getParameterValue(kOffsetOption);
    }

    public void setLimitOptionValue(String value)
    {
        setParameterValue(kLimitOption, value);
    }

    public String getLimitOptionValue()
    {
        return (String)getParameterValue(kLimitOption);
    }

    public void setNameOptionValue(String value)
    {
        setParameterValue(kNameOption, value);
    }

    public String getNameOptionValue()
    {
        // Returns the name stored under kNameOption by setNameOptionValue, cast to String.
        return (String)getParameterValue(kNameOption);
    }
}
