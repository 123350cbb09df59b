package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Command "user add": two positional arguments, group then username (the order of the old
 * PackageUser form), plus optional user settings. CommandManager masks the password option in
 * logs.
 */
public class UserAddCommand extends ApplianceCommand {

	public static CommandArgument kGroupArgument = new CommandArgument(null, "group", "Group/role: groupname[@domain] (Wrap with double quotes if it contains a space: e.g., \"My Group\")", "Group");
	public static CommandArgument kUsernameArgument = new CommandArgument(ValueValidatorFactory.kUsername, "username", "Username", "Username");
	public static CommandOption kPasswordOption = new CommandOption("password", false, ValueValidatorFactory.kPassword, "Password of the user", false, "Password");
	public static CommandOption kFullnameOption = new CommandOption("fullname", false, ValueValidatorFactory.kAny, "Full name", false, "Fullname");
	public static CommandOption kDomainOption = new CommandOption("domain", false, ValueValidatorFactory.kAny, "Domain", false, "Domain");
	public static CommandOption kIdOption = new CommandOption("id", false, ValueValidatorFactory.kUnixidGid, "[<Unix id>,<group id>]", false, "Id");

	public static final String kName = "user add";

	public UserAddCommand() {
		super(kName, "Add a user", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}

	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kPasswordOption);
		options.add(kFullnameOption);
		options.add(kDomainOption);
		options.add(kIdOption);
		return options;
	}

	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		arguments.add(kGroupArgument);
		arguments.add(kUsernameArgument);
		return arguments;
	}

	public void setGroupArgumentValue(String value) {
		setParameterValue(kGroupArgument, value);
	}

	public void setIdOptionValue(String value) {
		setParameterValue(kIdOption, value);
	}
}
