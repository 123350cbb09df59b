/*
 * Describes the appliance command that lists hosts across host groups, with four query options and
 * no arguments. Two options page the results (offset, limit), and two filter them by group name
 * and host port WWN. createOptions collects them for ApplianceCommand, and each option has a
 * String setter and getter keyed by its static descriptor. Responses go through an
 * XSDCommandObjectAdapterFormatter built for this command with the text/xml content string.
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
 * <p>List all hosts in all host groups (host group host list)<br>
 * command: host group host list<br>
 * description: List all hosts in all host groups<br>
 * arguments: <br>
 * options: offset (Offset), limit (Limit), name (Name), port-wwn (Port Wwn)<br>
 * </p>
 */
public class HostGroupHostListCommand extends ApplianceCommand
{
    public static final String kName = "host group host list";


    /**
     * <p>
     * Options
     * </p>
     */

    public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
    public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
    public static CommandOption kNameOption = new CommandOption("name", false, ValueValidatorFactory.kAny, "Host group name", false, "Name");
    /**
     * Here port-wwn is an option validated by ValueValidatorFactory.kWwn, not an argument as in
     * the host auth and host move commands.
     */
    public static CommandOption kPortWwnOption = new CommandOption("port-wwn", false, ValueValidatorFactory.kWwn, "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Port Wwn");

    public HostGroupHostListCommand()
    {
        // A new formatter is built for each instance and given a string equal to kName. If kName
        // changes, this literal would no longer match unless edited too.
        super(kName, "List all hosts in all host groups", createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter("host group host list"), "text/xml", true);
    }

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        options.add(kNameOption);
        options.add(kPortWwnOption);
        return options;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        //NONE
        return arguments;
    }

    /**
     * Setters pass Strings through unchanged, so offset and limit are not parsed as integers in
     * this class; the kI32 validator is attached to each descriptor instead.
     */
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
        return (String)getParameterValue(kNameOption);
    }

    public void setPortWwnOptionValue(String value)
    {
        setParameterValue(kPortWwnOption, value);
    }

    public String getPortWwnOptionValue()
    {
        // Returns the WWN stored by setPortWwnOptionValue, cast to String.
        return (String)getParameterValue(kPortWwnOption);
    }
}
