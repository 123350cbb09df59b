package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Command definition class.
 * 
 */
public class VscanRouteListCommand extends ApplianceCommand {
    /**
     * Query offset: negative=>step backward
     * no default value 
     */
    public static CommandOption kOffsetOption = new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
    /**
     * Query limit: zero=>no limit, negative=>backward range
     * no default value
     */
    public static CommandOption kLimitOption = new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false, "Limit");
    /**
     * Command's name
     */
    public static final String kName = "vscan route list";

    /**
     * Constructs the command.
     * 
     */
    public VscanRouteListCommand() {
        // The name appears twice: as the literal, and through kName in a new
        // XSDCommandObjectAdapterFormatter built for each command. Changing one without the other
        // lets them differ. Replies are tagged "text/xml".
        super("vscan route list", "Show a list of virus scanning routes", createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter(kName), "text/xml", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        // Both options are checked by ValueValidatorFactory.kI32. Their descriptions give the
        // meaning of zero and negative values, for example a limit of 0 for no limit.
        options.add(VscanRouteListCommand.kOffsetOption);
        options.add(VscanRouteListCommand.kLimitOption);
        return options;
    }

    /**
     * Returns an empty list, so this command is run with options alone.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /**
     * Sets a new value for Query offset: negative=>step backward option 
     * 
     */
    public void setOffsetOptionValue(String value) {
        setParameterValue(kOffsetOption, value);
    }

    /**
     * @return Query offset: negative=>step backward option value
     */
    public String getOffsetOptionValue() {
        return getParameterValue(kOffsetOption);
    }

    /**
     * Sets a new value for Query limit: zero=>no limit, negative=>backward range option 
     * 
     */
    public void setLimitOptionValue(String value) {
        setParameterValue(kLimitOption, value);
    }

    /**
     * @return Query limit: zero=>no limit, negative=>backward range option value
     */
    public String getLimitOptionValue() {
        return getParameterValue(kLimitOption);
    }

}
