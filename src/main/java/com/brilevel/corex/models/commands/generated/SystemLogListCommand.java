/*
 * Defines the "system log list" command for the ApplianceCommand superclass. The constructor hands
 * over the name, a description, six query options, no positional arguments, a usage-tips text, an
 * XSDCommandObjectAdapterFormatter built from the same name, and the content type "text/xml".
 * Unlike the other log commands in this package, which pass the shared GUIResponseFormatter with
 * "text/gui", this one declares XML output. Each option is a static CommandOption. The typed
 * getter and setter pairs read or write its string value through the inherited getParameterValue
 * and setParameterValue, using that option object as the key.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemLogListCommand extends ApplianceCommand
{
    public SystemLogListCommand()
    {
        // kName is a compile-time constant, and the option fields are set when the class is
        // initialized, so both are ready when this super call is evaluated. createOptions and
        // createArguments must be static because Java allows no instance method calls before super
        // returns.
        super(kName,
              "Query Appliance internal system log",
              createOptions(),
              createArguments(),
              "\n" +
              "Tips:\n" +
              "       To search for messages of priority=1 and type=SEC only,\n" +
              "       system log list -p 1 -t SEC\n" +
              "       To search for messages starting from 2002/1/17 1pm to 2pm,\n" +
              "       system log list -b '2002-01-17 13:00:00' -i 3600\n" +
              "       To search for messages of the last 24 hours,\n" +
              "       system log list -b now -i -86400\n" +
              "       To search for the last 10 messages,\n" +
              "       system log list -o -1 -n -10",
              new XSDCommandObjectAdapterFormatter(kName),
              "text/xml",
              true);
    }

    /**
     * Builds a new list on every call; the order of the adds is the order in which the superclass
     * receives the options.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> opts = new ArrayList<CommandOption>();
        opts.add(kOffsetOption);
        opts.add(kLimitOption);
        opts.add(kPriorityOption);
        opts.add(kBeginOption);
        opts.add(kIntervalOption);
        opts.add(kTypeOption);
        
        return opts;
    }

    /**
     * Returns an empty list rather than null, since every input to this command comes through
     * options.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        
        return args;
    }   

    /**
     * The value stays a string here, while kOffsetOption carries the kI32 validator. Per the tips,
     * -o -1 with -n -10 reaches the last ten messages.
     */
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

    public void setPriorityOptionValue(String value)
    {
        setParameterValue(kPriorityOption, value);
    }

    public String getPriorityOptionValue()
    {
        return getParameterValue(kPriorityOption);
    }

    public void setBeginOptionValue(String value)
    {
        setParameterValue(kBeginOption, value);
    }

    public String getBeginOptionValue()
    {
        return getParameterValue(kBeginOption);
    }

    public void setIntervalOptionValue(String value)
    {
        setParameterValue(kIntervalOption, value);
    }

    public String getIntervalOptionValue()
    {
        return getParameterValue(kIntervalOption);
    }

    public void setTypeOptionValue(String value)
    {
        setParameterValue(kTypeOption, value);
    }

    public String getTypeOptionValue()
    {
        return getParameterValue(kTypeOption);
    }

	/**
	 * These fields are public static and not final. The second constructor argument is false for
	 * all six, matching that each is read and written as a string value rather than switched on or
	 * off.
	 */
	public static CommandOption kOffsetOption = new CommandOption("offset" ,false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
	public static CommandOption kLimitOption = new CommandOption("limit" ,false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
	/**
	 * Priority is the only option in this command with neither a validator nor help text.
	 */
	public static CommandOption kPriorityOption = new CommandOption("priority" ,false, null, null, false, "Priority");
	/**
	 * Begin takes a local datetime or 'now' and pairs with the interval option. For example, -b
	 * now -i -86400 reaches back 86400 seconds, which is 24 hours.
	 */
	public static CommandOption kBeginOption = new CommandOption("begin" ,false, null, "Message datetime >= <begin datetime> where datetime is local time (not UTC): 'YYYY-MM-DD [hh:mm:ss]' or 'now'", false, "Begin");
	/**
	 * The interval is in seconds and signed: 3600 spans one hour forward from begin, and a
	 * negative value spans backward.
	 */
	public static CommandOption kIntervalOption = new CommandOption("interval" ,false, ValueValidatorFactory.kI32, "Messages within the begin datetime and this interval (in sec) (negative implies backward in time)", false, "Interval");
	public static CommandOption kTypeOption = new CommandOption("type" ,false, null, "Message type == <type>: <SEC|OPR|PRF|ADT>", false, "Type");

    /**
     * Passed both as the command name and to the XSD formatter, so the two always match.
     */
    public static final String kName = "system log list";
}
