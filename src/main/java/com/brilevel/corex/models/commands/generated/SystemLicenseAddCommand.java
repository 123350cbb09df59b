package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares "system license add", which adds one appliance feature license given as the "license"
 * argument.
 */
public class SystemLicenseAddCommand extends ApplianceCommand {
	static public final String kName = "system license add";

	/**
	 * Defines the "license" argument
	 */
	public static CommandArgument kLicenseArgument = new CommandArgument(
		ValueValidatorFactory.kAny,
		"license",
		"Appliance feature license",
		"License");

	/**
	 * Creates a new SystemLicenseAddCommand instance.
	 */
	public SystemLicenseAddCommand() {
		super(
			kName,
			"Add specified license", createOptions(), createArguments(),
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
		// license uses the kAny validator, so this class does not check the license text's format.
		arguments.add(kLicenseArgument);
		return arguments;
	}
	
	/**
	 * Sets the 'license' argument value.
	 * @param value The argument value.
	 */
	public void setLicenseArgumentValue(String value) {
		// Stores the license text under the static argument, one value per command instance.
		setParameterValue(kLicenseArgument, value);
	}
	
	/**
	 * Gets the 'license' argument value.
	 * @return The argument value.
	 */
	public String getLicenseArgumentValue() {
		return getParameterValue(kLicenseArgument);
	}
}
