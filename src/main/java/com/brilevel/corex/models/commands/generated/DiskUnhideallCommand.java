/*
 * Describes the "disk unhideall" command, which takes no arguments or options: both factory
 * methods return new empty lists, and the constructor passes them with the name and description to
 * ApplianceCommand.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class DiskUnhideallCommand extends ApplianceCommand {
	

	/**
	 * Returns a fresh empty list rather than null, so the superclass always receives a list object
	 * even with nothing to declare.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
 		return options;
	}

	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
 		return arguments;
	}

	
	public static final String kName = "disk unhideall";
	
	public DiskUnhideallCommand() {
		super(kName, "Unhide all hidden disks", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
}
