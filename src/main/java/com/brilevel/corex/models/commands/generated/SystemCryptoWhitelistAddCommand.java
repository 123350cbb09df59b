/*
 * Models the "system crypto whitelist add" command, which takes a public key blob as its argument
 * and an optional certificate chain blob as a value-carrying option. Both are declared as static
 * objects that fill the lists given to ApplianceCommand and key the string accessors, which
 * forward to the inherited setParameterValue and getParameterValue.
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
public class SystemCryptoWhitelistAddCommand extends ApplianceCommand {

    /**
     * Validated by kAny and held as a string.
     */
    public static CommandArgument kKeyblobArgument = new CommandArgument(
            ValueValidatorFactory.kAny,
            "keyblob",
            "public key blob",
            "Keyblob");
    /**
     * Carries a value, so it has set and get value methods rather than enable methods; unlike the
     * flag options in the other commands, it has the kAny validator attached.
     */
    public static CommandOption kCertblobOption = new CommandOption(
            "certblob",
            false,
            ValueValidatorFactory.kAny,
            "certificate chain blob",
            false,
            "Certblob");
    public static final String kName = "system crypto whitelist add";

    public SystemCryptoWhitelistAddCommand() {
        super(
            kName,
            "Add a public key",
            createOptions(), createArguments(),
            null,
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kCertblobOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kKeyblobArgument);
        return arguments;
    }

    public void setKeyblobArgumentValue(String value) {
        setParameterValue(kKeyblobArgument, value);
    }

    public String getKeyblobArgumentValue() {
        return getParameterValue(kKeyblobArgument);
    }

    /**
     * Uses the same setParameterValue path as the key blob argument, keyed by the option object.
     */
    public void setCertblobOptionValue(String value) {
        setParameterValue(kCertblobOption, value);
    }

    public String getCertblobOptionValue() {
        return getParameterValue(kCertblobOption);
    }
}
