package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares "system httpd setstatus", which sets the status of the current job from one "status"
 * argument.
 */
public class SystemHttpdSetstatusCommand extends ApplianceCommand {
	static public final String kName = "system httpd setstatus";

	/**
	 * Defines the "status" argument
	 */
	public static CommandArgument kStatusArgument = new CommandArgument(
		ValueValidatorFactory.kU32,
		"status",
		"Status value to be set",
		"Status");

	/**
	 * Creates a new SystemHttpdSetstatusCommand instance.
	 */
	public SystemHttpdSetstatusCommand() {
		super(
			kName,
			"Set the status of the current job", createOptions(), createArguments(),
			null, GUIResponseFormatter.getInstance(), "text/gui", true); 
	}
            
	/**
	 * Initializes this command's options.
	 * @return List Command options.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		return options;
	}
	
	/**
	 * Initializes this command's arguments.
	 * @return List Command arguments.
	 */
	private static List<CommandArgument> createArguments() { 
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		// status uses the kU32 validator, which means an unsigned 32-bit value from 0 to
		// 4294967295. A negative value such as "-1" does not fit that range.
		arguments.add(kStatusArgument);
		return arguments;
	}
	
	/**
	 * Sets the 'status' argument value.
	 * @param value The argument value.
	 */
	public void setStatusArgumentValue(String value) {
		// The number is passed as a decimal string, for example "50".
		setParameterValue(kStatusArgument, value);
	}
	
	/**
	 * Gets the 'status' argument value.
	 * @return The argument value.
	 */
	public String getStatusArgumentValue() {
		return getParameterValue(kStatusArgument);
	}
}
