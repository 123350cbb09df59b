/*
 * Defines the "system allproperties initialize" appliance command with a fixed name and
 * description and no parameters. The constructor hands ApplianceCommand empty option and argument
 * lists, null custom help text and the GUIResponseFormatter instance. No typed accessors are
 * declared, since no descriptors exist.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Appliance command "system allproperties initialize".
 */
public class SystemAllpropertiesInitializeCommand extends ApplianceCommand {

    public SystemAllpropertiesInitializeCommand() {
        super(kName,
              "Initialize all properties which have pre-defined default values",
              createOptions(),
              createArguments(),
              null, // customHelpText
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * These return fresh empty lists per instance, so changing one instance's list cannot affect
     * another's.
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
     * Because this is a compile-time constant, its use in the constructor before this declaration
     * is legal.
     */
    public static final String kName = "system allproperties initialize";
}
