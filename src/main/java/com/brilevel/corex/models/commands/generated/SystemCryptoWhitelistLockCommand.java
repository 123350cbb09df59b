/*
 * Models the "system crypto whitelist lock" command, which has no options and no arguments; its
 * constructor only passes the name, the help text, a null usage, the GUI formatter and the
 * "text/gui" type to ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated code.
 */
public class SystemCryptoWhitelistLockCommand extends ApplianceCommand {

    public static final String kName = "system crypto whitelist lock";

    public SystemCryptoWhitelistLockCommand() {
        super(
            kName,
            "Lock the whitelist",
            createOptions(), createArguments(),
            null,
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    /**
     * Builds an empty list anew on each construction; adding an option here would also need a
     * static field and accessors as in the other commands.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }
}
