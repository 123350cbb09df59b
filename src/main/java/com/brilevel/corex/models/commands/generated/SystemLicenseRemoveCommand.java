package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares "system license remove", which removes the license given as the "license" argument.
 */
public class SystemLicenseRemoveCommand extends ApplianceCommand {
	static public final String kName = "system license remove";

	/**
	 * Defines the "license" argument
	 */
	public static CommandArgument kLicenseArgument = new CommandArgument(
		ValueValidatorFactory.kAny,
		"license",
		"Appliance feature license",
		"License");

	/**
	 * Creates a new SystemLicenseRemoveCommand instance.
	 */
	public SystemLicenseRemoveCommand() {
		// The note warns that removing a license without adding a replacement can make some
		// features unavailable.
		super(
			kName,
			"Remove specified license", createOptions(), createArguments(),
			"\nNote:\n  Unless the removed license is replaced by another license,some features may become unavailable.", GUIResponseFormatter.getInstance(), "text/gui", true); 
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
		// license uses the kAny validator here, just as in system license add, but it is a
		// separate static object.
		arguments.add(kLicenseArgument);
		return arguments;
	}
	
	/**
	 * Sets the 'license' argument value.
	 * @param value The argument value.
	 */
	public void setLicenseArgumentValue(String value) {
		// Stores the license text to remove under this class's own static argument.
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
