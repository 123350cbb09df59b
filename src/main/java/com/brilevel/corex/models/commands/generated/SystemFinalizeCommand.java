/*
 * Declares the "system finalize" appliance command, which takes no options and no arguments and so
 * has no setters or getters. Its constructor hands fixed metadata to ApplianceCommand, so callers
 * only need to create an instance.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemFinalizeCommand extends ApplianceCommand {
	/**
	 * Command string passed to the superclass as this command's name.
	 */
	static public final String kName = "system finalize";

	/**
	 * Creates a new SystemFinalizeCommand instance.
	 */
	public SystemFinalizeCommand() {
		// No help text is given (null); responses go through the shared GUI formatter with content
		// type "text/gui", and the last flag is true.
		super(
			kName,
			"Finalize the system", createOptions(), createArguments(),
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
		return arguments;
	}
	
}
