package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the 'fccryptainer rekey cancel' appliance command.<br>
 * Description: Cancel a Cryptainer rekey process.<br>
 * <h3>Arguments</h3>
 * <ul>
 *   <li>cryptainer-id</li>
 * </ul>
 */
public class FccryptainerRekeyCancelCommand extends ApplianceCommand {

	/**
	 * The name of the command.
	 */
	public static final String kName = "fccryptainer rekey cancel";

	/**
	 * Cryptainer id 0x[64-bit hex].
	 */
	public static CommandArgument kCryptainerIdArgument = new CommandArgument(ValueValidatorFactory.k64BitHex,
"cryptainer-id", "Cryptainer id 0x[64-bit hex]", "Cryptainer Id");

	/**
	 * Constructs a new 'fccryptainer rekey cancel' command.
	 */
	public FccryptainerRekeyCancelCommand() {
		// This uses the same shared GUIResponseFormatter and text/gui as the other rekey actions.
		super(kName, "Cancel a Cryptainer rekey process",
				createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}

	/**
	 * Creates the command options.
	 */
	private static List<CommandOption> createOptions() {
		// The command has no options, and an empty list is returned rather than null.
		List<CommandOption> options = new ArrayList<CommandOption>();

		return options;
	}

	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		// The Cryptainer id is the only argument, given in 0x hex form and checked by k64BitHex.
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

}
