/*
 * Models the "system crypto vaulttest" command, which has no options, no arguments and so no
 * accessors; it only hands its name, help text, a null usage, the shared GUIResponseFormatter
 * instance and the "text/gui" type to ApplianceCommand.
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
public class SystemCryptoVaulttestCommand extends ApplianceCommand {

    public static final String kName = "system crypto vaulttest";

    public SystemCryptoVaulttestCommand() {
        super(
            kName,
            "Test encryption and decryption with the openkey and other internal vaults",
            createOptions(), createArguments(),
            null,
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    /**
     * Both factory methods return fresh empty lists built on each construction.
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
