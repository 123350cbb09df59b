package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A generated method wrapper for machine group grant.
 */
public class MachineGroupGrantCommand extends ApplianceCommand {
    /**
     * The group argument.
     */
	public static CommandArgument kGroupArgument =
    	new CommandArgument((ValueValidator) null, "group", "\"groupname[@domain] (Wrap with double quotes if it contains a space: e.g., \"My Group\")\"", "Group");
    
    /**
     * The machine argument.
     */
	public static CommandArgument kMachineArgument =
    	new CommandArgument((ValueValidator) null, "machine", "hostname@domain ", "Machine");
    
    /**
     * The name.
     */
	public static final String kName = "machine group grant";
    
    /**
     * Constructor.
     */
    public MachineGroupGrantCommand() {
		super(kName, "Grant a group to a machine",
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
    	List<CommandArgument> retval = new ArrayList<CommandArgument>();

        // Group is added before machine, so the list holds them in that order. Swapping these two
        // lines swaps that order.
        retval.add(kGroupArgument);
        retval.add(kMachineArgument);
        
        return retval;
    }

    /**
     * Sets the value of the group argument.
	 *
     * @param groupArgument The value.
     */
    public void setGroupArgumentValue(final String groupArgument) {
    	// Neither argument has a validator. The group help text asks for double quotes around
    	// names with spaces, as in "My Group", and the escaped quotes are part of that help
    	// string.
    	this.setParameterValue(kGroupArgument, groupArgument);
    }
    
    /**
     * Retrieves the value of the group argument.
	 *
     * @return The value.
     */
    public String getGroupArgumentValue() {
    	return this.getParameterValue(kGroupArgument);
    }

    /**
     * Sets the value of the machine argument.
	 *
     * @param machineArgument The value.
     */
    public void setMachineArgumentValue(final String machineArgument) {
    	// This machine argument is a separate object from MachineAddCommand.kMachineArgument,
    	// though it is built with the same values.
    	this.setParameterValue(kMachineArgument, machineArgument);
    }
    
    /**
     * Retrieves the value of the machine argument.
	 *
     * @return The value.
     */
    public String getMachineArgumentValue() {
    	return this.getParameterValue(kMachineArgument);
    }
}
