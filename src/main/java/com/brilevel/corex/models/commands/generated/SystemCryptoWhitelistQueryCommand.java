/*
 * Models the "system crypto whitelist query" command, which takes a single search pattern argument
 * and no options. The static argument object is both the one entry in the argument list given to
 * ApplianceCommand and the key the get and set methods pass to the inherited parameter methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated code.
 */
public class SystemCryptoWhitelistQueryCommand extends ApplianceCommand {

    /**
     * Validated by kAny; nothing in this class defines the pattern syntax.
     */
    public static CommandArgument kPatternArgument = new CommandArgument(
            ValueValidatorFactory.kAny,
            "pattern",
            "search pattern",
            "Pattern");
    public static final String kName = "system crypto whitelist query";

    public SystemCryptoWhitelistQueryCommand() {
        super(
            kName,
            "query whitelist",
            createOptions(), createArguments(),
            null,
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kPatternArgument);
        return arguments;
    }

    /**
     * Stores the pattern string as given; this method checks nothing.
     */
    public void setPatternArgumentValue(String value) {
        setParameterValue(kPatternArgument, value);
    }

    public String getPatternArgumentValue() {
        return getParameterValue(kPatternArgument);
    }
}
