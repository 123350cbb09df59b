/*
 * Describes the "domain hash import" command, which per its description starts a background
 * process that imports password hashes for one domain, with an optional user name and password.
 * Descriptors are static fields collected into lists for the ApplianceCommand constructor. Each
 * accessor pair keeps a string value in the inherited parameter store, keyed by its descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class DomainHashImportCommand extends ApplianceCommand {
	

	public static CommandArgument kDomainArgument = new CommandArgument(ValueValidatorFactory.kAny, "domain", "Name of domain", "Domain");
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		arguments.add(kDomainArgument);
 		return arguments;
	}

	public static CommandOption kUserOption = new CommandOption("user", false, ValueValidatorFactory.kAny, "User name", false, "User");
	/**
	 * Only this option uses kPassword; the user name beside it takes kAny.
	 */
	public static CommandOption kPasswordOption = new CommandOption("password", false, ValueValidatorFactory.kPassword, "password", false, "Password");
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kUserOption);
		options.add(kPasswordOption);
 		return options;
	}

	
	public static final String kName = "domain hash import";
	
	public DomainHashImportCommand() {
		// No notes text is given (null). The background work appears only in the command
		// description; nothing in this class waits on or tracks it.
		super(kName, "Start a background process to import the password hashes", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	// Methods for arguemnt domain

	public void setDomainArgumentValue(String argValue) {
		setParameterValue(kDomainArgument, argValue);
	}
	
	public String getDomainArgumentValue() {
		return getParameterValue(kDomainArgument);
	}

	// Methods for option user
	
	public void setUserOptionValue(String value) {
		setParameterValue(kUserOption, value);
	}
	
	public String getUserOptionValue() {
		return getParameterValue(kUserOption);
	}

	// Methods for option password
	
	public void setPasswordOptionValue(String value) {
		// Stores the password text as given; nothing in this class checks that a user was also
		// set.
		setParameterValue(kPasswordOption, value);
	}
	
	public String getPasswordOptionValue() {
		return getParameterValue(kPasswordOption);
	}

}
