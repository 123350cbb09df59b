/*
 * Describes the "vif remove" command, which takes one name argument accepted by kAny and no
 * options. The constructor passes these lists to ApplianceCommand with the shared
 * GUIResponseFormatter and "text/gui". The accessors store and read the name through the inherited
 * parameter store, keyed by kNameArgument.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VifRemoveCommand extends ApplianceCommand {

	public static CommandArgument kNameArgument = new CommandArgument(ValueValidatorFactory.kAny, "name", "Interface name", "Name");
	
	public static final String kName = "vif remove";
	
	public VifRemoveCommand() {
		super(kName, "Remove a virtual interface", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	/**
	 * Returns an empty list, not null, because the command has no options.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		return options;
	}
	
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		arguments.add(kNameArgument);
		return arguments;
	}
	
	public void setNameArgumentValue(String value) {
		setParameterValue(kNameArgument, value);
	}
	
	public String getNameArgumentValue() {
		return getParameterValue(kNameArgument);
	}
}
