/*
 * Models the "system crypto secretshare getcombination" command with two flag options that select
 * which policy key the combination is for. The static CommandOption objects serve both as entries
 * in the option list given to ApplianceCommand and as keys for the enable accessors, which
 * delegate to the inherited setOptionEnabled and isOptionEnabled. Card IDs appear only in the
 * usage text.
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
public class SystemCryptoSecretshareGetcombinationCommand extends ApplianceCommand {

    /**
     * Shared by every instance as the lookup key for the recoverable accessors; no value validator
     * is attached.
     */
    public static CommandOption kRecoverableOption = new CommandOption(
            "recoverable",
            true,
            (ValueValidator) null,
            "secret share for the recoverable policy key",
            false,
            "Recoverable");
    /**
     * Declared the same way as the recoverable option; nothing in this class stops both options
     * from being enabled at once.
     */
    public static CommandOption kCleartextRecoverableOption = new CommandOption(
            "cleartext_recoverable",
            true,
            (ValueValidator) null,
            "secret share for the cleartext recoverable policy key",
            false,
            "Cleartext_recoverable");
    public static final String kName = "system crypto secretshare getcombination";

    public SystemCryptoSecretshareGetcombinationCommand() {
        super(
            kName,
            "Get the Combination ID given recovery card IDs and key type being recovered",
            createOptions(), createArguments(),
            "<drtkn1ID1> <drtknID2> [drtknID3] \n "+
            "drtknID3 is necessary iff the recovery scheme is 3/5",
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    /**
     * Adds recoverable first, then cleartext_recoverable; that is the order of the list
     * ApplianceCommand receives.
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
        // Passes the shared static option object, so the state set here is the state
        // isRecoverableOptionEnabled reads back.
        setOptionEnabled(kRecoverableOption, b);
    }

    /** @return true if the given option is enabled, false otherwise. */
    public boolean isRecoverableOptionEnabled() {
        return isOptionEnabled(kRecoverableOption);
    }

    /** @param b If true, enable the given option; otherwise disable it. */
    public void setCleartextRecoverableOptionEnabled(boolean b) {
        setOptionEnabled(kCleartextRecoverableOption, b);
    }

    /** @return true if the given option is enabled, false otherwise. */
    public boolean isCleartextRecoverableOptionEnabled() {
        return isOptionEnabled(kCleartextRecoverableOption);
    }
}
