/*
 * Defines "system log remove", whose only input is the keep option. It answers through the shared
 * GUIResponseFormatter as "text/gui". The usage text gives two cases: -k 2000 keeps 2000 messages,
 * and -k 0 removes them all.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemLogRemoveCommand extends ApplianceCommand
{
    public SystemLogRemoveCommand()
    {
        super(kName,
              "Purge messages from Appliance system log",
              createOptions(),
              createArguments(),
              "\n" +
              "Examples:\n" +
              "  system log remove -k 2000   # keep 2000 messages\n" +
              "  system log remove -k 0      # remove all",
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * The list holds kKeepOption alone; no positional arguments are declared.
     */
    private static List<CommandOption> createOptions()
    {
        List<CommandOption> opts = new ArrayList<CommandOption>();
        opts.add(kKeepOption);
        
        return opts;
    }

    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        
        return args;
    }   

    /**
     * The count is stored as a string. kKeepOption attaches kU32, an unsigned validator, unlike
     * the signed kI32 used by the list command's offset and limit.
     */
    public void setKeepOptionValue(String value)
    {
        setParameterValue(kKeepOption, value);
    }

    public String getKeepOptionValue()
    {
        return getParameterValue(kKeepOption);
    }

	/**
	 * Per the help text, messages are counted back from now, so -k 2000 keeps the 2000 nearest to
	 * now and 0 keeps none.
	 */
	public static CommandOption kKeepOption = new CommandOption("keep" ,false, ValueValidatorFactory.kU32, "Number of messages (reference to now) to be kept", false, "Keep");

    public static final String kName = "system log remove";
}
