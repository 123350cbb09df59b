package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the 'fccryptainer remove' appliance command.<br>
 * Description: Remove one Cryptainer and its contents.<br>
 * <h3>Arguments</h3>
 * <ul>
 *   <li>cryptainer-id</li>
 * </ul>
 * <h3>Options</h3>
 * <ul>
 *   <li>--force</li>
 * </ul>
 */
public class FccryptainerRemoveCommand extends ApplianceCommand {

	/**
	 * The name of the command.
	 */
	public static final String kName = "fccryptainer remove";

	/**
	 * Cryptainer id 0x[64-bit hex].
	 */
	public static CommandArgument kCryptainerIdArgument = new CommandArgument(ValueValidatorFactory.k64BitHex,
"cryptainer-id", "Cryptainer id 0x[64-bit hex]", "Cryptainer Id");

	/**
	 * Attempt command without prompting for confirmation.
	 */
	public static CommandOption kForceOption = new CommandOption("force", true, (ValueValidator) null,
			"Attempt command without prompting for confirmation", false, "Force");

	/**
	 * Constructs a new 'fccryptainer remove' command.
	 */
	public FccryptainerRemoveCommand() {
		// The command removes the Cryptainer together with its contents. The result goes through
		// the shared GUIResponseFormatter as text/gui.
		super(kName, "Remove one Cryptainer and its contents",
				createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}

	/**
	 * Creates the command options.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		// force is the only option. It is a flag with no value, built with true and no validator.
		options.add(kForceOption);

		return options;
	}

	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		// The Cryptainer id is the single argument, in k64BitHex form.
		arguments.add(kCryptainerIdArgument);

		return arguments;
	}

	/**
	 * Sets the value of 'cryptainer-id' argument.
	 * @param value the value of the argument.
	 */
	public void setCryptainerIdArgumentValue(String value) {
		setParameterValue(kCryptainerIdArgument, value);
	}

	/**
	 * Returns the value of 'cryptainer-id' argument.
	 * @return the value of 'cryptainer-id' argument.
	 */
	public String getCryptainerIdArgumentValue() {
		return getParameterValue(kCryptainerIdArgument);
	}

	/**
	 * Enables or disables 'force' option.
	 * @param value <code>true</code> if this option should be enabled.
	 */
	public void setForceOptionEnabled(boolean value) {
		// Per the option's description, passing true makes this destructive removal run without
		// prompting for confirmation.
		setOptionEnabled(kForceOption, value);
	}

	/**
	 * Checks if 'force' option is enabled.
	 * @return <code>true</code> if option is enabled.
	 */
	public boolean isForceOptionEnabled() {
		return isOptionEnabled(kForceOption);
	}

}
