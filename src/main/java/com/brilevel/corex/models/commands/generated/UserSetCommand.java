/*
 * Describes the "user set" appliance command as one user argument and eight options. Each is held
 * in a static descriptor that also serves as the key for reading and writing its value. The
 * constructor hands the lists built by the static helpers to ApplianceCommand, together with the
 * shared GUIResponseFormatter and the "text/gui" type. Callers then fill in values through the
 * typed setters, which all delegate to the inherited parameter store.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class UserSetCommand extends ApplianceCommand {

	public static CommandArgument kUserArgument = new CommandArgument(ValueValidatorFactory.kOwner, "user", "username[@domain]", "User");
	public static CommandOption kFullnameOption = new CommandOption("fullname", false, ValueValidatorFactory.kAny, "Full name", false, "Fullname");
	/**
	 * The id option is checked by kUnixidGid, and its help text shows a bracketed pair of Unix id
	 * and group id.
	 */
	public static CommandOption kIdOption = new CommandOption("id", false, ValueValidatorFactory.kUnixidGid, "[<Unix id>,<group id>]", false, "Id");
	/**
	 * These four options pass null where fullname, id and newpass pass a ValueValidatorFactory
	 * validator.
	 */
	public static CommandOption kDcridOption = new CommandOption("dcrid", false, null, "Pre-assigned ID", false, "Dcrid");
	public static CommandOption kDcrcertOption = new CommandOption("dcrcert", false, null, "Pre-assigned certificate", false, "Dcrcert");
	public static CommandOption kLocalidOption = new CommandOption("localid", false, null, "Local ID", false, "Localid");
	public static CommandOption kLocalcertOption = new CommandOption("localcert", false, null, "Local certificate", false, "Localcert");
	public static CommandOption kNewpassOption = new CommandOption("newpass", false, ValueValidatorFactory.kPassword, "New password for this user", false, "Newpass");
	/**
	 * resetpass is the only option here built with true as its second argument, and it is the only
	 * one handled as an enabled flag rather than a string value.
	 */
	public static CommandOption kResetpassOption = new CommandOption("resetpass", true, null, "Prompt for new password for this user", false, "Resetpass");
	
	public static final String kName = "user set";
	
	public UserSetCommand() {
		// createOptions and createArguments must be static because they run inside the super(...)
		// call, before the instance exists. The static descriptors are already set by then, since
		// class initialization comes before any construction.
		super(kName, "Set user settings", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	/**
	 * A new list is built on each call, so every instance gets its own list while sharing the same
	 * descriptor objects.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		options.add(kFullnameOption);
		options.add(kIdOption);
		options.add(kDcridOption);
		options.add(kDcrcertOption);
		options.add(kLocalidOption);
		options.add(kLocalcertOption);
		options.add(kNewpassOption);
		options.add(kResetpassOption);
		return options;
	}
	
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		arguments.add(kUserArgument);
		return arguments;
	}
	
	/**
	 * Each accessor passes the shared static descriptor as the key, so a value written by one
	 * setter is read back only by the matching getter on the same instance.
	 */
	public void setUserArgumentValue(String value) {
		setParameterValue(kUserArgument, value);
	}
	
	public String getUserArgumentValue() {
		return getParameterValue(kUserArgument);
	}
	
	public void setFullnameOptionValue(String value) {
		setParameterValue(kFullnameOption, value);
	}
	
	public String getFullnameOptionValue() {
		return getParameterValue(kFullnameOption);
	}
	
	public void setIdOptionValue(String value) {
		setParameterValue(kIdOption, value);
	}
	
	public String getIdOptionValue() {
		return getParameterValue(kIdOption);
	}
	
	public void setDcridOptionValue(String value) {
		setParameterValue(kDcridOption, value);
	}
	
	public String getDcridOptionValue() {
		return getParameterValue(kDcridOption);
	}
	
	public void setDcrcertOptionValue(String value) {
		setParameterValue(kDcrcertOption, value);
	}
	
	public String getDcrcertOptionValue() {
		return getParameterValue(kDcrcertOption);
	}
	
	public void setLocalidOptionValue(String value) {
		setParameterValue(kLocalidOption, value);
	}
	
	public String getLocalidOptionValue() {
		return getParameterValue(kLocalidOption);
	}
	
	public void setLocalcertOptionValue(String value) {
		setParameterValue(kLocalcertOption, value);
	}
	
	public String getLocalcertOptionValue() {
		return getParameterValue(kLocalcertOption);
	}
	
	public void setNewpassOptionValue(String value) {
		setParameterValue(kNewpassOption, value);
	}
	
	public String getNewpassOptionValue() {
		return getParameterValue(kNewpassOption);
	}
	
	/**
	 * resetpass holds no string. It is switched with setOptionEnabled and queried with
	 * isOptionEnabled instead of the value methods.
	 */
	public void setResetpassOptionEnabled(boolean enabled) {
		setOptionEnabled(kResetpassOption, enabled);
	}
	
	public boolean isResetpassOptionEnabled() {
		return isOptionEnabled(kResetpassOption);
	}
}
