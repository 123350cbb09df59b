/*
 * Describes the "host group virtualize" command: a name argument that picks the host group, plus a
 * forward-wwn option. Unlike the value options of the other commands here, forward-wwn has no
 * validator. It is driven by a boolean through setOptionEnabled and isOptionEnabled rather than by
 * a String value. The constructor hands the lists from createOptions and createArguments to
 * ApplianceCommand with the GUI formatter and "text/gui".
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

public class HostGroupVirtualizeCommand extends ApplianceCommand {

    // ### Generated Code Start - Please don't edit below line

	public static CommandArgument kNameArgument = new CommandArgument(
	        ValueValidatorFactory.kName, "name", "Host group name", "Name");
	
	/**
	 * Built with true in the second position and a null validator, unlike the value options;
	 * callers toggle it with setForwardWwnOptionEnabled instead of giving it text.
	 */
	public static CommandOption kForwardWwnOption = new CommandOption(
	        "forward-wwn", true, (ValueValidator) null, "Forward Port WWN", false, "Forward Wwn");
	
	public static final String kName = "host group virtualize";
	
    /**
     * Holds only the forward-wwn switch; the group name is an argument and goes in the other list.
     */
    private static List<CommandOption> createOptions() {

        List<CommandOption> options = new ArrayList<CommandOption>();
        
        options.add(kForwardWwnOption);
        
        return options;
    }

    private static List<CommandArgument> createArguments() {

        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        
        arguments.add(kNameArgument);
        
        return arguments;
    }
    
    public HostGroupVirtualizeCommand() {
        super((String)kName, (String)"Virtualize all hosts in a host group",
                createOptions(), createArguments(), (String)null, GUIResponseFormatter.getInstance(),
                (String)"text/gui", true);
    }
    
    public void setNameArgumentValue(String argument) {
        setParameterValue(kNameArgument, argument);
    }
    
    public String getNameArgumentValue() {
        return getParameterValue(kNameArgument);
    }
    
    /**
     * Sets the switch state through the inherited setOptionEnabled; no value String is involved.
     */
    public void setForwardWwnOptionEnabled(boolean option) {
        setOptionEnabled(kForwardWwnOption, option);
    }

    public boolean isForwardWwnOptionEnabled() {
        return isOptionEnabled(kForwardWwnOption);
    }
    
    // ### Generated Code End - Please don't edit above line

}
