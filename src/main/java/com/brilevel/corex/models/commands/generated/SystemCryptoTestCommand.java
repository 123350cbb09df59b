/*
 * Models the "system crypto test" command with one option, crypto-card. Unlike the flag options of
 * the other commands, it is declared with false as its second constructor value and is written and
 * read as a string through the inherited setParameterValue and getParameterValue, rather than
 * enabled or disabled.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated code.
 */
public class SystemCryptoTestCommand extends ApplianceCommand {

    /**
     * Has no validator and a null description; its label contains a space, unlike the option name.
     */
    public static CommandOption kCryptoCardOption = new CommandOption(
            "crypto-card",
            false,
            (ValueValidator) null,
            null,
            false,
            "Crypto Card");
    public static final String kName = "system crypto test";

    public SystemCryptoTestCommand() {
        super(
            kName,
            "Crypto self test",
            createOptions(), createArguments(),
            null,
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kCryptoCardOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /**
     * Options and arguments share the same setParameterValue path, keyed here by the option
     * object.
     */
    public void setCryptoCardOptionValue(String value) {
        setParameterValue(kCryptoCardOption, value);
    }

    public String getCryptoCardOptionValue() {
        return getParameterValue(kCryptoCardOption);
    }
}
