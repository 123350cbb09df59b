/*
 * Defines the "who" appliance command, which takes no options and no arguments. It only supplies
 * its name, description, empty lists and the shared GUI formatter to ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Command definition class.
 * 
 */
public class WhoCommand extends ApplianceCommand {
    /**
     * Command's name
     */
    public static final String kName = "who";

    /**
     * Constructs the command.
     * 
     */
    public WhoCommand() {
        // The name literal matches kName, and "text/gui" pairs with GUIResponseFormatter as in the
        // other GUI commands.
        super("who", "Display who is logged in", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    private static List<CommandArgument> createArguments() {
        // Returns an empty list rather than null, so the constructor always receives a real list.
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

}
