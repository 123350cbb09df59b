/*
 * Defines the "keyman purgekeys stop" command, which has no options and no arguments. The
 * constructor passes the superclass the name, a description, two empty lists, the
 * GUIResponseFormatter singleton, "text/gui" and true, and the class has no accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

public class KeymanPurgekeysStopCommand extends com.brilevel.corex.models.commands.ApplianceCommand {
    
    public KeymanPurgekeysStopCommand() {
        // As in the start command, the fifth argument is an empty string rather than the null
        // passed by status and accelerate.
        super (
               kName,
               "Stop purging unused Cryptainer and Master Keys",
               createOptions(),
               createArguments(),
               "",
               GUIResponseFormatter.getInstance(),
               "text/gui",
               true
               );
    }

    /**
     * Creates the options.
     *
     */
     private static java.util.List<com.brilevel.corex.models.commands.CommandOption> createOptions() {
        // Each call returns a new empty list, so the superclass never gets null for the options.
        java.util.List<com.brilevel.corex.models.commands.CommandOption> optionsList = 
            new java.util.ArrayList<com.brilevel.corex.models.commands.CommandOption>();

        
            return optionsList;
    }
        
    /**
     * Creates the arguments.
     *
     */
     private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments() {
        java.util.List<com.brilevel.corex.models.commands.CommandArgument> argumentsList = 
            new java.util.ArrayList<com.brilevel.corex.models.commands.CommandArgument>();

        
            return argumentsList;
    }

    public final static java.lang.String kName = "keyman purgekeys stop";

}
