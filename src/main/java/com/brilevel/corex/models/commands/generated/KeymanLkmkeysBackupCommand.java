/*
 * Describes the "keyman lkmkeys backup" command, which has no options or arguments. Both factory
 * methods return empty lists and the class has no accessors, so an instance carries only its name,
 * its description and the shared GUIResponseFormatter.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class KeymanLkmkeysBackupCommand extends ApplianceCommand {
	
	public static final String kName = "keyman lkmkeys backup";
	
	public KeymanLkmkeysBackupCommand() {
		super(KeymanLkmkeysBackupCommand.kName, "Back up Cryptainer Keys to LKM server", KeymanLkmkeysBackupCommand.createOptions(), KeymanLkmkeysBackupCommand.createArguments(),  null, GUIResponseFormatter.getInstance(), "text/gui", true); 
	}	
	
	
	/**
	 * Empty but non-null, because the superclass receives this list directly.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> list = new ArrayList<CommandOption>();
		return list;
	}
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> list = new ArrayList<CommandArgument>();
		return list;
	}
	
}
