package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the 'fccryptainer rekey list' appliance command.<br>
 * Description: List the rekey state for all Cryptainers.<br>
 */
public class FccryptainerRekeyListCommand extends ApplianceCommand {

	/**
	 * The name of the command.
	 */
	public static final String kName = "fccryptainer rekey list";

	/**
	 * Constructs a new 'fccryptainer rekey list' command.
	 */
	public FccryptainerRekeyListCommand() {
		// Unlike the other rekey commands, this list is rendered by an XSD formatter built from
		// kName and is returned as text/xml.
		super(kName, "List the rekey state for all Cryptainers",
				createOptions(), createArguments(), null, new XSDCommandObjectAdapterFormatter(kName), "text/xml", true);
	}

	/**
	 * Creates the command options.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();

		return options;
	}

	/**
	 * The command takes neither options nor arguments. Both lists are empty, never null.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();

		return arguments;
	}

}
