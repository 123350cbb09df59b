/*
 * Models the "system crypto secretshare getshare" command, which takes a combination ID and a card
 * ID as arguments and three flags choosing the kind of share: cluster token, drtkn authorization
 * or trustee authorization. Each static CommandArgument and CommandOption is put into the lists
 * handed to ApplianceCommand and reused as the key for the typed accessors, which forward to the
 * inherited setParameterValue, getParameterValue, setOptionEnabled and isOptionEnabled. Unlike the
 * other secretshare commands that take card IDs, it passes null in place of usage text.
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
public class SystemCryptoSecretshareGetshareCommand extends ApplianceCommand {

    /**
     * Checked by the factory's kCombnID validator; its value is read and written through the
     * Combnid accessors below.
     */
    public static CommandArgument kCombnidArgument = new CommandArgument(
            ValueValidatorFactory.kCombnID,
            "combnid",
            "ID of the combination of secret shares",
            "Combnid");
    /**
     * Checked by ValueValidatorFactory.kDRTknID, the same validator the loadshare command uses for
     * its card argument.
     */
    public static CommandArgument kDrtknidArgument = new CommandArgument(
            ValueValidatorFactory.kDRTknID,
            "drtknid",
            "ID of the required the drtkn whose component is required",
            "Drtknid");
    /**
     * The three options are declared alike with no validator; nothing in this class requires that
     * exactly one of them is enabled.
     */
    public static CommandOption kCltknOption = new CommandOption(
            "cltkn",
            true,
            (ValueValidator) null,
            "get share for a cluster token",
            false,
            "Cltkn");
    public static CommandOption kDrtknOption = new CommandOption(
            "drtkn",
            true,
            (ValueValidator) null,
            "get share for a drtkn authorization",
            false,
            "Drtkn");
    public static CommandOption kTrusteeOption = new CommandOption(
            "trustee",
            true,
            (ValueValidator) null,
            "get share for a trustee authorization",
            false,
            "Trustee");
    public static final String kName = "system crypto secretshare getshare";

    public SystemCryptoSecretshareGetshareCommand() {
        super(
            kName,
            "Get the secret share given the recovery card IDs and combination ID",
            createOptions(), createArguments(),
            null,
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kCltknOption);
        options.add(kDrtknOption);
        options.add(kTrusteeOption);
        return options;
    }

    /**
     * Combnid is added before drtknid, so the argument list passed to ApplianceCommand has that
     * order; swapping these lines changes it.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        arguments.add(kCombnidArgument);
        arguments.add(kDrtknidArgument);
        return arguments;
    }

    public void setCombnidArgumentValue(String value) {
        // Stores the raw string against the shared argument object; this method does no checking
        // of its own.
        setParameterValue(kCombnidArgument, value);
    }

    public String getCombnidArgumentValue() {
        return getParameterValue(kCombnidArgument);
    }

    public void setDrtknidArgumentValue(String value) {
        setParameterValue(kDrtknidArgument, value);
    }

    public String getDrtknidArgumentValue() {
        return getParameterValue(kDrtknidArgument);
    }

    /** @param b If true, enable the given option; otherwise disable it. */
    public void setCltknOptionEnabled(boolean b) {
        // Each enable method pairs with the is method below it through the same static option
        // object.
        setOptionEnabled(kCltknOption, b);
    }

    /** @return true if the given option is enabled, false otherwise. */
    public boolean isCltknOptionEnabled() {
        return isOptionEnabled(kCltknOption);
    }

    /** @param b If true, enable the given option; otherwise disable it. */
    public void setDrtknOptionEnabled(boolean b) {
        setOptionEnabled(kDrtknOption, b);
    }

    /** @return true if the given option is enabled, false otherwise. */
    public boolean isDrtknOptionEnabled() {
        return isOptionEnabled(kDrtknOption);
    }

    /** @param b If true, enable the given option; otherwise disable it. */
    public void setTrusteeOptionEnabled(boolean b) {
        setOptionEnabled(kTrusteeOption, b);
    }

    /** @return true if the given option is enabled, false otherwise. */
    public boolean isTrusteeOptionEnabled() {
        return isOptionEnabled(kTrusteeOption);
    }
}
