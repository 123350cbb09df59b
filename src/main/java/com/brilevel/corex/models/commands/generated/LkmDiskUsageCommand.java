/*
 * Defines the "lkm disk usage" command, described as listing free and used space. It declares no
 * options or arguments and passes null as help text. Each factory method returns a new empty list
 * on every call, so instances do not share lists.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class LkmDiskUsageCommand
        extends ApplianceCommand {
    public final static String kName = "lkm disk usage";

    public LkmDiskUsageCommand() {
        super(kName, "List free/used space", createOptions(),
                createArguments(), null,
                GUIResponseFormatter.getInstance(),
                "text/gui", true);

    }

    /**
     * Static because it runs inside the super(...) call, before the instance exists.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }
}
