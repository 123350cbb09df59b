package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A command class for lkm openkey license list aka "List OpenKey licenses"
 */
public class LkmOpenkeyLicenseListCommand extends ApplianceCommand {

    // no options
    // no arguments

    /**
     * Create the command, assemble its options and arguments.
     */
    public LkmOpenkeyLicenseListCommand() {
        // The command takes neither options nor arguments. Both factory methods still return empty
        // lists, never null.
        super(
            kName,
            "List OpenKey licenses",
            createOptions(),
            createArguments(),
            null, // featureName
            GUIResponseFormatter.getInstance(),
            "text/gui",
            true);
    }

    /**
     * An empty list is returned instead of null, so the base class gets the same shape as commands
     * that do have options.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }
    
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /**
     * Name of command as it appears when invoked by the user: "lkm openkey license list"
     */
    public static final String kName = "lkm openkey license list";
}
