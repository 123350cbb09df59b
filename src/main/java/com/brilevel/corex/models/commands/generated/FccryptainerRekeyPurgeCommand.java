package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the 'fccryptainer rekey purge' appliance command.<br>
 * Description: Purge completed change key requests.<br>
 */
public class FccryptainerRekeyPurgeCommand extends ApplianceCommand {

	/**
	 * The name of the command.
	 */
	public static final String kName = "fccryptainer rekey purge";

	/**
	 * Constructs a new 'fccryptainer rekey purge' command.
	 */
	public FccryptainerRekeyPurgeCommand() {
		// Purge takes no input and returns through the shared GUIResponseFormatter as text/gui.
		super(kName, "Purge completed change key requests",
				createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}

	/**
	 * Creates the command options.
	 */
	private static List<CommandOption> createOptions() {
		// Both option and argument lists are empty, never null.
		List<CommandOption> options = new ArrayList<CommandOption>();

		return options;
	}

	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();

		return arguments;
	}

}
