package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A generated method wrapper for lkm status.
 */
public class LkmStatusCommand extends ApplianceCommand {
    /**
     * The verbose option.
     */
	public static CommandOption kVerboseOption =
    	new CommandOption("verbose", true, (ValueValidator) null, "Display data specific to each SNS", false, "Verbose");
    
    /**
     * The name.
     */
	public static final String kName = "lkm status";
    
    /**
     * Constructor.
     */
    public LkmStatusCommand() {
		super(kName, "Check the status of all configured LKM Servers",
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
		// Verbose is a flag, created with true and a null validator, so it is switched with
		// setVerboseOptionEnabled rather than given a value.
		retval.add(kVerboseOption);
		
        return retval;
    }
    
    /**
     * Creates the arguments.
	 *
     * @return The created list.
     */
    private static List<CommandArgument> createArguments() {
    	List<CommandArgument> retval = new ArrayList<CommandArgument>();

        
        return retval;
    }

    /**
     * Sets whether verbose is enabled.
	 *
     * @param verboseOption The value.
     */
    public void setVerboseOptionEnabled(final boolean verboseOption) {
    	// The name "verbose" is shared with LkmTestCommand, but each class has its own static
    	// option object. Enabling one does not enable the other.
    	this.setOptionEnabled(kVerboseOption, verboseOption);
    }

    /**
     * Gets whether verbose is enabled.
	 *
     * @return The value.
     */
    public boolean isVerboseOptionEnabled() {
    	return this.isOptionEnabled(kVerboseOption);
    }
}
