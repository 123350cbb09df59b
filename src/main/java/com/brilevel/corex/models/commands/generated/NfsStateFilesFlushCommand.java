/*
 * Describes the "nfs state files flush" command, which declares no options or arguments. The
 * ApplianceCommand base receives two empty lists, a null extra text and the shared
 * GUIResponseFormatter instance with content type "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NfsStateFilesFlushCommand extends ApplianceCommand {
    public static final String kName = "nfs state files flush";

    public NfsStateFilesFlushCommand() {
        super(kName, "Flush the NFS subsystem file cache", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        return new ArrayList();
    }

    private static List<CommandArgument> createArguments() {
        return new ArrayList();
    }
}
