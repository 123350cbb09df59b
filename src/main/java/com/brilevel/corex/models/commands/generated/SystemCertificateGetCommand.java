/*
 * Defines the "system certificate get" appliance command as a name and a description with no
 * parameters. The constructor hands ApplianceCommand empty lists, null custom help text and the
 * shared GUIResponseFormatter. With no descriptors, there are no typed accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Appliance command "system certificate get".
 */
public class SystemCertificateGetCommand extends ApplianceCommand {

    public SystemCertificateGetCommand() {
        super(kName,
              "View the Appliance certificate",
              createOptions(),
              createArguments(),
              null, // customHelpText
              GUIResponseFormatter.getInstance(),
              "text/gui",
              true);
    }

    /**
     * Each call returns a fresh empty list, so no list is shared across instances.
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
     * This compile-time constant can be read in the constructor declared above it.
     */
    public static final String kName = "system certificate get";
}
