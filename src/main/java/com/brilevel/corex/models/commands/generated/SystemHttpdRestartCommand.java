/*
 * Declares the "system httpd restart" appliance command. It needs no options or arguments, so an
 * instance is ready as soon as it is constructed, with no values to set beforehand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemHttpdRestartCommand extends ApplianceCommand {
	static public final String kName = "system httpd restart";

	/**
	 * Creates a new SystemHttpdRestartCommand instance.
	 */
	public SystemHttpdRestartCommand() {
		// Constructor arguments are evaluated before the superclass constructor runs, so
		// createOptions and createArguments must stay static.
		super(
			kName,
			"Restart the Appliance web server", createOptions(), createArguments(),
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
		// Left empty, so the command is registered with no positional arguments.
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		return arguments;
	}
	
}
