/*
 * Defines the "system allproperties upgrade" appliance command, with no options or arguments. The
 * constructor passes the name, the description, empty lists, null help text and the
 * GUIResponseFormatter singleton to ApplianceCommand. It exposes no accessors because nothing is
 * stored per parameter.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Appliance command "system allproperties upgrade".
 */
public class SystemAllpropertiesUpgradeCommand extends ApplianceCommand {

    public SystemAllpropertiesUpgradeCommand() {
        super(kName,
              "Initialize new properties neeeded by system after upgrade",
              createOptions(),
              createArguments(),
              null, // customHelpText
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * Each builder creates a new empty list on every construction.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments() {
        List<CommandArgument> args = new ArrayList<CommandArgument>();
        return args;
    }

    /**
     * A compile-time constant, which makes its use in the earlier constructor valid.
     */
    public static final String kName = "system allproperties upgrade";
}
