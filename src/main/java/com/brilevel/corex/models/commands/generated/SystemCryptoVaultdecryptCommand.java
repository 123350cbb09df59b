/*
 * Models the "system crypto vaultdecrypt" command, which takes one value argument and a global
 * flag choosing the global vault key over the local one. The static argument and option objects
 * fill the lists given to ApplianceCommand and key the typed accessors, which forward to the
 * inherited parameter and option methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated code.
 */
public class SystemCryptoVaultdecryptCommand extends ApplianceCommand {

    /**
     * Accepts whatever the kAny validator accepts; the value is kept as a plain string.
     */
    public static CommandArgument kValueArgument = new CommandArgument(
            ValueValidatorFactory.kAny,
            "value",
            "value to decrypt using vault key",
            "Value");
    /**
     * With this flag off, the description implies the local vault key is used.
     */
    public static CommandOption kGlobalOption = new CommandOption(
            "global",
            true,
            (ValueValidator) null,
            "Use global vault key instead of local",
            false,
            "Global");
    public static final String kName = "system crypto vaultdecrypt";

    public SystemCryptoVaultdecryptCommand() {
        super(
            kName,
            "Decrypt a value using the Vault Key",
            createOptions(), createArguments(),
            null,
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kGlobalOption);
        return options;
    }

    /**
     * The value argument is the only entry, so this list has size one.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kValueArgument);
        return arguments;
    }

    public void setValueArgumentValue(String value) {
        // Stores the string without checking it in this method.
        setParameterValue(kValueArgument, value);
    }

    public String getValueArgumentValue() {
        return getParameterValue(kValueArgument);
    }

    /** @param b If true, enable the given option; otherwise disable it. */
    public void setGlobalOptionEnabled(boolean b) {
        // Pairs with isGlobalOptionEnabled through the shared kGlobalOption object.
        setOptionEnabled(kGlobalOption, b);
    }

    /** @return true if the given option is enabled, false otherwise. */
    public boolean isGlobalOptionEnabled() {
        return isOptionEnabled(kGlobalOption);
    }
}
