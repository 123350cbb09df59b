/*
 * Describes the "nfs sync" command, with no options and no arguments. The ApplianceCommand base
 * gets empty option and argument lists, a null extra text and the shared GUIResponseFormatter
 * declared as "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NfsSyncCommand extends ApplianceCommand {
    public static final String kName = "nfs sync";

    public NfsSyncCommand() {
        super(kName, "Sync database state", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        return new ArrayList();
    }

    private static List<CommandArgument> createArguments() {
        return new ArrayList();
    }
}
