/*
 * Defines the "lkm doc" command, described as generating documentation for the LKM interfaces. It
 * declares no options or arguments and passes null as help text. Both factory methods return new
 * empty lists on each call.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class LkmDocCommand
        extends ApplianceCommand {
    public final static String kName = "lkm doc";

    public LkmDocCommand() {
        super(kName, "Generate Documentation for LKM interfaces", createOptions(),
                createArguments(), null,
                GUIResponseFormatter.getInstance(),
                "text/gui", true);

    }

    /**
     * Static because it is called in the super(...) argument list, where instance methods cannot
     * be used.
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
