/*
 * Describes the db3 restart command, which takes no options or arguments. The constructor passes
 * its name and description with empty lists, null notes, the GUI formatter and "text/gui" to
 * ApplianceCommand, and the class adds no accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class Db3RestartCommand extends ApplianceCommand {

    public static final String kName = "db3 restart";

    public Db3RestartCommand() {
        super(
                kName,
                "Restart DB3 server",
                createOptions(),
                createArguments(),
                (String) null,
                GUIResponseFormatter.getInstance(),
                "text/gui",
                true);
    }

    /**
     * Each call returns a new empty list, so the command has no options.
     */
    private static List<CommandOption> createOptions() {
        List list = new ArrayList();
        return list;
    }

    /**
     * Each call also returns an empty list, so no positional arguments are accepted.
     */
    private static List<CommandArgument> createArguments() {
        List list = new ArrayList();
        return list;
    }
}
