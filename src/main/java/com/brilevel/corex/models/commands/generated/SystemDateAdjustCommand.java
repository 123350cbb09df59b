package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares "system date adjust", which tells boxmanager about a date change caused by ntp and
 * passes the system time from before that change.
 */
public class SystemDateAdjustCommand extends ApplianceCommand {
	static public final String kName = "system date adjust";

	/**
	 * Defines the "oldtime" argument
	 */
	public static CommandArgument kOldtimeArgument = new CommandArgument(
		ValueValidatorFactory.kI32,
		"oldtime",
		"System time before the date change in seconds since UTC",
		"Oldtime");

	/**
	 * Creates a new SystemDateAdjustCommand instance.
	 */
	public SystemDateAdjustCommand() {
		super(
			kName,
			"Inform boxmanager of a date change caused by ntp", createOptions(), createArguments(),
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
		// oldtime uses the kI32 validator, so it is expected to be a signed 32-bit count of
		// seconds.
		arguments.add(kOldtimeArgument);
		return arguments;
	}
	
	/**
	 * Sets the 'oldtime' argument value.
	 * @param value The argument value.
	 */
	public void setOldtimeArgumentValue(String value) {
		// The seconds are passed as a decimal string, for example "3600", not as a number.
		setParameterValue(kOldtimeArgument, value);
	}
	
	/**
	 * Gets the 'oldtime' argument value.
	 * @return The argument value.
	 */
	public String getOldtimeArgumentValue() {
		return getParameterValue(kOldtimeArgument);
	}
}
