package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A generated method wrapper for lkm server remove.
 */
public class LkmServerRemoveCommand extends ApplianceCommand {
    /**
     * The IP argument.
     */
	public static CommandArgument kPeerArgument =
    	new CommandArgument(ValueValidatorFactory.kIP, "peer", "IP address", "Peer");
    
    /**
     * The name.
     */
	public static final String kName = "lkm server remove";
    
    /**
     * Constructor.
     */
    public LkmServerRemoveCommand() {
		// The null in this call is the slot where LkmZeroizeCommand passes its extra usage text.
		// This command adds none.
		super(kName, "Remove LKM server",
			  createOptions(), createArguments(), null,
	    	  GUIResponseFormatter.getInstance(), "text/gui", true);
	}
    
    /**
     * Creates the options.
	 *
     * @return The created list.
     */
    private static List<CommandOption> createOptions() {
    	// An empty list, not null, is returned when the command takes no options.
    	List<CommandOption> retval = new ArrayList<CommandOption>();
		
        return retval;
    }
    
    /**
     * Creates the arguments.
	 *
     * @return The created list.
     */
    private static List<CommandArgument> createArguments() {
    	List<CommandArgument> retval = new ArrayList<CommandArgument>();

        // Peer is the only argument, and it carries the IP validator.
        retval.add(kPeerArgument);
        
        return retval;
    }

    /**
     * Sets the value of the peer argument.
	 *
     * @param peerArgument The value.
     */
    public void setPeerArgumentValue(final String peerArgument) {
    	// Uses the same static kPeerArgument object that createArguments put in the list.
    	this.setParameterValue(kPeerArgument, peerArgument);
    }
    
    /**
     * Retrieves the value of the peer argument.
	 *
     * @return The value.
     */
    public String getPeerArgumentValue() {
    	return this.getParameterValue(kPeerArgument);
    }
}
