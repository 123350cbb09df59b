package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A generated method wrapper for machine add.
 */
public class MachineAddCommand extends ApplianceCommand {
    /**
     * The machine argument.
     */
	public static CommandArgument kMachineArgument =
    	new CommandArgument((ValueValidator) null, "machine", "hostname@domain ", "Machine");
    
    /**
     * The ip option.
     */
	public static CommandOption kIpOption =
    	new CommandOption("ip", false, ValueValidatorFactory.kIP, "IP address to associate with this hostname", false, "Ip");
    
    /**
     * The name.
     */
	public static final String kName = "machine add";
    
    /**
     * Constructor.
     */
    public MachineAddCommand() {
		// The machine is the only argument and the IP is an option, so the two are kept in
		// separate lists.
		super(kName, "Add a machine",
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
		retval.add(kIpOption);
		
        return retval;
    }
    
    /**
     * Creates the arguments.
	 *
     * @return The created list.
     */
    private static List<CommandArgument> createArguments() {
    	List<CommandArgument> retval = new ArrayList<CommandArgument>();

        retval.add(kMachineArgument);
        
        return retval;
    }

    /**
     * Sets the value of the machine argument.
	 *
     * @param machineArgument The value.
     */
    public void setMachineArgumentValue(final String machineArgument) {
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

    /**
     * Sets the value of the ip option.
	 *
     * @param ipOption The value.
     */
    public void setIpOptionValue(final String ipOption) {
    	// The ip value has the kIP validator attached, unlike the machine name.
    	this.setParameterValue(kIpOption, ipOption);
    }
    
    /**
     * Retrieves the value of the ip option.
	 *
     * @return The value.
     */
    public String getIpOptionValue() {
    	return this.getParameterValue(kIpOption);
    }
}
