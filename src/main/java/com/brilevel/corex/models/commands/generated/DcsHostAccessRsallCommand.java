/*
 * Describes "dcs host access rsall", which restores access for all hosts; unlike the restore
 * command it takes no hostname and no options. The constructor passes a null help string typed as
 * String, the shared GUI formatter and "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Command Class for "dcs host access rsall" command.
 *
 * Restore access for all hosts
 */
public class DcsHostAccessRsallCommand extends ApplianceCommand {
    
    /**
     * Constructor
     */  
    public DcsHostAccessRsallCommand() {
        super(kName,
                "Restore access for all hosts",
                createOptions(),
                createArguments(),
                (String) null,
                GUIResponseFormatter.getInstance(), 
                "text/gui", 
                true
        );
    }
    
    /**
     * Both factory methods return new empty lists, so the superclass always receives a non-null
     * list.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        
        return options;
    }
    
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        
        return arguments;
    }

    
    
    public static final String kName = "dcs host access rsall";
    
}
