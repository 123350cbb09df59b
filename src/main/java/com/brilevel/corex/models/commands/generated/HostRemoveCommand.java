/*
 * Describes the "host remove" command, which names the host by a port WWN argument and can narrow
 * the match with discovering-WWN and fcsite-name options. The constructor passes the descriptor
 * lists to ApplianceCommand with the GUI formatter and "text/gui". Each parameter has a String
 * setter and getter that pass its static descriptor to the inherited parameter methods. The option
 * descriptors repeat those of HostListCommand and HostSetCommand but are separate objects.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class HostRemoveCommand extends ApplianceCommand {

    // ### Generated Code Start - Please don't edit below line

	public static CommandArgument kPortWwnArgument = new CommandArgument(
	        ValueValidatorFactory.kWwn, "port-wwn", "Host port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", "Port Wwn");

	/**
	 * Built with the same values as the discovering-wwn options of HostListCommand and
	 * HostSetCommand, but as its own object, so a change here does not carry over to those
	 * commands.
	 */
	public static CommandOption kDiscoveringWwnOption = new CommandOption(
	        "discovering-wwn", false, ValueValidatorFactory.kWwn, 
	        "WWN of the DataFort HBA which discovered the host. <xx:xx:xx:xx:xx:xx:xx:xx>",
	        false, "Discovering Wwn");

	public static CommandOption kFcsiteNameOption = new CommandOption(
	        "fcsite-name", false, ValueValidatorFactory.kName,
	        "Name of the fcsite that discovered the host(s).",
	        false, "Fcsite Name");

	public static final String kName = "host remove";
	
    /**
     * The port WWN is an argument, not an option, so it is absent from this list.
     */
    private static List<CommandOption> createOptions() {

        List<CommandOption> options = new ArrayList<CommandOption>();
        
        options.add(kDiscoveringWwnOption);
        options.add(kFcsiteNameOption);

        return options;
    }
    
    private static List<CommandArgument> createArguments() {

        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        
        arguments.add(kPortWwnArgument);
        
        return arguments;
    }
    
    /**
     * Static descriptors are set before this runs, so both lists hold real objects.
     */
    public HostRemoveCommand() {
        super((String)kName, (String)"Remove a host", createOptions(),
                createArguments(), (String)null, GUIResponseFormatter.getInstance(),
                (String)"text/gui", true);
    }
    
    /**
     * Expects the port WWN in the colon form that its description shows, eight groups such as
     * 10:00:00:00:c9:00:00:01.
     */
    public void setPortWwnArgumentValue(String argument) {
        setParameterValue(kPortWwnArgument, argument);
    }
    
    public String getPortWwnArgumentValue() {
        return getParameterValue(kPortWwnArgument);
    }

    public void setDiscoveringWwnOptionValue(String option) {
        setParameterValue(kDiscoveringWwnOption, option);
    }

    public String getDiscoveringWwnOptionValue() {
        return getParameterValue(kDiscoveringWwnOption);
    }

    /**
     * Takes the fcsite name as a String; the descriptor carries the kName validator.
     */
    public void setFcsiteNameOptionValue(String option) {
        setParameterValue(kFcsiteNameOption, option);
    }

    public String getFcsiteNameOptionValue() {
        return getParameterValue(kFcsiteNameOption);
    }

    // ### Generated Code End - Please don't edit above line

}
