/*
 * Models the "system crypto start" command, whose only parameter is the cluster flag described as
 * starting crypto without the global domain key. The static option is placed in the option list
 * handed to ApplianceCommand and serves as the key for the enable accessors, which forward to the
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
public class SystemCryptoStartCommand extends ApplianceCommand {

    /**
     * No validator is attached; the flag's state is reached through setClusterOptionEnabled and
     * isClusterOptionEnabled.
     */
    public static CommandOption kClusterOption = new CommandOption(
            "cluster",
            true,
            (ValueValidator) null,
            "start crypto without global domain key",
            false,
            "Cluster");
    public static final String kName = "system crypto start";

    public SystemCryptoStartCommand() {
        super(
            kName,
            "Start the crypto module (set cipher and load Master Key)",
            createOptions(), createArguments(),
            null,
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kClusterOption);
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /** @param b If true, enable the given option; otherwise disable it. */
    public void setClusterOptionEnabled(boolean b) {
        // The set and is methods both pass kClusterOption, so they write and read the same state.
        setOptionEnabled(kClusterOption, b);
    }

    /** @return true if the given option is enabled, false otherwise. */
    public boolean isClusterOptionEnabled() {
        return isOptionEnabled(kClusterOption);
    }
}
