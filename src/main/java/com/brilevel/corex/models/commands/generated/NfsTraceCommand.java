/*
 * Describes the "nfs trace" command, which declares no options or arguments. Unlike its
 * neighbours, it fills the extra-text slot that they leave null with a usage text. That text
 * describes an optional module name followed by an optional new trace level.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NfsTraceCommand extends ApplianceCommand {
    public static final String kName = "nfs trace";

    public NfsTraceCommand() {
        // Because no CommandArgument is declared, the module name and level described in the usage
        // text are neither validated nor exposed through accessors in this class.
        super(kName, "Get/Set NFS subsystem trace levels", createOptions(), createArguments(), "[<module-name> [<new-trace-level>]]\n\nParameters:\n    module-name       all,... (see note 1 below)\n    new-trace-level   ERR,WRN,DBG,DMP,TRC,<number>\n\nNote:\n    1. Use with no parameters to get a listing of current\n       trace levels and module names.", GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        return new ArrayList();
    }

    private static List<CommandArgument> createArguments() {
        return new ArrayList();
    }
}
