/*
 * Describes the "db xlog test" command to the command framework. It takes no options or arguments,
 * so the constructor only passes the superclass its name, a one-line summary, a diagnostic note as
 * help text, the shared GUI formatter and the "text/gui" content type.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Command Class for "db xlog test" command.
 *
 * Test transaction redo log
 */
public class DbXlogTestCommand extends ApplianceCommand {
    
    /**
     * Constructor
     */  
    public DbXlogTestCommand() {
        // kName is static, so it can be passed to super before this object exists; the same public
        // constant gives other code the command name without an instance.
        super(kName,
                "Test transaction redo log",
                createOptions(),
                createArguments(),
                "\n"
                        + "Note:\n"
                        + "       This is a diagnostic command that should only be run on the advice of ExampleCo customer support.",
                GUIResponseFormatter.getInstance(), 
                "text/gui", 
                true
        );
    }
    
    /**
     * Empty lists are returned rather than null, so the superclass gets ordinary collections even
     * for a command with no parameters.
     */
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        
        return options;
    }
    
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        
        return arguments;
    }

    
    
    public static final String kName = "db xlog test";
    
}
