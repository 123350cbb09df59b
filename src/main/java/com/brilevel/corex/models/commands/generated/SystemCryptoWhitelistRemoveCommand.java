package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares the "system crypto whitelist remove" command, which takes one "pattern" argument and no
 * options.
 */
public class SystemCryptoWhitelistRemoveCommand extends ApplianceCommand {
	static public final String kName = "system crypto whitelist remove";

	/**
	 * Defines the "pattern" argument
	 */
	public static CommandArgument kPatternArgument = new CommandArgument(
		ValueValidatorFactory.kAny,
		"pattern",
		"key removal pattern",
		"Pattern");

	/**
	 * Creates a new SystemCryptoWhitelistRemoveCommand instance.
	 */
	public SystemCryptoWhitelistRemoveCommand() {
		// The null in the note position means no extra note text is supplied, unlike commands that
		// pass a tips string here.
		super(
			kName,
			"Remove a public key", createOptions(), createArguments(),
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
		// The pattern uses the kAny validator, so this class puts no format limit on it.
		arguments.add(kPatternArgument);
		return arguments;
	}
	
	/**
	 * Sets the 'pattern' argument value.
	 * @param value The argument value.
	 */
	public void setPatternArgumentValue(String value) {
		// Keyed by the shared static argument, so every instance stores its own value under the
		// same argument object.
		setParameterValue(kPatternArgument, value);
	}
	
	/**
	 * Gets the 'pattern' argument value.
	 * @return The argument value.
	 */
	public String getPatternArgumentValue() {
		return getParameterValue(kPatternArgument);
	}
}
