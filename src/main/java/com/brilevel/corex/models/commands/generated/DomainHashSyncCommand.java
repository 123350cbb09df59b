/*
 * Describes the "domain hash sync" command, which takes a domain name and a background switch. The
 * domain is a string value in the inherited parameter store. The switch is an on/off flag read and
 * set through isOptionEnabled and setOptionEnabled. Both are keyed by static descriptors that are
 * also passed to the ApplianceCommand constructor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class DomainHashSyncCommand extends ApplianceCommand {
	

	public static CommandArgument kDomainArgument = new CommandArgument(ValueValidatorFactory.kAny, "domain", "Name of domain", "Domain");
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		arguments.add(kDomainArgument);
 		return arguments;
	}

	/**
	 * Built with true and no validator, unlike the value-carrying options in these commands, which
	 * pass false and a validator. It carries no string, so its accessors work with booleans
	 * instead of text.
	 */
	public static CommandOption kBackgroundOption = new CommandOption("background", true, (ValueValidator) null, "Synchronize hashes in the background", false, "Background");
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kBackgroundOption);
 		return options;
	}

	
	public static final String kName = "domain hash sync";
	
	public DomainHashSyncCommand() {
		// Uses the same superclass settings as the other commands: no notes, the GUI formatter
		// singleton, "text/gui" and true.
		super(kName, "Synchronize the password hashes with the DataFort", createOptions(), createArguments(), (String) null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	// Methods for arguemnt domain

	public void setDomainArgumentValue(String argValue) {
		setParameterValue(kDomainArgument, argValue);
	}
	
	public String getDomainArgumentValue() {
		return getParameterValue(kDomainArgument);
	}

	// Methods for option background
	
	public void setBackgroundOptionEnabled(boolean enabled) {
		setOptionEnabled(kBackgroundOption, enabled);
	}
	
	public boolean isBackgroundOptionEnabled() {
		return isOptionEnabled(kBackgroundOption);
	}

}
