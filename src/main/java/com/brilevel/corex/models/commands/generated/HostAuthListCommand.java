/*
 * Defines the command "host auth list", which takes no arguments and three string options: offset
 * and limit, both validated with kI32, and port-wwn, validated with kWwn. The constructor passes
 * no Returns text and a new XSDCommandObjectAdapterFormatter keyed by kName with "text/xml", the
 * same pairing GroupListCommand uses. Values are stored and read as strings per instance through
 * the base class.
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
 * List host WWN authentication
*/
public class HostAuthListCommand extends ApplianceCommand 
{

    //
    // Command option definitions:
    //
    public static CommandOption kOffsetOption =
        new CommandOption("offset", false, ValueValidatorFactory.kI32,
                          "Query offset: negative=>step backward",
                          false, "Offset");

    /**
     * Checked with kI32 but handled as text; per the help text, zero means no limit and a negative
     * value means a backward range.
     */
    public static CommandOption kLimitOption =
        new CommandOption("limit", false, ValueValidatorFactory.kI32,
                          "Query limit: zero=>no limit, negative=>backward range",
                          false, "Limit");

    /**
     * Per its help text, a single port WWN in the xx:xx:xx:xx:xx:xx:xx:xx form, checked with kWwn.
     */
    public static CommandOption kPortWwnOption =
        new CommandOption("port-wwn", false, ValueValidatorFactory.kWwn,
                          "Port WWN <xx:xx:xx:xx:xx:xx:xx:xx>",
                          false, "Port Wwn");

    //
    // Command name
    //
    public static final String kName = "host auth list";

    /** Constructor */
    public HostAuthListCommand() 
    {
        // Each instance builds its own formatter for "host auth list", paired with "text/xml".
        super(kName,
              "List host WWN authentication",
              createOptions(),
              createArguments(),
              (String) null,
              new XSDCommandObjectAdapterFormatter(kName),
              "text/xml",
              true);
    }


    //
    // Methods to initialize command parameters:
    //

    /** Initialize command options */
    private static List<CommandOption> createOptions() 
    {
        List<CommandOption> options = new ArrayList<CommandOption>();

        // declare options
        options.add(kOffsetOption);
        options.add(kLimitOption);
        // Port-wwn comes last, after the offset and limit options.
        options.add(kPortWwnOption);

        return options;

    }

    /** Initialize arguments */
    private static List<CommandArgument> createArguments() 
    {
        // No positional arguments are declared.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();

        return arguments;
    }


    //
    // Option: offset
    //

    public void setOffsetOptionValue(String value) 
    {
        // Stores the offset as text, e.g. "-10" for a backward step.
        setParameterValue(kOffsetOption, value);
    }

    public String getOffsetOptionValue() 
    {
        return getParameterValue(kOffsetOption);
    }

    //
    // Option: limit
    //

    public void setLimitOptionValue(String value) 
    {
        setParameterValue(kLimitOption, value);
    }

    public String getLimitOptionValue() 
    {
        return getParameterValue(kLimitOption);
    }

    //
    // Option: port-wwn
    //

    public void setPortWwnOptionValue(String value) 
    {
        // Stores the port WWN string; this setter does no format check itself.
        setParameterValue(kPortWwnOption, value);
    }

    public String getPortWwnOptionValue() 
    {
        return getParameterValue(kPortWwnOption);
    }

}
