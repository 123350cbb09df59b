/*
 * Describes "dcs host access list", which shows access for all hosts and takes no options or
 * arguments, so it has no accessors. The constructor passes a null help string, cast to String so
 * the call binds to the matching superclass constructor, and uses the shared GUI formatter with
 * "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Command Class for "dcs host access list" command.
 *
 * Display access for all hosts
 */
public class DcsHostAccessListCommand extends ApplianceCommand {
    
    /**
     * Constructor
     */  
    public DcsHostAccessListCommand() {
        super(kName,
                "Display access for all hosts",
                createOptions(),
                createArguments(),
                (String) null,
                GUIResponseFormatter.getInstance(), 
                "text/gui", 
                true
        );
    }
    
    /**
     * Empty lists are returned instead of null for a command without parameters.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        
        return options;
    }
    
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        
        return arguments;
    }

    
    
    public static final String kName = "dcs host access list";
    
}
