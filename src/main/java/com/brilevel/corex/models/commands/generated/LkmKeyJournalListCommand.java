/*
 * Defines the "lkm key journal list" command, which lists keys from the LKM key journal. It takes
 * only two optional paging options, offset and limit, and no positional arguments. Both options
 * are static fields added to the option list during the super call, and each has a setter and
 * getter that pass that field to the base class. Values are handled as strings.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class LkmKeyJournalListCommand
        extends ApplianceCommand {
    /**
     * Offset and limit here use ValueValidatorFactory.kI32, the same as the export command's
     * offset and limit.
     */
    public static CommandOption kOffsetOption = new
            CommandOption("offset", false,
            ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false,
            "Offset");
    /**
     * The help text defines a limit of zero as no bound and a negative limit as a backward range,
     * so zero and negative values are valid input, not errors.
     */
    public static CommandOption kLimitOption = new
            CommandOption("limit", false,
            ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range", false,
            "Limit");
    public final static String kName = "lkm key journal list";

    public LkmKeyJournalListCommand() {
        super(kName, "List keys from the LKM key journal", createOptions(),
                createArguments(), null,
                GUIResponseFormatter.getInstance(),
                "text/gui", true);

    }

    /**
     * Static because it is called in the super(...) argument list. Offset is added before limit.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kOffsetOption);
        options.add(kLimitOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /**
     * Takes the offset as a string; per the help text, a negative offset steps backward.
     */
    public void setOffsetOptionValue(String value) {
        setParameterValue(kOffsetOption, value);
    }

    public String getOffsetOptionValue() {
        return getParameterValue(kOffsetOption);
    }

    public void setLimitOptionValue(String value) {
        setParameterValue(kLimitOption, value);
    }

    public String getLimitOptionValue() {
        return getParameterValue(kLimitOption);
    }
}
