package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A generated method wrapper for lkm state info.
 */
public class LkmStateInfoCommand extends ApplianceCommand {
    
    /**
     * The name.
     */
	public static final String kName = "lkm state info";
    
    /**
     * Constructor.
     */
    public LkmStateInfoCommand() {
		// Takes neither options nor arguments. Both helpers still return empty lists, so the
		// constructor always gets non-null lists.
		super(kName, "Show LKM subsystem state information",
			  createOptions(), createArguments(), null,
	    	  GUIResponseFormatter.getInstance(), "text/gui", true);
	}
    
    /**
     * Creates the options.
	 *
     * @return The created list.
     */
    private static List<CommandOption> createOptions() {
    	List<CommandOption> retval = new ArrayList<CommandOption>();
		
        return retval;
    }
    
    /**
     * Creates the arguments.
	 *
     * @return The created list.
     */
    private static List<CommandArgument> createArguments() {
    	// Kept, though empty, so the constructor call has the same shape as the other commands.
    	List<CommandArgument> retval = new ArrayList<CommandArgument>();

        
        return retval;
    }

}
