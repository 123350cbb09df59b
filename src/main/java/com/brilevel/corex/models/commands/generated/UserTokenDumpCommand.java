/*
 * Describes the "user token dump" command, which takes a single user argument checked by the
 * kOwner validator and has no options. The constructor passes an empty option list and a one-entry
 * argument list to ApplianceCommand with the shared GUIResponseFormatter and "text/gui". The two
 * accessors store and read the argument through the inherited parameter store, keyed by
 * kUserArgument.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class UserTokenDumpCommand extends ApplianceCommand {

	public static CommandArgument kUserArgument = new CommandArgument(ValueValidatorFactory.kOwner, "user", "username[@domain]", "User");
	
	public static final String kName = "user token dump";
	
	public UserTokenDumpCommand() {
		super(kName, "Dump token info", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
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
		arguments.add(kUserArgument);
		return arguments;
	}
	
	public void setUserArgumentValue(String value) {
		setParameterValue(kUserArgument, value);
	}
	
	public String getUserArgumentValue() {
		return getParameterValue(kUserArgument);
	}
}
