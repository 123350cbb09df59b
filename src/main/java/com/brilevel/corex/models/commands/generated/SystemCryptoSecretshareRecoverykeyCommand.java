/*
 * Models the "system crypto secretshare recoverykey" command, with no arguments and two flag
 * options, recoverable and cleartext_recoverable, naming which policy key the shares are for. It
 * declares the same two options with the same settings as the getcombination command, but as
 * separate static objects. Accessors enable or query a flag by passing the static option to the
 * inherited setOptionEnabled and isOptionEnabled.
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
public class SystemCryptoSecretshareRecoverykeyCommand extends ApplianceCommand {

    /**
     * A distinct object from the option of the same name in the getcombination command, so
     * changing one declaration does not change the other.
     */
    public static CommandOption kRecoverableOption = new CommandOption(
            "recoverable",
            true,
            (ValueValidator) null,
            "secret share for the recoverable policy key",
            false,
            "Recoverable");
    public static CommandOption kCleartextRecoverableOption = new CommandOption(
            "cleartext_recoverable",
            true,
            (ValueValidator) null,
            "secret share for the cleartext recoverable policy key",
            false,
            "Cleartext_recoverable");
    public static final String kName = "system crypto secretshare recoverykey";

    public SystemCryptoSecretshareRecoverykeyCommand() {
        super(
            kName,
            "Secret share a recovery policy key and store the shares",
            createOptions(), createArguments(),
            null,
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    /**
     * Recoverable goes first in the list and cleartext_recoverable second; no arguments are
     * declared.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kRecoverableOption);
        options.add(kCleartextRecoverableOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /** @param b If true, enable the given option; otherwise disable it. */
    public void setRecoverableOptionEnabled(boolean b) {
        setOptionEnabled(kRecoverableOption, b);
    }

    /** @return true if the given option is enabled, false otherwise. */
    public boolean isRecoverableOptionEnabled() {
        return isOptionEnabled(kRecoverableOption);
    }

    /** @param b If true, enable the given option; otherwise disable it. */
    public void setCleartextRecoverableOptionEnabled(boolean b) {
        // Neither set method clears the other option, so as far as this class goes both can be
        // enabled at once.
        setOptionEnabled(kCleartextRecoverableOption, b);
    }

    /** @return true if the given option is enabled, false otherwise. */
    public boolean isCleartextRecoverableOptionEnabled() {
        return isOptionEnabled(kCleartextRecoverableOption);
    }
}
