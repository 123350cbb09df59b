/*
 * Declares the "system httpd getstatus" appliance command, which carries no options or arguments.
 * The constructor passes its name, description, null help text, the GUI formatter, the "text/gui"
 * content type and a true flag to ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemHttpdGetstatusCommand extends ApplianceCommand {
	static public final String kName = "system httpd getstatus";

	/**
	 * Creates a new SystemHttpdGetstatusCommand instance.
	 */
	public SystemHttpdGetstatusCommand() {
		super(
			kName,
			"Return the percentage of the job done and the job type", createOptions(), createArguments(),
			null, GUIResponseFormatter.getInstance(), "text/gui", true); 
	}
            
	/**
	 * Initializes this command's options.
	 * @return List Command options.
	 */
	private static List<CommandOption> createOptions() {
		// A new empty list is built on each call, so an option added here would apply to every
		// instance of this command.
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
