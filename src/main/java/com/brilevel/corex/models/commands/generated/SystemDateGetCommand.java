package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares "system date get", which has one "format" option and no arguments.
 */
public class SystemDateGetCommand extends ApplianceCommand {
	static public final String kName = "system date get";

	/**
	 * Defines the "format" option
	 */
	public static CommandOption kFormatOption = new CommandOption(
		"format",
		false,
		ValueValidatorFactory.kAny,
		"Date format in Unix 'date' command convention)",
		false,
		"Format");

	/**
	 * Creates a new SystemDateGetCommand instance.
	 */
	public SystemDateGetCommand() {
		// The tips text passes the format with -f as a '+'-prefixed pattern in Unix date syntax.
		// In that pattern %Y-%m-%d gives the date and %H:%M:%S gives the time.
		super(
			kName,
			"Get system date", createOptions(), createArguments(),
			"\nTips:\n    To get date in a user-defined format,\n    system date get -f \"+DATE: %Y-%m-%d%nTIME: %H:%M:%S\"", GUIResponseFormatter.getInstance(), "text/gui", true); 
	}
            
	/**
	 * Initializes this command's options.
	 * @return List Command options.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kFormatOption);
		return options;
	}
	
	/**
	 * Initializes this command's arguments.
	 * @return List Command arguments.
	 */
	private static List<CommandArgument> createArguments() { 
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		return arguments;
	}
	
	/**
     * Sets the 'format' option value. </p>
     * 
     * @param value The option value.
     */
	public void setFormatOptionValue(String value) {
		// The format uses the kAny validator, so any text is accepted here and is read in Unix
		// 'date' convention.
		setParameterValue(kFormatOption, value);
	}
	
	/**
     * Returns the 'format' option value. </p>
     * 
     * @return The option value.
     */
	public String getFormatOptionValue() {
		return getParameterValue(kFormatOption);
	}
}
