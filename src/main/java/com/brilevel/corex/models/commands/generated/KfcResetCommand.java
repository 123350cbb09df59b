/*
 * Defines the "kfc reset" command, described as resetting the SAN kernel DB, with no options or
 * arguments. The superclass gets the name, the description, two empty lists, no usage text, the
 * shared GUI formatter and "text/gui". The instance holds no state of its own.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class KfcResetCommand extends ApplianceCommand {
	public static final String kName = "kfc reset";
	public KfcResetCommand() {
		super (kName,
			"Reset SAN kernel DB",
			createOptions(),
			createArguments(), null, GUIResponseFormatter.getInstance(),"text/gui",true);
		
	}
	/**
	 * Static because it is evaluated inside the super(...) call; it returns a fresh empty list on
	 * each construction.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList <CommandOption>();
		return options;
	}

	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList <CommandArgument>();
		return arguments;
	}

}
