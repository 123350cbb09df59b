package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A command class for lkm restart aka "Restart LKM daemon"
 */
public class LkmRestartCommand extends ApplianceCommand {

    // no options
    // no arguments

    /**
     * Create the command, assemble its options and arguments.
     */
    public LkmRestartCommand() {
        // The command takes neither options nor arguments, and it restarts the LKM daemon. Its
        // output goes through the shared GUI formatter as "text/gui".
        super(
            kName,
            "Restart LKM daemon",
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
     * Name of command as it appears when invoked by the user: "lkm restart"
     */
    public static final String kName = "lkm restart";
}
