/*
 * Describes the "nfs shutdown" command with no options or arguments. The constructor passes two
 * empty lists, a null extra text and the shared GUIResponseFormatter declared as "text/gui" to the
 * ApplianceCommand base.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NfsShutdownCommand extends ApplianceCommand {
    public static final String kName = "nfs shutdown";

    public NfsShutdownCommand() {
        super(kName, "Shut down the NFS subsystem", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        return new ArrayList();
    }

    private static List<CommandArgument> createArguments() {
        return new ArrayList();
    }
}
