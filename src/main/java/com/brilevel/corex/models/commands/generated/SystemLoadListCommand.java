/*
 * Declares the "system load list" appliance command with no options or arguments, so it has no
 * per-instance parameter values to set.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemLoadListCommand extends ApplianceCommand {
	static public final String kName = "system load list";

	/**
	 * Creates a new SystemLoadListCommand instance.
	 */
	public SystemLoadListCommand() {
		// Passes null as help text, where some other commands pass a tips or note string in this
		// position.
		super(
			kName,
			"List the load average statistics for each VIP", createOptions(), createArguments(),
			null, GUIResponseFormatter.getInstance(), "text/gui", true); 
	}
            
	/**
	 * Initializes this command's options.
	 * @return List Command options.
	 */
	private static List<CommandOption> createOptions() {
		// Each call builds a new empty list, used only as a constructor argument.
		List<CommandOption> options = new ArrayList<CommandOption>();
		return options;
	}
	
	/**
	 * Initializes this command's arguments.
	 * @return List Command arguments.
	 */
	private static List<CommandArgument> createArguments() { 
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		return arguments;
	}
	
}
