package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares "system httpd setjobtype", which sets the type of the current job from one "type"
 * argument.
 */
public class SystemHttpdSetjobtypeCommand extends ApplianceCommand {
	static public final String kName = "system httpd setjobtype";

	/**
	 * Defines the "type" argument
	 */
	public static CommandArgument kTypeArgument = new CommandArgument(
		ValueValidatorFactory.kAny,
		"type",
		"Job type to be set",
		"Type");

	/**
	 * Creates a new SystemHttpdSetjobtypeCommand instance.
	 */
	public SystemHttpdSetjobtypeCommand() {
		super(
			kName,
			"Set the type of the current job", createOptions(), createArguments(),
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
		// type uses the kAny validator, so this class places no limit on which job type names are
		// given.
		arguments.add(kTypeArgument);
		return arguments;
	}
	
	/**
	 * Sets the 'type' argument value.
	 * @param value The argument value.
	 */
	public void setTypeArgumentValue(String value) {
		// Overwrites any earlier value for the type argument on this instance.
		setParameterValue(kTypeArgument, value);
	}
	
	/**
	 * Gets the 'type' argument value.
	 * @return The argument value.
	 */
	public String getTypeArgumentValue() {
		return getParameterValue(kTypeArgument);
	}
}
