/*
 * Describes the "keyman cryptainerkeys rename" command, which takes no options and two positional
 * arguments: a key id checked by the kCKID validator and a new name with no validator. Both values
 * are stored as strings through the inherited parameter store, and the response goes through the
 * shared GUIResponseFormatter.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class KeymanCryptainerkeysRenameCommand extends ApplianceCommand {
	public static CommandArgument kCkIdArgument = new CommandArgument(ValueValidatorFactory.kCKID, 
		"ck-id", "ID of the Cryptainer Key to be renamed", "Ck Id");
	public static CommandArgument kNewNameArgument = new CommandArgument(null, 
		"new-name", "New name to be associated with this Cryptainer Key", "New Name");
	
	public static final String kName = "keyman cryptainerkeys rename";
	
	public KeymanCryptainerkeysRenameCommand() {
		super(KeymanCryptainerkeysRenameCommand.kName, "Assign a new name to an existing Cryptainer Key", KeymanCryptainerkeysRenameCommand.createOptions(), KeymanCryptainerkeysRenameCommand.createArguments(),  null, GUIResponseFormatter.getInstance(), "text/gui", true); 
	}	
	
	
	/**
	 * Returns an empty list so the superclass still receives a non-null options collection.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> list = new ArrayList<CommandOption>();
		return list;
	}
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> list = new ArrayList<CommandArgument>();
		// The id is added before the new name, so the superclass receives the arguments in that
		// order.
		list.add(kCkIdArgument);
		list.add(kNewNameArgument);
		return list;
	}
	
	public void setCkIdArgumentValue(String value) {
		this.setParameterValue(kCkIdArgument, value);
	}
	
	public String getCkIdArgumentValue() {
		return this.getParameterValue(kCkIdArgument);
	}
	
	public void setNewNameArgumentValue(String value) {
		this.setParameterValue(kNewNameArgument, value);
	}
	
	public String getNewNameArgumentValue() {
		return this.getParameterValue(kNewNameArgument);
	}
	 
}
