/*
 * Describes the "user role revoke" command as two positional arguments, group then user, plus a
 * flags option, each with a string getter and setter. The constructor passes the lists to
 * ApplianceCommand with the shared GUIResponseFormatter instance and the "text/gui" type. Its
 * fields match the grant command's one for one; only kName and the description differ.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class UserRoleRevokeCommand extends ApplianceCommand {

	/**
	 * No validator is attached to the group argument, while user is checked by kOwner. Per its
	 * help text, a group name with a space must be quoted, as in "My Group".
	 */
	public static CommandArgument kGroupArgument = new CommandArgument(null, "group", "Group/role: groupname[@domain] (Wrap with double quotes if it contains a space: e.g., \"My Group\")", "Group");
	public static CommandArgument kUserArgument = new CommandArgument(ValueValidatorFactory.kOwner, "user", "username[@domain]", "User");
	/**
	 * A plain string option with no validator; its help text lists the flag words it accepts,
	 * separated by commas.
	 */
	public static CommandOption kFlagsOption = new CommandOption("flags", false, null, "Group flags - system,role,primary,comers,everyone,admin", false, "Flags");
	/**
	 * Common name for this command
	 */
	public static final String kName = "user role revoke";

	public UserRoleRevokeCommand() {
		super(kName, "Revoke a role from a user", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
	}
	
	private static List<CommandOption> createOptions() {
		List<CommandOption> list = new ArrayList<CommandOption>();
		list.add(kFlagsOption);
		return list;
	}
	
	/**
	 * Group is registered before user, which is the same order the grant command uses.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> list = new ArrayList<CommandArgument>();
		list.add(kGroupArgument);
		list.add(kUserArgument);
		return list;
	}

	public void setGroupArgumentValue(String value) {
		super.setParameterValue(kGroupArgument, value);
	}

	public String getGroupArgumentValue() {
		return super.getParameterValue(kGroupArgument);
	}

	public void setUserArgumentValue(String value) {
		super.setParameterValue(kUserArgument, value);
	}

	public String getUserArgumentValue() {
		return super.getParameterValue(kUserArgument);
	}

	/**
	 * The flags string is stored whole, for example "role,primary", and is not split in this
	 * class.
	 */
	public void setFlagsOptionValue(String value) {
		super.setParameterValue(kFlagsOption, value);
	}

	public String getFlagsOptionValue() {
		return super.getParameterValue(kFlagsOption);
	}

}
