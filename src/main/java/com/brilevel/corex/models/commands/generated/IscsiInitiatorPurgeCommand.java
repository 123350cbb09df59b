/*
 * Defines the "iscsi initiator purge" command, which declares no options and no arguments and
 * formats its response with GUIResponseFormatter.getInstance() under the content type text/gui.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Purge all Offline iSCSI Initiators without ACLs
 */
public class IscsiInitiatorPurgeCommand extends ApplianceCommand {

    public static final String kName = "iscsi initiator purge";

    public IscsiInitiatorPurgeCommand() {
        // With both lists empty, kName and the formatter are the only command-specific inputs to
        // the ApplianceCommand constructor.
        super(
                kName,
                "Purge all Offline iSCSI Initiators without ACLs",
                createOptions(),
                createArguments(),
                (String)null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true
              );
    }

    /**
     * Empty, so no option values can be set on this command, and the class has no accessors.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();;
        return options;
    }

    /**
     * Also empty, for the same reason as the options list.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }
}
