/*
 * Describes the "nfs portmap reset" command, which takes no options or arguments. It only fixes
 * the name, the help text, a null extra text and the shared GUIResponseFormatter with "text/gui"
 * for the ApplianceCommand base.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NfsPortmapResetCommand extends ApplianceCommand {
    public static final String kName = "nfs portmap reset";

    public NfsPortmapResetCommand() {
        super(kName, "Re-start the portmap daemon and re-register NFS protocols", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        return new ArrayList();
    }

    private static List<CommandArgument> createArguments() {
        return new ArrayList();
    }
}
