/*
 * Describes the "nfs howto" command, which has no options and no arguments. The constructor passes
 * two empty lists, a null extra text and the shared GUIResponseFormatter with content type
 * "text/gui" to ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NfsHowtoCommand extends ApplianceCommand {
    public static final String kName = "nfs howto";

    public NfsHowtoCommand() {
        super(kName, "How to use NFS", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        return new ArrayList();
    }

    private static List<CommandArgument> createArguments() {
        return new ArrayList();
    }
}
