/*
 * Describes the "nfs state access verify" command, with no options and no arguments. Its
 * constructor gives the ApplianceCommand base two empty lists, a null extra text and the shared
 * GUIResponseFormatter declared as "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NfsStateAccessVerifyCommand extends ApplianceCommand {
    public static final String kName = "nfs state access verify";

    public NfsStateAccessVerifyCommand() {
        super(kName, "Verify the NFS subsystem ACL cache", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        return new ArrayList();
    }

    private static List<CommandArgument> createArguments() {
        return new ArrayList();
    }
}
