package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the 'fccryptainer rekey notify' appliance command.<br>
 * Description: Notify FC controller of active or new key change requests.<br>
 */
public class FccryptainerRekeyNotifyCommand extends ApplianceCommand {

	/**
	 * The name of the command.
	 */
	public static final String kName = "fccryptainer rekey notify";

	/**
	 * Constructs a new 'fccryptainer rekey notify' command.
	 */
	public FccryptainerRekeyNotifyCommand() {
		// The command takes no input, so its name alone forms the request. The result goes through
		// the shared GUIResponseFormatter as text/gui.
		super(kName, "Notify FC controller of active or new key change requests",
				createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}

	/**
	 * Creates the command options.
	 */
	private static List<CommandOption> createOptions() {
		// The list is empty, not null, so the superclass always gets a list.
		List<CommandOption> options = new ArrayList<CommandOption>();

		return options;
	}

	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();

		return arguments;
	}

}
