/*
 * Defines the "lkm db list" command, which lists configuration databases and takes neither options
 * nor positional arguments. The constructor still builds both lists, empty, and passes them to
 * ApplianceCommand with the GUI formatter and "text/gui" mimetype, so the command has no accessors
 * of its own.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class LkmDbListCommand extends ApplianceCommand {
    public static final String kName = "lkm db list";

    public LkmDbListCommand() {
        super(
            // command name 
            kName,
            // command description 
            "List configuration databases",
            // command options 
            createOptions(),
            // command arguments 
            createArguments(),
            // commandUserLabel 
            null,
            // default response formatter 
            GUIResponseFormatter.getInstance(),
            // default response mimetype 
            "text/gui",
            // has history 
            true);
    }

    /**
     * Empty, since nothing is added; the command has no options.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        return options;
    }

    /**
     * Also empty, as there are no positional arguments.
     */
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        
        return arguments;
    }

}
