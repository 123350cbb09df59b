/*
 * Declares the "system license list" appliance command, which takes no options and no arguments.
 * The constructor passes fixed metadata to ApplianceCommand: its name, description, no help text,
 * the shared GUI formatter, the "text/gui" content type and a true flag.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class SystemLicenseListCommand extends ApplianceCommand {
	/**
	 * Public, static and final, so other code can refer to the command string without creating an
	 * instance.
	 */
	static public final String kName = "system license list";

	/**
	 * Creates a new SystemLicenseListCommand instance.
	 */
	public SystemLicenseListCommand() {
		super(
			kName,
			"List all licenses", createOptions(), createArguments(),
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
