package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares "system license check", which asks whether a valid license exists for one named
 * feature.
 */
public class SystemLicenseCheckCommand extends ApplianceCommand {
	static public final String kName = "system license check";

	/**
	 * Defines the "feature" argument
	 */
	public static CommandArgument kFeatureArgument = new CommandArgument(
		ValueValidatorFactory.kAny,
		"feature",
		"Appliance license-enabled feature: <cluster|tape|disk|ipsec|hash-import|dha|iscsi|dcs|nfs|cifs>",
		"Feature");

	/**
	 * Creates a new SystemLicenseCheckCommand instance.
	 */
	public SystemLicenseCheckCommand() {
		super(
			kName,
			"Check if a valid license exists for a feature", createOptions(), createArguments(),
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
		// The description lists ten feature names, from cluster to cifs. The kAny validator does
		// not limit the value to those names.
		arguments.add(kFeatureArgument);
		return arguments;
	}
	
	/**
	 * Sets the 'feature' argument value.
	 * @param value The argument value.
	 */
	public void setFeatureArgumentValue(String value) {
		// Give one feature name exactly as it is spelled in the description, for example "iscsi".
		setParameterValue(kFeatureArgument, value);
	}
	
	/**
	 * Gets the 'feature' argument value.
	 * @return The argument value.
	 */
	public String getFeatureArgumentValue() {
		return getParameterValue(kFeatureArgument);
	}
}
