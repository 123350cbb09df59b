/*
 * Defines the "kfc counters disable" command, which has no options and no arguments. The
 * constructor passes the superclass the name, a description, two empty lists, null, the
 * GUIResponseFormatter singleton, "text/gui" and true, and the class has no accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

public class KfcCountersDisableCommand extends com.brilevel.corex.models.commands.ApplianceCommand {
    
    public KfcCountersDisableCommand() {
        super (
               kName,
               "Disable counters",
               createOptions(),
               createArguments(),
               null,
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
        // Each call returns a fresh, empty, non-null list, since no options are defined.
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

    /**
     * This constant is the command name handed to the superclass.
     */
    public final static java.lang.String kName = "kfc counters disable";

}
