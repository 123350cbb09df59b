/*
 * Models the "system crypto secretshare loadshare" command, which carries one encrypted share
 * message plus the ID of the card that encrypted it, with first and last flags marking the share's
 * place in a combination. The static argument and option objects fill the lists given to
 * ApplianceCommand and key the accessors, which forward to the inherited parameter and option
 * methods.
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
public class SystemCryptoSecretshareLoadshareCommand extends ApplianceCommand {

    /**
     * Checked by the factory's kSecretShareLoadShareCommand validator; the whole message is held
     * as a single string.
     */
    public static CommandArgument kCommandArgument = new CommandArgument(
            ValueValidatorFactory.kSecretShareLoadShareCommand,
            "command",
            "Secure signed and channel encrypted message containing encrypted share",
            "Command");
    /**
     * Uses the same kDRTknID validator as the drtknid argument of the getshare command.
     */
    public static CommandArgument kDrtknidArgument = new CommandArgument(
            ValueValidatorFactory.kDRTknID,
            "drtknid",
            "ID of the recovery card which encrypted the share",
            "Drtknid");
    /**
     * The first and last flags are independent booleans; both, either or neither may be enabled,
     * and this class enforces no combination.
     */
    public static CommandOption kFirstOption = new CommandOption(
            "first",
            true,
            (ValueValidator) null,
            "first share in a combination",
            false,
            "First");
    public static CommandOption kLastOption = new CommandOption(
            "last",
            true,
            (ValueValidator) null,
            "last share in a combination",
            false,
            "Last");
    public static final String kName = "system crypto secretshare loadshare";

    public SystemCryptoSecretshareLoadshareCommand() {
        super(
            kName,
            "Load a secret share into the SEP",
            createOptions(), createArguments(),
            null,
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kFirstOption);
        options.add(kLastOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        // The share message comes before the card ID in the argument list handed to
        // ApplianceCommand.
        arguments.add(kCommandArgument);
        arguments.add(kDrtknidArgument);
        return arguments;
    }

    public void setCommandArgumentValue(String value) {
        // Stores the string without checking it here; getCommandArgumentValue reads it back
        // through the same static argument object.
        setParameterValue(kCommandArgument, value);
    }

    public String getCommandArgumentValue() {
        return getParameterValue(kCommandArgument);
    }

    public void setDrtknidArgumentValue(String value) {
        setParameterValue(kDrtknidArgument, value);
    }

    public String getDrtknidArgumentValue() {
        return getParameterValue(kDrtknidArgument);
    }

    /** @param b If true, enable the given option; otherwise disable it. */
    public void setFirstOptionEnabled(boolean b) {
        // This method and isFirstOptionEnabled both go through kFirstOption, so they work on the
        // same option state.
        setOptionEnabled(kFirstOption, b);
    }

    /** @return true if the given option is enabled, false otherwise. */
    public boolean isFirstOptionEnabled() {
        return isOptionEnabled(kFirstOption);
    }

    /** @param b If true, enable the given option; otherwise disable it. */
    public void setLastOptionEnabled(boolean b) {
        setOptionEnabled(kLastOption, b);
    }

    /** @return true if the given option is enabled, false otherwise. */
    public boolean isLastOptionEnabled() {
        return isOptionEnabled(kLastOption);
    }
}
