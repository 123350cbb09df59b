/*
 * Describes the "host virtualize" command, which names a host by its port WWN argument and takes a
 * virtual port index option and a forward-wwn switch. The index is a String value checked with
 * kU8. Forward-wwn has no validator and is turned on or off through setOptionEnabled and
 * isOptionEnabled. The constructor hands the lists to ApplianceCommand with the GUI formatter and
 * "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class HostVirtualizeCommand  extends ApplianceCommand {

    // ### Generated Code Start - Please don't edit below line

	public static CommandArgument kPortWwnArgument = new CommandArgument(
	        ValueValidatorFactory.kWwn, "port-wwn", "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", "Port Wwn");
	
	/**
	 * Checked with kU8, but still stored and returned as a String, so a caller holding an int
	 * converts it first, for example 3 becomes "3".
	 */
	public static CommandOption kVpindexOption = new CommandOption("vpindex",
	        false, ValueValidatorFactory.kU8, "Virtual Port Index", false, "Vpindex");

	/**
	 * Same settings as the forward-wwn option of HostGroupVirtualizeCommand but a separate object;
	 * true in the second position and a null validator set it apart from the value options.
	 */
	public static CommandOption kForwardWwnOption = new CommandOption("forward-wwn",
	        true, (ValueValidator) null, "Forward Port WWN", false, "Forward Wwn");
	
	public static final String kName = "host virtualize";
	
    /**
     * Index first and switch second, which fixes the order the base class receives.
     */
    private static List<CommandOption> createOptions() {

        List<CommandOption> options = new ArrayList<CommandOption>();
        
        options.add(kVpindexOption);
        options.add(kForwardWwnOption);

        return options;
    }
    
    private static List<CommandArgument> createArguments() {

        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        
        arguments.add(kPortWwnArgument);
        
        return arguments;
    }
    
    public HostVirtualizeCommand() {
        super((String)kName, (String)"Virtualize a host", createOptions(),
                createArguments(), (String)null, GUIResponseFormatter.getInstance(),
                (String)"text/gui", true);
    }
    
    public void setPortWwnArgumentValue(String argument) {
        setParameterValue(kPortWwnArgument, argument);
    }
    
    public String getPortWwnArgumentValue() {
        return getParameterValue(kPortWwnArgument);
    }

    /**
     * Stores the index text as given; this class does not convert it to a number.
     */
    public void setVpindexOptionValue(String option) {
        setParameterValue(kVpindexOption, option);
    }

    public String getVpindexOptionValue() {
        return getParameterValue(kVpindexOption);
    }

    /**
     * Sets the switch state only; no String value is stored for this option.
     */
    public void setForwardWwnOptionEnabled(boolean option) {
        setOptionEnabled(kForwardWwnOption, option);
    }
	
    public boolean isForwardWwnOptionEnabled() {
        return isOptionEnabled(kForwardWwnOption);
    }
	
    // ### Generated Code End - Please don't edit above line
}
