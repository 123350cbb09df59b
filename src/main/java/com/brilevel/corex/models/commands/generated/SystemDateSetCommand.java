package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares "system date set", which has a "format" option and no declared arguments.
 */
public class SystemDateSetCommand extends ApplianceCommand {
	static public final String kName = "system date set";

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
	 * Creates a new SystemDateSetCommand instance.
	 */
	public SystemDateSetCommand() {
		// The date to set is described only by the "<YYMMDDHHMM>" text in the note position. It
		// takes two digits each for year, month, day, hour and minute, ten digits in all.
		super(
			kName,
			"Set system date", createOptions(), createArguments(),
			"<YYMMDDHHMM>", GUIResponseFormatter.getInstance(), "text/gui", true); 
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
		// This format option works like the one in system date get, but it is a separate static
		// object owned by this class.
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
