/*
 * Describes the "keyman expirekeys" command, whose only parameter is the coordinator flag option.
 * It has no arguments, and its output goes through the shared GUIResponseFormatter as "text/gui".
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class KeymanExpirekeysCommand extends ApplianceCommand {
	/**
	 * Built with true as the second argument and no validator. It is read and written only through
	 * the enabled accessors below, never through a String setter.
	 */
	public static CommandOption kCoordinatorOption = new CommandOption("coordinator", true, null, 
		"Run this command only if the local node is cluster coordinator", false, "Coordinator");
	
	public static final String kName = "keyman expirekeys";
	
	public KeymanExpirekeysCommand() {
		super(KeymanExpirekeysCommand.kName, "Check keys for expiration", KeymanExpirekeysCommand.createOptions(), KeymanExpirekeysCommand.createArguments(),  null, GUIResponseFormatter.getInstance(), "text/gui", true); 
	}	
	
	
	private static List<CommandOption> createOptions() {
		List<CommandOption> list = new ArrayList<CommandOption>();
		list.add(kCoordinatorOption);
		return list;
	}
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> list = new ArrayList<CommandArgument>();
		return list;
	}
	
	public void setCoordinatorOptionEnabled(boolean enabled) {
		this.setOptionEnabled(kCoordinatorOption, enabled);
	}
	
	public boolean isCoordinatorOptionEnabled() {
		return this.isOptionEnabled(kCoordinatorOption);
	}
	
}
