/*
 * Describes the "user self set" command as six string-valued options and no positional arguments,
 * with a getter and setter for each. The constructor passes the lists to ApplianceCommand with the
 * shared GUIResponseFormatter instance and the "text/gui" type. Every option is stored through
 * setParameterValue. None is a switch, so this class makes no setOptionEnabled calls.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class UserSelfSetCommand extends ApplianceCommand {

	/**
	 * fullname is checked by kAny, like the fullname option of the user list command, but it is a
	 * separate descriptor object.
	 */
	public static CommandOption kFullnameOption = new CommandOption("fullname", false, ValueValidatorFactory.kAny, "Full name", false, "Fullname");
	/**
	 * Unlike the id option of the other commands, this one uses kUnixidGid. Its help text packs
	 * both ids into one string, [<Unix id>,<group id>], for example "1001,100".
	 */
	public static CommandOption kIdOption = new CommandOption("id", false, ValueValidatorFactory.kUnixidGid, "[<Unix id>,<group id>]", false, "Id");
	/**
	 * The dcrid, dcrcert, localid and localcert options have no validator on their descriptors.
	 */
	public static CommandOption kDcridOption = new CommandOption("dcrid", false, null, "Pre-assigned ID", false, "Dcrid");
	public static CommandOption kDcrcertOption = new CommandOption("dcrcert", false, null, "Pre-assigned certificate", false, "Dcrcert");
	public static CommandOption kLocalidOption = new CommandOption("localid", false, null, "Local ID", false, "Localid");
	public static CommandOption kLocalcertOption = new CommandOption("localcert", false, null, "Local certificate", false, "Localcert");
	/**
	 * Common name for this command
	 */
	public static final String kName = "user self set";

	public UserSelfSetCommand() {
		super(kName, "Set user self settings", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	/**
	 * Six entries in declaration order; any accessor's option must appear here.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> list = new ArrayList<CommandOption>();
		list.add(kFullnameOption);
		list.add(kIdOption);
		list.add(kDcridOption);
		list.add(kDcrcertOption);
		list.add(kLocalidOption);
		list.add(kLocalcertOption);
		return list;
	}
	
	/**
	 * Empty because this command takes only options.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> list = new ArrayList<CommandArgument>();
		return list;
	}

	public void setFullnameOptionValue(String value) {
		super.setParameterValue(kFullnameOption, value);
	}

	public String getFullnameOptionValue() {
		return super.getParameterValue(kFullnameOption);
	}

	/**
	 * The combined id string is stored whole; it is not split into the two ids here.
	 */
	public void setIdOptionValue(String value) {
		super.setParameterValue(kIdOption, value);
	}

	public String getIdOptionValue() {
		return super.getParameterValue(kIdOption);
	}

	public void setDcridOptionValue(String value) {
		super.setParameterValue(kDcridOption, value);
	}

	public String getDcridOptionValue() {
		return super.getParameterValue(kDcridOption);
	}

	/**
	 * Stores the certificate as one string value, exactly as given.
	 */
	public void setDcrcertOptionValue(String value) {
		super.setParameterValue(kDcrcertOption, value);
	}

	public String getDcrcertOptionValue() {
		return super.getParameterValue(kDcrcertOption);
	}

	public void setLocalidOptionValue(String value) {
		super.setParameterValue(kLocalidOption, value);
	}

	public String getLocalidOptionValue() {
		return super.getParameterValue(kLocalidOption);
	}

	public void setLocalcertOptionValue(String value) {
		super.setParameterValue(kLocalcertOption, value);
	}

	public String getLocalcertOptionValue() {
		return super.getParameterValue(kLocalcertOption);
	}

}
