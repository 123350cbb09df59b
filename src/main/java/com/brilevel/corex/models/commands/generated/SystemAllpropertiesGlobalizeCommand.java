/*
 * Defines the "system allproperties globalize" appliance command, which takes no options or
 * arguments. The constructor forwards the name, the description, two empty lists, null help text
 * and the shared GUIResponseFormatter to ApplianceCommand. With no descriptors, the class has no
 * value accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Appliance command "system allproperties globalize".
 */
public class SystemAllpropertiesGlobalizeCommand extends ApplianceCommand {

    public SystemAllpropertiesGlobalizeCommand() {
        super(kName,
              "Globalize all properties which can be globalized",
              createOptions(),
              createArguments(),
              null, // customHelpText
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * Each call yields a new empty list; the command is fully described by its name and text.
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
     * This is a compile-time constant, so the constructor above can refer to it.
     */
    public static final String kName = "system allproperties globalize";
}
