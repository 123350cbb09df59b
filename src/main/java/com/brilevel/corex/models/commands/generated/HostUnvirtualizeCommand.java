/*
 * Describes the "host unvirtualize" command, which names one host by its port WWN argument and has
 * no options. The constructor passes an empty option list and the one-item argument list to
 * ApplianceCommand with the GUI formatter and "text/gui". The setter and getter pair read and
 * write the argument through the inherited parameter methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class HostUnvirtualizeCommand extends ApplianceCommand {

    // ### Generated Code Start - Please don't edit below line

	public static CommandArgument kPortWwnArgument = new CommandArgument(
	        ValueValidatorFactory.kWwn, "port-wwn", "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", "Port Wwn");

	public static final String kName = "host unvirtualize";
	
    /**
     * Empty because the command takes no options; returning a list keeps the base constructor call
     * the same as in commands that have some.
     */
    private static List<CommandOption> createOptions() {

        List<CommandOption> options = new ArrayList<CommandOption>();
        
        return options;
    }
    
    private static List<CommandArgument> createArguments() {

        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        
        arguments.add(kPortWwnArgument);
        
        return arguments;
    }
    
    public HostUnvirtualizeCommand() {
        super((String)kName, (String)"Unvirtualize a host", createOptions(),
                createArguments(), (String)null, GUIResponseFormatter.getInstance(),
                (String)"text/gui", true);
    }
    
    /**
     * Takes the WWN as a String in colon form, such as 10:00:00:00:c9:00:00:01; the descriptor
     * carries the kWwn validator.
     */
    public void setPortWwnArgumentValue(String argument) {
        setParameterValue(kPortWwnArgument, argument);
    }
    
    public String getPortWwnArgumentValue() {
        return getParameterValue(kPortWwnArgument);
    }

    // ### Generated Code End - Please don't edit above line

}
