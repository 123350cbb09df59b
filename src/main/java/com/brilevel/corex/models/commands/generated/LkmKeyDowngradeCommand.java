/*
 * Defines the "lkm key downgrade" command, described as a destructive downgrade of keys for a
 * previous build. It declares no options or arguments and passes no help text, so nothing in this
 * class selects which keys are affected.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class LkmKeyDowngradeCommand
        extends ApplianceCommand {
    public final static String kName = "lkm key downgrade";

    public LkmKeyDowngradeCommand() {
        super(kName, "Destructive downgrade of keys for a previous build", createOptions(),
                createArguments(), null,
                GUIResponseFormatter.getInstance(),
                "text/gui", true);

    }

    /**
     * Static because it is called in the super(...) argument list.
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
