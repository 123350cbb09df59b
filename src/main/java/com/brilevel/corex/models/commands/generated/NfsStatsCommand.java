/*
 * Describes the "nfs stats" command, which declares no options and no arguments. Its constructor
 * passes two empty lists, a null extra text and the shared GUIResponseFormatter with content type
 * "text/gui" to the ApplianceCommand base.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NfsStatsCommand extends ApplianceCommand {
    public static final String kName = "nfs stats";

    public NfsStatsCommand() {
        super(kName, "Display the NFS subsystem performance statistics", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        return new ArrayList();
    }

    private static List<CommandArgument> createArguments() {
        return new ArrayList();
    }
}
